/*
 * Runs a screen for writing and sending a message. On creation it loads the recipient list and
 * then the patient list from the web API, caching each response locally and falling back to the
 * cached copies when offline. After each load, makeView rebuilds the pickers. The user fills a
 * comma-separated recipient chip field and an optional patient field, and may attach an image from
 * the gallery or camera. On Send, several methods add fields to the shared mParams JSON object
 * (patient, recipients, body, subject, attachment) before it is posted. If the device is offline,
 * the message is saved locally and the request is queued for later upload.
 */
package com.welrerix.agencycore.message;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.message.message_model.PatientModel;
import com.welrerix.agencycore.message.message_model.RecipientModel;
import com.welrerix.agencycore.notifications.NotificationUtil;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single listener serves both popup lists, and focus decides which field a pick goes to. The
 * TextWatcher is attached to the patient field. As an Observer, the activity hears network
 * connectivity changes between onResume and onPause.
 */
public class ComposeMessageActivity extends PermissionsHelperForActivity implements
        AdapterView.OnItemClickListener, TextWatcher, Observer {

    @BindView(R.id.attach)
    ImageView mAddAttachmentImage;

    @BindView(R.id.attach_field)
    RelativeLayout mAttachField;

    @BindView(R.id.attach_name)
    TextView mAttachText;

    @Inject
    IScheduleWebService mScheduleWebService;

    /**
     * JSON key read from each patient object to get that patient's id.
     */
    private static final String TAG_USER_ID = "Id";

    @BindView(R.id.compose_patient_text)
    AutoCompleteTextView mAutoCompleteTextView;

    /**
     * Holds the recipients as comma-separated display names; addRecipients splits this text back
     * into names and looks each one up in mUserMap.
     */
    @BindView(R.id.multiAutoCompleteTextView1)
    ChipsMultiAutoCompleteTextview mChipsMultiAutoCompleteTextview;

    @BindView(R.id.compose_text)
    EditText mComposeText;

    private Context mContext;
    private ArrayAdapter<String> mArrayAdapter;
    /**
     * mSelectedImagePath is the absolute path of the attachment, and null or "" means there is
     * none. It is set before a camera capture, replaced by the resized path in attachImage, and
     * cleared to "" by the remove button.
     */
    private String mUserId, mUserName, mSelectedImagePath;

    /**
     * Display lists that back the adapters. Each mUserItem entry starts with a space, which
     * onItemClick trims off. mPatientItem entries read "First Last". Both lists are cleared in
     * getUsersLists and appended to by the parsers.
     */
    private List<String> mUserItem = new ArrayList<>(), mPatientItem = new ArrayList<>();
    /**
     * mUserMap maps a user display name, without the leading space, to that user's id. mPatientMap
     * maps an upper-case "LAST, FIRST" name to the patient id. If two entries share a name, the
     * later id overwrites the earlier one.
     */
    private LinkedHashMap<String, String> mUserMap = new LinkedHashMap<>(), mPatientMap = new LinkedHashMap<>();
    /**
     * Request body built up across the session: PatientId and Regarding when a patient is picked,
     * then Recipients, Body, Subject, FromName and AttachmentInput when Send is pressed.
     */
    private JSONObject mParams = new JSONObject();
    private ListPopupWindow mListPopupWindow, mPatientPopupWindow;
    /**
     * Set when a patient is picked from the popup, so that the next afterTextChanged closes the
     * patient dropdown.
     */
    private boolean mPatientSelected = false;

    /**
     * mPt and mUt hold raw JSON list strings read from the cache or from saved state.
     * mRecipientIds is the semicolon-joined id string stored with the local copy of the message.
     */
    private String
            mAgencyId,
            mPt = "", // Patient
            mUt = "", // User
            mRecipientIds;

    /**
     * Position of the chosen patient in mPatientList, or -1 when none is chosen. The validator's
     * fixText resets it to -1.
     */
    private int mSelectedPatientIndex = -1;

    private MessageDBAdapter mMessageDBAdapter;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    private MasterDBAdapter mMasterDBAdapter;

    /**
     * Nested object holding FileName and the Base64 Attachment, which base64Encode puts into
     * mParams.
     */
    JSONObject AttachmentInput = new JSONObject();
    /**
     * The validator sets this to true on every check and to false in fixText. A message is posted
     * only while it is true.
     */
    private boolean mIsValidPatient = true;
    /**
     * Raw arrays from the last parse. Patient positions here line up with mPatientItem because
     * both are built in the same loop order.
     */
    private JSONArray mPatientList, mUserList;
    private String mPassPatientId;

    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;

    @BindView(R.id.subject_text)
    EditText mSubjectText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getUsersLists, because that method does nothing when
        // mScheduleWebService is null.
        CoreApplication.get(this).getAppComponent().inject(this);

        // Phones are locked to portrait; tablets may rotate, and rotation recreates the activity
        // through the saved-state path below.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mContext = this;
        setContentView(R.layout.message_compose);
        // Binding must happen before any @BindView field is used, such as the listener added to
        // mAutoCompleteTextView below.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Compose Message");
        Logging.i("Info", "ComposeActivity");
        Utilities.crashlyticsLog(android.util.Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_COMPOSE_MESSAGE_ACTIVITY);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
        mMasterDBAdapter = new MasterDBAdapter(mContext);
        mMessageDBAdapter = new MessageDBAdapter(mContext);
        mAutoCompleteTextView.addTextChangedListener(this);
        // Identity values are read from shared preferences and default to "" when missing. The
        // string mAgencyId + ":" + mUserId is the key the cached lists are stored under.
        mUserId = mContext
                .getSharedPreferences("DalmefenPrefs",
                        Context.MODE_PRIVATE)
                .getString("DisplayId", "");
        mUserName = getSharedPreferences(
                "DalmefenPrefs", Context.MODE_PRIVATE).getString(
                "DisplayName", "");
        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("AgencyId", "");

        mAutoCompleteTextView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, mPatientItem));
        mAutoCompleteTextView.setDropDownWidth(700);
        mAutoCompleteTextView.setDropDownHeight(600);

        getSupportActionBar().setHomeButtonEnabled(true);

        // Runs asynchronously; its callbacks call makeView again once the lists are filled.
        getUsersLists();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Restores the attachment path so that makeView below shows the attachment row again after
        // the activity is recreated.
        if (savedInstanceState != null) {
            mSelectedImagePath = savedInstanceState.getString("AttachmentPath");
            mUt = savedInstanceState.getString("userItem");
            mPt = savedInstanceState.getString("PatientItem");
        }

        // The first build may run with empty lists; the list callbacks repeat it once data
        // arrives.
        makeView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops connectivity callbacks while the screen is not in the foreground; onResume
        // registers them again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

        // mPatientItem is cleared and refilled but never reassigned, so the validator keeps seeing
        // the current patient names.
        if (mPatientItem != null) {
            setPatientValidation(mPatientItem);
        }

        // Leaving the patient field runs the validator. Text that is not a known patient goes to
        // fixText, which clears the field and shows a dialog.
        mAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mAutoCompleteTextView.performValidation();
                }
            }
        });
    }

    /**
     * Rebuilds the recipient and patient pickers from the current lists. It runs from onCreate and
     * again after every list load, so click listeners and adapters are replaced each time.
     */
    private void makeView() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The recipient dropdown gets a copied array, so it only shows users added to mUserItem
        // before this call; that is why the list callbacks call makeView again.
        String[] array = new String[mUserItem.size()];
        mUserItem.toArray(array);

        mChipsMultiAutoCompleteTextview.setDropDownWidth(700);
        mChipsMultiAutoCompleteTextview.setDropDownHeight(600);
        mChipsMultiAutoCompleteTextview.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, array));
        // Commas separate recipients, matching the "," that onItemClick appends and the split in
        // addRecipients.
        mChipsMultiAutoCompleteTextview.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        mChipsMultiAutoCompleteTextview.setHint(" Tap to select Recipient");
        mAutoCompleteTextView.setHint(" Tap to select Patient");

        mArrayAdapter = new ArrayAdapter<>(this,
                R.layout.person_select_list_item, mPatientItem);

        // mPatientPopupWindow lists patients and is anchored to the patient field. mArrayAdapter is
        // reassigned below, but this popup keeps the patient adapter.
        mPatientPopupWindow = new ListPopupWindow(this);
        mPatientPopupWindow.setAdapter(mArrayAdapter);
        mPatientPopupWindow.setAnchorView(mAutoCompleteTextView);
        mPatientPopupWindow.setOnItemClickListener(this);
        mPatientPopupWindow.setWidth(700);
        mPatientPopupWindow.setHeight(600);

        mPatientPopupWindow.setModal(true);

        ImageView add = findViewById(R.id.add);
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);

        // Focus is moved to the patient field before the popup opens, because onItemClick routes a
        // pick by which field has focus.
        add.setOnClickListener(v -> {
            mAutoCompleteTextView.requestFocus();
            mPatientPopupWindow.show();
        });

        // mArrayAdapter is reused here for users; the patient popup above still holds its own
        // adapter.
        mArrayAdapter = new ArrayAdapter<>(this,
                R.layout.person_select_list_item, mUserItem);

        mListPopupWindow = new ListPopupWindow(this);
        mListPopupWindow.setAdapter(mArrayAdapter);
        mListPopupWindow.setAnchorView(mChipsMultiAutoCompleteTextview);
        mListPopupWindow.setOnItemClickListener(this);
        mListPopupWindow.setWidth(700);
        mListPopupWindow.setHeight(600);

        mListPopupWindow.setModal(true);

        ImageView addPerson = findViewById(R.id.addperson);

        // Moves focus to the recipient field first, so that picks from this popup go to the chips.
        addPerson.setOnClickListener(v -> {
            mChipsMultiAutoCompleteTextview.requestFocus();
            mListPopupWindow.show();
        });

        mAddAttachmentImage.setOnClickListener(v -> showOptions());

        ImageView mRemove = findViewById(R.id.remove);

        // Clearing the path to "" makes the send code skip base64Encode, so no attachment is
        // added.
        mRemove.setOnClickListener(v -> {
            mAttachField.setVisibility(View.GONE);
            mSelectedImagePath = "";
            mAttachText.setText("");
            mAddAttachmentImage.setVisibility(View.VISIBLE);
        });

        // Shows only the file name after the last slash; for example, ".../Pictures/1700.png" is
        // displayed as "1700.png".
        if (mSelectedImagePath != null && !mSelectedImagePath.isEmpty()) {
            mAttachField.setVisibility(View.VISIBLE);
            mAttachText.setText(mSelectedImagePath.substring(mSelectedImagePath
                    .lastIndexOf("/") + 1));
            mAddAttachmentImage.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.message_compose_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case R.id.message_menu_send:
                try {

                    // Gathers the names of missing fields. For example, an empty subject and an
                    // empty recipient field give "Subject,  Recipient, ".
                    String toastString = "";

                    if (mSubjectText.getText().toString().isEmpty()) {
                        mSubjectText.setHint("Please add subject line.");
                        toastString += "" + "Subject, ";
                    }
                    if (mChipsMultiAutoCompleteTextview.getText().toString()
                            .isEmpty()) {
                        toastString += " Recipient, ";
                    }

                    // Runs the patient validator now, so that mIsValidPatient is up to date for
                    // the check below even if the field never lost focus.
                    mAutoCompleteTextView.performValidation();

                    // If any required field is missing, only the dialog is shown and nothing is
                    // sent.
                    if (!toastString.isEmpty()) {
                        AlertDialog alert = new AlertDialog.Builder(this)
                                .create();
                        alert.setTitle(getResources().getString(R.string.missing_info));
                        alert.setMessage(getResources().getString(R.string.error_validating)
                                + toastString + "(is) are required. Please try again.");
                        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                (dialog, which) -> {
                                });

                        if (!isFinishing()) {
                            alert.show();
                        }

                    } else {

                        // On an unknown recipient name, addRecipients shows its own dialog and
                        // returns false, so nothing is posted.
                        boolean isRecipientsAdded = addRecipients(mParams);

                        if (isRecipientsAdded && mIsValidPatient) {
                            String _userName = getSharedPreferences(
                                    "DalmefenPrefs",
                                    Context.MODE_PRIVATE)
                                    .getString("DisplayName",
                                            "");
                            String dateCountDown = "MM/dd/yyyy hh:mm a";
                            SimpleDateFormat timeFormatDate = new SimpleDateFormat(
                                    dateCountDown, Locale.US);
                            Date date = new Date();

                            // The body is the typed text followed by a signature built from the
                            // sender, recipients, patient, subject and the time in "MM/dd/yyyy
                            // hh:mm a" format.
                            mParams.put(
                                    "Body",
                                    mComposeText.getText().toString()
                                            + MessagesUtil.constructMessageSignature(
                                            _userName,
                                            mChipsMultiAutoCompleteTextview
                                                    .getText().toString(),
                                            mAutoCompleteTextView.getText()
                                                    .toString(),
                                            mSubjectText.getText().toString(),
                                            timeFormatDate.format(date)));

                            // Runs after the body is set. It drops PatientId and Regarding when
                            // the patient field is blank, and otherwise may refresh them from the
                            // selection.
                            addRegardingPatient(mParams);
                            mParams.put("Subject", mSubjectText.getText().toString());

                            // Endpoint is the base API URL from preferences with "/api/Messages?"
                            // appended.
                            final String url = getSharedPreferences("DalmefenPrefs",
                                    MODE_PRIVATE).getString("BaseApiUrl",
                                    "DalmefenPrefs") + "/api/Messages?";
                            mParams.put("FromName", _userName);

                            // Local copy of the outgoing message; it is written to the message
                            // database only in the offline branch.
                            final MessageData messageData = new MessageData();
                            // base64Encode writes AttachmentInput into mParams, so it must run
                            // before postDataToServer serializes mParams below.
                            if (mSelectedImagePath != null) {
                                if (!mSelectedImagePath.equals("")) {
                                    base64Encode(mSelectedImagePath);
                                    messageData.setHasAttachment("true");
                                }
                            } else {
                                messageData.setHasAttachment("false");
                            }
                            // The current timestamp serves as the local message id.
                            messageData.setId(Utilities.getCurrentTimeStamp());
                            messageData.setBody(mComposeText.getText().toString()
                                    + MessagesUtil.constructMessageSignature(_userName,
                                    mChipsMultiAutoCompleteTextview.getText().toString(),
                                    mAutoCompleteTextView.getText().toString(),
                                    mSubjectText.getText().toString(), timeFormatDate.format(date)));
                            messageData.setSubject(mSubjectText.getText().toString());
                            messageData.setCreated(new SimpleDateFormat(
                                    "MM/dd/yyyy hh:mm a", Locale.US)
                                    .format(new Date()));
                            messageData.setSenderId(mUserId);
                            messageData.setSenderName(mUserName);
                            messageData.setRecipientIds(mRecipientIds);
                            messageData.setRecipientNames(mChipsMultiAutoCompleteTextview.getText()
                                    .toString());
                            messageData.setMessageTypeId("2");
                            messageData.setPatientId(mPassPatientId);
                            // Stored as already read, since the user wrote it.
                            messageData.setIsRead("true");
                            messageData.setPatientName(mAutoCompleteTextView.getText().toString());

                            Toasty.info(this, "Sending...",
                                    Toast.LENGTH_LONG).show();

                            // mParams is serialized at this point, so later changes to it do not
                            // affect this request or the offline queue entry.
                            mScheduleWebService.postDataToServer(url,
                                    mParams.toString(),
                                    new SimpleApiCallback<ApiResponse>() {

                                        @Override
                                        public void onSuccess(ApiResponse response) {
                                            // Only status "201" produces the success notification;
                                            // every outcome still ends with finishWithResult.
                                            if (response.getStatusCode().equals("201")) {
                                                // Android O and later use a notification channel;
                                                // older versions build the notification in
                                                // createNotification.
                                                if (NotificationUtil.isOreoOrHigher()) {
                                                    NotificationUtil
                                                            .sendChannelNotification(
                                                                    ComposeMessageActivity.this, "Message sent successfully.", "Notification");
                                                } else {
                                                    createNotification("Message sent successfully.");
                                                }
                                            }

                                            finishWithResult();
                                        }

                                        @Override
                                        public void onFailure(String errorMessage) {
                                            if (NotificationUtil.isOreoOrHigher()) {
                                                NotificationUtil
                                                        .sendChannelNotification(
                                                                ComposeMessageActivity.this, "Message could not be sent at this time.", "Notification");
                                            } else {
                                                createNotification("Message could not be sent at this time.");
                                            }

                                            // After a failed send, the file at the attachment path
                                            // is deleted before the screen closes.
                                            if (mSelectedImagePath != null) {
                                                new File(mSelectedImagePath).delete();
                                            }
                                            finishWithResult();
                                        }

                                        @Override
                                        public void onFailure(ApiResponse response) {
                                            if (NotificationUtil.isOreoOrHigher()) {
                                                NotificationUtil
                                                        .sendChannelNotification(
                                                                ComposeMessageActivity.this, "Message could not be sent at this time.", "Notification");
                                            } else {
                                                createNotification("Message could not be sent at this time.");
                                            }

                                            if (mSelectedImagePath != null) {
                                                new File(mSelectedImagePath).delete();
                                            }
                                            finishWithResult();
                                        }

                                        @Override
                                        public void onOffline(boolean isInternetError) {
                                            // With no connection, the message is stored locally,
                                            // its status is set to "1" for this user, and the same
                                            // POST URL and body are queued. A connectivity change
                                            // later triggers postOfflineEvents in update.
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                                    "MM/dd/yyyy", Locale.US);

                                            Date date = new Date();
                                            // Despite their names, userId holds the display name
                                            // and agencyId holds the agency name; they label the
                                            // queue entry.
                                            String userId = mContext
                                                    .getSharedPreferences(
                                                            "DalmefenPrefs",
                                                            Context.MODE_PRIVATE)
                                                    .getString(
                                                            "DisplayName",
                                                            "");
                                            String agencyId = mContext
                                                    .getSharedPreferences(
                                                            "DalmefenPrefs",
                                                            Context.MODE_PRIVATE)
                                                    .getString(
                                                            "AgencyName",
                                                            "");
                                            String formateDate = simpleDateFormat
                                                    .format(date);

                                            mMessageDBAdapter.addMessageList(messageData);

                                            mMessageDBAdapter.updateMessageStatus(messageData, "1", mUserId);

                                            // The queue key is TAG_UPLOAD plus a timestamp, and
                                            // TAG_UPLOAD_VALUE is the same tag update() later
                                            // passes to postOfflineEvents.
                                            mOfflineQueueDBAdapter.addQueueItem(
                                                    userId,
                                                    agencyId,
                                                    ConstantUtil.TAG_UPLOAD + Utilities.getCurrentTimeStamp(),
                                                    null,
                                                    "POST",
                                                    url,
                                                    mParams.toString(),
                                                    Utilities.getCurrentTimeStamp(),
                                                    mAutoCompleteTextView.getText().toString(),
                                                    formateDate,
                                                    "Send Message",
                                                    ConstantUtil.TAG_UPLOAD_VALUE,
                                                    "sendMessage");

                                            finishWithResult();
                                        }
                                    });

                        }

                    }
                } catch (JSONException e) {
                    // A JSON error is logged and the activity stays open, so the user can try
                    // again.
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                }
                break;

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * Turns the chip text into recipient ids and fails on the first name that is not in mUserMap.
     * For example, " Ann Lee, Bo Kim," is trimmed and split into "Ann Lee" and "Bo Kim", because
     * Java's split drops trailing empty strings. On success, Recipients becomes a JSON array of
     * ids and mRecipientIds becomes "id1;id2;".
     */
    private boolean addRecipients(JSONObject params) throws JSONException {
        String recipientsValue = mChipsMultiAutoCompleteTextview.getText()
                .toString();

        Logging.i("info", "mChipsMultiAutoCompleteTextview text: "
                + recipientsValue);

        // Text made only of commas splits into no names, so the loop is skipped and an empty
        // Recipients array is put.
        String[] namesArray = recipientsValue.trim()
                .split("\\s*,\\s*");
        String[] recipientIdArray = new String[namesArray.length];
        mRecipientIds = "";
        StringBuilder idSB = new StringBuilder();

        for (int i = 0; i < namesArray.length; i++) {


            // Collapses runs of whitespace, so "Ann  Lee" matches the key "Ann Lee".
            namesArray[i] = namesArray[i].replaceAll("\\s+", " ");
            recipientIdArray[i] = mUserMap.get(namesArray[i]);

            // Returns before Recipients is put, so the earlier value in mParams, if any, is left
            // unchanged.
            if (Strings.isNullOrEmpty(recipientIdArray[i])) {
                showDialog(R.string.invalid_recipients,
                        R.string.enter_valid_recipients_name_try_again);
                return false;
            }

            idSB.append(recipientIdArray[i]);
            idSB.append(";");
        }
        mRecipientIds = idSB.toString();
        params.put("Recipients",
                new JSONArray(Arrays.asList(recipientIdArray)));
        return true;
    }

    /**
     * Keeps PatientId and Regarding in params in line with the patient field. Blank text removes
     * both, including values left over from an earlier popup pick.
     */
    private void addRegardingPatient(JSONObject params) throws JSONException {

        String mText = mAutoCompleteTextView.getText().toString();
        if (Strings.isNullOrEmpty(mText.trim())) {
            mPassPatientId = null;
            params.remove("PatientId");
            params.remove("Regarding");
        }
        if (!Strings.isNullOrEmpty(mText)
                && mPatientMap != null
                && mPatientMap.containsKey(mText)) {

            // Acts only after a popup selection has set mSelectedPatientIndex and the patient
            // array has been parsed.
            if (mPatientList != null && mSelectedPatientIndex > -1) {
                try {
                    String _mPatientId = mPatientList.getJSONObject(mSelectedPatientIndex).getString(
                            TAG_USER_ID);
                    mPassPatientId = _mPatientId;
                    params.put("PatientId", mPassPatientId);
                    params.put("Regarding", mPatientMap.get(mPassPatientId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                }
                params.put("PatientId", mPatientMap.get(mText));
            }

        }

    }

    /**
     * Posts a plain notification on pre-O devices. Tapping it dismisses it, and it uses the
     * default sound, vibration and lights. Any exception is logged and swallowed.
     */
    protected void createNotification(String text) {

        try {
            NotificationManager nm;
            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            Intent notificationIntent = new Intent();
            notificationIntent.setClass(ComposeMessageActivity.this, Notification.class);

            PendingIntent appIntent = PendingIntent.getActivity(getApplicationContext(),
                    0, notificationIntent, 0);

            // A random id seeded with the current time makes it unlikely that a new notification
            // replaces an earlier one.
            int notificationId = (new Random(System.currentTimeMillis())).nextInt();
            Notification n = new Notification.Builder(ComposeMessageActivity.this)
                    .setContentTitle("Notification").setContentText(text)
                    .setSmallIcon(R.drawable.ic_launcher).getNotification();

            n.contentIntent = appIntent;
            n.flags |= Notification.FLAG_AUTO_CANCEL;
            n.defaults = Notification.DEFAULT_ALL;
            nm.notify(notificationId, n);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
    }

    /**
     * Parses the user JSON array and appends to mUserMap and mUserItem without clearing the map.
     * For example, first "Ann", last "Lee" and credentials "RN" give the key "Ann Lee RN" and the
     * item " Ann Lee RN"; with empty credentials they give "Ann Lee". Invalid JSON adds nothing.
     */
    private void makeUserHashMap(String response) {

        try {
            JSONArray arr = new JSONArray(response);
            Type listType = new TypeToken<ArrayList<RecipientModel>>() {
            }.getType();
            List<RecipientModel> user = new Gson().fromJson(arr.toString(), listType);
            // Kept for onSaveInstanceState.
            mUserList = arr;

            String str;
            for (int i = 0; i < user.size(); i++) {

                str = user.get(i).getCredentials();
                mUserMap.put((user.get(i).getFirstName() + " " + user
                        .get(i).getLastName() + (Strings.isNullOrEmpty(str) ? "" : " "
                        + user.get(i).getCredentials())), user.get(i).getId());

                mUserItem.add(" " + user.get(i).getFirstName() + " "
                        + user.get(i).getLastName()
                        + (Strings.isNullOrEmpty(str) ? "" : " " + user.get(i).getCredentials()));

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }


    }

    /**
     * Parses the patient JSON array. For example, first "Ann" and last "Lee" give the key "LEE,
     * ANN" and the item "Ann Lee". A null name throws inside the loop; the exception is caught,
     * and entries added before it stay in place.
     */
    private void makePatientHashMap(String response) {

        try {
            JSONArray jsonArray = new JSONArray(response);
            Type patientType = new TypeToken<ArrayList<PatientModel>>() {
            }.getType();
            List<PatientModel> patients = new Gson().fromJson(jsonArray.toString(), patientType);
            mPatientList = jsonArray;

            String str;
            for (int i = 0; i < patients.size(); i++) {
                str = patients.get(i).getLastName().toUpperCase() + ", "
                        + patients.get(i).getFirstName().toUpperCase();
                mPatientMap.put(str, patients.get(i).getId());

                mPatientItem.add(patients.get(i).getFirstName() + " "
                        + patients.get(i).getLastName());

            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }
    }

    /**
     * Fetches users first and requests patients only from inside the user success callback. Each
     * successful response is parsed and cached under the agency and user ids. When offline, the
     * cached copies are loaded instead. The item lists are cleared first, so repeated calls do not
     * duplicate display entries.
     */
    public void getUsersLists() {
        mUserItem.clear();
        mPatientItem.clear();

        String baseApiUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE)
                .getString("BaseApiUrl", "DalmefenPrefs");
        final String userListUrl = baseApiUrl + "/api/Users";
        final String patientListUrl = baseApiUrl + "/api/Patients";

        if (mScheduleWebService != null) {
            mScheduleWebService.getLists(userListUrl, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    makeUserHashMap(response.getEntityString());
                    mMasterDBAdapter.saveListOfRecipients(mAgencyId, mUserId, response.getEntityString());
                    // Nested call: the patient list is requested only after the users have been
                    // parsed and saved.
                    mScheduleWebService.getLists(patientListUrl, new SimpleApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            makePatientHashMap(response.getEntityString());
                            mMasterDBAdapter.saveListOfPatients(mAgencyId, mUserId, response.getEntityString());
                            // Rebuilds the pickers now that both lists are filled.
                            makeView();
                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {

                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            if (!Strings.isNullOrEmpty(errorMessage)) {
                                Utilities.showAlert(mContext, errorMessage);
                            }
                        }

                        @Override
                        public void onOffline(boolean isInternetError) {
                            // The cache key "agencyId:userId" matches the ids passed to the save
                            // calls.
                            mPt = mMasterDBAdapter.getListOfPatients(mAgencyId + ":" + mUserId);
                            if (mPt != null) {
                                makePatientHashMap(mPt);
                            }
                            makeView();
                        }
                    });
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {

                }

                @Override
                public void onFailure(String errorMessage) {

                }

                @Override
                public void onOffline(boolean isInternetError) {

                    // When offline at the user request, both cached lists are loaded here, because
                    // the nested patient request never runs.
                    mUt = mMasterDBAdapter.getListOfRecipients(mAgencyId + ":" + mUserId);
                    if (mUt != null) {
                        makeUserHashMap(mUt);

                    }
                    mPt = mMasterDBAdapter.getListOfPatients(mAgencyId + ":" + mUserId);
                    if (mPt != null) {
                        makePatientHashMap(mPt);
                    }
                    makeView();

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through the same finishWithResult path as the send callbacks.
        finishWithResult();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

        if (mChipsMultiAutoCompleteTextview.isFocused()) {
            // Trimming removes the leading space in the display item, so the name matches its
            // mUserMap key.
            String s = mUserItem.get(position).trim();
            mChipsMultiAutoCompleteTextview.setChips(mChipsMultiAutoCompleteTextview.getText()
                    .toString() + s + ",");
            mListPopupWindow.dismiss();
        }
        if (mAutoCompleteTextView.isFocused()) {
            mAutoCompleteTextView.setText(mPatientItem.get(position));
            mSelectedPatientIndex = position;

            // Only the entry at the clicked position is used; if the position is past the end of
            // mPatientList, only the text and index are set.
            for (int i = 0; i < mPatientList.length(); i++) {
                if (position == i) {
                    try {
                        String patientId = mPatientList.getJSONObject(i)
                                .getString(TAG_USER_ID);
                        mPassPatientId = patientId;
                        mParams.put("PatientId", mPassPatientId);
                        mParams.put("Regarding", mPatientList.getJSONObject(i).optString("LastName") + ", "
                                + mPatientList.getJSONObject(i).optString("FirstName"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                    }
                    // Consumed by the next afterTextChanged, which closes the dropdown and resets
                    // the flag.
                    mPatientSelected = true;
                    mAutoCompleteTextView.dismissDropDown();

                    mPatientPopupWindow.dismiss();
                }

            }

        }

    }

    /**
     * Offers two sources: choice 0 picks from the gallery and needs READ_EXTERNAL_STORAGE, and
     * choice 1 uses the camera and needs CAMERA. A missing permission is requested first, and a
     * denial opens the permission-denied screen. The dialog is skipped while the activity is
     * finishing.
     */
    protected void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("Select Attachment Type");

        ArrayAdapter<String> innerAdapter = new ArrayAdapter<>(this,
                R.layout.select_agency);
        innerAdapter.add("From File");
        innerAdapter.add("From Camera");

        builder.setAdapter(innerAdapter, (dialog, which) -> {
            if (which == 0) {
                if (isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openFileFromGallery();
                } else {
                    requestForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            openFileFromGallery();
                        }

                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(ComposeMessageActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(ComposeMessageActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    });
                }
            } else if (which == 1) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (isPermissionGranted(this, Manifest.permission.CAMERA)) {
                    openCameraIntent();
                } else {
                    requestForPermission(permissions, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            openCameraIntent();
                        }

                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(ComposeMessageActivity.this,
                                    Manifest.permission.CAMERA);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(ComposeMessageActivity.this,
                                    Manifest.permission.CAMERA);
                        }
                    });
                }
            }
        });

        if (!isFinishing()) {
            builder.show();
        }
    }

    @SuppressWarnings("deprecation")
    private void openCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Calendar.getInstance()
                .getTimeInMillis() + ".png");
        mSelectedImagePath = file.getAbsolutePath();
        Uri outputFileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intent, 2);
    }

    final void openFileFromGallery() {
        // Launches an image picker with request code 1 and asks for local content only.
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1);
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (mPatientSelected) {
            mAutoCompleteTextView.dismissDropDown();
            mPatientSelected = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        Logging.i("info", text + " " + start);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Utilities.resizeFile(Utilities.getPath(data.getData(), this), this, this::attachImage);
                    break;
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    Utilities.resizeFile(mSelectedImagePath, this, this::attachImage);
                    break;
                } else {
                    mSelectedImagePath = null;
                    break;
                }

            default:
                finish();
                break;
        }
    }

    /**
     * Callback from the resize step: it switches the attachment to the resized file and shows its
     * name in place of the attach button.
     */
    private void attachImage(String path) {
        mSelectedImagePath = path;
        mAttachField.setVisibility(View.VISIBLE);
        mAddAttachmentImage.setVisibility(View.GONE);
        mAttachText.setText(mSelectedImagePath.substring(mSelectedImagePath
                .lastIndexOf("/") + 1));
    }

    /**
     * Reads the whole file into memory in 1 KB chunks and encodes it as single-line Base64
     * (NO_WRAP). It then stores it with a FileName taken from mSelectedImagePath without folder or
     * extension, for example "/a/Pictures/1700.png" becomes "1700". On an IO or JSON error the
     * message is still sent, without AttachmentInput.
     */
    public void base64Encode(String fileName) {
        try {
            File file = new File(fileName);

            FileInputStream fileInputStream = new FileInputStream(
                    file);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int n;
            try {
                while ((n = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, n);
                }
            } finally {
                fileInputStream.close();
            }

            String encodedFile = Base64.encodeToString(byteArrayOutputStream.toByteArray(),
                    Base64.NO_WRAP);
            AttachmentInput.put(
                    "FileName",
                    mSelectedImagePath.substring(
                            mSelectedImagePath.lastIndexOf("/") + 1,
                            mSelectedImagePath.lastIndexOf(".")));
            AttachmentInput.put("Attachment", encodedFile);
            mParams.put("AttachmentInput", AttachmentInput);

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putString("AttachmentPath", mSelectedImagePath == null ? "" : mSelectedImagePath);
        savedInstanceState.putString("PatientItem", mPatientList != null ? mPatientList.toString() : "");
        savedInstanceState.putString("userItem", mUserList != null ? mUserList.toString() : "");
    }

    @Override
    public void update(Observable observable, Object data) {
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * Accepts empty text or text that, once trimmed, exactly matches an entry in list. For
     * example, "Ann Lee" passes, but "Ann" or "LEE, ANN" fail. A failure leads to fixText, which
     * clears the field, marks the patient invalid, shows a dialog and resets the selected index.
     */
    public void setPatientValidation(final List<String> list) {
        mAutoCompleteTextView.setValidator(new AutoCompleteTextView.Validator() {

            @Override
            public boolean isValid(CharSequence charSequence) {
                mIsValidPatient = true;

                String patient = charSequence.toString().trim();
                if (Strings.isNullOrEmpty(patient)) {
                    return true;
                }

                return list != null && list.contains(patient);
            }

            @Override
            public CharSequence fixText(CharSequence charSequence) {
                mIsValidPatient = false;
                showDialog(R.string.invalid_patient_name,
                        R.string.enter_valid_patient_name_try_again);
                mSelectedPatientIndex = -1;
                return "";
            }
        });
    }

    /**
     * Shows a dialog built from two string resources, with an OK button that does nothing beyond
     * closing it.
     */
    public void showDialog(int titleRes, int messageRes) {
        Utilities.showDialog(this, getResources().getString(titleRes),
                getResources().getString(messageRes), "OK",
                (dialog, which) -> {
                });
    }
}
