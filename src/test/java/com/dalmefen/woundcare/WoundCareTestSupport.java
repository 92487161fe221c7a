package com.dalmefen.woundcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.notesV2.NotesV2AppJobsTest;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.utilities.Utilities;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;

/**
 * Reaches the library as the program does: CoreApplication (manifest) hands its providers to WoundCare.init, a real login
 * against the back-end stand-in, and the wound manager opened from the app's callers: a physician order written from the chart
 * (PatientManagerFeatureService, by taps), or the wound management / "wound-orders-profile" button of Walter Grant's NotesV2
 * visit note, opened from My Schedule (NotesFeatureService).
 */
final class WoundCareTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String WOUND = "w1000000-0000-4000-8000-000000000001";
    static String base;
    static Application app;

    /** A back-end call made the way the app's other code would, for checking what the library stored there. */
    static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("Authorization-Token", Utilities.getSessionTokens(app).get("tokenId"));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Fresh back end, logged in through the app's login. */
    static void init() throws Exception {
        backend.Backend.stop();
        app = LoggedIn.login();
        base = backend.Backend.baseUrl();
    }

    /** Grant's visit note, opened from My Schedule. */
    static VisitNoteActivity note() throws Exception {
        return NotesV2AppJobsTest.visitNote(app);
    }

    /** The note's wound manager button, or its "wound-orders-profile" button, tapped: the screen the library opened. */
    static <T extends Activity> T start(VisitNoteActivity note, boolean profileButton, Class<T> screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons drop clicks within a second of the last
        if (profileButton) NotesV2AppJobsTest.tap(note, "WoundOrdersProfileButton");
        else NotesV2AppJobsTest.tap(note, "WoundManager", dalmefen.com.notesv2library.R.id.woundManagerLayout);
        return NotesV2AppJobsTest.reach(app, note, screen);
    }

    /** A new physician order from Walter Grant's chart (orders tile, "new order"), summary typed, then its "wound care orders" card. */
    static com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity orderProfile() throws Exception {
        com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity order =
                com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.newOrder();
        base = backend.Backend.baseUrl();
        app = order.getApplication();
        ((android.widget.EditText) order.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary)).setText("Wound orders");
        order.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_wound_care_orders_card_view).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
    }

    /** The note's wound manager button, then the home screen it opens, with its lookups (areas, documentation options) loaded. */
    static com.dalmefen.woundcare.screen.home.HomeActivity home() throws Exception {
        return home(note());
    }

    static com.dalmefen.woundcare.screen.home.HomeActivity home(VisitNoteActivity note) throws Exception {
        com.dalmefen.woundcare.screen.home.HomeActivity home = start(note, false, com.dalmefen.woundcare.screen.home.HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.view_pager) != null && ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel types =
                new com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel();
        waitFor(() -> types.getWoundType(2) != null);
        return home;
    }

    /** The footer's documents tab: the wound manager's list (header, wounds, footer), its first wound row laid out. */
    static androidx.recyclerview.widget.RecyclerView woundList(com.dalmefen.woundcare.screen.home.HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.documents_container).performClick();
        waitFor(() -> laidOut(home.findViewById(R.id.woundListView)) && ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.woundListView))
                .findViewHolderForAdapterPosition(1) != null);
        return home.findViewById(R.id.woundListView);
    }

    /** Whether the list has its adapter (the window lays it out); false while it has none. */
    static boolean laidOut(androidx.recyclerview.widget.RecyclerView list) {
        return list != null && list.getAdapter() != null;
    }

    /** The actions button of the wound row at position, then the menu item (0 Document, 1 Flow sheet, 2 Deactivate, 3 Care not performed). */
    static void rowAction(androidx.recyclerview.widget.RecyclerView wounds, int position, int item) {
        shadowOf(Looper.getMainLooper()).idle(); // the list shows its current rows
        wounds.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wound_row_actions).performClick();
        android.widget.PopupMenu actions = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        actions.getMenu().performIdentifierAction(actions.getMenu().getItem(item).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first wound's "Document" action: the documentation screen it opens, loaded. */
    static com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity document(com.dalmefen.woundcare.screen.home.HomeActivity home) throws Exception {
        rowAction(woundList(home), 1, 0);
        com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity documentation = Robolectric.buildActivity(
                com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) documentation.findViewById(R.id.tunneling_list)).getAdapter() != null);
        return documentation;
    }

    /** Documents the first wound with length, width, a tunneling at 3 o'clock, Slough tissue, small serous drainage, mild odor and a treatment, saved. */
    static void document(com.dalmefen.woundcare.screen.home.HomeActivity home, String length, String width, String tunneling) throws Exception {
        com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity documentation = document(home);
        ((android.widget.EditText) documentation.findViewById(R.id.wound_length_text)).setText(length);
        ((android.widget.EditText) documentation.findViewById(R.id.wound_width_text)).setText(width);
        ((android.widget.Spinner) documentation.findViewById(R.id.tissue_type_spinner)).setSelection(2);
        ((android.widget.Spinner) documentation.findViewById(R.id.drainage_type_spinner)).setSelection(1);
        ((android.widget.Spinner) documentation.findViewById(R.id.drainage_amount_spinner)).setSelection(3);
        ((android.widget.Spinner) documentation.findViewById(R.id.wound_odor_spinner)).setSelection(2);
        ((android.widget.EditText) documentation.findViewById(R.id.treatment_performed_text)).setText("Saline rinse, foam dressing");
        documentation.findViewById(R.id.add_tunneling_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the row is laid out as on screen
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) documentation.findViewById(R.id.tunneling_list)).getChildAt(0);
        ((android.widget.EditText) row.findViewById(R.id.tunneling_length_item)).setText(tunneling);
        ((android.widget.Spinner) row.findViewById(R.id.tunneling_clock_item)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        documentation.findViewById(R.id.save_wound_button).performClick();
        waitFor(documentation::isFinishing);
        shadowOf(home).receiveResult(documentation.getIntent(), shadowOf(documentation).getResultCode(), shadowOf(documentation).getResultIntent());
    }

    /**
     * On the body map of Add wounds: the side tab that holds the area, a touch on its box of the drawing, the area in the options
     * dialog, then "begin assessment": the wound location screen it opens.
     */
    static com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity pickArea(androidx.fragment.app.FragmentActivity adding, String area) throws Exception {
        com.google.android.material.tabs.TabLayout sides = adding.findViewById(R.id.tab_layout);
        waitFor(() -> sides.getTabCount() == 5);
        com.dalmefen.woundcare.ui.drawings.models.BodyRegion[] region = {null};
        com.dalmefen.woundcare.ui.drawings.BaseDrawing[] drawing = {null};
        for (int tab = 0; region[0] == null; tab++) {
            sides.getTabAt(tab).select();
            waitFor(() -> (drawing[0] = drawing(shownSide(adding.getSupportFragmentManager()))) != null);
            for (com.dalmefen.woundcare.ui.drawings.models.BodyRegion r : drawing[0].getBodyRegions()) if (area.equals(r.getName())) region[0] = r;
        }
        android.graphics.Rect box = region[0].getRegion().getBounds();
        drawing[0].dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        drawing[0].dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
        com.dalmefen.woundcare.screen.options.WoundOptionsFragment[] options = {null};
        waitFor(() -> (options[0] = options(adding.getSupportFragmentManager())) != null && options[0].getView() != null);
        androidx.recyclerview.widget.RecyclerView list = options[0].getView().findViewById(R.id.options_list);
        waitFor(() -> laidOut(list) && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        options[0].getView().findViewById(R.id.begin_assessment_button).performClick();
        return NotesV2AppJobsTest.reach(app, adding, com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity.class);
    }

    /** The location options dialog, shown by a body side page. */
    private static com.dalmefen.woundcare.screen.options.WoundOptionsFragment options(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof com.dalmefen.woundcare.screen.options.WoundOptionsFragment) return (com.dalmefen.woundcare.screen.options.WoundOptionsFragment) f;
            com.dalmefen.woundcare.screen.options.WoundOptionsFragment inner = f.isAdded() ? options(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The body side the pager shows: its one resumed page. */
    private static android.view.View shownSide(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayFragment && f.isResumed()) return f.getView();
            android.view.View inner = f.isAdded() ? shownSide(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A page's body drawing, laid out and drawn as the screen draws it; null while it has none. */
    private static com.dalmefen.woundcare.ui.drawings.BaseDrawing drawing(android.view.View v) {
        if (v instanceof com.dalmefen.woundcare.ui.drawings.BaseDrawing) {
            v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1000, 1200);
            v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 1200, android.graphics.Bitmap.Config.ARGB_8888)));
            return (com.dalmefen.woundcare.ui.drawings.BaseDrawing) v;
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.dalmefen.woundcare.ui.drawings.BaseDrawing d = drawing(((android.view.ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor(condition);
    }
}
