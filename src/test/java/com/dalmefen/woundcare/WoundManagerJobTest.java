package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.EPISODE;
import static com.dalmefen.woundcare.WoundCareTestSupport.PATIENT;
import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.post;
import static com.dalmefen.woundcare.WoundCareTestSupport.start;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 67: the wound manager opened from a note's button or a physician order (home screen, body map, wound list, adding a wound, completing). */
@RunWith(AppRunner.class)
public class WoundManagerJobTest {
    private static RecyclerView woundList(HomeActivity home) throws InterruptedException {
        home.onDocumentClick();
        waitFor(() -> home.findViewById(R.id.woundListView) != null && ((RecyclerView) home.findViewById(R.id.woundListView)).getAdapter() != null);
        return home.findViewById(R.id.woundListView);
    }

    @Test
    public void startLoadsTheWoundListThenOpensHomeWithTheBodyMapAndTheWoundManager() throws Exception {
        Intent intent = start(init(), false, false);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> home.findViewById(R.id.view_pager) != null && ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(5, ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(3, woundList(home).getAdapter().getItemCount()); // header, the seeded wound, footer
    }

    @Test
    public void theDocumentsTabListsTheWoundHistoryThenTheBodyMapComesBackWithEachSideOnce() throws Exception {
        HomeActivity home = home(init());
        woundList(home);
        home.findViewById(R.id.toggle_wound_list).performClick();
        RecyclerView history = home.findViewById(R.id.wound_history_list_view);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = history.getAdapter().createViewHolder(history, 0);
        history.getAdapter().bindViewHolder(row, 0);
        assertTrue(((TextView) row.itemView.findViewById(R.id.wound_row_title)).getText().toString().endsWith("Sacrum"));
        home.onWoundClick();
        waitFor(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() > 0);
        TabLayout sides = home.findViewById(R.id.tab_layout);
        assertEquals(5, sides.getTabCount());
        assertEquals("Feet (0)", sides.getTabAt(4).getText().toString());
    }

    @Test
    public void physicianOrderVisitsAndTheProfileButtonGoStraightToTheOrderProfile() throws Exception {
        String token = init();
        Intent order = start(token, true, true);
        assertEquals(WoundOrderProfileActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("fromPhysicianOrderMode", false));
        WoundOrderProfileActivity profileScreen = Robolectric.buildActivity(WoundOrderProfileActivity.class, order).setup().get();
        RecyclerView orders = profileScreen.findViewById(R.id.wound_profile_recycler_view);
        waitFor(() -> orders != null && orders.getAdapter() != null);
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) profileScreen.findViewById(R.id.toolbar_tab_layout)).getTabCount());
        Intent profile = start(token, false, true);
        assertTrue(profile.getBooleanExtra("fromProfileButton", false));
        assertFalse(profile.getBooleanExtra("fromPhysicianOrderMode", true));
        assertEquals(HomeActivity.class.getName(), start(token, false, false).getComponent().getClassName()); // the manager button clears the flag
    }

    @Test
    public void aWoundAddedAtALocationIsCreatedThenOpensItsDocumentation() throws Exception {
        String token = init();
        home(token);
        Intent intent = new Intent(ApplicationProviderHolder.app(), WoundLocationActivity.class).putExtra("woundAreaId", 102)
                .putExtra("woundAreaName", "Chest").putExtra("woundAreaSide", 0);
        WoundLocationActivity location = Robolectric.buildActivity(WoundLocationActivity.class, intent).setup().get();
        ((Spinner) location.findViewById(R.id.wound_type_spinner)).setSelection(1);
        location.findViewById(R.id.save_wound_button).performClick();
        waitFor(() -> shadowOf(location).peekNextStartedActivity() != null);
        Intent next = shadowOf(location).getNextStartedActivity();
        assertEquals(WoundDocumentationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject created = get("/Wound/GetWound?woundId=" + next.getStringExtra("woundNoteId"), token);
        assertEquals("Surgical Wound", created.get("WoundType").getAsString());
        assertEquals(2, created.get("WoundNumber").getAsInt());
    }

    @Test
    public void completingIsRefusedWhileAWoundIsUndocumentedAndCareNotPerformedIsSent() throws Exception {
        String token = init();
        HomeActivity home = home(token);
        woundList(home);
        home.findViewById(R.id.complete_wound_manager).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        List<Object> results = new ArrayList<>();
        new WoundWebService().careNotPerformedWound(WOUND, 2, () -> results.add("ok"), results::add);
        waitFor(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));
        assertEquals("2", get("/Wound/GetWound?woundId=" + WOUND, token).get("CareNotPerformedReason").getAsString());
    }

    @Test
    public void aDocumentedManagerCompletesOnceTheOrdersWithoutAWoundAreDiscarded() throws Exception {
        String token = init();
        post("/Wound/SaveMultiple", token, "{\"WoundNoteId\":\"" + WOUND + "\",\"Documentation\":{\"WoundLength\":3.0}}");
        post("/Wound/CompleteWoundNote", token, "{\"WoundNoteId\":\"" + WOUND + "\"}");
        post("/WoundCareOrders/AddOrders", token, "{\"PatientId\":\"" + PATIENT + "\",\"EpisodeId\":\"" + EPISODE
                + "\",\"OrderTypes\":[{\"Id\":2,\"Name\":\"Dressing Change\",\"OrderText\":\"Foam dressing.\"}]}");
        HomeActivity home = home(token);
        woundList(home);
        home.findViewById(R.id.complete_wound_manager).performClick();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(home.isFinishing());
        discard.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
    }

    @Test
    public void addWoundsAsksForAnOrderWithoutAWoundThenOpensOnceOneWasAdded() throws Exception {
        String token = init();
        home(token).findViewById(R.id.add_wounds).performClick();
        assertEquals("There are no wound orders without a wound. Add a wound order first.",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        post("/WoundCareOrders/AddOrders", token, "{\"PatientId\":\"" + PATIENT + "\",\"EpisodeId\":\"" + EPISODE
                + "\",\"OrderTypes\":[{\"Id\":2,\"Name\":\"Dressing Change\",\"OrderText\":\"Foam dressing.\"}]}");
        HomeActivity home = home(token);
        home.findViewById(R.id.add_wounds).performClick();
        assertEquals(AddWoundsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWoundListTheBackEndRefusesOpensNoScreenAndSaysSo() throws Exception {
        init();
        assertThrows(AssertionError.class, () -> start("expired-token", false, false));
        assertEquals("Error while fetching wound.", ShadowToast.getTextOfLatestToast());
    }
}
