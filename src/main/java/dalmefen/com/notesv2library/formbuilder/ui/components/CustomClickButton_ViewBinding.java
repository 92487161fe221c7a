/*
 * Binds a CustomClickButton to its view and resources. The constructor looks up the required
 * button, stores it in target.mButton, sends its clicks to onButtonClicked through a debouncing
 * listener, and fills the target's color, drawable and string fields from the source view's
 * context. unbind undoes only the view part: it clears mButton and the click listener and leaves
 * the resource fields set. It can succeed once per binding.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomClickButton_ViewBinding implements Unbinder {

    private CustomClickButton target;
    private View buttonView;

    public CustomClickButton_ViewBinding(final CustomClickButton target) {
        // Uses the target itself as the view to search, so the button must be found inside the
        // CustomClickButton's own hierarchy.
        this(target, target);
    }

    public CustomClickButton_ViewBinding(final CustomClickButton target, View source) {
        this.target = target;

        View view;
        // Throws if R.id.button is missing; the text names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onButtonClicked'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
        // Kept separately so unbind can still detach the listener after target.mButton has been
        // nulled.
        buttonView = view;
        // The debouncing listener drops rapid repeat clicks, so onButtonClicked is not run twice
        // for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked();
            }
        });
        // Colors and drawables resolve through the context that hosts the source view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorDisabled = ContextCompat.getColor(context, R.color.grey600);
        target.mColorReviewed = ContextCompat.getColor(context, R.color.white);
        target.mColorGreen = ContextCompat.getColor(context, R.color.dalmefen_mobile_green);
        target.mColorBlue = ContextCompat.getColor(context, R.color.dalmefen_blue);
        target.mButtonDisabled = ContextCompat.getDrawable(context, R.drawable.button_primary_disabled);
        target.mButtonReviewed = ContextCompat.getDrawable(context, R.drawable.button_primary_reviewed);
        target.mButtonActive = ContextCompat.getDrawable(context, R.drawable.button_primary_active);
        target.mButtonWhite = ContextCompat.getDrawable(context, R.drawable.button_primary_white);
        target.mCompleteFromWeb = res.getString(R.string.complete_from_web);

    }

    @Override
    public void unbind() {
        CustomClickButton target = this.target;
        // Because target is nulled right after this check, a second unbind call always lands here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;

        // Removing the listener drops the anonymous class's reference to the old target.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
