/*
 * Binds the calendar_schedule_list layout: a LinearLayout root with a ListView and a TextView
 * found by ID. inflate produces the tree, and bind resolves both children in order, throwing a
 * NullPointerException that names the first missing ID. getRoot supplies the LinearLayout for
 * display, while callers work with the two public fields.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CalendarScheduleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView calendarScheduleListview;

    @NonNull
    public final TextView noTasks;

    private CalendarScheduleListBinding(@NonNull LinearLayout rootView, @NonNull ListView calendarScheduleListview,
            @NonNull TextView noTasks) {
        this.rootView = rootView;
        this.calendarScheduleListview = calendarScheduleListview;
        this.noTasks = noTasks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the layout root itself because attachToRoot is false. Adding it to
        // the parent is left to the attachToParent branch, which needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_schedule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarScheduleListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its ID.
        int id;
        // If the list is absent, the break happens with id at R.id.calendar_schedule_listview. If
        // only the text is absent, id is R.id.no_tasks. The list is checked first, so when both
        // are missing the list's ID is reported.
        missingId: {
            id = R.id.calendar_schedule_listview;
            ListView calendarScheduleListview = rootView.findViewById(id);
            if (calendarScheduleListview == null) {
                break missingId;
            }

            id = R.id.no_tasks;
            TextView noTasks = rootView.findViewById(id);
            if (noTasks == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException only after both lookups pass.
            return new CalendarScheduleListBinding((LinearLayout) rootView, calendarScheduleListview, noTasks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
