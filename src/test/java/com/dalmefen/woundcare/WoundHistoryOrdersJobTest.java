package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.PATIENT;
import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.post;
import static com.dalmefen.woundcare.WoundCareTestSupport.start;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderActivity;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentActivity;
import com.dalmefen.woundcare.screen.resources.ResourcesDetailActivity;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetActivity;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryFragment;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Job 69: wound history and details, reactivation, flow sheet, wound orders, resources. */
@RunWith(AppRunner.class)
public class WoundHistoryOrdersJobTest {
    @Test
    public void theManagersFlowSheetShowsTheEpisodeScoreAndTheHistoryItsDocumentedVisit() throws Exception {
        String token = init();
        post("/Wound/SaveMultiple", token, "{\"WoundNoteId\":\"" + WOUND + "\",\"Documentation\":{\"WoundLength\":3.0,\"WoundWidth\":2.0,\"WoundScore\":\"9\"}}");
        HomeActivity home = home(token);
        home.onDocumentClick();
        waitFor(() -> home.findViewById(R.id.woundListView) != null && ((RecyclerView) home.findViewById(R.id.woundListView)).getAdapter() != null);
        RecyclerView wounds = home.findViewById(R.id.woundListView);
        RecyclerView.ViewHolder row = wounds.getAdapter().createViewHolder(wounds, wounds.getAdapter().getItemViewType(1));
        wounds.getAdapter().bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.wound_row_actions).performClick();
        PopupMenu actions = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(actions).getOnMenuItemClickListener().onMenuItemClick(actions.getMenu().getItem(1)); // "Flow sheet"
        WoundFlowSheetActivity sheet = Robolectric.buildActivity(WoundFlowSheetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) sheet.findViewById(R.id.wound_info_text)).getText().toString().contains("Sacrum"));
        assertEquals("Week 1: 9.0", sheet.findViewById(R.id.bar_chart).getContentDescription().toString());

        home.onHistoryClick();
        waitFor(() -> home.findViewById(R.id.lv_wound_history) != null && ((RecyclerView) home.findViewById(R.id.lv_wound_history)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.lv_wound_history)).getAdapter().getItemCount());

        WoundHistoryDetailsActivity details = Robolectric.buildActivity(WoundHistoryDetailsActivity.class,
                new Intent(home, WoundHistoryDetailsActivity.class).putExtra(WoundHistoryFragment.WOUND_NOTE_ID, WOUND)).setup().get();
        TextView dimensions = details.findViewById(R.id.details_l_w_d_text);
        waitFor(() -> dimensions.getText().length() > 0);
        assertEquals("3.0 x 2.0 x 0.0 cm", dimensions.getText().toString());
    }

    @Test
    public void anInactiveWoundIsReactivatedWithTheChosenReason() throws Exception {
        String token = init();
        home(token);
        List<Object> results = new ArrayList<>();
        new WoundWebService().deactivateWound(WOUND, 1, () -> results.add("deactivated"), results::add);
        waitFor(() -> !results.isEmpty());
        ReactivateDocumentActivity reactivate = Robolectric.buildActivity(ReactivateDocumentActivity.class,
                new Intent(ApplicationProviderHolder.app(), ReactivateDocumentActivity.class).putExtra("woundNoteId", WOUND)
                        .putExtra("woundReasonSelected", 2)).setup().get();
        View button = reactivate.findViewById(R.id.reactivate_button);
        waitFor(button::isEnabled);
        button.performClick();
        waitFor(reactivate::isFinishing);
        assertEquals(1, get("/Wound/GetWound?woundId=" + WOUND, token).get("Status").getAsInt());
    }

    @Test
    public void aNewWoundOrderIsUnassociatedUntilItIsEditedOrDeleted() throws Exception {
        String token = init();
        home(token);
        NewWoundOrderActivity activity = Robolectric.buildActivity(NewWoundOrderActivity.class).setup().get();
        ListView types = activity.findViewById(R.id.order_type_list);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.setItemChecked(1, true);
        ((EditText) activity.findViewById(R.id.order_text_id)).setText("Apply hydrocolloid dressing twice a week.");
        activity.findViewById(R.id.save_order_button).performClick();
        waitFor(activity::isFinishing);
        JsonArray unassociated = get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=0", token).getAsJsonArray("Orders");
        assertEquals(1, unassociated.size());
        assertEquals("Dressing Change", unassociated.get(0).getAsJsonObject().get("OrderTypeName").getAsString());

        WoundOrderProfileActivity profile = Robolectric.buildActivity(WoundOrderProfileActivity.class, start(token, false, true)).setup().get();
        RecyclerView orders = profile.findViewById(R.id.wound_profile_recycler_view);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = orders.getAdapter().createViewHolder(orders, 0);
        orders.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.wound_order_row_edit).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.order_text_id)).setText("Apply foam dressing daily.");
        edit.findViewById(R.id.edit_order_save).performClick();
        waitFor(() -> !edit.isShowing());
        assertEquals("Apply foam dressing daily.",
                get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=0", token).getAsJsonArray("Orders").get(0).getAsJsonObject().get("OrderText").getAsString());
        List<Object> results = new ArrayList<>();
        new WoundWebService().deleteWoundCareOrder(unassociated.get(0).getAsJsonObject().get("Id").getAsString(), () -> results.add("deleted"), results::add);
        waitFor(() -> !results.isEmpty());
        assertEquals("deleted", results.get(0));
        assertEquals(0, get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=0", token).getAsJsonArray("Orders").size());
    }

    @Test
    public void resourcesOpenFromTheFooter() throws Exception {
        HomeActivity home = home(init());
        home.onResourcesClick();
        waitFor(() -> home.findViewById(R.id.watchButton) != null);
        home.findViewById(R.id.watchButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ResourcesDetailActivity.class.getName(), next.getComponent().getClassName());
        ResourcesDetailActivity detail = Robolectric.buildActivity(ResourcesDetailActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.watchLayout).getVisibility());
    }
}
