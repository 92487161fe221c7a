/*
 * Binds the views of MissedVisitActivity's layout to the activity's fields and sends clicks on the
 * four yes/no buttons to its single onViewClicked method. The constructor looks up each view by id
 * in the source tree and casts it to the field's widget type. For the four buttons it also keeps
 * its own reference, so unbind can later detach their listeners. unbind may run only once;
 * afterwards the activity's view fields are null and the buttons no longer call back into it.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class MissedVisitActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MissedVisitActivity target;

    /**
     * References to the four clickable buttons, held apart from the activity's fields so unbind
     * can still clear their listeners after it has nulled those fields.
     */
    private View view7f09077a;
    private View view7f09077c;
    private View view7f09080c;
    private View view7f09080e;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public MissedVisitActivity_ViewBinding(MissedVisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MissedVisitActivity_ViewBinding(final MissedVisitActivity target, View source) {
        this.target = target;

        // Reused for each clickable button: the untyped lookup result is kept for listener cleanup
        // and also cast to Button for the activity's field.
        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so a layout mismatch shows up at bind time rather than as a null
        // later.
        target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
        target.mSetDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mSetDate'", TextView.class);
        target.mVisitType = Utils.findRequiredViewAsType(source, R.id.visit_type, "field 'mVisitType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_generated_no_button, "field 'mOrderGeneratedNoButton' and method 'onViewClicked'");
        target.mOrderGeneratedNoButton = Utils.castView(view, R.id.order_generated_no_button, "field 'mOrderGeneratedNoButton'", Button.class);
        view7f09077a = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onViewClicked once. All four buttons share
        // that handler, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_generated_yes_button, "field 'mOrderGeneratedYesButton' and method 'onViewClicked'");
        target.mOrderGeneratedYesButton = Utils.castView(view, R.id.order_generated_yes_button, "field 'mOrderGeneratedYesButton'", Button.class);
        view7f09077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.physician_office_notified_no_button, "field 'mPhysicianOfficeNotifiedNoButton' and method 'onViewClicked'");
        target.mPhysicianOfficeNotifiedNoButton = Utils.castView(view, R.id.physician_office_notified_no_button, "field 'mPhysicianOfficeNotifiedNoButton'", Button.class);
        view7f09080c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.physician_office_notified_yes_button, "field 'mPhysicianOfficeNotifiedYesButton' and method 'onViewClicked'");
        target.mPhysicianOfficeNotifiedYesButton = Utils.castView(view, R.id.physician_office_notified_yes_button, "field 'mPhysicianOfficeNotifiedYesButton'", Button.class);
        view7f09080e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSetReason = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'mSetReason'", TextView.class);
        target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", EditText.class);
        target.mGetSignatureButton = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mGetSignatureButton'", Button.class);
        target.mSignatureLayout = Utils.findRequiredViewAsType(source, R.id.signature_row, "field 'mSignatureLayout'", RelativeLayout.class);
        target.mActDate = Utils.findRequiredViewAsType(source, R.id.sign_date, "field 'mActDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second call throw instead
        // of clearing an already released activity.
        MissedVisitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPatientName = null;
        target.mSetDate = null;
        target.mVisitType = null;
        target.mOrderGeneratedNoButton = null;
        target.mOrderGeneratedYesButton = null;
        target.mPhysicianOfficeNotifiedNoButton = null;
        target.mPhysicianOfficeNotifiedYesButton = null;
        target.mSetReason = null;
        target.mNote = null;
        target.mGetSignatureButton = null;
        target.mSignatureLayout = null;
        target.mActDate = null;

        // Detaching each listener drops the anonymous class's captured reference to the activity,
        // so the button views no longer keep it reachable.
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
        view7f09077c.setOnClickListener(null);
        view7f09077c = null;
        view7f09080c.setOnClickListener(null);
        view7f09080c = null;
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
    }
}
