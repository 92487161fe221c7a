package com.dalmefen.woundcare;

import static com.dalmefen.woundcare.WoundCareTestSupport.WOUND;
import static com.dalmefen.woundcare.WoundCareTestSupport.get;
import static com.dalmefen.woundcare.WoundCareTestSupport.home;
import static com.dalmefen.woundcare.WoundCareTestSupport.init;
import static com.dalmefen.woundcare.WoundCareTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel;
import com.dalmefen.pinlibrary.PinSecurity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 68: documenting a wound (measurements, tunneling, undermining, photo upload). */
@RunWith(AppRunner.class)
public class WoundDocumentationJobTest {
    @Test
    public void savedMeasurementsTunnelingAndUnderminingReachTheBackEndAndCompleteTheNote() throws Exception {
        String token = init();
        home(token);
        WoundDocumentationActivity activity = Robolectric.buildActivity(WoundDocumentationActivity.class,
                WoundDocumentationActivity.getIntent(ApplicationProviderHolder.app(), WOUND)).setup().get();
        RecyclerView tunneling = activity.findViewById(R.id.tunneling_list);
        waitFor(() -> tunneling.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.wound_length_text)).setText("2.5");
        ((EditText) activity.findViewById(R.id.wound_width_text)).setText("1.5");
        activity.findViewById(R.id.add_tunneling_button).performClick();
        assertEquals(1, tunneling.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the row is laid out as on screen
        ((EditText) tunneling.getChildAt(0).findViewById(R.id.tunneling_length_item)).setText("1.2");
        activity.findViewById(R.id.add_undermining_button).performClick();
        activity.findViewById(R.id.save_wound_button).performClick();
        waitFor(activity::isFinishing);

        JsonObject saved = get("/Wound/GetWound?woundId=" + WOUND, token);
        assertTrue(saved.get("IsValid").getAsBoolean());
        JsonObject documentation = saved.getAsJsonObject("Documentation");
        assertEquals(2.5, documentation.get("WoundLength").getAsDouble(), 0);
        assertEquals(1, documentation.getAsJsonArray("TunnelingMeasurements").size());
        assertEquals(1.2, documentation.getAsJsonArray("TunnelingMeasurements").get(0).getAsJsonObject().get("Measurement").getAsDouble(), 0);
        assertEquals(1, documentation.getAsJsonArray("UnderminingMeasurements").size());
    }

    @Test
    public void anUploadedPhotoBecomesTheDocumentationPicture() throws Exception {
        home(init());
        WoundDocumentationModel model = new WoundDocumentationModel();
        List<Object> results = new ArrayList<>();
        model.loadWound(WOUND, () -> results.add("loaded"), results::add);
        waitFor(() -> !results.isEmpty());
        File photo = File.createTempFile("wound", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        model.uploadPhoto(photo.getPath(), () -> results.add("uploaded"), results::add);
        waitFor(() -> results.size() == 2);
        assertEquals("uploaded", results.get(1));
        assertNotNull(model.getDocumentation().getPictureUrl());
        assertTrue(model.getDocumentation().getPictureUrl().contains("/Asset/"));
    }

    @Test
    public void theCameraAsksForItsPermissionsAfterTheRationaleThenOpensWithTheAppsPinCheckSkipped() throws Exception {
        home(init());
        WoundDocumentationActivity activity = Robolectric.buildActivity(WoundDocumentationActivity.class,
                WoundDocumentationActivity.getIntent(ApplicationProviderHolder.app(), WOUND)).setup().get();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.tunneling_list)).getAdapter() != null);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.findViewById(R.id.attach_photo_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(5, asked, new int[]{0, 0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        Field ignore = PinSecurity.class.getDeclaredField("sIgnoreNextPinCheck");
        ignore.setAccessible(true);
        assertTrue((Boolean) ignore.get(null));
    }
}
