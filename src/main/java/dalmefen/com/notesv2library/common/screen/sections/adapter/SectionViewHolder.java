/*
 * Holds one section row's views and colours, filled in by ButterKnife. It shows a section's status
 * as the name's text colour and its error count as a label whose container is hidden when there
 * are no errors.
 */
package dalmefen.com.notesv2library.common.screen.sections.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R2;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.row_layout)
    View mLayout;
    @BindView(R2.id.section_name)
    TextView mSectionNameView;
    @BindView(R2.id.error_count)
    TextView mErrorCountView;
    @BindView(R2.id.error_layout)
    RelativeLayout mErrorLayout;
    @BindView(R2.id.section_card_view)
    CardView mCardView;

    @BindColor(R2.color.section_color_default)
    int mDefaultColor;
    @BindColor(R2.color.section_color_started)
    int mStartedColor;
    @BindColor(R2.color.section_color_completed)
    int mCompletedColor;
    @BindColor(R2.color.notes_light_gray)
    int mSelectedColor;
    @BindColor(R2.color.WhiteSmoke)
    int mDefaultCardColor;

    /**
     * SectionViewItem starts each row as COMPLETED or STARTED; NOT_STARTED appears only when a
     * status update sets it.
     */
    public enum Status {
        NOT_STARTED, STARTED, COMPLETED
    }

    public SectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void showErrors(int errorCount) {
        boolean hasErrors = errorCount > 0;

        // The text is set even when hidden: 1 gives "1 Error", 0 gives "0 Errors", 3 gives "3
        // Errors"; Locale.US keeps the digits fixed.
        mErrorCountView.setText(String.format(Locale.US, "%d Error%s", errorCount, errorCount == 1 ? "" : "s"));

       // Shown only for counts above zero.
       if (hasErrors) {
            mErrorLayout.setVisibility(View.VISIBLE);
        } else {
           mErrorLayout.setVisibility(View.GONE);
        }
    }

    public void onStatusUpdate(Status status) {
        int color;
        // NOT_STARTED and any unlisted value both fall back to the default colour.
        switch (status) {
            case STARTED:
                color = mStartedColor;
                break;
            case COMPLETED:
                color = mCompletedColor;
                break;
            case NOT_STARTED:
                color = mDefaultColor;
                break;
            default:
                color = mDefaultColor;
                break;
        }
        mSectionNameView.setTextColor(color);
    }
}
