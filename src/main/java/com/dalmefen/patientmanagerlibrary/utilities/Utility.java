/*
 * Device and resource helpers: a connectivity check, a device name, platform-level and tablet
 * tests, and reading an asset file as UTF-8 text.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Utility {
    public static boolean hasInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceName() {
        // A model that already begins with the manufacturer name is used as is; otherwise the two
        // are joined with a space.
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean isPostLollipop() {
        // Strictly greater, so API 21 itself gives false; only API 22 and later count.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits, so both LARGE and XLARGE screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The text of an asset file, or null when it cannot be read. */
    public static String loadJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // Reads once into a buffer of available() bytes; Math.max turns a -1 end-of-stream
            // result into empty text.
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including a missing file, prints the stack trace and returns null.
            e.printStackTrace();
            return null;
        }
    }
}
