package com.dalmefen.woundcare;

import com.welrerix.agencycore.Shown;

import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.rowAction;
import static com.dalmefen.woundcare.WoundCareTestSupport.note;
import static com.dalmefen.woundcare.WoundCareTestSupport.start;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static com.dalmefen.woundcare.WoundCareTestSupport.woundList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.google.gson.JsonObject;
import com.welrerix.agencycore.notesV2.NotesV2AppJobsTest;

import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wound manager opened from a note's button (home screen, body map, wound list, adding a wound, completing). */
@RunWith(AppRunner.class)
public class WoundManagerJobTest {
    /** The note's button opens home (five pages); its documents tab lists the wounds and their history, then the body map's side tabs count the seeded Sacrum wound on the back. */
    @Test
    public void theNotesButtonOpensHomeWithTheWoundListItsHistoryAndTheBodyMap() throws Exception {
        init();
        HomeActivity home = home();
        assertEquals(5, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(3, woundList(home).getAdapter().getItemCount()); // header, the seeded wound, footer
        home.findViewById(R.id.toggle_wound_list).performClick();
        RecyclerView history = home.findViewById(R.id.wound_history_list_view);
        waitFor(() -> WoundCareTestSupport.laidOut(history) && history.getAdapter().getItemCount() == 1 && history.findViewHolderForAdapterPosition(0) != null);
        assertTrue(((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_row_title)).getText().toString().endsWith("Sacrum"));
        home.findViewById(R.id.wounds_container).performClick();
        waitFor(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() == 5
                && "Back (1)".equals(String.valueOf(((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).getText())));
        TabLayout sides = home.findViewById(R.id.tab_layout);
        assertEquals("Feet (0)", sides.getTabAt(4).getText().toString());
    }

    /** A wound added from the body map (at the Chest) counts on the map's Front tab once its documentation opens. */
    @Test
    public void aWoundAddedFromTheBodyMapCountsOnItsSideTab() throws Exception {
        init();
        HomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() == 5);
        TabLayout sides = home.findViewById(R.id.tab_layout);
        assertEquals("Front (0)", sides.getTabAt(0).getText().toString());
        home.findViewById(R.id.add_wounds).performClick();
        WoundLocationActivity location = WoundCareTestSupport.pickArea(NotesV2AppJobsTest.reach(WoundCareTestSupport.app, home, AddWoundsActivity.class), "Chest");
        ((Spinner) location.findViewById(R.id.wound_type_spinner)).setSelection(1);
        location.findViewById(R.id.save_wound_button).performClick();
        waitFor(() -> shadowOf(location).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WoundDocumentationActivity.class, shadowOf(location).getNextStartedActivity()).setup();
        waitFor(() -> "Front (1)".equals(String.valueOf(sides.getTabAt(0).getText())));
    }

    @Test
    public void addWoundsAsksForAnOrderWithoutAWound() throws Exception {
        com.welrerix.agencycore.schedule.Server.startFrom(seed -> seed.getAsJsonArray("woundOrders").remove(1)); // every order has its wound
        WoundCareTestSupport.app = com.welrerix.agencycore.schedule.LoggedIn.session();
        WoundCareTestSupport.base = backend.Backend.baseUrl();
        HomeActivity home = home();
        home.findViewById(R.id.add_wounds).performClick();
        assertEquals("There are no wound orders without a wound. Add a wound order first.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Add wounds (the seeded order has no wound yet), a body area, its location, a wound type: the wound is created. */
    @Test
    public void aWoundAddedAtALocationIsCreatedThenOpensItsDocumentation() throws Exception {
        init();
        HomeActivity home = home();
        home.findViewById(R.id.add_wounds).performClick();
        AddWoundsActivity adding = NotesV2AppJobsTest.reach(WoundCareTestSupport.app, home, AddWoundsActivity.class);
        WoundLocationActivity location = WoundCareTestSupport.pickArea(adding, "Chest");
        ((Spinner) location.findViewById(R.id.wound_type_spinner)).setSelection(1);
        location.findViewById(R.id.save_wound_button).performClick();
        waitFor(() -> shadowOf(location).peekNextStartedActivity() != null);
        Intent next = shadowOf(location).getNextStartedActivity();
        assertEquals(WoundDocumentationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject created = get("/Wound/GetWound?woundId=" + next.getStringExtra("woundNoteId"));
        assertEquals("Surgical Wound", created.get("WoundType").getAsString());
        assertEquals(102, created.get("LocationId").getAsInt()); // the Chest
        assertEquals(2, created.get("WoundNumber").getAsInt());
    }

    /** The Sacrum wound (back), opened for documentation, then moved to the Chest on the front: it is stored with the Chest's name and side. */
    @Test
    public void aWoundMovedToAnotherAreaTakesThatAreasNameAndSide() throws Exception {
        init();
        HomeActivity home = home();
        WoundCareTestSupport.document(home); // the wound is stored on the device
        WoundLocationActivity location = Robolectric.buildActivity(WoundLocationActivity.class, new Intent(WoundCareTestSupport.app, WoundLocationActivity.class)
                .putExtra("woundId", WOUND).putExtra("woundAreaId", 102).putExtra("woundAreaName", "Chest").putExtra("woundAreaSide", 0)).setup().get();
        location.findViewById(R.id.save_wound_button).performClick();
        com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel stored = new com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel();
        stored.loadWound(WOUND, () -> { }, e -> { });
        assertEquals(102, stored.getWound().getWound().getLocationId());
        assertEquals("Front - Chest", stored.getWound().getLocationName());
        assertEquals(0, stored.getWound().getSide());
    }

    /** Care not performed counts as done: the list opened again reads it Complete (Not started once undone), and Complete then completes. */
    @Test
    public void completingIsRefusedWhileAWoundIsUndocumentedAndDoneOnceItsCareWasNotPerformed() throws Exception {
        init();
        VisitNoteActivity note = note();
        HomeActivity home = home(note);
        RecyclerView wounds = woundList(home);
        home.findViewById(R.id.complete_wound_manager).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        for (String status : new String[]{"Complete", "Not started", "Complete"}) { // care not performed (a reason picked), undone, then again
            rowAction(wounds, 1, 3);
            if (!status.startsWith("Not")) Shown.row(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
            waitFor(() -> careNotPerformed() == status.equals("Complete"));
            RecyclerView list = wounds = woundList(home); // the footer's documents tab opens the list again
            waitFor(() -> list.findViewHolderForAdapterPosition(1) != null
                    && status.equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.wound_row_status)).getText().toString()));
        }
        assertEquals("2", get("/Wound/GetWound?woundId=" + WOUND).get("CareNotPerformedReason").getAsString());
        home.findViewById(R.id.complete_wound_manager).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); // the order without a wound goes
        waitFor(home::isFinishing);
        com.google.gson.JsonArray left = get("/WoundCareOrders/Orders?PatientId=" + WoundCareTestSupport.PATIENT).getAsJsonArray("Orders");
        assertEquals(left.toString(), 1, left.size());
        assertEquals(WOUND, left.get(0).getAsJsonObject().get("WoundId").getAsString()); // the wound's order stays
        RecyclerView unassociated = start(note, true, WoundOrderProfileActivity.class).findViewById(R.id.wound_profile_recycler_view); // the note's wound orders
        int[] polls = {0};
        waitFor(() -> WoundCareTestSupport.laidOut(unassociated) && ++polls[0] > 25); // loaded within half a second
        assertEquals(0, unassociated.getAdapter().getItemCount());
    }

    private static boolean careNotPerformed() {
        try {
            return get("/Wound/GetWound?woundId=" + WOUND).has("CareNotPerformedReason");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The back end goes away before a wound is deactivated: the failure is said. */
    @Test
    public void aDeactivationThatCannotReachTheBackEndSaysSo() throws Exception {
        init();
        HomeActivity home = home();
        RecyclerView wounds = woundList(home);
        backend.Backend.stop();
        rowAction(wounds, 1, 2); // "Deactivate", a reason picked
        Shown.row(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        waitFor(() -> "Failed to deactivate the wound.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The back end goes away after the note opened: the wound manager button opens nothing and says so. */
    @Test
    public void aWoundListThatCannotBeFetchedOpensNoScreenAndSaysSo() throws Exception {
        init();
        VisitNoteActivity note = note();
        backend.Backend.stop();
        assertThrows(AssertionError.class, () -> start(note, false, HomeActivity.class));
        assertEquals("Error while fetching wound.", ShadowToast.getTextOfLatestToast());
    }
}
