/*
 * Binds the views of the task_detail_advanced layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each view by ID under the root in a fixed order. It stops at the first absent required view by
 * throwing a NullPointerException that names that ID. Once built, an instance holds only
 * references to the views and to a nested FooterBinding, and getRoot returns the layout's
 * top-level LinearLayout.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * A view binding for {@link com.welrerix.agencycore.R.layout#task_detail_advanced}.
 */
public final class TaskDetailAdvancedBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind puts the same object into scheduleDetailLayout, so both
     * fields refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Carries no nullness annotation, yet bind refuses to build an instance when R.id.arrow1 is
     * absent, so an instance made by bind always holds a non-null view here.
     */
    public final ImageView arrow1;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RelativeLayout carePlan;

    @NonNull
    public final TextView carePlanIconText;

    @NonNull
    public final ImageView downloadStatus;

    @NonNull
    public final Button end;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final RelativeLayout episodeNoteView;

    @NonNull
    public final TextView episodeNotes;

    @NonNull
    public final TextView episodeNotesLabel;

    /**
     * Wraps the view found under R.id.header in its own binding via FooterBinding.bind, so the
     * views inside that section are reached through this object rather than through fields of this
     * class.
     */
    @NonNull
    public final FooterBinding header;

    @NonNull
    public final LinearLayout isVisitDisplay;

    /**
     * May be null: bind looks up R.id.line_care_plan without checking the result, so code touching
     * this field must test for null first.
     */
    @Nullable
    public final View lineCarePlan;

    @NonNull
    public final View linePatientChart;

    @NonNull
    public final View lineVisitNote;

    @NonNull
    public final Button missedVisit;

    @NonNull
    public final RelativeLayout patientChart;

    @NonNull
    public final TextView patientChartIconText;

    @NonNull
    public final TextView patientName;

    /**
     * The only EditText among the fields, so it is the one view here whose text the user edits
     * directly.
     */
    @NonNull
    public final EditText personalNote;

    @NonNull
    public final TextView personalNoteLabel;

    @NonNull
    public final RelativeLayout personalNoteLayout;

    @NonNull
    public final RelativeLayout personalNoteView;

    @NonNull
    public final TextView personalNotesLabel;

    @NonNull
    public final TextView personalnotes;

    /**
     * Same object as rootView, not a child found by ID; bind casts the root itself into this
     * field.
     */
    @NonNull
    public final LinearLayout scheduleDetailLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout serviceLayout;

    @NonNull
    public final TextView serviceLoc;

    @NonNull
    public final TextView serviceLocLabel;

    @NonNull
    public final LinearLayout serviceLocation;

    @NonNull
    public final TextView serviceLocationLabel;

    @NonNull
    public final Spinner serviceLocationSpinner;

    @NonNull
    public final Button start;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final LinearLayout taskIconsView;

    @NonNull
    public final ImageButton viewCarePlan;

    @NonNull
    public final ImageButton viewPatientChart;

    @NonNull
    public final ImageButton viewVisitHistory;

    @NonNull
    public final ImageButton viewVisitNotes;

    @NonNull
    public final TextView visitComments;

    @NonNull
    public final RelativeLayout visitHistory;

    @NonNull
    public final TextView visitHistoryIconText;

    @NonNull
    public final TextView visitLabel;

    @NonNull
    public final TextView visitName;

    @NonNull
    public final RelativeLayout visitNoteView;

    @NonNull
    public final RelativeLayout visitNotes;

    @NonNull
    public final TextView visitNotesIconText;

    @NonNull
    public final TextView visitnotes;

    @NonNull
    public final TextView vitalsLabel;

    /**
     * Private, so bind is the only way to get an instance. It stores the references exactly as
     * given and does no checks of its own, relying on bind to have rejected missing required views
     * beforehand.
     */
    private TaskDetailAdvancedBinding(@NonNull LinearLayout rootView, ImageView arrow1,
            @NonNull Button cancelButton, @NonNull RelativeLayout carePlan,
            @NonNull TextView carePlanIconText, @NonNull ImageView downloadStatus,
            @NonNull Button end, @NonNull LinearLayout endLayout,
            @NonNull RelativeLayout episodeNoteView, @NonNull TextView episodeNotes,
            @NonNull TextView episodeNotesLabel, @NonNull FooterBinding header,
            @NonNull LinearLayout isVisitDisplay, @Nullable View lineCarePlan,
            @NonNull View linePatientChart, @NonNull View lineVisitNote, @NonNull Button missedVisit,
            @NonNull RelativeLayout patientChart, @NonNull TextView patientChartIconText,
            @NonNull TextView patientName, @NonNull EditText personalNote,
            @NonNull TextView personalNoteLabel, @NonNull RelativeLayout personalNoteLayout,
            @NonNull RelativeLayout personalNoteView, @NonNull TextView personalNotesLabel,
            @NonNull TextView personalnotes, @NonNull LinearLayout scheduleDetailLayout,
            @NonNull ScrollView scrollView, @NonNull RelativeLayout serviceLayout,
            @NonNull TextView serviceLoc, @NonNull TextView serviceLocLabel,
            @NonNull LinearLayout serviceLocation, @NonNull TextView serviceLocationLabel,
            @NonNull Spinner serviceLocationSpinner, @NonNull Button start,
            @NonNull LinearLayout startLayout, @NonNull LinearLayout taskIconsView,
            @NonNull ImageButton viewCarePlan, @NonNull ImageButton viewPatientChart,
            @NonNull ImageButton viewVisitHistory, @NonNull ImageButton viewVisitNotes,
            @NonNull TextView visitComments, @NonNull RelativeLayout visitHistory,
            @NonNull TextView visitHistoryIconText, @NonNull TextView visitLabel,
            @NonNull TextView visitName, @NonNull RelativeLayout visitNoteView,
            @NonNull RelativeLayout visitNotes, @NonNull TextView visitNotesIconText,
            @NonNull TextView visitnotes, @NonNull TextView vitalsLabel) {
        // Plain assignments in parameter order. A new field needs a matching parameter, an
        // assignment here and an argument in the same position of the constructor call in bind.
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.cancelButton = cancelButton;
        this.carePlan = carePlan;
        this.carePlanIconText = carePlanIconText;
        this.downloadStatus = downloadStatus;
        this.end = end;
        this.endLayout = endLayout;
        this.episodeNoteView = episodeNoteView;
        this.episodeNotes = episodeNotes;
        this.episodeNotesLabel = episodeNotesLabel;
        this.header = header;
        this.isVisitDisplay = isVisitDisplay;
        this.lineCarePlan = lineCarePlan;
        this.linePatientChart = linePatientChart;
        this.lineVisitNote = lineVisitNote;
        this.missedVisit = missedVisit;
        this.patientChart = patientChart;
        this.patientChartIconText = patientChartIconText;
        this.patientName = patientName;
        this.personalNote = personalNote;
        this.personalNoteLabel = personalNoteLabel;
        this.personalNoteLayout = personalNoteLayout;
        this.personalNoteView = personalNoteView;
        this.personalNotesLabel = personalNotesLabel;
        this.personalnotes = personalnotes;
        this.scheduleDetailLayout = scheduleDetailLayout;
        this.scrollView = scrollView;
        this.serviceLayout = serviceLayout;
        this.serviceLoc = serviceLoc;
        this.serviceLocLabel = serviceLocLabel;
        this.serviceLocation = serviceLocation;
        this.serviceLocationLabel = serviceLocationLabel;
        this.serviceLocationSpinner = serviceLocationSpinner;
        this.start = start;
        this.startLayout = startLayout;
        this.taskIconsView = taskIconsView;
        this.viewCarePlan = viewCarePlan;
        this.viewPatientChart = viewPatientChart;
        this.viewVisitHistory = viewVisitHistory;
        this.viewVisitNotes = viewVisitNotes;
        this.visitComments = visitComments;
        this.visitHistory = visitHistory;
        this.visitHistoryIconText = visitHistoryIconText;
        this.visitLabel = visitLabel;
        this.visitName = visitName;
        this.visitNoteView = visitNoteView;
        this.visitNotes = visitNotes;
        this.visitNotesIconText = visitNotesIconText;
        this.visitnotes = visitnotes;
        this.vitalsLabel = vitalsLabel;
    }

    /**
     * Returns the view given to bind, cast to LinearLayout there, so it is never a parent
     * container the layout was attached to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container, and the
        // caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailAdvancedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A non-null parent only supplies LayoutParams for the
        // root. Attaching is done below so that bind receives the layout's root; inflating with
        // attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.task_detail_advanced, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // If a required view is missing, bind throws here, after the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Requires a root that is a LinearLayout containing every required ID. Works for a root
     * inflated by any means, not only by the overloads above.
     */
    @NonNull
    public static TaskDetailAdvancedBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that on leaving the block early the error
        // below names exactly the view that was not found.
        int id;
        // Labelled block: each failed lookup breaks out of it, skipping the construction at the
        // end and falling through to the exception. The String local of the same name below does
        // not clash, since labels and variables live in separate namespaces.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent required view. If both
            // R.id.cancel_button and R.id.end were missing, only cancel_button would be reported,
            // because it is checked first.
            id = R.id.arrow1;
            // findViewById searches rootView and its descendants and returns one match, so an ID
            // repeated within the layout would bind only one of its views.
            ImageView arrow1 = rootView.findViewById(id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.care_plan;
            RelativeLayout carePlan = rootView.findViewById(id);
            if (carePlan == null) {
                break missingId;
            }

            id = R.id.care_plan_icon_text;
            TextView carePlanIconText = rootView.findViewById(id);
            if (carePlanIconText == null) {
                break missingId;
            }

            id = R.id.download_status;
            ImageView downloadStatus = rootView.findViewById(id);
            if (downloadStatus == null) {
                break missingId;
            }

            id = R.id.end;
            Button end = rootView.findViewById(id);
            if (end == null) {
                break missingId;
            }

            id = R.id.end_layout;
            LinearLayout endLayout = rootView.findViewById(id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.episode_note_view;
            RelativeLayout episodeNoteView = rootView.findViewById(id);
            if (episodeNoteView == null) {
                break missingId;
            }

            id = R.id.episode_notes;
            TextView episodeNotes = rootView.findViewById(id);
            if (episodeNotes == null) {
                break missingId;
            }

            id = R.id.episode_notes_label;
            TextView episodeNotesLabel = rootView.findViewById(id);
            if (episodeNotesLabel == null) {
                break missingId;
            }

            // Fetched as a plain View because it is handed to FooterBinding.bind rather than
            // stored directly.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so any exception FooterBinding.bind throws
            // propagates out of this method unchanged.
            FooterBinding headerBinding = FooterBinding.bind(header);

            id = R.id.is_visit_display;
            LinearLayout isVisitDisplay = rootView.findViewById(id);
            if (isVisitDisplay == null) {
                break missingId;
            }

            // Optional view: may be absent from some layout variants
            View lineCarePlan = rootView.findViewById(R.id.line_care_plan);

            // Required checks resume after the optional line_care_plan lookup. The id variable was
            // not updated for that lookup, so it can never be the one reported.
            id = R.id.line_patient_chart;
            View linePatientChart = rootView.findViewById(id);
            if (linePatientChart == null) {
                break missingId;
            }

            id = R.id.line_visit_note;
            View lineVisitNote = rootView.findViewById(id);
            if (lineVisitNote == null) {
                break missingId;
            }

            id = R.id.missed_visit;
            Button missedVisit = rootView.findViewById(id);
            if (missedVisit == null) {
                break missingId;
            }

            id = R.id.patient_chart;
            RelativeLayout patientChart = rootView.findViewById(id);
            if (patientChart == null) {
                break missingId;
            }

            id = R.id.patient_chart_icon_text;
            TextView patientChartIconText = rootView.findViewById(id);
            if (patientChartIconText == null) {
                break missingId;
            }

            id = R.id.patient_name;
            TextView patientName = rootView.findViewById(id);
            if (patientName == null) {
                break missingId;
            }

            id = R.id.personal_note;
            EditText personalNote = rootView.findViewById(id);
            if (personalNote == null) {
                break missingId;
            }

            id = R.id.personal_note_label;
            TextView personalNoteLabel = rootView.findViewById(id);
            if (personalNoteLabel == null) {
                break missingId;
            }

            id = R.id.personal_note_layout;
            RelativeLayout personalNoteLayout = rootView.findViewById(id);
            if (personalNoteLayout == null) {
                break missingId;
            }

            id = R.id.personal_note_view;
            RelativeLayout personalNoteView = rootView.findViewById(id);
            if (personalNoteView == null) {
                break missingId;
            }

            id = R.id.personal_notes_label;
            TextView personalNotesLabel = rootView.findViewById(id);
            if (personalNotesLabel == null) {
                break missingId;
            }

            // R.id.personalnotes is distinct from R.id.personal_note, R.id.personal_note_label and
            // R.id.personal_notes_label; each is looked up and stored in its own field.
            id = R.id.personalnotes;
            TextView personalnotes = rootView.findViewById(id);
            if (personalnotes == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast. A root that is not a LinearLayout fails here
            // with ClassCastException rather than with the missing-ID message, and only after
            // every earlier lookup has succeeded.
            LinearLayout scheduleDetailLayout = (LinearLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.serviceLayout;
            RelativeLayout serviceLayout = rootView.findViewById(id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.serviceLoc;
            TextView serviceLoc = rootView.findViewById(id);
            if (serviceLoc == null) {
                break missingId;
            }

            id = R.id.serviceLocLabel;
            TextView serviceLocLabel = rootView.findViewById(id);
            if (serviceLocLabel == null) {
                break missingId;
            }

            id = R.id.service_location;
            LinearLayout serviceLocation = rootView.findViewById(id);
            if (serviceLocation == null) {
                break missingId;
            }

            id = R.id.service_location_label;
            TextView serviceLocationLabel = rootView.findViewById(id);
            if (serviceLocationLabel == null) {
                break missingId;
            }

            // Only stores the Spinner; this class sets no adapter or selection listener on it.
            id = R.id.service_location_spinner;
            Spinner serviceLocationSpinner = rootView.findViewById(id);
            if (serviceLocationSpinner == null) {
                break missingId;
            }

            id = R.id.start;
            Button start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_layout;
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.task_icons_view;
            LinearLayout taskIconsView = rootView.findViewById(id);
            if (taskIconsView == null) {
                break missingId;
            }

            id = R.id.view_care_plan;
            ImageButton viewCarePlan = rootView.findViewById(id);
            if (viewCarePlan == null) {
                break missingId;
            }

            id = R.id.view_patient_chart;
            ImageButton viewPatientChart = rootView.findViewById(id);
            if (viewPatientChart == null) {
                break missingId;
            }

            id = R.id.view_visit_history;
            ImageButton viewVisitHistory = rootView.findViewById(id);
            if (viewVisitHistory == null) {
                break missingId;
            }

            id = R.id.view_visit_notes;
            ImageButton viewVisitNotes = rootView.findViewById(id);
            if (viewVisitNotes == null) {
                break missingId;
            }

            id = R.id.visit_comments;
            TextView visitComments = rootView.findViewById(id);
            if (visitComments == null) {
                break missingId;
            }

            id = R.id.visit_history;
            RelativeLayout visitHistory = rootView.findViewById(id);
            if (visitHistory == null) {
                break missingId;
            }

            id = R.id.visit_history_icon_text;
            TextView visitHistoryIconText = rootView.findViewById(id);
            if (visitHistoryIconText == null) {
                break missingId;
            }

            id = R.id.visitLabel;
            TextView visitLabel = rootView.findViewById(id);
            if (visitLabel == null) {
                break missingId;
            }

            id = R.id.visit_name;
            TextView visitName = rootView.findViewById(id);
            if (visitName == null) {
                break missingId;
            }

            id = R.id.visit_note_view;
            RelativeLayout visitNoteView = rootView.findViewById(id);
            if (visitNoteView == null) {
                break missingId;
            }

            id = R.id.visit_notes;
            RelativeLayout visitNotes = rootView.findViewById(id);
            if (visitNotes == null) {
                break missingId;
            }

            id = R.id.visit_notes_icon_text;
            TextView visitNotesIconText = rootView.findViewById(id);
            if (visitNotesIconText == null) {
                break missingId;
            }

            // R.id.visitnotes is a separate ID from R.id.visit_notes above. One is bound as a
            // TextView, the other as a RelativeLayout, so swapping them would fail the cast at
            // lookup.
            id = R.id.visitnotes;
            TextView visitnotes = rootView.findViewById(id);
            if (visitnotes == null) {
                break missingId;
            }

            // Last required lookup; passing this check means every required view was found.
            id = R.id.vitals_label;
            TextView vitalsLabel = rootView.findViewById(id);
            if (vitalsLabel == null) {
                break missingId;
            }

            // scheduleDetailLayout is passed twice, first as the root and again as its own field,
            // so both fields share one object. The argument order must match the constructor's
            // parameter list exactly, since many neighbouring parameters share a type and a swap
            // would still compile.
            return new TaskDetailAdvancedBinding(scheduleDetailLayout, arrow1, cancelButton, carePlan, carePlanIconText, downloadStatus, end, endLayout, episodeNoteView, episodeNotes, episodeNotesLabel, headerBinding, isVisitDisplay, lineCarePlan, linePatientChart, lineVisitNote, missedVisit, patientChart, patientChartIconText, patientName, personalNote, personalNoteLabel, personalNoteLayout, personalNoteView, personalNotesLabel, personalnotes, scheduleDetailLayout, scrollView, serviceLayout, serviceLoc, serviceLocLabel, serviceLocation, serviceLocationLabel, serviceLocationSpinner, start, startLayout, taskIconsView, viewCarePlan, viewPatientChart, viewVisitHistory, viewVisitNotes, visitComments, visitHistory, visitHistoryIconText, visitLabel, visitName, visitNoteView, visitNotes, visitNotesIconText, visitnotes, vitalsLabel);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // returns the full package:type/entry name, so R.id.end gives a name ending in id/end. It
        // throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals an incomplete layout, and neither inflate overload catches
        // it, so it reaches whoever created the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
