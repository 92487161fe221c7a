/*
 * Static helpers used across the app's screens. Session values live in one private
 * SharedPreferences file named by PREFS, which getUserSharePref, getSessionTokens, the permission
 * checks, clearSharedPreferences and getDatabaseName all read, so a renamed key must be renamed in
 * each of them. hasInternet gates postOfflineEvents and the offline banner. parseDate's ordered
 * list of input formats underlies formatDateView here and the formatters in DateFormatUtil. Most
 * file helpers catch their own failures and return null, false or the input path instead of
 * throwing.
 */
package com.welrerix.agencycore.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.offline.OfflineEventsReceiver;
import com.welrerix.agencycore.offline.QueueListActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.realm.RealmConfiguration;

/** Static helpers shared by the app's screens: session values, connectivity, dialogs, dates and files. */
public class Utilities {
    /**
     * Name of the one preferences file that the session reads, writes and clears in this class all
     * go through.
     */
    private static final String PREFS = "DalmefenPrefs";
    /**
     * Order matters, because SimpleDateFormat.parse accepts a match at the start of the text and
     * ignores whatever follows. If "yyyy-MM-dd" came first, it would accept "2020-01-31T10:00:00"
     * and silently drop the time, so the longer patterns are tried before their shorter prefixes.
     */
    private static final String[] DATE_IN = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy hh:mm a", "MM/dd/yyyy"};
    /**
     * Held only in memory, so it resets to false whenever the process starts again.
     */
    private static boolean sFirstTimeAfterLogin;

    public static void crashlyticsLogException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Forwards to the one-argument form, and the context plays no part in it.
     */
    public static void crashlyticsLogException(Context context, Throwable e) {
        crashlyticsLogException(e);
    }

    /**
     * Goes both to the Crashlytics log, which travels with the next report, and to logcat at the
     * given priority, for example Log.WARN.
     */
    public static void crashlyticsLog(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
        Log.println(priority, tag, message);
    }

    public static void printLog(String tag, String message) {
        Logging.d(tag, message);
    }

    public static void logAnalyticEvent(String event, Context context) {
        // Every character other than a letter, digit or underscore becomes "_", so "Visit Saved!"
        // is logged as "Visit_Saved_", since Analytics event names accept only those characters.
        FirebaseAnalytics.getInstance(context).logEvent(event.replaceAll("[^A-Za-z0-9_]", "_"), new Bundle());
    }

    public static void logAnalyticEvent(String event, retrofit2.Call<?> call, Context context) {
        Bundle params = new Bundle();
        // Same sanitizing as the one-argument form, plus the call's request URL as a "url"
        // parameter.
        params.putString("url", String.valueOf(call.request().url()));
        FirebaseAnalytics.getInstance(context).logEvent(event.replaceAll("[^A-Za-z0-9_]", "_"), params);
    }

    public static boolean hasInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // This reports only that a network is connected, not that a server can be reached. A
        // missing ConnectivityManager or active network counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return hasInternet(context);
    }

    /** Shows the offline banner while there is no connection and hides it once back online. */
    public static void showOrHideOfflineIndicator(Context context, View indicator, boolean fromUpdate) {
        // Connectivity is read at the moment of the call, and the banner does not change by itself
        // afterwards.
        if (indicator != null) indicator.setVisibility(hasInternet(context) ? View.GONE : View.VISIBLE);
    }

    /**
     * Replays, when online, what was queued while offline (OfflineEventsReceiver). The queue is read
     * again there, so a list of pending rows handed in here is the same as none. Pending sync hands
     * itself to the replay, which refreshes its list as rows are sent.
     */
    public static void postOfflineEvents(Context context, String isUploadOrDownload, ArrayList<OfflineQueueData> list) {
        // With no context or no connection nothing is sent, and queued rows wait for a later call.
        if (context == null || !hasInternet(context)) return;
        // The receiver is named by class, which makes this an explicit broadcast. The extra tells
        // it whether to run the upload or the download replay.
        Intent replay = new Intent().setClassName(context, "com.welrerix.agencycore.offline.OfflineEventsReceiver")
                .putExtra("isUploadOrDownload", isUploadOrDownload);
        // For QueueListActivity, onReceive runs at once on the calling thread with the activity
        // itself as its context. Every other caller goes through sendBroadcast, which delivers
        // later.
        if (context instanceof QueueListActivity) new OfflineEventsReceiver().onReceive(context, replay);
        else context.sendBroadcast(replay);
    }

    public static boolean isTablet(Context context) {
        // The size bits of screenLayout are compared, so LARGE and the higher XLARGE value both
        // count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPostMarshmallow() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    public static String getCurrentTimeStamp() {
        // Milliseconds since the epoch as a decimal string. logApiErrorsToFile puts it at the
        // start of each log entry.
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getUserSharePref(Context context, String key) {
        // A missing key gives "" rather than null, so callers test for empty text.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getBaseAPIUrl(Context context) {
        return getUserSharePref(context, "BaseApiUrl");
    }

    public static String replaceAgencyCoreWithNotesUrl(String url) {
        // Case-insensitive, and only the first match is replaced, so a later "agencycore" in the
        // path stays as it is. Null passes straight through.
        return url == null ? null : url.replaceFirst("(?i)agencycore", "notes");
    }

    public static HashMap<String, String> getSessionTokens(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        HashMap<String, String> tokens = new HashMap<>();
        // Stored keys are mapped to different map keys, for example "Tokenid" becomes "tokenId".
        // Any key that is missing gives "".
        tokens.put("tokenId", prefs.getString("Tokenid", ""));
        tokens.put("deviceId", prefs.getString("Deviceid", ""));
        tokens.put("agencyId", prefs.getString("AgencyId", ""));
        tokens.put("userId", prefs.getString("UserId", ""));
        tokens.put("baseApiUrl", prefs.getString("BaseApiUrl", ""));
        tokens.put("baseAgencyCoreUrl", prefs.getString("BaseAgencyCoreUrl", ""));
        return tokens;
    }

    public static boolean hasNoSignatureRequiredPermission(Context context) {
        // False when the flag has never been stored; the same holds for
        // hasPhysicianOrderPermission.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("hasNoSignatureRequiredPermission", false);
    }

    public static boolean hasPhysicianOrderPermission(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("hasManagePhysicianOrders", false);
    }

    public static boolean isFirstTimeAfterLogin() {
        return sFirstTimeAfterLogin;
    }

    public static void setFirstTimeAfterLogin(boolean value) {
        sFirstTimeAfterLogin = value;
    }

    /** Clears the session. Unless everything is asked for, settings kept per e-mail (fingerprint, schedule range) stay. */
    public static void clearSharedPreferences(Context context, boolean all) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // getAll returns a snapshot, and removals on the editor take effect only at commit, so
        // removing keys while iterating is fine.
        for (String key : prefs.getAll().keySet()) {
            // With all set to false, the exact key "email" stays, as do keys starting with
            // "useFingerprintInFuture", "past-" or "upcoming-". Everything else goes.
            if (all || !(key.equals("email") || key.startsWith("useFingerprintInFuture") || key.startsWith("past-") || key.startsWith("upcoming-")))
                editor.remove(key);
        }
        // commit writes synchronously, so a screen started right after this, such as the login
        // screen in sessionAlert, already reads the cleared values.
        editor.commit();
    }

    /** Wipes the stored data of the app: preferences, the user database and, when asked, the files. */
    public static void clearAppData(Context context, boolean includeFiles) {
        String databaseName = getDatabaseName(context); // named by the e-mail, which is cleared next
        // all=true also removes "email", which is why the database name had to be read first.
        clearSharedPreferences(context, true);
        // A second preferences file, "SecurePrefs", is emptied completely as well.
        context.getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE).edit().clear().commit();
        context.deleteDatabase(databaseName);
        if (includeFiles) {
            // listFiles returns null when the folder cannot be read, in which case no files are
            // deleted.
            File[] files = context.getFilesDir().listFiles();
            if (files != null) for (File f : files) deleteTree(f);
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        // Children are deleted first, because File.delete does not remove a directory that still
        // has entries.
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    public static String getDatabaseName(Context context) {
        String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("email", "");
        // Lower-casing the e-mail makes "A@x" and "a@x" share one database. The first 16 hex
        // characters are 64 bits of the digest. With no e-mail stored, every call gives the same
        // name.
        return "agencycore_" + sha256(email.toLowerCase(Locale.US)).substring(0, 16) + ".db";
    }

    /** The database key made from the PIN: its SHA-256 digest in hex. */
    public static String hashPin(String pin) {
        // A null PIN hashes like an empty one, so both produce the same key.
        return sha256(pin == null ? "" : pin);
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving 64 characters; Formatter
            // treats a negative byte as unsigned, so -1 becomes "ff".
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Every Java platform must support SHA-256 and UTF-8, so this path is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    /** Tells the user the session ended, clears it and goes back to the login screen. */
    public static void sessionAlert(Context context) {
        // Does nothing when there is no context or the activity is already finishing, since the
        // dialog would belong to a screen that is going away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context).setTitle("Session expired")
                .setMessage("Your session has expired. Please log in again.").setCancelable(false)
                .setPositiveButton("OK", (d, w) -> {
                    // Clears with all=false, so the e-mail and the settings kept per e-mail
                    // survive the sign-out.
                    clearSharedPreferences(context, false);
                    Intent intent = new Intent().setClassName(context, "com.welrerix.agencycore.account.login.LoginActivity");
                    // CLEAR_TASK, which only works together with NEW_TASK, removes the whole back
                    // stack, so Back cannot return to signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }).show();
    }

    public static void showAlert(Context context, String message) {
        // Nothing is shown for an activity that is finishing; any other context gets the dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void showDialog(Context context, String title, String message, String positiveButton, DialogInterface.OnClickListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positiveButton, listener).show();
    }

    public static void showFailureToast(Context context) {
        showFailureToast(context, null);
    }

    public static void showFailureToast(Context context, String message) {
        if (context == null) return;
        // A null or empty message falls back to the generic error text.
        Toast.makeText(context, message == null || message.isEmpty() ? "An error has occurred. Please try again later." : message, Toast.LENGTH_LONG).show();
    }

    /** Locks the drawer of the host screen closed, or frees it again. */
    public static void showSlidingMenu(Context context, boolean show) {
        // Does nothing unless the context is an activity whose drawer_layout view is a
        // DrawerLayout. Passing show=false locks the drawer closed.
        if (!(context instanceof Activity)) return;
        View drawer = ((Activity) context).findViewById(R.id.drawer_layout);
        if (drawer instanceof DrawerLayout)
            ((DrawerLayout) drawer).setDrawerLockMode(show ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token, so with nothing focused
        // it stays open.
        if (focused != null && imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    public static void showTimePicker(Context context, ObjectCallback<String> callback) {
        Calendar now = Calendar.getInstance();
        // The picker opens at the current time in 12-hour mode. The choice comes back as "hh:mm
        // a", so 14:05 becomes "02:05 PM", the same form checkTime reads.
        new TimePickerDialog(context, (view, hour, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            callback.onCallback(new SimpleDateFormat("hh:mm a", Locale.US).format(picked.getTime()));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    public static int convertDpToPixel(float dp, Context context) {
        // Multiplies by densityDpi/160; for example, 10 dp at 480 dpi rounds to 30 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int convertPixelsToDp(float px, Context context) {
        // The inverse conversion: 30 px at 480 dpi gives 10 dp.
        return Math.round(px * DisplayMetrics.DENSITY_DEFAULT / context.getResources().getDisplayMetrics().densityDpi);
    }

    /** Sets a list's height to the sum of its rows so it can sit inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(ListView listView, int extra, Context context, boolean addDivider) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter the height is left unchanged.
        if (adapter == null) return;
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED), total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row for every item just
            // to measure it.
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus extra plus one divider between each pair of rows, doubled when addDivider is
        // set. For 4 rows of 100 px, extra 10 and a 2 px divider with addDivider: 400 + 10 + 2·3·2
        // = 422. An empty list gets just the extra.
        params.height = total + extra + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1) * (addDivider ? 2 : 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static Date parseDate(String date) {
        // Null input gives null without trying any format.
        if (date == null) return null;
        for (String f : DATE_IN) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.US);
                // Strict parsing rejects "2020-02-30" instead of rolling it over into March.
                sdf.setLenient(false);
                // The first format that parses wins. "2020-01-31T00:00:00" fails the ".SSS"
                // pattern and succeeds with the next one.
                return sdf.parse(date);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** Server dates ("2020-01-31T00:00:00") shown as MM/dd/yyyy; text that is no date is returned as it is. */
    public static String formatDateView(String date) {
        Date d = parseDate(date);
        // Text that cannot be parsed, including null, is returned unchanged.
        return d == null ? date : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(d);
    }

    public static Date convertStringDate(Context context, String date) {
        try {
            // Accepts only MM/dd/yyyy at the start of the text and gives null for anything else.
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /** True when time out is not after time in (both "hh:mm a"), or, with checkLength, when the visit is over 3 hours. */
    public static boolean checkTime(boolean checkLength, String timeIn, String timeOut) {
        long diff = CheckTimeDifference(timeIn, timeOut);
        // 10800000 ms is 3 hours. "09:00 AM" to "12:30 PM" gives 12600000, so checkLength is true.
        // Without checkLength, equal times (diff 0) also return true.
        return checkLength ? Math.abs(diff) > 10800000L : diff <= 0;
    }

    /** Milliseconds from time in to time out ("hh:mm a"); 0 when either cannot be read. */
    public static long CheckTimeDifference(String timeIn, String timeOut) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);
            // Both times parse onto the same day, so a visit past midnight such as "11:00 PM" to
            // "01:00 AM" gives -79200000. That makes checkTime true both without checkLength
            // (negative) and with it (22 hours).
            return format.parse(timeOut).getTime() - format.parse(timeIn).getTime();
        } catch (Exception e) {
            // A time that cannot be read gives 0, which checkTime treats as time out not after
            // time in, and as not too long.
            return 0;
        }
    }

    public static String getDeviceName() {
        // A null model or maker is replaced by "".
        String model = Build.MODEL == null ? "" : Build.MODEL, maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // Compared case-insensitively so the maker is not repeated: model "Acme X1" with maker
        // "Acme" stays "Acme X1", while model "X1" becomes "Acme X1".
        return model.toLowerCase(Locale.US).startsWith(maker.toLowerCase(Locale.US)) ? model : (maker + " " + model).trim();
    }

    public static String getAppVersionName(Context context) {
        try {
            // Gives "" when the package lookup fails; getVersionCode gives 0 in the same case.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order and skips IPv6.
            // Gives null when there is none or the enumeration fails.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
        } catch (Exception ignored) {
        }
        return null;
    }

    public static int checkGooglePlayServices(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** Looks an address up with the platform geocoder; the callback gets null when nothing is found. */
    public static void getLocationInfo(Context context, String address, ObjectCallback<LatLng> callback) {
        LatLng result = null;
        try {
            // Only the first match is asked for. The lookup and the callback both run on the
            // caller's thread before this method returns.
            List<Address> list = new Geocoder(context, Locale.US).getFromLocationName(address, 1);
            if (list != null && !list.isEmpty()) result = new LatLng(list.get(0).getLatitude(), list.get(0).getLongitude());
        } catch (Exception e) {
            // A failed lookup, for example with no geocoder service available, is reported, and
            // the callback still receives null.
            crashlyticsLogException(e);
        }
        callback.onCallback(result);
    }

    public static boolean isValidGuid(String value) {
        // Requires the 8-4-4-4-12 grouping of hex digits in either case. Braces or missing hyphens
        // do not match.
        return value != null && value.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    }

    public static boolean stringContainsHtml(String text) {
        // (?s) lets the match span lines. "x <b>y</b>" counts as HTML, but "3 < 4" does not,
        // because no ">" follows.
        return text != null && text.matches("(?s).*<\\s*[a-zA-Z/][^>]*>.*");
    }

    /** The task id at the end of a request name such as "download :" + id. */
    public static String getTaskId(ApiResponse response) {
        // A null response or request name is treated as "".
        String name = response == null || response.getRequestName() == null ? "" : response.getRequestName();
        // With no colon, indexOf gives -1 and the whole trimmed name is returned. "download : 42"
        // gives "42".
        return name.substring(name.indexOf(':') + 1).trim();
    }

    public static String readSavedData(DocumentManagerDBAdapter adapter, String tag) {
        byte[] data = adapter.getByteData(tag);
        // Decoded with the platform's default charset; missing data gives "".
        return data == null ? "" : new String(data);
    }

    /** Keeps only the answers of a note's JSON array that have a value. */
    public static String getNonEmptyAnswerList(String json) throws JSONException {
        JSONArray in = new JSONArray(json), out = new JSONArray();
        for (int i = 0; i < in.length(); i++) {
            Object item = in.get(i);
            // Array items that are not objects are always kept.
            if (item instanceof JSONObject) {
                JSONObject answer = (JSONObject) item;
                Object value = answer.opt("Answer");
                // An object is dropped only when it has an "Answer" key whose value is null, JSON
                // null or empty text. [{"Answer":""},{"Answer":"Yes"},{"Q":1}] becomes
                // [{"Answer":"Yes"},{"Q":1}].
                if (answer.has("Answer") && (value == null || value == JSONObject.NULL || value.toString().isEmpty())) continue;
            }
            out.put(item);
        }
        return out.toString();
    }

    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            // The buffer is sized by available() and filled by one read. Math.max turns a read of
            // -1 on an empty asset into an empty string.
            byte[] buffer = new byte[is.available()];
            int n = is.read(buffer);
            return new String(buffer, 0, Math.max(n, 0), "UTF-8");
        } catch (Exception e) {
            crashlyticsLogException(e);
            return null;
        }
    }

    /** Appends a failed request to AgencyCoreErrorLog.txt, which the support e-mail attaches. */
    public static void logApiErrorsToFile(Context context, String statusCode, String requestName, Object requestType, String url, String body, String exception) {
        // The second FileWriter argument opens the file in append mode, so each failed request
        // adds to the log instead of replacing it.
        try (FileWriter writer = new FileWriter(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "AgencyCoreErrorLog.txt"), true)) {
            // One entry per request: a line with the timestamp, status code, request name, request
            // type and URL, then indented lines for the body and the exception.
            writer.write(String.format("%s %s %s %s %s\n  body: %s\n  exception: %s\n", getCurrentTimeStamp(), statusCode, requestName, requestType, url, body, exception));
        } catch (Exception e) {
            // Writing the log can itself fail, and this is logged but never thrown.
            Logging.e("Utilities", "Could not write the error log: " + e);
        }
    }

    public static void openUrlLink(Context context, String url) {
        if (url == null || url.isEmpty()) return;
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity requires NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows a PDF in the app's viewer: the bytes go to the file ShowPDFActivity opens for that name. */
    public static void showPDF(byte[] data, String id, Context context) {
        // Saved as id + ".pdf" in the files folder, replacing any earlier file with that name. The
        // viewer receives only the id.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), id + ".pdf"))) {
            out.write(data);
        } catch (Exception e) {
            crashlyticsLogException(e);
            showFailureToast(context);
            // The viewer is not opened when the file could not be written.
            return;
        }
        Intent intent = new Intent().setClassName(context, "com.welrerix.agencycore.utilities.ShowPDFActivity").putExtra("fileName", id);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getPath(Uri uri, Context context) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // The MediaStore DATA column is tried first. Any failure or missing value falls through to
        // copying the content.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        // Each call copies into a new, time-named file in the cache folder, which this method does
        // not remove.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[8192];
                // Copies until read returns -1 at the end of the stream.
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Scales an image down to at most 1024 px on its longer side as JPEG and hands back the new path. */
    public static void resizeFile(String path, Context context, ObjectCallback<String> callback) {
        if (path == null) {
            // A null path gives a null result.
            callback.onCallback(null);
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                // A file that cannot be decoded as an image is handed back unchanged.
                callback.onCallback(path);
                return;
            }
            // The scale is capped at 1, so images are never enlarged. 4000x3000 gives 0.256, so
            // 1024x768, while an 800x600 image keeps its size and is only re-encoded.
            float scale = Math.min(1f, 1024f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Each side is kept at 1 px or more, so a very thin image does not scale to zero.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            File out = new File(context.getCacheDir(), "resized_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            callback.onCallback(out.getPath());
        } catch (Exception e) {
            crashlyticsLogException(e);
            // After any failure the caller gets the original path back.
            callback.onCallback(path);
        }
    }

    /** The request entity MultipartPost reads: text parts plus the image file under "file". */
    public static String createMultipartPostBody(HashMap<String, String> params, String imagePath) throws org.json.JSONException {
        // The type is guessed from the file extension, so ".png" gives image/png. When the guess
        // fails, image/jpeg is used.
        String type = java.net.URLConnection.guessContentTypeFromName(imagePath);
        return new JSONObject().put("textParts", new JSONObject(params)).put("file", new JSONObject().put("filePath", imagePath)
                .put("fileParamenterName", "file").put("contentType", type == null ? "image/jpeg" : type)).toString();
    }

    public static RealmConfiguration buildRealmConfig(String name) {
        // The file name gets ".realm" added. When the schema changes, the stored data is deleted
        // instead of migrated.
        return new RealmConfiguration.Builder().name(name + ".realm").deleteRealmIfMigrationNeeded().build();
    }

    /** Unpacks a zip from the assets ("file://android_asset/X.zip") into the files folder. */
    public static boolean unzip(Context context, String zipFile, String location) {
        // Removes the prefix to get the asset's own path, for example "X.zip".
        String asset = zipFile.replace("file://android_asset/", "");
        try (ZipInputStream zin = new ZipInputStream(context.getAssets().open(asset))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                File out = new File(context.getFilesDir(), e.getName());
                // Any entry whose resolved path lies outside the files folder, such as "../x", is
                // skipped.
                if (!out.getCanonicalPath().startsWith(context.getFilesDir().getCanonicalPath())) continue;
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created because an archive may list a file before its folder,
                // or never list the folder at all.
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    byte[] b = new byte[8192];
                    for (int n; (n = zin.read(b)) > 0; ) os.write(b, 0, n);
                }
            }
            // Returns true only after every entry has been read.
            return true;
        } catch (Exception e) {
            crashlyticsLogException(e);
            return false;
        }
    }

    public static void unZipDrugInteractions(Context context) {
        // Only the existence of the DrugInteractions folder is checked before unpacking.
        if (!new File(context.getFilesDir(), "DrugInteractions").exists())
            unzip(context, "file://android_asset/DrugInteractions.zip", "file://android_asset/");
    }

    public static void deleteDrugInteractions(Context context) {
        // Once the folder is gone, the next unZipDrugInteractions call unpacks it again.
        deleteTree(new File(context.getFilesDir(), "DrugInteractions"));
    }
}
