/*
 * Shows one tooltip section as a title and description, with a toggle that expands the description
 * beyond six lines or collapses it back.
 */
package dalmefen.com.notesv2library.common.ui.tooltip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

class TooltipHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tooltip_title_text)TextView mTooltipTitleText;
    @BindView(R.id.tooltip_description_text)TextView mTooltipDescriptionText;
    @BindView(R.id.view_more_text)TextView mViewMoreTextView;

    @BindString(R.string.view_more_text) String mViewMoreText;
    @BindString(R.string.view_less_text) String mViewLessText;

    private final static int DEFAULT_MAX_LINES = 6;

    TooltipHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    void bind(final TooltipSection tooltipSection) {
        mTooltipTitleText.setText(tooltipSection.getTitle());
        mTooltipDescriptionText.setText(tooltipSection.getDescription());
        // Posted because the line count is only known after the description has been laid out; the
        // toggle shows only when it exceeds six lines.
        mTooltipDescriptionText.post(() -> {
            int linesToDisplay = mTooltipDescriptionText.getLineCount();
            mViewMoreTextView.setVisibility(linesToDisplay > DEFAULT_MAX_LINES ? View.VISIBLE : View.GONE);
        });
        // Holders are reused, so the label follows the current max lines: a description left
        // expanded at Integer.MAX_VALUE shows the less text.
        mViewMoreTextView.setText(mTooltipDescriptionText.getMaxLines() > DEFAULT_MAX_LINES ? mViewLessText : mViewMoreText);
    }

    @OnClick(R.id.view_more_text)
    public void onViewTextClicked() {
        // Toggles between 6 and Integer.MAX_VALUE: a value of 6 or less becomes unlimited and the
        // label switches to the less text, while unlimited drops back to 6.
        mTooltipDescriptionText.setMaxLines(mTooltipDescriptionText.getMaxLines() > DEFAULT_MAX_LINES ? DEFAULT_MAX_LINES : Integer.MAX_VALUE);
        mViewMoreTextView.setText(mTooltipDescriptionText.getMaxLines() > DEFAULT_MAX_LINES ? mViewLessText : mViewMoreText);
    }
}
