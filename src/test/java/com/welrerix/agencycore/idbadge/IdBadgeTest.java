/*
 * Robolectric test of the ID badge screen: it opens from the dashboard tile, shows the user and
 * agency from the back end, and uploads a photo chosen through the first choice of the upload
 * dialog. The helper until polls a condition while running the main looper, so work finishing on
 * other threads can post its results. OfflineSyncTest.call reads the badge straight from the back
 * end to check the effect of the upload.
 */
package com.welrerix.agencycore.idbadge;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.welrerix.agencycore.offline.OfflineSyncTest;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The dashboard's ID badge tile opens the badge; it shows GET /User/Badge and a photo picked "From File" in the upload dialog goes up with PATCH /User/ProfilePicture. */
@RunWith(AppRunner.class)
public class IdBadgeTest {
    /**
     * Checks up to 100 times, sleeping 50 ms and then idling the main looper on each pass, which
     * gives about 5 s (100 × 50 ms) before the final assert fails.
     */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void badgeShowsTheUserAndUploadsAGalleryPhoto() throws Exception {
        Application app = LoggedIn.login();
        com.welrerix.agencycore.main.MainActivity main = LoggedIn.openMain(app);
        main.findViewById(com.welrerix.agencycore.R.id.id_badge_button).performClick();
        IdBadgeActivity badge = Robolectric.buildActivity(IdBadgeActivity.class, LoggedIn.next(IdBadgeActivity.class)).setup().get();
        until(() -> LoggedIn.shows(badge.getWindow().getDecorView(), "Dana Reyes"));
        assertTrue(LoggedIn.shows(badge.getWindow().getDecorView(), "Riverbend Home Health"));
        // Before the upload, the back end holds no picture URL.
        assertTrue(OfflineSyncTest.call(app, "GET", "/User/Badge").get("ProfilePictureUrl").getAsString().isEmpty());

        File photo = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "picked.jpg");
        // Four exact bytes, compared byte for byte with the download at the end.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), jpeg);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        badge.findViewById(R.id.upload_photo_label).performClick();
        // Runs the tap's posted work so the choice dialog exists when getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        Shown.row(choices, 0); // "From File"
        // the gallery hands back a content:// address, which the app reads through the content resolver
        Uri picked = androidx.core.content.FileProvider.getUriForFile(app, "com.welrerix.agencycore.provider", photo);
        // Hands the picker's result back to the badge screen as RESULT_OK with the photo's content
        // URI.
        shadowOf(badge).receiveResult(shadowOf(badge).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        until(() -> {
            try { return !OfflineSyncTest.call(app, "GET", "/User/Badge").get("ProfilePictureUrl").getAsString().isEmpty(); }
            catch (Exception e) { throw new RuntimeException(e); }
        });
        String url = OfflineSyncTest.call(app, "GET", "/User/Badge").get("ProfilePictureUrl").getAsString();
        // Downloads from the URL the back end now reports.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            org.junit.Assert.assertArrayEquals("the picked photo's bytes went up", jpeg, in.readAllBytes());
        }
        assertFalse(badge.isFinishing());
    }
}
