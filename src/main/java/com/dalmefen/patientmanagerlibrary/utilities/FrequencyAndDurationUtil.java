package com.dalmefen.patientmanagerlibrary.utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Visit frequency terms such as "3w2" (3 visits a week for 2 weeks) or "1d5" (daily for 5 days). */
public final class FrequencyAndDurationUtil {
    private static final Pattern TERM = Pattern.compile("(\\d+)([wWdD])(\\d+)");

    public static List<String> getListFromString(String text) {
        List<String> list = new ArrayList<>();
        if (Strings.isNullOrEmpty(text)) return list;
        for (String term : text.split(",")) {
            if (!term.trim().isEmpty()) list.add(term.trim());
        }
        return list;
    }

    public static String getStringFromList(List<String> list) {
        return list == null ? "" : String.join(", ", list);
    }

    /** Days from one date to the other, both counted. */
    public static int countDaysByDuration(Date from, Date to) {
        return (int) Math.round((to.getTime() - from.getTime()) / (double) TimeUnit.DAYS.toMillis(1)) + 1;
    }

    /**
     * True when every term is well formed and together they fit in what is left of the episode
     * from the current Medicare week on.
     */
    public static boolean validateFrequencyTerms(List<String> terms, String episodeStartDate, int medicareWeek, int episodeDays) {
        int days = 0;
        for (String term : terms) {
            Matcher m = TERM.matcher(term);
            if (!m.matches() || Integer.parseInt(m.group(1)) == 0 || Integer.parseInt(m.group(3)) == 0) return false;
            days += Integer.parseInt(m.group(3)) * (m.group(2).equalsIgnoreCase("w") ? 7 : 1);
        }
        int left = episodeDays - Math.max(medicareWeek - 1, 0) * 7;
        return days <= left;
    }
}
