/*
 * Shows the questions nested under one option of a parent note question, turns them into form
 * widgets, saves the answers into the note's locally stored JSON and uploads the note or queues it
 * for later. The host must supply the option, parent widgets, task and patient details, file and
 * API info and the FragmentManager through the setters before onActivityCreated runs, because that
 * is where optionJSON is parsed and taskId keys every read and write. onActivityCreated parses
 * optionJSON into questions, setupDisplay builds the index-aligned questionLabels and dataTypes
 * lists, and constructComponents fills fieldsList. saveFormData merges the fieldsList values into
 * the stored JSON and sets jsonBody and hasChanges, which saveToServer then reads.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* * GrandChildrenQuestionFragment takes an option, gets the questions from that
 * and displays them and saves them.
 */
public class GrandChildrenQuestionFragment extends BaseFragment implements MenuItem.OnMenuItemClickListener, View.OnClickListener, Observer {

	/**
	 * path, fileName and url come from setFileAndApiInfo; url is the PUT target and fileName goes
	 * into offline queue entries, and sectionLabel plus these are passed to several widget
	 * constructors.
	 */
	private String sectionLabel, path, fileName, url;
	NotesSectionsFragment.ToggleBookmark toggleBookmark;
	/**
	 * jsonBody stays null until saveFormData detects a change; saveToServer dereferences it only
	 * after hasChanges is true, which implies it was assigned.
	 */
	private String visitType, patientId, taskId, visitDate, jsonBody, patientName;
	private TextView parentOptionTextView;
	private FragmentManager manager;
	/**
	 * constructComponents rebuilds this list, and when there is at least one question, index 0 is
	 * the parent-option Checkbox; until it runs the list is null, so saveFormData's loop throws
	 * and its catch resets hasChanges to false.
	 */
	private ArrayList<FormComponent> fieldsList;
	/**
	 * Filled in the same order as questionLabels, so index i of both lists refers to the same
	 * question.
	 */
	private ArrayList<String> dataTypes = new ArrayList<>();
	/**
	 * constructComponent reads these by position: 0 and 1 are the radio types, 2 is select and 3
	 * is checkbox.
	 */
	private String[] single_selection = { "radioopt", "radio" ,"select", "checkbox"};
	private String[] multi_selection = { "multiple", "checkgroup" };
	/**
	 * Holds each question's getName value, not its label, and getQuestionByLabel matches on name
	 * accordingly.
	 */
	private ArrayList<String> questionLabels = new ArrayList<>();
	private Context context;
	/**
	 * The stored JSON text read at the start of saveFormData; comparing it with the merged text
	 * decides hasChanges.
	 */
	private String lastSaved;
	private NoteQuestionOption currentOption;
	private NoteQuestion parentQuestion;
	private ImageButton parentCheckbox;
	private LinearLayout content;
	private ArrayList<NoteQuestion> questions;
	private String optionJSON;
	/**
	 * Keyed by question name across the top level and every nested option, so a name already
	 * present makes parseQuestions drop the later question.
	 */
	private HashMap<String, NoteQuestion> questionsMap = new HashMap<>();
	private ScheduleDBAdapter dbAdapter;
	private DocumentManagerDBAdapter mDocumentDBAdapter;
	private OfflineQueueDBAdapter mQueueDBAdapter;
	private MenuItem saveMenuItem;
	private Button done_btn;
	/**
	 * True only after a saveFormData run that found a difference; saveToServer does nothing beyond
	 * resetting the UI while it is false.
	 */
	private boolean hasChanges;
	RelativeLayout offline_indicator;

	/**
	 * Android recreates fragments through a public no-argument constructor; on that path
	 * sectionLabel stays null and every setter-supplied field is unset.
	 */
	public GrandChildrenQuestionFragment() {
	}

	public GrandChildrenQuestionFragment(String sectionLabel) {
		this.sectionLabel = sectionLabel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.grand_child, container, false);
	}

	/** Inflates the menu items into the action bar. */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first removes items contributed earlier, so only note_menu's items show while
		// this fragment is active.
		menu.clear();
		inflater.inflate(R.menu.note_menu, menu);
		// Cached here because onPrepareOptionsMenu and the save callbacks change this item's title
		// and enabled state.
		saveMenuItem = menu.findItem(R.id.note_menu_save);
		saveMenuItem.setOnMenuItemClickListener(this);
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Runs each time the menu is prepared, so a leftover "Saving..." title is reset.
		saveMenuItem.setTitle("Save");
	}

	/** Handles action bar menu item clicks. */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// The item is disabled and a loader shown to block repeat taps; answers are always
			// written locally first, and the upload is attempted only when the two stored
			// timestamps differ.
			case R.id.note_menu_save:
				Progress.showLoading(getActivity());
				saveMenuItem.setTitle("Saving...");
				saveMenuItem.setEnabled(false);
				this.saveFormData();
				// This fragment only writes both keys together with the same value, so equal
				// values mean nothing is pending from its point of view; both missing gives 0 == 0
				// and the upload is skipped, and a non-numeric stored value makes Long.parseLong
				// throw.
				if( Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_mobilesaved","0")) !=
						Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_downloaded","0"))){
					saveToServer();
				} else {
					Progress.dismiss();
					saveMenuItem.setTitle("Save");
					saveMenuItem.setEnabled(true);
				}
				// Returning false leaves the click unconsumed, so the framework may still pass it
				// to onOptionsItemSelected.
				return false;
			default:
				return false;
		}
	}

	/**
	 * Three nested guards run in order: pending changes, a non-empty body, then connectivity. Each
	 * failed guard only dismisses the loader and re-enables the menu item, while online sends a
	 * PUT and offline queues the request.
	 */
	private void saveToServer() {
		if (hasChanges) {
			if (!jsonBody.equals("")) {
				if (Utilities.hasInternet(context)) {
					try {
						String jsonArray = "";
						if (jsonBody.length() > 0) {
							// Only non-empty answers are sent to the server, while the 401 and
							// offline branches keep the full jsonBody locally.
							jsonArray = Utilities.getNonEmptyAnswerList(jsonBody);
						}
						ApiServiceHandler webHandler = new ApiServiceHandler();
						// On success both timestamps receive the same value, so later saves skip
						// the upload until timestamp_mobilesaved changes again, and the schedule
						// DB records the server update time for this task.
						webHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
							@Override
							public void onReceiveSuccess(ApiResponse result) {
								Utilities.crashlyticsLog(Log.INFO,"GrandChildQuestionFragment : SetJSON","200");
								String timeStamp = Utilities.getCurrentTimeStamp();
								context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded",timeStamp).apply();
								context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved",timeStamp).apply();
								Progress.dismiss();
								dbAdapter.updateTimeStampForLastUpdatedNotesToServer(timeStamp,taskId);
								saveMenuItem.setTitle("Save");
								saveMenuItem.setEnabled(true);
							}

							@Override
							public void onReceiveError(ApiResponse error) {
								Utilities.crashlyticsLog(Log.INFO,"GrandChildQuestionFragment : SetJSON","Error"+error.getStatusCode());
								Logging.e("API Fail","Switching back to sections list fail. Code: " + error.getStatusCode());
								Progress.dismiss();
								saveMenuItem.setTitle("Save");
								saveMenuItem.setEnabled(true);
								// The status code is compared as text, so only the string "401"
								// takes this branch; it queues the PUT, keeps the full body under
								// the note-format key and then raises the session alert, while any
								// other error only shows a warning and queues nothing.
								if (error.getStatusCode().equals(Integer.toString(401))) {
									// Created lazily because this adapter is not set up in any
									// lifecycle callback.
									if(mQueueDBAdapter == null){
										mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
									}
									mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(context,"DisplayName"),
											Utilities.getUserSharePref(context,"AgencyName"),ConstantUtil.TAG_UPLOAD + taskId,fileName,"PUT",url,null,
											Utilities.getCurrentTimeStamp(),patientName, visitDate,visitType + " Save Note",ConstantUtil.TAG_UPLOAD_VALUE,"saveVisitNote");
									mDocumentDBAdapter.updateData(ConstantUtil.TAG_NOTE_FORMAT + taskId, jsonBody.getBytes());
									Utilities.sessionAlert(getActivity());
								} else {
									Utilities.showDialog(
											getContext(),
											"Warning",
											"There was an error while trying to save.",
											"OK",
											null);
								}
							}
						}, getActivity(), "setJSON", RequestType.PUT, url, jsonArray);
					} catch (JSONException e) {
						Log.d(ConstantUtil.TAG_GRANDCHILDREN_FRAGMENT, "Exception in saving to server");
					}
				} else {//user has no internet
					// Offline path: the same PUT is queued for later and the full body is stored
					// under the note-format key for the queued upload.
					if(mQueueDBAdapter == null){
						mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
					}
					mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(context,"DisplayName"),
							Utilities.getUserSharePref(context,"AgencyName"),ConstantUtil.TAG_UPLOAD + taskId,fileName,"PUT",url,null,
							Utilities.getCurrentTimeStamp(),patientName, visitDate,visitType + " Save Note",ConstantUtil.TAG_UPLOAD_VALUE,"saveVisitNote");
					if (jsonBody != null) {
						mDocumentDBAdapter.updateData(ConstantUtil.TAG_NOTE_FORMAT + taskId, jsonBody.getBytes());
					}
					// Marks that pending uploads exist; this fragment only sets the flag and never
					// reads it.
					context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSyncStarted", true).apply();
					Progress.dismiss();
					String timeStamp = Utilities.getCurrentTimeStamp();
					// Making both timestamps equal here means a second save tap skips saveToServer
					// even though the note is only queued.
					context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded",timeStamp).apply();
					context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved",timeStamp).apply();
					// Guards against the menu never having been created, since the done button
					// also reaches this method.
					if(saveMenuItem!=null) {
						saveMenuItem.setTitle("Save");
						saveMenuItem.setEnabled(true);
					}
				}
			}else {
				Progress.dismiss();
				if(saveMenuItem!=null) {
					saveMenuItem.setTitle("Save");
					saveMenuItem.setEnabled(true);
				}
			}
		} else {
			Progress.dismiss();
			if(saveMenuItem!=null) {
				saveMenuItem.setTitle("Save");
				saveMenuItem.setEnabled(true);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * The title falls back to an empty string when no option was set.
	 */
	@Override
	public void onResume() {
		String optionTitle = "";
		if(currentOption != null){
			optionTitle = currentOption.getLabel();
		}
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(optionTitle);
		// java.util.Observable ignores an observer that is already registered, so registering here
		// and in onActivityCreated leaves a single entry.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		mDocumentDBAdapter = new DocumentManagerDBAdapter(context);
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Deregistering stops update from touching views while the fragment is paused.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}
	@Override
	public  void onAttach(Activity context){
		// Set in three callbacks, so the menu is requested whichever runs first.
		setHasOptionsMenu(true);
		super.onAttach(context);

	}

	@Override
	public void onStart() {
		setHasOptionsMenu(true);
		Utilities.crashlyticsLog(Log.INFO,ConstantUtil.TAG_FRAGMENT,ConstantUtil.TAG_GRANDCHILDREN_FRAGMENT);
		super.onStart();
	}

	@Override
	public void onDetach() {
		// Detaching saves answers locally only; nothing is uploaded from here.
		this.saveFormData();
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Phones are locked to portrait; tablets keep their current orientation.
		if (!Utilities.isTablet(getActivity())) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setHasOptionsMenu(true);
		// Every preference and database call in this class uses context, so the menu and button
		// handlers depend on this assignment having run.
		context = getActivity();
		dbAdapter = new ScheduleDBAdapter(getActivity());
		mDocumentDBAdapter = new DocumentManagerDBAdapter(context);
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		// These views are looked up on the activity rather than on the fragment's inflated view.
		content = (LinearLayout) getActivity().findViewById(R.id.contentLinearLayout2);
		done_btn = (Button) getActivity().findViewById(R.id.done_btn2);
		done_btn.setOnClickListener(this);
		offline_indicator = (RelativeLayout) getActivity().findViewById(R.id.header);
		Utilities.showOrHideOfflineIndicator(context, offline_indicator, false);
		getActivity().getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).edit().putString("fromDetailsOrVitalSigns","false").apply();
		try {
			// The question list is rebuilt from optionJSON, replacing whatever setQuestions
			// supplied. The three collections are cleared first because a stale questionsMap entry
			// such as "q1" would make parseQuestions drop q1, and the label and type lists would
			// double.
			JSONArray jsonarray = new JSONArray(optionJSON);
			questionsMap.clear();
			questionLabels.clear();
			dataTypes.clear();
			questions = parseQuestions(jsonarray);
			// With no questions no form is built, not even the leading parent Checkbox.
			if (questions.size() > 0) {
				setupDisplay();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The label and type lists must be filled before buildForm, because constructComponents
	 * indexes both by position.
	 */
	private void setupDisplay() {
		getQuestionLabels();
		getDataTypes();
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(currentOption.getLabel());
		buildForm();
	}

	private void getQuestionLabels() {
		for (NoteQuestion question : questions) {
			questionLabels.add(question.getName());
		}
	}

	private void getDataTypes() {
		for (NoteQuestion question : questions) {
			dataTypes.add(question.getDataType());
		}
	}

	/**
	 * Each entry needs Label, Name, Answer, Type, DataType and Options. One missing key throws and
	 * abandons the whole parse. questionsMap is shared across nested calls and cleared only before
	 * each top-level parse, so the first question seen with a name wins over the whole tree. Nested option questions are
	 * registered before the question that owns them.
	 */
	private ArrayList<NoteQuestion> parseQuestions(JSONArray jsonarray)
			throws JSONException {
		ArrayList<NoteQuestion> questions = new ArrayList<>();

		if (jsonarray == null || jsonarray.length() == 0) {
			return questions;
		}

		for (int i = 0; i < jsonarray.length(); i++) {
			JSONObject jsonObject = jsonarray.getJSONObject(i);
			String label = jsonObject.getString("Label");
			String name = jsonObject.getString("Name");
			String answer = jsonObject.getString("Answer");
			String type = jsonObject.getString("Type");
			String dataType = jsonObject.getString("DataType");
			JSONArray questionsArray = jsonObject.getJSONArray("Options");
			ArrayList<NoteQuestionOption> options = parseOptions(questionsArray);
			NoteQuestion question = new NoteQuestion(name, answer, type,
					dataType, options, label, questionsArray.toString());
			if (!questionsMap.containsKey(question.getName())) { // Unique question
				questionsMap.put(question.getName(), question);
				questions.add(question);
			}
		}

		return questions;
	}

	private ArrayList<NoteQuestionOption> parseOptions(
			JSONArray optionsArray) {
		ArrayList<NoteQuestionOption> options = new ArrayList<>();

		if (optionsArray == null || optionsArray.length() == 0) {
			return options;
		}

		// A JSONException in any option, including one thrown from the nested parseQuestions,
		// stops the loop and returns the options parsed so far. For example, if the third option
		// lacks "Questions", two options come back.
		try {
			for (int i = 0; i < optionsArray.length(); i++) {
				JSONObject jsonObject = optionsArray.getJSONObject(i);
				NoteQuestionOption option = new NoteQuestionOption();
				option.setLabel(jsonObject.getString("Label"));
				option.setValue(jsonObject.getString("Value"));
				JSONArray questionsArray = jsonObject.getJSONArray("Questions");
				option.setQuestions(parseQuestions(questionsArray));
				option.setQuestionsJSON(questionsArray.toString());
				options.add(option);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return options;
	}

	/**
	 * Reads the note JSON stored under the same key that saveFormData writes.
	 */
	private String readSavedData(){
		return Utilities.readSavedData(mDocumentDBAdapter,ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId);
	}

	/**
	 * Reads the stored note array and writes each field's value and type into every entry whose
	 * Name matches, then compares texts to set hasChanges. The comparison is textual, so stored
	 * text formatted differently from JSONArray.toString output counts as a change; any exception
	 * clears hasChanges so no upload follows.
	 */
	public void saveFormData() {
		Logging.i("Save Form I/O", "Starting saving form data.");
		try {
			String text = readSavedData();
			lastSaved = text;
			JSONArray jsonarray = new JSONArray(text);
			for(int i=0;i<fieldsList.size();i++) {
				FormComponent field = fieldsList.get(i);

				for (int j = 0; j < jsonarray.length(); j++) {
					JSONObject jsonObject = jsonarray.getJSONObject(j);
					String name = jsonObject.getString("Name");

					if (field.getFieldName().equals(name)) {
						jsonObject.put("Answer", field.getValue());
						jsonObject.put("Type", field.getType());
					}
				}
			}
			//check for difference between saved and current
			hasChanges = !lastSaved.equals(jsonarray.toString());
			// For example, if the stored entry q1 has an empty Answer and field q1 holds "yes",
			// the texts differ, so jsonBody is set and the merged array is written back.
			if (hasChanges) {
				jsonBody = jsonarray.toString();
				mDocumentDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, jsonarray.toString().getBytes());
			}
			String currentDateandTime = Utilities.getCurrentTimeStamp();
			// Runs whether or not anything changed.
			dbAdapter.updateTimeStampForLastSavedNotesInMobile(currentDateandTime, taskId);

			Logging.i("Save Form I/O", "Completed saving form data!");
		} catch (Exception e) {
			Logging.e("I/O Exception", "Exception thrown while saving nested children. ");
			hasChanges = false;
			e.printStackTrace();
		}
	}

	private void buildForm() {
		// Posting to a Handler on the current thread's looper defers construction until the
		// current lifecycle callback returns.
		new Handler().post(() -> constructComponents());
	}

	/**
	 * Clears and rebuilds the form, adding the parent-option Checkbox before the first question.
	 * The saved JSON is re-read for each question, and shouldHide stays true once it is set.
	 */
	private void constructComponents() {
		content.removeAllViews();
		fieldsList = new ArrayList<>();
		String text = "";
		boolean shouldHide = false;
		for (int i = 0; i < dataTypes.size(); i++) {
			String question = questionLabels.get(i);
			NoteQuestion currentQuestion = getQuestionByLabel(question);

			if (i == 0) {
				Checkbox checkbox = new Checkbox(getActivity(), currentOption, parentQuestion, parentCheckbox, parentOptionTextView, taskId);
				content.addView(checkbox);
				fieldsList.add(checkbox);
			}

			text = readSavedData();
			try {
				JSONArray jsonarray = new JSONArray(text);
				// A saved answer overrides the one parsed from optionJSON; on a parse error the
				// parsed answer is kept.
				readAnswersFromSaved(currentQuestion, jsonarray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String answer = currentQuestion.getAnswer();
			FormComponent component = constructComponent(i, currentQuestion);

			if (component != null) {
				content.addView(component);
				fieldsList.add(component);
				// With questions [A, NotaCheck answered "1", B], hiding starts after the NotaCheck
				// is added and covers index 1 onward, which is A and the NotaCheck itself, and B
				// is hidden once it is added.
				if (component instanceof NotaCheck) {
					if (answer != null && answer.equals("1")){
						shouldHide = true;
					}
				}
			}
			if(shouldHide) {
				toggleComponentsVisibility("false");
			}
		}
	}

	/**
	 * When several entries share the name, the last match sets the answer; an entry without
	 * "Answer" throws to the caller.
	 */
	private void readAnswersFromSaved(NoteQuestion currentQuestion, JSONArray jsonarray) throws JSONException {
		for (int j = 0; j < jsonarray.length(); j++) {
			JSONObject jsonObject = jsonarray.getJSONObject(j);
			String name = jsonObject.getString("Name");
			if (currentQuestion.getName().equals(name)) {
				currentQuestion.setAnswer(jsonObject.getString("Answer"));
			}
		}
	}

	/**
	 * One option gives a Checkbox, two give SingleSelectWithTwoOptions and three give RadioOpt;
	 * any other count returns null.
	 */
	private FormComponent createCustomComponent(int optionsSize, NoteQuestion currentQuestion) {
		FormComponent component = null;
		if (optionsSize == 1) {
			component = new Checkbox(getActivity(), currentQuestion, taskId);
		} else if (optionsSize == 2) {
			component = new SingleSelectWithTwoOptions(context,
					"DalmefenPrefs", sectionLabel,
					currentQuestion, path, fileName, url, manager, true, taskId, patientId, visitType, patientName, visitDate);
		} else if (optionsSize == 3) {
			component = new RadioOpt(context,
					"DalmefenPrefs", sectionLabel,
					currentQuestion, path, fileName, url, manager, true, taskId, patientId, visitType, patientName, visitDate);
		}
		return component;
	}

	/**
	 * Picks a widget from the question's data type and option count. Only notacheck, checkbox,
	 * date and time are matched ignoring case, and an unknown type gives null, which the caller
	 * skips. For example, select with 5 options gives a Dropdown and with 2 options gives
	 * SingleSelectWithTwoOptions.
	 */
	private FormComponent constructComponent(int index, NoteQuestion currentQuestion) {
		FormComponent questionComponent = null;

		// check for options
		int optionsSize = currentQuestion.getOptions().size();

		if (dataTypes.get(index).equalsIgnoreCase("notacheck")) {
			questionComponent = new NotaCheck(getActivity(), currentQuestion, taskId);
		} else if (dataTypes.get(index).equals("text")) {
			if (optionsSize > 0 && optionsSize < 4) {
				questionComponent = createCustomComponent(
						optionsSize, currentQuestion);
			} else {
				questionComponent = new TextField(getActivity(), currentQuestion, sectionLabel, taskId);
			}
		} else if (dataTypes.get(index).equals("textarea")) {
			questionComponent = new TextArea(getActivity(), currentQuestion, taskId);
		} else if (dataTypes.get(index).equals("select")) {
			if (optionsSize > 0 && optionsSize < 4) {
				questionComponent = createCustomComponent(
						optionsSize, currentQuestion);
			} else {
				questionComponent = new Dropdown(getActivity(), currentQuestion, taskId);
			}
		} else if (dataTypes.get(index).equals(single_selection[0]) || dataTypes.get(index).equals(single_selection[1])) {
			if (optionsSize > 0 && optionsSize < 4) {
				questionComponent = createCustomComponent(
						optionsSize, currentQuestion);
			}
		} else if (dataTypes.get(index).equals(single_selection[2])) {
			if (optionsSize > 0 && optionsSize < 4) {
				questionComponent = createCustomComponent(
						optionsSize, currentQuestion);
			} else {
				questionComponent = new Dropdown(getActivity(), currentQuestion, taskId);
			}
		} else if (dataTypes.get(index).equalsIgnoreCase(single_selection[3])) {
			questionComponent = new Checkbox(getActivity(), currentQuestion, taskId);
		} else if (dataTypes.get(index).equalsIgnoreCase("date")) {
			questionComponent = new Datee(getActivity(), currentQuestion, visitDate, taskId);
		} else if (dataTypes.get(index).equalsIgnoreCase("time")) {
			questionComponent = new Time(getActivity(), currentQuestion, patientId, taskId, "", "");
		} else if (dataTypes.get(index).equals(multi_selection[0]) || dataTypes.get(index).equals(multi_selection[1])) {
			questionComponent = new MultiSelect(getActivity(), "DalmefenPrefs", sectionLabel, currentQuestion, path, fileName, url, manager, false, taskId, patientId, visitType, patientName, visitDate);
		}

		return questionComponent;
	}

	/**
	 * Starts at index 1 so the leading parent Checkbox is never hidden; any string other than
	 * "false" shows the components.
	 */
	public void toggleComponentsVisibility(String visibility) {
		for (int i = 1; i < fieldsList.size(); i++) {
			FormComponent component = fieldsList.get(i);
			int visible;
			if (visibility.equals("false")) {
				visible = View.GONE;
			} else {
				visible = View.VISIBLE;
			}
			component.setVisibility(visible);
		}
	}

	/**
	 * Linear scan that returns the first question whose name matches, or null when none does.
	 */
	private NoteQuestion getQuestionByLabel(String label) {
		NoteQuestion question = null;
		boolean found = false;
		int i = 0;

		while (i < questions.size() && found == false) {
			NoteQuestion q = questions.get(i);

			if (q.getName().equals(label)) {
				found = true;
				question = q;
			}

			i++;
		}

		return question;
	}

	@Override
	public void setQuestionOption(NoteQuestionOption option) {
		currentOption = option;
		setQuestions(option.getQuestions());
		setOptionJSON(option.getQuestionsJSON());
		currentOption.setQuestionsJSON(optionJSON);
	}

	@Override
	public void setOptionJSON(String json) {
		optionJSON = json;
	}

	@Override
	public void setQuestions(ArrayList<NoteQuestion> questions) {
		this.questions = questions;
	}

	@Override
	public void setCurrentOption(NoteQuestionOption option) {
		this.currentOption = option;
	}

	@Override
	public void setCurrentQuestion(NoteQuestion question) {
		parentQuestion = question;
	}

	/**
	 * taskId set here keys all local storage, queue entries and timestamp updates.
	 */
	@Override
	public void setParentUI(ImageButton checkb, TextView optionTextView,
							String taskId, String patientId, String type, String date, String name) {
		parentCheckbox = checkb;
		parentOptionTextView = optionTextView;
		this.taskId = taskId;
		this.patientId = patientId;
		this.visitType = type;
		this.visitDate = date;
		this.patientName = name;
	}

	@Override
	public void setFileAndApiInfo(String path, String fileName, String url) {
		this.path = path;
		this.fileName = fileName;
		this.url = url;
	}

	@Override
	public void setFragmentManager(FragmentManager fragmentManager) {
		this.manager = fragmentManager;
	}

	/**
	 * The back stack is popped immediately after starting saveToServer, so the PUT callbacks can
	 * run after this fragment has left the screen.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.done_btn2) {
			Utilities.hideKeyboard(getActivity());
			this.saveFormData();
			if( Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_mobilesaved","0")) !=
					Long.parseLong(context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_downloaded","0"))){
				saveToServer();
			}
			manager.popBackStack();
		}
	}
	@Override
	public void update(Observable observable, Object object) {
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
		Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
	}
}
