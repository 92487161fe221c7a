/*
 * Drives the medication profile screen opened from the chart's medications tile. active counts the
 * active list only while the profile fragment is on top. search goes from the add button through
 * the search fragment to the add/edit form with its lists loaded. add fills and completes that
 * form, then waits for the active count to grow by one. Tests check the medications the back end
 * holds, the interaction warning, signature validation, swipe-to-delete and the through-date
 * picker. finish runs after each test to idle the looper and stop the back end.
 */
package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.open;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.drug_interactions.DrugInteractionListFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.MedicationProfileFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrerix.agencycore.patient.Chart;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowToast;

/** The medication profile, opened from the chart's medications tile. */
@RunWith(AppRunner.class)
public class MedicationProfileJobTest {
    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    /** Walter Grant's medications as the back end holds them. */
    private static JsonArray medications() throws Exception {
        // Reads the medication list straight from the back end, in its stored order.
        return PatientManagerTestSupport.get("/api/Patient/" + Chart.GRANT + "/Medications").getAsJsonArray();
    }

    private static int active(PatientManagerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.active_medications_recycler_view);
        // Returns -1 while another fragment is on top or the adapter is unset, so a wait on the
        // count cannot match a stale list.
        return activity.getFragmentOnTop() instanceof MedicationProfileFragment && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    /** Add, search for query and pick the one drug found: the add screen, its lists loaded. */
    private static void search(PatientManagerActivity activity, String query) throws Exception {
        activity.findViewById(R.id.add_medication).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SearchMedicationFragment);
        ((SearchView) activity.findViewById(R.id.supply_search)).setQuery(query, true);
        RecyclerView found = activity.findViewById(R.id.supplies_recyclerview);
        // Also waits for a view holder at position 0, because the click below needs that row to be
        // laid out.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lookup_view).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof AddEditMedicationFragment
                && ((Spinner) activity.findViewById(R.id.medication_classification_spinner)).getCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Add, search for query, pick the one drug found, fill the form (classification, amount, frequency, route, new) and complete. */
    private static void add(PatientManagerActivity activity, String query, boolean checkRequired) throws Exception {
        // Count before adding; for example, 2 makes the wait at the end expect 3.
        int before = active(activity);
        search(activity, query);
        if (checkRequired) {
            // Completing with nothing filled must be refused with the required-fields toast.
            activity.findViewById(R.id.medication_complete_button).performClick();
            assertEquals("One of the required fields is empty", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((Spinner) activity.findViewById(R.id.medication_classification_spinner)).setSelection(1);
        ((EditText) activity.findViewById(R.id.medication_amount_edittext)).setText("1 tablet");
        ((EditText) activity.findViewById(R.id.medication_frequency_edittext)).setText("Once daily");
        ((TextView) activity.findViewById(R.id.medication_route_autocomplete)).setText("By mouth");
        ((CompoundButton) activity.findViewById(R.id.medication_create_order_switch)).setChecked(true);
        // Idled so the spinner and switch listeners run before the buttons are pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // This marks the entry as new, which the back end stores as MedicationType value N.
        activity.findViewById(R.id.medication_new_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.medication_complete_button).performClick();
        // The add counts as done only once the profile is back on top with one more active row.
        waitFor(() -> active(activity) == before + 1);
    }

    @Test
    public void theSessionCarriesTheMedicareWeekLoginStored() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        // The session database must hold the week value 1 stored at login.
        assertEquals(1, new com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase(activity).getMedicareWeek());
    }

    @Test
    public void aSearchedDrugIsAddedAsANewMedication() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        // Two active medications at the start, so the added one is at index 2 of the back end's
        // list.
        waitFor(() -> active(activity) == 2);
        add(activity, "furosemide", true);
        assertTrue(LoggedIn.shows(activity.findViewById(R.id.active_medications_recycler_view), "Furosemide"));
        JsonObject added = medications().get(2).getAsJsonObject();
        // The picked search result fixes the drug id and classification that are stored.
        assertEquals("d00070", added.get("LexiDrugId").getAsString());
        assertEquals("N", added.getAsJsonObject("MedicationType").get("Value").getAsString());
        assertEquals("Loop Diuretic", added.get("Classification").getAsString());
    }

    @Test
    public void interactingDrugsRaiseTheWarningThatOpensTheInteractionList() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        waitFor(() -> active(activity) == 2);
        // Warfarin first, then aspirin; adding the second completes the interacting pair.
        add(activity, "warfarin", false);
        add(activity, "aspirin", false);
        View warning = activity.findViewById(R.id.warning_message);
        waitFor(() -> warning.getVisibility() == View.VISIBLE);
        // The first argument is only the assertion message; the warning background must use the
        // major-interaction colour.
        assertEquals("warfarin with aspirin is a major interaction", androidx.core.content.ContextCompat.getColor(activity, R.color.major_background),
                ((android.graphics.drawable.ColorDrawable) warning.getBackground()).getColor());
        warning.performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof DrugInteractionListFragment);
        RecyclerView interactions = activity.findViewById(R.id.drug_interaction_list);
        // Exactly one interaction is listed for the pair.
        assertEquals(1, interactions.getAdapter().getItemCount());
    }

    @Test
    public void signingWithoutInkAsksForASignature() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        activity.findViewById(R.id.sign_medication_profile_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SignatureFragment);
        // Submits with nothing drawn on the pad, which must be refused with this toast.
        activity.findViewById(R.id.medication_submit_signature_button).performClick();
        assertEquals("Please enter a valid signature", ShadowToast.getTextOfLatestToast());
    }

    /** A left swipe on an unsigned medication asks to delete it and deletes it (the back end says whether each medication is signed). */
    @Test
    public void swipingAMedicationLeftAsksToDeleteIt() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        RecyclerView active = activity.findViewById(R.id.active_medications_recycler_view);
        waitFor(() -> active(activity) == 2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        // A second idle makes sure the rows have positions and bounds before the swipe reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // Left swipe on the first row; the back end reports this medication as unsigned, so a
        // delete prompt is expected.
        swipe(active, 0, true);
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // One row is left on screen, and the back end must also be down to one medication.
        waitFor(() -> active.getAdapter().getItemCount() == 1);
        assertEquals(1, medications().size());
    }

    /** With an order created the through date is asked for; reopening its picker shows the picked through date, not the start date. */
    @Test
    public void theThroughDatePickerReopensOnTheThroughDate() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.medicationsImage);
        waitFor(() -> active(activity) == 2);
        search(activity, "furosemide");
        ((CompoundButton) activity.findViewById(R.id.medication_create_order_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Start date set to day 5 and through date to day 20 of the same month.
        pick(activity, R.id.medication_start_date_container, 5);
        pick(activity, R.id.medication_date_through_container, 20);
        // Reopening the through picker must show day 20, not the start day 5.
        activity.findViewById(R.id.medication_date_through_container).performClick();
        android.widget.DatePicker shown = ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getDatePicker();
        // getMonth is zero-based, so 1 is added before comparing.
        assertEquals("2026-3-20", shown.getYear() + "-" + (shown.getMonth() + 1) + "-" + shown.getDayOfMonth());
    }

    /** Taps a date row and sets that day of March 2026 in the picker it shows. */
    private static void pick(PatientManagerActivity activity, int row, int day) {
        activity.findViewById(row).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 2 is the month that shows as 3 when read back.
        picker.updateDate(2026, 2, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
