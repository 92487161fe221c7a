/*
 * Tests the patient info screen of a chart: eligibility with its episode and payer details and
 * their call buttons, the edit screen saving address, phones and a camera photo to the back end,
 * the toast when eligibility is unavailable, and phone-length checks that block the save. Each
 * test logs in against a freshly seeded back end. Each test drives the screens by taps and menu
 * clicks, runs the queued ApiService requests with LoggedIn.runRequests, and then checks the top
 * fragment, the views or the patient stored on the back end. The helper fromList reaches the chart
 * through the drawer and search, as a user does.
 */
package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.patientfragments.EditPatientInfoFragment;
import com.welrerix.agencycore.patientfragments.EligibilityEpisodeDetailFragment;
import com.welrerix.agencycore.patientfragments.EligibilityFragment;
import com.welrerix.agencycore.patientfragments.EligibilityPayorDetailFragment;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Patient info, insurance eligibility, editing demographics and photo. */
@RunWith(AppRunner.class)
public class PatientInfoTest {
    @Test
    public void infoOpensEligibilityEpisodeAndPayerDetail() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        Chart.info(app, chart);
        assertTrue(Chart.top(chart) instanceof PatientInfoFragment);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Grant, Walter"));
        assertTrue("the date of birth as the patient list shows it", LoggedIn.shows(Chart.top(chart).getView(), "05/12/1941"));
        chart.findViewById(R.id.eligibility).performClick();
        // The eligibility fragment is only expected once the queued requests have run; the test
        // without a Medicare number shows the screen can stay on info after the reply.
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof EligibilityFragment);
        // Builds the date d days from today in the MM/dd/yyyy form the screens print. For example,
        // d = -20 gives twenty days before today, so the expected dates move with the current day.
        java.util.function.IntFunction<String> day = d -> java.time.LocalDate.now().plusDays(d).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertEquals("Part A from the start of care, as the app's screens print dates", day.apply(-20), ((TextView) chart.findViewById(R.id.datesA)).getText().toString());
        ListView episodes = chart.findViewById(R.id.episodes_listview);
        assertTrue(LoggedIn.shows(episodes, "Riverbend Home Health"));
        assertTrue(LoggedIn.shows(episodes, "100 River Rd Suite 4 Austin TX 78701"));
        // Taps row 0, the first episode.
        Shown.row(episodes, 0);
        assertTrue(Chart.top(chart) instanceof EligibilityEpisodeDetailFragment);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Riverbend Home Health"));
        assertTrue("the agency's NPI", LoggedIn.shows(Chart.top(chart).getView(), "1543820108"));
        // The episode runs from day -20 to day 39, which is 60 days counting both ends.
        assertTrue("the episode's dates", LoggedIn.shows(Chart.top(chart).getView(), day.apply(-20) + " - " + day.apply(39)));
        // CALL_PHONE is granted before the tap; the expected next activity is an ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        chart.findViewById(R.id.call__button).performClick(); // the agency is called from its episode
        assertEquals(Intent.ACTION_CALL, shadowOf(chart).getNextStartedActivity().getAction());
        // Popping the back stack returns to the eligibility fragment, so the payer list can be
        // found again.
        chart.getFragmentManager().popBackStackImmediate();
        ListView payers = chart.findViewById(R.id.insurer_listview);
        Shown.row(payers, 0);
        assertTrue(Chart.top(chart) instanceof EligibilityPayorDetailFragment);
        // The payer detail must show both the Medicare number and today's date.
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "1EG4TE5MK73") && LoggedIn.shows(Chart.top(chart).getView(), day.apply(0)));
        chart.findViewById(R.id.call_button_).performClick(); // the payer is called
        assertEquals("tel:8005550190", shadowOf(chart).getNextStartedActivity().getDataString());
    }

    @Test
    public void editSavesDemographicsAndUploadsCameraPhoto() throws Exception {
        Application app = LoggedIn.login();
        // The camera permission is granted before the edit screen opens; dialog row 1 is then
        // expected to start the camera for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PatientProfileActivity chart = Chart.open(app);
        Chart.info(app, chart);
        shadowOf(chart).clickMenuItem(R.id.patient_edit_item);
        assertTrue(Chart.top(chart) instanceof EditPatientInfoFragment);
        chart.findViewById(R.id.editPicture).performClick();
        // Row 1 of the picture dialog is the option whose started intent carries EXTRA_OUTPUT.
        Shown.row(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent camera = shadowOf(chart).getNextStartedActivityForResult().intent;
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes an 8x8 PNG where the camera would store the shot. The file goes in the app's
        // external pictures directory, named by the last path segment of EXTRA_OUTPUT, so the
        // result handler finds a real image.
        try (OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data intent is null because the shot is read from EXTRA_OUTPUT, not from the result.
        shadowOf(chart).receiveResult(camera, Activity.RESULT_OK, null);
        ((TextView) chart.findViewById(R.id.address1)).setText("22 Elm St");
        ((TextView) chart.findViewById(R.id.edit_mobile_phone)).setText("5125550999");
        shadowOf(chart).clickMenuItem(R.id.schedule_menu_update);
        LoggedIn.runRequests(app);
        // Reads the patient back from the back end, so the assertions check what was saved, not
        // what the screen shows.
        String saved = Chart.get(app, "/api/Patient/" + Chart.GRANT);
        // The mobile phone field is saved as PhoneHome. The date of birth, which was not edited,
        // must come back unchanged in ISO form.
        assertTrue(saved, saved.contains("\"AddressLine1\":\"22 Elm St\"") && saved.contains("\"PhoneHome\":\"5125550999\"") && saved.contains("\"DOB\":\"1941-05-12T00:00:00\""));
        // A PhotoUrl starting with http shows that the photo was uploaded and its address stored.
        assertTrue(saved, saved.contains("\"PhotoUrl\":\"http"));
        // A successful save finishes the chart activity.
        assertTrue(chart.isFinishing());
    }

    @Test
    public void eligibilityUnavailableWithoutMedicareStaysOnInfo() throws Exception {
        Application app = LoggedIn.login();
        // Clears MedicareNumber on the back end before the chart opens, so the chart loads the
        // patient without it.
        Chart.send(app, "POST", "/api/Patient/" + Chart.GRANT + "/Update", "{\"FirstName\":\"Walter\",\"LastName\":\"Grant\",\"MedicareNumber\":\"\"}");
        PatientProfileActivity chart = Chart.open(app);
        Chart.info(app, chart);
        chart.findViewById(R.id.eligibility).performClick();
        LoggedIn.runRequests(app);
        assertEquals(app.getString(R.string.eligibilityUnavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(Chart.top(chart) instanceof PatientInfoFragment);
    }

    @Test
    public void editSendsNothingForShortPhones() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        Chart.info(app, chart);
        shadowOf(chart).clickMenuItem(R.id.patient_edit_item);
        assertTrue(Chart.top(chart) instanceof EditPatientInfoFragment);
        ((TextView) chart.findViewById(R.id.address1)).setText("22 Elm St");
        ((TextView) chart.findViewById(R.id.edit_mobile_phone)).setText("512555099");
        shadowOf(chart).clickMenuItem(R.id.schedule_menu_update);
        // Nine digits are rejected with a message that names the field.
        assertEquals("Mobile Phone needs to be 10 digits", ShadowToast.getTextOfLatestToast());
        ((TextView) chart.findViewById(R.id.edit_mobile_phone)).setText("5125550999");
        ((TextView) chart.findViewById(R.id.edit_alternate_phone)).setText("51255");
        shadowOf(chart).clickMenuItem(R.id.schedule_menu_update);
        assertEquals("Alternate Phone needs to be 10 digits", ShadowToast.getTextOfLatestToast());
        LoggedIn.runRequests(app);
        // The address is still the seeded one after the requests run, so neither rejected save
        // sent anything.
        assertTrue(Chart.get(app, "/api/Patient/" + Chart.GRANT).contains("\"AddressLine1\":\"14 Oak St\""));
        assertTrue(Chart.top(chart) instanceof EditPatientInfoFragment);
    }

    /** Drawer › My Patients, search "walter", then his row. */
    private static PatientProfileActivity fromList(Application app, MainActivity main) throws Exception {
        // Row 4 of the drawer is My Patients.
        Shown.row(LoggedIn.drawer(main), 4);
        LoggedIn.runRequests(app);
        ((SearchView) main.findViewById(R.id.patient_search)).setQuery("walter", false);
        RecyclerView rows = main.findViewById(R.id.patient_recycler_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        rows.getChildAt(0).performClick();
        // Robolectric keeps one queue of started activities, so intents of other classes are
        // skipped until the PatientProfileActivity one is found.
        Intent open = shadowOf(main).getNextStartedActivity();
        while (!PatientProfileActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(main).getNextStartedActivity();
        // Robolectric does not start the activity itself, so it is built and set up from the
        // captured intent.
        PatientProfileActivity chart = Robolectric.buildActivity(PatientProfileActivity.class, open).setup().get();
        LoggedIn.runRequests(app);
        return chart;
    }

    @Test
    public void editedAlternatePhoneShowsAgainAndNamesHaveNoNull() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        PatientProfileActivity chart = fromList(app, main);
        Chart.info(app, chart);
        // The patient extra the list hands to the chart must not contain the text null for any
        // field.
        assertFalse(chart.getIntent().getStringExtra("PatientObj"), chart.getIntent().getStringExtra("PatientObj").contains("null"));
        shadowOf(chart).clickMenuItem(R.id.patient_edit_item);
        assertTrue(Chart.top(chart) instanceof EditPatientInfoFragment);
        ((TextView) chart.findViewById(R.id.edit_alternate_phone)).setText("5125550888");
        shadowOf(chart).clickMenuItem(R.id.schedule_menu_update);
        LoggedIn.runRequests(app);

        // The chart is reopened from the list, so the alternate phone shown comes from the data
        // the list fetches again, not from the edited screen.
        chart = fromList(app, main);
        Chart.info(app, chart);
        shadowOf(chart).clickMenuItem(R.id.patient_edit_item);
        assertTrue(Chart.top(chart) instanceof EditPatientInfoFragment);
        assertEquals("5125550888", ((TextView) chart.findViewById(R.id.edit_alternate_phone)).getText().toString());
    }
}
