/*
 * Wires WoundManagementButton's annotated fields and click handlers to the views and resources
 * under a given root. The constructor looks up each required view, stores it in the target,
 * attaches click listeners that call the target's handlers, and reads colors and strings from the
 * root's context. unbind reverses only the view and listener part, and only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WoundManagementButton_ViewBinding implements Unbinder {
    private WoundManagementButton target;

    private View woundManagerLayoutView;
    private View selectWoundManagerHereView;

    /**
     * Uses the component itself as the root under which views are looked up.
     */
    public WoundManagementButton_ViewBinding(WoundManagementButton target) {
        this(target, target);
    }

    public WoundManagementButton_ViewBinding(final WoundManagementButton target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under the root; the description names both the field and the
        // method for that error.
        view = Utils.findRequiredView(source, R.id.woundManagerLayout, "field 'mWoundManagerLayout' and method 'onWoundOrderWarningClick'");
        target.mWoundManagerLayout = Utils.castView(view, R.id.woundManagerLayout, "field 'mWoundManagerLayout'", LinearLayout.class);
        // Kept so that unbind can remove the listener after the target's field is cleared.
        woundManagerLayoutView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks, and the component's own
        // 1000 ms check applies on top of it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWoundOrderWarningClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.selectWoundManagerHere, "field 'mSelectWoundManagerHere' and method 'onSelectWoundManagerHereClick'");
        target.mSelectWoundManagerHere = Utils.castView(view, R.id.selectWoundManagerHere, "field 'mSelectWoundManagerHere'", TextView.class);
        selectWoundManagerHereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectWoundManagerHereClick();
            }
        });

        target.mCheckWoundStatusIcon = Utils.findRequiredViewAsType(source, R.id.checkWoundStatusIcon, "field 'mCheckWoundStatusIcon'", ImageView.class);
        target.mWoundManageStatus = Utils.findRequiredViewAsType(source, R.id.woundManageStatus, "field 'mWoundManageStatus'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved through the root's context, so they follow that context's resources
        // and theme.
        target.mTealColor = ContextCompat.getColor(context, R.color.teal_color);
        target.mGreenColor = ContextCompat.getColor(context, R.color.dalmefen_mobile_green);
        target.mBlueColor = ContextCompat.getColor(context, R.color.dark_blue);
        target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
        target.mColorDisabled = ContextCompat.getColor(context, R.color.grey600);
        target.mYesMessage = res.getString(R.string.yes);
        target.mNoMessage = res.getString(R.string.no);
        target.mWoundManager = res.getString(R.string.wound_manager);
        target.mWoundDocumentationAlreadyCompleted = res.getString(R.string.wound_documentation_already_completed);
    }

    @Override
    public void unbind() {
        WoundManagementButton target = this.target;
        // Calling unbind a second time throws, because the target is set to null on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are cleared; the color ints and strings stay on the target.
        target.mWoundManagerLayout = null;
        target.mSelectWoundManagerHere = null;
        target.mCheckWoundStatusIcon = null;
        target.mWoundManageStatus = null;

        woundManagerLayoutView.setOnClickListener(null);
        woundManagerLayoutView = null;
        selectWoundManagerHereView.setOnClickListener(null);
        selectWoundManagerHereView = null;
    }
}
