/*
 * Robolectric tests for the chart's orders tile: the episode's orders, an order's timeline with
 * its return comments, a new comment, and the order's PDF. Each test opens the default chart, taps
 * the orders tile and drains requests; Chart.first finds the first view of a given type on the top
 * fragment, which is how rows and buttons are reached. Three tests check that editing an order,
 * editing one set to another type, and adding an order each start the patient-manager library's
 * activity with medicare week 1 in its session database. The last test loads an order and its PDF
 * online, then turns the network off and expects the same screens from the local store.
 */
package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.OrdersListRow;
import com.welrerix.agencycore.patientfragments.OrderDetailFragmentTimeline;
import com.welrerix.agencycore.patientfragments.OrdersFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** The chart's orders list the episode's orders; an order shows its timeline and return comments, takes a comment and opens its PDF. */
@RunWith(AppRunner.class)
public class OrdersTest {
    @Test
    public void orderTimelineTakesCommentAndOpensPdf() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        // A second pass lets requests started by the first pass's responses also finish.
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof OrdersFragment);
        // The first order row opens its timeline.
        Chart.first(Chart.top(chart).getView(), OrdersListRow.class, "").performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof OrderDetailFragmentTimeline);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Please add the visit frequency end date."));

        // The comment goes into the first EditText on the timeline.
        Chart.first(Chart.top(chart).getView(), EditText.class, "").setText("End date added: 01/15.");
        Chart.first(Chart.top(chart).getView(), Button.class, "Send").performClick();
        LoggedIn.runRequests(app);
        LoggedIn.runRequests(app);
        // The back end keeps the comment as the order's return reason, found by the order id in
        // the path.
        assertTrue(Chart.get(app, "/api/StickyNote/o1000000-0000-4000-8000-000000000001/ReturnReason").contains("End date added: 01/15."));
        // The new comment also appears in the timeline without reopening it.
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "End date added: 01/15."));

        Chart.first(Chart.top(chart).getView(), Button.class, "PDF").performClick();
        LoggedIn.runRequests(app);
        Intent pdf = shadowOf(chart).getNextStartedActivity();
        assertEquals("com.welrerix.agencycore.utilities.ShowPDFActivity", pdf.getComponent().getClassName());
        // The PDF is written to the app's files directory, named by the fileName extra plus
        // ".pdf", and must not be empty.
        assertTrue(new java.io.File(app.getFilesDir(), pdf.getStringExtra("fileName") + ".pdf").length() > 0);
    }

    @Test
    public void editingAnOrderStartsThePatientManagerWithTheMedicareWeek() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        Chart.first(Chart.top(chart).getView(), OrdersListRow.class, "").performClick();
        LoggedIn.runRequests(app);
        Chart.first(Chart.top(chart).getView(), Button.class, "Edit").performClick();
        assertEquals("com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity", shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        // Medicare week 1 must be in the library's session database by the time its activity
        // starts.
        assertEquals(1, new com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase(app).getMedicareWeek());
    }

    @Test
    public void editingAnOtherTypeOfOrderStartsThePatientManagerWithTheMedicareWeek() throws Exception {
        Application app = LoggedIn.login();
        // Sets the seeded order's Type to 2 at the back end before the chart loads it.
        Chart.send(app, "PUT", "/api/PhysicianOrder", "{\"Id\":\"o1000000-0000-4000-8000-000000000001\",\"PatientId\":\"" + Chart.GRANT + "\",\"Type\":2}");
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        Chart.first(Chart.top(chart).getView(), OrdersListRow.class, "").performClick();
        // Edit is tapped with no request drained after the row click.
        Chart.first(Chart.top(chart).getView(), Button.class, "Edit").performClick();
        assertEquals("com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity", shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, new com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase(app).getMedicareWeek());
    }

    @Test
    public void aNewOrderStartsThePatientManagerWithTheMedicareWeek() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.addOrders).performClick();
        // A new order takes the same path as an edit, into the patient manager.
        assertEquals("com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity", shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, new com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase(app).getMedicareWeek());
    }

    @Test
    public void episodeWithoutOrdersIsToldSo() throws Exception {
        Application app = LoggedIn.login();
        // The second patient's episode has no orders.
        PatientProfileActivity chart = Chart.open(app, "Delgado, Rosa");
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        LoggedIn.runRequests(app);
        android.widget.TextView none = chart.findViewById(R.id.emptyText);
        // The empty notice must be visible and carry the no_orders_for_this_episode text.
        assertTrue(none.isShown() && none.getText().toString().equals(app.getString(R.string.no_orders_for_this_episode)));
    }

    @Test
    public void offlineOrdersComeFromTheLocalStore() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        Chart.first(Chart.top(chart).getView(), OrdersListRow.class, "").performClick();
        LoggedIn.runRequests(app);
        Chart.first(Chart.top(chart).getView(), Button.class, "PDF").performClick();
        LoggedIn.runRequests(app);
        // Consumes the online PDF start so the offline check below reads only the next one.
        shadowOf(chart).getNextStartedActivity();
        while (chart.getFragmentManager().getBackStackEntryCount() > 0) chart.getFragmentManager().popBackStackImmediate(); // back to the chart

        // A null active network puts the app offline for the rest of the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        chart.findViewById(R.id.ordersImage).performClick();
        // No requests are drained here; the list must come from the local store.
        assertTrue(Chart.top(chart) instanceof OrdersFragment);
        org.junit.Assert.assertFalse("the stored order has no type name", LoggedIn.shows(Chart.top(chart).getView(), "null"));
        Chart.first(Chart.top(chart).getView(), OrdersListRow.class, "").performClick();
        assertTrue(Chart.top(chart) instanceof OrderDetailFragmentTimeline);
        // The order's text is shown from the stored copy.
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Skilled nursing 2w4 for diabetic teaching."));
        Chart.first(Chart.top(chart).getView(), Button.class, "PDF").performClick();
        // Draining the looper lets the offline PDF path finish before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.welrerix.agencycore.utilities.ShowPDFActivity", shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
    }
}
