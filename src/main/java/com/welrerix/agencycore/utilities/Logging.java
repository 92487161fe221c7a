package com.welrerix.agencycore.utilities;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A wrapper class for the Android Logging Library.
 * All logging across the application must be done through this class.
 *
 */
public class Logging {

    private static String LOG_TAG = "AgencyCore";

    //region COMPONENT - Constants

    private static boolean isLoggingEnabled = true;

    //endregion

    //region Formatted String Logs

    /**
     * Information logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void i(String logTag, String log) {
        // Each level writes to logcat and also adds a Crashlytics breadcrumb. Turning this flag
        // off stops both.
        if (isLoggingEnabled) {
            Log.i(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * Debug logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void d(String logTag, String log) {
        if (isLoggingEnabled) {
            Log.d(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * Error logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void e(String logTag, String log) {
        if (isLoggingEnabled) {
            Log.e(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * Verbose logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void v(String logTag, String log) {
        if (isLoggingEnabled) {
            Log.v(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * Warning logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void w(String logTag, String log) {
        if (isLoggingEnabled) {
            Log.w(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * Wtf logging
     *
     * @param logTag String: A description of the tag for the log
     * @param log     String: The data to be logged
     */
    public static void wtf(String logTag, String log) {
        if (isLoggingEnabled) {
            Log.wtf(logTag, log);
            crashlyticsLog(logTag, log);
        }
    }

    /**
     * It logs a Verbose message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void v(String logTag, String message, Object... args) {
        // Java picks the two-argument overload when no extra arguments are passed. This means
        // v(tag, "100%") is logged as written and never formatted. The message is formatted here,
        // before the enabled flag is checked.
        v(logTag, formatStringSafe(message, args));
    }

    /**
     * It logs an Information message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void i(String logTag, String message, Object... args) {
        i(logTag, formatStringSafe(message, args));
    }

    /**
     * It logs a Debug message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void d(String logTag, String message, Object... args) {
        d(logTag, formatStringSafe(message, args));
    }

    /**
     * It logs an Error message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void e(String logTag, String message, Object... args) {
        e(logTag, formatStringSafe(message, args));
    }

    /**
     * It logs a Warning message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void w(String logTag, String message, Object... args) {
        w(logTag, formatStringSafe(message, args));
    }

    /**
     * It logs a WTF message.
     *
     * @param logTag  It represents the Tag of Log.
     * @param message It can contain a/few word(s) or a/few line(s) of data.
     * @param args    It contains some arguments which is used in a message as a part of it.
     */
    public static void wtf(String logTag, String message, Object... args) {
        wtf(logTag, formatStringSafe(message, args));
    }

    //endregion

    //region Helper Methods

    /**
     * It formats a string in Safe Manner, it means if there is any exception comes we handle it in a
     * best possible way.
     *
     * @param format This contains the format on which we want to format our string.
     * @param args   This contains all argument(s) which we want to be as a part of a string.
     * @return Returns a formatted string.
     */
    private static String formatStringSafe(String format, Object... args) {

        // If is null -> formatted message is empty
        if (format == null) {
            // A null message is logged as an empty string, not as "null".
            return "";
        }

        // If no args, not include in format
        if (args == null) {
            // A lone null passed as the only extra argument arrives as a null array. The format
            // text is then returned unformatted.
            return format;
        }

        // Format the string safely
        // Fail info is included here
        try {
            // Locale.US keeps numbers the same on every device. For example, "%.2f" with 1.5 gives
            // "1.50", never "1,50".
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException ex) {
            // This catches bad specifiers and missing or mismatched arguments. For example,
            // "id=%d" with "abc" logs as "id=%d:args[abc,]". Extra arguments are not an error,
            // because format ignores them.
            return format + ":args[" + stringifyArguments(args) + "]";
        }
    }

    /**
     * Get the string representation of the arguments.
     * Used in case the string cannot be formatted, so we can output to viewer what was
     * attempted as a log output.
     *
     * @param args The arguments to join
     * @return String: The string representation of the arguments
     */
    private static String stringifyArguments(Object... args) {

        if (args == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (Object o : args) {
            // Every argument, including the last, is followed by a comma. A null argument appears
            // as "null".
            builder.append(o).append(",");
        }
        return builder.toString();
    }

    /**
     * It will log our message to crashlytics in remote server.
     *
     * @param context It contains the tag of the log.
     * @param msg     It contains a short/long message.
     */
    public static void crashlyticsLog(String context, String msg) {
        try {
            // The tag and message are joined with a slash. For example, tag "Sync" and message
            // "started" give "Sync/started".
            String formattedLog = String.format(Locale.US, "%s/%s", context, msg);
            // Any failure from Crashlytics is swallowed, so a logging call never throws into its
            // caller.
            FirebaseCrashlytics.getInstance().log(formattedLog);
        } catch (Exception e) {
            //Logging error related to crashlytics
        }
    }
    //endregion

    //region Custom Logs

    public static void print(String msg) {
    }

    public static void printStackTrace(Exception e) {
    }

    public static void printJson(String logTag, JSONArray jsonArray) {
    }

    public static void printJson(String logTag, JSONObject jsonObject) {
    }

    //endregion
}
