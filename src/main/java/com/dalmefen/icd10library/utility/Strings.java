/*
 * Null-tolerant string helpers. The emptiness checks treat the text "null", in any letter case, as
 * empty, and the equality helpers return false whenever either side is null.
 */
package com.dalmefen.icd10library.utility;

public class Strings {
    public static boolean isNullOrEmpty(String string) {
        return string == null
                || string.isEmpty()
                || string.equalsIgnoreCase("null");
    }

    public static boolean isNotNullOrEmpty(String string) {
        return !isNullOrEmpty(string);
    }

    public static boolean equals(String expected, String actual) {
        return !(expected == null | actual == null) && expected.equals(actual);
    }

    public static boolean equalsIgnoreCase(String expected, String actual) {
        return !(expected == null | actual == null) && expected.equalsIgnoreCase(actual);
    }

    public static boolean equalsAnyIgnoreCase(String expected, String... actuals) {
        int index = 0;
        boolean isMatch = false;

        // Stops at the first case-insensitive match; an empty actuals array yields false.
        while (index < actuals.length && !isMatch) {
            isMatch = expected.equalsIgnoreCase(actuals[index]);
            index++;
        }

        return isMatch;
    }

    public static String trimSpaces(String value) {
        if (isNullOrEmpty(value)) {
            return value;

        } else {
            value = value.trim();
            // Removes every whitespace run, not only the ends, so "A 01 .1" becomes "A01.1". Null,
            // empty and "null" inputs come back unchanged.
            return value.replaceAll("\\s+", "");
        }
    }
}
