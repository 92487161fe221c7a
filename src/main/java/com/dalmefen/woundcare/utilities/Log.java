/*
 * Each level forwards to android.util.Log with the same tag. String.valueOf turns a null message
 * into the text "null" instead of passing null on.
 */
package com.dalmefen.woundcare.utilities;

/** The library's logger: android.util.Log with a null-safe message. */
public class Log {
    public static void d(String tag, String msg) { android.util.Log.d(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { android.util.Log.i(tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { android.util.Log.w(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { android.util.Log.e(tag, String.valueOf(msg)); }
}
