/*
 * Drives an assessment questionnaire screen. It downloads the assessment from the web service, or
 * loads the locally stored copy when the service reports offline mode, and shows its sections in a
 * main list fragment. Picking a section clears the back stack and shows a new sub-section fragment
 * in the detail container. Answers kept in OasisUtils are saved to the server, with identifier
 * entries added, on back navigation and before leaving for ICD-10 search, medications or
 * allergies; an offline save is queued in the database instead. Identifiers come from the
 * launching intent on first creation and from the saved bundle after recreation.
 */
package com.welrerix.agencycore.oasis.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IICD10SearchFromOasis;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.icd10.ICD10SearchActivity;
import com.welrerix.agencycore.medication.MedicationClassificationFragment;
import com.welrerix.agencycore.oasis.bg_tasks.GetSavedOasisJsonTask;
import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.callbacks.OasisListOnItemClickListener;
import com.welrerix.agencycore.oasis.callbacks.OnSectionChangedListener;
import com.welrerix.agencycore.oasis.callbacks.ShowOrHideMQuestionsListener;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.interfaces.IOpenMedications;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.interfaces.services.IOpenAllergies;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.ui.FormComponent;
import com.welrerix.agencycore.oasis.ui.NotaCheck;
import com.welrerix.agencycore.oasis.ui.SingleSelectWithTwoOptions;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.patient.AddAllergy;
import com.welrerix.agencycore.patientfragments.AllergiesFragment;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Serves as the callback target for the section fragments and form components; most callbacks
 * forward to oasisSubSectionFrag or oasisMainSectionsListFragment.
 */
public class OasisSectionsListActivity extends BaseActivity
		implements Observer, FragmentManager.OnBackStackChangedListener, ShowOrHideMQuestionsListener, View.OnClickListener,
		OasisListOnItemClickListener, NotaCheck.ToggleChildItems, SingleSelectWithTwoOptions.ToggleExpandableListItems,
		IICD10SearchFromOasis, OnSectionChangedListener, IOpenMedications, IOpenAllergies,
		AllergiesFragment.AllergiesUpdateCallback, AddAllergy.AllergiesUpdateCallback,
		MedicationDetailFragment.MedicationsUpdateCallback, MedicationClassificationFragment.MedicationsUpdateCallback
		{

	/**
	 * Prefix of every request URL, read from shared preferences on first creation and restored
	 * from the saved bundle after recreation.
	 */
	private String baseApiUrl;
	/**
	 * Identifiers from the launching intent, sent as query parameters or added as answer entries
	 * when saving.
	 */
	private String membership, taskId, patientId, episodeId, assessmentType, visitDate;
	/**
	 * Set through the setPosition callback and kept across recreation in onSaveInstanceState.
	 */
	private int position;

	private RelativeLayout offline_indicator;
	/**
	 * Component waiting for an ICD-10 result; set in searchICD10DiagnosisAndCode and passed back
	 * to the sub-section fragment in onActivityResult.
	 */
	private FormComponent mComponentToUpdate;
	/**
	 * True only when the inflated layout contains the sub-section container.
	 */
	private boolean isMultiPane;
	private FragmentManager fragmentManager;
	/**
	 * Null until the assessment has loaded, so every method that uses it checks for null first.
	 */
	private OasisMainSectionsListFragment oasisMainSectionsListFragment;

	/**
	 * Replaced with a new instance on each section selection; the methods that forward to it need
	 * a section to have been selected first.
	 */
	private OasisSubSectionsListFragment oasisSubSectionFrag;

	/**
	 * Set true on back press and flipped on every back stack change.
	 */
	private boolean mIsBackPressed;

	/**
	 * Request body of the last save, kept so the offline callback can queue exactly the same JSON.
	 */
	private String patientName, taskName, savedJson;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oasis_sections_list);

		// A null bundle means first creation, so identifiers come from the intent; otherwise they
		// come from the saved state.
		if (savedInstanceState == null) {

			getExtras();

			// On first creation the assessment is fetched only in portrait; after recreation
			// loadSavedData always fetches it, whatever the orientation.
			int orientation = this.getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				getOasisAssessment();
			}
		} else {
			loadSavedData(savedInstanceState);
		}

		// Orientation is locked only after the fetch decision above, which reads the current
		// orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		fragmentManager = getFragmentManager();

		offline_indicator = (RelativeLayout) findViewById(R.id.header);
		// The indicator is refreshed with false here and in onResume, and with true from update
		// when the network receiver notifies.
		Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);
		// java.util.Observable ignores an observer that is already registered, so this call and
		// the one in onResume leave a single registration; onPause removes it.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		Utilities.showOrHideOfflineIndicator(this, offline_indicator, false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Up navigation resets the title, then falls through to onBackPressed, so it also
			// saves the assessment.
			case android.R.id.home:
				getSupportActionBar().setTitle(R.string.comprehensive_assessment);
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		onBackPressed();
		return true;
	}

	private void getExtras() {

		SharedPreferences prefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);

		// If BaseApiUrl is missing, the literal "DalmefenPrefs" becomes the start of every request
		// URL.
		baseApiUrl = prefs.getString("BaseApiUrl", "DalmefenPrefs");

		Bundle extras = getIntent().getExtras();
		// Without extras every identifier stays null, and string concatenation puts the text
		// "null" into the request URLs.
		if (extras != null) {
			membership = extras.getString("membership");
			taskId = extras.getString("taskId");
			patientId = extras.getString("patientId");
			episodeId = extras.getString("episodeId");
			assessmentType = extras.getString("assessmentType");
			visitDate = extras.getString("visitDate");
			patientName = extras.getString("patientName");
			taskName = extras.getString("taskName");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// Falls back to a new bundle so the puts below cannot fail on a null argument.
		if (outState == null) {
			outState = new Bundle();
		}

		// Each key written here is read back under the same name in loadSavedData.
		outState.putInt("position", position);
		outState.putString("membership", membership);
		outState.putString("taskId", taskId);
		outState.putString("patientId", patientId);
		outState.putString("episodeId", episodeId);
		outState.putString("assessmentType", assessmentType);
		outState.putString("BaseApiUrl", baseApiUrl);
		outState.putString("visitDate", visitDate);
		outState.putString("patientName", patientName);
		outState.putString("taskName", taskName);

		super.onSaveInstanceState(outState);
	}

	private void loadSavedData(Bundle savedInstanceState) {

		if (savedInstanceState != null) {

			// Only the fields written in onSaveInstanceState come back.
			position = savedInstanceState.getInt("position");
			membership = savedInstanceState.getString("membership");
			taskId = savedInstanceState.getString("taskId");
			patientId = savedInstanceState.getString("patientId");
			episodeId = savedInstanceState.getString("episodeId");
			assessmentType = savedInstanceState.getString("assessmentType");
			baseApiUrl = savedInstanceState.getString("BaseApiUrl");
			visitDate = savedInstanceState.getString("visitDate");
			patientName = savedInstanceState.getString("patientName");
			taskName = savedInstanceState.getString("taskName");
		}

		// Recreation always fetches the assessment again, since no fragment or assessment data is
		// kept in the bundle.
		getOasisAssessment();
	}

	private void setView() {
		isMultiPane = findViewById(R.id.oasis_subsection_expandable_listview) != null;

	}

	private void loadDetailFrag(FragmentManager fm) {
		// One transaction removes any fragment in the detail container, hides the main list and
		// adds the sub-section fragment; displaySubSectionFrag commits it.
		FragmentTransaction ft = fm.beginTransaction();

		Fragment fragment = fm.findFragmentById(R.id.oasis_subsection_expandable_listview);
		if (fragment != null) {
			ft.remove(fragment);
		}

		if (oasisMainSectionsListFragment != null && !oasisMainSectionsListFragment.isHidden()) {
			ft.hide(oasisMainSectionsListFragment);
		}

		displaySubSectionFrag(ft, R.id.oasis_subsection_expandable_listview);
	}

	private void displaySubSectionFrag(FragmentTransaction ft, int resourceItemId) {
		// A fragment is created here only if none exists; onItemSelected always creates one first,
		// so this path builds one only when called another way.
		if (oasisSubSectionFrag == null) {
			oasisSubSectionFrag = new OasisSubSectionsListFragment(this, membership, taskId);
		}

		oasisSubSectionFrag.setSectionChangedListener(this);
		// Adding to the back stack lets a back press undo the whole transaction, showing the main
		// list again and restoring any removed fragment.
		ft.add(resourceItemId, oasisSubSectionFrag, "oasisSubSectionFrag");
		ft.addToBackStack("oasisSubSectionFrag");
		ft.commit();
	}

	@Override
	public void onBackStackChanged() {
		// Toggled on every change, so an even number of changes leaves the flag unchanged.
		mIsBackPressed = !mIsBackPressed;
		final FragmentManager fragman = getFragmentManager();
		if (fragman != null) {
			List<Fragment> items = new ArrayList<>();

			// Collects the fragment for each back stack entry, logging each entry id; the list is
			// only used to test whether it is empty.
			for (int iCount = 0; iCount < fragman.getBackStackEntryCount(); iCount++) {
				Log.i("backstack", "Found fragment: " + fragman.getBackStackEntryAt(iCount).getId());
				items.add(fragman.findFragmentById(fragman.getBackStackEntryAt(iCount).getId()));
			}
			// While any entry remains, the fragment in the detail container is sent onResume
			// directly so it refreshes after a pop.
			if (items.size() != 0)
				fragmentManager.findFragmentById(R.id.oasis_subsection_expandable_listview).onResume();
		}
	}

	private void clearBackStack() {
		// The listener is removed while popping so onBackStackChanged and its flag toggle do not
		// run once per popped entry; it is added back afterwards.
		fragmentManager.removeOnBackStackChangedListener(this);

		// The count is taken before the loop because each popBackStackImmediate removes one entry
		// at once; with three entries the loop pops three times.
		int backStackCount = fragmentManager.getBackStackEntryCount();
		for (int i = 0; i < backStackCount; i++) {
			fragmentManager.popBackStackImmediate();
		}

		fragmentManager.addOnBackStackChangedListener(this);
	}

	@Override
	public void showOrHideQuestion(boolean displayMQuestion, String[] hiddenQuestionNames, String hiddenSubSectionName,
			String changedQuestionName, boolean multipleQuestionsHiding) {
		// Relies on oasisSubSectionFrag having been set by onItemSelected.
		oasisSubSectionFrag.updateListAdapter(displayMQuestion, hiddenQuestionNames, hiddenSubSectionName,
				changedQuestionName, multipleQuestionsHiding);
	}

	@Override
	public void onItemSelected(String sectionstatus, int sectionPosition,
			LinkedHashMap<String, Section> linkedHashMap) {

		Progress.showLoading(this);

		// Clearing first means each selected section starts from a single back stack entry.
		clearBackStack();

		// A new fragment per selection, carrying that section's status, position and section map.
		oasisSubSectionFrag = new OasisSubSectionsListFragment(this, membership, taskId);
		oasisSubSectionFrag.setSectionDetails(sectionstatus, sectionPosition, linkedHashMap, taskId);

		loadDetailFrag(fragmentManager);
	}

	@Override
	public void onChecked(boolean displayMQuestion, Context context, String hiddenSubSectionName) {
		// Forwards the toggle to the current sub-section fragment for the named sub-section.
		oasisSubSectionFrag.toggleComponentsVisibility(displayMQuestion, hiddenSubSectionName);
	}

	@Override
	public void setPosition(int pos) {
		this.position = pos;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Service call to retrieve JSON for the oasis questionnaire. This method populates the list view of sections.
	 */
	private void getOasisAssessment() {

		// The loading indicator is dismissed here only in the failure and offline callbacks.
		Progress.showLoading(this);

		String deviceType = Utilities.isTablet(this) ? "Tablet" : "Phone";
		String deviceOS = Build.VERSION.RELEASE;

		// Only spaces are escaped; for example an assessmentType of "Start of Care" is sent as
		// "Start%20of%20Care", and other characters go through as they are.
		final String url = (baseApiUrl + "/api/Oasis/GetAssessment?assessmentId=" + taskId + "&patientId=" + patientId +
				"&assessmentType=" + assessmentType + "&membership=" + membership +
				"&deviceName=" + deviceType +
				"&deviceOS=" + deviceOS).replaceAll(" ", "%20");

		final IOasisWebService oasisWebService = OasisProvider.getOasisWebService(this);

		if (oasisWebService != null) {
			oasisWebService.getOasis(this, url, new SimpleApiCallback<Oasis>() {
				@Override
				public void onSuccess(Oasis response) {

					// Before the fragments are built, the database records the download time, the
					// storage key TAG_NOTE_FORMAT plus taskId, and the downloaded and locked flags
					// for this task.
					IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(OasisSectionsListActivity.this);

					oasisDatabaseService.updateTimeStampForOasisNoteDownloaded(OasisSectionsListActivity.this, Utilities.getCurrentTimeStamp(), taskId);

					oasisDatabaseService.updateFilePathForOasisFormat(OasisSectionsListActivity.this, ConstantUtil.TAG_NOTE_FORMAT + taskId, taskId);

					oasisDatabaseService.updateIsNoteDownloaded(OasisSectionsListActivity.this, true, taskId);

					oasisDatabaseService.updateIsNoteLocked(OasisSectionsListActivity.this, true, taskId);

					loadOasis(response);
				}

				@Override
				public void onFailure(String message) {
					Progress.dismiss();
				}

				@Override
				public void onFailure(ApiResponse apiResponse) {
					Progress.dismiss();
				}

				@Override
				public void onOffline(boolean usingOffline) {
					// Offline, the stored copy is read under the same TAG_NOTE_FORMAT plus taskId
					// key that a successful download records; if usingOffline is false nothing is
					// loaded.
					Progress.dismiss();
					handleGetOasisOffline(usingOffline);
				}

				private void loadOasis(Oasis response) {
					// Builds the main sections fragment from the assessment and puts it in the
					// sections container in place of any earlier one.
					oasisMainSectionsListFragment = new OasisMainSectionsListFragment(membership);
					oasisMainSectionsListFragment.setTaskId(taskId);
					oasisMainSectionsListFragment.setTaskName(taskName);
					oasisMainSectionsListFragment.setDetails(response, taskId);

					// commitAllowingStateLoss lets the commit go through even if the response
					// arrives after the activity state has been saved.
					getFragmentManager().beginTransaction().replace(R.id.oasis_sections_list, oasisMainSectionsListFragment)
							.commitAllowingStateLoss();

					// The back stack listener is registered only once an assessment is loaded, so
					// earlier back stack changes are not handled.
					getFragmentManager().addOnBackStackChangedListener(OasisSectionsListActivity.this);
				}

				private void handleGetOasisOffline(boolean isOffline) {
					if (isOffline) {
						final IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(OasisSectionsListActivity.this);

						if (oasisDatabaseService != null) {
							final Oasis oasis = oasisDatabaseService.getOasis(OasisSectionsListActivity.this, null, ConstantUtil.TAG_NOTE_FORMAT + taskId);
							loadOasis(oasis);
						}

						else {
							Log.e("No Oasis Service", "No Oasis Service in " + OasisSectionsListActivity.this.getClass().getName() + " -> getOasisAssessment()");
						}
					}

				}
			}, taskId);
		}
		else {
			Log.e("No Oasis Service", "No Oasis Service in " + this.getClass().getName() + " -> parseMainSections()");
		}
	}

	/**
	 * Method to save the JSON. Sends the list of questions/answers to the server.
	 */
	public void saveOasisAssessment(final boolean isMobileClosed) {

		// isMobileClosed goes to the server as a query parameter; onBackPressed passes true only
		// when leaving the activity.
		Progress.showSaving(this);

		String url = (baseApiUrl + "/api/Oasis/SaveAssessment?Id=" + taskId + "&patientId=" + patientId +
				"&isMobileClosed=" + isMobileClosed);

		final IOasisWebService oasisWebService = OasisProvider.getOasisWebService(this);

		final IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(this);

		if (oasisWebService != null) {

			Log.d("Saved Answers", OasisUtils.getAnswersArray().toString());

			// The answer map is first written to a local file named TAG_JSONTOPOSTTOSERVER plus
			// taskId, the same name getSavedOasisMaterials uses.
			OasisUtils.saveAnswersArray(OasisUtils.getAnswersArray(), this, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);

			// The answers are copied into a new list so the entries added below do not change the
			// shared map; with assessmentType "SOC" the additions are SOC_PatientGuid, SOC_Id,
			// SOC_episodeId and assessment set to SOC.
			List<Answer> formQuestions = new ArrayList<>(OasisUtils.getAnswersArray().values());
			formQuestions.add(new Answer(String.format("%s%s", assessmentType, "_PatientGuid"), patientId));
			formQuestions.add(new Answer(String.format("%s%s", assessmentType, "_Id"), taskId));
			formQuestions.add(new Answer(String.format("%s%s", assessmentType, "_episodeId"), episodeId));
			formQuestions.add(new Answer("assessment", assessmentType));

			Gson gson = new Gson();

			savedJson = gson.toJson(formQuestions);

			oasisWebService.saveOasis(this, url, savedJson, taskId,patientName, visitDate, taskName, new SimpleApiCallback() {
				@Override
				public void onSuccess(Object response) {
					Progress.dismiss();

					// One timestamp is used for the shared record and both database records, so
					// all three match.
					String currentTimestamp = Utilities.getCurrentTimeStamp();

					OasisUtils.updateTimeStampForSavedToServer(OasisSectionsListActivity.this, currentTimestamp);

					// Timestamp for saved in mobile from system
					databaseService.updateTimestampForOasisSavedInMobile(OasisSectionsListActivity.this, currentTimestamp, taskId);
					
					// Timestamp for sent to server from system
					databaseService.updateTimestampForOasisSavedToServer(OasisSectionsListActivity.this, currentTimestamp, taskId);
				}

				@Override
				public void onFailure(String message) {
					Progress.dismiss();
				}

				@Override
				public void onFailure(ApiResponse apiResponse) {
					Progress.dismiss();
				}

				@Override
				public void onOffline(boolean usingOffline) {
					Progress.dismiss();
					// Offline, the same URL and body are stored in the database with the task
					// details and a label ending in " Save Note".
					databaseService.saveAPICallToDatabase(OasisSectionsListActivity.this, taskId, url, savedJson, patientName, visitDate, taskName + " Save Note");
				}
			});
		}
		else {
			Progress.dismiss();
			Log.e("No Oasis Service", "No Oasis Service in " + this.getClass().getName() + " -> saveOasisAssessment()");
		}

		// Section statuses are refreshed right after the request is sent, without waiting for its
		// result.
		if(null!=oasisMainSectionsListFragment){
			oasisMainSectionsListFragment.refreshSectionStatuses();
		}
	}

	/**
	 * It takes the set of questions and answers previously (or currently) saved, retrieves this and returns the JSON [in String form]
	 *
	 * @param callback SimpleCallback<String> implemented by whoever calls this method
	 */
	private void getSavedAnswers(final SimpleCallback<String> callback) {


		// Runs GetSavedOasisJsonTask with the task materials, and its result goes to the caller's
		// callback.
		OasisTaskMaterials oasisTaskMaterials = getSavedOasisMaterials();

		new GetSavedOasisJsonTask()
				.setCallback(callback::onCallback)
				.execute(oasisTaskMaterials);

	}

	/**
	 * Ran when get saved answers is run
	 *
	 * @return OasisTaskMaterials built with values
	 */
	private OasisTaskMaterials getSavedOasisMaterials() {
		// Collects what the background task needs, including the directory and file name of the
		// answers saved by saveOasisAssessment.
		IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(this);
		String path = getFilesDir().getPath();
		String fileName = ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId;

		OasisTaskMaterials taskMaterials = new OasisTaskMaterials();

		taskMaterials.setDatabaseService(databaseService);
		taskMaterials.setContext(this);
		taskMaterials.setPath(path);
		taskMaterials.setFileName(fileName);
		taskMaterials.setPatientId(patientId);
		taskMaterials.setTaskId(taskId);
		taskMaterials.setEpisodeId(episodeId);
		taskMaterials.setAssessmentType(assessmentType);

		return taskMaterials;
	}

	@Override
	public void onBackPressed() {

		mIsBackPressed = true;
		// With a fragment on the back stack, the answers are saved and the top entry is popped;
		// otherwise the activity finishes with RESULT_CANCELED and the save is still sent, marked
		// as closed.
		if (fragmentManager.getBackStackEntryCount() > 0) {
			saveOasisAssessment(false);
			super.onBackPressed();
		}
		else // This was the initial screen
		{
			Intent returnIntent = new Intent();
			setResult(RESULT_CANCELED, returnIntent);
			finish();
			saveOasisAssessment(true);

		}

	}

	private void startIcd10Search(String diagnosisQuestionName,
			String diagnosisCodeQuestionName, String taskId, boolean isSearchingByDiagnosis, String visitDate) {
		// Search context goes into the shared preferences file; only CALL and oasisTaskDate are
		// sent as intent extras.
		SharedPreferences sharedPref = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
		sharedPref.edit().putBoolean("isFromOasis", true).apply();
		sharedPref.edit().putBoolean("isSearchingByDiagnosis", isSearchingByDiagnosis).apply();
		sharedPref.edit().putString("diagnosisQuestionName", diagnosisQuestionName).apply();
		sharedPref.edit().putString("diagnosisCodeQuestionName", diagnosisCodeQuestionName).apply();
		sharedPref.edit().putString("oasisTaskId", taskId).apply();
		sharedPref.edit().putString("oasisTaskDate", visitDate).apply();
		Intent icd10Search = new Intent(this, ICD10SearchActivity.class);

		icd10Search.putExtra("CALL", "initial");
		icd10Search.putExtra("oasisTaskDate", visitDate);

		startActivityForResult(icd10Search, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SharedPreferences sharedPref = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);

		// The selected code and description are read from the same preferences file, defaulting to
		// empty strings when they are missing.
		String diagnosisCode = sharedPref.getString("formatCode", "");
		String diagnosisDescription = sharedPref.getString("shortDescription", "");
		oasisSubSectionFrag.setDiagnosisOrCode(mComponentToUpdate, diagnosisCode, diagnosisDescription);

	}

	@Override
	public void searchICD10DiagnosisAndCode(FormComponent component, String visitDate, String diagnosisQuestionName,
			String diagnosisCodeQuestionName, String taskId, boolean isSearchingByDiagnosis) {
		// The component is remembered and the answers are saved before the search activity starts.
		mComponentToUpdate = component;
		saveOasisAssessment(false);
		startIcd10Search(diagnosisQuestionName, diagnosisCodeQuestionName, taskId, isSearchingByDiagnosis, visitDate);
	}

	public void markSectionComplete(String sectionstatus) {

		// Does nothing until the main sections fragment exists.
		if (oasisMainSectionsListFragment != null) {
			oasisMainSectionsListFragment.markSectionComplete(sectionstatus);
		}
	}

	public Map<String, Boolean> getMarkSectionsCompleted() {

		// Returns null before the assessment has loaded.
		if (oasisMainSectionsListFragment != null) {
			return oasisMainSectionsListFragment.getMarkSectionCompleted();
		}

		return null;
	}

	public void unMarkSectionComplete(String sectionStatus) {

		// Does nothing until the main sections fragment exists.
		if (oasisMainSectionsListFragment != null) {
			oasisMainSectionsListFragment.unMarkSectionComplete(sectionStatus);
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Each network change notification refreshes the offline indicator and posts queued
		// offline events.
		Utilities.showOrHideOfflineIndicator(this, offline_indicator, true);

		Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
	}

	@Override
	public void openMedications(Context context, Question q) {
		// Saves the answers before the medications fragment is added on top.
		saveOasisAssessment(false);
		openMedicationsFromOasis();
	}

	private void openMedicationsFromOasis() {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		MedicationsFragment medsFragment = new MedicationsFragment();
		medsFragment.setPatientId(patientId);
		medsFragment.setPatientName(patientName);
		medsFragment.setFeatureThatCalledMedications("OASIS");
		// Added over the detail container without hiding anything, so a back press pops it and
		// shows the questionnaire again.
		ft.add(R.id.oasis_subsection_expandable_listview, medsFragment);
		ft.addToBackStack(null);
		ft.commit();
	}

	public static void changeFragment(FragmentTransaction ft, Fragment frag) {

		// Adds any fragment over the detail container on a new back stack entry, the same way the
		// medications and allergies screens are opened.
		ft.add(R.id.oasis_subsection_expandable_listview, frag);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void openAllergies(Context context, Question q) {
		// Saves the answers before the allergies fragment is added on top.
		saveOasisAssessment(false);
		openAllergiesFromOasis();
	}

	private void openAllergiesFromOasis() {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		AllergiesFragment allergiesFragment = new AllergiesFragment();
		allergiesFragment.setPatientId(patientId);
		allergiesFragment.setPatientName(patientName);
		allergiesFragment.setFeatureThatCalledMedications("OASIS");
		// The tag "allergyFragment" lets this fragment be found by name later.
		ft.add(R.id.oasis_subsection_expandable_listview, allergiesFragment, "allergyFragment");
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onChecked(boolean visible, Context context, List<FormComponent> multipleFieldList) {

	}

	@Override
	public void sendUpdate() {

	}

	@Override
	public void onClick(View view) {

	}



	@Override
	public void sendUpdateMedications() {

	}

	@Override
	public void sendAddMedicationsUpdate() {

	}
}
