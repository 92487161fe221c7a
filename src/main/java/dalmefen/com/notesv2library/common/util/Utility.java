/*
 * Static helpers for checking connectivity, reading text assets, timestamps and day counts, device
 * naming, Crashlytics exception reporting, joining a pharmacy address and loading the language
 * list. loadLanguageList chains two of them: it reads languages.json through loadFileFromAsset and
 * parses it with Gson. Most failures are caught and turned into a default value (null, "" or 0)
 * after logging through NotesV2Log, which prints only when its flag is on.
 */
package dalmefen.com.notesv2library.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.helper.TemplateContainer;
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utility {

    public static final String DALMEFEN_PREFS = "DalmefenPrefs";


    public static boolean hasInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network or it is not connected. The check covers the link
        // only, not whether a server can be reached.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Returns null for a null or empty name and when opening or reading the asset throws;
     * otherwise it decodes the bytes as UTF-8.
     */
    public static String loadFileFromAsset(Context context, String filename) {
        String json = null;
        if(!Strings.isNullOrEmpty(filename)) {
            try (InputStream is = context.getAssets().open(filename)) {
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                NotesV2Log.e("ExceptionTag", ex.getMessage());
            }
        }
        return json;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isPostLollipop() {
        // The comparison is strictly greater than LOLLIPOP (API 21), so API 21 itself returns
        // false and only API 22 and up return true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Formats in the device's default time zone; any formatting failure is caught and returns "".
     */
    public static String getCurrentTimeStamp() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date now = new Date();
            return dateFormat.format(now);
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }

        return "";
    }

    /**
     * Whole days between today and the given date, positive when that date is in the past. Parsing
     * with "yyyy-MM-dd" reads only the date part of the timestamp and ignores the " HH:mm:ss"
     * tail, so both sides become local midnights. 1000*60*60*24 = 86,400,000 fits in an int, and a
     * difference of 172,800,000 ms gives 2. Division truncates toward zero. A null or unparseable
     * input, or an empty current timestamp, is caught and returns 0.
     */
    public static int getNumberOfDays(String dataBaseCreatedDate) {
        int numberOfDays;
        try {
            Date startDate;
            Date endDate;
            String startDateString = getCurrentTimeStamp();
            String endDateString = dataBaseCreatedDate;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            startDate = sdf.parse(startDateString);
            endDate = sdf.parse(endDateString);

            long difference = startDate.getTime() - endDate.getTime();

            numberOfDays = (int) (difference / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
            return 0;
        }
        return numberOfDays;
    }

    /**
     * startsWith is case-sensitive. When the model already begins with the manufacturer, only the
     * model is returned, capitalised; otherwise the manufacturer is capitalised and the model is
     * appended unchanged.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases the first letter at the start and after each whitespace character. Non-letters
     * do not use up the pending capital, so "abc 1st" becomes "Abc 1St". A null or empty string is
     * returned as it is.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public static boolean isTemplateContainerEmpty() {
        return Collections.isNullOrEmpty(TemplateContainer.INSTANCE.getTemplateNameList());
    }

    /**
     * A null throwable is ignored. Otherwise the stack trace goes to standard error and the
     * throwable is recorded in Crashlytics as a non-fatal; any exception raised while doing this
     * is swallowed.
     */
    public static void crashlyticsLogException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            throwable.printStackTrace();
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            if (firebaseCrashlytics != null) {
                firebaseCrashlytics.recordException(throwable);
            }
        } catch (Exception e) {
            // Crashlytics failures are ignored
        }
    }

    /**
     * line1, line2 and city each get a trailing comma, while state code and zip are appended with
     * no separator: line1 "A", city "C", state "S" and zip "Z" give "A,C,SZ". Null fields are
     * skipped but empty strings are not, so an empty line2 yields a double comma. One trailing
     * comma is removed, so "A,C," becomes "A,C" when state and zip are both null. A null item
     * throws.
     */
    public static String getValidatedAddress(PatientPharmacyData item) {
        StringBuilder validateAddress = new StringBuilder();
        if (item.getAddressLine1() != null) {
            validateAddress.append(item.getAddressLine1());
            validateAddress.append(",");
        }
        if (item.getAddressLine2() != null) {
            validateAddress.append(item.getAddressLine2());
            validateAddress.append(",");
        }
        if (item.getAddressCity() != null) {
            validateAddress.append(item.getAddressCity());
            validateAddress.append(",");
        }
        if (item.getAddressStateCode() != null)
            validateAddress.append(item.getAddressStateCode());
        if (item.getAddressZipCode() != null)
            validateAddress.append(item.getAddressZipCode());

        if (validateAddress.length() != 0 && validateAddress.charAt(validateAddress.length() - 1) == ',') {
            return validateAddress.deleteCharAt(validateAddress.length() - 1).toString();
        }
        return validateAddress.toString();
    }

    /**
     * When the asset cannot be read, the null string makes Gson return null, so callers can get
     * null instead of an empty list.
     */
    public static List<String> loadLanguageList(Context context) {
        String jsonString = loadFileFromAsset(context, FormBuilderConstant.LANGUAGES_JSON);
        return new Gson().fromJson(jsonString, new TypeToken<List<String>>() {
        }.getType());
    }
}
