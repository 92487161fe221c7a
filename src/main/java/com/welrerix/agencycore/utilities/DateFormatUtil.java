package com.welrerix.agencycore.utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Display formats for dates and times read from the server (see Utilities.parseDate). */
public class DateFormatUtil {
    public static String getCurrentDate() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
    }

    public static String formatDate(String date) {
        Date d = Utilities.parseDate(date);
        return d == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(d);
    }

    public static String formatTime(String time) {
        Date d = Utilities.parseDate(time);
        if (d == null) {
            try {
                d = new SimpleDateFormat("hh:mm a", Locale.US).parse(time);
            } catch (Exception e) {
                return time == null ? "" : time;
            }
        }
        return new SimpleDateFormat("hh:mm a", Locale.US).format(d);
    }

    public static String formatDate(Calendar date) {
        return date == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date.getTime());
    }

    public static String formatTime(Calendar time) {
        return time == null ? "" : new SimpleDateFormat("hh:mm a", Locale.US).format(time.getTime());
    }

    public static String formatTimeStamp(Timestamp timestamp) {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(timestamp);
    }

    public static Calendar toCalendar(String date) {
        Date d = Utilities.parseDate(date);
        if (d == null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }
}
