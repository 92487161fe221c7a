/*
 * Shows a paged list of a patient's earlier notes for one task and opens a chosen note as a PDF.
 * initializeUI reads the task, episode and patient ids from the intent. getPreviousNotes then asks
 * the schedule web service for page mIndex of mCount notes. Its callback either replaces the list
 * (first page) or appends to it (later pages), caches the notes through VisitHistoryDBAdapter, and
 * falls back to that cache when offline. A scroll listener raises mIndex and requests the next
 * page once the last row is visible, with loadNextPage keeping requests from overlapping.
 * Selecting a note fetches its PDF through either the PDF web service or ApiServiceHandler, and
 * stores the bytes for offline viewing.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VisitHistoryDBAdapter;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.DateFormatUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer receives connectivity changes from NetworkConnectionBroadcastReceiver.
 * ResponseReceiver.Receiver receives replies to requests sent through ApiServiceHandler, routed by
 * request name.
 */
public class VisitHistoryActivity extends BaseActivity implements Observer, ResponseReceiver.Receiver
{
	@BindView(R.id.header)
	RelativeLayout mOfflineIndicator;
	/**
	 * Generic message used for failed list loads and for error replies that have no more specific
	 * handling.
	 */
	@BindString(R.string.something_wrong)
	String Error;

	@BindView(R.id.previous_notes_listview)
	RecyclerView listView_pre_notes;

	@BindView(R.id.timestamp_visit_history)
	TextView lastUpdatedText;

	private ScheduleDBAdapter mScheduleDBAdapter;
	private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
	private String mLastUpdatedTimestamp;
	private String mTaskOwner;
	private String mTaskName;
	private String mVisitDate;

	@BindView(R.id.no_visit_history)
	TextView tv_novh;

	@BindString(R.string.no_history)
	String NoVisitHistoryAvailable;

	/**
	 * Prefix joined directly to mLastUpdatedTimestamp to say that no history existed as of that
	 * time.
	 */
	@BindString(R.string.no_history_available_as_of)
	String NoVisitHistoryAvailable_updatedTextVisibility;

	private Context context;
	private Bundle extras;
	private String patientId;
	private String episodeId;
	private String taskId;
	private String patientName;

	@BindString(R.string.pdf_failure_message)
	String failure_message;

	@BindString(R.string.pdf_success_message)
	String success_message;

	@Inject
	IPdfWebService mPdfWebservice;

	/**
	 * Id of the most recently selected note. The "getPDF" reply in onReceiveSuccess stores and
	 * shows its bytes under this id, because that reply does not carry the id itself.
	 */
	String noteId;
	/**
	 * Set by getPreviousNotes from preferences. The non-GUID PDF path in onPreviousNoteSelected
	 * builds its URL from it, so that path relies on getPreviousNotes having run first, which
	 * onCreate ensures.
	 */
	private String baseApiUrl;
	/**
	 * Becomes true once any list has been shown. onReceiveSuccess checks it so that an empty "[]"
	 * reply shows the no-history text only when nothing is on screen yet.
	 */
	private boolean showVisitHistory = false;
	private List<PreviousNote> previousNotesList = new ArrayList<PreviousNote>();
	private PreviousNoteAdapter previousNoteAdapter;

	VisitHistoryDBAdapter mVisitHistoryDBAdapter;
	/**
	 * Refreshed by the scroll listener on each downward scroll to decide whether the end of the
	 * list is reached.
	 */
	private int pastVisiblesItems, visibleItemCount, totalItemCount;
	private LinearLayoutManager mLayoutManager;
	/**
	 * Zero-based page number sent as "index". Page 0 replaces the shown list, and any higher page
	 * is appended to it.
	 */
	private int mIndex = 0;
	private int mCount = 20;
	/**
	 * Cleared when a further page is requested and set again only when that page arrives
	 * non-empty. An empty or failed later page therefore leaves it false, and scrolling requests
	 * no more pages.
	 */
	private boolean loadNextPage = true;
	private boolean moreMessagesToLoad = true;

	@Inject
	IScheduleWebService mScheduleWebService;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Registered again in onResume and removed in onPause. java.util.Observable ignores an
		// observer that is already registered, so the second add does not cause duplicate updates.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visit_history_list);
		// Injection must happen before getPreviousNotes, which sends no request while
		// mScheduleWebService is null.
		CoreApplication.get(this).getAppComponent().inject(this);
		ButterKnife.bind(this);

		if(!Utilities.isTablet(this)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		context = this;

		mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(this);

		mScheduleDBAdapter = new ScheduleDBAdapter(context);

		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setTitle(R.string.previous_notes);

		mVisitHistoryDBAdapter = new VisitHistoryDBAdapter(context);

		// initializeUI must run before getPreviousNotes, because it reads the intent ids that go
		// into the request.
		initializeUI();
		getPreviousNotes();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Utilities.logAnalyticEvent("To Visit History", context);
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

		// The database adapters are rebuilt on every resume, replacing the ones created in
		// onCreate.
		mVisitHistoryDBAdapter = new VisitHistoryDBAdapter(context);
		mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
		mScheduleDBAdapter = new ScheduleDBAdapter(context);
		getSupportActionBar().setTitle(R.string.previous_notes);
	}

	@Override
	protected void onPause()
	{
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
		super.onPause();
	}

	private void initializeUI()
	{
		listView_pre_notes.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(context);
		listView_pre_notes.setLayoutManager(mLayoutManager);
		listView_pre_notes.setItemAnimator(new DefaultItemAnimator());
		// previousNoteAdapter has not been assigned yet at this point. The callbacks in
		// getPreviousNotes create an adapter and attach it once the first data arrives.
		listView_pre_notes.setAdapter(previousNoteAdapter);
		listView_pre_notes.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				// Only downward scrolls can trigger paging. Example: 6 visible children starting
				// at position 14 with 20 items gives 6 + 14 = 20 >= 20, so mIndex goes from 0 to 1
				// and page 1 is requested.
				if (dy > 0)
				{
					visibleItemCount = mLayoutManager.getChildCount();
					totalItemCount = mLayoutManager.getItemCount();
					pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
					if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
					{
						if (loadNextPage && moreMessagesToLoad)
						{
							loadNextPage = false;
							mIndex++;
							getPreviousNotes();
						}
					}
				}
			}
		});
		Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);

		// These ids feed every list and PDF request. taskId also keys the saved last-updated
		// timestamp.
		extras = getIntent().getExtras();
		taskId = extras.getString("taskId");
		episodeId = extras.getString("episodeId");
		patientId = extras.getString("patientId");
		patientName = extras.getString("patientName");
	}

	private void getPreviousNotes()
	{
		SharedPreferences getPrefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
		this.baseApiUrl = getPrefs.getString("BaseApiUrl", "DalmefenPrefs");
		String URL = baseApiUrl + "/api/Task/" + taskId + "/AllPreviousNotes?anc=";
		// With mIndex 1 and mCount 20 this ends in "&index=1&count=20". The whole query string is
		// encrypted and appended after "anc=" in the URL.
		String notesData = "episodeId=" + episodeId + "&patientId=" + patientId + "&index=" + mIndex + "&count=" + mCount;
		try
		{
			String prevNotes = Crypto.Encrypt(notesData);
			String combine = URL + prevNotes;

			// Every callback path below dismisses this loader.
			Progress.showLoading(context);
			JSONObject postData = new JSONObject();
			try
			{
				baseApiUrl = context.getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
				postData.put("patientId", patientId);
				postData.put("taskId", taskId);
				postData.put("episodeId", episodeId);
				postData.put("patientName", patientName);

				if (mScheduleWebService != null)
				{
					mScheduleWebService.getListOfVisitHistory(combine, postData, new SimpleApiCallback<List<PreviousNote>>()
					{
						@Override
						public void onSuccess(List<PreviousNote> data)
						{
							// A further page (mIndex above 0) is added to the list shown, and an
							// empty one ends the paging. The first page replaces the current list.
							if (mIndex > 0)
							{
								Progress.dismiss();
								if (!Collections.isNullOrEmpty(data))
								{
									previousNoteAdapter.addAll(data);
									mVisitHistoryDBAdapter.saveVisitHistory(data, episodeId, patientId, taskId);
									loadNextPage = true;
								}
								return;
							}
							// First page: the returned list becomes the held list, and a fresh
							// adapter is built over it.
							previousNotesList = data;
							Progress.dismiss();
							showVisitHistory = true;
							if (!Collections.isNullOrEmpty(previousNotesList))
							{
								tv_novh.setVisibility(View.GONE);
								previousNoteAdapter = new PreviousNoteAdapter(context, previousNotesList);
								listView_pre_notes.setAdapter(previousNoteAdapter);
								mVisitHistoryDBAdapter.saveVisitHistory(previousNotesList, episodeId, patientId, taskId);
								previousNoteAdapter.setOnItemClickListener(note -> VisitHistoryActivity.this.onPreviousNoteSelected(note));
							} else
							{
								tv_novh.setVisibility(View.VISIBLE);
								// mLastUpdatedTimestamp may come from setTimestampText, which runs
								// right after the request is sent, or from an earlier offline
								// load.
								tv_novh.setText(String.format("%s%s",NoVisitHistoryAvailable_updatedTextVisibility, mLastUpdatedTimestamp));
							}
						}

						@Override
						public void onFailure(String error)
						{
							Progress.dismiss();
							Toasty.error(VisitHistoryActivity.this.context, Error, Toast.LENGTH_LONG).show();
							// This overload also closes the screen, while the ApiResponse overload
							// below only shows the error and keeps the screen open.
							finish();
						}

						@Override
						public void onOffline(boolean isOfflineDataUsed)
						{
							Progress.dismiss();
							// The cache is read by episode and patient only, even though it is
							// saved with the task id as well.
							ArrayList<PreviousNote> data = mVisitHistoryDBAdapter.getVisitHistory(episodeId, patientId);
							if (!Collections.isNullOrEmpty(data))
							{
								tv_novh.setVisibility(View.GONE);
								showVisitHistory = true;
								previousNoteAdapter = new PreviousNoteAdapter(context, data);
								listView_pre_notes.setAdapter(previousNoteAdapter);
								previousNoteAdapter.setOnItemClickListener(note -> VisitHistoryActivity.this.onPreviousNoteSelected(note));

								// Reads the time stored by setTimestampText for this task. When
								// none is stored, the current time is shown but not saved.
								mLastUpdatedTimestamp = mScheduleDBAdapter.getLastUpdatedTimestamp(taskId);
								if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty())
								{
									mLastUpdatedTimestamp = DateFormatUtil.formatTimeStamp(new Timestamp(System.currentTimeMillis()));
									lastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
								} else {
									lastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
								}
							}else {

								mLastUpdatedTimestamp = mScheduleDBAdapter.getLastUpdatedTimestamp(taskId);

								if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty())
								{
									mLastUpdatedTimestamp = DateFormatUtil.formatTimeStamp(new Timestamp(System.currentTimeMillis()));
									lastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
									tv_novh.setVisibility(View.VISIBLE);
									tv_novh.setText(NoVisitHistoryAvailable);
								} else
								{
									lastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
									tv_novh.setVisibility(View.VISIBLE);
									tv_novh.setText(String.format("%s%s",NoVisitHistoryAvailable_updatedTextVisibility, mLastUpdatedTimestamp));
								}
							}
						}

						@Override
						public void onFailure(ApiResponse retrofitError) {
							Progress.dismiss();
							Toasty.error(VisitHistoryActivity.this.context, Error, Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (Exception e)
			{
				Utilities.crashlyticsLogException(context, e);
				e.printStackTrace();
			}
		}
		catch (Exception e1)
		{
			Utilities.crashlyticsLogException(context, e1);
			e1.printStackTrace();
		}

		// Runs as soon as the request is dispatched, not when the reply arrives. While online, it
		// stamps the current time and saves it for taskId, so a later offline load can show when
		// data was last fetched.
		if (Utilities.hasInternet(context))
		{
			setTimestampText();
		}
	}

	private void onPreviousNoteSelected(PreviousNote note)
	{
		// Kept in a field so that the asynchronous "getPDF" reply handled in onReceiveSuccess can
		// file its bytes under this note.
		noteId = note.getNoteId();
		if (Utilities.hasInternet(context))
		{
			Progress.showLoading(context);
			// A schema id that is a valid GUID uses the PDF web service. Any other schema id uses
			// the task Document endpoint through ApiServiceHandler, whose reply comes back as
			// "getPDF".
			if (Utilities.isValidGuid(note.getSchemaId()))
			{
				mPdfWebservice.getPdf(note.getSchemaId(), note.getAssessmentType(), noteId, body ->
				 {
					try
					{
						byte[] retrievedByte = body.bytes();
						// Queuing the bytes under the note id is what lets an offline selection
						// find them later through getByteData.
						mDocumentManagerDBAdapter.addQueueItem(noteId, retrievedByte, "", "", "");
						Progress.dismiss();
						Utilities.showPDF(retrievedByte, noteId, VisitHistoryActivity.this);
						Toasty.success(VisitHistoryActivity.this, success_message).show();
					} catch (IOException e)
					{
						e.printStackTrace();
						Progress.dismiss();
						Toasty.error(VisitHistoryActivity.this, failure_message).show();
					}
				}, error ->
				{
					Progress.dismiss();
					Toasty.error(VisitHistoryActivity.this, failure_message).show();
				});
			} else
			{
				// Relies on baseApiUrl as last read by getPreviousNotes.
				String URL = baseApiUrl + "/api/Task/" + noteId + "/Document?anc=";
				String notesData = "patientId=" + patientId + "&episodeId=" + episodeId;
				try
				{
					String prevNotes = Crypto.Encrypt(notesData);
					String combine = URL + prevNotes;

					Progress.showLoading(context);
					new ApiServiceHandler().sendRequestToApi(VisitHistoryActivity.this, context, "getPDF", RequestType.GET, combine);

				}
				catch (Exception e)
				{
					Utilities.crashlyticsLogException(context, e);
					e.printStackTrace();
				}
			}
		} else
		{
			// Offline, only PDFs downloaded earlier on this device can be opened.
			byte[] rtByte = null;
			rtByte = mDocumentManagerDBAdapter.getByteData(noteId);
			if (rtByte != null)
				Utilities.showPDF(rtByte, noteId, context);
			else
				Toasty.info(context, this.getResources().getString(R.string.not_available_offline), Toast.LENGTH_LONG).show();

		}
	}

	@Override
	public void update(Observable observable, Object o)
	{
		// Called on each connectivity change while the screen is registered. It refreshes the
		// offline indicator and posts the pending upload events.
		Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
		Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
	}

	@Override
	public void onReceiveSuccess(ApiResponse apiResponse)
	{
		// The request name is the one given to ApiServiceHandler when the request was sent.
		if (apiResponse.getRequestName().equals("getPreviousNotes"))
		{
			Progress.dismiss();
			JSONArray jsonArray;
			if (!apiResponse.getEntityString().isEmpty())
			{
				try
				{
					// "[]" with a list already on screen falls through to the else branch. There
					// it parses zero entries and rebuilds the adapter over the existing list.
					if ("[]".equalsIgnoreCase(apiResponse.getEntityString()) && !showVisitHistory)
					{
						tv_novh.setVisibility(View.VISIBLE);
						tv_novh.setText(String.format("%s%s", NoVisitHistoryAvailable_updatedTextVisibility, mLastUpdatedTimestamp));
					} else
					{
						showVisitHistory = true;
						jsonArray = new JSONArray(apiResponse.getEntityString());
						Log.d(jsonArray.toString(), "jsonArray");
						for (int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject entry = jsonArray.getJSONObject(i);

							noteId = entry.getString("Id");
							String schemaId = entry.getString("NoteSchemaId");
							String notetype = entry.getString("noteType");
							String taskDateDetail = entry.getString("Date");
							String[] splited;
							// Separate the task name from the visit date that follows it
							splited = taskDateDetail.split("(?<=[ ])(?=[0-9])");
							mTaskOwner = entry.getString("TaskOwner");
							mTaskName = splited[0];
							mVisitDate = splited[1];
							// Entries are appended to whatever list is already held, not to a
							// fresh one.
							previousNotesList.add(new PreviousNote(noteId, mVisitDate, patientName, mTaskName, mTaskOwner, schemaId, notetype));
						}

						if (!Collections.isNullOrEmpty(previousNotesList))
						{
							tv_novh.setVisibility(View.GONE);
							previousNoteAdapter = new PreviousNoteAdapter(this, previousNotesList);
							listView_pre_notes.setAdapter(previousNoteAdapter);
							mVisitHistoryDBAdapter.saveVisitHistory(previousNotesList, episodeId, patientId, taskId);
							previousNoteAdapter.setOnItemClickListener(this::onPreviousNoteSelected);
						} else
						{
							tv_novh.setVisibility(View.VISIBLE);
							tv_novh.setText(String.format("%s%s", NoVisitHistoryAvailable_updatedTextVisibility, mLastUpdatedTimestamp));
						}
					}
				} catch (JSONException e)
				{
					Utilities.crashlyticsLogException(context, e);
					e.printStackTrace();
				}
			}
		} else if (apiResponse.getRequestName().equals("getPDF"))
		{
			Progress.dismiss();
			byte[] rtByte = apiResponse.getEntity();
			// noteId is whichever note was selected last when this reply arrives.
			mDocumentManagerDBAdapter.addQueueItem(noteId, rtByte, "", "", "");
			Utilities.showPDF(rtByte, noteId, context);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onReceiveError(ApiResponse apiResponse)
	{
		Progress.dismiss();
		if (!Strings.isNullOrEmpty(apiResponse.getRequestName()))
		{
			// 401 raises a session alert. 404 shows the server's "Message" when it is non-empty.
			// Any other code shows the generic error. Replies with no request name only dismiss
			// the loader.
			if (apiResponse.getStatusCode().equals(Integer.toString(401)))
			{
				Utilities.sessionAlert(this);
			} else if (apiResponse.getStatusCode().equals("404"))
			{
				try
				{
					JSONObject responseFor404 = new JSONObject(apiResponse.getEntityString());
					if (!responseFor404.getString("Message").isEmpty())
					{
						Toasty.error(context, responseFor404.getString("Message"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e)
				{
					Utilities.crashlyticsLogException(context, e);
					e.printStackTrace();
				}
			} else
			{
				Toasty.error(context, Error, Toast.LENGTH_LONG).show();
			}
		}
	}

	private void setTimestampText()
	{
		Timestamp ts = new Timestamp(System.currentTimeMillis());
		// Locale.US keeps the AM/PM marker in English on every device. For example, 14:05 renders
		// as "02:05 PM" after the date.
		mLastUpdatedTimestamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).format(ts);
		lastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
		// Saved per task. onOffline reads it back through getLastUpdatedTimestamp(taskId).
		mScheduleDBAdapter.saveTimestamp(mLastUpdatedTimestamp, taskId);
	}
}
