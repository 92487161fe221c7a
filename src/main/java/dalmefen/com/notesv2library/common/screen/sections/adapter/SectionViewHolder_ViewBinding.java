/*
 * Performs the ButterKnife binding for SectionViewHolder. Its constructor looks up the row's views
 * by ID and assigns them to the holder's fields. It then resolves the colour resources through the
 * row's context. unbind clears the view references and the link to the holder.
 */
package dalmefen.com.notesv2library.common.screen.sections.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SectionViewHolder_ViewBinding implements Unbinder {
    private SectionViewHolder target;

    @UiThread
    public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails when the ID is absent from the row, naming the field in its
        // message.
        target.mLayout = Utils.findRequiredView(source, R.id.row_layout, "field 'mLayout'");
        target.mSectionNameView = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'mSectionNameView'", TextView.class);
        target.mErrorCountView = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'mErrorCountView'", TextView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.section_card_view, "field 'mCardView'", CardView.class);

        // Colours are resolved once per binding; ContextCompat.getColor gives the same lookup
        // across API levels.
        Context context = source.getContext();
        target.mDefaultColor = ContextCompat.getColor(context, R.color.section_color_default);
        target.mStartedColor = ContextCompat.getColor(context, R.color.section_color_started);
        target.mCompletedColor = ContextCompat.getColor(context, R.color.section_color_completed);
        target.mSelectedColor = ContextCompat.getColor(context, R.color.notes_light_gray);
        target.mDefaultCardColor = ContextCompat.getColor(context, R.color.WhiteSmoke);
    }

    @CallSuper
    @Override
    public void unbind() {
        SectionViewHolder target = this.target;
        // A second unbind throws, because the holder reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the colour ints stay as they were.
        target.mLayout = null;
        target.mSectionNameView = null;
        target.mErrorCountView = null;
        target.mErrorLayout = null;
        target.mCardView = null;
    }
}
