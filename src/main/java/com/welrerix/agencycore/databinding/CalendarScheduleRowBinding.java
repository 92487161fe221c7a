/*
 * Binds the calendar_schedule_row layout, a RelativeLayout root with nine named children: three
 * ImageViews, four TextViews, a RelativeLayout and a LinearLayout. inflate creates the view tree.
 * bind resolves the children in alphabetical order of field name and leaves the labeled block at
 * the first absent one so the exception can name it. A successful bind yields a holder whose
 * fields are all non-null and fixed for its lifetime.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CalendarScheduleRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView downloadStatus;

    @NonNull
    public final RelativeLayout scheduleLayout;

    @NonNull
    public final TextView schedulePreviewText;

    @NonNull
    public final TextView scheduleTimeText;

    @NonNull
    public final TextView scheduleTitleText;

    /**
     * statusId is a TextView field, not a numeric ID; bind fills it from R.id.status_id.
     */
    @NonNull
    public final TextView statusId;

    @NonNull
    public final ImageView taskStatus;

    /**
     * Typed as LinearLayout, so a view of another class under R.id.thumbnail makes bind throw
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final LinearLayout thumbnail;

    private CalendarScheduleRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView downloadStatus, @NonNull RelativeLayout scheduleLayout,
            @NonNull TextView schedulePreviewText, @NonNull TextView scheduleTimeText,
            @NonNull TextView scheduleTitleText, @NonNull TextView statusId, @NonNull ImageView taskStatus,
            @NonNull LinearLayout thumbnail) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.downloadStatus = downloadStatus;
        this.scheduleLayout = scheduleLayout;
        this.schedulePreviewText = schedulePreviewText;
        this.scheduleTimeText = scheduleTimeText;
        this.scheduleTitleText = scheduleTitleText;
        this.statusId = statusId;
        this.taskStatus = taskStatus;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarScheduleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the row's own root comes back, with layout parameters taken
        // from the parent when one is given. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.calendar_schedule_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarScheduleRowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // Nine checks run in order. If arrow through schedule_time_text resolve but
        // schedule_title_text does not, id is R.id.schedule_title_text at the break, and
        // status_id, task_status and thumbnail are never looked up.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.download_status;
            ImageView downloadStatus = rootView.findViewById(id);
            if (downloadStatus == null) {
                break missingId;
            }

            id = R.id.schedule_layout;
            RelativeLayout scheduleLayout = rootView.findViewById(id);
            if (scheduleLayout == null) {
                break missingId;
            }

            id = R.id.schedule_preview_text;
            TextView schedulePreviewText = rootView.findViewById(id);
            if (schedulePreviewText == null) {
                break missingId;
            }

            id = R.id.schedule_time_text;
            TextView scheduleTimeText = rootView.findViewById(id);
            if (scheduleTimeText == null) {
                break missingId;
            }

            id = R.id.schedule_title_text;
            TextView scheduleTitleText = rootView.findViewById(id);
            if (scheduleTitleText == null) {
                break missingId;
            }

            id = R.id.status_id;
            TextView statusId = rootView.findViewById(id);
            if (statusId == null) {
                break missingId;
            }

            id = R.id.task_status;
            ImageView taskStatus = rootView.findViewById(id);
            if (taskStatus == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            LinearLayout thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all nine children are found, so a
            // wrong root type is reported as ClassCastException rather than a missing ID.
            return new CalendarScheduleRowBinding((RelativeLayout) rootView, arrow, downloadStatus, scheduleLayout,
                    schedulePreviewText, scheduleTimeText, scheduleTitleText, statusId, taskStatus, thumbnail);
        }
        // Reachable only through a break; getResourceName maps the stored id back to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
