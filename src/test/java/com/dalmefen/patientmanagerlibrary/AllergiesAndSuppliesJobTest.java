package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.fromNote;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Job 65: the allergy profile and the supplies worksheet, opened as a note's button opens them (PatientManagerTestSupport.fromNote). */
@RunWith(AppRunner.class)
public class AllergiesAndSuppliesJobTest {

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private static int count(PatientManagerActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    private static AlertDialog allergyDialog(String name, String type) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.allergy_dialog_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.allergy_dialog_type)).setText(type);
        return dialog;
    }

    @Test
    public void allergiesAreListedAddedAndDeleted() throws Exception {
        PatientManagerActivity activity = fromNote("allergies");
        waitFor(() -> count(activity, R.id.allergies_active_list) == 2 && count(activity, R.id.allergies_inactive_list) == 0);

        activity.findViewById(R.id.allergies_add_button).performClick();
        allergyDialog("", "").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please enter both fields before saving", ShadowToast.getTextOfLatestToast());
        allergyDialog("Sulfa", "Drug").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(activity, R.id.allergies_active_list) == 3);

        RecyclerView active = activity.findViewById(R.id.allergies_active_list);
        waitFor(() -> active.findViewHolderForAdapterPosition(0) != null);
        active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.allergy_row_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> count(activity, R.id.allergies_active_list) == 2);
    }

    @Test
    public void aSearchedSupplyIsAddedToTheVisitWorksheet() throws Exception {
        PatientManagerActivity activity = fromNote("supplies");
        waitFor(() -> count(activity, R.id.existing_supplies_list) == 1);

        activity.findViewById(R.id.add_supplies_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SearchSupplyFragment);
        ((SearchView) activity.findViewById(R.id.supply_search)).setQuery("gauze", true);
        RecyclerView lookups = activity.findViewById(R.id.supplies_recyclerview);
        waitFor(() -> lookups.getAdapter() != null && lookups.getAdapter().getItemCount() == 2 && lookups.findViewHolderForAdapterPosition(0) != null);
        lookups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lookup_view).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof AddEditSupplyFragment);
        assertEquals("Gauze pad 4x4, sterile", ((TextView) activity.findViewById(R.id.supply_detail_description)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.supply_complete_button).performClick();
        assertEquals("One of the fields is empty", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.supply_quantity_edittext)).setText("3");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.supply_date_container).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/5/2026", ((TextView) activity.findViewById(R.id.supply_date)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.supply_complete_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SuppliesHomeFragment && count(activity, R.id.existing_supplies_list) == 2);
    }
}
