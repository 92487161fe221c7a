/*
 * Connects SupervisoryVisitActivity's fields and handlers to its layout. The constructor looks up
 * each view by id, assigns it to the activity's field, attaches listeners that forward to the
 * activity's handler methods, and then loads the colour and string resources. The views that carry
 * listeners are kept in fields, so unbind can detach those listeners and null the activity's view
 * fields. The activity must have set its content view before construction, because the lookups run
 * against its window. unbind may run once; a second call throws.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupervisoryVisitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SupervisoryVisitActivity target;

    private View visitTypeSpinnerView;
    private View saveButtonView;
    private View tryAgainButtonView;

    @UiThread
    public SupervisoryVisitActivity_ViewBinding(SupervisoryVisitActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupervisoryVisitActivity_ViewBinding(final SupervisoryVisitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_supervisory_visit_root, "field 'mRootLayout'", ConstraintLayout.class);
        target.mScheduleDate = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_date_value, "field 'mScheduleDate'", TextView.class);
        target.mClinicianName = Utils.findRequiredViewAsType(source, R.id.tv_clinician_name_value, "field 'mClinicianName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.supervisory_visit_spinner, "field 'mSupervisoryVisitSpinner' and method 'onVisitTypeSelected'");
        target.mSupervisoryVisitSpinner = Utils.castView(view, R.id.supervisory_visit_spinner, "field 'mSupervisoryVisitSpinner'", Spinner.class);
        visitTypeSpinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // The raw spinner position is forwarded with the hint row included; the activity
                // subtracts one.
                target.onVisitTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_and_open, "field 'mSaveButton' and method 'onScheduleAndOpenVisitClicked'");
        target.mSaveButton = Utils.castView(view, R.id.btn_save_and_open, "field 'mSaveButton'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, which
        // limits duplicate scheduling requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScheduleAndOpenVisitClicked();
            }
        });
        // The retry button has no field on the activity; only its click handler is wired.
        view = Utils.findRequiredView(source, R.id.try_again_button, "method 'onTryAgainClick'");
        tryAgainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTryAgainClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource values come from the source view's context and are not reset by unbind.
        target.mGreyColor = ContextCompat.getColor(context, R.color.grey600);
        target.mTapToChooseHint = res.getString(R.string.tap_to_choose_hint);
        target.mErrorMessage = res.getString(R.string.no_selected_visit_type_error);
        target.mScheduleVisitError = res.getString(R.string.schedule_visit_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisoryVisitActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are reset; listeners are then removed from the stored views so they
        // stop referencing the activity.
        target.mRootLayout = null;
        target.mScheduleDate = null;
        target.mClinicianName = null;
        target.mSupervisoryVisitSpinner = null;
        target.mSaveButton = null;

        ((AdapterView<?>) visitTypeSpinnerView).setOnItemSelectedListener(null);
        visitTypeSpinnerView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        tryAgainButtonView.setOnClickListener(null);
        tryAgainButtonView = null;
    }
}
