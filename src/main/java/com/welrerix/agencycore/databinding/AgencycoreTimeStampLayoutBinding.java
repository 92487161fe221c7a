/*
 * Holds typed references to the views of the agencycore_time_stamp_layout layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by ID beneath the
 * root. It either builds the holder or throws a NullPointerException naming the first ID it could
 * not find. Callers keep the returned object and read its public final fields, and getRoot hands
 * back the LinearLayout to place on screen.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AgencycoreTimeStampLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clockImage;

    @NonNull
    public final TextView noteCompletionLabel;

    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() return the
     * same object.
     */
    @NonNull
    public final LinearLayout timeStampLayout;

    @NonNull
    public final TextView timeValue;

    private AgencycoreTimeStampLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clockImage,
            @NonNull TextView noteCompletionLabel, @NonNull LinearLayout timeLayout,
            @NonNull LinearLayout timeStampLayout, @NonNull TextView timeValue) {
        this.rootView = rootView;
        this.clockImage = clockImage;
        this.noteCompletionLabel = noteCompletionLabel;
        this.timeLayout = timeLayout;
        this.timeStampLayout = timeStampLayout;
        this.timeValue = timeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgencycoreTimeStampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgencycoreTimeStampLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root rather than
        // the parent. A given parent still supplies layout parameters, and attaching is done by
        // hand below. If attachToParent is true, parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.agencycore_time_stamp_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgencycoreTimeStampLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // id holds the ID of the lookup in progress, so after a break it names the missing view.
        // For example, if clock_image is found but note_completion_label is not, the message
        // reports note_completion_label and the later lookups never run.
        missingId: {
            id = R.id.clock_image;
            ImageView clockImage = rootView.findViewById(id);
            if (clockImage == null) {
                break missingId;
            }

            id = R.id.note_completion_label;
            TextView noteCompletionLabel = rootView.findViewById(id);
            if (noteCompletionLabel == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after the first three lookups succeed.
            LinearLayout timeStampLayout = (LinearLayout) rootView;

            id = R.id.time_value;
            TextView timeValue = rootView.findViewById(id);
            if (timeValue == null) {
                break missingId;
            }

            return new AgencycoreTimeStampLayoutBinding((LinearLayout) rootView, clockImage, noteCompletionLabel,
                    timeLayout, timeStampLayout, timeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
