/*
 * Robolectric tests for the chart's contact tiles: the physicians and emergency contacts tiles
 * open ContactsListActivity, where a tapped contact starts a phone intent, and the caregivers tile
 * opens CareGiverListActivity. The follow helper takes the activity the chart just started, checks
 * its class and builds it, so each test moves between screens as taps would. Three tests seed a
 * second patient that shares a contact, pharmacy or physician with the default chart, open both
 * charts, and check that storing the second did not drop the first's record. The last test covers
 * a patient with neither contacts nor caregivers.
 */
package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowToast;

/** The chart's physician / emergency contact tiles dial the contact; the caregivers tile lists the episode's caregivers. */
@RunWith(AppRunner.class)
public class ContactsTest {
    /**
     * Consumes the next started intent, so each call needs its own start; a start of another class
     * fails the assertion before anything is built.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void chartTilesCallContactsAndListCaregivers() throws Exception {
        Application app = LoggedIn.login();
        // CALL_PHONE is granted so a tapped contact can start a direct call, which the ACTION_CALL
        // check below expects.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        PatientProfileActivity chart = Chart.open(app);

        chart.findViewById(R.id.physiciansImage).performClick();
        ContactsListActivity doctors = follow(chart, ContactsListActivity.class);
        ListView list = doctors.findViewById(R.id.contactsList);
        assertTrue(LoggedIn.shows(list, "Helen Marsh"));
        Shown.row(list, 0);
        // Tapping row 0 starts an intent whose data is the tel: URI of that contact's number.
        assertEquals("tel:5125550150", shadowOf(doctors).getNextStartedActivity().getDataString());

        chart.findViewById(R.id.contactsImage).performClick();
        ContactsListActivity family = follow(chart, ContactsListActivity.class);
        ExpandableListView groups = family.findViewById(R.id.expandableList);
        assertTrue(LoggedIn.shows(groups, "Anne Grant"));
        groups.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child, position 0 being the group
        // header.
        Shown.row(groups, 1);
        Intent call = shadowOf(family).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5125550119", call.getDataString());

        chart.findViewById(R.id.caregiversImage).performClick();
        CareGiverListActivity carers = follow(chart, CareGiverListActivity.class);
        ExpandableListView carerList = carers.findViewById(R.id.expandableList);
        // The caregivers adapter is set after a load, so the test polls for it before counting
        // groups.
        Chart.await(() -> carerList.getExpandableListAdapter() != null);
        assertEquals(2, carerList.getExpandableListAdapter().getGroupCount());
        assertTrue(LoggedIn.shows(carerList, "Sam Ortiz"));
        carerList.expandGroup(0); // Dana Reyes: her mobile, then her home number
        // Measuring and laying out the list at 1000 by 2000 pixels creates its child views, which
        // getChildAt below needs.
        carerList.measure(0, 0);
        carerList.layout(0, 0, 1000, 2000);
        // Neither number under the expanded caregiver may carry the wrong-number notice.
        assertFalse(LoggedIn.shows(carerList, app.getString(R.string.wrong_number_provided)));
        // Child 1 is the first number row under group 0, and its call button must dial that
        // number.
        carerList.getChildAt(1).findViewById(R.id.call).performClick();
        assertEquals("tel:5125550131", shadowOf(carers).getNextStartedActivity().getDataString());
    }

    @Test
    public void emergencyContactSharingAFirstNameWithAnotherPatientsStays() throws Exception {
        // Before the session starts, the second seeded patient gets an emergency contact with the
        // same first name as the default patient's contact.
        Server.startFrom(seed -> seed.getAsJsonArray("patients").get(1).getAsJsonObject().getAsJsonArray("EmergencyContacts").add(
                com.google.gson.JsonParser.parseString("{\"FirstName\": \"Anne\", \"LastName\": \"Delgado\", \"PrimaryPhone\": \"5125550129\"}")));
        Application app = LoggedIn.session();
        PatientProfileActivity rosa = Chart.open(app, "Delgado, Rosa");
        // Opening the default chart second stores its contacts after the other patient's, so the
        // check below runs on what is left after both.
        Chart.open(app); // Walter Grant's chart stores his contact Anne Grant
        rosa.findViewById(R.id.contactsImage).performClick();
        ContactsListActivity family = follow(rosa, ContactsListActivity.class);
        assertTrue(LoggedIn.shows(family.findViewById(R.id.expandableList), "Anne Delgado"));
    }

    @Test
    public void pharmacySharedWithAnotherPatientStays() throws Exception {
        Server.startFrom(seed -> seed.getAsJsonArray("patients").get(1).getAsJsonObject().getAsJsonArray("PharmacyContacts").add(
                com.google.gson.JsonParser.parseString("{\"Name\": \"Main Street Pharmacy\", \"Phone\": \"5125550170\"}")));
        Application app = LoggedIn.session();
        Chart.open(app, "Delgado, Rosa");
        Chart.open(app); // Walter Grant's chart stores his pharmacy, the same one
        // Exactly one pharmacy stays stored under this patient id once both charts were opened.
        assertEquals(1, new PatientDBAdapter(app).getPharmacyContacts("p2000000-0000-4000-8000-000000000002").size());
    }

    @Test
    public void physicianSharedWithAnotherPatientStays() throws Exception {
        // The second patient gets the same physician id as the default chart, so both charts refer
        // to one physician record.
        Server.startFrom(seed -> seed.getAsJsonArray("patients").get(1).getAsJsonObject().addProperty("PhysicianId", "d1000000-0000-4000-8000-000000000001"));
        Application app = LoggedIn.session();
        PatientProfileActivity rosa = Chart.open(app, "Delgado, Rosa");
        Chart.open(app); // Walter Grant's chart stores his physician, the same one
        rosa.findViewById(R.id.physiciansImage).performClick();
        ContactsListActivity doctors = follow(rosa, ContactsListActivity.class);
        assertTrue(LoggedIn.shows(doctors.findViewById(R.id.contactsList), "Helen Marsh"));
    }

    @Test
    public void patientWithoutContactsOrCaregiversGetsNotices() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app, "Delgado, Rosa");
        chart.findViewById(R.id.contactsImage).performClick();
        // With no contacts the tile shows the no_contact_found toast and starts no screen.
        assertEquals(app.getString(R.string.no_contact_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chart).getNextStartedActivity());
        chart.findViewById(R.id.caregiversImage).performClick();
        // The caregivers tile still opens its screen; the notice comes from that screen once its
        // empty load finishes, hence the wait.
        CareGiverListActivity carers = follow(chart, CareGiverListActivity.class);
        Chart.await(() -> app.getString(R.string.no_care_giver_associated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.no_care_giver_associated), ShadowToast.getTextOfLatestToast());
        // An empty load leaves the list with no adapter.
        assertNull(((ExpandableListView) carers.findViewById(R.id.expandableList)).getExpandableListAdapter());
    }
}
