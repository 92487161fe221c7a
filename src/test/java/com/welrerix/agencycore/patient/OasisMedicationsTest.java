/*
 * Robolectric tests drive the medication screens reached from a legacy OASIS assessment's
 * Medications section: search and add drugs, open the drug interaction list, and discontinue,
 * reactivate or delete a medication from its detail. Each test starts from openMedications, which
 * opens the section and its medication list through LegacyOasisTest. From there, tap opens a row,
 * add fills the whole add form, confirm accepts the latest dialog, and reopen goes back and
 * reloads the list so later taps see back-end state. Results are read from the fake back end
 * through lisinopril or Chart.get, and two tests turn the network off to check the offline queue
 * and the locally stored list.
 */
package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.LegacyOasisTest;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patientfragments.DrugInteractionListFragment;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.utilities.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

/** Walter Grant's legacy OASIS opens the app's medication screens: search, pick, classify and add; detail discontinue, reactivate, delete. */
@RunWith(AppRunner.class)
public class OasisMedicationsTest {
    /** The assessment's Medications section from My Schedule, with its medication list opened by the section's button. */
    private static OasisSectionsListActivity openMedications(Application app) throws Exception {
        OasisSectionsListActivity oasis = LegacyOasisTest.medicationsSection(app);
        LegacyOasisTest.manageMedications(app, oasis);
        return oasis;
    }

    /**
     * Back from the medication detail and the list to the section (on a device, back pops the screen's fragment back stack;
     * Robolectric's back only finishes the screen), then the section's button again: the list fresh from the back end.
     */
    private static void reopen(Application app, OasisSectionsListActivity oasis) throws Exception {
        // Two pops, one for the detail and one for the list, undo the two screens a tap from the
        // list leaves on the back stack before the list is rebuilt.
        oasis.getFragmentManager().popBackStackImmediate();
        oasis.getFragmentManager().popBackStackImmediate();
        LegacyOasisTest.manageMedications(app, oasis);
    }

    /** A tap on the row of the list that shows the text. */
    private static void tap(Application app, OasisSectionsListActivity oasis, int list, String name) throws Exception {
        RecyclerView rv = oasis.findViewById(list);
        // Idling lets the RecyclerView lay out its children; without it getChildCount would be
        // zero.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        // Only rows attached to the view are searched, so a row scrolled off screen counts as not
        // listed.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (LoggedIn.shows(rv.getChildAt(i), name)) {
                // 48 dp in pixels is 48 times the density: 48 px at density 1.0, 96 px at 2.0.
                assertTrue(name + "'s row takes a finger (48 dp)", rv.getChildAt(i).getHeight() >= 48 * oasis.getResources().getDisplayMetrics().density);
                // The click goes to the medicine_name view inside the row, which opens the detail.
                rv.getChildAt(i).findViewById(R.id.medicine_name).performClick();
                LoggedIn.runRequests(app);
                return;
            }
        // Reached only when no attached row shows the name.
        throw new AssertionError(name + " not listed");
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets the accepted button's work run, including any dialog that
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grant's Lisinopril (md2) as the back end lists it, "" once gone. */
    private static String lisinopril(Application app) throws Exception {
        String meds = Chart.get(app, "/api/Patient/" + Chart.GRANT + "/Medications");
        // Cuts the response from the first "md2" onward, so later contains checks see that record
        // and what follows it; a missing id gives "" and fails them.
        return meds.contains("md2") ? meds.substring(meds.indexOf("md2")) : "";
    }

    /** The add screen's search for the query, its one drug picked, with the last of its classes, once daily by mouth, new and long-standing, added by the button (Add another medication or Done). */
    private static void add(Application app, OasisSectionsListActivity oasis, String query, int button) throws Exception {
        ((TextView) oasis.findViewById(R.id.search_edittext)).setText(query);
        oasis.findViewById(R.id.search_button).performClick();
        LoggedIn.runRequests(app);
        ListView found = oasis.findViewById(R.id.medication_listview);
        // Each query is expected to match exactly one drug, which is then picked as row 0.
        assertEquals(1, found.getAdapter().getCount());
        Shown.row(found, 0);
        LoggedIn.runRequests(app);
        Spinner classes = oasis.findViewById(R.id.medication_classification);
        // Selects the spinner's last entry, count minus one, whatever the number of classes.
        classes.setSelection(classes.getAdapter().getCount() - 1);
        ((TextView) oasis.findViewById(R.id.medication_frequency)).setText("Once daily");
        ((TextView) oasis.findViewById(R.id.medication_route)).setText("By mouth");
        // The new and yes choices are what the later check reads back as "Value":"N" and
        // "IsLongStanding":"true".
        oasis.findViewById(R.id.new_button).performClick();
        oasis.findViewById(R.id.yes_button).performClick();
        // The next add in a test starts from whatever screen this button leaves.
        oasis.findViewById(button).performClick();
        LoggedIn.runRequests(app);
    }

    @Test
    public void searchPickClassifyAndAddMedication() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        // Back-stack depth with the list on top; popping while the depth is at least this stops
        // one entry lower, under the list, at the section.
        int list = oasis.getFragmentManager().getBackStackEntryCount();
        oasis.findViewById(R.id.add_medication_button).performClick();
        // The add screen appears later, so the test waits for its search field.
        Chart.await(() -> oasis.findViewById(R.id.search_edittext) != null);
        ((TextView) oasis.findViewById(R.id.search_edittext)).setText("as");
        oasis.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A two-letter query shows no result list at all.
        assertEquals(null, oasis.findViewById(R.id.medication_listview));
        // Aspirin first with add another, then warfarin with done, so the reloaded list holds both
        // and can flag their interaction.
        add(app, oasis, "aspir", R.id.add_another_medication);
        add(app, oasis, "warf", R.id.done);
        String aspirin = "";
        for (com.google.gson.JsonElement m : com.google.gson.JsonParser.parseString(Chart.get(app, "/api/Patient/" + Chart.GRANT + "/Medications")).getAsJsonArray())
            if (m.toString().contains("\"LexiDrugId\":\"d00170\"")) aspirin = m.toString();
        assertTrue(aspirin, aspirin.contains("\"Classification\":\"Antiplatelet\"") && aspirin.contains("\"Value\":\"N\"") && aspirin.contains("\"IsLongStanding\":\"true\""));

        while (oasis.getFragmentManager().getBackStackEntryCount() >= list) oasis.getFragmentManager().popBackStackImmediate(); // back to the section
        LegacyOasisTest.manageMedications(app, oasis); // the list again, with warfarin and aspirin's banner
        // The warning banner above the list opens the interaction list in the subsection
        // container.
        oasis.findViewById(R.id.warning_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(oasis.getFragmentManager().findFragmentById(R.id.oasis_subsection_expandable_listview) instanceof DrugInteractionListFragment);
        // The pair is listed under the Major interactions.
        assertTrue(LoggedIn.shows(oasis.findViewById(R.id.Major_listview), "warfarin / aspirin"));
    }

    @Test
    public void detailDiscontinuesReactivatesAndDeletes() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        tap(app, oasis, R.id.active_listview, "Lisinopril 10 mg tablet");
        assertTrue(oasis.getFragmentManager().findFragmentById(R.id.oasis_subsection_expandable_listview) instanceof MedicationDetailFragment);
        assertFalse("an active medication offers no Activate", oasis.findViewById(R.id.activate_medication_button).isShown());
        oasis.findViewById(R.id.discontinue_medication_button).performClick();
        // Discontinue asks through two dialogs in a row; each confirm accepts one and drains the
        // looper so the next can appear.
        confirm();
        confirm();
        LoggedIn.runRequests(app);
        // LocalDate.toString gives yyyy-MM-dd, and the closing quote is left out so a time part
        // may follow the date.
        assertTrue(lisinopril(app), lisinopril(app).contains("\"MedicationCategory\":\"DC\"") && lisinopril(app).contains("\"DCDate\":\"" + java.time.LocalDate.now()));

        reopen(app, oasis);
        // A discontinued medication is listed under discontinued_listview, where its detail offers
        // Activate.
        tap(app, oasis, R.id.discontinued_listview, "Lisinopril 10 mg tablet");
        oasis.findViewById(R.id.activate_medication_button).performClick();
        LoggedIn.runRequests(app);
        // Reactivating sets the category back to Active and empties DCDate.
        assertTrue(lisinopril(app), lisinopril(app).contains("\"MedicationCategory\":\"Active\"") && lisinopril(app).contains("\"DCDate\":\"\""));

        reopen(app, oasis);
        tap(app, oasis, R.id.active_listview, "Lisinopril 10 mg tablet");
        oasis.findViewById(R.id.delete_medication_button).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this medication?", shadowOf(ask).getMessage().toString());
        confirm();
        LoggedIn.runRequests(app);
        // "" means md2 no longer appears in the back end's list.
        assertEquals("", lisinopril(app));
    }

    @Test
    public void offlineActivateCancelsQueuedDiscontinue() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        // A null active network puts the app offline, so the discontinue below is queued locally
        // instead of sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(app, oasis, R.id.active_listview, "Lisinopril 10 mg tablet");
        oasis.findViewById(R.id.discontinue_medication_button).performClick();
        confirm();
        confirm();
        OfflineQueueDBAdapter queue = new OfflineQueueDBAdapter(app);
        // Queued uploads are keyed by TAG_UPLOAD followed by the medication id.
        assertEquals("discontinueMedication", queue.getRequestName(ConstantUtil.TAG_UPLOAD + "md2"));

        reopen(app, oasis);
        tap(app, oasis, R.id.discontinued_listview, "Lisinopril 10 mg tablet");
        oasis.findViewById(R.id.activate_medication_button).performClick();
        // Activating offline removes the queued discontinue rather than queuing a second request.
        assertFalse(queue.findQueueId("md2"));
        for (MedicationData m : new PatientDBAdapter(app).getMedications(Chart.GRANT))
            if ("md2".equals(m.getId())) assertEquals("Active", m.getMedicationCategory());
        // The discontinue never reached the back end, so it still lists md2 as Active.
        assertTrue(lisinopril(app).contains("\"MedicationCategory\":\"Active\""));
    }

    /** A medication deleted at the back end (by the office) is gone from the list shown offline once the list was loaded online again. */
    @Test
    public void medicationDeletedAtTheBackEndLeavesTheOfflineList() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = openMedications(app);
        // Deletes at the fake back end directly, outside the app.
        Chart.send(app, "DELETE", "/api/Patient/" + Chart.GRANT + "/Medication?medicationId=md2", null);
        oasis.getFragmentManager().popBackStackImmediate();
        // Opening the list online reloads it from the back end, so the local copy used offline
        // below no longer holds md2.
        LegacyOasisTest.manageMedications(app, oasis);
        oasis.getFragmentManager().popBackStackImmediate();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the list can come only from the local store.
        LegacyOasisTest.manageMedications(app, oasis);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoggedIn.shows(oasis.findViewById(R.id.active_listview), "Metformin 500 mg tablet"));
        assertFalse(LoggedIn.shows(oasis.findViewById(R.id.active_listview), "Lisinopril 10 mg tablet"));
    }
}
