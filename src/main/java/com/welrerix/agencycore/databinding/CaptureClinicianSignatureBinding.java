/*
 * Binds the capture_clinician_signature layout: a LinearLayout root holding cancel, clear and save
 * Buttons, the please_sign_below TextView, and the captureSignatureButtonLayout and signatureField
 * LinearLayouts. bind looks up these six children by ID and throws a NullPointerException naming
 * the first missing one; otherwise it returns a holder with every field set. The binding only
 * references the views and attaches no listeners, so callers wire behavior to the buttons
 * themselves.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CaptureClinicianSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout captureSignatureButtonLayout;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final TextView pleaseSignBelow;

    @NonNull
    public final Button saveButton;

    /**
     * Only this LinearLayout is bound; none of its children is exposed by this class.
     */
    @NonNull
    public final LinearLayout signatureField;

    private CaptureClinicianSignatureBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
            @NonNull LinearLayout captureSignatureButtonLayout, @NonNull Button clearButton,
            @NonNull TextView pleaseSignBelow, @NonNull Button saveButton, @NonNull LinearLayout signatureField) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.captureSignatureButtonLayout = captureSignatureButtonLayout;
        this.clearButton = clearButton;
        this.pleaseSignBelow = pleaseSignBelow;
        this.saveButton = saveButton;
        this.signatureField = signatureField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptureClinicianSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureClinicianSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Attaching happens separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.capture_clinician_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureClinicianSignatureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // If the first three lookups succeed but please_sign_below is missing, id holds
        // R.id.please_sign_below, and saveButton and signatureField are never looked up.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.capture_signature_button_layout;
            LinearLayout captureSignatureButtonLayout = rootView.findViewById(id);
            if (captureSignatureButtonLayout == null) {
                break missingId;
            }

            id = R.id.clear_button;
            Button clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.please_sign_below;
            TextView pleaseSignBelow = rootView.findViewById(id);
            if (pleaseSignBelow == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.signature_field;
            LinearLayout signatureField = rootView.findViewById(id);
            if (signatureField == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after all six lookups, so a root of another type
            // throws ClassCastException at this point.
            return new CaptureClinicianSignatureBinding((LinearLayout) rootView, cancelButton,
                    captureSignatureButtonLayout, clearButton, pleaseSignBelow, saveButton, signatureField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
