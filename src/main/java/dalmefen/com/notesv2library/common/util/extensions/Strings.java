/*
 * Static helpers for strings: null-or-empty and whitespace tests, HTML wrapping, stripping one
 * pair of enclosing braces or brackets, a literal whole-token search, comma joining and splitting
 * of lists, trimming a trailing ".0", and pattern checks for digits and email addresses. The
 * wrapping and trimming helpers return a null or empty input unchanged instead of changing it.
 */
package dalmefen.com.notesv2library.common.util.extensions;

import android.util.Patterns;

import dalmefen.com.notesv2library.common.model.notes.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Strings {
    public static boolean isNullOrEmpty(String value)
    {
        return null == value || value.isEmpty();
    }

    public static boolean hasOnlyWhiteSpace(String value)
    {
        // Null gives false here, unlike isNullOrEmpty, while an empty string gives true because
        // trimming leaves it empty.
        return null != value && value.trim().isEmpty();
    }

    public static String bold(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }

        return String.format("<strong>%s</strong>", value);
    }

    public static String underline(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }

        return String.format("<u>%s</u>", value);
    }

    public static String trimCurlies(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }

        // Strips only one pair, and only when both ends match: "{a}" becomes "a", "{}" becomes "",
        // and a lone "{" is kept because its last character is not '}'.
        return value.charAt(0) == '{' && value.charAt(value.length() - 1) == '}' ? value.substring(1, value.length() - 1) : value;
    }

    public static String trimBrackets(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }

        return value.charAt(0) == '[' && value.charAt(value.length() - 1) == ']' ? value.substring(1, value.length() - 1) : value;
    }

    public static boolean containsExactly(String sourceString, String subString)
    {
        if (isNullOrEmpty(sourceString) || isNullOrEmpty(subString)) {
            return false;
        }
        // subString is matched literally, with no word character on either side, so "cat" is found
        // in "a cat" but not in "concat", and "(a)" is found in "(a),b".
        Pattern pattern =  Pattern.compile( String.format("(?<!\\w)%s(?!\\w)", Pattern.quote(subString)));
        Matcher matcher = pattern.matcher(sourceString);
        return matcher.find();
    }

    public static String getStringFromSectionList(List<Section> sectionList)
    {
        StringBuilder sectionsString = new StringBuilder();
        if(!Collections.isNullOrEmpty(sectionList))
        {
            for(Section section: sectionList)
            {
                sectionsString.append(section.getName());
                sectionsString.append(",");
            }
            // Each name is followed by a comma, so the last character is dropped: sections A and B
            // build "A,B," and return "A,B".
            return sectionsString.substring(0,sectionsString.length() - 1);
        }
        // With no sections the result is an empty string, not null.
        return "";
    }

    public static List<String> getStringListFromCommaString(String stringList)
    {
        if (!isNullOrEmpty(stringList))
        {
            if (!stringList.contains(","))
                return new ArrayList<>(java.util.Collections.singletonList(stringList));
            // String.split drops trailing empty pieces, so "a,b," gives [a, b] while "a,,b" keeps
            // an empty middle entry. Pieces are not trimmed.
            String[] string = stringList.split(",");
            return new ArrayList<>(Arrays.asList(string));
        }
        // A null or empty input gives null rather than an empty list, so callers must check for
        // it.
        return null;
    }

    public static String getIntegerFromDoubleString(String answer)
    {
        // Removes only a trailing ".0": "3.0" becomes "3" and "3.5" is unchanged. The length test
        // leaves ".0" on its own as it is.
        return !Strings.isNullOrEmpty(answer) && answer.endsWith(".0") && answer.length() >= 3 ? answer.substring(0, answer.length() - 2) : answer;
    }

    public static boolean isValidGuid(String id) {
        try {
            // Only this one value is rejected, ignoring case, so any other string, null included,
            // gives true.
            return !"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(id);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    public static String replaceCurlyBraces(String stringToReplace) {
        // Every '{' and '}' becomes '*', so "{x}" becomes "*x*". A null input throws.
        return stringToReplace.replaceAll("[{}]", "*");
    }

    public static boolean isAllDigits(String string) {
        // matches needs the whole string to be ASCII digits, so an empty string gives false.
        return string.matches("[0-9]+");
    }

    public static boolean isValidEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
