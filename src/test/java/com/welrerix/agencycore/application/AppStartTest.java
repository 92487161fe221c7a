/*
 * Checks, in a single test, what the application object has already set up by the time Robolectric
 * hands it out. It then calls onCreate again after a login, to see the user database opened and
 * the notes library given its service provider.
 */
package com.welrerix.agencycore.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.pinlibrary.PinHandler;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.notifications.NotificationUtil;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** The manifest's CoreApplication.onCreate sets up the libraries, and with a stored PIN the user database. */
@RunWith(AppRunner.class)
public class AppStartTest {
    @Test
    public void onCreateSetsUpLibrariesAndOpensTheUserDatabaseOnceAPinIsStored() throws Exception {
        CoreApplication app = ApplicationProvider.getApplicationContext();
        // The singleton getter returns the object Robolectric created, and the Dagger component
        // exists; per the assertion message, that means no earlier startup step threw.
        assertSame(app, CoreApplication.getInstance());
        assertNotNull("no step failed before Dagger", app.getAppComponent());
        assertTrue(Realm.getDefaultConfiguration().getPath().endsWith("offline.realm"));
        assertEquals(PinActivity.class, PinHandler.getInstance().getPinInitiator().getPinCheckerActivity(app));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(NotificationUtil.CHANNEL_ID));
        // Startup writes the boolean fixed into this preferences file.
        assertTrue(app.getSharedPreferences("google_bug_154855417", 0).getBoolean("fixed", false));
        assertFalse("no PIN stored, no user database", app.getDatabaseManager().isDatabaseCreated());

        // Login stores a PIN, and the second onCreate finds it.
        LoggedIn.login();
        app.onCreate(); // the next start of the process, with the PIN the login stored
        assertTrue(app.getDatabaseManager().isDatabaseCreated());
        assertNotNull(NotesV2Library.getNotesServiceProvider());
    }
}
