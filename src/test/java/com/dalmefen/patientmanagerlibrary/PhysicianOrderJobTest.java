/*
 * Drives the physician order screen through Robolectric and checks both what the screen does and
 * what the back end stored. Each test starts a new order with newOrder, or from a visit note,
 * types into its views and taps its cards. It then reads the outcome from the next started
 * activity, or fetches the chart's orders over HTTP and matches on summary. The main looper is
 * idled after dialogs and clicks so queued UI work runs before the next tap. After each test,
 * cleanup is handed to the support class.
 */
package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.newOrder;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrerix.agencycore.patient.Chart;

import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Write and sign a physician order from the chart's orders, and its calls back into the app (CoreApplication's features service). */
@RunWith(AppRunner.class)
public class PhysicianOrderJobTest {

    @After
    public void finish() {
        // JUnit runs this after every test, whether it passed or failed, so each test is followed
        // by the support class's cleanup.
        PatientManagerTestSupport.finish();
    }

    /** Walter Grant's order with this summary, as the back end holds it. */
    private static JsonObject order(String summary) throws Exception {
        // Fetches the chart's whole order list on each call and returns the first order whose
        // Summary equals the text exactly, so two orders with the same summary would yield the
        // earlier one.
        for (JsonElement order : PatientManagerTestSupport.get("/api/Patient/" + Chart.GRANT + "/Orders").getAsJsonArray())
            if (summary.equals(order.getAsJsonObject().get("Summary").getAsString())) return order.getAsJsonObject();
        // Reached only when nothing matches, so a missing order fails the test with its summary
        // instead of returning null.
        throw new AssertionError("no order " + summary);
    }

    /** The screen the app's call-back opened from the order screen. */
    private static String opened(PatientManagerActivity activity) throws InterruptedException {
        // A one-element array, because the lambda can capture only effectively final locals; it
        // holds the intent once found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the check on next[0] comes first and
        // stops later polls from discarding the one already found.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void planOfCareOrdersSaveTheOrderThenOpenNotes() throws Exception {
        PatientManagerActivity activity = newOrder();
        // The first tap comes with an empty summary: the order is refused and a dialog whose
        // message names the Summary field is shown.
        activity.findViewById(R.id.physician_order_poc_orders_card_view).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Summary"));

        // Lets the dialog's queued work finish before the summary is typed and the same card is
        // tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Start wound care twice weekly");
        activity.findViewById(R.id.physician_order_poc_orders_card_view).performClick();
        // With a summary present, the same tap saves the order and then starts the plan of care
        // profile screen.
        assertEquals(ProfilePocActivity.class.getName(), opened(activity));
        // Reads the saved order back from the back end and checks the physician id it was stored
        // with.
        assertEquals("d1000000-0000-4000-8000-000000000001", order("Start wound care twice weekly").get("PhysicianId").getAsString());
    }

    @Test
    public void woundCareOrdersSaveTheOrderThenOpenTheWoundManager() throws Exception {
        PatientManagerActivity activity = newOrder();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Wound orders");
        activity.findViewById(R.id.physician_order_wound_care_orders_card_view).performClick();
        assertEquals(WoundOrderProfileActivity.class.getName(), opened(activity));
        // order throws when the summary is absent, so this lookup alone proves the wound care card
        // saved the order before opening its screen.
        order("Wound orders");
    }

    /** The note's new-order button: the order screen is headed with the visit's patient. */
    @Test
    public void aNewOrderFromTheNoteIsHeadedWithThePatient() throws Exception {
        // The order screen is opened from a visit note's button rather than the chart, and its
        // header view exists only once that screen is up, hence the wait.
        PatientManagerActivity activity = PatientManagerTestSupport.fromNote("NewOrderButton");
        waitFor(() -> activity.findViewById(R.id.physician_order_patient_name) != null);
        assertEquals("New Order for Grant, Walter", ((TextView) activity.findViewById(R.id.physician_order_patient_name)).getText().toString());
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
        // Complete starts the signature pad for a result instead of finishing the order at once.
        activity.findViewById(R.id.physician_order_complete).performClick();
        Intent signing = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhysicianOrderSignatureActivity.class.getName(), signing.getComponent().getClassName());

        // Robolectric does not run a started activity by itself, so the pad is built from the same
        // intent it was started with.
        PhysicianOrderSignatureActivity pad = Robolectric.buildActivity(PhysicianOrderSignatureActivity.class, signing).setup().get();
        View save = pad.findViewById(R.id.po_save_button);
        // Save stays disabled until a stroke has been drawn.
        assertTrue(!save.isEnabled());
        View field = ((LinearLayout) pad.findViewById(R.id.po_signature_field)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down at (10,10), then a move to (60,40) ten milliseconds later, draws one stroke on
        // the field's first child, the drawing view.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertTrue(save.isEnabled());
        save.performClick();
        shadowOf(activity).receiveResult(signing, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent()); // as the system hands it back
        // The order screen finishes only after the completion is processed, so the toast and the
        // stored order are checked after this wait.
        waitFor(activity::isFinishing);
        assertEquals("Order completed", ShadowToast.getTextOfLatestToast());
        JsonObject signed = order("Discontinue aspirin");
        assertEquals("Completed", signed.get("StatusName").getAsString());
        // The signature is stored as a PNG data URI.
        assertTrue(signed.get("ElectronicSignature").getAsString().startsWith("data:image/png;base64,"));
    }

    /** Interim ticked in the opened frequency section, then the order is made for the next episode: it is not saved as interim. */
    @Test
    public void theNextEpisodeSwitchClearsTheInterimOrder() throws Exception {
        PatientManagerActivity activity = newOrder();
        ((EditText) activity.findViewById(R.id.physician_order_summary)).setText("Visits next episode");
        // Order matters: opening the frequency section shows the interim checkbox, which is ticked
        // before the next-episode switch; the idle after each tap lets the next view appear and
        // listeners run.
        for (int tap : new int[] {R.id.physician_order_discipline_frequency_card_view, R.id.physician_order_interim_order, R.id.physician_order_next_episode_switch}) {
            activity.findViewById(tap).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.physician_order_poc_orders_card_view).performClick();
        // Waiting for notes to open shows that the save finished before the back end is read.
        opened(activity);
        assertEquals(false, order("Visits next episode").getAsJsonObject("OrderFrequencyTerm").get("IsInterimOrder").getAsBoolean());
    }
}
