package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.start;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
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
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 63: the medication profile. */
@RunWith(AppRunner.class)
public class MedicationProfileJobTest {
    private final List<Object> results = new ArrayList<>();

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private AddMedicationRequest newMedication(String lexiDrugId) {
        AddMedicationRequest request = new AddMedicationRequest();
        request.setLexiDrugId(lexiDrugId);
        request.setMedicationDosage("1 tablet");
        request.setMedicationType("N");
        request.setCreateOrder(true);
        return request;
    }

    private List<Medication> medications(MedicationWebService ws) throws InterruptedException {
        results.clear();
        ws.getMedications(results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        @SuppressWarnings("unchecked") List<Medication> list = (List<Medication>) results.get(0);
        return list;
    }

    @Test
    public void startWithMedicationsListsThePatientsActiveMedications() throws Exception {
        PatientManagerActivity activity = start("medications", "");
        RecyclerView active = activity.findViewById(R.id.active_medications_recycler_view);
        waitFor(() -> active.getAdapter() != null && active.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSearchedDrugIsAddedAsANewMedication() throws Exception {
        PatientManagerActivity activity = start("medications", "");
        RecyclerView active = activity.findViewById(R.id.active_medications_recycler_view);
        waitFor(() -> active.getAdapter() != null && active.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.add_medication).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SearchMedicationFragment);
        ((SearchView) activity.findViewById(R.id.supply_search)).setQuery("furosemide", true);
        RecyclerView found = activity.findViewById(R.id.supplies_recyclerview);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lookup_view).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof AddEditMedicationFragment
                && ((Spinner) activity.findViewById(R.id.medication_classification_spinner)).getCount() > 1);

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.medication_complete_button).performClick();
        assertEquals("One of the required fields is empty", ShadowToast.getTextOfLatestToast());

        ((Spinner) activity.findViewById(R.id.medication_classification_spinner)).setSelection(1);
        ((EditText) activity.findViewById(R.id.medication_amount_edittext)).setText("1 tablet");
        ((EditText) activity.findViewById(R.id.medication_frequency_edittext)).setText("Once daily");
        ((TextView) activity.findViewById(R.id.medication_route_autocomplete)).setText("By mouth");
        ((CompoundButton) activity.findViewById(R.id.medication_create_order_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.medication_new_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.medication_complete_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof MedicationProfileFragment
                && ((RecyclerView) activity.findViewById(R.id.active_medications_recycler_view)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.active_medications_recycler_view)).getAdapter().getItemCount() == 3);
        Medication added = medications(new MedicationWebService()).get(2);
        assertEquals("d00070", added.getLexiDrugId());
        assertEquals("N", added.getMedicationType().getValue());
        assertEquals("Loop Diuretic", added.getClassification());
    }

    @Test
    public void interactingDrugsRaiseTheWarningThatOpensTheInteractionList() throws Exception {
        PatientManagerActivity activity = start("medications", "");
        MedicationWebService ws = new MedicationWebService();
        ws.addMedication(newMedication("d00022"), results::add, results::add, null);
        ws.addMedication(newMedication("d00170"), results::add, results::add, null);
        waitFor(() -> results.size() == 2);
        assertEquals(List.of(true, true), results);

        MedicationProfileFragment profile = (MedicationProfileFragment) activity.getFragmentOnTop();
        profile.refreshView();
        RecyclerView active = activity.findViewById(R.id.active_medications_recycler_view);
        View warning = activity.findViewById(R.id.warning_message);
        waitFor(() -> active.getAdapter().getItemCount() == 4 && warning.getVisibility() == View.VISIBLE);

        warning.performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof DrugInteractionListFragment);
        RecyclerView interactions = activity.findViewById(R.id.drug_interaction_list);
        assertEquals(1, interactions.getAdapter().getItemCount());
    }

    @Test
    public void discontinueUnknownDrugAndSignedDeleteFollowTheProfileRules() throws Exception {
        start("medications", "");
        MedicationWebService ws = new MedicationWebService();
        ws.addMedication(newMedication("no-such-drug"), results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        assertEquals("Could not add medication", ((Throwable) results.get(0)).getMessage());

        UpdateMedicationStatusRequest dc = new UpdateMedicationStatusRequest();
        dc.setMedicationId("md1");
        dc.setMedicationCategory("DC");
        dc.setDischargeDate("3/5/2026");
        results.clear();
        ws.updateMedicationStatus(dc, results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        Medication md1 = medications(ws).stream().filter(m -> m.getId().equals("md1")).findFirst().get();
        assertEquals("DC", md1.getMedicationCategory());
        assertTrue(md1.getDCDate().startsWith("2026-03-05"));

        com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest sign =
                new com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest();
        sign.setSignature("aW1hZ2U=");
        results.clear();
        ws.signMedicationProfile(sign, results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        assertEquals(true, results.get(0));

        DeleteMedicationRequest delete = new DeleteMedicationRequest();
        delete.setMedicationId("md2");
        results.clear();
        ws.deleteMedication(delete, results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        assertEquals("Could not delete medication", ((Throwable) results.get(0)).getMessage());
    }

    @Test
    public void signingWithoutInkAsksForASignature() throws Exception {
        PatientManagerActivity activity = start("medications", "");
        activity.findViewById(R.id.sign_medication_profile_button).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof SignatureFragment);
        activity.findViewById(R.id.medication_submit_signature_button).performClick();
        assertEquals("Please enter a valid signature", ShadowToast.getTextOfLatestToast());
    }
}
