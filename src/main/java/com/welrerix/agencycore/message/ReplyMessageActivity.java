/*
 * Builds the screen for replying, or replying to all, to a message passed in as JSON, and sends
 * the reply to the server's messages endpoint. onCreate reads the intent and preferences, then
 * getUsersLists loads users and patients from saved state, the server or the local database, fills
 * the lookup maps, and only then calls makeView, which prefills recipients, patient, subject and
 * the quoted body. On send, the form goes into mParams, with chip names turned into ids through
 * mUserIdMap and any image attached as base64. The post is then made; offline, the message is
 * stored locally and the same request is queued. Attachments come from the gallery or camera
 * through permission checks and onActivityResult. A network observer, registered only between
 * onResume and onPause, shows the offline indicator and posts queued uploads.
 */
package com.welrerix.agencycore.message;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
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

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notifications.NotificationUtil;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.signature.OneLineBase64;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own popup item listener, text watcher for the patient field, and observer of network
 * changes.
 */
public class ReplyMessageActivity
		extends PermissionsHelperForActivity
		implements AdapterView.OnItemClickListener, TextWatcher, Observer
{

	/**
	 * Injected in onCreate before getUsersLists, which needs it at once for the list requests;
	 * also used to post the reply.
	 */
	@Inject
	IScheduleWebService mScheduleWebService;

	private Context						mContext;

	@BindView(R.id.attach)
	ImageView							mAddAttachmentImage;

	@BindView(R.id.attach_field)
	RelativeLayout					mAttachField;

	@BindView(R.id.attach_name)
	TextView							mAttachText;

	@BindView(R.id.header)
	RelativeLayout					mOfflineIndicator;

	@BindView(R.id.multiAutoCompleteTextView1)
	ChipsMultiAutoCompleteTextview mChipsMultiAutoCompleteTextview;

	@BindView(R.id.compose_text)
	EditText							mComposeText;

	@BindView(R.id.subject_text)
	EditText							mSubjectText;

	@BindView(R.id.compose_patient_text)
	AutoCompleteTextView			mAutoCompleteTextView;

	/**
	 * The message being answered, parsed from the "messageObject" extra; makeView reads SenderId,
	 * RecipientIds, Regarding, Subject and Body from it, and it stays null if parsing fails.
	 */
	private JSONObject mJSONObject;

	private ArrayAdapter<String> mArrayAdapter;

	/**
	 * User id to display name "First Last Credentials", used to turn the original sender and
	 * recipient ids into chip text.
	 */
	private LinkedHashMap<String, String>	mUserMap						= new LinkedHashMap<String, String>();
	/**
	 * Reverse of mUserMap, keyed by the trimmed display name; at send each chip name is looked up
	 * here, e.g. {"Id":"7","FirstName":"Ann","LastName":"Lee","Credentials":"RN"} gives "Ann Lee
	 * RN" -> "7".
	 */
	private LinkedHashMap<String, String>	mUserIdMap					= new LinkedHashMap<String, String>();
	/**
	 * Patient key "LAST, FIRST" in upper case to patient id; consulted at send only when no
	 * PatientId was set by picking from the popup.
	 */
	private LinkedHashMap<String, String>	mPatientMap					= new LinkedHashMap<String, String>();

	/**
	 * Popup and dropdown rows, each with a leading space; their order follows the source JSON
	 * arrays, which onItemClick relies on to map a position back to an id.
	 */
	private ArrayList<String>		mUserItem					= new ArrayList<String>();
	private ArrayList<String>		mPatientItem				= new ArrayList<String>();

	/**
	 * Set only when a patient is picked from the popup; copied onto the locally stored
	 * MessageData.
	 */
	private String				mPassPatientId;

	/**
	 * Raw patient array, kept for position lookups in onItemClick and for onSaveInstanceState.
	 */
	private JSONArray					mPatientList;

	/**
	 * Raw user array, saved in onSaveInstanceState so a recreated activity can skip the user
	 * request.
	 */
	private JSONArray					mUserList;

	private static final String	TAG_CREDENTIALS			= "Credentials";
	private static final String	TAG_FIRST_NAME				= "FirstName";
	private static final String	TAG_LAST_NAME				= "LastName";
	private static final String	TAG_USER_ID					= "Id";

	/**
	 * Request body built up over the screen's life: PatientId may be put on selection,
	 * AttachmentInput by base64Encode, and the rest at send; keys from an earlier send stay in
	 * place.
	 */
	private JSONObject	mParams						= new JSONObject();
	/**
	 * Holds FileName and the base64 Attachment; base64Encode nests it under
	 * mParams.AttachmentInput.
	 */
	JSONObject					AttachmentInput			= new JSONObject();

	private JSONObject mToken						= new JSONObject();

	private MessageDBAdapter		mMessageDBAdapter;
	private MasterDBAdapter			mMasterDBAdapter;
	private String						mAgencyId;
	private String						mUserId;
	private String						mUserName;
	private String						mSelectedImagePath;
	private String						mDisplayName;
	private OfflineQueueDBAdapter	mOfflineQueueDBAdapter;
	/**
	 * Raw JSON strings of patients and users; empty means fetch from the server, and they are
	 * filled from saved state or, offline, from the local database.
	 */
	private String						mPt							= "";
	private String						mUt							= "";
	/**
	 * Set after a patient pick so the next afterTextChanged closes the dropdown that setText would
	 * open.
	 */
	private boolean					mPatientSelected			= false;
	private ListPopupWindow					mListPopupWindow;																	// people
	private ListPopupWindow					mPatientPopupWindow;																// patient

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		mContext = this;
		// Phones are locked to portrait; tablets keep their rotation.
		if (!Utilities.isTablet(this))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Injection must come before getUsersLists, which calls mScheduleWebService.
		CoreApplication.get(this).getAppComponent().inject(this);

		setContentView(R.layout.message_compose);
		// Binding needs the layout set first, or the @BindView fields stay null.
		ButterKnife.bind(this);

		mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
		mMessageDBAdapter = new MessageDBAdapter(mContext);
		mMasterDBAdapter = new MasterDBAdapter(mContext);

		// Agency and user ids together form the "agency:user" key used for offline list lookups.
		mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
		mUserId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "");
		mUserName = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");

		// The intent must carry the "replyType" extra; "replyall" selects reply-all here and again
		// in makeView.
		if(getIntent().getStringExtra("replyType").equals("replyall")){
			getSupportActionBar().setTitle("Reply All");
		}else {
			getSupportActionBar().setTitle("Reply Message");
		}

		try
		{
			// A parse failure is only logged, so later reads in makeView would fail on the null
			// object.
			mJSONObject = new JSONObject(getIntent().getStringExtra("messageObject"));
			System.out.println("msgobjjj!" + mJSONObject);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Logging.i("Info", "ComposeActivity");

		// Log out this activity
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_REPLY_MESSAGE_ACTIVITY);

		// After recreation the attachment path and raw lists come back, so getUsersLists can
		// rebuild from strings without a request.
		if (savedInstanceState != null)
		{
			mSelectedImagePath = savedInstanceState.getString("AttachmentPath");
			mUt = savedInstanceState.getString("userItem");
			mPt = savedInstanceState.getString("PatientItem");

		}
		// Asynchronous; the views are wired up only when the lists are ready.
		getUsersLists();
	}

	/**
	 * Runs once the user and patient lists are loaded, since the recipient chips are built from
	 * mUserMap.
	 */
	private void makeView()
	{

		// patient drop down list
		mAutoCompleteTextView.addTextChangedListener(this);
		// The patient field filters mPatientItem as the user types; the dropdown size is fixed in
		// pixels.
		mAutoCompleteTextView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, mPatientItem));
		mAutoCompleteTextView.setDropDownWidth(700);
		mAutoCompleteTextView.setDropDownHeight(600);

		Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);


		// person dropdown list
		String[] mItemArray  = new String[mUserItem.size()];
		// Snapshot of the user rows taken now; later changes to mUserItem do not reach this
		// adapter.
		final String[] mUI = mUserItem.toArray(mItemArray);		//convert arraylist to array
		mChipsMultiAutoCompleteTextview.setDropDownWidth(700);
		mChipsMultiAutoCompleteTextview.setDropDownHeight(600);
		mChipsMultiAutoCompleteTextview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, mUI));
		// The comma tokenizer separates chips by commas, matching the ", " split done at send.
		mChipsMultiAutoCompleteTextview.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());

		String Reply="";

		try
		{

			String replyType=getIntent().getStringExtra("replyType");
			String senderId=mJSONObject.getString("SenderId");

			// Reply-all builds an ordered id-to-name map with the sender first and then the
			// ';'-separated RecipientIds; the LinkedHashMap drops repeated ids and keeps first
			// order.
			if(replyType.equalsIgnoreCase("replyall")&& !mUserMap.isEmpty()){

				String currentUser=getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "DalmefenPrefs");
				LinkedHashMap<String, String>	namesById=new LinkedHashMap<String, String>();
				String recipientIds[]=mJSONObject.getString("RecipientIds").split(";");
				List<String> mRecipientList=new ArrayList<String>();
				mRecipientList.add(senderId);

				Collections.addAll(mRecipientList, recipientIds);

				for(int j=0;j<mRecipientList.size();j++){

					// Ids missing from mUserMap are stored with a null name.
					namesById.put(mRecipientList.get(j), mUserMap.get(mRecipientList.get(j)));

				}

				Set<String> userIds=namesById.keySet();

				// Every id except the current user's becomes a chip; e.g. sender "5", RecipientIds
				// "9;12", current user "9" gives "name5,name12,".
				for(String userId:userIds){

					if(!currentUser.equals(userId)){

						Reply+=namesById.get(userId) +",";
					}

					// When the map holds a single id, the current user's name is appended as well,
					// so the list is not left empty when that id is the user's own.
					if(namesById.size()==1){
						Reply+=namesById.get(currentUser) +",";
					}
				}

				mChipsMultiAutoCompleteTextview.setChips(Reply+",");
			}else{

				// Plain reply addresses only the original sender.
				mChipsMultiAutoCompleteTextview.setChips(mUserMap.get(senderId));

			}


			String regarding;
			regarding= mJSONObject.getString("Regarding");
			// An empty Regarding leaves the field blank with a hint instead of text.
			if(Strings.isNullOrEmpty(regarding))
			mAutoCompleteTextView.setHint("Touch to add patient from list");
			else
				mAutoCompleteTextView.setText(regarding);



			String subject;
			subject= mJSONObject.getString("Subject");
			// The check is case-sensitive: "Budget" becomes "RE: Budget", "RE: Budget" is kept,
			// and "Re: Budget" gets a second prefix.
			if(!subject.contains("RE:"))
			mSubjectText.setText(String.format("%s%s", "RE: ", subject));
			else
				mSubjectText.setText(subject);



			String body;
			body= mJSONObject.getString("Body");
			mDisplayName = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
			SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
			Date mDate = new Date();
			// Recipients, patient and subject must already be set, because the signature header is
			// built from their current text; the header uses "MM/dd/yyyy hh:mm a" and is followed
			// by a separator and the original body.
			mComposeText.setText(mComposeText.getText().toString() + MessagesUtil.constructMessageSignature(mDisplayName, mChipsMultiAutoCompleteTextview.getText().toString(), mAutoCompleteTextView.getText().toString(), mSubjectText.getText().toString(), mSimpleDateFormat.format(mDate)) + "\n\n________________________________________\n\n" + body);


		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}

		// Both popups share this activity as their item listener, and mArrayAdapter is reassigned
		// below; each popup keeps the adapter it was given.
		mArrayAdapter = new ArrayAdapter<String>(this, R.layout.person_select_list_item, mPatientItem);
		mPatientPopupWindow = new ListPopupWindow(this);

		mPatientPopupWindow.setAdapter(mArrayAdapter);
		mPatientPopupWindow.setAnchorView(mAutoCompleteTextView);
		mPatientPopupWindow.setOnItemClickListener(this);
		mPatientPopupWindow.setWidth(700);
		mPatientPopupWindow.setHeight(600);
		mPatientPopupWindow.setModal(true);

		((ImageView)findViewById(R.id.add)).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Focus must move first, because onItemClick chooses the list to act on by which
				// field has focus.
				mAutoCompleteTextView.requestFocus();
				mPatientPopupWindow.show();
			}
		});

		mArrayAdapter = new ArrayAdapter<String>(this, R.layout.person_select_list_item, mUserItem);
		mListPopupWindow = new ListPopupWindow(this);

		mListPopupWindow.setAdapter(mArrayAdapter);
		mListPopupWindow.setAnchorView(mChipsMultiAutoCompleteTextview);
		mListPopupWindow.setOnItemClickListener(this);
		mListPopupWindow.setWidth(700);
		mListPopupWindow.setHeight(600);
		mListPopupWindow.setModal(true);
		((ImageView)findViewById(R.id.addperson)).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Focus on the chips field makes onItemClick treat the pick as a user.
				mChipsMultiAutoCompleteTextview.requestFocus();
				mListPopupWindow.show();
			}
		});

		mAddAttachmentImage.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				showOptions();
			}
		});
		((ImageView)findViewById(R.id.remove)).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Clears the path to an empty string, not null; at send an empty path skips
				// encoding.
				mAttachField.setVisibility(View.GONE);
				mSelectedImagePath = "";
				mAttachText.setText(mSelectedImagePath);
				mAddAttachmentImage.setVisibility(View.VISIBLE);
			}
		});

		// Restores the attachment row after recreation, showing only the file name after the last
		// '/'.
		if (mSelectedImagePath != null)
		{
			mAttachField.setVisibility(View.VISIBLE);
			mAttachText.setText(mSelectedImagePath.substring(mSelectedImagePath.lastIndexOf("/") + 1));
			mAddAttachmentImage.setVisibility(View.GONE);
			Logging.i("info",
							"makeView attachment filepath:" + mSelectedImagePath.substring(mSelectedImagePath.lastIndexOf("/") + 1));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.message_compose_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle action bar item clicks here.
		switch (item.getItemId())
		{
			// Send reads all fields at click time, so later edits to the prefilled text are what
			// gets posted.
			case R.id.message_menu_send:

				try
				{

					mParams.put("Subject", mSubjectText.getText().toString());
					mParams.put("Regarding", mAutoCompleteTextView.getText().toString());
					String tokenId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
					String userId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("LoginId", "DalmefenPrefs");
					String deviceId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");
					// The endpoint is the stored base URL plus "/api/Messages?".
					String ActionURL = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs") + "/api/Messages" + "?";
					mToken.put("tokenid", tokenId);
					mToken.put("deviceid", deviceId);
					mToken.put("url", ActionURL);

					mParams.put("UserId", userId);
					mParams.put("LoginId", userId);
					mParams.put("AgencyId", mAgencyId);
					mParams.put("FromName", mDisplayName);
					mParams.put("Body", mComposeText.getText().toString());
					String recipientIds = "", recipientNames = "";

					// A patient picked from the popup has already put PatientId; otherwise the
					// typed text must match a "LAST, FIRST" upper-case key, and a name not in the
					// map gives null, which org.json's put treats as removing the key.
					if (!mParams.has("PatientId"))
					{
						String mString = mAutoCompleteTextView.getText().toString();
						mParams.put("PatientId", mPatientMap.get(mString));
					}

					// Chip text is split on ", ", and each name has whitespace runs collapsed to
					// one space before the mUserIdMap lookup; recipientIds joins the ids with ';',
					// e.g. "7;12;".
					recipientNames = mChipsMultiAutoCompleteTextview.getText().toString() + " ";

					String[] recipientNameArray = recipientNames.split(", ");
					String[] recipientIdArray = new String[recipientNameArray.length];
					for (int i = 0; i < recipientNameArray.length; i++)
					{
						recipientNameArray[i] = recipientNameArray[i].replaceAll("\\s+", " ");
						recipientIdArray[i] = mUserIdMap.get(recipientNameArray[i]);
						recipientIds += recipientIdArray[i] + ";";
					}

					// This record is used only for local storage when the post goes offline.
					MessageData mMessageData = new MessageData();

					JSONArray mJsonArray = new JSONArray(Arrays.asList(recipientIdArray));
					// put rather than accumulate: if Recipients is already present in mParams, the
					// value is replaced instead of becoming an array holding both entries.
					mParams.put("Recipients", mJsonArray);
					// An empty path leaves HasAttachment unset; a non-empty one puts the encoded
					// file into mParams before the body is serialized below.
					if (mSelectedImagePath != null)
					{
						if (!mSelectedImagePath.equals(""))
						{
							base64Encode(mSelectedImagePath);
							mMessageData.setHasAttachment("true");
						}
					}
					else
						mMessageData.setHasAttachment("false");
					mMessageData.setId(Utilities.getCurrentTimeStamp());
					mMessageData.setBody(mComposeText.getText().toString());
					mMessageData.setSubject(mSubjectText.getText().toString());
					// Pattern with a literal 'Z' appended to the device-local time.
					String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(new Date());
					mMessageData.setCreated(date);
					mMessageData.setSenderId(mUserId);
					mMessageData.setSenderName(mUserName);
					mMessageData.setRecipientIds(recipientIds);
					mMessageData.setRecipientNames(recipientNames);
					mMessageData.setMessageTypeId("2");
					mMessageData.setPatientId(mPassPatientId);
					mMessageData.setPatientName(mAutoCompleteTextView.getText().toString());
					// The body is serialized now, so changes to mParams after this call do not
					// affect this request.
					mScheduleWebService.postDataToServer(ActionURL, mParams.toString(), new SimpleApiCallback<ApiResponse>()
					{
						@Override
						public void onSuccess(ApiResponse response)
						{
							// Only status "201" raises the success notification, but any success
							// closes the screen.
							if(response.getStatusCode().equals("201")) {
								if (NotificationUtil.isOreoOrHigher()) {
									NotificationUtil.sendChannelNotification(ReplyMessageActivity.this, "Message sent successfully.", "Notification");
								} else {
									createNotification("Message sent successfully.");
								}
							}
							finishWithResult();
						}

						@Override
						public void onFailure(String message)
						{
							// Oreo and later use a notification channel; older versions build the
							// notification directly.
							if (NotificationUtil.isOreoOrHigher()) {
								NotificationUtil.sendChannelNotification(ReplyMessageActivity.this, "Message could not be sent at this time.", "Notification");
							} else {
								createNotification("Message could not be sent at this time.");
							}
							// The local attachment file is deleted and the screen closed only when
							// a path is set; with a null path the screen stays open.
							if (mSelectedImagePath != null)
							{
								File file = new File(mSelectedImagePath);
								file.delete();
								finishWithResult();
							}
						}

						@Override
						public void onFailure(ApiResponse response)
						{
							if (NotificationUtil.isOreoOrHigher()) {
								NotificationUtil.sendChannelNotification(ReplyMessageActivity.this, "Message could not be sent at this time.", "Notification");
							} else {
								createNotification("Message could not be sent at this time.");
							}
							if (mSelectedImagePath != null)
							{
								File file = new File(mSelectedImagePath);
								file.delete();
								finishWithResult();
							}
						}

						@Override
						public void onOffline(boolean isUsingOffline)
						{
							// Offline, the message is saved locally with status "1", and a POST
							// with the same URL and body is queued under the upload tag plus a
							// timestamp, so it can be sent when the network returns.
							SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
							Date mDate = new Date();

							String displayName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
							String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
							String dateCreated = mSimpleDateFormat.format(mDate);
							mMessageDBAdapter.addMessageList(mMessageData);
							mMessageDBAdapter.updateMessageStatus(mMessageData, "1", mUserId);
							mOfflineQueueDBAdapter.addQueueItem(displayName, agencyName, ConstantUtil.TAG_UPLOAD
											+ Utilities.getCurrentTimeStamp(), null, "POST", ActionURL, mParams.toString(),
											Utilities.getCurrentTimeStamp(), mAutoCompleteTextView.getText().toString(), dateCreated,
											"Reply Message", ConstantUtil.TAG_UPLOAD_VALUE, "replyMessage");
							finishWithResult();
						}
					});

				}
				catch (JSONException e)
				{
					e.printStackTrace();
					Utilities.crashlyticsLogException(mContext, e);
				}

				System.out.println("is clicking send button");
				break;
			// The up arrow goes through onBackPressed, which closes with a result.
			case android.R.id.home:
				onBackPressed();
				break;
			default:
				break;
		}
		// Every item is reported as handled, including unknown ones.
		return true;
	}



	/**
	 * Notification for versions before Oreo.
	 */
	protected void createNotification(String message)
	{
		try
		{
			NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
			Intent intent = new Intent();
			intent.setClass(ReplyMessageActivity.this, android.app.Notification.class);

			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

			long now = System.currentTimeMillis();

			// A random id, seeded from the clock, is made on each call, so notifications generally
			// stack rather than replace one another.
			Random rand = new Random(now);

			String myMsg = "Notification";
			android.app.Notification notification = new android.app.Notification.Builder(this).setContentTitle(myMsg).setContentText(message).setSmallIcon(R.drawable.ic_launcher).getNotification();
			notification.contentIntent = pendingIntent;
			// Auto-cancel removes the notification when tapped; DEFAULT_ALL applies default sound,
			// vibration and lights.
			notification.flags = notification.flags | android.app.Notification.FLAG_AUTO_CANCEL;
			notification.defaults = android.app.Notification.DEFAULT_ALL;
			notificationManager.notify(rand.nextInt(), notification);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Utilities.crashlyticsLogException(mContext, ex);
		}
	}


	

	@Override
	public void onPause()
	{
		super.onPause();
		// Removed here and added in onResume, so update runs only while the screen is in the
		// foreground.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
	}

	/**
	 * Item 0 opens the gallery and item 1 the camera; each first checks the permission, and a
	 * denial, temporary or permanent, opens the permission-denied screen.
	 */
	protected void showOptions()
	{
		final AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
		mAlertDialog.setIcon(R.drawable.ic_launcher);
		mAlertDialog.setTitle("Select Attachment Type");
		final ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.select_agency);

		listAdapter.add("From File");
		listAdapter.add("From Camera");

		mAlertDialog.setAdapter(listAdapter, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if (which == 0)
				{
					if(isPermissionGranted(ReplyMessageActivity.this,android.Manifest.permission.READ_EXTERNAL_STORAGE)){
						openFileFromGallery();
					}else {
						requestForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
							@Override
							public void permissionGranted() {
								openFileFromGallery();
							}

							@Override
							public void permissionRevoked() {
								startPermissionDeniedActivity(ReplyMessageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
							}

							@Override
							public void permissionForeverRevoked() {
								startPermissionDeniedActivity(ReplyMessageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
							}
						});
					}
				}
				else if (which == 1)
				{
					String[] cameraPermission = {Manifest.permission.CAMERA};
						if(isPermissionGranted(ReplyMessageActivity.this,android.Manifest.permission.CAMERA)){
							openCameraIntent();
						}else {
							requestForPermission(cameraPermission, new PermissionCallback() {
								@Override
								public void permissionGranted() {
									openCameraIntent();
								}

								@Override
								public void permissionRevoked() {
									startPermissionDeniedActivity(ReplyMessageActivity.this, Manifest.permission.CAMERA);
								}

								@Override
								public void permissionForeverRevoked() {
									startPermissionDeniedActivity(ReplyMessageActivity.this, Manifest.permission.CAMERA);
								}
							});
						}
				}
			}
		});

		// Showing a dialog on a finishing activity can fail, so it is skipped then.
		if (!isFinishing())
		{
			mAlertDialog.show();
		}

	}

		/**
		 * Opens the camera to take a picture for attachment
		 */
		final void openCameraIntent(){
			// The path is stored before launch because the camera writes to the file and returns
			// no path; onSaveInstanceState keeps it if the activity is recreated meanwhile.
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			File photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Calendar.getInstance().getTimeInMillis() + ".png");
			mSelectedImagePath = photo.getAbsolutePath();
			// The FileProvider authority is the package name plus ".provider" and must match the
			// provider declared for the app.
			Uri mPhotoUri = FileProvider.getUriForFile(this,getPackageName()+ ".provider",photo);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
			startActivityForResult(intent, 2);
		}



	/**
	 * Request code 1 picks an image from local storage through a chooser.
	 */
	final void openFileFromGallery(){
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		i.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		startActivityForResult(Intent.createChooser(i, "Choose a file"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Code 1 turns the gallery Uri into a file path and code 2 uses the camera's target path;
		// both are resized, and attachImage receives the resulting path.
		switch (requestCode) {
			case 1:
			if (resultCode == Activity.RESULT_OK){
				Utilities.resizeFile(Utilities.getPath(data.getData(), this), this, (String filePath) -> {
					attachImage(filePath);
				});


				}
				break;
			case 2:
			if (resultCode == Activity.RESULT_OK){
				Utilities.resizeFile(mSelectedImagePath, this, (String filePath) -> {
					attachImage(filePath);
				});
			}
			else{
				// A cancelled capture clears the path so send does not attach the empty target
				// file.
				mSelectedImagePath = null;
			}
			break;
	}
	}

	/**
	 * Stores the final attachment path and shows its file name, e.g. ".../Pictures/123.png" shows
	 * "123.png".
	 */
	private void attachImage(String path) {
		mSelectedImagePath = path;
		mAttachField.setVisibility(View.VISIBLE);
		mAddAttachmentImage.setVisibility(View.GONE);
		mAttachText.setText(mSelectedImagePath.substring(mSelectedImagePath.lastIndexOf("/") + 1));
	}

	/**
	 * Reads the whole file into memory in 1 KB chunks and sends the OneLineBase64 form; the other
	 * two encodings are built only for logging.
	 */
	public void base64Encode(String mCurrentPhotoPath)
	{
		FileInputStream inputStream = null;
		try
		{
			String encodedBase64 = "";
			File f = new File(mCurrentPhotoPath);
			inputStream = new FileInputStream(f.getAbsolutePath());
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			int bytesRead = 0;
			while ((bytesRead = inputStream.read(buffer)) != -1)
			{
				output.write(buffer, 0, bytesRead);
			}

			byte[] bytes = output.toByteArray();
			byte[] logBytes = output.toByteArray();
			String encodedDefault = Base64.encodeToString(logBytes, Base64.DEFAULT);
			// bytesRead is -1 after the loop, so it sets every Base64 flag here
			String encodedAllFlags = Base64.encodeToString(logBytes, bytesRead);
			encodedBase64 = OneLineBase64.encode(bytes);
			// FileName is cut from mSelectedImagePath, which is the argument at the only call,
			// between the last '/' and the last '.', e.g. "/a/123.png" gives "123"; the path must
			// have a '.' after its last '/'.
			AttachmentInput.put("FileName",
							mSelectedImagePath.substring(mSelectedImagePath.lastIndexOf("/") + 1,
											mSelectedImagePath.lastIndexOf(".")));
			AttachmentInput.put("Attachment", encodedBase64);
			mParams.put("AttachmentInput", AttachmentInput);
			Logging.v("FROM CLASS", ": " + encodedBase64);
			Logging.v("log_tag", "base64: " + encodedAllFlags);

			Logging.v("log_tag", "base64: " + encodedDefault);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}
		finally
		{
			// The stream is closed in every case, including when reading or JSON building fails.
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Raw lists are saved as strings, or "" when not loaded, so an empty value makes
		// getUsersLists fetch again after restore.
		outState.putString("AttachmentPath", mSelectedImagePath);
		outState.putString("PatientItem", mPatientList != null ? mPatientList.toString() : "");
		outState.putString("userItem", mUserList != null ? mUserList.toString() : "");
	}

	/**
	 * Every user needs FirstName, LastName, Id and Credentials; a missing key stops the loop and
	 * leaves the entries built so far.
	 */
	private void makeUserHaspMap(String usersString)
	{
		try
		{
			mUserList = new JSONArray(usersString);
			for (int i = 0; i < mUserList.length(); i++)
			{
				JSONObject laPatientObject = mUserList.getJSONObject(i);
				String mFirstName = laPatientObject.getString(TAG_FIRST_NAME);
				String mId = laPatientObject.getString(TAG_USER_ID);
				String mLastName = laPatientObject.getString(TAG_LAST_NAME);
				String mCredentials = laPatientObject.getString(TAG_CREDENTIALS);
				String li = " " + mFirstName + " " + mLastName + " " + mCredentials;
				mUserMap.put(mId, mFirstName + " " + mLastName + " " + mCredentials);
				// The key is trimmed to match chip names; two users with the same name leave the
				// later id in this map.
				mUserIdMap.put((mFirstName + " " + mLastName + " " + mCredentials).trim(), mId);
				mUserItem.add(li);
				Logging.d("Insert users' info to DB: ", "Inserting ..");

			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}
	}

	/**
	 * Patient rows show " First Last", while the lookup key is "LAST, FIRST" in upper case, e.g.
	 * "LEE, ANN".
	 */
	private void makePatientHashMap(String patientString)
	{
		try
		{
			mPatientList = new JSONArray(patientString);
			for (int i = 0; i < mPatientList.length(); i++)
			{
				JSONObject laPatientObject = mPatientList.getJSONObject(i);
				String mFirstName = laPatientObject.getString(TAG_FIRST_NAME);
				String mId = laPatientObject.getString(TAG_USER_ID);
				String mLastName = laPatientObject.getString(TAG_LAST_NAME);
				String li = " " + mFirstName + " " + mLastName;
				mPatientMap.put(mLastName.toUpperCase() + ", " + mFirstName.toUpperCase(), mId);
				mPatientItem.add(li);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Utilities.crashlyticsLogException(mContext, e);
		}
		catch (NullPointerException exc)
		{
			exc.printStackTrace();
			Utilities.crashlyticsLogException(mContext, exc);
		}
	}

	/**
	 * With no saved users, users are fetched first and patients after, either from saved text or
	 * the server; offline at either step reads both from the local database by "agency:user"; a
	 * failed request shows an alert and makeView is not called.
	 */
	public void getUsersLists()
	{
		mUserItem.clear();
		mPatientItem.clear();
		mUserMap.clear();
		mUserIdMap.clear();
		// The stored base URL is shared by both list endpoints.
		final String ActionURL = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs") + "/api/Users";
		final String PatientUrl = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs") + "/api/Patients";

		if (mUt.equals(""))
		{
			mScheduleWebService.getLists(ActionURL, new SimpleApiCallback<ApiResponse>()
			{

				@Override
				public void onSuccess(ApiResponse response)
				{
					makeUserHaspMap(response.getEntityString());
					if (mPt.equals(""))
					{
						mScheduleWebService.getLists(PatientUrl, new SimpleApiCallback<ApiResponse>()
						{

							@Override
							public void onSuccess(ApiResponse response)
							{
								makePatientHashMap(response.getEntityString());
								makeView();
							}

							// A failed patient response gives no alert, and the view is not built.
							@Override
							public void onFailure(ApiResponse response) {

							}

							@Override
							public void onFailure(String message)
							{
								if (!Strings.isNullOrEmpty(message)) {
									Utilities.showAlert(mContext, message);
								}
							}

							@Override
							public void onOffline(boolean isUsingOffline)
							{
								mPt = mMasterDBAdapter.getListOfPatients(mAgencyId + ":" + mUserId);
								if (mPt != null)
									makePatientHashMap(mPt);
								makeView();
							}
						});
					}
					else
					{
						makePatientHashMap(mPt);
						makeView();
					}
				}

				@Override
				public void onFailure(String message)
				{
					Utilities.showAlert(mContext, !Strings.isNullOrEmpty(message) ? message : "The user list could not be loaded.");
				}

				@Override
				public void onFailure(ApiResponse response)
				{
					Utilities.showAlert(mContext, "The user list could not be loaded.");
				}

				@Override
				public void onOffline(boolean isUsingOffline)
				{
					// Offline, a null result from the database skips parsing, but makeView still
					// runs with whatever lists exist.
					mUt = mMasterDBAdapter.getListOfRecipients(mAgencyId + ":" + mUserId);
					if (mUt != null)
						makeUserHaspMap(mUt);
					mPt = mMasterDBAdapter.getListOfPatients(mAgencyId + ":" + mUserId);
					if (mPt != null)
						makePatientHashMap(mPt);
					makeView();
				}
			});
		}
		else
		{
			// Both lists come from saved text, so no request is made.
			makeUserHaspMap(mUt);
			makePatientHashMap(mPt);
			makeView();
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back closes the screen through finishWithResult, as a finished send does, instead of the
		// default finish.
		finishWithResult();
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		// The focused field decides which popup was used; the user pick is appended as a chip
		// followed by a comma.
		if (mChipsMultiAutoCompleteTextview.isFocused())
		{
			String text = mUserItem.get(position).trim();

			mChipsMultiAutoCompleteTextview.setChips(mChipsMultiAutoCompleteTextview.getText().toString() + text + ",");
			mListPopupWindow.dismiss();
		}

		// Positions in mPatientItem follow mPatientList, so the same index gives the patient's id.
		if (mAutoCompleteTextView.isFocused())
		{
			String text = mPatientItem.get(position);
			mAutoCompleteTextView.setText(text);

			for (int i = 0; i < mPatientList.length(); i++)
			{
				if (position == i)
				{
					try
					{
						mPassPatientId = mPatientList.getJSONObject(i).getString(TAG_USER_ID);
						// Putting PatientId here makes send skip the name-based lookup in
						// mPatientMap.
						mParams.put("PatientId", mPassPatientId);
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						Utilities.crashlyticsLogException(mContext, e);
					}
					mPatientSelected = true;
					mAutoCompleteTextView.dismissDropDown();
					mPatientPopupWindow.dismiss();
				}
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// setText from a popup pick can reopen the autocomplete dropdown; the flag closes it once
		// and then resets.
		if (mPatientSelected)
		{
			mAutoCompleteTextView.dismissDropDown();
			mPatientSelected = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	/**
	 * Called by the network receiver's observable while the screen is resumed; shows the offline
	 * indicator and posts queued uploads with the upload tag.
	 */
	@Override
	public void update(Observable observable, Object data)
	{
		Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
		Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
	}
}
