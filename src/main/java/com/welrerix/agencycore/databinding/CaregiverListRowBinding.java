/*
 * Binds the caregiver_list_row layout: a RelativeLayout root with credentials and name TextViews
 * that must exist and an expand ImageView that may not. bind throws for the two required views but
 * stores null for expand when it is absent, so callers must null-check that field before use.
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

public final class CaregiverListRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView credentials;

    /**
     * Null when the inflated layout has no view with R.id.expand; it is the only field bind allows
     * to be null.
     */
    @Nullable
    public final ImageView expand;

    @NonNull
    public final TextView name;

    private CaregiverListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView credentials,
            @Nullable ImageView expand, @NonNull TextView name) {
        this.rootView = rootView;
        this.credentials = credentials;
        this.expand = expand;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaregiverListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaregiverListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the row root because attachToRoot is false. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.caregiver_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaregiverListRowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.credentials;
            TextView credentials = rootView.findViewById(id);
            if (credentials == null) {
                break missingId;
            }

            // Optional view: may be absent from this layout.
            ImageView expand = rootView.findViewById(R.id.expand);

            // The optional lookup above does not assign id, so when name is missing the reported
            // ID is R.id.name and never R.id.expand.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // expand may be null here, and the constructor stores it as given.
            return new CaregiverListRowBinding((RelativeLayout) rootView, credentials, expand, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
