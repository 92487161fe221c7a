/*
 * Drives one visit from start to verification while the connectivity manager reports no active
 * network, then restores the network and checks that the back end received the verification. The
 * visit, verification and signature screens are each built separately. Their results go back up
 * the chain with receiveResult, as the system would deliver them. The offline-queue table links
 * the two halves: it must hold exactly one upload entry while offline and must be empty after the
 * connectivity broadcast.
 */
package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrerix.agencycore.AppRunner;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;
import com.welrerix.agencycore.utilities.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Visit verification without a connection: it waits in the pending-sync queue and reaches the back end once the device is online again. */
@RunWith(AppRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the signature, drawn at 1080 px wide, compresses to a PNG as on a device
public class OfflineVerificationTest {
    @Test
    public void aVisitVerifiedOfflineIsQueuedThenSentBackOnline() throws Exception {
        AdvancedScheduleDetail detail = EvvTest.atThePatient();
        Application app = (Application) detail.getApplicationContext();
        // The visit screen's intent carries the task as JSON under "Object"; its Id names the
        // back-end route read at the end.
        String id = new org.json.JSONObject(detail.getIntent().getStringExtra("Object")).getString("Id");
        detail.findViewById(R.id.start).performClick();
        // The start request runs while the network is still up; the queue is counted only after
        // the network is removed.
        LoggedIn.runRequests(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored once the visit is verified.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // With no active network info the app sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        detail.findViewById(R.id.end).performClick();
        // Kept, with toSign below, because receiveResult needs the intent that started each
        // screen.
        Intent toVerify = shadowOf(detail).getNextStartedActivity();
        VisitVerificationActivity verify = Robolectric.buildActivity(VisitVerificationActivity.class, toVerify).setup().get();
        verify.findViewById(R.id.get_signature).performClick();
        Intent toSign = LoggedIn.next(AdvancedVerifySignature.class);
        AdvancedVerifySignature signature = Robolectric.buildActivity(AdvancedVerifySignature.class, toSign).setup().get();
        // Choosing "unable to sign" needs a reason before Next; the back end must later return
        // this same reason.
        signature.findViewById(R.id.patient_unable_to_sign_layout).performClick();
        ((EditText) signature.findViewById(R.id.required_reason)).setText("No signal at the home");
        signature.findViewById(R.id.next_button).performClick();
        // Two events on the pad's first child, from (10,10) down to (90,20) up, draw a stroke, so
        // the clinician signature sent later is not empty.
        View pad = ((ViewGroup) signature.findViewById(R.id.signature_field)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
        signature.findViewById(R.id.verify_visit_button).performClick();
        // A second adapter on the app's database sees what the verify button stored.
        OfflineQueueDBAdapter queue = new OfflineQueueDBAdapter(app);
        // Offline, the verification is held as exactly one upload entry instead of being sent.
        assertEquals(1, queue.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).size());
        // Results travel back in reverse launch order: signature to verification, then
        // verification to the visit screen.
        shadowOf(verify).receiveResult(toSign, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        shadowOf(detail).receiveResult(toVerify, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        // The end button already reads as verified, even though nothing has reached the back end.
        assertEquals(app.getString(R.string.visit_verified), ((TextView) detail.findViewById(R.id.end)).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(wifi);
        // The connectivity broadcast, with the restored network, is what lets the queue drain.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Server.await polls up to 200 times, 50 ms apart, running queued requests before each
        // check.
        Server.await(() -> queue.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).isEmpty());
        JsonObject recorded = Server.get(app, "/api/Task/" + id + "/Verification").getAsJsonObject();
        assertEquals("No signal at the home", recorded.get("PatientUnableToSignReason").getAsString());
        assertFalse(recorded.get("ClinicianSignature").getAsString().isEmpty());
    }
}
