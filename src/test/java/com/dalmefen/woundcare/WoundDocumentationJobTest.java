/*
 * Drives the wound documentation screen end to end in Robolectric, with sessions, screens and
 * back-end reads all coming from WoundCareTestSupport. document(home) opens the documentation
 * activity, and each finished activity's result is handed back to home through receiveResult so
 * that home's list is fetched again. The first test saves an empty form and expects it to be
 * refused with field errors and a toast. It then fills in length, width, treatment, one tunneling
 * row and one undermining row, and reads the stored wound back by GET. The second test walks the
 * camera's rationale dialog, the two-permission request and the image-capture intent.
 */
package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.document;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static com.dalmefen.woundcare.WoundCareTestSupport.woundList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.utilities.Constant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Documenting a wound from the wound manager's list (measurements, tunneling, undermining, the camera). */
@RunWith(AppRunner.class)
public class WoundDocumentationJobTest {
    @Test
    public void savedMeasurementsTunnelingAndUnderminingReachTheBackEndAndCompleteTheNote() throws Exception {
        init();
        com.dalmefen.woundcare.screen.home.HomeActivity home = home();
        WoundDocumentationActivity activity = document(home);
        // Looked up once and reused after the add-tunneling click, because that same RecyclerView
        // instance receives the new row.
        RecyclerView tunneling = activity.findViewById(R.id.tunneling_list);
        for (int unmeasured : new int[]{R.id.wound_length_text, R.id.wound_width_text, R.id.wound_depth_text}) // empty: the hint tells which is which
            assertEquals("", ((EditText) activity.findViewById(unmeasured)).getText().toString());
        activity.findViewById(R.id.save_wound_button).performClick(); // nothing entered: refused, length and width say why
        // Held for the lambda below: waitFor polls until validation has set an error on width, so
        // the asserts that follow run only after the refused save has been processed.
        EditText width = activity.findViewById(R.id.wound_width_text);
        waitFor(() -> width.getError() != null);
        assertEquals(Constant.FIX_VALIDATION_ERROR, ShadowToast.getTextOfLatestToast());
        // Length's message is checked word for word, while width's error is only checked for being
        // present.
        assertEquals("Must be more than 0.", ((EditText) activity.findViewById(R.id.wound_length_text)).getError().toString());
        // A refused save leaves the activity open.
        assertFalse(activity.isFinishing());
        RecyclerView wounds = woundList(home); // the list fetched again reads the wound Saved, not Complete, and Complete still refuses
        // reads() looks at adapter position 1, after the header row at position 0.
        waitFor(() -> reads(wounds, "Saved"));
        home.findViewById(R.id.complete_wound_manager).performClick();
        // While the wound only reads Saved, Complete shows a dialog instead of closing home.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());
        ((EditText) activity.findViewById(R.id.wound_length_text)).setText("2.5");
        ((EditText) activity.findViewById(R.id.wound_width_text)).setText("1.5");
        EditText treatment = activity.findViewById(R.id.treatment_performed_text);
        treatment.setText("Saline rinse"); // the hint is gone once typed: the caption above still names the field
        // The caption is taken to be the view directly before the field in its parent, so any view
        // placed between them in the layout breaks this check.
        android.view.ViewGroup form = (android.view.ViewGroup) treatment.getParent();
        assertEquals("Treatment performed", ((TextView) form.getChildAt(form.indexOfChild(treatment) - 1)).getText().toString());
        activity.findViewById(R.id.add_tunneling_button).performClick();
        // Each click adds exactly one row to the tunneling adapter.
        assertEquals(1, tunneling.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the row is laid out as on screen
        ((EditText) tunneling.getChildAt(0).findViewById(R.id.tunneling_length_item)).setText("1.2");
        // The undermining row gets no value, yet the saved documentation below still counts it.
        activity.findViewById(R.id.add_undermining_button).performClick();
        activity.findViewById(R.id.save_wound_button).performClick();
        waitFor(activity::isFinishing);
        // Robolectric does not route results between separately built activities, so the save's
        // result is handed to home by hand.
        shadowOf(home).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        // The wound is read from the back end rather than the screen, so these asserts show what
        // the save actually sent.
        JsonObject saved = get("/Wound/GetWound?woundId=" + WOUND);
        assertTrue(saved.get("IsValid").getAsBoolean());
        JsonObject documentation = saved.getAsJsonObject("Documentation");
        // A delta of 0 means 2.5 must come back exactly.
        assertEquals(2.5, documentation.get("WoundLength").getAsDouble(), 0);
        assertEquals("Saline rinse", documentation.get("TreatmentPerformed").getAsString());
        assertEquals(1, documentation.getAsJsonArray("TunnelingMeasurements").size());
        assertEquals(1.2, documentation.getAsJsonArray("TunnelingMeasurements").get(0).getAsJsonObject().get("Measurement").getAsDouble(), 0);
        assertEquals(1, documentation.getAsJsonArray("UnderminingMeasurements").size());

        WoundDocumentationActivity reopened = document(home); // the complete note reopened, its length put back to 0: refused, then back
        EditText length = reopened.findViewById(R.id.wound_length_text);
        length.setText("0");
        reopened.findViewById(R.id.save_wound_button).performClick();
        waitFor(() -> length.getError() != null);
        // Leaving with back after the refused save still produces a result, which home receives so
        // that its list refetches.
        reopened.onBackPressed();
        shadowOf(home).receiveResult(reopened.getIntent(), shadowOf(reopened).getResultCode(), shadowOf(reopened).getResultIntent());
        RecyclerView list = home.findViewById(R.id.woundListView); // the list no longer reads Complete
        waitFor(() -> reads(list, "Saved"));
    }

    @Test
    public void theCameraAsksForItsPermissionsAfterTheRationaleThenOpens() throws Exception {
        init();
        WoundDocumentationActivity activity = document(home());
        // With the rationale flag set for CAMERA, the photo icon first shows an explanation
        // dialog, and its positive button leads on to the request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.findViewById(R.id.attach_photo_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted work so that the permission request is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        // Camera and write-storage are asked for in a single request, in that order.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        shadowOf(activity.getApplication()).grantPermissions(asked); // the user allows both; the system answers the request
        // Both results are 0, which is PackageManager.PERMISSION_GRANTED; with both granted, the
        // activity starts the image-capture intent for a result.
        activity.onRequestPermissionsResult(request.requestCode, asked, new int[]{0, 0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** Whether the list's wound row shows the given status. */
    private static boolean reads(RecyclerView list, String status) {
        // The row is null until laid out, so callers poll this through waitFor rather than
        // asserting it once.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        return row != null && status.equals(((TextView) row.itemView.findViewById(R.id.wound_row_status)).getText().toString());
    }
}
