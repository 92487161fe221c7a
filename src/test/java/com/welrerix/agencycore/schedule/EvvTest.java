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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** Job 32: Start / cancel / end a visit with EVV, the position read from the location service. */
@RunWith(RobolectricTestRunner.class)
public class EvvTest {
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    /** The fix the location service reports (GPSTracker re-reads GPS only after the network provider, which is on, gave none). */
    static void at(Application app, double lat, double lng) {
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
        Application app = LoggedIn.login();
        app.getSharedPreferences("DalmefenPrefs", 0).edit().putBoolean("EVV", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        at(app, 40.71, -74.0);
        AdvancedScheduleDetail detail = Robolectric.buildActivity(AdvancedScheduleDetail.class,
                VisitScreensTest.openRow(app, R.id.pastdue, VisitScreensTest.T1)).setup().get();
        LoggedIn.runRequests(app);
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

        detail.findViewById(R.id.start).performClick();
        LoggedIn.runRequests(app);
        detail.findViewById(R.id.end).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoggedIn.runRequests(app);
        Intent verify = shadowOf(detail).getNextStartedActivity();
        assertEquals(VisitVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("30.2675", verify.getStringExtra("verifiedLatitude"));
    }

    private static void sign(AdvancedVerifySignature screen) {
        View pad = ((ViewGroup) screen.findViewById(R.id.signature_field)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    /** Job 33: the ended visit is verified with the patient's and the clinician's signatures. */
    @Test
    public void verifyRecordsTimeOutEndLocationAndSignatures() throws Exception {
        Application app = LoggedIn.login();
        app.getSharedPreferences("DalmefenPrefs", 0).edit().putBoolean("EVV", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        at(app, 30.2675, -97.7435);
        AdvancedScheduleDetail detail = Robolectric.buildActivity(AdvancedScheduleDetail.class,
                VisitScreensTest.openRow(app, R.id.pastdue, VisitScreensTest.T1)).setup().get();
        LoggedIn.runRequests(app);
        detail.findViewById(R.id.start).performClick();
        LoggedIn.runRequests(app);
        detail.findViewById(R.id.end).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoggedIn.runRequests(app);
        ShadowActivity.IntentForResult toVerify = shadowOf(detail).getNextStartedActivityForResult();
        VisitVerificationActivity verify = Robolectric.buildActivity(VisitVerificationActivity.class, toVerify.intent).setup().get();
        LoggedIn.runRequests(app);
        at(app, 30.2676, -97.7436);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        verify.findViewById(R.id.get_signature).performClick();
        ShadowActivity.IntentForResult toSign = shadowOf(verify).getNextStartedActivityForResult();
        AdvancedVerifySignature signature = Robolectric.buildActivity(AdvancedVerifySignature.class, toSign.intent).setup().get();
        sign(signature);
        signature.findViewById(R.id.next_button).performClick();
        sign(signature);
        signature.findViewById(R.id.verify_visit_button).performClick();
        LoggedIn.runRequests(app);
        shadowOf(verify).receiveResult(toSign.intent, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        shadowOf(detail).receiveResult(toVerify.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(app.getString(R.string.visit_verified), ((TextView) detail.findViewById(R.id.end)).getText().toString());

        JsonObject v = Server.get(app, "/api/Task/" + VisitScreensTest.T1 + "/Verification").getAsJsonObject();
        assertTrue(v.toString(), v.get("VerifiedVisitTimeOutDate").getAsString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:00 [AP]M"));
        assertEquals("30.2676", v.get("VerifiedEndLatitude").getAsString());
        assertFalse(v.get("PatientSignature").getAsString().isEmpty());
        assertFalse(v.get("ClinicianSignature").getAsString().isEmpty());
    }
}
