package com.welrerix.agencycore.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welrerix.agencycore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 33 and 34: the signature screens and what they hand back. */
@RunWith(AppRunner.class)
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
    public void visitNotAtPatientNeedsReasonThenBothSignatures() {
        Intent intent = new Intent().setClassName("com.welrerix.agencycore", AdvancedVerifySignature.class.getName())
                .putExtra("locationVerified", false).putExtra("taskId", "t1");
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
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("done", result.getStringExtra("status"));
        assertFalse(result.getStringExtra("patientSignature").isEmpty());
        assertFalse(result.getStringExtra("clinicianSignature").isEmpty());
        assertEquals("Patient at daughter's house", result.getStringExtra("reason"));
    }

    @Test
    public void caretakerSignsInsteadOfPatient() {
        Intent intent = new Intent().setClassName("com.welrerix.agencycore", AdvancedVerifySignature.class.getName());
        AdvancedVerifySignature activity = Robolectric.buildActivity(AdvancedVerifySignature.class, intent).setup().get();
        activity.findViewById(R.id.get_care_taker_signature_chkbox).performClick();
        sign(activity.mPad);
        activity.findViewById(R.id.next_button).performClick();
        sign(activity.mPad);
        activity.findViewById(R.id.verify_visit_button).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.hasExtra("careTakerSignature"));
        assertFalse(result.hasExtra("patientSignature"));
    }
}
