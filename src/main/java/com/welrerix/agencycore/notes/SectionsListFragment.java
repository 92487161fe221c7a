/*
 * Shows the sections of one visit note as a list, keeps a flat copy of the note's answers, and
 * saves that copy to the server with a PUT or to the offline queue. The host must call setIDs,
 * setResponseJson, setPreviousNotesArray and setTaskVerificationDetails before onActivityCreated,
 * which uses them. writeResponseToFile turns the server JSON into section labels, a
 * label-to-questions map and the answer array writeTo, stores writeTo locally, and rebuilds the
 * list items. A spinner lets the user clear the note or load a previous one; both reset completion
 * state and rebuild. On tablets a NotesSectionsFragment detail pane sits beside the list and
 * reports answers and completion back through putSectionHasAnswer and putSectionisDone.
 */
package com.welrerix.agencycore.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IOnPatientChartMenuItemSelected;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.model.VisitNote;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.notes.listview.SectionListAdapter;
import com.welrerix.agencycore.notes.listview.SectionListItem;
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
import com.welrerix.agencycore.utilities.lifecycle.StateAwareCallback;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionsListFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, ResponseReceiver.Receiver, Observer, View.OnClickListener {
    /**
     * Maps each section label to the JSON text of its questions array, as returned by
     * NotesSectionsList.getSections; getSectionHasAnswer parses these strings, and the same map is
     * handed to the listener and to the detail and signature fragments.
     */
    public HashMap<String, String> sectionsMap = new HashMap<>();
    /**
     * Label to completed flag, filled from the comma-separated SectionsCompleted answer and from
     * putSectionisDone; a true entry gives that list item state 2 during a rebuild.
     */
    public HashMap<String, Boolean> sectionsCompleted = new HashMap<>();
    RelativeLayout offline_indicator;
    private SectionListAdapter adapter;
    private LinearLayout rowLayout;
    private RecyclerView sectionsListView;
    /**
     * The host activity, cast in onAttach; it receives section clicks and, on tablets, the new
     * detail fragment.
     */
    private OnItemSelected listener;
    /**
     * The parsed server response from the last writeResponseToFile, passed unchanged to the
     * listener and the detail and signature fragments.
     */
    private JSONArray notesList;
    private NotesSectionsFragment noteDetailFrag;
    private SignatureComponent signatureFrag;
    private TextView loadPreviousNoteLabel;
    private Spinner previousNotesSpinner;
    /**
     * Spinner rows: index 0 is the prompt, index 1 is "clear", and each later index p shows the
     * date of previousNotesList entry p - 2.
     */
    private ArrayList<String> spinnerList;
    private IOnPatientChartMenuItemSelected mIOnPatientChartMenuItemSelected;
    private ArrayAdapter<String> spinnerAdapter;

    /**
     * Task identity and display values from setIDs and setTaskVerificationDetails; taskID also
     * keys the locally saved answer copy, the spinner preference entry and the offline queue item,
     * so it must be set before any of them is used.
     */
    private String responseJSON, taskID, patientID, episodeID, visitType, visitDate, patientName, verifiedinTime, saveUrl, verifiedOutTime, taskName, scheduleObject, navigateTo, mDisciplineTaskId, fileName;
    private JSONArray previousNotesArray;
    private ArrayList<String> sectionLabels = new ArrayList<>();
    /**
     * Flat array of {Answer, Type, Name} objects; it is written to the document database under
     * TAG_JSONTOPOSTTOSERVER + taskID and is the PUT body in saveToServer.
     */
    private JSONArray writeTo = new JSONArray();
    /**
     * Cache filled by putSectionHasAnswer; when a label is present, getSectionHasAnswer returns
     * the cached value instead of scanning the questions.
     */
    private HashMap<String, Boolean> sectionsWithAnswers = new HashMap<>();
    private ArrayList<VisitNote> previousNotesList = new ArrayList<>();
    /**
     * loadFromPrevNote is switched on when a previous note arrives and makes writeToDataArrayFrom
     * blank answers until it switches itself off; completeButtonClicked makes a successful save
     * open the signature view instead of reloading the detail pane.
     */
    private boolean inProgress, loadFromPrevNote, isVerify, completeButtonClicked;
    /**
     * Spinner position persisted per task under "previousNoteSelected-" + taskID; it is restored
     * when the user answers "No" and lets onItemSelected ignore a repeat of the current position.
     */
    private int lastSelectedNote = 0;
    /**
     * Reset to hold only the first section label whenever the note is cleared or replaced from the
     * spinner.
     */
    private HashMap<String, Boolean> sectionsLoaded = new HashMap<>();
    /**
     * sectionsCompletedFromResponse holds the raw answer of the SectionsCompleted question,
     * captured while writeToDataArrayFrom walks the response.
     */
    private String sectionsCompletedFromResponse, jsonBody;
    /**
     * Backing list of the RecyclerView adapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it, and its indices match sectionLabels.
     */
    private List<SectionListItem> mSectionListItems;
    private ScheduleDBAdapter dbAdapter;
    /**
     * Set when a save did not reach the server, either offline or after an error, and read by the
     * host through noteNeedsSave().
     */
    private boolean loadedNote, noteNeedsSave = false;
    /**
     * One-shot flag read and reset at the start of writeResponseToFile; when true, writeTo is
     * rebuilt from the response instead of reusing the saved copy.
     */
    private boolean rebuildFromResponse;
    private DocumentManagerDBAdapter documentManagerDBAdapter;
    private OfflineQueueDBAdapter mQueueDBAdapter;
    private Button completeButton;
    /**
     * Set only by the two-argument constructor; sectionsListActivity is removed and re-added as a
     * back stack listener in clearBackStack and handed to SignatureComponent.
     */
    private SectionsListActivity activity, sectionsListActivity;

    public SectionsListFragment() {

    }

    public SectionsListFragment(SectionsListActivity notesActivity, SectionsListActivity sectionsListActivity) {
        this.activity = notesActivity;
        this.sectionsListActivity = sectionsListActivity;
    }

    /**
     * Only inflates the layout; the views are looked up later in onActivityCreated through the
     * activity rather than through this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sections_list, container, false);

        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_patient_chart, menu);
    }

    /**
     * Forwards the profile menu item to the activity cast in onActivityCreated, then still lets
     * the superclass handle the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.open_patient_profile) {
            mIOnPatientChartMenuItemSelected.OnPatientChartSelected();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The host activity must implement OnItemSelected, otherwise this cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (OnItemSelected) activity;
    }

    /**
     * The complete button reloads the answers last saved on the device into writeTo before
     * sending, so the PUT carries what the sections stored; if that text fails to parse, writeTo
     * keeps its previous content.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.complete) {
            completeButtonClicked = true;
            jsonBody = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID);
            try {
                writeTo = new JSONArray(jsonBody);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            saveToServer();
        }
    }

    /**
     * Registers as a network observer again, paired with the removal in onPause;
     * java.util.Observable adds an observer only once, so the extra registration in
     * onActivityCreated does not duplicate callbacks.
     */
    @Override
    public void onResume() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_activity_sections_list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        mQueueDBAdapter = new OfflineQueueDBAdapter(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * Builds the adapter over a fresh item list, which writeResponseToFile must fill afterwards; a
     * click highlights the row and passes its label with the note data to the listener.
     */
    private void initListAdapter() {
        mSectionListItems = new ArrayList<>();
        adapter = new SectionListAdapter(getActivity(), mSectionListItems);

        adapter.setOnItemClickListener((view, v, position, itemId) -> {
            // The loading indicator is shown only when online and is dismissed later in
            // updateListAdapter.
            if (Utilities.hasInternet(getActivity())) {
                Progress.showLoading(getActivity());
            }
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            // Guards against clicks whose position no longer matches sectionLabels, for example
            // before the list has been rebuilt.
            if (position >= 0 && position < sectionLabels.size()) {
                listener.onItemSelected(sectionLabels.get(position), sectionLabels, sectionsMap, notesList, isVerify, verifiedinTime, scheduleObject, taskName, inProgress, false);
            }
        });

        sectionsListView.setAdapter(adapter);
        sectionsListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void highLightSection(int position) {
        adapter.setSelectedPosition(position);
    }

    /**
     * On tablets it also tells the listener to show the section, passing isSave as noteSaved; on
     * phones it only moves the highlight. It dismisses the loading indicator shown by a row click.
     */
    public void updateListAdapter(int itemPosition, boolean isSave) {
        adapter.setSelectedPosition(itemPosition);

        if (Utilities.isTablet(getActivity())) {
            listener.onItemSelected(sectionLabels.get(itemPosition), sectionLabels, sectionsMap, notesList, isVerify, verifiedinTime, scheduleObject, taskName, inProgress, isSave);
        }

        adapter.notifyDataSetChanged();
        Progress.dismiss();
    }

    public void putSectionLoaded(String sectionLabel, boolean isLoaded) {
        sectionsLoaded.put(sectionLabel, isLoaded);
    }

    /**
     * Uses the cached value if one exists; otherwise it scans the section's questions and stops at
     * the first counted answer. For example, [{checkbox,"0"},{text,"abc"}] gives true: the
     * checkbox is blanked, the text counts. A missing Answer or DataType key ends the scan with
     * the result found so far. The scan result is not cached.
     */
    private boolean getSectionHasAnswer(String sectionLabel) {
        if (sectionsWithAnswers.containsKey(sectionLabel)) {
            return (sectionsWithAnswers.get(sectionLabel));
        }

        boolean sectionHasAnswer = false;
        try {
            JSONArray sectionQuestions = new JSONArray(sectionsMap.get(sectionLabel));

            for (int m = 0; m < sectionQuestions.length() && !sectionHasAnswer; m++) {
                JSONObject question = sectionQuestions.getJSONObject(m);
                String answer = question.getString("Answer");
                String dataType = question.getString("DataType");
                // An unchecked checkbox is stored as "0" and does not count as an answer
                if (StringUtils.equalsAnyIgnoreCase(dataType, "notacheck", "checkbox") && "0".equals(answer)) {
                    answer = "";
                }

                // The literal text "null" counts as unanswered, the same as an empty answer.
                sectionHasAnswer = !StringUtils.equalsAnyIgnoreCase(answer, "null", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (sectionHasAnswer);
    }

    /**
     * Must run before onActivityCreated, because the URLs, storage keys and preference keys are
     * all built from these IDs.
     */
    public void setIDs(String eventID, String patientID, String episodeID, String visitType, String visitDate, String patientName, String disciplineTaskId) {
        this.taskID = eventID;
        this.patientID = patientID;
        this.episodeID = episodeID;
        this.visitType = visitType;
        this.visitDate = visitDate;
        this.patientName = patientName;
        mDisciplineTaskId = disciplineTaskId;
    }

    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }

    public void setResponseJson(String responseJSON) {
        this.responseJSON = responseJSON;
    }

    /**
     * Locks phones to portrait, then wires up the views. When online, the previous-notes spinner
     * is built and the complete button is shown only if NotesUtil allows it for this discipline
     * task; when offline, those controls are hidden. Then it creates the list adapter, rebuilds
     * from the response if one was given, and adds the tablet detail pane.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Log.i("Info", "SectionsListFragment");
        this.setHasOptionsMenu(true);

        sectionsListView = (RecyclerView) getActivity().findViewById(R.id.sections_list_layout);
        mIOnPatientChartMenuItemSelected = (IOnPatientChartMenuItemSelected) getActivity();

        offline_indicator = (RelativeLayout) getActivity().findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);
        dbAdapter = new ScheduleDBAdapter(getActivity());
        documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        mQueueDBAdapter = new OfflineQueueDBAdapter(getActivity());
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);


        loadPreviousNoteLabel = (TextView) getActivity().findViewById(R.id.load_previous_label);
        previousNotesSpinner = (Spinner) getActivity().findViewById(R.id.previous_notes_spinner);
        completeButton = (Button) getActivity().findViewById(R.id.complete);

        if (Utilities.hasInternet(getActivity())) {
            if (NotesUtil.allowUserToCompleteVisit(mDisciplineTaskId)) {
                completeButton.setVisibility(View.VISIBLE);
                completeButton.setOnClickListener(this);
            }

            // parsePreviousNotes must run before setupAdapter, because it creates spinnerList,
            // which the spinner adapter wraps.
            parsePreviousNotes();
            setupAdapter();
            completeButton.setOnClickListener(this);
        } else {
            loadPreviousNoteLabel.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            previousNotesSpinner.setVisibility(View.GONE);
        }

        // Must come before writeResponseToFile, which fills mSectionListItems and notifies the
        // adapter.
        initListAdapter();

        if (!Strings.isNullOrEmpty(responseJSON)) {
            writeResponseToFile();
        }

        loadInitialFragment(false);
    }

    /**
     * Restores the persisted selection before attaching the listener; when the spinner later
     * reports that restored position, onItemSelected ignores it because it equals
     * lastSelectedNote.
     */
    private void setupAdapter() {
        spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        previousNotesSpinner.setAdapter(spinnerAdapter);
        lastSelectedNote = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getInt("previousNoteSelected-" + taskID, 0);
        previousNotesSpinner.setSelection(lastSelectedNote);
        previousNotesSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Rebuilds the spinner rows and appends one VisitNote per previous note; an entry missing Id
     * or Date is skipped. With no previous notes, the prompt text is replaced and the spinner is
     * disabled.
     */
    private void parsePreviousNotes() {

        spinnerList = new ArrayList<>();
        spinnerList.add(getResources().getString(R.string.select_previous_note));
        // These two fixed rows keep positions 0 and 1, which onItemSelected treats specially.
        spinnerList.add(getResources().getString(R.string.clear_current_note));

        if (previousNotesArray != null && previousNotesArray.length() > 0) {
            previousNotesSpinner.setEnabled(true);
            for (int i = 0; i < previousNotesArray.length(); i++) {
                try {
                    JSONObject previousNote = previousNotesArray.getJSONObject(i);
                    String id = previousNote.getString("Id");
                    String date = previousNote.getString("Date");

                    VisitNote note = new VisitNote(id, date);

                    previousNotesList.add(note);

                    spinnerList.add(date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            spinnerList.set(0, getResources().getString(R.string.no_previous_notes_available));
            previousNotesSpinner.setEnabled(false);
        }
    }

    /**
     * Position 0 only persists the choice, position 1 asks to clear the note, and any higher
     * position asks to load a previous note. Re-selecting the current position does nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (lastSelectedNote != position) {
            if (position == 0) {
                lastSelectedNote = position;
                getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putInt("previousNoteSelected-" + taskID, lastSelectedNote).commit();
            } else if (position == 1) {
                confirmNoteAlert(position, true, R.string.confirm_clear_current_note);
            } else if (previousNotesList.size() > 0) {
                confirmNoteAlert(position, false, R.string.confirm_select_previous_note);
            }
        }
    }

    /**
     * "No" puts the spinner back on the last confirmed position. "Yes" clears: it blanks the
     * answers, resets completion, forces a rebuild, saves locally and sends to the server.
     * Otherwise "Yes" loads a previous note: position 3, for instance, requests
     * previousNotesList.get(1). The dialog is shown only while the activity is not finishing.
     */
    private void confirmNoteAlert(final int position, final boolean clearNote, int msgId) {
        AlertDialog confirmNote = new AlertDialog.Builder(getActivity()).setTitle("Warning")
                .setMessage(getResources().getString(msgId))
                .setNegativeButton("No", (dialogInterface, i) -> previousNotesSpinner.setSelection(lastSelectedNote))
                .setPositiveButton("Yes", (dialogInterface, i) -> {
                    Progress.showLoading(getContext());
                    sectionsLoaded.clear();
                    // This needs at least one section label, since it reads index 0.
                    sectionsLoaded.put(sectionLabels.get(0), true);

                    // After a clear, the spinner returns to the prompt row, so "clear" can be
                    // chosen again later.
                    lastSelectedNote = clearNote ? 0 : position;
                    getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putInt("previousNoteSelected-" + taskID, lastSelectedNote).commit();
                    if (clearNote) {
                        responseJSON = clearAllAnswers();
                        previousNotesSpinner.setSelection(lastSelectedNote);
                        sectionsCompletedFromResponse = "";
                        sectionsCompleted.clear();
                        rebuildFromResponse = true;
                        writeResponseToFile();
                        saveToServer();
                    } else {
                        loadedNote = true;
                        noteDetailFrag = null;
                        loadPreviousNoteCall(previousNotesList.get(position - 2).getNoteID());
                    }
                }).create();
        if (!getActivity().isFinishing()) {
            confirmNote.show();
        }
    }

    /**
     * Builds a copy of responseJSON with answers blanked, leaving "Details" untouched and clearing
     * only the SectionsCompleted answer in "Complete Note". Other sections are cleared by a regex
     * on their serialized text. It only matches a value made entirely of letters, digits,
     * whitespace and the listed punctuation; for example, "Answer":"Yes, 2 times" becomes
     * "Answer":"".
     */
    private String clearAllAnswers() {
        JSONArray queryArray = null;
        try {
            JSONArray masterArray = new JSONArray(responseJSON);
            queryArray = new JSONArray();
            // Matches an "Answer" entry together with its value so the value can be blanked
            String jsonPattern = "\"Answer\":\"([a-zA-Z0-9\\s+" +
                    "\\_\\.\\,\\-\\!\\@\\#\\$\\%\\^\\&\\*\\+\\=\\?\\<\\>\\(\\)\\`\\~\\/\\\\" +
                    "])*\"";


            for (int i = 0, masterArrayLength = masterArray.length(); i < masterArrayLength; i++) {
                JSONObject jsonObj = masterArray.getJSONObject(i);
                String label = jsonObj.getString("Label");

                if (!StringUtils.equalsAny(label, "Details", "Complete Note")) {
                    String json = jsonObj.toString();
                    json = json.replaceAll(jsonPattern, "\"Answer\":\"\"");
                    jsonObj = new JSONObject(json);
                } else if ("Complete Note".equals(label)) {
                    JSONArray completeNoteQuestions = jsonObj.getJSONArray("Questions");
                    boolean found = false;
                    for (int j = 0; j < completeNoteQuestions.length() && !found; j++) {
                        JSONObject noteQuestion = completeNoteQuestions.getJSONObject(j);
                        String name = noteQuestion.getString("Name");
                        if ("SectionsCompleted".equalsIgnoreCase(name)) {
                            noteQuestion.put("Answer", "");
                            found = true;
                        }
                    }
                }

                // Every section is copied to the result in its original order, whether or not it
                // was changed.
                queryArray.put(jsonObj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return queryArray.toString();
    }

    private void saveToServer() {


        // The body is whatever writeTo holds at this point: the reloaded saved copy after the
        // complete button, or the copy just rebuilt after a clear.
        jsonBody = writeTo.toString();

        // For example, taskID "t1", episodeID "e1" and patientID "p1" give
        // <BaseApiUrl>/api/Task/t1/PatientVisitNote?episodeId=e1&patientId=p1&noteOpenedFromMobile=true.
        saveUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs")
                + "/api/Task/"
                + taskID
                + "/PatientVisitNote?episodeId="
                + episodeID
                + "&patientId="
                + patientID + "&noteOpenedFromMobile=true";

        if (Utilities.hasInternet(getActivity())) {
            try {
                // Filtering through Utilities.getNonEmptyAnswerList is skipped for an empty body;
                // if filtering throws, the unfiltered body is sent.
                if (jsonBody.length() > 0) {
                    jsonBody = Utilities.getNonEmptyAnswerList(jsonBody);
                }
            } catch (JSONException e) {
                Log.d(ConstantUtil.TAG_SECTIONLIST_FRAGMENT, "Exception in saving to server");
            }

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();

            // Sends the PUT under the request name "setJSON"; both handlers below check that name
            // before acting on a result.
            apiServiceHandler.sendRequestToApi(StateAwareCallback.wrap(this, new ResponseReceiver.Receiver() {

                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    String TAG = "SectionListFragment : setJSON";
                    Utilities.crashlyticsLog(Log.INFO, TAG, "200");
                    // Once timestamp_mobilesaved is set, later calls to writeResponseToFile, other
                    // than after a clear or a previous-note load, reuse the saved copy instead of
                    // rebuilding from the server response.
                    getContext().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded", Utilities.getCurrentTimeStamp()).apply();
                    getContext().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).apply();

                    // After a complete-button save the signature view opens; otherwise the tablet
                    // detail pane is rebuilt from the start.
                    if ("setJSON".equals(response.getRequestName())) {
                        if (completeButtonClicked) {
                            completeButtonClicked = !completeButtonClicked;
                            loadCompleteView(false);
                        } else {
                            navigateTo = "";
                            loadInitialFragment(true);
                            Progress.dismiss();
                        }
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    String TAG = "SectionListFragment : setJson";
                    Utilities.crashlyticsLog(Log.INFO, TAG, "200" + response.getStatusCode());
                    String request = response.getRequestName();
                    String code = response.getStatusCode();

                    // The status code arrives as text, so it is compared with the string "401". On
                    // that code the save is queued for upload, as in the offline branch below, and
                    // the session alert is shown.
                    if (code.equals(Integer.toString(401))) {
                        Progress.dismiss();
                        if (mQueueDBAdapter == null) {
                            mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
                        }
                        mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(getActivity(), "DisplayName"),
                                Utilities.getUserSharePref(getActivity(), "AgencyName"), ConstantUtil.TAG_UPLOAD + taskID, fileName,
                                "PUT", saveUrl, null, Utilities.getCurrentTimeStamp(), patientName, visitDate, visitType + " Save Note",
                                ConstantUtil.TAG_UPLOAD_VALUE, "saveVisitNote");
                        Utilities.sessionAlert(getContext());
                    } else if ("setJSON".equals(request)) {
                        // The message mentions clearing because clearing the note is the path
                        // through confirmNoteAlert that reaches this save; the flow then continues
                        // as if it had succeeded, except that noteNeedsSave is set.
                        Utilities.showDialog(getContext(), "Warning", "There was an error while trying to clear the note.", "OK", null);
                        Logging.e("API FAIL", "Failed to save to server after clearing note!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!. Code: " + code);
                        if (completeButtonClicked) {
                            completeButtonClicked = !completeButtonClicked;
                            loadCompleteView(false);
                        } else {
                            noteNeedsSave = true;
                            loadInitialFragment(true);
                        }
                    }
                    Progress.dismiss();
                }
            }), getContext(), "setJSON", RequestType.PUT, saveUrl, jsonBody);
        } else {

            // Offline: the same PUT is queued by URL under TAG_UPLOAD + taskID and "isSyncStarted"
            // is set, then the detail pane reloads and noteNeedsSave is raised for the host.
            if (mQueueDBAdapter == null) {
                mQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
            }

            mQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(getActivity(), "DisplayName"),
                    Utilities.getUserSharePref(getActivity(), "AgencyName"), ConstantUtil.TAG_UPLOAD + taskID, fileName, "PUT",
                    saveUrl, null, Utilities.getCurrentTimeStamp(), patientName, visitDate,
                    visitType + " Save Note", ConstantUtil.TAG_UPLOAD_VALUE, "saveVisitNote");
            getContext().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSyncStarted", true).apply();

            navigateTo = "";
            noteNeedsSave = true;
            loadInitialFragment(true);
            Progress.dismiss();
        }
    }

    /**
     * For example, taskID "t1", patientID "p1", episodeID "e1" and noteID "n1" give
     * <BaseApiUrl>/api/Task/t1/LoadPreviousNote?patientId=p1&episodeId=e1&previousNoteId=n1. This
     * fragment is the receiver, so the reply arrives in onReceiveSuccess or onReceiveError.
     * Offline, no request is sent.
     */
    private void loadPreviousNoteCall(final String noteID) {
        String url = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs")
                + "/api/Task/" + taskID + "/LoadPreviousNote?patientId=" + patientID + "&episodeId="
                + episodeID + "&previousNoteId=" + noteID;
        if (Utilities.hasInternet(getActivity())) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(this, getActivity(), "loadPreviousNote", RequestType.GET, url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only on tablets: creates a new NotesSectionsFragment wired to the current labels, map and
     * response, opened on the first section. It hands the fragment to the listener and highlights
     * row 0. With replace it swaps the pane's content; otherwise it adds the fragment with
     * commitAllowingStateLoss. On phones it does nothing.
     */
    private void loadInitialFragment(boolean replace) {


        if (getActivity() != null && Utilities.isTablet(mContext != null ? mContext : getActivity())) {
            noteDetailFrag = new NotesSectionsFragment();

            noteDetailFrag.setContext(getActivity());
            noteDetailFrag.setTaskDetails(taskID, patientID, episodeID);

            noteDetailFrag.setDetails(taskID, patientID, episodeID, visitDate, patientName, verifiedinTime, verifiedOutTime, taskName);
            noteDetailFrag.setSectionsMap(sectionsMap);
            noteDetailFrag.setSectionLabels(sectionLabels);
            noteDetailFrag.setSectionJSONArray(notesList);
            noteDetailFrag.setSectionsListFrag(this);
            if (!sectionLabels.isEmpty()) {
                noteDetailFrag.setSectionLabel(sectionLabels.get(0));
            }

            if (listener != null) {
                listener.setNoteDetails(noteDetailFrag, sectionLabels);
            }
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
            if (replace == true) {
                getFragmentManager().beginTransaction().replace(R.id.sectioncontentContainer, noteDetailFrag).commit();
            } else {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.sectioncontentContainer, noteDetailFrag, "noteDetailFrag");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Pops the back stack, then shows a SignatureComponent built from the note data. On tablets it
     * goes in the content pane; on phones it goes in the list container and is added to the back
     * stack, so Back returns to the list.
     */
    private void loadCompleteView(boolean replace) {

        clearBackStack();

        signatureFrag = new SignatureComponent();
        Log.d("visitDate", this.visitDate);
        signatureFrag.setSignatureComponentDetails(getActivity(), this.visitDate, this.patientID, this.taskID, this.episodeID, this.isVerify, this.verifiedinTime, this.scheduleObject, this.taskName, this.sectionLabels, this.inProgress, this.sectionsListActivity, this.sectionsMap, this.notesList);

        int container = Utilities.isTablet(getActivity()) ? R.id.sectioncontentContainer : R.id.sectionlistContainer;

        if (replace) {
            getFragmentManager().beginTransaction().replace(container, noteDetailFrag).commit();
        } else {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(container, signatureFrag, "signatureFrag");
            if (!Utilities.isTablet(getActivity())) {
                transaction.addToBackStack("signatureFrag");
            }
            transaction.commit();
        }
    }

    /**
     * The activity's back stack listener is removed while popping, so it is not called once per
     * popped entry, and is added back afterwards. The entry count is read once, and
     * popBackStackImmediate pops synchronously.
     */
    private void clearBackStack() {
        getFragmentManager().removeOnBackStackChangedListener(sectionsListActivity);
        int entryCount = getFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < entryCount; i++) {
            getFragmentManager().popBackStackImmediate();
        }
        getFragmentManager().addOnBackStackChangedListener(sectionsListActivity);
    }

    /**
     * Central rebuild: it parses responseJSON and fills writeTo either from the response or from
     * the saved copy. It then reads completion, stores writeTo as UTF-8 under
     * TAG_JSONTOPOSTTOSERVER + taskID, and records the time and path in the schedule database.
     * Finally it refreshes the labels, the map and the list items.
     */
    private void writeResponseToFile() {
        NotesSectionsList note = new NotesSectionsList();
        boolean fromResponse = rebuildFromResponse;
        rebuildFromResponse = false;

        try {
            notesList = new JSONArray(responseJSON);
            writeTo = new JSONArray();
            // A timestamp_mobilesaved of "0" means nothing has been saved on the device yet, so
            // writeTo is built from the server response, as it is after a clear or a previous-note
            // load; otherwise the copy saved under this task is reused.
            if ((fromResponse || Long.parseLong(getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_mobilesaved", "0")) == 0) && notesList != null && notesList.length() > 0) {
                writeToDataArrayFrom(notesList);
                toCheckIfWriteToHasRequiredFields();
            } else {
                String JSON = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID);
                if (!Strings.isNullOrEmpty(JSON)) {
                    try {
                        writeTo = new JSONArray(JSON);
                        toCheckIfWriteToHasRequiredFields();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // This must follow the building of writeTo, because sectionsCompletedFromResponse is
            // captured while writeToDataArrayFrom walks the response.
            getSectionsCompleted();

            try {
                byte[] fileData = writeTo.toString().getBytes("UTF-8");
                documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID, fileData, "", "", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
            dbAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), taskID);
            dbAdapter.updateFilePathForNotes(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID, taskID);

            // Labels and sectionsMap are set before the loop below, because getSectionHasAnswer
            // reads sectionsMap.
            sectionLabels = note.NotesSectionListData(notesList);
            sectionsMap = note.getSections();


            // The last label from NotesSectionsList is dropped, so neither sectionLabels nor the
            // list rows include it; this requires at least one label.
            sectionLabels.remove(sectionLabels.size() - 1);

            mSectionListItems.clear();
            for (final String title : sectionLabels) {
                // State 2 means completed and takes priority, state 1 means at least one answered
                // question, and state 0 means none.
                SectionListItem item = new SectionListItem() {{
                    setTitle(title);
                    setSelected(false);
                    boolean isCompleted = sectionsCompleted.get(title) != null && sectionsCompleted.get(title);
                    if (isCompleted) {
                        setState(2);
                    } else {
                        boolean hasAnswer = getSectionHasAnswer(title);
                        if (hasAnswer) {
                            setState(1);
                        } else {
                            setState(0);
                        }
                    }
                }};

                mSectionListItems.add(item);
            }

            adapter.notifyDataSetChanged();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Overwrites the answers of the PatientId, EpisodeId and EventId entries with this fragment's
     * IDs, so a body rebuilt from the response or the saved copy always names the current task. An
     * entry without "Name" stops the loop with a logged exception.
     */
    private void toCheckIfWriteToHasRequiredFields() {
        if (writeTo != null && writeTo.length() > 0) {
            try {
                for (int i = 0; i < writeTo.length(); i++) {
                    JSONObject itemObj = writeTo.getJSONObject(i);

                    if (itemObj.get("Name").equals("PatientId")) {
                        writeTo.getJSONObject(i).put("Answer", patientID);
                    } else if (itemObj.get("Name").equals("EpisodeId")) {
                        writeTo.getJSONObject(i).put("Answer", episodeID);
                    } else if (itemObj.get("Name").equals("EventId")) {
                        writeTo.getJSONObject(i).put("Answer", taskID);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits on commas, so "Vitals,Pain" marks both labels as completed. Existing entries are
     * never removed here, and a null value leaves the map unchanged.
     */
    private void getSectionsCompleted() {
        if (sectionsCompletedFromResponse != null) {
            for (String section : sectionsCompletedFromResponse.split(",")) {
                sectionsCompleted.put(section, true);
            }
        }
    }

    /**
     * Online, it flattens each section's Questions into writeTo as {Answer, Type, Name}. Each
     * question's Options are then treated recursively as more sections. A "Body Parts" question is
     * left out, but its options are still walked. A button's answer is always "Save", and a null
     * or "null" answer becomes "". A missing key ends the current call's loop with a logged error.
     * Offline, the saved copy is used instead.
     */
    private void writeToDataArrayFrom(JSONArray arrayToFormat) {

        if (Utilities.hasInternet(getActivity())) {
            try {
                for (int i = 0; i < arrayToFormat.length(); i++) {
                    JSONObject obj = (JSONObject) arrayToFormat.get(i);
                    String questions = obj.getString("Questions");
                    JSONArray questionsArray = new JSONArray(questions);

                    // The flag turns off in the first call, at any depth, that reaches index 1;
                    // with no nested options, this blanks only the questions of the first section.
                    if (loadFromPrevNote) {
                        if (i == 1) {
                            loadFromPrevNote = !loadFromPrevNote;
                        }
                    }

                    String answer, type, name;

                    if (questionsArray.length() > 0) {
                        for (int j = 0; j < questionsArray.length(); j++) {
                            JSONObject item = (JSONObject) questionsArray.get(j);
                            answer = item.getString("Answer");
                            type = item.getString("Type");
                            name = item.getString("Name");

                            if (loadFromPrevNote) {
                                answer = "";
                            }
                            if ("SectionsCompleted".equalsIgnoreCase(name)) {
                                sectionsCompletedFromResponse = answer;
                            }

                            JSONObject itemObj = new JSONObject();
                            if (!"Body Parts".equalsIgnoreCase(name)) {
                                if ("button".equalsIgnoreCase(name)) {
                                    itemObj.put("Answer", "Save");
                                } else {
                                    answer = !(answer == null || answer.equals("null") || answer.equals(null)) ? answer : "";
                                    itemObj.put("Answer", answer);
                                }

                                itemObj.put("Type", type);
                                itemObj.put("Name", name);
                                writeTo.put(itemObj);
                            }


                            if (item != null && item.length() > 0) {
                                writeToDataArrayFrom(new JSONArray(item.getString("Options")));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logging.e("I/O Fail", "Error thrown while writing to data array in SectionsListFragment.writeToDataArrayFrom()");
            }
        } else {
            String JSON = Utilities.readSavedData(documentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID);
            if (!Strings.isNullOrEmpty(JSON)) {
                try {
                    writeTo = new JSONArray(JSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * sectionLabel must be one of sectionLabels, because its index addresses mSectionListItems. A
     * completed section (state 2) keeps its state; otherwise the state follows hasAnswer. The
     * cache is updated so the next rebuild uses this value without rescanning.
     */
    public void putSectionHasAnswer(String sectionLabel, boolean hasAnswer) {
        if (hasAnswer && mSectionListItems.get(sectionLabels.indexOf(sectionLabel)).getState() != 2) {
            mSectionListItems.get(sectionLabels.indexOf(sectionLabel)).setState(1);
        } else if (!hasAnswer && mSectionListItems.get(sectionLabels.indexOf(sectionLabel)).getState() != 2) {
            mSectionListItems.get(sectionLabels.indexOf(sectionLabel)).setState(0);
        }
        sectionsWithAnswers.put(sectionLabel, hasAnswer);


    }

    /**
     * Only true changes the row state, to 2; false is recorded in the map but leaves the row's
     * current state.
     */
    public void putSectionisDone(String sectionLabel, boolean isDone) {
        if (isDone) {
            mSectionListItems.get(sectionLabels.indexOf(sectionLabel)).setState(2);
        }
        sectionsCompleted.put(sectionLabel, isDone);
    }

    public void setPreviousNotesArray(JSONArray array) {
        previousNotesArray = array;
    }

    /**
     * A label that has never been reported counts as not completed.
     */
    public boolean isSectionCompleted(String selectedSectionLabel) {
        return sectionsCompleted.containsKey(selectedSectionLabel) ? sectionsCompleted.get(selectedSectionLabel) : false;
    }

    /**
     * These values are not used here except to be passed through to the listener and to
     * SignatureComponent.
     */
    public void setTaskVerificationDetails(boolean isTaskCompletedAndVerified, String timeIn, String timeOut, String eventName, String schedule, boolean isScheduleInProgress) {
        isVerify = isTaskCompletedAndVerified;
        verifiedinTime = timeIn;
        verifiedOutTime = timeOut;
        taskName = eventName;
        scheduleObject = schedule;
        inProgress = isScheduleInProgress;
    }

    /**
     * Only "loadPreviousNote" is handled here, because the save request uses its own receiver in
     * saveToServer. The new response replaces responseJSON and completion state is reset. The
     * rebuild is forced from the response with answers blanked as described in
     * writeToDataArrayFrom, and the spinner rows and detail pane are rebuilt.
     */
    @Override
    public void onReceiveSuccess(ApiResponse response) {
        String request = response.getRequestName();

        if ("loadPreviousNote".equals(request)) {
            String TAG = "SectionListFragment : loadPreviousNote";
            Utilities.crashlyticsLog(Log.INFO, TAG, "200");
            responseJSON = response.getEntityString();
            loadFromPrevNote = !loadFromPrevNote;
            try {
                clearCompletedSections();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sectionsCompletedFromResponse = "";
            sectionsCompleted.clear();
            rebuildFromResponse = true;
            writeResponseToFile();
            parsePreviousNotes();
            loadInitialFragment(true);
            Progress.dismiss();
        }
    }

    /**
     * Parses responseJSON and stores it back in serialized form; malformed JSON throws to the
     * caller, which logs it and continues.
     */
    private void clearCompletedSections() throws JSONException {
        JSONArray notes = new JSONArray(responseJSON);
        for (int i = notes.length() - 1; i >= 0; i--) {
            notes.getJSONObject(i);
        }
        responseJSON = notes.toString();
    }

    /**
     * Dismisses the loading indicator first. A 401 leads to the session alert. For a failed
     * previous-note load with code 404, the "Message" field of the JSON body is shown in an error
     * toast when it is not empty. In every case it finally requests a back stack pop.
     */
    @Override
    public void onReceiveError(ApiResponse response) {
        String request = response.getRequestName();

        Progress.dismiss();
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(getContext());
        } else if ("loadPreviousNote".equals(request)) {
            String TAG = "SectionListFragment : loadPreviousNote";
            Utilities.crashlyticsLog(Log.INFO, TAG, "Error" + response.getStatusCode());
            Logging.e("Load Note Error", response.getStatusCode() + " - Could not load previous note.");
            if ("404".equals(response.getStatusCode())) {

                try {
                    JSONObject stringResponse = new JSONObject(response.getEntityString());

                    if (!stringResponse.getString("Message").isEmpty()) {
                        Toasty.error(getActivity(), stringResponse.getString("Message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        getFragmentManager().popBackStack();
    }

    /**
     * Lets the host ask whether the last save stayed on the device or failed, so it can act before
     * leaving.
     */
    public boolean noteNeedsSave() {
        return noteNeedsSave;
    }

    public void setNoteNeedsSave(boolean noteNeedsSave) {
        this.noteNeedsSave = noteNeedsSave;
    }

    /**
     * Runs on each network change. It refreshes the offline indicator and asks
     * Utilities.postOfflineEvents to send queued uploads, then shows or hides the previous-note
     * and complete controls. The complete button is shown only when NotesUtil allows it.
     */
    @Override
    public void update(Observable observable, Object o) {
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
        if (Utilities.hasInternet(getActivity())) {
            loadPreviousNoteLabel.setVisibility(View.VISIBLE);
            previousNotesSpinner.setVisibility(View.VISIBLE);
            completeButton.setVisibility(NotesUtil.allowUserToCompleteVisit(mDisciplineTaskId) ? View.VISIBLE : View.GONE);
        } else {
            loadPreviousNoteLabel.setVisibility(View.GONE);
            previousNotesSpinner.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Implemented by the host activity, which onAttach requires. onItemSelected passes everything
     * needed to show one section, with noteSaved true only when updateListAdapter is called with
     * isSave. setNoteDetails receives each new tablet detail fragment.
     */
    public interface OnItemSelected {
        void onItemSelected(String sectionLabel, ArrayList<String> sectionLabels, HashMap<String, String> sectionsMap, JSONArray notesList, boolean isVerify, String verifiedinTime, String scheduleObject, String taskName, boolean isInProgress, boolean noteSaved);

        void setNoteDetails(NotesSectionsFragment notesSectionsFrag, ArrayList<String> labels);
    }

}
