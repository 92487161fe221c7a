/*
 * Wraps the allergy_row layout, binding a CardView root and five child views found by ID. inflate
 * builds the view tree and passes it to bind. bind first casts the root, then finds each child in
 * turn and stops at the first one that is absent. The resulting holder exposes every view as a
 * public final field, and getRoot returns the CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AllergyRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Filled with the root itself rather than a looked-up child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final CardView allergyCardView;

    @NonNull
    public final TextView allergyName;

    @NonNull
    public final RelativeLayout allergyRowLayout;

    @NonNull
    public final TextView allergyType;

    @NonNull
    public final ImageView editAllergy;

    @NonNull
    public final TextView swipeText;

    private AllergyRowBinding(@NonNull CardView rootView, @NonNull CardView allergyCardView,
            @NonNull TextView allergyName, @NonNull RelativeLayout allergyRowLayout, @NonNull TextView allergyType,
            @NonNull ImageView editAllergy, @NonNull TextView swipeText) {
        this.rootView = rootView;
        this.allergyCardView = allergyCardView;
        this.allergyName = allergyName;
        this.allergyRowLayout = allergyRowLayout;
        this.allergyType = allergyType;
        this.editAllergy = editAllergy;
        this.swipeText = swipeText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AllergyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllergyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the call returns the row's root view, and a supplied parent
        // still shapes its layout parameters. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.allergy_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllergyRowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a CardView fails with
            // ClassCastException before any missing-ID check runs.
            CardView allergyCardView = (CardView) rootView;

            id = R.id.allergy_name;
            TextView allergyName = rootView.findViewById(id);
            if (allergyName == null) {
                break missingId;
            }

            id = R.id.allergy_row_layout;
            RelativeLayout allergyRowLayout = rootView.findViewById(id);
            if (allergyRowLayout == null) {
                break missingId;
            }

            id = R.id.allergy_type;
            TextView allergyType = rootView.findViewById(id);
            if (allergyType == null) {
                break missingId;
            }

            id = R.id.edit_allergy;
            ImageView editAllergy = rootView.findViewById(id);
            if (editAllergy == null) {
                break missingId;
            }

            // swipe_text is the last check, and control reaches the constructor only when all five
            // lookups return non-null.
            id = R.id.swipe_text;
            TextView swipeText = rootView.findViewById(id);
            if (swipeText == null) {
                break missingId;
            }

            return new AllergyRowBinding((CardView) rootView, allergyCardView, allergyName, allergyRowLayout,
                    allergyType, editAllergy, swipeText);
        }
        // Reached only through a break, when id names the lookup that failed. For example, it is
        // R.id.allergy_type when the name and row layout were found but the type was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
