/*
 * Covers the wound manager's history tab and details, the flow sheet, reactivation, wound orders
 * and resources, each test driving real activities in Robolectric against the test back end. A
 * screen started by another activity is built from that activity's recorded next intent with
 * Robolectric.buildActivity, and back-end state is checked with get() on the wound and order
 * endpoints. history() opens the footer's history tab and waits for its first row. addOrder() adds
 * an order through NewWoundOrderActivity and hands its result back to the profile. status() reads
 * the seeded wound's status so that waitFor and the asserts can poll it.
 */
package com.dalmefen.woundcare;

import com.welrerix.agencycore.Shown;

import static com.dalmefen.woundcare.WoundCareTestSupport.PATIENT;
import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.orderProfile;
import static com.dalmefen.woundcare.WoundCareTestSupport.document;
import static com.dalmefen.woundcare.WoundCareTestSupport.rowAction;
import static com.dalmefen.woundcare.WoundCareTestSupport.woundList;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderActivity;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentActivity;
import com.dalmefen.woundcare.screen.resources.ResourcesDetailActivity;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetActivity;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** Wound history and details, reactivation, flow sheet, wound orders, resources. */
@RunWith(AppRunner.class)
public class WoundHistoryOrdersJobTest {
    /** The footer's history tab: its list with the first row laid out. */
    private static RecyclerView history(HomeActivity home) throws InterruptedException {
        // The list is looked up again on every poll because the history tab's views appear only
        // after the click.
        home.findViewById(R.id.history_container).performClick();
        // Both layout and a view holder at position 0 are awaited, since the adapter can report
        // items before any row view exists.
        waitFor(() -> WoundCareTestSupport.laidOut(home.findViewById(R.id.lv_wound_history))
                && ((RecyclerView) home.findViewById(R.id.lv_wound_history)).findViewHolderForAdapterPosition(0) != null);
        return home.findViewById(R.id.lv_wound_history);
    }

    @Test
    public void aDocumentedWoundsFlowSheetOpensAndItsHistoryDetailsShowItsMeasurements() throws Exception {
        init();
        HomeActivity home = home();
        document(home, "3.0", "2.0", "1.5");
        rowAction(woundList(home), 1, 1); // "Flow sheet"
        // Home records the flow sheet's start instead of launching it, so the activity is built
        // and set up from that recorded intent.
        WoundFlowSheetActivity sheet = Robolectric.buildActivity(WoundFlowSheetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits for the wound's info to load before its trailing onset is read.
        waitFor(() -> ((TextView) sheet.findViewById(R.id.wound_info_text)).getText().toString().contains("Sacrum"));
        // The expected onset is computed at run time as sixteen days before today, in MM/dd/yyyy,
        // so the check does not depend on the day the test runs.
        String onset = java.time.LocalDate.now().minusDays(16).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue(((TextView) sheet.findViewById(R.id.wound_info_text)).getText().toString().endsWith("onset " + onset));

        RecyclerView history = history(home);
        // The history tab shows exactly one row.
        assertEquals(1, history.getAdapter().getItemCount());
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        WoundHistoryDetailsActivity details = Robolectric.buildActivity(WoundHistoryDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView dimensions = details.findViewById(R.id.details_l_w_d_text);
        waitFor(() -> dimensions.getText().length() > 0);
        assertEquals("3.0 x 2.0 x 0.0 cm", dimensions.getText().toString());
        // The description joins type, onset, status and dimensions with newlines and ends with an
        // empty score.
        assertEquals("Pressure Ulcer\nOnset: " + onset + "\nStatus: Active\n3.0 x 2.0 x 0.0 cm\nScore: ", ((TextView) details.findViewById(R.id.wound_description_text)).getText().toString());
        waitFor(() -> ((TextView) details.findViewById(R.id.details_wound_type_text)).getText().length() > 0); // the flow sheet's details, as entered
        assertEquals("Pressure Ulcer Yes 1.5 cm at 3 o'clock", ((TextView) details.findViewById(R.id.details_wound_type_text)).getText() + " "
                + ((TextView) details.findViewById(R.id.details_admission_text)).getText() + " " + ((TextView) details.findViewById(R.id.details_tunneling_text)).getText());
    }

    /** A patient without wounds: the history tab's fetch brings nothing new, and its spinner still stops. */
    @Test
    public void anEmptyHistoryStopsRefreshingOnceFetched() throws Exception {
        // Instead of init(), the back end starts from a seed whose first wound is removed; app and
        // base are then pointed at the new session and back end before home() runs.
        com.welrerix.agencycore.schedule.Server.startFrom(seed -> seed.getAsJsonArray("wounds").remove(0));
        WoundCareTestSupport.app = com.welrerix.agencycore.schedule.LoggedIn.session();
        WoundCareTestSupport.base = backend.Backend.baseUrl();
        HomeActivity home = home();
        home.findViewById(R.id.history_container).performClick();
        // The null check comes first because swipe_refresh exists only once the tab is shown;
        // passing means the spinner stopped even though the fetch returned nothing.
        waitFor(() -> home.findViewById(R.id.swipe_refresh) != null && !((SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.lv_wound_history)).getAdapter().getItemCount());
    }

    @Test
    public void aDeactivatedWoundIsReactivatedFromTheHistoryWithTheChosenReason() throws Exception {
        init();
        HomeActivity home = home();
        rowAction(woundList(home), 1, 2); // "Deactivate"
        // Picks the first reason in the deactivation list dialog.
        Shown.row(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        // Polls the back end until the status is no longer 1, the value asserted again after
        // reactivation below.
        waitFor(() -> status() != 1);
        RecyclerView history = history(home);
        waitFor(() -> WoundCareTestSupport.laidOut(history) && history.findViewHolderForAdapterPosition(0) != null // shown once the row is inactive
                && history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_row_actions).isShown());
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_row_actions).performClick();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) reason.findViewById(R.id.reasonSpinnerId)).setSelection(1);
        // Reason index 1 is selected in the spinner; tapping reactivate then makes home start
        // ReactivateDocumentActivity.
        reason.findViewById(R.id.reactivateTextId).performClick();
        ReactivateDocumentActivity reactivate = Robolectric.buildActivity(ReactivateDocumentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View button = reactivate.findViewById(R.id.reactivate_button);
        // The button is awaited before the details text is read, so the text is checked only once
        // the screen can act.
        waitFor(button::isEnabled);
        String onset = java.time.LocalDate.now().minusDays(16).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue(((TextView) reactivate.findViewById(R.id.reactivation_details_text)).getText().toString().endsWith("\n" + onset));
        button.performClick();
        waitFor(reactivate::isFinishing);
        // The reactivation finishes the screen, and the back end reads the status as 1 again.
        assertEquals(1, status());

        document(home, "3.0", "2.0", "1.5"); // documented the day it was reactivated: its flow sheet's first visit says so
        rowAction(woundList(home), 1, 1);
        WoundFlowSheetActivity sheet = Robolectric.buildActivity(WoundFlowSheetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> sheet.findViewById(R.id.first_visit_button).isShown());
        sheet.findViewById(R.id.first_visit_button).performClick();
        // Idling commits the first-visit DialogFragment so that findFragmentByTag can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog first = ((androidx.fragment.app.DialogFragment) sheet.getSupportFragmentManager().findFragmentByTag("FirstVisitDialogFragment")).getDialog();
        assertTrue(((TextView) first.findViewById(R.id.first_visit_date_label)).getText().toString().endsWith("\nReactivated"));
        assertEquals("3.0 x 2.0 x 0.0 cm", ((TextView) first.findViewById(R.id.first_visit_measurement_label)).getText().toString());
        assertEquals("Slough Serous Small Mild Saline rinse, foam dressing", ((TextView) first.findViewById(R.id.first_visit_tissue_type_label)).getText() + " " // as documented
                + ((TextView) first.findViewById(R.id.first_visit_drainage_type_label)).getText() + " " + ((TextView) first.findViewById(R.id.first_visit_drainage_amount_label)).getText()
                + " " + ((TextView) first.findViewById(R.id.first_visit_wound_odor_label)).getText() + " " + ((TextView) first.findViewById(R.id.first_visit_treatment_performed_label)).getText());
        // 6.00 cm² is the 3.0 length times the 2.0 width, shown with two decimals.
        assertEquals("6.00 cm\u00b2 Yes Active", ((TextView) first.findViewById(R.id.first_visit_square_area_label)).getText() + " " // figured from what was documented
                + ((TextView) first.findViewById(R.id.drainage_present_text_view)).getText() + " " + ((TextView) first.findViewById(R.id.first_visit_wound_status_label)).getText());
    }

    private static int status() {
        // Wraps get()'s checked exception in an AssertionError so status() can be used inside
        // lambdas and asserts without a throws clause.
        try {
            return get("/Wound/GetWound?woundId=" + WOUND).get("Status").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The profile's "Add new wound order": a Dressing Change order with its text saved; the profile gets the result. */
    private static void addOrder(WoundOrderProfileActivity profile, String text) throws Exception {
        // The adapter is awaited so that the add button is pressed on a loaded profile.
        waitFor(() -> ((RecyclerView) profile.findViewById(R.id.wound_profile_recycler_view)).getAdapter() != null);
        profile.findViewById(R.id.add_new_wound_order_button).performClick();
        // The recorded intent both builds the new-order activity and is passed back with its
        // result, pairing the result with its request.
        ShadowActivity.IntentForResult adding = shadowOf(profile).getNextStartedActivityForResult();
        NewWoundOrderActivity activity = Robolectric.buildActivity(NewWoundOrderActivity.class, adding.intent).setup().get();
        ListView types = activity.findViewById(R.id.order_type_list);
        // Exactly two order types must be listed before row 1, the Dressing Change type, is
        // picked.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        Shown.row(types, 1);
        ((EditText) activity.findViewById(R.id.order_text_id)).setText(text);
        activity.findViewById(R.id.save_order_button).performClick();
        waitFor(activity::isFinishing);
        // After this the profile shows the new order, which the caller awaits in its list.
        shadowOf(profile).receiveResult(adding.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    /**
     * From a physician order's wound care orders: a new order waits on the Pending tab, its text edited in the profile's dialog is the
     * physician order's; once the order's screen is back, an order added from the note's wound orders is the note's; the first is deleted.
     */
    @Test
    public void aWoundOrderAddedOnThePhysicianOrdersProfileIsPendingEditedAndDeleted() throws Exception {
        WoundOrderProfileActivity profile = orderProfile();
        RecyclerView orders = profile.findViewById(R.id.wound_profile_recycler_view);
        // The profile is opened from a physician order's wound care orders, and its tabs must
        // include Pending.
        assertTrue(com.welrerix.agencycore.schedule.LoggedIn.shows(profile.findViewById(R.id.toolbar_tab_layout), "Pending"));
        addOrder(profile, "Apply hydrocolloid dressing twice a week.");
        // Exactly one order for the patient comes back with status=4: the one just added.
        JsonArray pending = get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=4").getAsJsonArray("Orders");
        assertEquals(1, pending.size());
        assertEquals("Dressing Change", pending.get(0).getAsJsonObject().get("OrderTypeName").getAsString());

        waitFor(() -> WoundCareTestSupport.laidOut(orders) && orders.getAdapter().getItemCount() == 1 && orders.findViewHolderForAdapterPosition(0) != null);
        // The edit control on the first row opens the profile's edit dialog.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_order_row_edit).performClick();
        android.app.AlertDialog edit = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.order_text_id)).setText("Apply foam dressing daily.");
        edit.findViewById(R.id.edit_order_save).performClick();
        // The dialog closing is taken as the sign the edit was saved.
        waitFor(() -> !edit.isShowing());
        com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.shown.pause().resume(); // back on the physician order
        TextView text = com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.shown.get().findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_wound_orders_description);
        // The physician order's wound orders text is polled until it carries the edited text.
        waitFor(() -> text.getText().toString().equals("Apply foam dressing daily."));
        WoundOrderProfileActivity fromNote = WoundCareTestSupport.start(WoundCareTestSupport.note(), true, WoundOrderProfileActivity.class);
        addOrder(fromNote, "Cleanse with normal saline.");
        RecyclerView noteOrders = fromNote.findViewById(R.id.wound_profile_recycler_view); // Unassociated: the seeded order, then this one
        waitFor(() -> WoundCareTestSupport.laidOut(noteOrders) && noteOrders.getAdapter().getItemCount() == 2);
        // Still one order with status=4, so the order added from the note is not counted among
        // them.
        assertEquals(1, get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=4").getAsJsonArray("Orders").size());

        waitFor(() -> WoundCareTestSupport.laidOut(orders) && orders.findViewHolderForAdapterPosition(0) != null);
        // Deleting asks for confirmation; only after the positive button are the row and the
        // back-end order gone.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wound_order_row_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The profile's list empties before the back end is checked.
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals(0, get("/WoundCareOrders/Orders?PatientId=" + PATIENT + "&status=4").getAsJsonArray("Orders").size());
    }

    @Test
    public void resourcesOpenFromTheFooter() throws Exception {
        init();
        HomeActivity home = home();
        home.findViewById(R.id.resources_container).performClick();
        // The resources page's views exist only after its tab opens, so watchButton is polled for.
        waitFor(() -> home.findViewById(R.id.watchButton) != null);
        home.findViewById(R.id.watchButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The watch button must start ResourcesDetailActivity, whose watch layout is then visible.
        assertEquals(ResourcesDetailActivity.class.getName(), next.getComponent().getClassName());
        ResourcesDetailActivity detail = Robolectric.buildActivity(ResourcesDetailActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.watchLayout).getVisibility());
    }
}
