package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.rowAction;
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
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 67: the wound manager opened from a note's button (home screen, body map, wound list, adding a wound, completing). */
@RunWith(AppRunner.class)
public class WoundManagerJobTest {
    @Test
    public void startLoadsTheWoundListThenOpensHomeWithTheBodyMapAndTheWoundManager() throws Exception {
        Intent intent = start(init(), false);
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
        waitFor(() -> WoundCareTestSupport.laidOut(history) && history.getAdapter().getItemCount() == 1 && history.findViewHolderForAdapterPosition(0) != null);
        assertTrue(((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_row_title)).getText().toString().endsWith("Sacrum"));
        home.findViewById(R.id.wounds_container).performClick();
        waitFor(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() > 0);
        TabLayout sides = home.findViewById(R.id.tab_layout);
        assertEquals(5, sides.getTabCount());
        assertEquals("Feet (0)", sides.getTabAt(4).getText().toString());
    }

    @Test
    public void theProfileButtonGoesStraightToTheOrderProfile() throws Exception {
        String token = init();
        Intent profile = start(token, true);
        assertEquals(WoundOrderProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("fromProfileButton", false));
        assertFalse(profile.getBooleanExtra("fromPhysicianOrderMode", true));
        assertEquals(HomeActivity.class.getName(), start(token, false).getComponent().getClassName()); // the manager button clears the flag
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
        RecyclerView wounds = woundList(home);
        home.findViewById(R.id.complete_wound_manager).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        rowAction(wounds, 1, 3);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> {
            try {
                return "2".equals(get("/Wound/GetWound?woundId=" + WOUND, token).get("CareNotPerformedReason").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void addWoundsAsksForAnOrderWithoutAWoundThenOpensOnceOneWasAdded() throws Exception {
        String token = init();
        home(token).findViewById(R.id.add_wounds).performClick();
        assertEquals("There are no wound orders without a wound. Add a wound order first.",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        WoundOrderProfileActivity profile = Robolectric.buildActivity(WoundOrderProfileActivity.class, start(token, true)).setup().get();
        waitFor(() -> ((RecyclerView) profile.findViewById(R.id.wound_profile_recycler_view)).getAdapter() != null);
        profile.findViewById(R.id.add_new_wound_order_button).performClick();
        NewWoundOrderActivity add = Robolectric.buildActivity(NewWoundOrderActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        android.widget.ListView types = add.findViewById(R.id.order_type_list);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.performItemClick(null, 1, 1); // "Dressing Change"
        ((android.widget.EditText) add.findViewById(R.id.order_text_id)).setText("Foam dressing.");
        add.findViewById(R.id.save_order_button).performClick();
        waitFor(add::isFinishing);
        HomeActivity home = home(token);
        home.findViewById(R.id.add_wounds).performClick();
        assertEquals(AddWoundsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWoundListTheBackEndRefusesOpensNoScreenAndSaysSo() throws Exception {
        init();
        assertThrows(AssertionError.class, () -> start("expired-token", false));
        assertEquals("Error while fetching wound.", ShadowToast.getTextOfLatestToast());
    }

    /** The body map's side tabs count the patient's wounds from the markers the back end answers (the seeded Sacrum wound is on the back). */
    @Test
    public void theBodyMapCountsTheSeededWoundOnItsSide() throws Exception {
        HomeActivity home = home(init());
        woundList(home);
        home.onWoundClick();
        waitFor(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() == 5);
        assertEquals("Back (1)", ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).getText().toString());
    }
}
