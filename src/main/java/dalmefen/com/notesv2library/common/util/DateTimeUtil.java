package dalmefen.com.notesv2library.common.util;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This is a custom Date - Time formatting util class.
 */
public class DateTimeUtil {

    public final static String DELIMITER_SPACE = " ";
    private final static String DATE_1 = "MM/dd/yyyy";
    private final static String DATE_TIME_API = "yyyy-MM-dd'T'HH:mm:ss";
    public final static String DATE_2 = "MM.dd.yyyy";
    public final static String TIME_1 = "h:mm aa";

    private final static String DELIMITER_COLON = ":";
    /**
     * String.matches must cover the whole string. A value with fractional seconds or a zone suffix
     * fails this pattern, and toDate then returns null.
     */
    private final static String DATE_TIME_API_PATTERN = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}";
    /**
     * Accepts any number of digits per part and is parsed with DATE_1 (slashes), not DATE_2.
     * SimpleDateFormat is lenient by default, so month 13 rolls over into January of the following
     * year.
     */
    private final static String DATE_1_PATTERN = "\\d+/\\d+/\\d+";
    private final static String PM = "PM";
    private final static String AM = "AM";
    /**
     * Both DEFAULT_DATE values are treated as "no date": toDate returns null for them instead of a
     * real date.
     */
    private final static String DEFAULT_DATE_API = "0001-01-01T00:00:00";
    private final static String DEFAULT_DATE_1 = "01/01/0001";

    /**
     * Calendar converter
     *
     * @param date yyyy-MM-dd'T'HH:mm:ss or MM/dd/yyyy
     * @return Calendar object
     */
    public static Calendar toCalendar(String date) {
        // Null when the string is empty, in an unknown format, a default placeholder, or
        // unparseable.
        Date dateObj = toDate(date);
        if (dateObj != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObj);
            return cal;
        }
        return null;
    }

    /**
     * Date converter
     *
     * @param date ambiguous date string yyyy-MM-dd'T'HH:mm:ss MM/dd/yyyy
     * @return date object
     */
    public static Date toDate(String date) {
        // Every failure path returns null. Parse errors are also logged. A string matching neither
        // pattern falls through to the null return.
        try {
            if (!Strings.isNullOrEmpty(date)) {
                if (date.matches(DATE_TIME_API_PATTERN)) {
                    if (DEFAULT_DATE_API.equals(date)) {
                        return null;
                    } else {
                        return new SimpleDateFormat(DATE_TIME_API, Locale.US).parse(date);
                    }

                } else if (date.matches(DATE_1_PATTERN)) {
                    if (DEFAULT_DATE_1.equals(date)) {
                        return null;
                    } else {
                        return new SimpleDateFormat(DATE_1, Locale.US).parse(date);
                    }
                }
            }
            return null;

        } catch (ParseException e) {
            NotesV2Log.e(Constants.EXCEPTION_TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Prints calendar object in MM/dd/yyyy format.
     *
     * @param calendar obj
     * @return MM/dd/yyyy date string format.
     */
    public static String toString(final Calendar calendar) {
        // Need to change this date format as per user's locale/time zone.
        return new SimpleDateFormat(DATE_1, Locale.US).format(calendar.getTime());
    }


    /**
     * Prints date object in MM/dd/yyyy format.
     *
     * @param date date object
     * @return date string, or null for a null date
     */
    private static String toString(final Date date) {
        // Need to change this date format as per user's locale/time zone.
        if (date != null) {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe.
            return new SimpleDateFormat(DATE_1, Locale.US).format(date);
        }
        return null;
    }

    /**
     * Get total time as calculated in minutes.
     *
     * @param timeText 00:00 AM/ PM
     * @return number of minutes count since midnight.
     */
    public static int getTimeOffset(final String timeText) {
        // Expects "h:mm AM/PM" with exactly one space. Input without the suffix throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        // Examples: "1:30 PM" gives 720 + 60 + 30 = 810, "12:15 AM" gives 15, and "12:15 PM" gives
        // 735.
        final String[] time = timeText.split(DELIMITER_SPACE);
        final String[] hoursMins = time[0].split(DELIMITER_COLON);

        // Any suffix other than AM, in any case, counts as PM.
        int total = (time[1].equalsIgnoreCase(AM)) ? 0 : Constants.TWELVE_HRS_TO_MINS;
        final int hours = Integer.parseInt(hoursMins[0]);

        // Hour 12 adds nothing, so 12 AM maps to midnight and 12 PM to noon.
        total += (hours == 12) ? 0 : hours * 60;
        total += Integer.parseInt(hoursMins[1]);

        return total;
    }

    /**
     * Give an integer of total minutes get formatted time hr:min AM/PM
     *
     * @param min total minutes since midnight.
     * @return 00:00 AM/PM
     */
    public static String getUiTime(Integer min) {
        // A null argument throws NullPointerException on unboxing. 735 stays below 780, so it
        // keeps hour 12 and prints "12:15 PM". 15 prints "12:15 AM".
        String suffix = min >= Constants.TWELVE_HRS_TO_MINS ? PM : AM;
        min -= min >= Constants.THIRTEEN_HRS_TO_MINS ? Constants.TWELVE_HRS_TO_MINS : 0;
        // Under 60 minutes the computed hour is 0, which is shown as 12.
        int hours = (int) ((min / 60.0f)) < 1 ? 12 : (int) ((min / 60.0f));
        int hourMod = min % 60;
        String timeOut = String.format(Locale.US, Constants.STRING_FORMAT_1, hours < 10 ? "0" : "", hours);
        timeOut = String.format(Locale.US, Constants.STRING_FORMAT_1, timeOut, ":");
        timeOut = String.format(Locale.US, Constants.STRING_FORMAT_1, timeOut, hourMod < 10 ? "0" : "");
        timeOut = String.format(Locale.US, Constants.STRING_FORMAT_1, timeOut, hourMod);
        timeOut = String.format(Locale.US, Constants.STRING_FORMAT_2, timeOut, suffix);
        return timeOut;
    }

    /**
     * Reformats a received date string to MM/dd/yyyy; returns it unchanged
     * if it cannot be parsed.
     *
     * @param receivedDate date string
     * @return formatted date
     */
    public static String formatIncomingDate(String receivedDate) {
        String formattedDate = toString(toDate(receivedDate));

        // Input that toDate cannot turn into a date is returned unchanged rather than as null.
        return formattedDate != null ? formattedDate : receivedDate;
    }

    /**
     * Takes datetime picker values from the view and formats them
     * to match the server's save format.
     *
     * @param viewDate a date/time string from view
     * @return a date/time string in server format
     */
    public static String toServerSaveFormat(String viewDate) {
        //TO-DO: Implement the logic for converting various
        //date formats into a uniform format
        return viewDate;
    }
}
