/*
 * Parsing tries each pattern in order and returns the first that succeeds, so callers get a date
 * or null, never a ParseException. Formatting always writes month, day and year.
 */
package com.dalmefen.woundcare.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Reads the server's date strings and writes dates for display (MM/dd/yyyy). */
public class DateTimeUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy"};

    public static Date toDate(String value) {
        if (value == null) return null;
        // The full date-time pattern comes first because parse accepts a matching prefix, so the
        // date-only pattern would silently drop the time. Each attempt builds a fresh
        // SimpleDateFormat, since that class is not thread-safe.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        // Null when no pattern matches; toCalendar then returns null too.
        return null;
    }

    public static Calendar toCalendar(String value) {
        Date date = toDate(value);
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String toString(Date date) {
        return date == null ? null : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }
}
