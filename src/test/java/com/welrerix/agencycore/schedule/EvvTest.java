package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;


/** Start / cancel / end a visit with EVV, the position read from the location service. */
@RunWith(AppRunner.class)
public class EvvTest {
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    /** The fix the location service reports (GPSTracker re-reads GPS only after the network provider, which is on, gave none). */
    public static void at(Application app, double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    @Test
    public void startOnlyNearThePatientThenCancelAndEnd() throws Exception {
        AdvancedScheduleDetail detail = at(40.71, -74.0);
        Application app = detail.getApplication();
        String id = new org.json.JSONObject(detail.getIntent().getStringExtra("Object")).getString("Id");
        String verification = "/api/Task/" + id + "/Verification";

        detail.findViewById(R.id.start).performClick();
        LoggedIn.runRequests(app);
        assertEquals("0", Server.get(app, verification).getAsJsonObject().get("VerifiedLatitude").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.start_layout).getVisibility());

        at(app, 30.2675, -97.7435);
        detail.findViewById(R.id.start).performClick();
        LoggedIn.runRequests(app);
        JsonObject v = Server.get(app, verification).getAsJsonObject();
        assertEquals("30.2675", v.get("VerifiedLatitude").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.end_layout).getVisibility());

        detail.findViewById(R.id.cancel_button).performClick();
        LoggedIn.runRequests(app);
        assertEquals("0", Server.get(app, verification).getAsJsonObject().get("VerifiedLatitude").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.start_layout).getVisibility());

        Intent verify = startAndEnd(app, detail);
        assertEquals(VisitVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("30.2675", verify.getStringExtra("verifiedLatitude"));
    }

    /** Start and End visit on the visit screen; the verification screen End opened. */
    public static Intent startAndEnd(Application app, AdvancedScheduleDetail detail) throws Exception {
        detail.findViewById(R.id.start).performClick();
        LoggedIn.runRequests(app);
        detail.findViewById(R.id.end).performClick();
        LoggedIn.runRequests(app);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Logged in at the patient's home with location granted; the past-due visit T1 opened from My Schedule. */
    public static AdvancedScheduleDetail atThePatient() throws Exception {
        return at(30.2675, -97.7435);
    }

    /** Logged in at (lat, lng) with location granted; the past-due visit T1 opened from My Schedule. */
    static AdvancedScheduleDetail at(double lat, double lng) throws Exception {
        Application app = LoggedIn.login();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        at(app, lat, lng);
        return VisitScreensTest.open(app, VisitScreensTest.openRow(app, R.id.pastdue, VisitScreensTest.GRANT));
    }

    /** ... ended there: the verification screen End opened. */
    public static Intent endedVisit() throws Exception {
        AdvancedScheduleDetail detail = atThePatient();
        return startAndEnd((Application) detail.getApplicationContext(), detail);
    }

    /** ... ended there and verified with the patient's and the clinician's signatures; the visit screen, which reads verified. */
    public static AdvancedScheduleDetail verifiedVisit() throws Exception {
        return verify(atThePatient(), 30.2675, -97.7435);
    }

    /** The visit open on {@code detail}, at the patient's home (lat, lng), started, ended and verified with both signatures; back on the visit screen. */
    public static AdvancedScheduleDetail verify(AdvancedScheduleDetail detail, double lat, double lng) throws Exception {
        Application app = (Application) detail.getApplicationContext();
        Intent toVerify = startAndEnd(app, detail);
        VisitVerificationActivity verify = Robolectric.buildActivity(VisitVerificationActivity.class, toVerify).setup().get();
        LoggedIn.runRequests(app);
        at(app, lat, lng);
        LoggedIn.runRequests(app);
        verify.findViewById(R.id.get_signature).performClick();
        Intent toSign = LoggedIn.next(AdvancedVerifySignature.class);
        AdvancedVerifySignature signature = Robolectric.buildActivity(AdvancedVerifySignature.class, toSign).setup().get();
        sign(signature);
        signature.findViewById(R.id.next_button).performClick();
        sign(signature);
        signature.findViewById(R.id.verify_visit_button).performClick();
        LoggedIn.runRequests(app);
        shadowOf(verify).receiveResult(toSign, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        VisitScreensTest.back(detail, toVerify, verify);
        return detail;
    }

    /** Once both signatures are taken, the verification screen says so. */
    @Test
    public void signatureCaptureIsConfirmed() throws Exception {
        verifiedVisit();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Signature capture successful!"));
    }

    private static void sign(AdvancedVerifySignature screen) {
        View pad = ((ViewGroup) screen.findViewById(R.id.signature_field)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    /**
     * The ended visit is verified with the patient's and then the clinician's signature; the verification screen
     * shows both, the visit reads verified and the back end records the time out, the end location and both signatures.
     */
    @Test
    public void verifyRecordsTimeOutEndLocationAndSignatures() throws Exception {
        AdvancedScheduleDetail detail = atThePatient();
        Application app = (Application) detail.getApplicationContext();
        String id = new org.json.JSONObject(detail.getIntent().getStringExtra("Object")).getString("Id");
        Intent toVerify = startAndEnd(app, detail);
        VisitVerificationActivity verify = Robolectric.buildActivity(VisitVerificationActivity.class, toVerify).setup().get();
        LoggedIn.runRequests(app);
        at(app, 30.2676, -97.7436);
        LoggedIn.runRequests(app);
        verify.findViewById(R.id.get_signature).performClick();
        Intent toSign = LoggedIn.next(AdvancedVerifySignature.class);
        AdvancedVerifySignature signature = Robolectric.buildActivity(AdvancedVerifySignature.class, toSign).setup().get();
        sign(signature);
        signature.findViewById(R.id.next_button).performClick();
        signature.findViewById(R.id.verify_visit_button).performClick();
        assertFalse("the clinician must sign too", signature.isFinishing());
        sign(signature);
        signature.findViewById(R.id.verify_visit_button).performClick();
        LoggedIn.runRequests(app);
        shadowOf(verify).receiveResult(toSign, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.signature1).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.signature2).getVisibility());
        shadowOf(detail).receiveResult(toVerify, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(app.getString(R.string.visit_verified), ((TextView) detail.findViewById(R.id.end)).getText().toString());

        JsonObject v = Server.get(app, "/api/Task/" + id + "/Verification").getAsJsonObject();
        assertTrue(v.toString(), v.get("VerifiedVisitTimeOutDate").getAsString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:00 [AP]M"));
        assertEquals("30.2676", v.get("VerifiedEndLatitude").getAsString());
        assertFalse(v.get("PatientSignature").getAsString().isEmpty());
        assertFalse(v.get("ClinicianSignature").getAsString().isEmpty());
        assertEquals("", v.get("CaretakerSignatureAssetUrl").getAsString());

        // Reopened ("Visit verified"): the device kept no signature, so both show from the back end's asset URLs.
        detail.findViewById(R.id.end).performClick();
        LoggedIn.runRequests(app);
        VisitVerificationActivity again = Robolectric.buildActivity(VisitVerificationActivity.class, LoggedIn.next(VisitVerificationActivity.class)).setup().get();
        ImageView patient = again.findViewById(R.id.signature1), clinician = again.findViewById(R.id.signature2);
        assertTrue(Server.await(() -> { // the image loader hands its decoded images over in batches, 200 ms apart
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            return patient.getDrawable() != null && clinician.getDrawable() != null;
        }));
        com.welrerix.agencycore.Shown.check(patient);
        com.welrerix.agencycore.Shown.check(clinician);
    }
}
