package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 59: a legacy OASIS opens the app's medication screens: search, pick, classify and add; detail discontinue, reactivate, delete. */
@RunWith(RobolectricTestRunner.class)
public class OasisMedicationsTest {
    private static final String DELGADO = "p2000000-0000-4000-8000-000000000002";

    /** The OASIS screen as the schedule opens it, with its medication list opened from a question. */
    private static OasisSectionsListActivity openMedications(Application app) throws Exception {
        Intent intent = new Intent(app, OasisSectionsListActivity.class).putExtra("membership", "1")
                .putExtra("taskId", "t3000000-0000-4000-8000-000000000003").putExtra("patientId", DELGADO)
                .putExtra("episodeId", "e2000000-0000-4000-8000-000000000002").putExtra("assessmentType", "StartOfCare")
                .putExtra("visitDate", "12/17/2026").putExtra("patientName", "Delgado, Rosa").putExtra("taskName", "OASIS Start of Care");
        android.os.Debug.startMethodTracing("oasis");
        OasisSectionsListActivity oasis = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().get();
        LoggedIn.runRequests(app);
        oasis.openMedications(oasis, null);
        LoggedIn.runRequests(app);
        return oasis;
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
        assertEquals(1, laidOut(oasis, R.id.active_listview).getAdapter().getItemCount());
        oasis.findViewById(R.id.add_medication_button).performClick();
        Chart.await(() -> oasis.findViewById(R.id.search_edittext) != null);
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
}
