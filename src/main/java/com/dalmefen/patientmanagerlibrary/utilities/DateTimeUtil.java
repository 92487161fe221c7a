/*
 * Converts between text and Date or Calendar. toDate tries a fixed list of patterns with strict
 * parsing, the Calendar helpers wrap its result, and the formatters render display date, display
 * time or API date-time text. For null input the display formatters give empty text, but the API
 * formatter and both zone shifts give null. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates shown as MM/dd/yyyy and times as hh:mm a; the API sends and takes ISO date-times. */
public final class DateTimeUtil {
    private static final String DATE = "MM/dd/yyyy", TIME = "hh:mm a", API = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Order matters because the first pattern that parses wins and parse(String) does not need to
     * consume all the text: "2021-03-04T10:15:00" read with "yyyy-MM-dd" alone would keep only the
     * date.
     */
    private static final String[] PARSE = {API, "yyyy-MM-dd", DATE + " " + TIME, DATE, TIME};

    /** Parses any of the known forms; null when the text is empty or in none of them. */
    public static Date toDate(String text) {
        if (Strings.isNullOrEmpty(text)) return null;
        for (String pattern : PARSE) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static Calendar toCalendar(String text) {
        Date date = toDate(text);
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Takes epoch milliseconds as text; other text is parsed as a date. */
    public static Calendar toCalendarFromMillis(String millis) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Long.parseLong throws on anything but a plain integer, such as "03/04/2021", which
            // then goes to the date patterns; null also throws here and ends as null from
            // toCalendar.
            calendar.setTimeInMillis(Long.parseLong(millis));
            return calendar;
        } catch (NumberFormatException e) {
            return toCalendar(millis);
        }
    }

    public static String toString(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE, Locale.US).format(date);
    }

    public static String toString(Calendar calendar) {
        return calendar == null ? "" : toString(calendar.getTime());
    }

    public static String toTimeString(Date date) {
        return date == null ? "" : new SimpleDateFormat(TIME, Locale.US).format(date);
    }

    public static String toTimeString(Calendar calendar) {
        return calendar == null ? "" : toTimeString(calendar.getTime());
    }

    public static String toApiDateTime(Date date) {
        return date == null ? null : new SimpleDateFormat(API, Locale.US).format(date);
    }

    public static Date convertLocalDateToUTC(Date date) {
        // Subtracts the default zone's offset at that instant: at UTC-5 the offset is -5 h, so the
        // result is five hours later.
        return date == null ? null : new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    public static Date convertUTCtoLocalDate(Date date) {
        // The inverse shift: adds the same offset, so at UTC-5 the result is five hours earlier.
        return date == null ? null : new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }
}
