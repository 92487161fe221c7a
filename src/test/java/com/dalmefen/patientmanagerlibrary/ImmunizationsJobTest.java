/*
 * Drives the immunization log screen opened from the chart tile through
 * PatientManagerTestSupport.open. The tests wait with waitFor on the item counts of the active and
 * inactive recycler views, then check what the back end holds through log. Adding and declining go
 * through the detail fragment, using spinner selections, a date picker and save and exit. A swipe
 * followed by confirm moves an entry between the two lists or deletes it. After each test, finish
 * idles the looper and stops the back end, so each test starts from the back end's initial log.
 */
package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.open;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.swipe;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.google.gson.JsonObject;
import com.welrerix.agencycore.patient.Chart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The immunization log, opened from the chart's immunizations tile. */
@RunWith(AppRunner.class)
public class ImmunizationsJobTest {

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private static int count(PatientManagerActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Returns -1 when the view or its adapter is missing, so a wait for 0 items cannot pass
        // before the list has loaded.
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /** Walter Grant's immunization log as the back end holds it. */
    private static JsonObject log() throws Exception {
        // Reads the log straight from the back end, independent of what the screen shows.
        return PatientManagerTestSupport.get("/Immunization/List?patientId=" + Chart.GRANT).getAsJsonObject();
    }

    /** Taps a date row and sets March 5, 2026 in the picker it shows. */
    private static void pickDate(PatientManagerActivity activity, int row) {
        activity.findViewById(row).performClick();
        // The date row opens a DatePickerDialog, which becomes the latest dialog the shadow
        // records.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 2 comes back as 3 in the formatted date
        // the test asserts.
        picker.updateDate(2026, 2, 5);
        // The positive button applies the picked date to the row; idling then lets the screen
        // update its text.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(PatientManagerActivity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Idling lets the spinner's selection listener run before the next step reads or saves the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logIsSplitIntoActiveAndInactiveAndAnAddedImmunizationJoinsIt() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        // The log starts with exactly one active and one inactive entry.
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);

        activity.findViewById(R.id.add_immunization).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationDetailFragment);
        // Type position 1 is saved as Influenza, as the back-end check at the end asserts.
        choose(activity, R.id.type_of_immunization_spinner, 1);
        choose(activity, R.id.administered_by_spinner, 1);
        pickDate(activity, R.id.immunization_date_documented);
        assertEquals("3/5/2026", ((TextView) activity.findViewById(R.id.immunization_date_input)).getText().toString());
        activity.findViewById(R.id.save_and_exit).performClick();

        // Waits until the log fragment is back on top and the active list has grown from one entry
        // to two.
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationLogFragment
                && count(activity, R.id.active_immunization_recycler_view) == 2);
        // Index 1 is the added entry, placed after the one active entry the log started with.
        JsonObject added = log().getAsJsonArray("ActiveImmunizations").get(1).getAsJsonObject();
        assertEquals("Influenza", added.get("ImmunizationType").getAsString());
        assertEquals("3/5/2026", added.get("ImmunizationDate").getAsString());
    }

    @Test
    public void declineNeedsAnOccurrenceAndTheOtherReasonText() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        activity.findViewById(R.id.decline_contraindicate).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationDetailFragment);
        // Only the type and the documented date are set, so saving must be refused.
        choose(activity, R.id.type_of_immunization_spinner, 2);
        pickDate(activity, R.id.date_documented);
        activity.findViewById(R.id.save_and_exit).performClick();
        // Without a decline or contraindicate choice, save shows this toast and stays on the
        // detail screen.
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.decline).performClick();
        // Reason position 5 also needs its free-text box; with the box still empty, save is
        // refused again.
        choose(activity, R.id.reason_spinner, 5);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_and_exit).performClick();
        // A count of two toasts shows that the second save was refused as well.
        assertEquals(2, ShadowToast.shownToastCount());

        ((EditText) activity.findViewById(R.id.decline_reason_input)).setText("Will get it at the pharmacy");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_and_exit).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationLogFragment
                && count(activity, R.id.active_immunization_recycler_view) == 2);

        // The stored reason is "Declined: " followed by the typed text.
        assertEquals("Declined: Will get it at the pharmacy",
                log().getAsJsonArray("ActiveImmunizations").get(1).getAsJsonObject().get("Reason").getAsString());
    }

    @Test
    public void swipesInactivateActivateAndDeleteMovingItemsBetweenTheLists() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);
        // A left swipe (true) on the inactive list deletes that entry once the dialog is
        // confirmed.
        swipe(activity.findViewById(R.id.inactive_immunization_recycler_view), 0, true); // delete im2
        confirm();
        waitFor(() -> count(activity, R.id.inactive_immunization_recycler_view) == 0);
        // A right swipe on the active list moves the entry to the inactive list.
        swipe(activity.findViewById(R.id.active_immunization_recycler_view), 0, false); // inactivate im1
        confirm();
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 0
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);
        // A right swipe on the inactive list moves the entry back to the active list.
        swipe(activity.findViewById(R.id.inactive_immunization_recycler_view), 0, false); // activate it again
        confirm();
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 0);

        JsonObject log = log();
        // After the three swipes, im1 is the only active entry and the inactive list is empty.
        assertEquals("im1", log.getAsJsonArray("ActiveImmunizations").get(0).getAsJsonObject().get("Id").getAsString());
        assertEquals(0, log.getAsJsonArray("InactiveImmunizations").size());
    }

    /**
     * Presses the positive button of the latest dialog, which is the confirmation each swipe
     * opens.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
