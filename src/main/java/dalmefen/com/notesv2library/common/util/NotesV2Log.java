/*
 * Wraps android.util.Log so that each level method writes to Logcat and also adds the same text as
 * a Crashlytics log line. Nothing is written until setIsLoggingEnabled(true) is called, because
 * the flag starts false. The varargs overloads format the message first and then call the plain
 * overloads, which do the flag check. println is gated by BuildConfig.DEBUG instead of the flag,
 * and isLoggable is not gated at all.
 */
package dalmefen.com.notesv2library.common.util;

import android.util.Log;

import dalmefen.com.notesv2library.BuildConfig;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.IllegalFormatException;
import java.util.Locale;

public class NotesV2Log {

    /**
     * One process-wide switch shared by every call on every thread.
     */
    private static boolean sIsLoggingEnabled = false;

    public static void setIsLoggingEnabled(boolean isLoggingEnabled) {
        sIsLoggingEnabled = isLoggingEnabled;
    }


    public static void d(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.d(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.e(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.i(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.v(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.w(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static void wtf(String tag, String message) {
        if (sIsLoggingEnabled) {
            Log.wtf(tag, message);
            crashlyticsLog(tag, message);
        }
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static int println(int priority, String tag, String msg) {
        // In release builds it returns -1 without logging, whatever the enable flag says.
        return BuildConfig.DEBUG ? Log.println(priority, tag, msg) : -1;
    }

    private static boolean isMessageOrTagEmpty(String tag, String message) {
        return Strings.isNullOrEmpty(tag) || Strings.isNullOrEmpty(message);
    }

    /**
     * Java picks the two-argument overload for a plain (tag, message) call, so these run only when
     * args are passed. They format before the flag check, so the formatting cost is paid even
     * while logging is off.
     */
    public static void v(String TAG, String msg, Object... args) {
        v(TAG,formatStringSafe(msg,args));
    }

    public static void i(String TAG, String msg, Object... args) {
        i(TAG,formatStringSafe(msg,args));
    }

    public static void d(String TAG, String msg, Object... args) {
        d(TAG,formatStringSafe(msg,args));
    }

    public static void e(String TAG, String msg, Object... args) {
        e(TAG,formatStringSafe(msg,args));
    }

    public static void w(String TAG, String msg, Object... args) {
        w(TAG,formatStringSafe(msg,args));
    }

    public static void wtf(String TAG, String msg, Object... args) {
        wtf(TAG,formatStringSafe(msg,args));
    }

    /**
     * Formats with Locale.US so digits and separators do not depend on the device locale. A null
     * msg gives "", and a null args array returns msg unformatted. If the pattern does not fit the
     * arguments, the raw pattern is kept with the arguments appended: "%d items" with "x" becomes
     * "%d items:args[x,]".
     */
    private static String formatStringSafe(String msg, Object... args)
    {
        String retval="";
        if(msg==null) return retval;
        if (args==null) return msg;
        try
        {
            retval=String.format(Locale.US, msg, args);
        }
        catch(IllegalFormatException e )
        {
            final String argsStringified= stringifyArguments(args);
            retval=msg+":args["+argsStringified+"]";
        }
        return retval;
    }

    /**
     * Each argument goes through StringBuilder.append(Object), so a null prints as "null". Every
     * argument is followed by a comma, including the last.
     */
    private static String stringifyArguments(Object... args) {
        if(args==null) return "";
        StringBuilder joined=new StringBuilder();
        for(Object o :args)
        {
            joined.append(o);
            joined.append(",");
        }
        return joined.toString();
    }

    /**
     * Writes the line as "tag/message". Any exception from Crashlytics is dropped, so a log call
     * cannot throw into its caller.
     */
    private static void crashlyticsLog(String tag, String message) {
        try {
            FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "%s/%s", tag, message));
        } catch (Exception e) {
            // Crashlytics failures are ignored
        }
    }
}
