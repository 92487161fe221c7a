/*
 * Drives the signature screens in Robolectric and checks what they hand back and what the back end
 * then holds. Each test starts from a visit screen given by EvvTest and takes each started intent
 * with LoggedIn.next. It builds the next activity from that intent and passes each screen's result
 * back to its opener by hand with receiveResult. sign draws one fixed stroke on a pad, and
 * clinicianStep reports whether the verification screen has moved on to the clinician. Server.get
 * at the end of each test reads the stored record to check what was posted.
 */
package com.welrerix.agencycore.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.EvvTest;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.MissedVisitActivity;
import com.welrerix.agencycore.schedule.Server;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/** The signature screens and what they hand back. */
@RunWith(AppRunner.class)
public class SignatureScreensTest {

    /**
     * Draws one stroke through (10,10), (60,40) and (90,20) as down, move and up events at times
     * 0, 5 and 9. The missed visit test expects exactly these points back in the SVG path.
     */
    private static void sign(Activity screen) {
        // The pad is taken to be the first child of signature_field, so the layout has to keep it
        // in that position for the touches to land on it.
        View pad = ((ViewGroup) screen.findViewById(R.id.signature_field)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    /**
     * The clinician step counts as reached when collect_staff_signature_text is visible, which is
     * how the caretaker test tells whether Next was accepted.
     */
    private static boolean clinicianStep(Activity screen) {
        return screen.findViewById(R.id.collect_staff_signature_text).getVisibility() == View.VISIBLE;
    }

    /**
     * The visit screen's Missed Visit form opens the signature screen; it hands back the signature as PNG and SVG; the form then
     * asks for a reason, then a signature date; once posted the visit screen closes and the back end holds the missed visit.
     */
    @Test
    public void missedVisitSignatureComesBackAsPngAndSvgToTheForm() throws Exception {
        // The detail screen's "Object" extra holds the visit JSON, and its Id is used later to
        // read the missed visit from the back end.
        AdvancedScheduleDetail detail = EvvTest.atThePatient();
        detail.findViewById(R.id.missed_visit).performClick();
        // The same intent goes back in as the request when the form's result is passed to the
        // detail screen at the end.
        Intent toForm = LoggedIn.next(MissedVisitActivity.class);
        MissedVisitActivity form = Robolectric.buildActivity(MissedVisitActivity.class, toForm).setup().get();
        // The form shows the visit's date as MM/dd/yyyy, and this visit lies two days before the
        // day the test runs.
        assertEquals("the visit's date", java.time.LocalDate.now().minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                ((TextView) form.findViewById(R.id.date)).getText().toString());
        form.findViewById(R.id.signature).performClick();
        Intent open = LoggedIn.next(CaptureSignature.class);
        // The capture screen is told through MissVisitFlag that it signs for a missed visit.
        assertTrue(open.getBooleanExtra("MissVisitFlag", false));
        CaptureSignature activity = Robolectric.buildActivity(CaptureSignature.class, open).setup().get();
        // Layout check: the bottom of the instruction text must not reach below the top of the
        // pad.
        assertTrue("the instruction reads above the pad", activity.findViewById(R.id.signmsg).getBottom() <= activity.findViewById(R.id.signature_field).getTop());
        // Verify with an empty pad is refused, so the screen must stay open.
        activity.findViewById(R.id.verify_button).performClick();
        assertFalse("nothing is returned for an empty pad", activity.isFinishing());

        // After one stroke, Verify finishes the screen with RESULT_OK.
        sign(activity);
        activity.findViewById(R.id.verify_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The result carries "status" "done", "img" as a Base64 PNG that must decode to a bitmap,
        // and "imgs" as SVG whose path repeats the stroke's points with one decimal each.
        assertEquals("done", result.getStringExtra("status"));
        byte[] png = Base64.decode(result.getStringExtra("img"), Base64.DEFAULT);
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length) != null);
        assertTrue(result.getStringExtra("imgs").contains("M10.0 10.0 L60.0 40.0 L90.0 20.0"));
        // Passing the result to the form makes its signature button offer a reset.
        shadowOf(form).receiveResult(open, shadow.getResultCode(), result);
        assertEquals("Reset Signature", ((android.widget.Button) form.findViewById(R.id.signature)).getText().toString());

        // Posting is refused in a fixed order, each time with a toast: first a missing reason,
        // then a missing signature date.
        form.findViewById(R.id.missed_post).performClick();
        assertEquals("Please select a reason.", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.select_reason).performClick();
        // The first reason in the popup list is picked, and it is the one that later reads
        // "Cancellation of Care" at the back end.
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0));
        form.findViewById(R.id.missed_post).performClick();
        assertEquals("Please select the signature date.", ShadowToast.getTextOfLatestToast());
        // The date picker opens on today and is confirmed unchanged, so the stored signature date
        // is today at midnight.
        form.findViewById(R.id.signature_row).performClick(); // today, in the picker it opens
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.missed_post).performClick();
        // The post completes asynchronously, so the test waits until the latest dialog shows the
        // success text.
        assertTrue(Server.await(() -> LoggedIn.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Visit Updated Successfully!")));
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the dialog's button posted, after which the
        // form has a result to hand back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Passing the form's result to the detail screen is what makes that screen finish.
        shadowOf(detail).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue("the visit screen closes", detail.isFinishing());
        JsonObject missed = Server.get(form.getApplication(), "/api/Task/" + new org.json.JSONObject(detail.getIntent().getStringExtra("Object")).getString("Id") + "/MissedVisit").getAsJsonObject();
        assertTrue(missed.get("IsMissedVisit").getAsBoolean());
        assertEquals("Cancellation of Care", missed.get("Reason").getAsString());
        // The date is stored as the ISO date followed by T00:00:00.
        assertEquals(java.time.LocalDate.now() + "T00:00:00", missed.get("UserSignatureDate").getAsString());
    }

    /**
     * Visit verification away from the patient's home: the visit started there is verified far from it (the device's location, as the
     * system reports it), so a reason is required; the caretaker signs instead of the patient, then the clinician. The
     * back end records the caretaker's signature and the reason, and the visit reads verified.
     */
    @Test
    public void awayFromThePatientAReasonIsRequiredAndACaretakerMaySignInstead() throws Exception {
        AdvancedScheduleDetail detail = EvvTest.atThePatient();
        Application app = (Application) detail.getApplicationContext();
        String id = new org.json.JSONObject(detail.getIntent().getStringExtra("Object")).getString("Id");
        // EvvTest.startAndEnd starts and ends the visit and returns the intent that opens the
        // verification screen.
        Intent toVerify = EvvTest.startAndEnd(app, detail);
        VisitVerificationActivity verify = Robolectric.buildActivity(VisitVerificationActivity.class, toVerify).setup().get();
        // Runs the API requests that the verification screen started while setting up.
        LoggedIn.runRequests(app);
        // Moves the reported location far from the patient's home; the latitude 30.45 is checked
        // in the verification record at the end.
        EvvTest.at(app, 30.45, -97.7435); // about 20 km north of the patient's home
        LoggedIn.runRequests(app);
        verify.findViewById(R.id.get_signature).performClick();
        Intent toSign = LoggedIn.next(AdvancedVerifySignature.class);
        AdvancedVerifySignature activity = Robolectric.buildActivity(AdvancedVerifySignature.class, toSign).setup().get();
        // Being this far away shows the location warning before anything is signed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_warning_message).getVisibility());
        activity.findViewById(R.id.get_care_taker_signature_chkbox).performClick();
        // The tick is checked through the resource id the checkbox image was created from.
        assertEquals("the box is ticked while the caretaker signs", R.drawable.checkbox_with_checkmark,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.get_care_taker_signature_chkbox)).getDrawable()).getCreatedFromResId());
        sign(activity);
        activity.findViewById(R.id.next_button).performClick();
        // A caretaker signature alone is not enough while the location is not met; without a
        // reason, Next stays on this step.
        assertFalse("a reason is required when the location was not met", clinicianStep(activity));

        ((EditText) activity.findViewById(R.id.required_reason)).setText("Patient at daughter's house");
        activity.findViewById(R.id.next_button).performClick();
        // Once a reason is entered, the same Next moves on to the clinician's signature.
        assertTrue(clinicianStep(activity));
        sign(activity);
        activity.findViewById(R.id.verify_visit_button).performClick();
        // Runs the verification requests before the results are passed back up, so the back end
        // holds the record that is read at the end.
        LoggedIn.runRequests(app);
        shadowOf(verify).receiveResult(toSign, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue("the verification screen goes back to the visit", verify.isFinishing());
        shadowOf(detail).receiveResult(toVerify, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        // The visit screen's end field reads the visit_verified string once it receives the
        // verification result.
        assertEquals(app.getString(R.string.visit_verified), ((TextView) detail.findViewById(R.id.end)).getText().toString());

        JsonObject v = Server.get(app, "/api/Task/" + id + "/Verification").getAsJsonObject();
        assertEquals("30.45", v.get("VerifiedEndLatitude").getAsString());
        assertFalse(v.get("CaretakerSignature").getAsString().isEmpty());
        // The caretaker signed in the patient's place, so the patient signature is stored empty.
        assertTrue(v.get("PatientSignature").getAsString().isEmpty());
        assertFalse(v.get("ClinicianSignature").getAsString().isEmpty());
        // The reason typed at the location step is stored as PatientUnableToSignReason.
        assertEquals("Patient at daughter's house", v.get("PatientUnableToSignReason").getAsString());
    }
}
