package com.welrerix.agencycore.notes;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.NoteQuestion;
import com.welrerix.agencycore.custom.model.NoteQuestionOption;
import com.welrerix.agencycore.custom.model.NoteSection;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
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
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the phone-only section navigation views and, as an Observer, for
 * connectivity changes from NetworkConnectionBroadcastReceiver while resumed.
 */
public class NotesSectionsFragment extends BaseFragment implements View.OnClickListener, Observer {
    /**
     * Holds one NoteSection for every label, in label order, but fillSectionsList fills it only on
     * phones; mPointer indexes into it when navigating.
     */
    private List<NoteSection> mSectionsList = new ArrayList<>();
    /**
     * Question names of the current section, parallel by index to mDataTypes, so index i in both
     * describes the same question.
     */
    private List<String> mQuestionLabels = new ArrayList<>();
    /**
     * Data type of each question in the current section, read at index i by constructComponent to
     * choose which component to build.
     */
    private List<String> mDataTypes = new ArrayList<>();
    private NoteSection mNoteSection;
    private SectionsListFragment mSectionsListFragment;
    /**
     * Components of the current section keyed by question index, so iterating the map keeps
     * question order; an index whose question produced no component has no entry.
     */
    private TreeMap<Integer, FormComponent> mSectionComponentsMap;
    /**
     * Set in initUI by casting the host activity, so the activity must implement ToggleBookmark or
     * that cast throws ClassCastException.
     */
    private ToggleBookmark mToggleBookmark;

    @BindView(R.id.prev_section_name)
    TextView mPrevSectionView;
    @BindView(R.id.next_section_name)
    TextView mNextSectionView;
    @BindView(R.id.contentLinearLayout)
    LinearLayout mContent;
    @BindView(R.id.save_btn)
    Button mSaveButton;
    @BindView(R.id.done_btn)
    Button mDoneButton;
    @BindView(R.id.left_section)
    ImageButton mLeftSection;
    @BindView(R.id.right_section)
    ImageButton mRightSection;
    @BindView(R.id.sections)
    Button mSections;
    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;

    /**
     * constructComponent compares data types against indices 0, 1 and 3 of this array; "select" is
     * handled by its own literal comparison.
     */
    private String[] mSingleSelection = new String[]{"radioopt", "radio", "select", "checkbox"};
    /**
     * Either of these data types produces a MultiSelect component.
     */
    private String[] mMultiSelection = new String[]{"multiple", "checkgroup"};

    /**
     * mNoteListJSONArray is the string form of the notes list as restored from the saved instance
     * state.
     */
    private String mNoteListJSONArray, mSectionLabel;
    private List<String> mSectionLabels = new ArrayList<>();
    /**
     * Maps each section label to the JSON string of that section's questions array;
     * constructSectionFromJSON parses the entry for one label.
     */
    private HashMap<String,String> mSectionsMap;
    /**
     * mFileName follows patientId-taskId-responsejson.json, so patient 12 and task 34 give
     * "12-34-responsejson.json"; it is passed to selection components and to queued offline saves.
     */
    private String mTaskId, mPatientId, mEpisodeId, mVisitDate, mPatientName, mVerifiedTimeIn, mVerifiedTimeOut,mFileName;

    /**
     * Must be called before onActivityCreated, because initializeVariables builds mUrl and
     * mFileName from these fields. mFileName itself is built only later, in initializeVariables or
     * setTaskDetails.
     */
    public void setDetails(String taskId, String patientId, String episodeId, String visitDate, String patientName, String verifiedTimeIn,
                           String verifiedTimeOut, String taskName){
        mTaskId = taskId;
        mPatientId = patientId;
        mEpisodeId = episodeId;
        mVisitDate = visitDate;
        mPatientName = patientName;
        mVerifiedTimeIn = verifiedTimeIn;
        mVerifiedTimeOut = verifiedTimeOut;
        mTaskName = taskName;
    }

    /**
     * mTaskName is also written by setCompleteSectionDetails; the later call wins. It labels
     * queued saves as the task name followed by " Save Note".
     */
    private String mScheduleObject,mTaskName;
    /**
     * Shared by every parseQuestions call, including nested child questions and every section
     * parsed by this instance, so a question name is accepted only the first time it is seen.
     */
    private Set<String> mQuestionNameKeys = new HashSet<>();
    /**
     * mSize is how many question indices constructComponents walks for the current section;
     * mPointer is the index in mSectionsList of the section shown or about to be shown.
     */
    private int mSize,mPointer = 0;
    private boolean mInProgress;
    private boolean mIsVerify;
    private boolean mNotACheck;
    private MenuItem mSaveMenuItem;
    /**
     * The AssociatedMileage text field, which the numbered mileage fields built after it receive
     * as their parent.
     */
    private FormComponent mParentComponent;
    private JSONArray mNotesList;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;

    /**
     * Static, so one flag is shared by all instances. switchSection sets it, and the branches that
     * end a save clear it and then call setSection to move to the section at mPointer.
     */
    private static boolean sSwitching;
    /**
     * mTypeOfVisit is overwritten by each question parsed, so it holds the Type of the most
     * recently parsed question. mUrl is the PatientVisitNote endpoint used for every PUT.
     */
    private String mTypeOfVisit = "", mBaseApiUrl, mUrl, mPath;
    private String mVerifiedInTime;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private ScheduleDBAdapter mScheduleDBAdapter;
    /**
     * Empty unless the last saveFormData wrote the stored JSON; save uses an empty value together
     * with unsynced timestamps to warn instead of sending.
     */
    private String mJsonBody = "";
    /**
     * The stored answers JSON as last read or written; constructComponents reads answers from it
     * and the Sections button sends it.
     */
    private String mLastSaved = "";
    /**
     * Reset to false at the start of saveFormData and set true by updateAnswer only when a stored
     * answer actually changes.
     */
    private boolean mHasChanges = true;
    private FragmentManager mFragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notes_sections, container, false);
        // Binds the annotated view fields to the inflated layout, so they are usable from
        // onActivityCreated on.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Rebuilds the notes list from the string that onSaveInstanceState stored, then derives the
     * section labels and the label-to-questions map from it. If the string fails to parse,
     * mNotesList keeps its earlier value and the labels are derived from that.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        //Rebuild the notes list and the sections from the saved state
        if (savedInstanceState!=null){
            mNoteListJSONArray = savedInstanceState.getString("notesList");
            mSectionLabel=savedInstanceState.getString("selectedSection");
            try {
                mNotesList = new JSONArray(mNoteListJSONArray);
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }
            NotesSectionsList notesSectionListData = new NotesSectionsList();
            mSectionLabels = notesSectionListData.NotesSectionListData(mNotesList);
            mSectionsMap = notesSectionListData.getSections();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onStart() {
        Utilities.crashlyticsLog(Log.INFO,ConstantUtil.TAG_FRAGMENT,ConstantUtil.TAG_NOTESECTION_FRAGMENT);
        super.onStart();
    }

    /**
     * Context and database adapters are set before initializeVariables, and the form is built only
     * after it, because buildForm needs the section and question lists that initializeVariables
     * fills.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        //Set the orientation to portrait on mobiles and allow landscape on tablets;
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setHasOptionsMenu(true);
        mContext = getActivity();
        mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
        initializeVariables();

        Thread uiThread = Looper.getMainLooper().getThread();
        if(uiThread.equals(Thread.currentThread())){
            Thread.currentThread().interrupt();
            uiThread.interrupt();
        }
        buildForm();
        Utilities.crashlyticsLog(Log.INFO,"BuildForm","All Section Forms are Constructed");
        // On phones a progress indicator shown before this screen opened is dismissed once the
        // form is built.
        if(!Utilities.isTablet(getContext())){
            Progress.dismiss();
        }
    }

    private void initializeVariables(){
        mPath = getActivity().getFilesDir().getAbsolutePath();
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
        // Uses the same file name format as setTaskDetails, using whatever mPatientId and mTaskId
        // are set when this runs.
        mFileName = mPatientId + "-" + mTaskId + "-responsejson.json";
        // If BaseApiUrl is not stored, the URL is built on the literal "DalmefenPrefs".
        mBaseApiUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
        // For task 34, episode 5 and patient 12 this gives the base URL followed by
        // /api/Task/34/PatientVisitNote?episodeId=5&patientId=12&noteOpenedFromMobile=true.
        mUrl = mBaseApiUrl + "/api/Task/" + mTaskId + "/" + "PatientVisitNote?episodeId="
                + mEpisodeId + "&patientId=" + mPatientId + "&noteOpenedFromMobile=true";
        initUI();
        // fillSectionsList must run before the block below, since it sets mNoteSection and, on
        // phones, fills mSectionsList for updateSectionScroller.
        fillSectionsList();
        updateUiButtons();
        // mNoteSection stays null when no label equals mSectionLabel; the question lists then stay
        // empty and the form has no components.
        if (mNoteSection != null) {
            mSectionLabel = mNoteSection.getLabel();
            mQuestionLabels = mNoteSection.getQuestionNames();
            mDataTypes = mNoteSection.getDataTypes();
            updateSectionScroller();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.logAnalyticEvent("To Notes",getActivity());
        // Registered here and removed in onPause, so connectivity updates reach the fragment only
        // while it is resumed.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle(mSectionLabel);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * On tablets leaving the fragment saves without a progress indicator, because save shows one
     * on tablets only when saveClicked is true.
     */
    @Override
    public void onDetach() {
    super.onDetach();
        if(Utilities.isTablet(getContext())){
            save(false);
        }
    }

    private void buildForm() {
        final NotesSectionsFragment reference = this;

        // runOnUiThread runs the runnable at once when called on the UI thread and otherwise
        // queues it there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reference.constructComponents();
            }
        });
    }

    /**
     * Clears the layout, fills each question with its stored answer, builds components into
     * mSectionComponentsMap, and then adds them to mContent in index order.
     */
    private void constructComponents() {
        if (mContent != null) {
            mContent.removeAllViews();
        }
        mSectionComponentsMap = new TreeMap<>();
        mNotACheck = false;
        boolean hasVitalSignParams = false;
        // In these two sections each component pairs question i with question i+1, so mSize is cut
        // by one to keep the i+1 lookup in range: 6 labels give mSize 5, and i runs 0 to 4 while
        // i+1 reaches 5.
        if ("Vital Sign Parameters".equalsIgnoreCase(mSectionLabel) || "Vital Sign Ranges".equalsIgnoreCase(mSectionLabel)) {
            hasVitalSignParams = true;
        }
        mSize = mDataTypes.size();
        mSize = hasVitalSignParams ? mSize - 1 : mSize;

        // The stored answers are read from the database once per build, and every question in the
        // loop uses that same string.
        mLastSaved = readSavedData();

        final boolean finalHasVitalSignParams = hasVitalSignParams;
        final Runnable contentThread =  new Runnable() {
            @Override
            public void run() {
                String lastSaved = mLastSaved;
                // Each question gets its stored answer, and its children theirs, before its
                // component is built, so components open showing saved values. A JSON error is
                // logged and the component is still built with the question's current answer.
                for (int i = 0; i < mSize; i++) {
                    NoteQuestion nextQuestion = null;
                    String currentQuestionName = mQuestionLabels.get(i);
                    if (finalHasVitalSignParams) {
                        String nextQuestionName = mQuestionLabels.get(i+1);
                        nextQuestion = mNoteSection.getQuestionByLabel(nextQuestionName);
                    }
                    NoteQuestion currentQuestion = mNoteSection.getQuestionByLabel(currentQuestionName);
                    try {
                        JSONArray saved = new JSONArray(lastSaved);
                        readAnswersFromSaved(currentQuestion, saved);
                        if (nextQuestion != null) {
                            readAnswersFromSaved(nextQuestion, saved);
                        }
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(getActivity(), e);
                        Logging.e("JSON Exception", "JSON Exception - " + e.getMessage());
                    }
                    // The answer is taken before the component is built, for the NotaCheck test
                    // below.
                    String ans = currentQuestion.getAnswer();
                    FormComponent formComponent = constructComponent(i, currentQuestion, nextQuestion);
                    if (formComponent != null) {
                        mSectionComponentsMap.put(i, formComponent);
                        // A NotaCheck answered "1" marks the section so that, after layout, every
                        // component after index 0 is hidden.
                        if ((formComponent instanceof NotaCheck) && ans != null && ans.equals("1")) {
                            mNotACheck = true;
                        }
                        // Links the mileage text fields so the numbered ones get the
                        // AssociatedMileage field as their parent.
                        if(currentQuestion.getName().contains("AssociatedMileage")) {
                            setParentComponentForTotalMileage(formComponent, currentQuestion);
                        }
                    }
                }
            }
        };

        getActivity().runOnUiThread(contentThread);

        boolean fromSwitchSections = mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getBoolean("fromCompleteSection", false);

        Thread mainThread = Looper.getMainLooper().getThread();

        if(mSectionComponentsMap.size() != mSize && mainThread.equals(Thread.currentThread())) {
            if((hasVitalSignParams && mSectionComponentsMap.size() == (mSize/2) + 1) || fromSwitchSections) {
                mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putBoolean("fromCompleteSection", false).apply();
            } else {
                try {
                    Thread.currentThread().join();
                    mainThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Components are added in question order; indices with no component are skipped.
        for(int i=0; i<mSize;i++){
            FormComponent view = mSectionComponentsMap.get(i);
            if(view!=null){
                mContent.addView(view);
            }
        }
        // Hiding runs after the views are added, so the hidden components are already in the
        // layout.
        if (mNotACheck) {
            toggleComponentsVisibility("0");
        }
        // The Done and Save buttons appear only after the form has been built.
        if (mDoneButton != null) {
            mDoneButton.setVisibility(View.VISIBLE);
        }
        if (mSaveButton != null) {
            mSaveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks a component type from the data type at index i, with option counts 1, 2 and 3 routed
     * through createCustomComponent. Returns null when no branch builds anything, and
     * constructComponents then leaves that index out.
     */
    private FormComponent constructComponent(final int i, NoteQuestion currentQuestion, NoteQuestion nextQuestion) {
        FormComponent formComponent = null;
        int size = currentQuestion.getOptions().size();
        if (mDataTypes.get(i).equalsIgnoreCase("notacheck")) {
            formComponent = new NotaCheck(mContext, currentQuestion, mTaskId);
        } else if (mDataTypes.get(i).equalsIgnoreCase("text") || mDataTypes.get(i).equalsIgnoreCase("label") ||
                ((mQuestionLabels.get(i).equalsIgnoreCase("PrimaryDiagnosis")) || mQuestionLabels.get(i).equalsIgnoreCase("SecondaryDiagnosis") || mQuestionLabels.get(i).equalsIgnoreCase("PrimaryDiagnosis1")) && mDataTypes.get(i).equalsIgnoreCase("none")) {
            // nextQuestion is set only in the vital sign sections. There, the pair becomes one
            // combined field only when both labels start with the same word; "Pulse Apical" and
            // "Pulse Radial" share "Pulse", while a mismatch builds nothing for this index.
            if (nextQuestion != null) {
                String thisLabel = currentQuestion.getLabel();
                String nextLabel = nextQuestion.getLabel();
                String[] thisLabelWords = thisLabel.split(" ");
                String[] nextLabelWords = nextLabel.split(" ");
                if (thisLabelWords[0].equalsIgnoreCase(nextLabelWords[0])) {
                    formComponent = new TextFieldForHHAVitalParameters(mContext, currentQuestion, nextQuestion, false, mTaskId);
                }
            } else{
                // A text-like question with one to three options becomes a selection component
                // (two options give SingleSelectWithTwoOptions); no options or four or more give a
                // plain TextField.
                if (size > 0 && size < 4) {
                    formComponent = createCustomComponent(size, currentQuestion);
                } else {
                    formComponent = new TextField(mContext, currentQuestion, mSectionLabel, mTaskId);
                }
            }
        } else if (mDataTypes.get(i).equalsIgnoreCase("textarea")) {
            formComponent = new TextArea(mContext, currentQuestion, mTaskId);
        } else if (mDataTypes.get(i).equalsIgnoreCase("select")) {
            // A select with one to three options becomes a custom selection component; otherwise
            // it is a Dropdown.
            if (size > 0 && size < 4) {
                formComponent = createCustomComponent(size, currentQuestion);
            } else {
                formComponent = new Dropdown(mContext, currentQuestion, mTaskId);
            }
        } else if (mDataTypes.get(i).equalsIgnoreCase(mSingleSelection[0]) || mDataTypes.get(i).equalsIgnoreCase(mSingleSelection[1])) {
            // radioopt and radio questions with no options or with four or more options get no
            // component.
            if (size > 0 && size < 4) {
                formComponent = createCustomComponent(size, currentQuestion);
            }
        }else if (mDataTypes.get(i).equalsIgnoreCase(mSingleSelection[3])) {
            formComponent = new Checkbox(mContext, currentQuestion, mTaskId);
        } else if(mDataTypes.get(i).equalsIgnoreCase("date")){
            formComponent = new Datee(mContext, currentQuestion, mVisitDate, mTaskId);
        } else if (mDataTypes.get(i).equalsIgnoreCase("time")) {
            // Only "time in" and "time out" get the verified times, and only when
            // NotesUtil.checkDates accepts the visit date and verified time in; every other time
            // field starts with empty times.
            if (currentQuestion.getLabel().equalsIgnoreCase ("time in") || currentQuestion.getLabel().equalsIgnoreCase ("time out")) {
                if (NotesUtil.checkDates(mVisitDate,mVerifiedTimeIn)) {
                    formComponent = new Time(mContext, currentQuestion, mPatientId, mTaskId, mVerifiedTimeIn, mVerifiedTimeOut);
                } else {
                    formComponent = new Time(mContext, currentQuestion, mPatientId, mTaskId,"","");
                }
            } else {
                formComponent = new Time(mContext, currentQuestion, mPatientId, mTaskId,"","");
            }
        }else if (mDataTypes.get(i).equalsIgnoreCase(mMultiSelection[0])||mDataTypes.get(i).equalsIgnoreCase(mMultiSelection[1])){
            formComponent = new MultiSelect(mContext, "DalmefenPrefs", mSectionLabel, currentQuestion, mPath, mFileName, mUrl, mFragmentManager, true, mTaskId, mPatientId, mTypeOfVisit, mPatientName, mVisitDate);
        } else if(mDataTypes.get(i).equalsIgnoreCase("physicalAssessment")) {
            formComponent = new CustomList(mSectionsListFragment, mContext, "DalmefenPrefs", mSectionLabel, currentQuestion, mPath, mFileName, mUrl, mFragmentManager, true, mTaskId, mPatientId, mTypeOfVisit,mPatientName,mVisitDate);
        }
        return formComponent;
    }

    /**
     * Returns the label after the given one and wraps from the last label to the first: with [A,
     * B, C], A gives B and C gives A. A label not in the list gives the first label, since indexOf
     * returns -1.
     */
    private String getNextSectionLabel(String label) {
        String index = "";
        int size = mSectionLabels.size();

        if(mSectionLabels.indexOf(label) < size-1){
            index = mSectionLabels.get(mSectionLabels.indexOf(label)+1);
        } else if (size == mSectionLabels.indexOf(label) +1){
            index = mSectionLabels.get(0);
        }

        return index;
    }

    /**
     * Maps one option to a Checkbox, two to SingleSelectWithTwoOptions and three to RadioOpt; any
     * other count returns null, though callers pass only 1 to 3.
     */
    private FormComponent createCustomComponent(int size, NoteQuestion currentQuestion) {
        FormComponent formComponent = null;
        if (size == 1) {
            formComponent = new Checkbox(mContext, currentQuestion, mTaskId);
        } else if (size == 2) {
            formComponent = new SingleSelectWithTwoOptions(mContext, "DalmefenPrefs", mSectionLabel, currentQuestion, mPath, mFileName, mUrl, mFragmentManager, true, mTaskId, mPatientId, mTypeOfVisit, mPatientName, mVisitDate);

        } else if (size == 3) {
            formComponent = new RadioOpt(mContext, "DalmefenPrefs", mSectionLabel, currentQuestion, mPath, mFileName, mUrl, mFragmentManager, true, mTaskId, mPatientId, mTypeOfVisit, mPatientName, mVisitDate);
        }
        return formComponent;
    }

    private void readAnswersFromSaved(NoteQuestion currentQuestion, JSONArray saved) throws JSONException {
        /**
         * This method reads answers from JSONArray and set them to the note questions
         */
        for (int j = 0; j < saved.length();j++) {
            // getString throws JSONException when an entry lacks Name or Answer, which ends the
            // scan; constructComponents catches it and logs it.
            JSONObject savedJSONObject = saved.getJSONObject(j);
            String savedName = savedJSONObject.getString("Name"); //Field name of the one that is saved in JSON on the disk
            // The loop does not stop at a match, so when several entries share a name the last
            // one's answer wins.
            if (currentQuestion.getName().equals(savedName)) {
                currentQuestion.setAnswer(savedJSONObject.getString("Answer"));
            }
            // writeChildren runs inside the loop, once for each saved entry, and each time it
            // fills child answers from the whole array.
            if (!currentQuestion.getDataType().equalsIgnoreCase("physicalAssessment") && currentQuestion.hasChildrenQuestions()) {
                writeChildren(currentQuestion, saved);
            }
        }
    }

    /**
     * Fills only the direct children of the question, each from the first saved entry with the
     * same name; a child with no matching entry keeps its answer.
     */
    private void writeChildren(NoteQuestion currentQuestion, JSONArray saved) throws JSONException {
        for (NoteQuestion child: currentQuestion.getChildrenQuestions()) {
            boolean wasFilled = false;
            JSONObject savedJSONObject;
            for (int i =0; i < saved.length() && (!wasFilled);i++ ) {
                savedJSONObject = saved.getJSONObject(i);
                String savedName = savedJSONObject.getString("Name"); //Field name of the one that is saved in JSON on the disk
                if (child.getName().equals(savedName)) {
                    child.setAnswer(savedJSONObject.getString("Answer"));
                    wasFilled = true;
                }
            }
        }
    }

    /**
     * Starts at index 1, so the first component stays visible. Any value other than "0" shows the
     * components again.
     */
    public void toggleComponentsVisibility(String value) {
        for (int i = 1; i < mSize; i++) {
            FormComponent comp = mSectionComponentsMap.get(i);
            if (comp != null)
            comp.setVisibility(value.equals("0") ? View.GONE : View.VISIBLE); //value "0" hides every component after the first one
        }
    }

    /**
     * Reads under the key TAG_JSONTOPOSTTOSERVER plus the task id, the same key saveFormData
     * writes with updateData.
     */
    private String readSavedData() {
        DocumentManagerDBAdapter dbInstance = mDocumentManagerDBAdapter;
        String tag = ConstantUtil.TAG_JSONTOPOSTTOSERVER;
        return Utilities.readSavedData(dbInstance,tag + mTaskId);
    }

    /**
     * Merges component values into the stored JSON only when the note has unsynced changes. It
     * writes the result back when that holds or when the sections list reports a pending save.
     * mJsonBody stays empty when nothing was written, which with unsynced changes means the save
     * failed; save then warns instead of sending.
     */
    public void saveFormData() {
        Logging.i("Save Form I/O", "Starting saving form data.");
        FormComponent comp;
        mJsonBody = "";
        // Cleared here so that after the merge mHasChanges reflects only the edits found by this
        // save.
        mHasChanges = false;
        // These parses sit outside the try, so a non-numeric stored timestamp propagates out of
        // saveFormData; a missing one reads as "0".
        long mobileSavedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
        long downloadedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_downloaded", "0"));
        try {
            String savedData = readSavedData();
            // If the stored data is not a JSON array the catch below logs it and mJsonBody stays
            // empty.
            JSONArray jsonArray = new JSONArray(savedData);
            JSONArray childJSON;

            // The merge runs only while the timestamps differ, meaning local edits have not been
            // sent.
            if (mobileSavedLong != downloadedLong) {
                for (int i = 0; i < mSize; i++) {
                    comp = mSectionComponentsMap.get(i);
                    if (comp != null) {
                        NoteQuestion currentQuestionObject = mNoteSection.getQuestionByName(comp.getFieldName());
                        childJSON = null;
                        // Label questions hold no answer and are skipped. In the three named
                        // sections the component also supplies a child JSON array, which is merged
                        // after its own answer.
                        if(!currentQuestionObject.getDataType().equalsIgnoreCase("label")) {
                            if (mSectionLabel.equalsIgnoreCase("Vital Sign Parameters") || mSectionLabel.equalsIgnoreCase("Physical Assessment Two") || mSectionLabel.equalsIgnoreCase("Physical Assessment")) {
                                childJSON = comp.getJsonArray();
                            }
                            updateAnswer(jsonArray, comp, currentQuestionObject);
                            if (childJSON != null) {
                                updateChildrenAnswers(jsonArray, childJSON);
                            }
                        }
                    }
                }
                //Update the timestamp for the last saved in the mobile
                mScheduleDBAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), mTaskId);
            }
            // The array is written even with no unsynced edits when the list fragment reports a
            // pending save, for example after an earlier server error. mLastSaved is updated as
            // well, so the Sections button sends this version.
            if (mobileSavedLong != downloadedLong || mSectionsListFragment.noteNeedsSave()) {
                mDocumentManagerDBAdapter.updateData(ConstantUtil.TAG_JSONTOPOSTTOSERVER+mTaskId, jsonArray.toString().getBytes("UTF-8"));
                mJsonBody = jsonArray.toString();
                mLastSaved = jsonArray.toString();
            }
            Utilities.crashlyticsLog(Log.INFO,"Save Form I/O","Completed saving form data in NotesSectionsFragment!");
            Logging.i("Save Form I/O", "Completed saving form data in NotesSectionsFragment!");
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            Logging.e("I/O Exception", "Exception thrown while saving in NotesSectionsFragment.");
            e.printStackTrace();
        }
    }

    /**
     * Updates the first entry whose Name equals the component's field name. Entries named "Body
     * Parts", and every entry in the Vital Sign Parameters section, are left alone. A stored "2"
     * with component value "3" becomes "3" and sets mHasChanges; an equal value changes nothing in
     * the JSON.
     */
    private void updateAnswer(JSONArray jsonArray, FormComponent comp, NoteQuestion question) throws JSONException {
        boolean wasSaved  = false;
        JSONObject jsonObject;
        String savedFieldName;
        String savedAnswer;
        for (int j=0;j<jsonArray.length() && (!wasSaved);j++) {
            jsonObject = jsonArray.getJSONObject(j);
            savedFieldName = jsonObject.getString("Name"); //Field name of the one that is saved in JSON on the disk
            if(!mSectionLabel.equalsIgnoreCase("Vital Sign Parameters")) {
                if (comp.getFieldName().equals(savedFieldName) && !savedFieldName.equalsIgnoreCase("Body Parts")) {
                    savedAnswer = jsonObject.getString("Answer");
                    if(!savedAnswer.equals(comp.getValue())) {
                        jsonObject.put("Answer", comp.getValue());
                        mHasChanges = true;
                    }
                    // The in-memory question gets the component's value even when the stored
                    // answer was already equal, so model and JSON agree.
                    question.setAnswer(comp.getValue());
                    wasSaved = true;
                }
            }
        }
    }

    /**
     * Copies the answer and type of every child entry in childJSON
     * to the entry with the same name in jsonArray.
     */
    private void updateChildrenAnswers(JSONArray jsonArray, JSONArray childJSON) throws JSONException {
        JSONObject childEntry;
        for (int h = 0; h < childJSON.length(); h++) {
            childEntry = childJSON.getJSONObject(h);
            String name = childEntry.getString("Name");
            // Unlike updateAnswer, this loop does not stop at the first match, so every entry with
            // that name is overwritten, and getString throws when a child entry lacks Answer or
            // Type.
            for (int g = 0; g < jsonArray.length(); g++) {
                JSONObject entry = jsonArray.getJSONObject(g);
                String entryName = entry.getString("Name");
                if (name.equals(entryName)) {
                    entry.put("Answer", childEntry.getString("Answer"));
                    entry.put("Type", childEntry.getString("Type"));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("notesList", mNotesList.toString());
        outState.putString("selectedSection",mSectionLabel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Wraps at both ends: with 5 sections, index 0 shows section 4 as previous and section 1 as
     * next, and index 4 shows section 0 as next. A section not in the list gives index -1, so
     * previous becomes the last section and next the first.
     */
    private void updateSectionScroller() {
        //Based on the current section, get the name of the next and previous section and update the text of the textviews
        if (!Utilities.isTablet(mContext)) {
            mPointer = mSectionsList.indexOf(mNoteSection);
            int next = mPointer + 1;
            int last = mPointer - 1;
            last = last < 0 ? mSectionsList.size() - 1 : last;
            next = next >= mSectionsList.size() ? 0 : next;
            String lastSectionName = mSectionsList.get(last).getLabel();
            String nextSectionName = mSectionsList.get(next).getLabel();
            mPrevSectionView.setText(lastSectionName);
            mNextSectionView.setText(nextSectionName);
            //These two are needed for them to continuously scroll to the right when they get cut off
            mPrevSectionView.setSelected(true);
            mNextSectionView.setSelected(true);
        }
    }

    private void updateUiButtons() {
        if (mDoneButton != null) {
            // Done shows the saving indicator and tells the host activity the section is complete
            // along with the next label; it does not call save here.
            mDoneButton.setOnClickListener(v -> {
                Progress.showSaving(getActivity());
                Utilities.hideKeyboard(getActivity());
                mToggleBookmark.toggleBookmark(true, getNextSectionLabel(mSectionLabel));
            });
        }
        if (mSaveButton != null) {
            // Save saves with the progress indicator before telling the host activity that the
            // section is not complete, with the next label.
            mSaveButton.setOnClickListener(v -> {
                save(true);
                Utilities.hideKeyboard(getActivity());
                mToggleBookmark.toggleBookmark(false, getNextSectionLabel(mSectionLabel));
            });
        }
    }

    private void initUI() {
        // Navigation views get click handlers only on phones, matching the phone-only check in
        // onClick.
        if(!Utilities.isTablet(getActivity())) {
            mSections.setOnClickListener(this);
            mLeftSection.setOnClickListener(this);
            mRightSection.setOnClickListener(this);
            mPrevSectionView.setOnClickListener(this);
            mNextSectionView.setOnClickListener(this);
        }
        mToggleBookmark = (ToggleBookmark) getActivity();
    }

    /**
     * On phones every section is built and added so navigation can reach it. On tablets only the
     * matching section is built and the loop stops there. With labels [A, B, C] and current B, a
     * phone builds A, B and C and keeps B; a tablet checks A, builds B and stops.
     */
    private void fillSectionsList() {
        boolean restored = false; //Stops the loop once the current section is found on a tablet
        NoteSection currentSection = null;
        boolean tablet = Utilities.isTablet(mContext);
        //Create section objects based on JSON and at the same time restore the current section
        for (int i = 0; i < mSectionLabels.size() && !restored; i++) {
            String sectionName = mSectionLabels.get(i);
            //*1. If we are on the mobile device, repopulate ArrayList list of all sections
            if (!tablet) {
                currentSection = constructSectionFromJSON(sectionName);
                mSectionsList.add(currentSection);
            }
            //*2. Compare the section name with the saved section label; on a tablet, break out of the loop once found
            if(sectionName.equals(mSectionLabel)) {
                // On phones currentSection already holds the section just built, so this builds it
                // only on tablets.
                if (currentSection == null) {
                    currentSection = constructSectionFromJSON(sectionName);
                }
                mNoteSection = currentSection;
                mSectionLabel = currentSection.getLabel();
                restored = tablet;
            }
        }
    }

    /**
     * Creates a section named by the label, stores its raw questions JSON, and then parses the
     * questions. A parse failure leaves the section with no questions set, or, when question
     * parsing fails part way, with an empty list rather than a partial one.
     */
    public NoteSection constructSectionFromJSON(String sectionName) {
        NoteSection section = new NoteSection(sectionName);
        JSONArray questions = null ;
        String questionsArray;
            try {
                questions = new JSONArray(mSectionsMap.get(sectionName));
                questionsArray = questions.toString();
                section.setQuestionsArray(questionsArray);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
        if (questions != null && questions.length() > 0) {
            ArrayList<NoteQuestion> questionsList = new ArrayList<>();
            try {
                questionsList = parseQuestions(questions);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
            if(questionsList!=null) {
                section.setQuestions(questionsList);
            }
        }
        return section;
    }

    /**
     * Each object needs Label, Name, Answer, Type, DataType and Options, or JSONException is
     * thrown. Options are parsed recursively through parseOptions. A repeated name is dropped, and
     * so is an empty label, except for PrimaryDiagnosis and SecondaryDiagnosis: two questions
     * named "Temp" keep only the first.
     */
    private ArrayList<NoteQuestion> parseQuestions(JSONArray questionsArray) throws JSONException {
        ArrayList<NoteQuestion> questionsList = new ArrayList<>();
        if (questionsArray != null && questionsArray.length() != 0) {
            JSONObject questionObject;
            String label, name, answer, dataType;
            for (int i = 0; i < questionsArray.length(); i++) {
                questionObject = questionsArray.getJSONObject(i);
                label = questionObject.getString("Label");
                name = questionObject.getString("Name");
                answer = questionObject.getString("Answer");
                // mTypeOfVisit is also set by nested calls made through parseOptions, so it ends
                // holding the Type read last, which getTypeOfVisit returns.
                mTypeOfVisit=questionObject.getString("Type");
                dataType = questionObject.getString("DataType");
                JSONArray optionsJSONArray = questionObject.getJSONArray("Options");
                ArrayList<NoteQuestionOption> parseOptions = parseOptions(optionsJSONArray);
                NoteQuestion question = new NoteQuestion(name, answer, mTypeOfVisit, dataType, parseOptions, label, optionsJSONArray.toString());
                //checks for unique Names of questions, no repeats allowed
                boolean isNewName = mQuestionNameKeys.add(name);
                if (isNewName && !question.getLabel().equals("")) {
                    questionsList.add(question);
                }
                if (name.equalsIgnoreCase("PrimaryDiagnosis") || name.equalsIgnoreCase("SecondaryDiagnosis")) {
                    if(isNewName && question.getLabel().equals("")) {
                        questionsList.add(question);
                    }
                }
            }
        }
        return questionsList;
    }

    /**
     * Each option needs Label, Value and Questions; its child questions are parsed recursively and
     * their JSON text is kept. A JSONException here, including one from the nested parse, is
     * caught and stops the loop, returning the options read so far.
     */
    private ArrayList<NoteQuestionOption> parseOptions(JSONArray optionsJSONArray) {
        ArrayList<NoteQuestionOption> optionsList = new ArrayList<>();
        if (optionsJSONArray != null && optionsJSONArray.length() != 0) {
            JSONObject optionObject;
            String labelName, value;
            try {
                for (int i = 0; i < optionsJSONArray.length(); i++) {
                    optionObject = optionsJSONArray.getJSONObject(i);
                    NoteQuestionOption noteQuestionOption = new NoteQuestionOption();
                    labelName = optionObject.getString("Label");
                    value = optionObject.getString("Value");
                    noteQuestionOption.setLabel(labelName);
                    noteQuestionOption.setValue(value);
                    JSONArray childrenJSONArray = optionObject.getJSONArray("Questions");
                    ArrayList<NoteQuestion> questionsList = parseQuestions(childrenJSONArray);
                    noteQuestionOption.setQuestions(questionsList);
                    //saving the stringified version of questions and options to build a tree of questions later
                    noteQuestionOption.setQuestionsJSON(childrenJSONArray.toString());
                    optionsList.add(noteQuestionOption);
                }
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
        }
        return optionsList;
    }

    @Override
    public void onClick(View view) {
        if(!Utilities.isTablet(getActivity())) {
            // Starts from the displayed section's position, so navigation is relative to the
            // current form.
            mPointer = mSectionsList.indexOf(mNoteSection);
            switch (view.getId()) {
                case R.id.left_section:
                case R.id.prev_section_name:
                    Utilities.hideKeyboard(getActivity());
                    // Moving left from index 0 of 5 sections wraps to 4; moving right from 4 wraps
                    // to 0. switchSection then saves, and setSection reads mPointer once the save
                    // ends.
                    mPointer--;
                    if (mPointer < 0)
                        mPointer = mSectionsList.size() - 1;
                    Utilities.crashlyticsLog(Log.INFO,"SwtichSections","Clicked on Left Arrow");
                    switchSection();
                    break;

                case R.id.right_section:
                case R.id.next_section_name:
                    Utilities.hideKeyboard(getActivity());
                    mPointer++;
                    if (mPointer == mSectionsList.size())
                        mPointer = 0;
                    Utilities.crashlyticsLog(Log.INFO,"SwitchSections","Clicked On RIght Arrow");
                    switchSection();
                    break;

                // Saves locally, then sends the stored answers when online and goes back to the
                // sections list. Offline it goes back without sending or queuing. A 401 shows the
                // session alert and stays on this screen; any other error warns and still goes
                // back.
                case R.id.sections:
                    Utilities.crashlyticsLog(Log.INFO,"SwitchSections","Clicked On Switch Sections");
                    Utilities.hideKeyboard(getActivity());
                    // Written as the string "false", the same value switchSection writes.
                    getActivity().getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("fromDetailsOrVitalSigns", "false").apply();
                    try {
                        // saveFormData runs first so mLastSaved holds the merged answers that the
                        // request sends.
                        saveFormData();
                        Progress.showSaving(getActivity());
                        if (Utilities.hasInternet(mContext)) {
                            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
                            ResponseReceiver.Receiver noteSectionReceiver = new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Utilities.crashlyticsLog(Log.INFO,"NoteSectionFragment : SetJSON", "200");
                                    // Writing the same time to both preferences marks the note as
                                    // synced for the timestamp comparisons in save and the Save
                                    // menu item.
                                    String currentTimeStamp = Utilities.getCurrentTimeStamp();
                                    mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_downloaded", currentTimeStamp).apply();
                                    mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", currentTimeStamp).apply();
                                    mScheduleDBAdapter.updateTimeStampForLastUpdatedNotesToServer(currentTimeStamp, mTaskId);
                                    switchToSectionsList();
                                }

                                @Override
                                public void onReceiveError(ApiResponse response) {
                                    Utilities.crashlyticsLog(Log.INFO,"NoteSectionFragment : SetJSON", "Error"+response.getStatusCode());
                                    Logging.e("API Fail", "Switching back to sections list fail. Code: " + response.getStatusCode());
                                    Progress.dismiss();

                                    //displaying session has expired dialog
                                    if (response.getStatusCode().equals(Integer.toString(401))) {
                                        Utilities.sessionAlert(getActivity());
                                    } else {
                                        Utilities.showDialog(getActivity(), "Warning", "There was an error while trying to save.", "OK", null);
                                        switchToSectionsList();
                                    }
                                }

                                private void switchToSectionsList() {
                                    setTitleToMenuItem("Save.", true);
                                    Progress.dismiss();
                                    if (getActivity() != null) { // ensures the fragment is still attached
                                        getActivity().onBackPressed();
                                    }
                                }
                            };

                            apiServiceHandler.sendRequestToApi(noteSectionReceiver, getActivity(), "setJSON", RequestType.PUT, mUrl, Utilities.getNonEmptyAnswerList(mLastSaved));
                        } else {
                            setTitleToMenuItem("Save", true);
                            Progress.dismiss();
                            if (getActivity() != null) { // ensures the fragment is still attached
                                getActivity().onBackPressed();
                            }
                        }
                    } catch (JSONException e){
                        Utilities.crashlyticsLogException(getActivity(), e);
                        Log.e("Saving note", " on click of return to sections");
                        // The stored answers could not be read, so nothing was sent.
                        Progress.dismiss();
                        Utilities.showDialog(getActivity(), "Warning", "There was an error while trying to save.", "OK", null);
                    }
            }
        }
    }

    /**
     * For the two physical assessment sections, checks the stored JSON for any body part entry
     * with a non-empty answer. For other sections, checks the in-memory answers, where "0" on a
     * notacheck or checkbox, "null" and "" count as unanswered. Any exception during the scan is
     * logged and gives false.
     */
    public boolean getSectionHasAnswer() {
        // true if any of the questions in the section has an answer
        boolean sectionHasAnswer = false;
        String answer;
        ArrayList<NoteQuestion> questions = mNoteSection.getQuestions();
        try {
            // The stored JSON is read here but used only by the physical assessment branch.
            String savedJSON = Utilities.readSavedData(mDocumentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId);

            if (mSectionLabel.equalsIgnoreCase("Physical Assessment Two") || mSectionLabel.equalsIgnoreCase("Physical Assessment")) {
                //Body Parts answers are searched in the saved JSON instead of the section questions
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(savedJSON);
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    String name = jsonObject.getString("Name");
                    String value = jsonObject.getString("Answer");
                    if (isBodyPartsQuestion(name)) {
                        if (value != null && !value.equalsIgnoreCase("")) {
                            sectionHasAnswer = true;
                             break;
                        }
                    }
                }

            } else {
                for (int i = 0; i < questions.size() && !sectionHasAnswer; i++) {
                    NoteQuestion question = questions.get(i);
                    answer = question.getAnswer();
                    // A checkbox answered "0" counts as unanswered, while a text answer "abc"
                    // makes the section answered.
                    if ((question.getDataType().equalsIgnoreCase("notacheck") || question.getDataType().equalsIgnoreCase("checkbox")) && answer.equals("0")) {
                        answer = "";
                    }
                    sectionHasAnswer = answer != null && !answer.equals("null") && !answer.equals("");
                    if (sectionHasAnswer) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            Log.d("CustomList", "Error in get JsonArray");
        }
        return sectionHasAnswer;
    }

    /**
     * Matches by case-sensitive substring, so "LeftKneeFlexion" matches "Knee" but "leftknee" does
     * not; the empty entry is skipped by the isEmpty check and matches nothing.
     */
    private boolean isBodyPartsQuestion(String name) {
        String[] s = new String[]{"Shoulder", "Elbow", "Finger", "Wrist", "Hip", "Knee", "Ankle", "Trunk", "Neck", ""};
        for (String part : s) {
            if (!part.isEmpty() && name.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * mPointer must already point at the target section. The move itself happens in setSection,
     * which the end of the save calls because sSwitching is set.
     */
    private void switchSection() {
        getActivity().getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("fromDetailsOrVitalSigns", "false").apply();
        sSwitching = true;
        save(false);
    }

    /**
     * Loads the section at mPointer from the phone-only mSectionsList, updates the scroller and
     * title, and rebuilds the form.
     */
    private void setSection() {
        // Only run while the activity is still alive
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            mNoteSection = mSectionsList.get(mPointer);
            mSectionLabel = mNoteSection.getLabel();
            mQuestionLabels = mNoteSection.getQuestionNames();
            mDataTypes = mNoteSection.getDataTypes();
            updateSectionScroller();
            AppCompatActivity act = (AppCompatActivity) getActivity();
            ActionBar supportActionBar = act.getSupportActionBar();
            if (supportActionBar!=null) {
                supportActionBar.setTitle(mSectionLabel);
            }

            Thread uiThread = Looper.getMainLooper().getThread();
            if(uiThread.equals(Thread.currentThread())){
                Thread.currentThread().interrupt();
                uiThread.interrupt();
            }
            buildForm();
        }
    }

    /**
     * All three outcomes end by clearing sSwitching and moving to the pending section. The 401
     * case also queues the save and shows the session alert.
     */
    private void saveToServer(final boolean saveClicked) {
        if(Utilities.hasInternet(mContext)){
            try {
                String jsonBody = "";
                // save reaches this method only with a non-empty mJsonBody, and the guard keeps an
                // empty string away from getNonEmptyAnswerList.
                if( mJsonBody.length() > 0) {
                    jsonBody = Utilities.getNonEmptyAnswerList(mJsonBody);
                }
                ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
                ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
                    @Override
                    public void onReceiveSuccess(ApiResponse response) {
                        Utilities.crashlyticsLog(Log.INFO,"NoteSectionFragment : SetJSON", "200");
                        // Equal timestamps mark the note as synced for later saves.
                        String currentTimeStamp = Utilities.getCurrentTimeStamp();
                        mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_downloaded", currentTimeStamp).apply();
                        mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", currentTimeStamp).apply();
                        // Only responses to the setJSON request are handled.
                        if (response.getRequestName().equals("setJSON")) {
                            setTitleToMenuItem("Save", true);
                            // Clears the list fragment's pending flag, so saveFormData writes
                            // again only when timestamps differ.
                            mSectionsListFragment.setNoteNeedsSave(false);
                            if (sSwitching) {
                                sSwitching = false;
                                setSection();
                            }
                            long mobileSavedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
                            long downloadedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_downloaded" , "0"));
                            boolean changedNotSavedOnTablet = !saveClicked && (mobileSavedLong != downloadedLong);
                            if (!Utilities.isTablet(getContext()) || (saveClicked || changedNotSavedOnTablet)) {
                                Progress.dismiss();
                            }
                            Progress.dismiss();
                        }
                    }
                    @Override
                    public void onReceiveError(ApiResponse response) {
                        Utilities.crashlyticsLog(Log.INFO,"NoteSectionFragment : SetJSON", "Error"+response.getStatusCode());
                        String requestName = response.getRequestName();
                        String statusCode = response.getStatusCode();
                        if (requestName != null && requestName.equals("setJSON")) {
                            Logging.e("API FAIL", "Failed to save to server. Code: " + statusCode);
                            setTitleToMenuItem("Save", true);
                            // On 401 the same PUT is queued offline under TAG_UPLOAD plus the task
                            // id. The timestamps and the pending flag are left as they are, so the
                            // note still counts as unsynced, and the session alert is shown last.
                            if (statusCode.equals(Integer.toString(401))) {
                                if(mOfflineQueueDBAdapter == null) {
                                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
                                }
                                mOfflineQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(mContext, "DisplayName"),
                                        Utilities.getUserSharePref(mContext, "AgencyName"),
                                        ConstantUtil.TAG_UPLOAD + mTaskId,
                                        mFileName,
                                        "PUT",
                                        mUrl,
                                        null,
                                        Utilities.getCurrentTimeStamp(),
                                        mPatientName,
                                        mVisitDate,
                                        mTaskName + " Save Note",
                                        ConstantUtil.TAG_UPLOAD_VALUE,
                                        "saveVisitNote");
                                boolean changedNotSavedOnTablet = !saveClicked && mHasChanges;
                                // Dismisses on phones, and on tablets when Save was clicked or
                                // this save changed an answer, which covers every case where save
                                // showed the indicator.
                                if (!Utilities.isTablet(getContext()) || (saveClicked || changedNotSavedOnTablet)) {
                                    Progress.dismiss();
                                }
                                if (sSwitching) {
                                    sSwitching = false;
                                    setSection();
                                }
                                Utilities.sessionAlert(getContext());
                            } else {
                                // Marks the note as pending, so the next saveFormData writes the
                                // stored JSON again even after the timestamps match.
                                mSectionsListFragment.setNoteNeedsSave(true);
                                Utilities.showDialog(getContext(), "Warning", "There was an error while trying to save.", "OK", null);
                                if (sSwitching) {
                                    sSwitching = false;
                                    setSection();
                                }
                                Progress.dismiss();
                            }
                        }
                    }
                };
                apiServiceHandler.sendRequestToApi(receiver, mContext, "setJSON", RequestType.PUT, mUrl, jsonBody);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                Log.d(ConstantUtil.TAG_NOTESECTION_FRAGMENT, "Exception in saving to server");
            }
        } else {
            // Offline, the PUT is queued and the note is treated as saved: the pending flag is
            // cleared and both timestamps are equalized, so later saves send nothing until
            // timestamp_mobilesaved changes again, as toggleBookmark does.
            if (mOfflineQueueDBAdapter == null) {
                mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(getContext());
            }
            mOfflineQueueDBAdapter.addQueueItem(Utilities.getUserSharePref(mContext, "DisplayName"),
                    Utilities.getUserSharePref(mContext, "AgencyName"),
                    ConstantUtil.TAG_UPLOAD + mTaskId,
                    mFileName,
                    "PUT",
                    mUrl,
                    null,
                    Utilities.getCurrentTimeStamp(),
                    mPatientName,
                    mVisitDate,
                    mTaskName + " Save Note",
                    ConstantUtil.TAG_UPLOAD_VALUE,
                    "saveVisitNote");
            // Sets isSyncStarted to true in the shared preferences after queuing.
            getContext().getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putBoolean("isSyncStarted", true).apply();
            setTitleToMenuItem("Save", true);
            mSectionsListFragment.setNoteNeedsSave(false);
            String currentTimeStamp = Utilities.getCurrentTimeStamp();
            mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_downloaded", currentTimeStamp).apply();
            mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", currentTimeStamp).apply();
            if (sSwitching) {
                sSwitching = false;
                setSection();
            }
            // Same rule as above: on tablets the indicator is dismissed only when save showed it
            // or this save changed an answer.
            boolean changedNotSavedOnTablet = !saveClicked && mHasChanges;
            if (!Utilities.isTablet(getContext()) || (saveClicked || changedNotSavedOnTablet)) {
                Progress.dismiss();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Caches the save item so setTitleToMenuItem can retitle and disable it during a save.
        inflater.inflate(R.menu.note_menu, menu);
        mSaveMenuItem = menu.findItem(R.id.note_menu_save);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    /**
     * Does nothing until the options menu has been created.
     */
    private void setTitleToMenuItem(String title, boolean enable) {
        if(mSaveMenuItem != null) {
            mSaveMenuItem.setTitle(title);
            mSaveMenuItem.setEnabled(enable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Saves only when the timestamps differ; otherwise just restores the title. On tablets
        // with mHasChanges set, refreshes this section's row in the list. The method returns true
        // for every item.
        if(item.getItemId() == R.id.note_menu_save) {
                Utilities.hideKeyboard(getActivity());
                setTitleToMenuItem("Saving...", false);
                long mobileSavedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
                long downloadedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_downloaded", "0"));
                if (mobileSavedLong != downloadedLong) {
                    save(true);
                } else {
                    setTitleToMenuItem("Save", true);
                }
                // mHasChanges reflects the latest saveFormData, which is an earlier save when save
                // was not called just above.
                if (Utilities.isTablet(mContext) && mHasChanges) {
                    int currentSectionIndex = mSectionLabels.indexOf(mSectionLabel);
                    mSectionsListFragment.updateListAdapter(currentSectionIndex, true);
                }
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Resets the title each time the menu is prepared, after onCreateOptionsMenu has set
        // mSaveMenuItem.
        mSaveMenuItem.setTitle("Save");
    }

    public void save(boolean saveClicked){
        // Phones always show the saving indicator; tablets show it only for a save the user
        // clicked.
        if (!Utilities.isTablet(getContext()) || saveClicked) {
            Progress.showSaving(getContext());
        }
        saveFormData();
        // On phones the list fragment is told whether this section has an answer and that it was
        // loaded, so the list can show it.
        if(!Utilities.isTablet(mContext)){
            mSectionsListFragment.putSectionHasAnswer(mSectionLabel, getSectionHasAnswer());
            mSectionsListFragment.putSectionLoaded(mSectionLabel,true);
        }
        // A stored value that fails to parse leaves its variable at 0 for the comparison below.
        long mobileSavedLong = 0;
        long downloadedLong = 0;
        try {
            mobileSavedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
            downloadedLong = Long.parseLong(mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).getString("timestamp_downloaded", "0"));
        } catch  (NumberFormatException e) {
            Utilities.crashlyticsLogException(getContext(), e);
            e.printStackTrace();
        }
        // The two timestamps are equal only when nothing is waiting to be sent. Any difference
        // routes through saveToServer(), unless saveFormData failed and left mJsonBody empty: then
        // nothing is sent or queued and the user is warned. Otherwise the save finishes locally.
        if (mobileSavedLong != downloadedLong && mJsonBody.isEmpty()) {
            setTitleToMenuItem("Save", true);
            Utilities.showDialog(getContext(), "Warning", "There was an error while trying to save.", "OK", null);
            if (sSwitching) {
                sSwitching = false;
                setSection();
            }
            Progress.dismiss();
        } else if (mobileSavedLong != downloadedLong) {
            saveToServer(saveClicked);
        } else {
            // Nothing is waiting to be sent, so the save ends locally: the pending flag is cleared
            // and any pending section switch goes ahead.
            setTitleToMenuItem("Save", true);
            mSectionsListFragment.setNoteNeedsSave(false);
            if (sSwitching) {
                sSwitching = false;
                setSection();
            }
            boolean changedNotSavedOnTablet = !saveClicked && mHasChanges;
            if (!Utilities.isTablet(getContext()) || (saveClicked || changedNotSavedOnTablet)) {
                Progress.dismiss();
            }
            Progress.dismiss();
        }
    }

    /**
     * Stamps timestamp_mobilesaved with the current time so the next save sees unsynced changes.
     * When complete, marks the section before name as done, wrapping: with [A, B, C], name A marks
     * C and name C marks B. Completed names are then joined in section order, such as "A,C", and
     * saved as the SectionsCompleted answer.
     */
    public void  toggleBookmark(boolean complete, ArrayList<String> sectionNames, String name) {
        mContext.getSharedPreferences("DalmefenPrefs", Activity.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp()).apply();
        int currentSectionIndex = sectionNames.indexOf(name);
        if(complete) {
            if(currentSectionIndex != 0) {
                mSectionsListFragment.putSectionisDone(sectionNames.get(--currentSectionIndex), complete);
            } else {
                mSectionsListFragment.putSectionisDone(sectionNames.get(sectionNames.size() -1), complete);
            }
        }
        StringBuilder sectionsCompleted = new StringBuilder();
        for(int i=0;i<sectionNames.size();i++){
            if(mSectionsListFragment.sectionsCompleted.containsKey(sectionNames.get(i))) {
                if (sectionsCompleted.length() > 0) {
                    sectionsCompleted.append(",");
                }
                sectionsCompleted.append(sectionNames.get(i));
            }
        }
        NotesUtil.saveCurrentQuestionAnswer(mContext,"SectionsCompleted",sectionsCompleted.toString(), mTaskId);

        // On phones, moves to the section given by name through the save-then-switch path; on
        // every device the list row for that index is then refreshed.
        if(!Utilities.isTablet(getActivity())) {
            mPointer = sectionNames.indexOf(name);
            if(mPointer == sectionNames.size()) {
                mPointer = 0;
            }
            switchSection();
        }
        mSectionsListFragment.updateListAdapter(sectionNames.indexOf(name),false);
    }

    /**
     * Must be set before any save or build of a physical assessment list, since those paths call
     * the list fragment without null checks.
     */
    public void setSectionsListFrag(SectionsListFragment mSectionsListFrag) {
        this.mSectionsListFragment = mSectionsListFrag;
    }

    public void setSectionLabel(String sectionLabel){
        mSectionLabel = sectionLabel;
    }

    public void setSectionsMap(HashMap<String, String> sectionsMap) {
        mSectionsMap = sectionsMap;
    }

    public void setSectionLabels(ArrayList<String> sectionLabels) {
        this.mSectionLabels = sectionLabels;
    }

    /**
     * Unlike setDetails, this also rebuilds mFileName from the new patient and task ids.
     */
    public void setTaskDetails(String taskId, String patientId, String episodeId) {
        mTaskId = taskId;
        mPatientId = patientId;
        mEpisodeId = episodeId;
        mFileName = mPatientId + "-" + mTaskId + "-responsejson.json";
    }

    /**
     * The notes list written out by onSaveInstanceState.
     */
    public void setSectionJSONArray(JSONArray sectionsList) {
        mNotesList = sectionsList;
    }

    /**
     * Passed to the selection and list components this fragment builds.
     */
    public void setSupportManager(FragmentManager supportFragmentManager) {
        mFragmentManager = supportFragmentManager;
    }

    /**
     * onActivityCreated replaces this value with the host activity.
     */
    public void setContext(Context context){
        mContext = context;
    }

    /**
     * Implemented by the host activity and called from the Done and Save buttons with the
     * completion flag and the label of the next section.
     */
    public interface ToggleBookmark {
        void toggleBookmark(boolean complete, String next);
    }

    public String getSelectedSectionLabel(){
        return mSectionLabel;
    }

    public String getTypeOfVisit(){
        return mTypeOfVisit;
    }

    /**
     * Stores the completion details; mTaskName set here replaces any value passed to setDetails.
     */
    public void setCompleteSectionDetails(boolean isVerifyEnabled, String verifiedinTime, String scheduleObject, String taskName, boolean inProgres){
        mIsVerify=isVerifyEnabled;
        mVerifiedInTime=verifiedinTime;
        mScheduleObject=scheduleObject;
        mTaskName=taskName;
        mInProgress=inProgres;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Runs on each connectivity change notification, passing true to the offline indicator
        // helper and posting queued offline events for TAG_UPLOAD_VALUE, the tag used when saves
        // are queued.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * The AssociatedMileage text field becomes the parent, and AssociatedMileage1 and
     * AssociatedMileage2 text fields receive it. AssociatedMileage must therefore be built at a
     * lower index than the numbered fields; name matching ignores case.
     */
    private void setParentComponentForTotalMileage(FormComponent formComponent, NoteQuestion currentQuestion) {
        if((formComponent instanceof TextField) && ("AssociatedMileage").equalsIgnoreCase(currentQuestion.getName())) {
            mParentComponent = formComponent;
        } else if((formComponent instanceof TextField) && (("AssociatedMileage1").equalsIgnoreCase(currentQuestion.getName()) ||
                ("AssociatedMileage2").equalsIgnoreCase(currentQuestion.getName()))) {
            formComponent.setParent(mParentComponent);
        }
    }
}
