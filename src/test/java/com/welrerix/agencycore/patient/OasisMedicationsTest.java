package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 59: a legacy OASIS opens the app's medication screens: search, pick, classify and add; detail discontinue, reactivate, delete. */
@RunWith(AppRunner.class)
public class OasisMedicationsTest {
    private static final String DELGADO = "p2000000-0000-4000-8000-000000000002";

    /** The OASIS screen as the schedule opens it, with its medication list opened from a question. */
    private static OasisSectionsListActivity openMedications(Application app) throws Exception {
        Intent intent = new Intent(app, OasisSectionsListActivity.class).putExtra("membership", "1")
                .putExtra("taskId", "t3000000-0000-4000-8000-000000000003").putExtra("patientId", DELGADO)
                .putExtra("episodeId", "e2000000-0000-4000-8000-000000000002").putExtra("assessmentType", "StartOfCare")
                .putExtra("visitDate", "12/17/2026").putExtra("patientName", "Delgado, Rosa").putExtra("taskName", "OASIS Start of Care");
        OasisSectionsListActivity oasis = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().get();
        LoggedIn.runRequests(app);
        reopen(app, oasis, oasis.getFragmentManager().getBackStackEntryCount());
        return oasis;
    }

    /** Back to the OASIS form (stack depth), then the medication list again, fresh from the back end. */
    private static void reopen(Application app, OasisSectionsListActivity oasis, int depth) throws Exception {
        while (oasis.getFragmentManager().getBackStackEntryCount() > depth) oasis.getFragmentManager().popBackStackImmediate();
        oasis.openMedications(oasis, null);
        LoggedIn.runRequests(app);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String furosemide(Application app) throws Exception {
        String meds = Chart.get(app, "/api/Patient/" + DELGADO + "/Medications");
        return meds.contains("md3") ? meds.substring(meds.indexOf("md3")) : "";
    }

    private static RecyclerView laidOut(OasisSectionsListActivity oasis, int id) {
        RecyclerView rv = oasis.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    @Test
    public void searchPickClassifyAndAddMedication() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        oasis.findViewById(R.id.add_medication_button).performClick();
        Chart.await(() -> oasis.findViewById(R.id.search_edittext) != null);
        ((TextView) oasis.findViewById(R.id.search_edittext)).setText("li");
        oasis.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, oasis.findViewById(R.id.medication_listview));
        ((TextView) oasis.findViewById(R.id.search_edittext)).setText("lisin");
        oasis.findViewById(R.id.search_button).performClick();
        LoggedIn.runRequests(app);
        ListView found = oasis.findViewById(R.id.medication_listview);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        LoggedIn.runRequests(app);
        Spinner classes = oasis.findViewById(R.id.medication_classification);
        assertEquals(3, classes.getAdapter().getCount());
        classes.setSelection(2);
        ((TextView) oasis.findViewById(R.id.medication_frequency)).setText("Once daily");
        ((TextView) oasis.findViewById(R.id.medication_route)).setText("By mouth");
        oasis.findViewById(R.id.new_button).performClick();
        oasis.findViewById(R.id.yes_button).performClick();
        oasis.findViewById(R.id.done).performClick();
        LoggedIn.runRequests(app);
        String meds = Chart.get(app, "/api/Patient/" + DELGADO + "/Medications");
        assertTrue(meds, meds.contains("\"LexiDrugId\":\"d00732\"") && meds.contains("\"Classification\":\"Antihypertensive\"")
                && meds.contains("\"Value\":\"N\"") && meds.contains("\"IsLongStanding\":\"true\""));
    }

    @Test
    public void detailDiscontinuesReactivatesAndDeletes() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        int depth = oasis.getFragmentManager().getBackStackEntryCount() - 1;
        laidOut(oasis, R.id.active_listview).getChildAt(0).findViewById(R.id.medicine_name).performClick();
        LoggedIn.runRequests(app);
        assertTrue(oasis.getFragmentManager().findFragmentById(R.id.oasis_subsection_expandable_listview) instanceof MedicationDetailFragment);
        oasis.findViewById(R.id.discontinue_medication_button).performClick();
        confirm();
        confirm();
        LoggedIn.runRequests(app);
        assertTrue(furosemide(app), furosemide(app).contains("\"MedicationCategory\":\"DC\"") && furosemide(app).contains("\"DCDate\":\"" + java.time.LocalDate.now()));

        reopen(app, oasis, depth);
        laidOut(oasis, R.id.discontinued_listview).getChildAt(0).findViewById(R.id.medicine_name).performClick();
        LoggedIn.runRequests(app);
        oasis.findViewById(R.id.activate_medication_button).performClick();
        LoggedIn.runRequests(app);
        assertTrue(furosemide(app), furosemide(app).contains("\"MedicationCategory\":\"Active\"") && furosemide(app).contains("\"DCDate\":\"\""));

        reopen(app, oasis, depth);
        laidOut(oasis, R.id.active_listview).getChildAt(0).findViewById(R.id.medicine_name).performClick();
        LoggedIn.runRequests(app);
        oasis.findViewById(R.id.delete_medication_button).performClick();
        confirm();
        LoggedIn.runRequests(app);
        assertEquals("", furosemide(app));
    }

    @Test
    public void offlineActivateCancelsQueuedDiscontinue() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        int depth = oasis.getFragmentManager().getBackStackEntryCount() - 1;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        laidOut(oasis, R.id.active_listview).getChildAt(0).findViewById(R.id.medicine_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        oasis.findViewById(R.id.discontinue_medication_button).performClick();
        confirm();
        confirm();
        OfflineQueueDBAdapter queue = new OfflineQueueDBAdapter(app);
        assertEquals("discontinueMedication", queue.getRequestName(ConstantUtil.TAG_UPLOAD + "md3"));

        reopen(app, oasis, depth);
        laidOut(oasis, R.id.discontinued_listview).getChildAt(0).findViewById(R.id.medicine_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        oasis.findViewById(R.id.activate_medication_button).performClick();
        assertFalse(queue.findQueueId("md3"));
        assertEquals("Active", new PatientDBAdapter(app).getMedications(DELGADO).get(0).getMedicationCategory());
        assertTrue(furosemide(app).contains("\"MedicationCategory\":\"Active\""));
    }
}
