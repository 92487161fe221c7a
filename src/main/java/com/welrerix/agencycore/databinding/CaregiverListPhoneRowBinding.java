/*
 * Binds the caregiver_list_phone_row layout, a RelativeLayout root with a call ImageView and phone
 * and type TextViews. bind resolves the three by ID in order and throws a NullPointerException
 * naming the first missing one. inflate either leaves the row detached or adds it to a given
 * parent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CaregiverListPhoneRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The ImageView under R.id.call; the binding exposes it but sets up no click handling.
     */
    @NonNull
    public final ImageView call;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView type;

    private CaregiverListPhoneRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView call,
            @NonNull TextView phone, @NonNull TextView type) {
        this.rootView = rootView;
        this.call = call;
        this.phone = phone;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaregiverListPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaregiverListPhoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the row's own root. The attachToParent branch then adds it
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.caregiver_list_phone_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaregiverListPhoneRowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // For example, if call and phone are found but type is not, id is R.id.type at the break
        // and the message names that ID.
        missingId: {
            id = R.id.call;
            ImageView call = rootView.findViewById(id);
            if (call == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // The root cast to RelativeLayout comes after the three lookups, so a different root
            // class fails here with ClassCastException.
            return new CaregiverListPhoneRowBinding((RelativeLayout) rootView, call, phone, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
