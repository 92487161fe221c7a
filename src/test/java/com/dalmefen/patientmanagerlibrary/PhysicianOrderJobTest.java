package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.newOrder;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature.PhysicianOrderSignatureActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.dalmefen.woundcare.services.database.implementation.WoundSessionDatabase;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 66: write and sign a physician order from the chart's orders, and its calls back into the app (CoreApplication's features service). */
@RunWith(AppRunner.class)
public class PhysicianOrderJobTest {

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private static PhysicianOrder order(String id) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        new PhysicianOrdersWebService().getOrderDetails(id, results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        return (PhysicianOrder) results.get(0);
    }

    /** The screen the app's call-back opened from the order screen. */
    private static String opened(PatientManagerActivity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void planOfCareOrdersSaveTheOrderThenOpenNotes() throws Exception {
        PatientManagerActivity activity = newOrder();
        activity.findViewById(R.id.physician_order_poc_orders_card_view).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Summary"));

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Start wound care twice weekly");
        activity.findViewById(R.id.physician_order_poc_orders_card_view).performClick();
        assertEquals(ProfilePocActivity.class.getName(), opened(activity));
        IVisitDetailsDatabase notes = NotesV2Library.getNotesServiceProvider().getDatabaseProvider().provideVisitDetailsDatabase();
        assertEquals("physicianorder", notes.getFeature());
        PhysicianOrder saved = order(notes.getTaskId());
        assertEquals("Start wound care twice weekly", saved.getSummary());
        assertEquals("d1000000-0000-4000-8000-000000000001", saved.getPhysicianId());
    }

    @Test
    public void woundCareOrdersSaveTheOrderThenOpenTheWoundManager() throws Exception {
        PatientManagerActivity activity = newOrder();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Wound orders");
        activity.findViewById(R.id.physician_order_wound_care_orders_card_view).performClick();
        assertEquals(WoundOrderProfileActivity.class.getName(), opened(activity));
        assertEquals("Wound orders", order(new WoundSessionDatabase(activity).getNoteId()).getSummary());
    }

    @Test
    public void signingCompletesTheOrderWithTheSignatureImage() throws Exception {
        PatientManagerActivity activity = newOrder();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Discontinue aspirin");
        ((EditText) activity.findViewById(R.id.physician_order_other_orders_description)).setText("Stop aspirin 81 mg");
        // The seeded user keeps time entry for documents: the signature time card shows and a time is picked in its picker.
        View signatureTime = activity.findViewById(R.id.physician_order_signature_time_card_view);
        assertEquals(View.VISIBLE, signatureTime.getVisibility());
        signatureTime.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.physician_order_signature_time)).getText().length() > 0);
        activity.findViewById(R.id.physician_order_complete).performClick();
        Intent signing = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhysicianOrderSignatureActivity.class.getName(), signing.getComponent().getClassName());

        PhysicianOrderSignatureActivity pad = Robolectric.buildActivity(PhysicianOrderSignatureActivity.class, signing).setup().get();
        View save = pad.findViewById(R.id.po_save_button);
        assertTrue(!save.isEnabled());
        View field = ((LinearLayout) pad.findViewById(R.id.po_signature_field)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertTrue(save.isEnabled());
        save.performClick();
        Intent result = shadowOf(pad).getResultIntent();
        assertEquals("done", result.getStringExtra("status"));
        assertTrue(result.getStringExtra("images").startsWith("data:image/png;base64,"));

        shadowOf(activity).receiveResult(signing, Activity.RESULT_OK, result);
        waitFor(activity::isFinishing);
        assertEquals("Order completed", ShadowToast.getTextOfLatestToast());
    }
}
