package com.dalmefen.woundcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * Reaches the library as the program does: CoreApplication (manifest) hands its providers to WoundCare.init, a real login
 * against the back-end stand-in, and the wound manager opened from the app's callers: a physician order written from the chart
 * (PatientManagerFeatureService, by taps), or a note's wound management / "wound-orders-profile" button (NotesFeatureService).
 */
final class WoundCareTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String EPISODE = "e1000000-0000-4000-8000-000000000001";
    static final String WOUND = "w1000000-0000-4000-8000-000000000001";
    static final String AGENCY = "a1000000-0000-4000-8000-000000000001", USER = "u1000000-0000-4000-8000-000000000001";
    static String base;

    /** A back-end call made the way the app's other code would, for checking what the library stored there. */
    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("Authorization-Token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Fresh back end, logged in; the notes library set up as the dashboard does. Returns the auth token. */
    static String init() throws Exception {
        backend.Backend.stop();
        Application app = LoggedIn.login();
        base = backend.Backend.baseUrl();
        NotesV2Library.init(app, CoreApplication.get(app));
        return app.getSharedPreferences("DalmefenPrefs", 0).getString("Tokenid", null);
    }

    /** The note's session as AdvancedScheduleDetail hands it to NotesV2Library. */
    static NoteDetails note(String token) {
        return new NoteDetails(token, "dev1", "Robolectric", "t1000000-0000-4000-8000-000000000001", AGENCY, PATIENT, EPISODE, "snv", USER,
                "", 3, "01/01/2026", "03/01/2026", "{}", "oasis", false, "Nursing", base, base, base, "", "01/15/2026", "Grant, Walter",
                "Skilled Nurse Visit", "1", false, false, false);
    }

    /**
     * The seed's note schemas have no wound management or "wound-orders-profile" button yet: the note's button is built by the notes
     * library's form builder for the open visit note of Walter Grant and tapped; returns the intent of the screen the library opened.
     */
    static Intent start(String token, boolean profileButton) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotesV2Library.setSession(note(token));
        NotesV2Library.initDatabase("t1000000-0000-4000-8000-000000000001", false, false); // as the open visit note does
        Question field = new Gson().fromJson(profileButton
                ? "{\"Name\":\"WoundOrders\",\"DataType\":\"button\",\"Behaviors\":[{\"Name\":\"wound-orders-profile\"}]}"
                : "{\"Name\":\"WoundManager\",\"DataType\":\"wound-management-button\"}", Question.class);
        BaseFormComponent button = FormBuilder.createComponent(host, field, null);
        button.init();
        host.setContentView(button); // on screen, as in the note
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button drops clicks within a second of boot
        button.findViewById(profileButton ? dalmefen.com.notesv2library.R.id.button : dalmefen.com.notesv2library.R.id.woundManagerLayout).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /** A new physician order from Walter Grant's chart (orders tile, "new order"), summary typed, then its "wound care orders" card. */
    static com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity orderProfile() throws Exception {
        com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity order =
                com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.newOrder();
        base = backend.Backend.baseUrl();
        ((android.widget.EditText) order.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary)).setText("Wound orders");
        order.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_wound_care_orders_card_view).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
    }

    /** WoundCare.start, then the home screen it opens, with its lookups (areas, documentation options) loaded. */
    static com.dalmefen.woundcare.screen.home.HomeActivity home(String token) throws Exception {
        com.dalmefen.woundcare.screen.home.HomeActivity home = Robolectric.buildActivity(com.dalmefen.woundcare.screen.home.HomeActivity.class,
                start(token, false)).setup().get();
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

    /** Lays out a list of a page the host's window leaves unmeasured; false while it has no adapter. */
    static boolean laidOut(androidx.recyclerview.widget.RecyclerView list) {
        if (list == null || list.getAdapter() == null) return false;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return true;
    }

    /** The actions button of the wound row at position, then the menu item (0 Document, 1 Flow sheet, 2 Deactivate, 3 Care not performed). */
    static void rowAction(androidx.recyclerview.widget.RecyclerView wounds, int position, int item) {
        wounds.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wound_row_actions).performClick();
        android.widget.PopupMenu actions = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(actions).getOnMenuItemClickListener().onMenuItemClick(actions.getMenu().getItem(item));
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

    /** Documents the first wound with length and width, saved. */
    static void document(com.dalmefen.woundcare.screen.home.HomeActivity home, String length, String width) throws Exception {
        com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity documentation = document(home);
        ((android.widget.EditText) documentation.findViewById(R.id.wound_length_text)).setText(length);
        ((android.widget.EditText) documentation.findViewById(R.id.wound_width_text)).setText(width);
        documentation.findViewById(R.id.save_wound_button).performClick();
        waitFor(documentation::isFinishing);
        shadowOf(home).receiveResult(documentation.getIntent(), shadowOf(documentation).getResultCode(), shadowOf(documentation).getResultIntent());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor(condition);
    }
}
