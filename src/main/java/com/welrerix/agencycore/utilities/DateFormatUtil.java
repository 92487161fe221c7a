/*
 * Turns server date strings, Calendars and Timestamps into the app's two display forms,
 * "MM/dd/yyyy" and "hh:mm a", always in Locale.US. String input goes through Utilities.parseDate,
 * so any format it accepts works here. A date that cannot be read gives "" from formatDate and
 * null from toCalendar. Each call creates a new SimpleDateFormat, because that class is not
 * thread-safe.
 */
package com.welrerix.agencycore.utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Display formats for dates and times read from the server (see Utilities.parseDate). */
public class DateFormatUtil {
    /**
     * Uses the device's current time zone, like every formatter in this class.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
    }

    public static String formatDate(String date) {
        Date parsed = Utilities.parseDate(date);
        return parsed == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed);
    }

    /**
     * A bare time such as "09:30 AM" matches none of parseDate's formats, so the second parse with
     * "hh:mm a" reads it. A null time makes that parse throw, which the catch turns into "".
     */
    public static String formatTime(String time) {
        Date parsed = Utilities.parseDate(time);
        if (parsed == null) {
            try {
                parsed = new SimpleDateFormat("hh:mm a", Locale.US).parse(time);
            } catch (Exception e) {
                // Text that is neither a date nor a time is shown exactly as it was given.
                return time == null ? "" : time;
            }
        }
        return new SimpleDateFormat("hh:mm a", Locale.US).format(parsed);
    }

    public static String formatDate(Calendar calendar) {
        return calendar == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());
    }

    public static String formatTime(Calendar calendar) {
        return calendar == null ? "" : new SimpleDateFormat("hh:mm a", Locale.US).format(calendar.getTime());
    }

    public static String formatTimeStamp(Timestamp timestamp) {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(timestamp);
    }

    /**
     * Gives null, not the current date, when the text cannot be parsed.
     */
    public static Calendar toCalendar(String date) {
        Date parsed = Utilities.parseDate(date);
        if (parsed == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }
}
