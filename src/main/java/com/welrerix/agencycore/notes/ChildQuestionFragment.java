/*
 * Shows the child questions of one selected option as a form, and saves their answers into the
 * locally stored note JSON, then uploads that JSON or queues it for later. The caller first passes
 * the option, parent question, parent views, task details, file/API info and fragment manager
 * through the public setters. onActivityCreated then parses the option JSON, and setupDisplay
 * fills the label and type lists. buildForm posts constructComponents, which builds one component
 * per question. The menu Save item, the Done button and onDetach all call saveFormData. The first
 * two then call saveToServer when the "timestamp_mobilesaved" and "timestamp_downloaded"
 * preferences differ; on success or queuing, saveToServer sets both to the same value.
 */
package com.welrerix.agencycore.notes;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This fragment shows children questions when question has children
 *
 */


public class ChildQuestionFragment extends BaseFragment implements View.OnClickListener, Observer,
		MenuItem.OnMenuItemClickListener{

	/**
	 * Container inside the activity layout; constructComponents clears it and refills it on every
	 * build.
	 */
	private LinearLayout content;
	private Button done_btn;
	/**
	 * Data type names checked by index in constructComponent: 0 and 1 (radio types), 2 (select)
	 * and 3 (checkbox, compared ignoring case).
	 */
	private String[] single_selection = { "radioopt", "radio", "select", "checkbox"};
	private String[] multi_selection = { "multiple", "checkgroup"};
	/**
	 * Filled in parallel by setupDisplay from questions, so index i of dataTypes and of
	 * questionLabels describes the same question.
	 */
	private ArrayList<String> dataTypes = new ArrayList<>();
	/**
	 * Holds each question's getName() value, which is what getQuestionByLabel matches on.
	 */
	private ArrayList<String> questionLabels = new ArrayList<>();
	private ArrayList<NoteQuestion> questions;
	/**
	 * Components in the order they were added to content; toggleComponentsVisibility never hides
	 * index 0, which is the option checkbox when one is added.
	 */
	private ArrayList<FormComponent> fieldsList;
	private TreeMap<Integer, FormComponent> sectionComponentsMap;
	/**
	 * Option whose child questions are shown; its label becomes the action bar title.
	 */
	private NoteQuestionOption currentOption;
	/**
	 * Shared by all parseQuestions calls, nested ones included, so a question name is kept only
	 * the first time it is met in the whole tree.
	 */
	private HashMap<String, NoteQuestion> questionsMap = new HashMap<>();
	private NoteQuestion parentQuestion;

	/**
	 * Set by constructComponents; saveFormData reads it to decide whether to copy child-question
	 * answers as well.
	 */
	private boolean isPhysicalAssessment;
	private String sectionLabel, optionJSON;
	/**
	 * Number of loop passes in constructComponents: one fewer than the question count for physical
	 * assessment sections, because each pass also reads the next question.
	 */
	private int size;
	/**
	 * Set by saveFormData and updateAnswer; saveToServer takes the upload path only when it is
	 * true.
	 */
	private boolean hasChanges;
	/**
	 * Saved note JSON as read at the start of saveFormData, kept so the merged result can be
	 * compared against it.
	 */
	private String lastSaved;

	private String path;
	private String fileName;
	private String url ;
	private String taskId;
	private Context context;
	private FragmentManager manager;
	private OfflineQueueDBAdapter mQueueDBAdapter; // Read/Write DB
	/**
	 * Merged note JSON that saveToServer sends; saveFormData assigns it only while the two
	 * timestamps differ, otherwise it keeps its earlier value.
	 */
	private String jsonBody;

	private String patientId;
	private String visitType;
	private String visitDate,patientName;

	private ScheduleDBAdapter dbAdapter;
	private DocumentManagerDBAdapter mDocumentManagerDBAdapter;

	/**
	 * Parent option views handed to the top Checkbox so that component can reach the parent row.
	 */
	private ImageButton parentCheckbox;
	private TextView parentOptionTextView;
	RelativeLayout offline_indicator;
	private MenuItem saveMenuItem;

	public ChildQuestionFragment() {
		super();
	}

	/**
	 * sectionLabel decides the physical assessment pairing and whether the option checkbox is
	 * shown at the top.
	 */
	public ChildQuestionFragment(String sectionLabel) {
		super();
		this.sectionLabel = sectionLabel;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without attaching; the child views are looked up later through the activity in
		// onActivityCreated.
		return inflater.inflate(R.layout.notes_child_question, container, false);
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clears items added by others so only the note menu shows; the Save item is kept so
		// onMenuItemClick can relabel and disable it.
		menu.clear();
		inflater.inflate(R.menu.note_menu, menu);

		saveMenuItem = menu.findItem(R.id.note_menu_save);
		saveMenuItem.setOnMenuItemClickListener(this);
	}

	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Puts the title back to "Save" each time the menu is prepared, undoing a "Saving..."
		// label left over from an earlier save.
		saveMenuItem.setTitle("Save");
	}
	/**
	 *  Implements onMenuItemClick to handle click event
	 *  For Save
	 */
	public boolean onMenuItemClick(MenuItem item) {

		// Only the Save item is handled; any other id falls through to the false return.
		int menuid = item.getItemId();
		if(menuid == R.id.note_menu_save) {
			Progress.showSaving(context);
			
			saveMenuItem.setTitle("Saving...");
			// The item stays disabled until a server callback or the else branch below enables it
			// again, so repeated taps cannot start overlapping saves.
			saveMenuItem.setEnabled(false);
			// Runs first so the saved JSON and jsonBody are current before the timestamps are
			// compared.
			saveFormData();

			long timestampMobileSaved = Long.parseLong(context.
					getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
					.getString("timestamp_mobilesaved", "0"));
			long timeStampOfLastUpdatedNoteToServer = Long.parseLong(context.
					getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
					.getString("timestamp_downloaded", "0"));

			// The upload runs only when timestamp_mobilesaved differs from timestamp_downloaded.
			// Equal values mean the note is treated as already in sync, so the progress
			// dialog is closed and the Save item is restored.
			if (timestampMobileSaved!= timeStampOfLastUpdatedNoteToServer) {
				saveToServer();
			} else {
				Progress.dismiss();
				saveMenuItem.setTitle("Save");
				saveMenuItem.setEnabled(true);
			}
		}
		// Returning false lets the menu continue its normal dispatch to onOptionsItemSelected.
		return false;
	}

	/**
	 * Any failed condition, including hasChanges being false, leads to the offline branch, which
	 * still queues a PUT for this task and marks the note as in sync.
	 */
	private void saveToServer() {
		if (hasChanges && !jsonBody.equals("") && Utilities.hasInternet(context)) {
			try {
				String noNullValue = "";
				if (jsonBody.length() > 0) {
					// The body sent is the result of Utilities.getNonEmptyAnswerList on jsonBody,
					// not jsonBody itself; a JSONException from it ends in the catch below without
					// sending.
					noNullValue = Utilities.getNonEmptyAnswerList(jsonBody);
				}
				ResponseReceiver.Receiver mReceiver = new ResponseReceiver.Receiver() {
					public void onReceiveSuccess(ApiResponse response) {
						Utilities.crashlyticsLog(Log.INFO, "ChildQuestionFragment : SetJSON", "200");
						String currentTimeStamp = Utilities.getCurrentTimeStamp();
						// Setting both timestamps to the same value makes later Save clicks, Done
						// clicks and saveFormData treat the note as in sync.
						context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
								putString("timestamp_downloaded", currentTimeStamp).apply();
						context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
								putString("timestamp_mobilesaved", currentTimeStamp).apply();
						Progress.dismiss();
						// Records the upload time against this task in the schedule database as
						// well as in preferences.
						dbAdapter.updateTimeStampForLastUpdatedNotesToServer(currentTimeStamp, taskId);

						saveMenuItem.setTitle("Save");
						saveMenuItem.setEnabled(true);
					}

					public void onReceiveError(ApiResponse response) {

						Utilities.crashlyticsLog(Log.INFO,"ChildQuestionFragment : SetJSON","Error" + response.getStatusCode());
						Logging.e("API Fail", "Switching back to sections list fail. Code: " + response.getStatusCode());
						Progress.dismiss();
						saveMenuItem.setTitle("Save");
						saveMenuItem.setEnabled(true);

						// The status code arrives as a string, so 401 is compared as the text
						// "401"; only that code queues the request and raises the session alert.
						if(response.getStatusCode().equals(Integer.toString(401))){
							if(mQueueDBAdapter == null) mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
							// The queue entry carries a null body; the JSON itself is stored
							// separately under TAG_JSONTOPOSTTOSERVER plus taskId on the next
							// lines.
							mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(context, "DisplayName"), Utilities.getUserSharePref(context, "AgencyName"),
									ConstantUtil.TAG_UPLOAD + taskId, fileName, "PUT", url, null, Utilities.getCurrentTimeStamp(), patientName, visitDate, visitType + " Save Note",ConstantUtil.TAG_UPLOAD_VALUE, "saveVisitNote");
							if(jsonBody!= null){
								mDocumentManagerDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER+taskId, jsonBody.getBytes());}
							Utilities.sessionAlert(context);
						}else{
							// Any other error only shows a dialog; nothing is queued and the
							// timestamps stay as they were.
							Utilities.showDialog(getContext(), "Warning",
									"There was an error while trying to save.", "OK", null); } } };
				// Sent as a PUT to url; the receiver above runs with the outcome.
				new ApiServiceHandler().sendRequestToApi(mReceiver, context, "setJSON", RequestType.PUT, url, noNullValue);
			} catch (JSONException e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				Log.d(ConstantUtil.TAG_CHILQUESTION_FRAGMENT, "Exception in saving to server"); }
		}else {
			// The queue adapter is created lazily here and reused by later calls.
			if (mQueueDBAdapter == null)
				mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
			mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(context, "DisplayName"), Utilities.getUserSharePref(context, "AgencyName"),
					ConstantUtil.TAG_UPLOAD + taskId, fileName, "PUT", url, null, Utilities.getCurrentTimeStamp(), patientName, visitDate, visitType + " Save Note", ConstantUtil.TAG_UPLOAD_VALUE, "saveVisitNote");
			if(jsonBody!= null){
				mDocumentManagerDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER+taskId, jsonBody.getBytes());}

			// Marks that a sync was started so queued uploads are known to be pending.
			context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
					putBoolean("isSyncStarted",true).apply();

			Progress.dismiss();
		
			// Both timestamps are set to the same value even though the data is only queued, so
			// the note counts as in sync locally.
			String currentTimeStamp = Utilities.getCurrentTimeStamp();
			context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
					putString("timestamp_downloaded", currentTimeStamp).apply();
			context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
					putString("timestamp_mobilesaved", currentTimeStamp).apply();

			// The menu may never have been created, for example when the Done button calls this
			// method, hence the null check.
			if(saveMenuItem != null) {
				saveMenuItem.setTitle("Save");
				saveMenuItem.setEnabled(true);
			}
		}
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	public void onResume() {
		// Title stays empty when no option has been set.
		String title = "";
		if(currentOption!=null){
			title = currentOption.getLabel();
		}
		// Paired with the removal in onPause; java.util.Observable ignores a second add of the
		// same observer, so the earlier add in onActivityCreated does no harm.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		// Recreated on every resume, replacing the adapter made in onActivityCreated.
		mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(title);
		super.onResume();
	}

	public void onPause() {
		super.onPause();
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_CHILQUESTION_FRAGMENT);
		// Stops network callbacks from reaching update while the fragment is paused.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	public void onStart() {
		super.onStart();
	}

	public void onDetach() {
		// Saves answers locally whenever the fragment leaves, including back navigation that skips
		// the Done button.
		saveFormData();
		super.onDetach();
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!Utilities.isTablet(getActivity())) {
			// Phones are locked to portrait; tablets keep their current orientation.
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setHasOptionsMenu(true);
		// Later methods use context, so nothing that needs it may run before this line.
		context = getActivity();
		dbAdapter = new ScheduleDBAdapter(context);
		mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		// Views are found through the activity rather than this fragment's own view.
		content = (LinearLayout) getActivity().findViewById(R.id.contentLinearLayout1);
		done_btn = (Button) getActivity().findViewById(R.id.done_btn1);
		done_btn.setOnClickListener(this);
		context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().
				putString("fromDetailsOrVitalSigns","false").apply();

		offline_indicator = (RelativeLayout) getActivity().findViewById(R.id.header);
		Utilities.showOrHideOfflineIndicator(context, offline_indicator, false);
		try {
			// optionJSON must already be set through setQuestionOption or setOptionJSON; the
			// parsed list replaces any list given to setQuestions.
			JSONArray qArray = new JSONArray(optionJSON);
			questions = parseQuestions(qArray);
			// An empty array leaves the form unbuilt, so fieldsList stays null.
			if (questions.size() > 0)
				setupDisplay();

		} catch (JSONException e) {
			e.printStackTrace();
			Utilities.crashlyticsLogException(getActivity(), e);
		}
	}

	private void setupDisplay() {
		// Both lists must be filled before buildForm, because constructComponents reads them by
		// index.
		getQuestionLabels();
		getDataTypes();

		// currentOption must be non-null here, since its label sets the title.
		String title = (currentOption.getLabel());
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
		buildForm();
	}

	/**
	 * Gets question labels using question name from questions
	 */

	private void getQuestionLabels() {
		for (NoteQuestion question : questions)
			questionLabels.add(question.getName());
	}

	/**
	 * Gets data type from the list of questions
	 */

	private void getDataTypes() {
		for (NoteQuestion question : questions)
			dataTypes.add(question.getDataType());
	}

	/**
	 * Parses questions from question JSON Array
	 */

	private ArrayList<NoteQuestion> parseQuestions(JSONArray questionArray) throws JSONException {

		ArrayList<NoteQuestion> list = new ArrayList<>();
		if (questionArray != null && questionArray.length() != 0) {
			for (int i = 0; i < questionArray.length(); i++) {
				JSONObject qItem = questionArray.getJSONObject(i);
				String name = qItem.getString("Label");
				String answer = qItem.getString("Name");
				String value = qItem.getString("Answer");
				String type = qItem.getString("Type");
				String dataType = qItem.getString("DataType");
				/* For bound questions - children questions are in Options */
				JSONArray options = qItem.getJSONArray("Options");
				// Nested questions are parsed and registered in questionsMap before this question,
				// so if a child has the same name as its parent, the child is kept and the parent
				// is dropped.
				final ArrayList<NoteQuestionOption> optionsList = parseOptions(options);

				NoteQuestion question = new NoteQuestion(answer, value, type, dataType,
						optionsList, name, options.toString());
				// Duplicates are dropped silently: if two entries share the name "A", only the
				// first one parsed appears in the list.
				if(! questionsMap.containsKey(question.getName())){
					questionsMap.put(question.getName(), question);
					list.add(question);
				}
			}
		}
		return list;
	}

	/**
	 * Parses question options from options JSON Array
	 */

	private ArrayList<NoteQuestionOption> parseOptions(JSONArray optionsArray) {
		ArrayList<NoteQuestionOption> options = new ArrayList<>();
		if (optionsArray != null && optionsArray.length() != 0) {

			try {
				for (int i = 0; i < optionsArray.length(); i++) {
					JSONObject option = optionsArray.getJSONObject(i);
					NoteQuestionOption item = new NoteQuestionOption();

					item.setLabel(option.getString("Label"));
					item.setValue(option.getString("Value"));

					/* For bound questions - children questions are in Options */
					JSONArray nestedQuestionsArray = option.getJSONArray("Questions");
					// Recurses into parseQuestions, so options can nest questions to any depth,
					// all sharing questionsMap.
					item.setQuestions(parseQuestions(nestedQuestionsArray));
					item.setQuestionsJSON(nestedQuestionsArray.toString());

					options.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Utilities.crashlyticsLogException(getActivity(), e);
			}
		} return options;
	}

	private String readSavedData() {
		// The same key is used by saveToServer and the queue when they store the JSON to post.
		String key = ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId;
		return Utilities.readSavedData(mDocumentManagerDBAdapter, key);
	}

	/** 
	* Saves the answers of the form components into the saved note data.
	*
	*/

	@SuppressWarnings("unchecked")
	public void saveFormData() {
		Logging.i("Save Form I/O", "Starting saving form data.");

		try {
			lastSaved = readSavedData();
			JSONArray jsonArray = new JSONArray(lastSaved);
			for (int i = 0; i < fieldsList.size(); ++i) {

				FormComponent component = fieldsList.get(i);
				if (component == null) continue;

				for (int j = 0; j < jsonArray.length(); ++j) {
					JSONObject item = jsonArray.getJSONObject(j);
					if (! component.getFieldName().equals(item.getString("Name")))
						continue;

					JSONArray childQuestionsArray = null;
					// Only physical assessment components supply child answers; for the rest the
					// array stays null and the child update is skipped.
					if (isPhysicalAssessment)
						childQuestionsArray = component.getJsonArray();
					updateAnswer(jsonArray, component, null);

					if (childQuestionsArray != null)
						updateChildrenAnswers(jsonArray, childQuestionsArray);
				}
			}
			long timestampMobileSaved = Long.parseLong(context.
					getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
					.getString("timestamp_mobilesaved", "0"));
			long timeStampOfLastUpdatedNoteToServer = Long.parseLong(context.
					getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
					.getString("timestamp_downloaded", "0"));

			// Recomputed from the whole document, so child answer changes that
			// updateChildrenAnswers does not flag are still detected.
			hasChanges = !lastSaved.equals(jsonArray.toString());
			// When the timestamps are equal, the merged JSON is neither stored nor assigned to
			// jsonBody.
			if (timestampMobileSaved!= timeStampOfLastUpdatedNoteToServer) {
				jsonBody = jsonArray.toString();
				mDocumentManagerDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jsonArray.toString().getBytes());
			}
			String currentTimeStamp = Utilities.getCurrentTimeStamp();
			// Records the local save time in the schedule database on every pass that reaches
			// here, changed or not.
			dbAdapter.updateTimeStampForLastSavedNotesInMobile(currentTimeStamp, taskId);
			Logging.i("Save Form I/O", "Completed saving form data!");


		} catch (Exception e) {
			Utilities.crashlyticsLogException(getActivity(), e);
			Logging.e("I/O Exception", "Exception thrown while saving nested children. ");
			hasChanges = false;
			e.printStackTrace();
		}
	}

	/**
	 * 	Parses values from the JSONArray - savedArray.
	 *  Updates the answer of the matching entry if it differs from the component's value
	 */

	private void updateAnswer(JSONArray savedArray, FormComponent component, NoteQuestion question) throws JSONException {
		boolean answersMatchingFlag = false;
		for (int i = 0; i < savedArray.length() && !answersMatchingFlag; ++i) {
			JSONObject item = savedArray.getJSONObject(i);

			if(!component.getFieldName().equals(item.getString("Name")))
				continue;
			String component_value = component.getValue();
			String saved_value = item.getString("Answer");

			if(! saved_value.equals(component_value)){
				item.put("Answer", component.getValue());
				hasChanges = true; }
			answersMatchingFlag = true; } }

	/**
	 * Update the answers of children in the note if they have children answers
	 *
	 */

	private void updateChildrenAnswers(JSONArray data, JSONArray childJSON) throws JSONException{
		for(int i=0;i < childJSON.length();i++){
			JSONObject object = childJSON.getJSONObject(i);
			String objectName = object.getString("Name");
			for(int j=0;j < data.length();j++){
				JSONObject item = data.getJSONObject(j);
				if(objectName.equals(item.getString("Name"))){
					item.put("Answer", object.getString("Answer"));
					item.put("Type", object.getString("Type"));
				}
			}
		}
	}

	/**
	 * Constructs the form components
	 * Run in main thread using handler
	 */

	private void buildForm() {
		// A Handler made with no arguments uses the current thread's looper; called from
		// onActivityCreated on the main thread, so the form is built on a later main-loop pass
		// after that method returns.
		new Handler().post(this::constructComponents);
	}


	/**
	 * Calls constructComponent based on the type
	 * Reads saved answers and hides the other components when the notacheck is set
	 */

	private void constructComponents() {

		// Clearing the views and lists first lets a rebuild start from scratch instead of
		// appending.
		content.removeAllViews();
		fieldsList = new ArrayList<>();
		sectionComponentsMap = new TreeMap<>();

		isPhysicalAssessment = (sectionLabel.equalsIgnoreCase("Physical Assessment") ||
				sectionLabel.equalsIgnoreCase("Physical Assessment Two"));

		/* If Physical Assessment, each question is paired with the next one */
		size = isPhysicalAssessment ? dataTypes.size() - 1 : dataTypes.size();

		boolean anyOptionSelected = false;
		for (int i = 0; i < size; ++i) {
			NoteQuestion question = getQuestionByLabel(questionLabels.get(i));
			NoteQuestion childQuestion = null;

			/* Option checkbox on top, except for physical assessment
			 * and economic component
			 */

			if (! isPhysicalAssessment && i == 0 &&
					! sectionLabel.equalsIgnoreCase("Economic Component")) {
				// Added before the first question's component so it sits at index 0 of fieldsList,
				// which keeps it visible when the others are hidden.
				Checkbox checkBox = new Checkbox(context, currentOption, parentQuestion, parentCheckbox, parentOptionTextView, taskId);
				content.addView(checkBox);
				fieldsList.add(checkBox);
			}

			if (isPhysicalAssessment)
				childQuestion = getQuestionByLabel(questionLabels.get(i + 1));

			// Saved data is read again and parsed on every pass; a parse failure is logged, and
			// the component is still built with the question's current answer.
			String savedData = readSavedData();
			try {
				JSONArray savedJSONArray = new JSONArray(savedData);
				// Saved answers are copied into the question objects before the component is
				// built, so the form opens showing them.
				readAnswersFromSaved(question, savedJSONArray);
				if (childQuestion != null)
					readAnswersFromSaved(childQuestion, savedJSONArray);
			} catch (JSONException e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				Logging.e("JSON Exception", "JSON Exception - " + e.getMessage());
				e.printStackTrace();
			}

			String questionAnswer = question.getAnswer();
			FormComponent component = constructComponent(i, question, childQuestion);
			if (component != null) {
				content.addView(component);
				fieldsList.add(component);
				// A NotaCheck whose answer is "1" hides every other field once the loop ends.
				if (component instanceof NotaCheck && (questionAnswer != null)) {
					if (questionAnswer.equals("1")) anyOptionSelected = true;
				}
			}

		}

		if (anyOptionSelected)
			toggleComponentsVisibility("0");

	}

	/**
	 * Creates custom component Checkbox, SingleSelectWithTwoOptions or RadioOpt
	 * 
	 */

	private FormComponent createCustomComponent(int optionsSize, NoteQuestion question) {
		FormComponent componentApp=null;
		if (optionsSize == 1)
			componentApp = new Checkbox(context, question, taskId);
		else if (optionsSize == 2)
			componentApp = new SingleSelectWithTwoOptions(context, "DalmefenPrefs", sectionLabel,
					question, path, fileName, url, manager, true, taskId, patientId, visitType, patientName, visitDate);
		else if (optionsSize == 3)
			componentApp =  new RadioOpt(context, "DalmefenPrefs", sectionLabel, question,
					path, fileName, url, manager, true, taskId, patientId, visitType, patientName, visitDate);
		return componentApp;
	}

	/**
	 * Read answers from savedData for the provided question
	 * 
	 */

	private void readAnswersFromSaved(NoteQuestion question, JSONArray savedData) throws JSONException {

		for (int i = 0; i < savedData.length(); ++i) {
			JSONObject item = savedData.getJSONObject(i);
			String item_name = item.getString("Name");
			if (question.getName().equals(item_name))
				question.setAnswer(item.getString("Answer"));

			if (question.hasChildrenQuestions())
				writeChildren(question, savedData);
		} }

	/**
	 * If the question has children then this method is called to get the children answers from the JSONArray - savedData
	 */

	private void writeChildren(NoteQuestion question, JSONArray savedData) throws JSONException {
		ArrayList<NoteQuestion> children = question.getChildrenQuestions();
		for (NoteQuestion child : children) {

			boolean matchFound = false;
			for(int i=0;i < savedData.length() && !matchFound ; ++i){
				JSONObject item = savedData.getJSONObject(i);
				String item_name = item.getString("Name");
				if(child.getName().equals(item_name)){
					child.setAnswer(item.getString("Answer"));
					matchFound = true;
				}
			}
		}
	}


	/**
	 * 
	 * @param index index of the question in the array of Questions
	 * @return a field based on the data type and option count for the question
	 */

	private FormComponent constructComponent(int index, NoteQuestion question, NoteQuestion childQuestion) {

		
		int optionCount = question.getOptions().size();
		FormComponent component = null;

		if(dataTypes.get(index).equalsIgnoreCase("notacheck")) {
			component = new NotaCheck(context, question, taskId);
		} else {
			if (dataTypes.get(index).equals("text")) {
				if (childQuestion != null) {
					String questionLabel = question.getLabel();
					String childQuestionLabel = childQuestion.getLabel();
					String[] preLabel = questionLabel.split(" ");
					String[] postLabel = childQuestionLabel.split(" ");

					// A pair is built only when both labels share their first word and the index
					// is even, so the odd-index partner gets no field of its own. The last
					// argument is true at index 0, 4, 8 and false at 2, 6.
					if (preLabel[0].equalsIgnoreCase(postLabel[0]) && index%2 == 0) {
						component = new TextFieldForHHAVitalParameters(context, question, childQuestion, index%4 == 0, taskId);
					}

				} else if ((optionCount > 0) && (optionCount < 4)) {
					component = createCustomComponent(optionCount, question);
				} else {
					component = new TextField(context, question, sectionLabel, taskId);
				}
			}else if (dataTypes.get(index).equals("textarea")) {
				component = new TextArea(context, question, taskId);
			} else if (dataTypes.get(index).equals("select")) {
				component = (optionCount > 0) && (optionCount < 4) ?
						createCustomComponent(optionCount, question) : new Dropdown(context, question, taskId);
			} else if (dataTypes.get(index).equals(single_selection[0]) ||
					dataTypes.get(index).equals(single_selection[1])) {
				component = ((optionCount > 0 && optionCount < 4) ) ? createCustomComponent(optionCount, question) : null;
			} else if(dataTypes.get(index).equals(single_selection[2])) {
				component = ((optionCount > 0) && (optionCount < 4)) ? createCustomComponent(optionCount, question) : new Dropdown(context, question, taskId);
			} else if (dataTypes.get(index).equalsIgnoreCase(single_selection[3])) {
				component = new Checkbox(context, question, taskId); //For checkboxes
			} else if (dataTypes.get(index).equalsIgnoreCase("date")){
				component = new Datee(context, question, visitDate, taskId);
			} else if (dataTypes.get(index).equalsIgnoreCase("time")) {
				component = new Time(context, question, patientId, taskId, "", "");
			} else if (dataTypes.get(index).equals(multi_selection[0]) ||
					dataTypes.get(index).equals(multi_selection[1])){
				component = new MultiSelect(context, "DalmefenPrefs", sectionLabel, question, path, fileName, url, manager, false, taskId, patientId, visitType, patientName, visitDate);
			}
		}
		return component;
	}

	/**
	 * Key "0" hides every field after index 0; any other key shows them all.
	 */
	public void toggleComponentsVisibility(String key) {
		for (int i = 1; i < fieldsList.size(); ++i) {
			fieldsList.get(i).setVisibility(key.equals("0") ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 *  Get a question by name from the array of questions
	 */

	private NoteQuestion getQuestionByLabel(final String name) {
		// Returns the first question whose getName() equals the argument, or null when none match.
		NoteQuestion noteQuestion = null;
		for (int i = 0; i < questions.size(); ++i) {
			final NoteQuestion question = questions.get(i);
			if (question.getName().equals(name)) {
				noteQuestion = question;
				break;
			}
		}
		return noteQuestion;
	}

	/**
	 * Sets data of the selected question or options
	 * sets the current option and its questions from NoteQuestionOption class
	 */

	public void setQuestionOption(NoteQuestionOption option) {
		currentOption = option;
		setQuestions(option.getQuestions());
		setOptionJSON(option.getQuestionsJSON());
		currentOption.setQuestionsJSON(optionJSON);
	}

	/**
	 * Sets data of the option JSON from NoteQuestionOption class
	 */

	public void setOptionJSON(String JSON) {
		optionJSON = JSON;
	}

	/**
	 * Sets data of the questions of the option from NoteQuestion class
	 */


	public void setQuestions(ArrayList<NoteQuestion> _questions) {
		questions = _questions;
	}

	/**
	 * Sets parent question for the options from NoteQuestion class
	 */

	public void setCurrentQuestion(NoteQuestion question) {
		parentQuestion = question;
	}

	/**
	 * Sets data of the parent UI, taskId, patientId, visitType, visitDate and patientName
	 */

	public void setParentUI(ImageButton checkBox, TextView textView, String task_id, String patient_id, String visit_type,
			String vist, String patient){

		parentCheckbox = checkBox;
		parentOptionTextView = textView;
		this.taskId = task_id;
		patientId = patient_id;
		visitType = visit_type;
		visitDate = vist;
		patientName = patient;
	}

	/**
	 * Sets file name and api url
	 */

	public void setFileAndApiInfo(String _path, String _fileName, String _url) {
		path = _path;
		fileName = _fileName;
		url = _url;
	}

	/**
	 * Sets fragment manager
	 */

	public void setFragmentManager(FragmentManager _manager) {
		manager = _manager;
	}

	/** 
	 * Implements onClick method for View.OnClickListener
	 */

	public void onClick(View view) {
		// Done saves locally, uploads if the timestamps differ, then pops the back stack at once
		// without waiting for the server reply.
		switch (view.getId()) {
			case R.id.done_btn1:
				saveFormData();
				long timestampMobileSaved = Long.parseLong(context.
						getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
						.getString("timestamp_mobilesaved", "0"));
				long timeStampOfLastUpdatedNoteToServer = Long.parseLong(context.
						getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
						.getString("timestamp_downloaded", "0"));

				if (timestampMobileSaved!= timeStampOfLastUpdatedNoteToServer) {
					saveToServer();
				}
				manager.popBackStack();
				break;
			default:
				break; } }

	@Override
	public void update(Observable observable, Object data) {
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
		Utilities.postOfflineEvents(getActivity(),ConstantUtil.TAG_UPLOAD_VALUE,null);
	}
}
