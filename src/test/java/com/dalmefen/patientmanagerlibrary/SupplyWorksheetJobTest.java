/*
 * Exercises the supply worksheet opened from a visit note: the home list, the supply search, the
 * add/edit form with its validation and date picker, and the stored result. Fragments replace one
 * another on the activity, so each step waits until getFragmentOnTop is the expected fragment
 * before touching its views. The second test calls the supply web service directly to see its
 * loading-complete callback run.
 */
package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.fromNote;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyFragment;
import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService;
import com.google.gson.JsonArray;
import com.welrerix.agencycore.patient.Chart;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The supplies worksheet, opened by the "Supply worksheet" button of Walter Grant's NotesV2 visit note. (The library's allergy
 * screen has no start in the program: no caller passes the "allergies" feature; the note's and the OASIS's allergy buttons open the app's own.)
 */
@RunWith(AppRunner.class)
public class SupplyWorksheetJobTest {
    /**
     * Event id of the seeded visit whose worksheet is read back from the back end.
     */
    static final String VISIT = "t8000000-0000-4000-8000-000000000008";

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private static int count(PatientManagerActivity activity) {
        RecyclerView view = activity.findViewById(R.id.existing_supplies_list);
        // Returns -1 while the list view or its adapter is missing, so a wait for 0 or 1 cannot
        // pass before the home screen has loaded.
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    @Test
    public void aSearchedSupplyIsAddedToTheVisitWorksheet() throws Exception {
        PatientManagerActivity activity = fromNote("SupplyWorksheetButton");
        // The empty worksheet is the starting state that the later count of 1 is measured from.
        waitFor(() -> activity.getFragmentOnTop() instanceof SuppliesHomeFragment && count(activity) == 0);

        activity.findViewById(R.id.add_supplies_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SearchSupplyFragment);
        ((SearchView) activity.findViewById(R.id.supply_search)).setQuery("gauze", true);
        RecyclerView lookups = activity.findViewById(R.id.supplies_recyclerview);
        // The search gives two matches; the wait also needs the first row bound, because the list
        // lays out after its adapter is set.
        waitFor(() -> lookups.getAdapter() != null && lookups.getAdapter().getItemCount() == 2 && lookups.findViewHolderForAdapterPosition(0) != null);
        lookups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lookup_view).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof AddEditSupplyFragment);
        assertEquals("Gauze pad 4x4, sterile", ((TextView) activity.findViewById(R.id.supply_detail_description)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // With quantity and date still empty, completing is refused with a toast and the form
        // stays on top.
        activity.findViewById(R.id.supply_complete_button).performClick();
        assertEquals("One of the fields is empty", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.supply_quantity_edittext)).setText("3");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.supply_date_container).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March and the field shows 3/5/2026.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/5/2026", ((TextView) activity.findViewById(R.id.supply_date)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.supply_complete_button).performClick();
        // A valid save goes back to the home fragment, and the list grows from 0 to 1 row.
        waitFor(() -> activity.getFragmentOnTop() instanceof SuppliesHomeFragment && count(activity) == 1);
        assertTrue(LoggedIn.shows(activity.findViewById(R.id.existing_supplies_list), "Gauze pad 4x4, sterile"));
        // The back end is queried by patient and visit to check it kept exactly one supply, with
        // quantity 3.
        JsonArray worksheet = PatientManagerTestSupport.get("/Supply/GetSupplies?patientId=" + Chart.GRANT + "&eventId=" + VISIT)
                .getAsJsonObject().getAsJsonArray("Data");
        assertEquals(1, worksheet.size());
        assertEquals("Gauze pad 4x4, sterile", worksheet.get(0).getAsJsonObject().get("Description").getAsString());
        assertEquals(3, worksheet.get(0).getAsJsonObject().get("Quantity").getAsInt());
    }

    /** The worksheet's supply call, given a loading-complete callback (as its web service takes one), ends the loading once the supplies arrive. */
    @Test
    public void aSupplyCallWithALoadingCallbackEndsTheLoading() throws Exception {
        PatientManagerActivity activity = fromNote("SupplyWorksheetButton");
        waitFor(() -> activity.getFragmentOnTop() instanceof SuppliesHomeFragment && count(activity) == 0);
        // A one-element array so the callback lambda can set the flag.
        boolean[] ended = {false};
        // Only the third argument, the loading-complete callback, is observed; the supplies
        // handler does nothing and the second argument is null.
        new SupplyManagerWebService().getSupplies(supplies -> { }, null, () -> ended[0] = true);
        waitFor(() -> ended[0]);
    }
}
