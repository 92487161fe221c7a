/*
 * Connects the views of the visit verification screen to fields of VisitVerificationActivity and
 * releases them again. The constructor looks up each view by ID in the given root, checks its
 * type, and stores it in the activity. It also attaches a click handler to the verify button and
 * reads the map padding from resources. unbind() clears every field and detaches the click
 * handler, and it may be called only once per binding.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class VisitVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind call is detected.
     */
    private VisitVerificationActivity target;

    /**
     * Kept only so unbind() can remove the click listener from this view.
     */
    private View getSignatureView;

    /**
     * Uses the window's decor view as the search root. The activity's content view must therefore
     * already be set, or the required-view lookups below will throw.
     */
    public VisitVerificationActivity_ViewBinding(VisitVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitVerificationActivity_ViewBinding(final VisitVerificationActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the ID is absent from the root or the view is not
        // of the requested class. The quoted field name is used only in that exception's message.
        target.mPatientNameText = Utils.findRequiredViewAsType(source, R.id.patient_name_txt, "field 'mPatientNameText'", TextView.class);
        target.mMrnText = Utils.findRequiredViewAsType(source, R.id.mrnn_txt, "field 'mMrnText'", TextView.class);
        target.mDobText = Utils.findRequiredViewAsType(source, R.id.dobb_txt, "field 'mDobText'", TextView.class);
        target.mStartOfCareText = Utils.findRequiredViewAsType(source, R.id.socc_txt, "field 'mStartOfCareText'", TextView.class);
        target.mVisitTypeText = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'mVisitTypeText'", TextView.class);
        target.mVisitDateText = Utils.findRequiredViewAsType(source, R.id.visit_date, "field 'mVisitDateText'", TextView.class);
        target.mVerifiedInTimeText = Utils.findRequiredViewAsType(source, R.id.verifiedInTime, "field 'mVerifiedInTimeText'", TextView.class);
        target.mVerifiedOutTimeText = Utils.findRequiredViewAsType(source, R.id.verifiedOutTime, "field 'mVerifiedOutTimeText'", TextView.class);
        target.mPatientVoiceSignature = Utils.findRequiredViewAsType(source, R.id.patient_voice_recording, "field 'mPatientVoiceSignature'", TextView.class);
        target.mPatientOrCareTakerSignatureLabel = Utils.findRequiredViewAsType(source, R.id.patient_or_caretaker_signature_label, "field 'mPatientOrCareTakerSignatureLabel'", TextView.class);
        target.mClinicianSignatureLabel = Utils.findRequiredViewAsType(source, R.id.clinician_signature_label, "field 'mClinicianSignatureLabel'", TextView.class);
        target.mReasonLayout = Utils.findRequiredViewAsType(source, R.id.signature_reason, "field 'mReasonLayout'", RelativeLayout.class);
        target.mReasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'mReasonText'", TextView.class);
        target.mPatientAddressLayout = Utils.findRequiredViewAsType(source, R.id.patient_address_layout, "field 'mPatientAddressLayout'", RelativeLayout.class);
        target.mPatientAddressText = Utils.findRequiredViewAsType(source, R.id.patient_address_text, "field 'mPatientAddressText'", TextView.class);
        target.mVisitStartedLayout = Utils.findRequiredViewAsType(source, R.id.visit_started_layout, "field 'mVisitStartedLayout'", RelativeLayout.class);
        target.mVisitStartedLocationPin = Utils.findRequiredViewAsType(source, R.id.visit_started_location_pin, "field 'mVisitStartedLocationPin'", ImageView.class);
        target.mVisitEndedLayout = Utils.findRequiredViewAsType(source, R.id.visit_ended_layout, "field 'mVisitEndedLayout'", RelativeLayout.class);
        target.mVisitEndedLocationPin = Utils.findRequiredViewAsType(source, R.id.visit_ended_location_pin, "field 'mVisitEndedLocationPin'", ImageView.class);
        target.mGetLocationButton = Utils.findRequiredViewAsType(source, R.id.get_location_button, "field 'mGetLocationButton'", Button.class);

        View view;
        // The view is looked up and cast in two steps because the untyped View is also needed for
        // the listener and for getSignatureView.
        view = Utils.findRequiredView(source, R.id.get_signature, "field 'mVerifyVisitButton' and method 'onVerifyVisitClick'");
        target.mVerifyVisitButton = Utils.castView(view, R.id.get_signature, "field 'mVerifyVisitButton'", Button.class);
        getSignatureView = view;
        // The debouncing listener ignores further taps until it re-enables itself. A quick double
        // tap therefore calls onVerifyVisitClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps a reference to the
                // activity until unbind() removes the listener.
                target.onVerifyVisitClick();
            }
        });

        target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
        target.mPatientOrCaretakerSignature = Utils.findRequiredViewAsType(source, R.id.signature1, "field 'mPatientOrCaretakerSignature'", ImageView.class);
        target.mClinicianSignature = Utils.findRequiredViewAsType(source, R.id.signature2, "field 'mClinicianSignature'", ImageView.class);
        target.mElectronicallyVerifiedFromWebsiteText = Utils.findRequiredViewAsType(source, R.id.electronically_verified_from_website, "field 'mElectronicallyVerifiedFromWebsiteText'", TextView.class);
        // The map container is stored as a plain View with no type check, so any view class under
        // this ID is accepted.
        target.mMapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mMapContainer'");

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density, so the stored value depends on the device.
        target.mGoogleMapPadding = res.getDimensionPixelSize(R.dimen.google_map_padding);
    }

    @Override
    public void unbind() {
        VisitVerificationActivity target = this.target;
        // A second call to unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the activity's fields. Even if a later step throws, this
        // binding will not touch the activity again.
        this.target = null;

        target.mPatientNameText = null;
        target.mMrnText = null;
        target.mDobText = null;
        target.mStartOfCareText = null;
        target.mVisitTypeText = null;
        target.mVisitDateText = null;
        target.mVerifiedInTimeText = null;
        target.mVerifiedOutTimeText = null;
        target.mPatientVoiceSignature = null;
        target.mPatientOrCareTakerSignatureLabel = null;
        target.mClinicianSignatureLabel = null;
        target.mReasonLayout = null;
        target.mReasonText = null;
        target.mPatientAddressLayout = null;
        target.mPatientAddressText = null;
        target.mVisitStartedLayout = null;
        target.mVisitStartedLocationPin = null;
        target.mVisitEndedLayout = null;
        target.mVisitEndedLocationPin = null;
        target.mGetLocationButton = null;
        target.mVerifyVisitButton = null;
        target.mOfflineIndicator = null;
        target.mPatientOrCaretakerSignature = null;
        target.mClinicianSignature = null;
        target.mElectronicallyVerifiedFromWebsiteText = null;
        target.mMapContainer = null;

        // Removing the listener drops the view's reference to the activity that the listener
        // captured.
        getSignatureView.setOnClickListener(null);
        getSignatureView = null;
    }
}
