/*
 * Connects the wound order warning text under a root to WoundOrderWarningComponent's click
 * handler, which shows the warning dialog. No field of the component is assigned, so unbind only
 * removes the listener.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WoundOrderWarningComponent_ViewBinding implements Unbinder {
    private WoundOrderWarningComponent target;

    private View woundOrderWarningTextView;

    public WoundOrderWarningComponent_ViewBinding(WoundOrderWarningComponent target) {
        this(target, target);
    }

    public WoundOrderWarningComponent_ViewBinding(final WoundOrderWarningComponent target, View source) {
        this.target = target;
        // Throws if the warning text id is missing under the root, with the handler's name in the
        // message.
        View view = Utils.findRequiredView(source, R.id.wound_order_warning_text, "method 'onWoundOrderWarningClick'");
        woundOrderWarningTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWoundOrderWarningClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Allowed once; a second call throws because the target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener stops clicks from reaching the component after unbind.
        woundOrderWarningTextView.setOnClickListener(null);
        woundOrderWarningTextView = null;
    }
}
