package com.welrerix.agencycore.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.MissedVisitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** Jobs 33 and 34: the signature screens and what they hand back. */
@RunWith(RobolectricTestRunner.class)
public class SignatureScreensTest {

    private static void sign(CaptureSignature.Pad pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    @Test
    public void missedVisitSignatureComesBackAsPngAndSvg() {
        Intent intent = new Intent().putExtra("MissVisitFlag", true);
        CaptureSignature activity = Robolectric.buildActivity(CaptureSignature.class,
                intent.setClassName("com.welrerix.agencycore", CaptureSignature.class.getName())).setup().get();
        activity.findViewById(R.id.verify_button).performClick();
        assertFalse("nothing is returned for an empty pad", activity.isFinishing());

        sign(activity.mPad);
        activity.findViewById(R.id.verify_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("done", result.getStringExtra("status"));
        byte[] png = Base64.decode(result.getStringExtra("img"), Base64.DEFAULT);
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length) != null);
        assertTrue(result.getStringExtra("imgs").contains("M10.0 10.0 L60.0 40.0 L90.0 20.0"));
    }

    @Test
    public void visitNotAtPatientNeedsReasonThenBothSignatures() throws Exception {
        android.app.Application app = LoggedIn.login();
        Intent intent = new Intent().setClassName("com.welrerix.agencycore", AdvancedVerifySignature.class.getName())
                .putExtra("locationVerified", false).putExtra("taskId", "t1000000-0000-4000-8000-000000000001");
        AdvancedVerifySignature activity = Robolectric.buildActivity(AdvancedVerifySignature.class, intent).setup().get();
        sign(activity.mPad);
        activity.findViewById(R.id.next_button).performClick();
        assertFalse("a reason is required when the location was not met", activity.mClinicianStep);

        ((EditText) activity.findViewById(R.id.required_reason)).setText("Patient at daughter's house");
        activity.findViewById(R.id.next_button).performClick();
        assertTrue(activity.mClinicianStep);
        activity.findViewById(R.id.verify_visit_button).performClick();
        assertFalse("the clinician must sign too", activity.isFinishing());

        sign(activity.mPad);
        activity.findViewById(R.id.verify_visit_button).performClick();
        LoggedIn.runRequests(app);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("done", result.getStringExtra("status"));
        assertFalse(result.getStringExtra("patientSignature").isEmpty());
        assertFalse(result.getStringExtra("clinicianSignature").isEmpty());
        assertEquals("Patient at daughter's house", result.getStringExtra("reason"));
    }

    @Test
    public void caretakerSignsInsteadOfPatient() throws Exception {
        android.app.Application app = LoggedIn.login();
        Intent intent = new Intent().setClassName("com.welrerix.agencycore", AdvancedVerifySignature.class.getName())
                .putExtra("taskId", "t2000000-0000-4000-8000-000000000002");
        AdvancedVerifySignature activity = Robolectric.buildActivity(AdvancedVerifySignature.class, intent).setup().get();
        activity.findViewById(R.id.get_care_taker_signature_chkbox).performClick();
        sign(activity.mPad);
        activity.findViewById(R.id.next_button).performClick();
        sign(activity.mPad);
        activity.findViewById(R.id.verify_visit_button).performClick();
        LoggedIn.runRequests(app);
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.hasExtra("careTakerSignature"));
        assertFalse(result.hasExtra("patientSignature"));
    }

    @Test
    public void missedVisitAsksForAReasonThenASignatureDate() {
        Intent intent = new Intent().setClassName("com.welrerix.agencycore", MissedVisitActivity.class.getName())
                .putExtra("ID", "t1").putExtra("VisitType", "Skilled Nurse Visit").putExtra("PatientN", "Grant, Walter").putExtra("date", "12/20/2026");
        MissedVisitActivity activity = Robolectric.buildActivity(MissedVisitActivity.class, intent).setup().get();
        activity.findViewById(R.id.signature).performClick();
        Bitmap sig = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        sig.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("status", "done")
                .putExtra("img", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).putExtra("imgs", "<svg/>"));

        activity.findViewById(R.id.missed_post).performClick();
        assertEquals("Please select a reason.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.select_reason).performClick();
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0));
        activity.findViewById(R.id.missed_post).performClick();
        assertEquals("Please select the signature date.", ShadowToast.getTextOfLatestToast());
    }
}
