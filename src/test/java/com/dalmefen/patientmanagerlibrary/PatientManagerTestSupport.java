package com.dalmefen.patientmanagerlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.notesV2.NotesV2AppJobsTest;
import com.welrerix.agencycore.patient.Chart;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the library where the app opens it: Walter Grant's chart (launcher, My Patients, his row) and a chart tile, or a button of his visit note. */
public final class PatientManagerTestSupport {
    /** The chart tile (app ids medicationsImage, immunization_image), or the orders tile's "new order" button for ordersImage. */
    public static PatientManagerActivity open(int tile) throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(tile).performClick();
        if (tile == com.welrerix.agencycore.R.id.ordersImage) {
            LoggedIn.runRequests(app);
            chart.findViewById(com.welrerix.agencycore.R.id.addOrders).performClick();
        }
        Intent intent = shadowOf(chart).getNextStartedActivity();
        assertEquals(PatientManagerActivity.class.getName(), intent.getComponent().getClassName());
        return (shown = Robolectric.buildActivity(PatientManagerActivity.class, intent).setup()).get();
    }

    /** The screen open opened, to take it through the lifecycle (another screen over it and gone). */
    public static org.robolectric.android.controller.ActivityController<PatientManagerActivity> shown;

    /** The chart's orders tile, "new order": the order opens with today's date, the chart's physician (and the physician list loaded) and the current episode. */
    public static PatientManagerActivity newOrder() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.ordersImage);
        android.widget.Spinner episodes = activity.findViewById(R.id.physician_order_episode_spinner);
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getCount() == 1
                && ((android.widget.AutoCompleteTextView) activity.findViewById(R.id.physician_order_physician)).getText().length() > 0
                && ((android.widget.AutoCompleteTextView) activity.findViewById(R.id.physician_order_physician)).getAdapter() != null);
        return activity;
    }

    /** Launcher, My Schedule, Walter Grant's NotesV2 visit, Visit notes, then a tap on the note's button (its field name): the library screen it opens. */
    static PatientManagerActivity fromNote(String button) throws Exception {
        Application app = LoggedIn.login();
        VisitNoteActivity note = NotesV2AppJobsTest.visitNote(app);
        NotesV2AppJobsTest.tap(note, button);
        return NotesV2AppJobsTest.reach(app, note, PatientManagerActivity.class);
    }

    /** What the back end holds: a GET with the app's stored token, parsed. */
    static JsonElement get(String path) throws Exception {
        return JsonParser.parseString(Chart.get(ApplicationProvider.getApplicationContext(), path));
    }

    /** A finger swipe across the row at position, left or right, as ItemTouchHelper reads it. */
    static void swipe(RecyclerView list, int position, boolean left) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float y = row.getTop() + row.getHeight() / 2f, x = row.getLeft() + row.getWidth() / 2f, dx = left ? -row.getWidth() : row.getWidth();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** After each test: lets ButterKnife's click debouncing re-enable clicks, and frees the back end. */
    static void finish() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.Backend.stop();
    }

    /** Runs the main looper until the condition holds (Retrofit answers on the main thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
