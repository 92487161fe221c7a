package com.dalmefen.patientmanagerlibrary;

import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.open;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.swipe;
import static com.dalmefen.patientmanagerlibrary.PatientManagerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.response.immunizations.GetImmunizationResponse;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 64: the immunization log, opened from the chart's immunizations tile. */
@RunWith(AppRunner.class)
public class ImmunizationsJobTest {

    @After
    public void finish() {
        PatientManagerTestSupport.finish();
    }

    private static int count(PatientManagerActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    private static void choose(PatientManagerActivity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logIsSplitIntoActiveAndInactiveAndAnAddedImmunizationJoinsIt() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);

        activity.findViewById(R.id.add_immunization).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationDetailFragment);
        choose(activity, R.id.type_of_immunization_spinner, 1);
        choose(activity, R.id.administered_by_spinner, 1);
        ((TextView) activity.findViewById(R.id.immunization_date_input)).setText("3/5/2026");
        activity.findViewById(R.id.save_and_exit).performClick();

        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationLogFragment
                && count(activity, R.id.active_immunization_recycler_view) == 2);
    }

    @Test
    public void declineNeedsAnOccurrenceAndTheOtherReasonText() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        activity.findViewById(R.id.decline_contraindicate).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationDetailFragment);
        choose(activity, R.id.type_of_immunization_spinner, 2);
        ((TextView) activity.findViewById(R.id.date_documented_input)).setText("3/5/2026");
        activity.findViewById(R.id.save_and_exit).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.decline).performClick();
        choose(activity, R.id.reason_spinner, 5);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_and_exit).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        ((EditText) activity.findViewById(R.id.decline_reason_input)).setText("Will get it at the pharmacy");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_and_exit).performClick();
        waitFor(() -> activity.getFragmentOnTop() instanceof ImmunizationLogFragment
                && count(activity, R.id.active_immunization_recycler_view) == 2);

        List<Object> results = new ArrayList<>();
        new ImmunizationWebService().getImmunizations(results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        GetImmunizationResponse log = (GetImmunizationResponse) results.get(0);
        assertEquals("Declined: Will get it at the pharmacy", log.getActiveImmunizations().get(1).getReason());
    }

    @Test
    public void swipesInactivateActivateAndDeleteMovingItemsBetweenTheLists() throws Exception {
        PatientManagerActivity activity = open(com.welrerix.agencycore.R.id.immunization_image);
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);
        swipe(activity.findViewById(R.id.inactive_immunization_recycler_view), 0, true); // delete im2
        confirm();
        waitFor(() -> count(activity, R.id.inactive_immunization_recycler_view) == 0);
        swipe(activity.findViewById(R.id.active_immunization_recycler_view), 0, false); // inactivate im1
        confirm();
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 0
                && count(activity, R.id.inactive_immunization_recycler_view) == 1);
        swipe(activity.findViewById(R.id.inactive_immunization_recycler_view), 0, false); // activate it again
        confirm();
        waitFor(() -> count(activity, R.id.active_immunization_recycler_view) == 1
                && count(activity, R.id.inactive_immunization_recycler_view) == 0);

        List<Object> results = new ArrayList<>();
        new ImmunizationWebService().getImmunizations(results::add, results::add, null);
        waitFor(() -> !results.isEmpty());
        GetImmunizationResponse log = (GetImmunizationResponse) results.get(0);
        assertEquals("im1", log.getActiveImmunizations().get(0).getId());
        assertEquals(0, log.getInactiveImmunizations().size());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
