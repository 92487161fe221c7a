/*
 * Binds the app_tool_tip layout, whose root is a ScrollView, to nine child views: eight TextViews
 * and one LinearLayout. inflate turns the layout resource into a view tree, and bind resolves each
 * child by ID in a fixed order, failing fast on the first absent one. Every field is final, so a
 * caller that inflates the layout again needs a new binding object rather than updating this one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AppToolTipBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView datasources;

    @NonNull
    public final TextView datasourcesLabel;

    /**
     * Typed as a TextView: bind assigns the result of findViewById to this type, so a view of
     * another class under this ID makes bind throw ClassCastException instead of reporting a
     * missing view.
     */
    @NonNull
    public final TextView imageViewCustomDialogClose;

    @NonNull
    public final TextView itemintent;

    @NonNull
    public final TextView itemintentLabel;

    /**
     * A LinearLayout found by ID, held apart from the ScrollView that getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView response;

    @NonNull
    public final TextView responseLabel;

    @NonNull
    public final TextView titleId;

    private AppToolTipBinding(@NonNull ScrollView rootView, @NonNull TextView datasources,
            @NonNull TextView datasourcesLabel, @NonNull TextView imageViewCustomDialogClose,
            @NonNull TextView itemintent, @NonNull TextView itemintentLabel, @NonNull LinearLayout layoutRoot,
            @NonNull TextView response, @NonNull TextView responseLabel, @NonNull TextView titleId) {
        this.rootView = rootView;
        this.datasources = datasources;
        this.datasourcesLabel = datasourcesLabel;
        this.imageViewCustomDialogClose = imageViewCustomDialogClose;
        this.itemintent = itemintent;
        this.itemintentLabel = itemintentLabel;
        this.layoutRoot = layoutRoot;
        this.response = response;
        this.responseLabel = responseLabel;
        this.titleId = titleId;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppToolTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the tooltip's own root. A non-null
        // parent is needed only when attachToParent is true, because it then receives addView.
        View root = inflater.inflate(R.layout.app_tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppToolTipBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // There are nine checks in this order. For example, if the first four resolve but
        // itemintentLabel is missing, id equals R.id.itemintentLabel at the break, and
        // layout_root, response, responseLabel and titleId are never looked up.
        missingId: {
            id = R.id.datasources;
            TextView datasources = rootView.findViewById(id);
            if (datasources == null) {
                break missingId;
            }

            id = R.id.datasourcesLabel;
            TextView datasourcesLabel = rootView.findViewById(id);
            if (datasourcesLabel == null) {
                break missingId;
            }

            id = R.id.imageView_custom_dialog_close;
            TextView imageViewCustomDialogClose = rootView.findViewById(id);
            if (imageViewCustomDialogClose == null) {
                break missingId;
            }

            id = R.id.itemintent;
            TextView itemintent = rootView.findViewById(id);
            if (itemintent == null) {
                break missingId;
            }

            id = R.id.itemintentLabel;
            TextView itemintentLabel = rootView.findViewById(id);
            if (itemintentLabel == null) {
                break missingId;
            }

            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.response;
            TextView response = rootView.findViewById(id);
            if (response == null) {
                break missingId;
            }

            id = R.id.responseLabel;
            TextView responseLabel = rootView.findViewById(id);
            if (responseLabel == null) {
                break missingId;
            }

            id = R.id.titleId;
            TextView titleId = rootView.findViewById(id);
            if (titleId == null) {
                break missingId;
            }

            // The root is cast to ScrollView only here, after all nine lookups. A wrong root type
            // therefore surfaces as ClassCastException only once every child has been found.
            return new AppToolTipBinding((ScrollView) rootView, datasources, datasourcesLabel,
                    imageViewCustomDialogClose, itemintent, itemintentLabel, layoutRoot, response, responseLabel,
                    titleId);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
