/*
 * Shows a visit note for one task as a list of sections with a detail pane, loading the note's
 * question format from the server when online or from the local document store when offline.
 * Intent extras fill the task fields. The note response then passes through prepareToLoadNotes, an
 * open-note check and a previous-notes request before loadFragment builds the section list.
 * Selecting a section builds a fresh detail fragment, placed beside the list when the layout has a
 * content container and over it otherwise. Back presses save answers locally, merge section
 * completion and close the note with a PUT, queuing the URL when offline or unauthorized; with the
 * EVV preference on, leaving an in-progress visit first checks the device's distance from the
 * patient's address.
 */
package com.welrerix.agencycore.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IOnPatientChartMenuItemSelected;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.schedule.GPSTracker;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.maps.model.LatLng;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives list-fragment selections, bookmark and not-applicable toggles, back-stack changes, API
 * responses and patient-chart menu clicks; all of them act on the shared task fields and the
 * current list and detail fragments.
 */
public class SectionsListActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
		SectionsListFragment.OnItemSelected, NotaCheck.ToggleChildItems, NotesSectionsFragment.ToggleBookmark,
		ResponseReceiver.Receiver, IOnPatientChartMenuItemSelected {

	/**
	 * Assigned only in loadFragment; until then onBackPressed falls straight through to the
	 * default back behaviour.
	 */
	private FragmentManager mFragmentManager;
	private SectionsListFragment sectionsListFrag;
	/**
	 * Set by setView from whether the loaded layout has the section content container; being
	 * static, it holds the last value any instance set.
	 */
	public static boolean isMultiPane;
	/**
	 * Section whose detail fragment is shown or being built; setSectionDetail reads it, and phone
	 * back presses overwrite it from the detail fragment.
	 */
	private String mSelectedSectionLabel = null;
	private HashMap<String, String> mSectionsMap = null;
	/**
	 * Section labels in list order; replaced from the parsed note and then from the list
	 * fragment's callbacks, and used for position lookups and the completed-sections string.
	 */
	private ArrayList<String> sectionLabels = new ArrayList<>();
	/**
	 * Section JSON handed over by onItemSelected and passed unchanged to each new detail fragment.
	 */
	private JSONArray notesList = null;
	private NotesSectionsFragment noteDetailFrag;
	private String patientId = null;
	private String episodeId = null;
	private String navigateTo = null;
	private String taskId = null;
	private String mDisciplineTaskId = null;
	private String verifiedOutTime = null;
	private String mVerifiedInTime = null;
	private Context context;

	private NotesSectionsList list;
	/**
	 * Format built for the fragments; stays null when the response is not a JSON array, which
	 * stops loading in prepareToLoadNotes.
	 */
	private JSONArray newJsonFormat;
	/**
	 * Stays null when the previous-notes request fails or its body is not a JSON array; passed to
	 * the list fragment either way.
	 */
	private JSONArray previousNotesArray;
	private String patientName;

	private String deviceName = Utilities.getDeviceName();
	private String deviceOS = Build.VERSION.RELEASE;

	/**
	 * Static and public; set from the verified extra and from each section selection, and read
	 * when deciding whether to offer the signature dialog.
	 */
	public static boolean isVerify = false;
	/**
	 * Set on every back press and cleared by onBackStackChanged, so only back-stack changes that
	 * follow a back press refresh the visible fragment.
	 */
	private boolean isBackPressed = false;
	/**
	 * Patient coordinates from the address lookup in verifyLocation; startVerify reads them, so it
	 * must only run after that lookup has set them.
	 */
	private LatLng patientloc;
	private String taskName;
	private GPSTracker gps;
	private String visitDate;
	private String scheduleObject;

	/**
	 * URL of the latest close-note PUT; the error callback reuses it when queuing the save for
	 * later upload after a 401.
	 */
	private String mPostUrlToSaveNotes = null;

	private OfflineQueueDBAdapter mOfflineQueueDBAdapter = null;
	private String baseApiUrl;
	private String BaseApiUrl;
	private String timestampForLastSavedNotesToMobile = null;
	private String timeStampForLastUpdatedNotesToServer = null;
	private PatientDBAdapter patientDBAdapter;
	private ScheduleDBAdapter scheduleDBAdapter;
	private DocumentManagerDBAdapter documentManagerDBAdapter;
	/**
	 * From the inProgress extra and section selections; together with the EVV preference and
	 * connectivity it decides whether leaving runs location verification.
	 */
	private boolean inProgress;

	/**
	 * Locks phones to portrait before inflating, reads the extras that every URL and query below
	 * needs, and opens the database adapters before loadNotes, whose offline branch uses them at
	 * once. The loading indicator shown here is dismissed by whichever load path finishes or
	 * fails.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!Utilities.isTablet(this)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.sections_frag);
		getExtras();

		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_SECTIONLIST_ACTIVITY);

		context = this;
		Progress.showLoading(this);
		gps = new GPSTracker(context);
		scheduleDBAdapter = new ScheduleDBAdapter(context);
		patientDBAdapter = new PatientDBAdapter(context);
		mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
		documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		loadNotes();
	}

	/**
	 * Dismisses the loading or saving indicator so it does not stay up while the activity is
	 * paused.
	 */
	@Override
	public void onPause() {
		super.onPause();
		Progress.dismiss();
	}

	/**
	 * Reached from asynchronous callbacks, so it does nothing once the activity is finishing or
	 * destroyed. Phones stay portrait and tablets switch to landscape before the list fragment is
	 * attached, and back-stack listening starts only after the fragment manager is stored.
	 */
	private void loadFragment() {
		if (!isFinishing() && !isDestroyed()) {
			int orientation;
			if (!Utilities.isTablet(context)) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			} else {
				orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			}
			setRequestedOrientation(orientation);

			mFragmentManager = getFragmentManager();
			setView();
			mFragmentManager.addOnBackStackChangedListener((SectionsListActivity) context);
		}
	}

	/**
	 * Online, sends a GET whose answer returns through onReceiveSuccess under the request name
	 * getNoteDetail. Offline, it rebuilds the note from the format bytes prepareToLoadNotes cached
	 * under the note-format key for this task; with nothing cached it shows an error dialog whose
	 * OK finishes the activity.
	 */
	private void loadNotes() {
		if (Utilities.hasInternet(context)) {
			BaseApiUrl = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
			String _url = BaseApiUrl + "/api/Task/" + taskId + "/PatientVisitNote?episodeId=" + episodeId
					+ "&patientId=" + patientId + "&deviceName=" + deviceName + "&deviceOs=" + deviceOS;
			// Only spaces are escaped; for example a device name of Pixel 6 becomes Pixel%206 in
			// the query.
			_url = _url.replaceAll(" ", "%20");
			ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
			apiServiceHandler.sendRequestToApi(this, context, "getNoteDetail", RequestType.GET, _url);
		} else {
			timestampForLastSavedNotesToMobile = scheduleDBAdapter.getTimeStampForLastSavedNotesInMobile(taskId);
			timeStampForLastUpdatedNotesToServer = scheduleDBAdapter.getTimeStampForLastUpdatedNotesToServer(taskId);
			String noteFormatKey = ConstantUtil.TAG_NOTE_FORMAT + taskId;
			byte[] byteData = documentManagerDBAdapter.getByteData(noteFormatKey);
			if (byteData != null) {
				String responseJSON = "";
				try {
					responseJSON = new String(byteData, "UTF-8");
					// Parses and re-caches the stored format; since the device is offline,
					// prepareToLoadNotes then builds the fragments directly without the open-note
					// and previous-notes requests.
					prepareToLoadNotes(responseJSON);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				ScheduleData scheduleDetail = scheduleDBAdapter.getScheduleDetail(taskId);
				// When the schedule row is missing or not marked downloaded, the queued upload URL
				// for this task is rewritten with noteOpenedFromMobile=true.
				if (scheduleDetail == null || !scheduleDetail.isDownloaded()) {
                    OfflineQueueDBAdapter offlineQueueDBAdapter = new OfflineQueueDBAdapter(context);
                    String urlTopost = BaseApiUrl + "/api/Task/" + taskId + "/PatientVisitNote?episodeId=" + episodeId + "&patientId=" + patientId + "&noteOpenedFromMobile=true";
                    offlineQueueDBAdapter.updateUrl(taskId, urlTopost);
                }

				String urlForVisitAvailableOffline = scheduleDBAdapter.getFilePathForVisitFormat(taskId);
				// A null path means no format file is recorded for this task; the toast and a
				// dialog whose OK finishes the activity tell the user the note cannot be used
				// offline.
				if (urlForVisitAvailableOffline == null) {
					Toasty.info(context, getResources().getString(R.string.not_available_offline), Toast.LENGTH_LONG).show();
					final AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Error")
							.setMessage(R.string.not_available_offline).setNegativeButton("OK", (dialog, which) -> finish()).create();
					if (!((Activity) context).isFinishing()) {
						alertDialog.show();
					}
				}
				// Marks the task downloaded and locked even when the error dialog above was shown.
				scheduleDBAdapter.updateIsDownloaded("true", taskId);
				scheduleDBAdapter.updateIsNoteLocked("true", taskId);
				Progress.dismiss();
			} else {
				Progress.dismiss();
				AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Error")
						.setMessage(R.string.not_available_offline).setNegativeButton("OK", (dialog, which) -> finish()).create();
				if (!((Activity) context).isFinishing()) {
					alertDialog.show();
				}
			}
		}
	}

	/**
	 * Expects a JSON array of note sections. On success it stamps the download time, resets the
	 * mobile-saved stamp to 0 so the two stamps differ until a close-note call succeeds, records
	 * and caches the format under the note-format key, and builds newJsonFormat. Online it then
	 * asks the server whether the note is already open; offline it builds the fragments at once.
	 */
	private void prepareToLoadNotes(String followupResponse) {
		list = new NotesSectionsList();

		try {
			JSONArray responseJSON = new JSONArray(followupResponse);
			String timestamp = Utilities.getCurrentTimeStamp();
			context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded", timestamp).apply();
			context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", "0").apply();
			scheduleDBAdapter.updateTimeStampForNotesDownloaded(timestamp, taskId);
			String formatResourceForDB = ConstantUtil.TAG_NOTE_FORMAT + taskId;
			scheduleDBAdapter.updateFilePathForVisitFormat(formatResourceForDB, taskId);
			sectionLabels = list.NotesSectionListData(responseJSON);
			documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskId, responseJSON.toString().getBytes(), "", "", "");
			newJsonFormat = list.constructNewJSONForPhysicalAssessment(responseJSON);

		} catch (JSONException e) {
			// A body that is not an array is read as an object with a Message; only the exact
			// no-questions message shows a dialog, whose OK finishes the activity, and loading
			// stops here in every case of this branch.
			Logging.e("Load Notes Error", "There was an error parsing the response while loading note details. The note may be completed.");
			try {
				JSONObject responseAsJsonString = new JSONObject(followupResponse);
				String message = responseAsJsonString.getString("Message");
				if (message.equals("There are no questions for this note right now!")) {
					Progress.dismiss();
					AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Error").setMessage(message)
							.setPositiveButton("OK", (dialog, which) -> finish()).setCancelable(false).create();
					if (!((Activity) context).isFinishing()) {
						alertDialog.show();
					}
				}
			} catch (JSONException e2) {
				e2.printStackTrace();
			}
		}

		// Loading continues only when the format was built.
		if (newJsonFormat != null) {
			String _url = "/api/Task/" + taskId + "/OpenNote?patientId=" + patientId;
			if (Utilities.hasInternet(context)) {
				ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
				apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
					@Override
					public void onReceiveSuccess(ApiResponse state) {
						Utilities.crashlyticsLog(Log.INFO, "Schedule_Detail : getIsNotOpen", "200");
						String response = state.getEntityString();
						try {
							JSONObject responseAsJsonString = new JSONObject(response);
							String success = responseAsJsonString.getString("isSuccessful");
							// isSuccessful true loads previous notes at once; false asks the user
							// to confirm with Continue before previous notes load, and Cancel only
							// closes the dialog. Any other value does nothing.
							if (success.equalsIgnoreCase( "true")) {
								getPreviousNotes(sectionLabels);
							} else if (success.equalsIgnoreCase( "false")) {
								AlertDialog alertDialog = new AlertDialog.Builder(SectionsListActivity.this)
										.setTitle("Do you wish to Continue?").setMessage(R.string.note_opened_in_agencycore)
										.setNegativeButton("Cancel", null).setPositiveButton("Continue", (dialog, which) ->
										getPreviousNotes(sectionLabels)).create();
								if (!((Activity) context).isFinishing()) {
									alertDialog.show();
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onReceiveError(ApiResponse errorResponse) {
						Progress.dismiss();
						// 401 shows the session alert, 404 shows the server's Message as a toast
						// when it is non-empty, and any other code shows a dialog whose OK runs
						// onBackPressed.
						String err = errorResponse.getStatusCode();
						if (err.equals(Integer.toString(401))) {
							Progress.dismiss();
							Utilities.sessionAlert(SectionsListActivity.this);
						} else if (err.equals("404")) {
							try {
								JSONObject responseAsJsonString = new JSONObject(errorResponse.getEntityString());
								if (!responseAsJsonString.getString("Message").isEmpty()) {
									Toasty.error(context, responseAsJsonString.getString("Message"), Toast.LENGTH_LONG).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							final AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle("Error")
									.setMessage("Error while loading the Visit Note")
									.setNegativeButton("OK", (dialog, which) -> onBackPressed()).create();
							if (!((Activity) context).isFinishing()) {
								alertDialog.show();
							}
						}
					}
				}, this, "getIsNoteOpen", RequestType.GET, _url);

			} else {
				loadFragment();
			}
		}
	}

	/**
	 * Both callbacks end in loadFragment, so the section list is built whether or not previous
	 * notes arrive; a body that is not a JSON array leaves previousNotesArray as it was.
	 */
	private void getPreviousNotes(final ArrayList<String> sectionLabels) {
		String url = "/api/Task/" + taskId + "/PreviousNotes?patientId=" + patientId + "&episodeId=" + episodeId;
		ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
		apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
			@Override
			public void onReceiveSuccess(ApiResponse state) {
				try {
					previousNotesArray = new JSONArray(state.getEntityString());
				} catch (JSONException e) {
				}
				loadFragment();
				Progress.dismiss();
			}

			@Override
			public void onReceiveError(ApiResponse errorResponse) {
				Progress.dismiss();
				Logging.e("Get Previous Notes", "Failed to get previous notes. Code: " + errorResponse.getStatusCode());
				// Only a 404 surfaces the server's Message; other codes are only logged.
				if (errorResponse.getStatusCode().equals("404")) {
					try {
						JSONObject responseAsJsonString = new JSONObject(errorResponse.getEntityString());
						if (!responseAsJsonString.getString("Message").isEmpty()) {
							Toasty.error(context, responseAsJsonString.getString("Message"), Toast.LENGTH_LONG).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				loadFragment();
			}
		}, this, "getPreviousNotes", RequestType.GET, url);
	}

	/**
	 * Copies the launch extras into fields; a missing string key leaves its field null and a
	 * missing boolean gives false. Nothing is read when the intent carries no extras.
	 */
	private void getExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			taskId = extras.getString("taskID");
			patientId = extras.getString("patientID");
			episodeId = extras.getString("episodeID");
			navigateTo = extras.getString("navigateTo");
			isVerify = extras.getBoolean("verified", false);
			verifiedOutTime = extras.getString("verifiedOutTime");
			mVerifiedInTime = extras.getString("verifiedInTime");
			taskName = extras.getString("taskName");
			scheduleObject = extras.getString("object");
			inProgress = extras.getBoolean("inProgress");
			visitDate = extras.getString("visitDate");
			patientName = extras.getString("patientName");
			mDisciplineTaskId = extras.getString("disciplineTaskId");
		}
	}

	/**
	 * Decides single or multi pane from the inflated layout, then hands the list fragment
	 * everything it needs to build sections. newJsonFormat is non-null here because
	 * prepareToLoadNotes only reaches loadFragment after building it. The commit allows state loss
	 * because this runs from network callbacks, possibly after the activity has saved its state.
	 */
	private void setView() {
		View sectionContentContainer = findViewById(R.id.sectioncontentContainer);

		isMultiPane = (sectionContentContainer != null);

		sectionsListFrag = new SectionsListFragment(this, this);

		sectionsListFrag.setIDs(taskId, patientId, episodeId, taskName, visitDate, patientName, mDisciplineTaskId);

		Log.d("visitDate", visitDate);

		sectionsListFrag.setNavigateTo(navigateTo);

		sectionsListFrag.setResponseJson(newJsonFormat.toString());

		sectionsListFrag.setPreviousNotesArray(previousNotesArray);

		sectionsListFrag.setTaskVerificationDetails(isVerify, mVerifiedInTime, verifiedOutTime, taskName, scheduleObject, inProgress);

		baseApiUrl = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

		getFragmentManager().beginTransaction().replace(R.id.sectionlistContainer, sectionsListFrag).commitAllowingStateLoss();

	}

	/**
	 * Lets the list fragment report the detail fragment and labels it created, so later saves,
	 * bookmark toggles and back presses act on that fragment.
	 */
	@Override
	public void setNoteDetails(NotesSectionsFragment noteDetailFrag, ArrayList<String> mSectionLabels) {
		this.noteDetailFrag = noteDetailFrag;
		this.sectionLabels = mSectionLabels;
	}

	/**
	 * Takes over the selection state from the list fragment, marks the section loaded, and empties
	 * the back stack before building the new detail fragment, so a phone back press afterwards
	 * counts only the entry for the new section.
	 */
	@Override
	public void onItemSelected(String selectedSectionLabel, ArrayList<String> mSectionLabels,
							   HashMap<String, String> sectionsmap, JSONArray sectionsJSONArray, boolean isVerify,
							   String verifiedInTime, String scheduleObject, String taskName, boolean inProgress, boolean isCompletingNote) {
		this.mSelectedSectionLabel = selectedSectionLabel;
		this.mSectionsMap = sectionsmap;
		this.sectionLabels = mSectionLabels;
		this.notesList = sectionsJSONArray;
		SectionsListActivity.isVerify = isVerify;
		this.mVerifiedInTime = verifiedInTime;
		this.scheduleObject = scheduleObject;
		this.taskName = taskName;
		this.inProgress = inProgress;

		sectionsListFrag.putSectionLoaded(selectedSectionLabel, true);

		clearBackStack();
		setSectionDetail();
	}

	/**
	 * On multi-pane, first records in the list fragment whether the outgoing section has an answer
	 * and re-attaches the list, executing it at once so the list shows that state before the
	 * replacement. A new detail fragment is then built for every selection and given the task,
	 * section and verification details before display.
	 */
	private void setSectionDetail() {
		String sectionLabel = mSelectedSectionLabel;
		String tempSectionLabel = "";

		if (isMultiPane) {

			if (noteDetailFrag != null) {
				tempSectionLabel = noteDetailFrag.getSelectedSectionLabel();
				boolean sectionHasAnswer = noteDetailFrag.getSectionHasAnswer();
				sectionsListFrag.putSectionHasAnswer(tempSectionLabel, sectionHasAnswer);
				getFragmentManager().beginTransaction().replace(R.id.sectionlistContainer, sectionsListFrag).commit();
				getFragmentManager().executePendingTransactions();

			}
		}

		mSelectedSectionLabel = sectionLabel;
		FragmentManager fragmentManager = getFragmentManager();

		noteDetailFrag = new NotesSectionsFragment();
		noteDetailFrag.setContext(this);
		noteDetailFrag.setDetails(taskId, patientId, episodeId, visitDate, patientName, mVerifiedInTime, verifiedOutTime, taskName);
		noteDetailFrag.setSectionLabel(mSelectedSectionLabel);
		noteDetailFrag.setSectionsMap(mSectionsMap);
		noteDetailFrag.setSectionLabels(sectionLabels);
		noteDetailFrag.setSectionJSONArray(notesList);
		noteDetailFrag.setSupportManager(fragmentManager);
		noteDetailFrag.setCompleteSectionDetails(isVerify, mVerifiedInTime, scheduleObject, taskName, inProgress);
		noteDetailFrag.setSectionsListFrag(sectionsListFrag);

		loadDetailFrag(fragmentManager);
	}

	/**
	 * Multi-pane removes whatever fragment sits in the content container and shows the new detail
	 * there. Single pane replaces the list container, skipping the transaction when the detail
	 * fragment is already added.
	 */
	private void loadDetailFrag(FragmentManager mFragmentManager) {
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		int containerId = (isMultiPane) ? R.id.sectioncontentContainer : R.id.sectionlistContainer;
		if (isMultiPane) {
			noteDetailFrag.setTaskDetails(taskId, patientId, episodeId);
			noteDetailFrag.setSectionsListFrag(sectionsListFrag);

			Fragment existingNoteFrag = this.mFragmentManager.findFragmentById(containerId);
			if (existingNoteFrag != null) {
				ft.remove(existingNoteFrag);
			}

			displayFrag(ft, containerId);
		} else {
			if (!noteDetailFrag.isAdded()) {
				displayFrag(ft, containerId);
			}
		}

	}

	/**
	 * Uses the tag noteDetailFrag; only non-tablet devices add the transaction to the back stack,
	 * so on tablets it adds no back-stack entry.
	 */
	private void displayFrag(FragmentTransaction ft, int containerId) {
		ft.replace(containerId, noteDetailFrag, "noteDetailFrag");

		if (!Utilities.isTablet(context))
			ft.addToBackStack("noteDetailFrag");

		ft.commit();
	}

	/**
	 * Counts back-stack entries to choose what leaving means. Multi-pane with one entry closes the
	 * note and leaves, and more entries pop to the previous child fragment. Single pane saves the
	 * open section at one entry, saves and possibly closes the note at two, and pops in both
	 * cases. With no entries, the EVV check either starts location verification or closes the note
	 * and leaves.
	 */
	@Override
	public void onBackPressed() {
		isBackPressed = true;

		if (this.mFragmentManager != null) {
			int count = this.mFragmentManager.getBackStackEntryCount();

			if (count > 0) {

				if (isMultiPane) {

					if (count == 1) {
						closeNote(false);
						super.onBackPressed();
					} else {
						this.mFragmentManager.popBackStack();
						Logging.i("Tablet Back Press", "Go back to previous child fragment.");
					}
				} else {

					if (!Utilities.hasInternet(context)) {

						String data = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
						JSONArray jsonArray;
						try {
							jsonArray = new JSONArray(data);
							if (Utilities.hasInternet(context)) {
								writeToDataArrayFrom(jsonArray);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// At one entry the detail fragment saves its answers and the list highlights
					// and refreshes that section's row; a label missing from sectionLabels gives
					// position -1 and skips the highlight.
					if (count == 1 && noteDetailFrag != null) {

						noteDetailFrag.save(false);

						String selectedSection = noteDetailFrag.getSelectedSectionLabel();
						mSelectedSectionLabel = selectedSection;

						int pos = sectionLabels.indexOf(selectedSection);

						if (pos != -1) {
							sectionsListFrag.highLightSection(pos);
						}

						// Enabling & Disabling of Save/Complete button
						boolean sectionHasAnswer = noteDetailFrag.getSectionHasAnswer();
						sectionsListFrag.putSectionHasAnswer(mSelectedSectionLabel, sectionHasAnswer);

						sectionsListFrag.updateListAdapter(pos, false);

					} else if (count == 1 && sectionsListFrag == null) {
						finish();
					} else if (count == 2) {

						// The close-note PUT runs only when the two stamps differ, and a
						// successful close sets both to the same time, so later back presses at
						// this depth only save locally. For example a downloaded stamp of 500
						// against a mobile-saved 0 differs, so the note is closed with
						// noteOpenedFromMobile=true.
						saveFormData();
						if (Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
								.getString("timestamp_mobilesaved", "0")) != Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
								.getString("timestamp_downloaded", "0"))) {
							Progress.showSaving(context);
							closeNote(true);
						}

					}
					Progress.dismiss();
					this.mFragmentManager.popBackStack();

				}
			} else {

				// Leaving with nothing on the back stack runs location verification only when
				// online, the EVV preference is on, the visit is in progress and NotesUtil allows
				// this discipline task to complete the visit.
				boolean isEVVEnabled = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean("EVV", false);
				if (Utilities.hasInternet(context) && isEVVEnabled && inProgress && NotesUtil.allowUserToCompleteVisit(mDisciplineTaskId)) {
					verifyLocation();
				} else {
					closeNote(false);
					super.onBackPressed();
				}
			}
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Opens the verification screen in verify mode. patientloc must be set, which verifyLocation
	 * ensures before offering this path. selectedDate is today's date formatted as MM/dd/yyyy,
	 * separate from the visitDate extra.
	 */
	private void startVerify() {
		Intent navigateToVerificationpage = new Intent(context, VisitVerificationActivity.class);
		SimpleDateFormat formatstar = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		String selectedDate = formatstar.format(new Date());
		StringBuilder vistdate = new StringBuilder(selectedDate);
		navigateToVerificationpage.putExtra("verified", isVerify);
		navigateToVerificationpage.putExtra("visitDate", visitDate);
		navigateToVerificationpage.putExtra("patientLatitude", patientloc.latitude);
		navigateToVerificationpage.putExtra("patientLongitude", patientloc.longitude);

		try {
			// The verified coordinates come from the schedule JSON; a parse failure or missing key
			// skips the rest of this block only, and the remaining extras are still sent.
			JSONObject json = new JSONObject(scheduleObject);
			navigateToVerificationpage.putExtra("verifiedLatitude", json.getString("verifiedLatitude"));
			navigateToVerificationpage.putExtra("verifiedLongitude", json.getString("verifiedLongitude"));
		} catch (JSONException e) {

		}

		navigateToVerificationpage.putExtra("verifiedOutTime", verifiedOutTime);
		navigateToVerificationpage.putExtra("verifiedInTime", mVerifiedInTime);
		navigateToVerificationpage.putExtra("PatientID", patientId);
		navigateToVerificationpage.putExtra("EpisodeID", episodeId);
		navigateToVerificationpage.putExtra("ID", taskId);
		navigateToVerificationpage.putExtra("verifyOrComplete", "verify");
		navigateToVerificationpage.putExtra("scheduleObject", scheduleObject);
		navigateToVerificationpage.putExtra("selectedDate", vistdate.toString());
		navigateToVerificationpage.putExtra("visitType", taskName);
		navigateToVerificationpage.putExtra("fromNotes", true);
		navigateToVerificationpage.putExtra("inProgress", inProgress);
		navigateToVerificationpage.putStringArrayListExtra("sectionLabels", sectionLabels);
		navigateToVerificationpage.putExtra("isCompletingNote", false);
		context.startActivity(navigateToVerificationpage);
	}

	/**
	 * Geocodes the patient's stored address, then compares it with the device's GPS fix. Every
	 * outcome either closes the note and finishes or shows the signature dialog, except when a GPS
	 * fix exists but the lookup gave no coordinates, which returns without action.
	 */
	private void verifyLocation() {
		PatientData patient = patientDBAdapter.getPatient(patientId);
		StringBuilder address = new StringBuilder();
		address.append(patient.getAddressLine1()).append(" ").append(patient.getAddressLine2()).append(" ")
				.append(patient.getAddressCity()).append(" ").append(patient.getAddressStateCode()).append(" ")
				.append(patient.getAddressZipCode());

		Utilities.getLocationInfo(getApplicationContext(), address.toString(), latLng -> {
			patientloc = latLng;
			LatLng nullValue = new LatLng(0.0, 0.0);

			// A lookup result of exactly 0,0 triggers a second geocoding request sent with this
			// activity as receiver under getLatLong; the distance check below still runs with the
			// 0,0 value.
			if (latLng != null && nullValue.equals(patientloc)) {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("http://maps.google.com/maps/api/geocode/json");
				try {
					stringBuilder.append("?address=").append(URLEncoder.encode(address.toString(), "utf8")).append("&sensor=false");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
				apiServiceHandler.sendRequestToApi(SectionsListActivity.this, context, "getLatLong", RequestType.GET, stringBuilder.toString());
			}

			Location location = gps.getLocation();
			if (location == null) {
				closeNote(false);
				SectionsListActivity.this.finish();
			} else {
				float[] distance = new float[1];
				if (patientloc == null) {
					return;
				}
				Location.distanceBetween(location.getLatitude(), location.getLongitude(), patientloc.latitude, patientloc.longitude, distance);

				// Metres to miles
				distance[0] = distance[0] * Float.parseFloat(".0006213712");

				// For example 1200 metres becomes about 0.75 miles, under 1, so an unverified
				// visit gets the signature dialog; 2000 metres is about 1.24 miles and closes the
				// note with a toast. A visit already verified always takes the toast path.
				if (!isVerify && distance[0] < 1) {

					AlertDialog signatureDialog = new AlertDialog.Builder(context)
							.setTitle(getString(R.string.do_you_wish_to_collect_patient_signature))
							.setNegativeButton(getString(R.string.no), (dialog, which) -> {
						dialog.cancel();
						closeNote(false);
						SectionsListActivity.this.finish();
					}).setPositiveButton(getString(R.string.yes), (dialog, which) -> {
						dialog.cancel();
						if (Utilities.hasInternet(context)) {
							startVerify();
						} else {
							SectionsListActivity.this.finish();
						}
					}).create();
					if (!((Activity) context).isFinishing()) {
						signatureDialog.show();
					}
				} else {

					Toasty.info(this, "Location not close to patient's address", Toast.LENGTH_LONG).show();

					closeNote(false);
					SectionsListActivity.this.finish();

				}

			}
		});
	}

	/**
	 * Walks entries that each hold a Questions array, copying into each question the Answer saved
	 * under the same Name in the local post data, then recurses into that question's Options as
	 * another entry list. For example a question named Pain picks up the saved Answer of the entry
	 * also named Pain; when several saved entries share a name, the last one wins. The first
	 * missing key or parse error ends the whole walk with a log line.
	 */
	private void writeToDataArrayFrom(JSONArray files) {
		try {
			for (int i = 0; i < files.length(); i++) {
				String key = "";

				JSONObject content = (JSONObject) files.get(i);

				JSONArray questionsArray = new JSONArray(content.getString("Questions"));

				for (int j = 0; j < questionsArray.length(); j++) {
					JSONObject question = (JSONObject) questionsArray.get(j);

					question.getString("Answer");
					question.getString("Type");
					key = question.getString("Name");

					String data = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
					JSONArray savedQuestionsArray = new JSONArray(data);

					for (int k = 0; k < savedQuestionsArray.length(); k++) {
						JSONObject savedQuestion = savedQuestionsArray.getJSONObject(k);
						String newKey = savedQuestion.getString("Name");
						if (key.equals(newKey)) {
							question.put("Answer", savedQuestion.getString("Answer"));
						}
					}
					JSONArray arr = new JSONArray(question.getString("Options"));
					writeToDataArrayFrom(arr);
				}

			}
		} catch (Exception e) {
			Logging.e("I/O Fail", "Error thrown while writing to data array in SectionsListFragment.writeToDataArrayFrom()");
		}
	}

	/**
	 * Saves locally first, then PUTs the non-empty answers to the note URL with
	 * noteOpenedFromMobile set to isChild. Offline, it only rewrites the queued upload URL for the
	 * task with noteOpenedFromMobile=false. isChild also decides whether the callbacks dismiss the
	 * saving indicator shown by the nested back press.
	 */
	private void closeNote(final boolean isChild) {
		String response = saveFormData();

		baseApiUrl = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
		String mUrlToSaveNotes = baseApiUrl + "/api/Task/" + taskId + "/PatientVisitNote?episodeId=" + episodeId + "&patientId="
				+ patientId + "&noteOpenedFromMobile=" + isChild;
		mPostUrlToSaveNotes = mUrlToSaveNotes;

		boolean connected = Utilities.hasInternet(context);
		if (connected) {
			try {
				// A failed local save returns null, which is sent as an empty body;
				// getNonEmptyAnswerList is applied only to non-empty text.
				if (response == null)
					response = "";
				if (response.length() > 0)
					response = Utilities.getNonEmptyAnswerList(response);
				ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
				apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
					@Override
					public void onReceiveSuccess(ApiResponse state) {
						if (isChild)
							Progress.dismiss();
						Utilities.crashlyticsLog(Log.INFO, "SectionListActivity : CloseNoteCall", "200");
						// Both stamps get the same value, which is what stops the nested back
						// press in onBackPressed from closing again.
						String timestampCurrent = Utilities.getCurrentTimeStamp();
						SectionsListActivity.this.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded", timestampCurrent).apply();
						SectionsListActivity.this.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", timestampCurrent).apply();
						String statusCode = state.getStatusCode();
						scheduleDBAdapter.updateTimeStampForLastUpdatedNotesToServer(timestampCurrent, taskId);
						Logging.i("API Success", "API call success in SectionsListActivity onBackPressed: " + statusCode + " - note is closed.");
					}

					@Override
					public void onReceiveError(ApiResponse errorResponse) {
						if (isChild)
							Progress.dismiss();
						Utilities.crashlyticsLog(Log.INFO, "SectionListActivity : CloseNoteCall", "200" + errorResponse.getStatusCode());
						String statusCode = errorResponse.getStatusCode();
						Logging.i("API Fail", "API call failed in SectionsListActivity onBackPressed: " + statusCode + ".");
						// On 401 the save is queued as a PUT to the same URL with the upload tag
						// for this task before the session alert; other codes only show a warning
						// dialog.
						if (statusCode.equals(Integer.toString(401))) {
							if (mOfflineQueueDBAdapter == null) {
								mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
							}
							String name = baseApiUrl;
							String id = taskId;
							String category = episodeId;
							String organization = patientId;
							mOfflineQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(context, "DisplayName"),
									Utilities.getUserSharePref(context, "AgencyName"),
									ConstantUtil.TAG_UPLOAD + taskId, "", "PUT", mPostUrlToSaveNotes, null,
									Utilities.getCurrentTimeStamp(), patientName, visitDate, taskName + " Save Note",
									ConstantUtil.TAG_UPLOAD_VALUE, "saveVisitNote");
							Utilities.sessionAlert(SectionsListActivity.this);
						} else {
							Utilities.showDialog(SectionsListActivity.this, "Warning", "There was an error while trying to save.", "OK", null);
						}

					}
				}, getApplicationContext(), "closeNoteCall", RequestType.PUT, mPostUrlToSaveNotes, response);
			} catch (JSONException e) {
				Log.d(ConstantUtil.TAG_SECTIONLIST_ACTIVITY, "Exception in saving to server");
			}

		} else {

			if (mOfflineQueueDBAdapter == null) {
				mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
			}
			String updatedUrl = baseApiUrl + "/api/Task/" + taskId + "/PatientVisitNote?episodeId=" + episodeId
					+ "&patientId=" + patientId + "&noteOpenedFromMobile=" + false;
			mOfflineQueueDBAdapter.updateUrl(taskId, updatedUrl);
		}
	}

	/**
	 * Rewrites the SectionsCompleted entry of the saved post data and stores the whole array back
	 * under the post-data key. Completed labels are joined in sectionLabels order; for example
	 * labels A, B, C with A and C completed give A,C. Returns the stored JSON text, or null when
	 * reading or parsing fails first, which includes having no list fragment yet.
	 */
	public String saveFormData() {
		Logging.i("Save Form I/O", "Starting saving form data.");
		String JSONDataToPost = null;
		try {
			String data = readSavedData();
			JSONArray dataToSave = new JSONArray(data);

			StringBuilder sectionsCompleted = new StringBuilder();
			for (int i = 0; i < sectionLabels.size(); i++) {
				if (sectionsListFrag.sectionsCompleted.containsKey(sectionLabels.get(i))) {
					if (sectionsCompleted.length() > 0) {
						sectionsCompleted.append(",");
					}
					sectionsCompleted.append(sectionLabels.get(i));
				}
			}

			boolean found = false;
			for (int i = 0; i < dataToSave.length() && !found; i++) {
				JSONObject json = dataToSave.getJSONObject(i);
				String name = json.getString("Name");
				if (name.equalsIgnoreCase("SectionsCompleted")) {
					json.put("Answer", sectionsCompleted);
					// Type and the mobile-saved stamp in the schedule table are updated only when
					// a detail fragment exists; the Answer is written either way.
					if (noteDetailFrag != null) {
						json.put("Type", noteDetailFrag.getTypeOfVisit());

						scheduleDBAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), taskId);
						Logging.i("Save Form I/O", "Completed saving form data in SectionListActivity!");
					}
					// Only the first SectionsCompleted entry, compared ignoring case, is updated.
					found = true;
				}
			}
			JSONDataToPost = dataToSave.toString();
			documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
					JSONDataToPost.getBytes("UTF-8"), "", "", "");

		} catch (Exception e) {
			Logging.e("I/O Exception", "Exception thrown while saving in SectionListActivity.");
			e.printStackTrace();
		}
		return JSONDataToPost;
	}

	/**
	 * Reads the post data stored for this task under the same key saveFormData writes.
	 */
	private String readSavedData() {
		return Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
	}

	/**
	 * Acts only on changes that follow a back press, calling onResume on the fragment now in the
	 * active container so it reruns its resume logic; an empty back stack is left alone.
	 */
	@Override
	public void onBackStackChanged() {
		if (isBackPressed) {
			isBackPressed = false;
			if (mFragmentManager != null) {
				int backStackCount = mFragmentManager.getBackStackEntryCount();
				if (backStackCount != 0) {
					int containerId = (isMultiPane) ? R.id.sectioncontentContainer : R.id.sectionlistContainer;

					Fragment frag = mFragmentManager.findFragmentById(containerId);

					if (frag != null)
						frag.onResume();
				}
			}
		}
	}

	/**
	 * Detaches the listener while popping so these pops do not reach onBackStackChanged, and pops
	 * immediately once per counted entry before listening again.
	 */
	private void clearBackStack() {
		mFragmentManager.removeOnBackStackChangedListener(this);
		int count = mFragmentManager.getBackStackEntryCount();
		for (int i = 0; i < count; i++) {
			mFragmentManager.popBackStackImmediate();
		}
		mFragmentManager.addOnBackStackChangedListener(this);
	}

	/**
	 * Forwards a not-applicable toggle to the current detail fragment, which must already have
	 * been created.
	 */
	@Override
	public void onChecked(String notApplicableComponentTag) {
		noteDetailFrag.toggleComponentsVisibility(notApplicableComponentTag);
	}

	/**
	 * Recreates the patient, document and offline-queue adapters on every resume, so later work
	 * uses the instances created here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		patientDBAdapter = new PatientDBAdapter(context);
		documentManagerDBAdapter = new DocumentManagerDBAdapter(context);
		mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
	}

	/**
	 * The Up button runs the same save-and-close logic as the hardware back button.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The detail fragment applies the bookmark using the full label list, and the toggled section
	 * becomes the selected one.
	 */
	@Override
	public void toggleBookmark(boolean isBookmarked, String sectionLabel) {
		noteDetailFrag.toggleBookmark(isBookmarked, sectionLabels, sectionLabel);
		mSelectedSectionLabel = sectionLabel;
	}

	/**
	 * Receives the getNoteDetail response and any other request sent with this activity as
	 * receiver; only getNoteDetail is handled. The task is marked downloaded and locked before
	 * parsing, and a null body shows an error dialog whose OK runs onBackPressed. A 401 status
	 * shows the session alert but does not stop the handling below.
	 */
	@Override
	public void onReceiveSuccess(ApiResponse state) {
		String api = state.getStatusCode();
		if (api.equals(Integer.toString(401))) {
			Utilities.sessionAlert(context);
		}
		if ("getNoteDetail".equalsIgnoreCase(state.getRequestName())) {
			Utilities.crashlyticsLog(Log.INFO, "Schedule_Detail : getNoteDetail", "200");
			String response = state.getEntityString();
			scheduleDBAdapter.updateIsDownloaded("true", taskId);
			scheduleDBAdapter.updateIsNoteLocked("true", taskId);
			if (response != null) {
				prepareToLoadNotes(response);
			} else {
				final AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Error")
						.setMessage("Error while loading the Visit Note. Please try again later.")
						.setNegativeButton("OK", (dialog, which) -> onBackPressed()).create();
				if (!((Activity) context).isFinishing()) {
					alertDialog.show();
				}
			}
		}
	}

	/**
	 * A 401 shows the session alert; a failed getNoteDetail shows an error dialog whose OK runs
	 * onBackPressed. The indicator is dismissed in every case, including a null response.
	 */
	@Override
	public void onReceiveError(ApiResponse errorResponse) {
		if (errorResponse != null) {
			String errorCode = errorResponse.getStatusCode();
			if (errorCode.equals(Integer.toString(401))) {
				Utilities.sessionAlert(context);
			} else if (errorResponse.getRequestName() != null && errorResponse.getRequestName().equalsIgnoreCase("getNoteDetail")) {
				final AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Error")
						.setMessage("Error while loading the Visit Note. Please try again later.")
						.setNegativeButton("OK", (dialog, which) -> onBackPressed()).create();
				if (!((Activity) context).isFinishing()) {
					alertDialog.show();
				}
			}
		}
		Progress.dismiss();
	}

	/**
	 * Opens the patient profile with a JSON object holding only the patient's id and name; after a
	 * JSON error it still opens with whatever was put.
	 */
	@Override
	public void OnPatientChartSelected() {
		JSONObject patientJson = new JSONObject();
		try {
			patientJson.put("Id", patientId);
			patientJson.put("PatientName", patientName);
		} catch (JSONException e) {
			Utilities.crashlyticsLogException(this, e);
			e.printStackTrace();
		}

		Intent navigateToPatient = new Intent(this, PatientProfileActivity.class);
		navigateToPatient.putExtra("PatientObj", patientJson.toString());
		startActivity(navigateToPatient);
	}

	/**
	 * Observer callback; any notification posts the queued offline upload events.
	 */
	@Override
	public void update(Observable observable, Object data) {
		Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
	}
}
