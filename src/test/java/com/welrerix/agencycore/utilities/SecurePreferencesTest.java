/*
 * Checks that a password and a PIN stored for the same email in SecurePreferences, over a private
 * file named SecurePrefs, come back separately, and that a PIN never stored for an email reads
 * null.
 */
package com.welrerix.agencycore.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.welrerix.agencycore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application instead of AppRunner, yet app resources still resolve, as the
 * app_name check shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurePreferencesTest {

    @Test
    public void pinAndPasswordOfOneEmailAreKeptApart() {
        Context context = ApplicationProvider.getApplicationContext();
        SecurePreferences prefs = new SecurePreferences(context.getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE));
        prefs.storeUserPassword("nurse@example.com", "secret");
        prefs.storeUserPin("nurse@example.com", "1234");
        assertEquals("secret", prefs.getUserPassword("nurse@example.com"));
        assertEquals("1234", prefs.getUserPin("nurse@example.com"));
        assertNull(prefs.getUserPin("other@example.com"));
        assertEquals("AgencyCore", context.getString(R.string.app_name));
    }
}
