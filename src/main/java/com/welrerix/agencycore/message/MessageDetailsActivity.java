/*
 * Shows one message that arrives as a JSON string extra and lets the user reply, reply-all,
 * forward or delete it, and open its attachment. onCreate reads the token and device id from
 * preferences into static fields. getMsg then parses the JSON into the static sMessageHashMap, and
 * makeView fills the bound views from that map. Deleting runs a background task against the API
 * and removes the local database row on a "200" result. Attachments are looked up in the app's
 * external Pictures folder and fetched by AttachmentDownloadTask when they are absent. While
 * resumed, the activity observes network changes so it can refresh the offline header and the
 * menu.
 */
package com.welrerix.agencycore.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.bgtask.deleteTask;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailsActivity extends PermissionsHelperForActivity implements Observer {

    /**
     * Static, so it is shared by every instance and read by AttachmentDownloadTask for the MIME
     * type when it opens a download. getMsg writes the attachment keys only when HasAttachment is
     * "true"; otherwise they keep whatever they held before.
     */
    private static final HashMap<String, String> sMessageHashMap = new HashMap<>();

    /**
     * Numeric MessageTypeId set at the end of getMsg and read by onCreateOptionsMenu to pick a
     * menu.
     */
    private static int sMessageType;
    /**
     * The inboxType extra, compared with "0", "1" and "2" when the menu is chosen.
     */
    private static String sUserType;
    /**
     * Sent as the first two execute arguments of both background tasks, which put them in request
     * headers.
     */
    private static String sTokenId = "";
    private static String sDeviceId = "";
    private static final String TAG_INBOX_TYPE = "inboxType";
    private static final String TAG_SENDER_NAME = "SenderName";
    private static final String TAG_RECIPIENT_NAME = "RecipientNames";
    private static final String TAG_SUBJECT = "Subject";
    private static final String TAG_BODY = "Body";
    private static final String TAG_MESSAGE_TYPE_ID = "MessageTypeId";
    private static final String TAG_ID = "Id";
    private static final String TAG_CREATED = "Created";
    private static final String TAG_PATIENT_NAME = "Regarding";
    /**
     * Key used both to read the attachment MIME type from the message JSON and to store it in the
     * map for the viewer intent.
     */
    private static final String TAG_CONTENT_TYPE = "coontentType";
    private static final String TAG_FILE_NAME = "filename";
    private static final String TAG_ATTACHMENT_ID = "attachmentId";
    private static final String TAG_HAS_ATTACHMENT = "HasAttachment";

    @BindView(R.id.message_from_value) TextView mFrom;
    @BindView(R.id.message_to_value) TextView mTo;
    @BindView(R.id.message_body) WebView mBody;
    @BindView(R.id.regarding_patient) LinearLayout mPatientLayout;
    @BindView(R.id.message_timesent_value) TextView mTimeSent;
    @BindView(R.id.message_subject_value) TextView mSubject;
    @BindView(R.id.message_attachment) LinearLayout mAttachLayout;
    @BindView(R.id.message_details_offline_header) RelativeLayout mOfflineIndicator;

    @BindString(R.string.attachment_error) String mAttachmentError;
    @BindString(R.string.no_browser_found) String mNoBrowserFound;

    /**
     * Parsed message, kept so reply and forward can re-serialize it and makeView can check
     * HasAttachment.
     */
    private JSONObject mJSONObject;
    /**
     * The activity itself, assigned only at the end of onCreate; dialogs, toasts and the offline
     * check in showGrayMenuItems use it.
     */
    private Context mContext;
    /**
     * Filled by getDeleteResult and read again in the delete task's onPostExecute to remove the
     * local row.
     */
    private String mPassId;
    private String mPassMessageTypeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismisses any progress indicator still showing when this screen opens.
        Progress.dismiss();
        // Phones are locked to portrait; tablets keep free rotation.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.message_details);
        // Binding must follow setContentView so the @BindView fields resolve, and it must come
        // before getMsg, which writes into those views.
        ButterKnife.bind(this);
        Logging.i("Info", "DetailsActivity");

        SharedPreferences sPreference = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);

        // A missing key yields the literal default string, not an empty one.
        sTokenId = sPreference.getString("Tokenid", "DalmefenPrefs");
        sDeviceId = sPreference.getString("Deviceid", "DalmefenPrefs");

        getMsg();

        Utilities.crashlyticsLog(4, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_MESSAGE_DETAILS_ACTIVITY);

        Logging.i("Info", "I");
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);

        // Records this screen under "VisitLog" in preferences.
        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putString("VisitLog", "MessageDetailsActivity").apply();
        mContext = this;
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Inbox "0" gets the detail menu for type 0 and the system menu for type 1. Inbox "1" always
     * gets the sent menu, and inbox "2" gets it unless the type is 1. Any other pair, for example
     * inbox "0" with type 2, inflates nothing but still returns true, so the action bar shows no
     * items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if ("0".equals(sUserType) && sMessageType == 0) {
            getMenuInflater().inflate(R.menu.message_detail_menu, menu);
            showGrayMenuItems(menu);
            return true;
        } else if ("0".equals(sUserType) && sMessageType == 1) {
            getMenuInflater().inflate(R.menu.message_system_menu, menu);
            showGrayMenuItems(menu);
            return true;
        } else if ("1".equals(sUserType)) {
            getMenuInflater().inflate(R.menu.message_sent_menu, menu);
            showGrayMenuItems(menu);
            return true;
        } else if ("2".equals(sUserType) && sMessageType != 1) {
            getMenuInflater().inflate(R.menu.message_sent_menu, menu);
            showGrayMenuItems(menu);
            return true;
        }
        return true;
    }

    /**
     * When offline, swaps the delete icon for a gray one. The loop only checks that msg_delete
     * exists in this menu before findItem is called. update calls invalidateOptionsMenu on network
     * changes, which rebuilds the menu and repeats this check.
     */
    private void showGrayMenuItems(Menu menu) {
        if (!Utilities.hasInternet(mContext)) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getItemId() == R.id.msg_delete) {
                    menu.findItem(R.id.msg_delete).setIcon(getResources().getDrawable(R.drawable.delete_gray));
                }
            }
        }
    }

    /**
     * Reply and reply-all pass the JSON with replyType "reply" or "replyall", and forward passes
     * only the JSON. Every branch returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.msg_delete:
                // Offline delete taps do nothing, matching the gray icon.
                if (Utilities.hasInternet(this)) {
                    System.out.println("is clicking Delete button");
                    myAlert();
                }
                break;
            case R.id.message_reply:
                Intent replyIntent = new Intent(this, ReplyMessageActivity.class);
                replyIntent.putExtra("messageObject", mJSONObject.toString());
                replyIntent.putExtra("replyType", "reply");
                startActivity(replyIntent);
                System.out.println("is clicking REPLY button");
                break;
            case R.id.message_reply_all:
                Intent replyAllIntent = new Intent(this, ReplyMessageActivity.class);
                replyAllIntent.putExtra("messageObject", mJSONObject.toString());
                replyAllIntent.putExtra("replyType", "replyall");
                startActivity(replyAllIntent);
                System.out.println("is clicking REPLY ALL button");
                break;
            case R.id.message_forward:
                System.out.println("is clicking FORWARD button");
                Intent forwardIntent = new Intent(this, ForwardMessageActivity.class);
                forwardIntent.putExtra("messageObject", mJSONObject.toString());
                startActivity(forwardIntent);
                break;
        }
        return true;
    }

    /**
     * Stops observing network changes while in the background; onResume registers again, so each
     * add is paired with a delete.
     */
    @Override
    public void onPause() {
        super.onPause();
        Progress.dismiss();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    /**
     * Delete starts only from "Yes". The dialog cannot be cancelled by back or an outside tap, and
     * it is not shown while the activity is finishing, so no window is attached to a closing
     * activity.
     */
    public void myAlert(){
         AlertDialog.Builder b = new AlertDialog.Builder(this);
         b.setTitle("Warning");
         b.setMessage("Are you sure you want to Delete?") .setCancelable(false);

         b.setPositiveButton("Yes", (dialog, id) -> {
             getDeleteResult();
         });
         b.setNegativeButton("No", (dialog, id) -> {
         });

         AlertDialog alert = b.create();
        if (!((Activity) mContext).isFinishing()) {
            alert.show();
        }
     }

    /**
     * Reads the ids from the intent extra into a local that shadows the field. It then builds the
     * query, for example Id 42 and type 0 give "id=42&messageTypeId=0", encrypts it and appends it
     * as anc.
     */
    private void getDeleteResult() {
        try {
            JSONObject mJSONObject = new JSONObject(getIntent().getStringExtra("messageObject"));
            mPassId = mJSONObject.getString(TAG_ID);
            mPassMessageTypeId = mJSONObject.getString(TAG_MESSAGE_TYPE_ID);
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
        String anc = "";
        anc  = "id=" + mPassId + "&messageTypeId=" + mPassMessageTypeId;
        try {
            anc = Crypto.Encrypt(anc);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
            // If encryption throws, the request still goes out with an empty anc value.
            anc = "";
        }

        String baseUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE)
                .getString("BaseApiUrl", "DalmefenPrefs")
                + "/api/Message?anc=" + anc;
        // The arguments go in the order token, device id, URL. onPostExecute runs on the main
        // thread. Only "200" deletes the row, keyed by the DisplayId preference and the message
        // id; any other result is just logged. In both cases the screen finishes with RESULT_OK.
        new deleteTask() {
            @Override
            protected void onPostExecute(String result) {
                if (result.equals("200")) {
                    MessageDBAdapter mDBAdapter = new MessageDBAdapter(mContext);
                    String displayId = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("DisplayId", "");
                    mDBAdapter.deleteMessage(displayId, mPassId);
                } else {
                    Logging.i("info", "delete error, returned result: " + result);
                }
                finishWithResult();
            }
        }.execute(sTokenId, sDeviceId, baseUrl);
    }

    /**
     * Static, holding the activity only weakly, so the background work does not keep a closed
     * screen alive. It is started with token, device id, API URL and local file name. It works in
     * two steps: the API call returns JSON with an AttachmentUrl, and downloadFile then fetches
     * that URL.
     */
    private static class AttachmentDownloadTask extends AsyncTask<String, Integer, String> {
        WeakReference<Activity> mActivityRef;

        AttachmentDownloadTask(Activity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        /**
         * Argument positions are fixed by the execute call in onFileNotExists: 0 is the token, 1
         * the device id, 2 the URL.
         */
        HttpGet createRequest(String... args) {
            String cachingUrl = args[2];
            String accessToken = args[0];
            String devicePublicId = args[1];

            HttpGet request = new HttpGet(cachingUrl);
            request.addHeader("X-Api-Version", "1");
            request.addHeader("Authorization-Token", accessToken);
            request.addHeader("Device-Id", devicePublicId);
            return request;
        }


        /**
         * Returns a path on success or a sentinel. "notSuccess" is the default, kept for other
         * status codes and for IO or JSON errors. "404" marks a not-found status, and
         * "file_not_save" comes from downloadFile.
         */
        @Override
        protected String doInBackground(String... args) {
            StatusLine statusLine;
            String filePath = "notSuccess";
            Activity activity = mActivityRef.get();
            try {
                HttpGet request = createRequest(args);
                HttpClient client = new DefaultHttpClient();

                HttpResponse response = FirebasePerfHttpClient.execute(client, request);

                statusLine = response.getStatusLine();
                if (statusLine.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The whole body is buffered before it is parsed as JSON.
                    response.getEntity().writeTo(out);
                    out.close();

                    String resultInString = out.toString();
                    JSONObject resultObj = new JSONObject(resultInString);
                    String fileName = args[3];
                    // args[3] is the "<attachmentId>_<filename>" name from openFile, so a later
                    // tap finds the saved copy.
                    filePath = downloadFile(resultObj.getString("AttachmentUrl"), fileName);
                } else if (statusLine.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Logging.i("Info","error");
                    filePath = "404";
                }
            } catch (IOException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(activity, e);
                // The reference may already be cleared, and then the alert is skipped. filePath
                // stays "notSuccess", so onPostExecute still shows "No File Found" if the activity
                // is alive.
                if (activity != null) {
                    // Dialogs must be created on the main thread
                    activity.runOnUiThread(() -> {
                        AlertDialog alert = new AlertDialog.Builder(activity).create();
                        alert.setTitle("Error");
                        alert.setMessage("Your Internet connection may be unstable.");
                        alert.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", (DialogInterface.OnClickListener) null);
                        if (!activity.isFinishing()) {
                            alert.show();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(activity, e);
            }

            return filePath;
        }

        /**
         * Runs on the main thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            if (mActivityRef.get() != null) {
                Progress.showLoading(mActivityRef.get());
            }
        }

        /**
         * Any of the three sentinels shows "No File Found". A real path is wrapped in a
         * FileProvider URI under "<package>.provider" and opened with read permission and the MIME
         * type from the static map. There is no resolveActivity check here, so a missing viewer
         * surfaces as an exception that is caught and logged.
         */
        @Override
        protected void onPostExecute(String path) {
            Activity activity = mActivityRef.get();
            if (activity != null) {
                if (path.equals("404") || path.equals("file_not_save") || path.equals("notSuccess")) {
                    Progress.dismiss();
                    AlertDialog alert = new AlertDialog.Builder(activity).create();
                    alert.setTitle("Error");
                    alert.setMessage("No File Found");
                    alert.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", (DialogInterface.OnClickListener) null);
                    if (!activity.isFinishing()) {
                        alert.show();
                    }
                } else {
                    Progress.dismiss();
                    Intent intent;
                    try {
                        File file = new File(path);
                        file.deleteOnExit();
                        Uri fileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(fileUri, sMessageHashMap.get(TAG_CONTENT_TYPE));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(activity, e);
                    }
                }
            }
        }

        /**
         * Reads the stream byte by byte into a buffer that starts at 50 bytes and grows, then
         * writes it in one call to the external Pictures folder under the given name. Any
         * exception returns "file_not_save".
         */
        String downloadFile(String myURL, String fileName) {
            Context mCon = mActivityRef.get();
            try {
                URL url = new URL(myURL);

                File file = new File(mCon.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

                long startTime = System.currentTimeMillis();
                URLConnection ucon = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                ByteArrayBuffer baf = new ByteArrayBuffer(50);
                try (InputStream is = ucon.getInputStream();
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    int current;
                    while ((current = bis.read()) != -1) {
                        baf.append((byte) current);
                    }
                }

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(baf.toByteArray());
                }

                // Integer division gives whole seconds; 2500 ms logs as 2.
                Logging.d("ImageManager", "download ready in"
                        + ((System.currentTimeMillis() - startTime) / 1000L) + " sec");
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(mCon, e);
                Logging.d("ImageManager", "Error: " + e);
                return "file_not_save";
            }
        }
    }

    /**
     * getString throws on a missing required key, which jumps to the catch and skips the remaining
     * puts. For sent messages (type "1") the recipient is the DisplayName preference, not the JSON
     * field.
     */
    public void getMsg() {
        sUserType = getIntent().getStringExtra(TAG_INBOX_TYPE);
        try {
            mJSONObject = new JSONObject(getIntent().getStringExtra("messageObject"));
            String msgId = mJSONObject.getString(TAG_ID);
            String msgType = mJSONObject.getString(TAG_MESSAGE_TYPE_ID);
            String senderName = mJSONObject.getString(TAG_SENDER_NAME);
            String subject = mJSONObject.getString(TAG_SUBJECT);
            String body = mJSONObject.getString(TAG_BODY);
            final String TAG_SENT_MESSAGE = "1";
            if (TAG_SENT_MESSAGE.equals(msgType)) {
                sMessageHashMap.put(TAG_RECIPIENT_NAME, getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("DisplayName", ""));
            } else {
                sMessageHashMap.put(TAG_RECIPIENT_NAME, mJSONObject.optString(TAG_RECIPIENT_NAME, ""));
            }

            sMessageHashMap.put(TAG_SUBJECT, subject);
            sMessageHashMap.put(TAG_BODY, body);
            sMessageHashMap.put(TAG_SENDER_NAME, senderName);
            sMessageHashMap.put(TAG_MESSAGE_TYPE_ID, msgType);
            sMessageHashMap.put(TAG_ID, msgId);
            sMessageHashMap.put(TAG_CREATED, findDateAndTime());
            sMessageHashMap.put(TAG_PATIENT_NAME, mJSONObject.optString(TAG_PATIENT_NAME, ""));

            // Compared as text; with org.json on Android a JSON boolean true also reads back as
            // "true".
            if (mJSONObject.getString(TAG_HAS_ATTACHMENT).equals("true")) {
                sMessageHashMap.put(TAG_FILE_NAME, mJSONObject.getString(TAG_FILE_NAME));
                sMessageHashMap.put(TAG_ATTACHMENT_ID, mJSONObject.getString(TAG_ATTACHMENT_ID));
                sMessageHashMap.put(TAG_CONTENT_TYPE, mJSONObject.getString(TAG_CONTENT_TYPE));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
        // The type id text, for example "1", becomes the int used for the menu choice.
        sMessageType = Integer.parseInt(sMessageHashMap.get(TAG_MESSAGE_TYPE_ID));
        makeView();
    }

    private void makeView() {
        mFrom.setText(sMessageHashMap.get(TAG_SENDER_NAME));
        // Semicolons become commas, and a trailing comma plus one character is cut. For "Ann, Bob,
        // " the last comma sits at 8 and the length is 10, so 10 - 2 = 8 and the text shown is
        // "Ann, Bob". An empty string gives -1 against -2 and is shown unchanged.
        String replaceRecipentNames = sMessageHashMap.get(TAG_RECIPIENT_NAME).replace(";", ",");
        if (replaceRecipentNames.lastIndexOf(",") == (replaceRecipentNames.length() - 2)) {
            mTo.setText(replaceRecipentNames.substring(0, replaceRecipentNames.length() - 2));
        } else {
            mTo.setText(replaceRecipentNames);
        }

        mSubject.setText(sMessageHashMap.get(TAG_SUBJECT));

        getSupportActionBar().setTitle(mSubject.getText());

        mTimeSent.setText(sMessageHashMap.get(TAG_CREATED));

        mBody.getSettings().setBuiltInZoomControls(true);
        // HTML collapses plain newlines, so each one becomes <br />.
        String html = sMessageHashMap.get(TAG_BODY).replaceAll("\n", "<br />");

        // JavaScript stays off for the message body; the empty WebChromeClient keeps the default
        // callbacks.
        mBody.getSettings().setJavaScriptEnabled(false);
        mBody.setWebChromeClient(new WebChromeClient() {

        });
        mBody.loadData(html, "text/html; charset=UTF-8", null);

        // optString returns the text "null" for a JSON null, so both that and an empty value hide
        // the Regarding row.
        if (sMessageHashMap.get(TAG_PATIENT_NAME).isEmpty() || sMessageHashMap.get(TAG_PATIENT_NAME).equals("null")) {
            mPatientLayout.setVisibility(View.GONE);
        } else {
            mPatientLayout.setVisibility(View.VISIBLE);
            TextView mPatient = findViewById(R.id.message_patient_value);
            mPatient.setText(sMessageHashMap.get(TAG_PATIENT_NAME));

            findViewById(R.id.show_line).setVisibility(View.VISIBLE);
        }

        try {
            if (mJSONObject.getString(TAG_HAS_ATTACHMENT).equals("true")) {
                mAttachLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.attachment_line).setVisibility(View.VISIBLE);

                TextView attachment = findViewById(R.id.attachment_name);
                String attachmentname = "<u>" + sMessageHashMap.get(TAG_FILE_NAME) + "</u>";
                attachment.setText(Html.fromHtml(attachmentname));

                // Tapping the underlined name opens the saved copy or starts a download.
                attachment.setOnClickListener(v -> openFile());
            } else {
                mAttachLayout.setVisibility(View.GONE);
                findViewById(R.id.attachment_line).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
    }

    /**
     * Parses Created as UTC in the pattern "yyyy-MM-dd'T'HH:mm:ss'Z'" and formats it in the
     * device's default zone with a 12-hour clock. For example, 13:05:00 UTC shows as 01:05:00 PM
     * on a device set to UTC. Any failure returns an empty string.
     */
    private String findDateAndTime() {
        String timeResult = "";
        try {
            JSONObject object = new JSONObject(getIntent().getStringExtra("messageObject"));
            String dateTime = object.getString(TAG_CREATED);

            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.US);
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);

            sourceFormat.setTimeZone(cal.getTimeZone());
            Date parsedTimeStamp = sourceFormat.parse(dateTime);
            long time = parsedTimeStamp.getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            Date netDate = (new Date(time));
            timeResult = sdf.format(netDate);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return timeResult;
    }

    /**
     * The local name "<attachmentId>_<filename>" is the same one downloadFile writes, so an
     * attachment is downloaded once and reused.
     */
    private void openFile() {
        String fileName = sMessageHashMap.get(TAG_ATTACHMENT_ID) + "_" + sMessageHashMap.get(TAG_FILE_NAME);

        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        if (file.exists()) {
            onFileExists(file);
        } else {
            onFileNotExists(fileName);
        }
    }


    /**
     * If no app resolves the view intent, an attachment error toast is shown. Exceptions from
     * building the URI or starting the activity show the no-browser toast instead.
     */
    private void onFileExists(File file) {
        // check for application to open the attachment file

        try {
            file.deleteOnExit();

            // Get a URI for the file
            Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, sMessageHashMap.get(TAG_CONTENT_TYPE));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            PackageManager packageManager = getPackageManager();

            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                startActivity(intent);
            } else {
                Toasty.error(this, mAttachmentError, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Logging.e("Exception", e.getMessage());
            Toast.makeText(mContext, mNoBrowserFound, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The query is encrypted the same way as in delete, and the request goes to
     * /api/Message/<Id>/Attachment?anc=.
     */
    private void onFileNotExists(String fileName) {
        // Download the attachment
        String anc = "attachmentId=" + sMessageHashMap.get(TAG_ATTACHMENT_ID) + "&messageTypeId=" + sMessageHashMap.get(TAG_MESSAGE_TYPE_ID);
        try {
            anc = Crypto.Encrypt(anc);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
            anc = "";
        }

        String downloaderUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs")
                + "/api/Message/" + sMessageHashMap.get(TAG_ID) + "/Attachment?anc=" + anc;

        // The argument order must match the indices read in createRequest and args[3] in
        // doInBackground.
        new AttachmentDownloadTask(this).execute(sTokenId, sDeviceId, downloaderUrl, fileName);
    }

    /**
     * Back and up both finish with RESULT_OK, so the caller gets OK whether or not a delete
     * happened.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Called by the network receiver's Observable on each change. It refreshes the offline header,
     * posts pending offline events, and rebuilds the menu so the delete icon follows connectivity.
     */
    @Override
    public void update(Observable o, Object arg) {
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
        this.invalidateOptionsMenu();
    }
}
