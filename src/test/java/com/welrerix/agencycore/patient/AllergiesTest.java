/*
 * Opens a patient's chart through the app's screens, works the allergies fragment through its add
 * and edit dialogs, and checks each change both in the recycler views and in the back end's JSON
 * read through Chart.get. The first test covers add, delete and restore for a patient with two
 * active allergies. The second covers the required type field, and offline adds and edits that go
 * to the upload queue instead of the server. The list helper idles the main looper after finding a
 * recycler view, so its rows are laid out before they are counted or tapped.
 */
package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patientfragments.AllergiesFragment;
import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chart's allergies screen lists, adds, deletes and restores a patient's allergies. */
@RunWith(AppRunner.class)
public class AllergiesTest {
    /**
     * Looks the view up in whichever fragment is on top at call time; callers call it again after
     * a screen is reopened rather than keeping an old reference.
     */
    private static RecyclerView list(PatientProfileActivity chart, int id) {
        RecyclerView rv = Chart.top(chart).getView().findViewById(id);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        return rv;
    }


    @Test
    public void addDeleteAndRestoreAllergy() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.allergies_layout).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof AllergiesFragment);
        // The patient starts with two active allergies, so the add must bring the count to three.
        assertEquals(2, list(chart, R.id.active_recycler_view).getAdapter().getItemCount());

        Chart.top(chart).getView().findViewById(R.id.add_allergy_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.allergy_name_edittext)).setText("Shellfish");
        ((TextView) add.findViewById(R.id.allergy_type_edittext)).setText("Food");
        add.findViewById(R.id.save_and_exit).performClick();
        LoggedIn.runRequests(app);
        // The back end's JSON is matched as an exact substring, so the field order Name, Type,
        // IsDeprecated matters.
        assertTrue(Chart.get(app, "/api/Patient/" + Chart.GRANT + "/Allergies").contains("\"Name\":\"Shellfish\",\"Type\":\"Food\",\"IsDeprecated\":false"));
        RecyclerView active = list(chart, R.id.active_recycler_view);
        assertEquals(3, active.getAdapter().getItemCount());

        // Row 0 of the active list must be Peanuts, as the dialog's prefilled name confirms.
        active.getChildAt(0).findViewById(R.id.allergy_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Peanuts", ((TextView) edit.findViewById(R.id.allergy_name_edittext)).getText().toString());
        // The back-end check that follows shows that this edit-dialog button deprecates the
        // allergy.
        edit.findViewById(R.id.save_and_add_another).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.get(app, "/api/Patient/" + Chart.GRANT + "/Allergies").contains("\"Name\":\"Peanuts\",\"Type\":\"Food\",\"IsDeprecated\":true"));
        chart.onBackPressed(); // a phone's allergies screen refreshes its deleted list when opened again from the chart
        chart.findViewById(R.id.allergies_layout).performClick();
        LoggedIn.runRequests(app);
        RecyclerView deleted = list(chart, R.id.inactive_recycler_view);
        assertTrue(LoggedIn.shows(deleted, "Peanuts"));
        assertTrue("the deleted list shows once it has a row", deleted.isShown());

        // The same button on the deleted row restores it: the back end reports it not deprecated
        // and the active count is three again.
        deleted.getChildAt(0).findViewById(R.id.allergy_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_and_add_another).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.get(app, "/api/Patient/" + Chart.GRANT + "/Allergies").contains("\"Name\":\"Peanuts\",\"Type\":\"Food\",\"IsDeprecated\":false"));
        assertEquals(3, list(chart, R.id.active_recycler_view).getAdapter().getItemCount());
    }

    /** Rosa Delgado has no active allergy: her first one, added with a name and a type, is listed; one added offline is queued. */
    @Test
    public void allergyNeedsNameAndTypeAndOfflineAddIsQueued() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app, "Delgado, Rosa");
        chart.findViewById(R.id.allergies_layout).performClick();
        LoggedIn.runRequests(app);
        // With no active allergy, this view carries the empty-list message; after the first add it
        // is cleared to an empty string.
        TextView none = Chart.top(chart).getView().findViewById(R.id.active);
        assertEquals(app.getString(R.string.no_active_allergies), none.getText().toString());
        Chart.top(chart).getView().findViewById(R.id.add_allergy_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.allergy_name_edittext)).setText("Sulfa");
        // Saving without a type keeps the dialog open and sends nothing, as the next two checks
        // show.
        add.findViewById(R.id.save_and_exit).performClick();
        LoggedIn.runRequests(app);
        assertTrue(add.isShowing());
        assertFalse(Chart.get(app, "/api/Patient/p2000000-0000-4000-8000-000000000002/Allergies").contains("Sulfa"));
        ((TextView) add.findViewById(R.id.allergy_type_edittext)).setText("Medication");
        add.findViewById(R.id.save_and_exit).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.get(app, "/api/Patient/p2000000-0000-4000-8000-000000000002/Allergies").contains("\"Name\":\"Sulfa\""));
        assertTrue(LoggedIn.shows(list(chart, R.id.active_recycler_view), "Sulfa"));
        assertTrue(list(chart, R.id.active_recycler_view).isShown());
        assertEquals("", none.getText().toString());

        // Removing the active network makes the next save go to the offline queue.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Chart.top(chart).getView().findViewById(R.id.add_allergy_button).performClick();
        add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.allergy_name_edittext)).setText("Iodine");
        ((TextView) add.findViewById(R.id.allergy_type_edittext)).setText("Medication");
        add.findViewById(R.id.save_and_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog closes even offline; the add is queued as a POST whose body names the
        // allergy, and it is listed as active at once.
        assertFalse(add.isShowing());
        OfflineQueueData queued = new OfflineQueueDBAdapter(app).getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).get(0);
        assertEquals("POST", queued.getRequestType());
        assertTrue(queued.getBody().contains("Iodine"));
        assertTrue(LoggedIn.shows(list(chart, R.id.active_recycler_view), "Iodine"));
        // Two active rows: the one added online and the queued one.
        assertEquals(2, list(chart, R.id.active_recycler_view).getAdapter().getItemCount());

        // The inactive list's first row is taken to be Latex; editing its type offline must not
        // move it to the active list.
        list(chart, R.id.inactive_recycler_view).getChildAt(0).findViewById(R.id.allergy_name).performClick(); // Latex, deleted
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.allergy_type_edittext)).setText("Environment");
        edit.findViewById(R.id.save_and_exit).performClick(); // an offline update keeps it deleted
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving and reopening the allergies screen rebuilds both lists while still offline, so
        // the checks see what the app kept rather than the old views.
        chart.onBackPressed();
        chart.findViewById(R.id.allergies_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoggedIn.shows(list(chart, R.id.inactive_recycler_view), "Latex"));
        assertFalse(LoggedIn.shows(list(chart, R.id.active_recycler_view), "Latex"));
    }
}
