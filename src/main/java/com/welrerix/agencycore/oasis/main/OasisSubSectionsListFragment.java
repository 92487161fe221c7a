/*
 * Shows one section of an OASIS assessment as an expandable list: each subsection is a group of
 * form components, and a footer holds the save and mark-completed buttons. setSectionDetails
 * chooses the section. onActivityCreated then reads the intent extras, restores saved state and
 * binds the views. parseSubSectionList builds the subsection and component maps, and the adapter
 * is created once the component list for every subsection has arrived. toHideMooQuestions then
 * applies the hide rules found in the saved answers. A navigation click runs this chain:
 * saveSectionsCompleted, then saveOasisAssessment, then switchSection, which rebuilds the list for
 * mPointer. The static copy fields hold the full subsection list; mSubSectionList holds only the
 * visible groups, and showOrHideQuestion keeps it in step with the adapter.
 */
package com.welrerix.agencycore.oasis.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.oasis.adapters.ExpandableListAdapter;
import com.welrerix.agencycore.oasis.callbacks.OnSavingSuccessCallback;
import com.welrerix.agencycore.oasis.callbacks.OnSectionChangedListener;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.models.SubSection;
import com.welrerix.agencycore.oasis.ui.FormComponent;
import com.welrerix.agencycore.oasis.ui.MultipleNonQuestionHorizontalComponent;
import com.welrerix.agencycore.oasis.ui.TextField;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisSectionsList;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.ProgressDialogFragment;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for the navigation arrows, the section-name labels and
 * both footer buttons, so a single onClick switch handles them all.
 */
public class OasisSubSectionsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Told the new section index by switchSection after the list is rebuilt; nothing else in this
     * class calls it.
     */
    private OnSectionChangedListener mOnSectionChangedListener;
    /**
     * Display width in pixels, read in initializeVariables and passed to
     * OasisUtils.constructComponents when the form components are built.
     */
    private int mWidth;
    /**
     * Host activity used to mark or unmark sections and to save the assessment. It is set only by
     * the three-argument constructor and stays null when the no-argument constructor or
     * newInstance is used.
     */
    private OasisSectionsListActivity mOasisSectionsListActivity;
    private OasisMainSectionsListFragment mOasisMainSectionsListFragment;
    /**
     * Set to true by showOrHideQuestion. When parseSubSectionList is given true it skips
     * re-parsing and fires its callback straight away.
     */
    private boolean mIsShowingOrHidingMooQuestion;
    /**
     * Completion flags per section label, fetched again from the host activity each time
     * saveSectionsCompleted runs.
     */
    private Map<String, Boolean> mSectionsCompleted;

    /**
     * Must be called before the first section switch, because switchSection calls setPosition on
     * this listener without a null check.
     */
    public void setSectionChangedListener(OnSectionChangedListener sectionChangedListener){
        mOnSectionChangedListener = sectionChangedListener;
    }

    /**
     * The label stored in the field is the key at position pointer, in the map's insertion order;
     * mSection is looked up with the label argument. For example, with keys [A, B, C] and pointer
     * 1 the field becomes "B". The two agree when the caller passes the label at pointer, as
     * switchSection does. A pointer outside the key range throws from List.get.
     */
    public void setSectionDetails(String mSectionLabel,int pointer,LinkedHashMap<String,Section> mMainSectionsMap,String mTaskId){
        // Copies the keys into a list, so the section order follows the LinkedHashMap's insertion
        // order; mPointer indexes this list.
        List<String> lstOfSectionNames = new ArrayList<>(mMainSectionsMap.keySet());
        this.mSectionLabel = lstOfSectionNames.get(pointer);
        mSectionLabels = lstOfSectionNames;
        mSection = mMainSectionsMap.get(mSectionLabel);
        this.mMainSectionsMap = mMainSectionsMap;
        this.mTaskId = mTaskId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps the host activity as the context; initializeVariables later casts it to Activity
        // to read the display metrics.
        mContext = getActivity();

        //get values passed in the activity intent
        if (getActivity().getIntent().getExtras() != null) {
            // Values from the intent extras replace the membership and task id given to the
            // constructor; loadSavedState, which runs next, can replace them again from a restored
            // Bundle.
            mMembership = getActivity().getIntent().getExtras().getString("membership");
            mTaskId = getActivity().getIntent().getExtras().getString("taskId");
            mPatientId = getActivity().getIntent().getExtras().getString("patientId");
            mEpisodeId = getActivity().getIntent().getExtras().getString("episodeId");
            mAssessmentType = getActivity().getIntent().getExtras().getString("assessmentType");
            mVisitDate = getActivity().getIntent().getExtras().getString("visitDate");
            mPatientName = getActivity().getIntent().getExtras().getString("patientName");
            mTaskName = getActivity().getIntent().getExtras().getString("taskName");
        }

        // Restoring state after the extras means a saved task id, membership and pointer win over
        // the intent values.
        loadSavedState(savedInstanceState);
        // Binds the views and calls updateSectionScroller, which reads mSectionLabels and
        // mSectionLabel, so setSectionDetails must have run before this fragment reaches
        // onActivityCreated.
        initializeVariables();

        // Reset to false so the call below does a full parse rather than reusing maps left over
        // from earlier hide or show changes.
        mIsShowingOrHidingMooQuestion = false;
        parseSubSectionList(new SimpleCallback() {
            @Override
            public void onCallback(Object result) {
                // Runs once every subsection's component list has been stored, or after a parse
                // exception; the adapter is given the visible map together with the type and
                // data-type maps from the parse.
                mExpandableListAdapter = new ExpandableListAdapter(mContext, mSubSectionsMap, mFormComponentMap,
                        mMapOfTypeOfSubSections, mSectionLabel, mapOfDataTypeOfSubSections, mTaskId, mMembership, mPatientId, mVisitDate);
                mExpandableListView.setAdapter(mExpandableListAdapter);
                // Creates a main-sections fragment that is stored but not added to any fragment
                // manager here.
                mOasisMainSectionsListFragment = new OasisMainSectionsListFragment();
                expandGroups();
                // Hides the dependent questions that the saved answers call for, after the groups
                // exist and have been expanded.
                toHideMooQuestions(false);
            }
        }, mIsShowingOrHidingMooQuestion);

        // The loading dialog closes on a fixed timer rather than when parsing finishes.
        showLoadingDialog();

        //hide keyboard on scrolling
        mExpandableListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard on any touch of the list. Returning false leaves the
                // event unconsumed, so scrolling and taps still reach the list.
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
    }

    /**
     * Shows the blocking "Loading" dialog and schedules its removal 2000 ms later on the main
     * thread's Handler; removeWorkingDialog clears the field, so a dismissal that has already
     * happened is not repeated.
     */
    private void showLoadingDialog() {
        showWorkingDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                removeWorkingDialog();
            }
        }, 2000);
    }

    /**
     * Walks the full copy of the subsections and, for each question of a subsection whose type is
     * "Moo" (any case), hides what its saved answers or its initiallyShown flag require. The flag
     * is passed through unchanged to showOrHideQuestion; both callers in this class pass false.
     */
    private void toHideMooQuestions(boolean checkedOrUncheckedSameOption) {
        // Declared outside the loops, so for an option whose question is neither checkgroup nor
        // radiotext the answer from the previous read is compared.
        String answer = "";
        for (int i = 0; i < subSectionListCopy.size(); i++) {
            //get subsections
            SubSection subSection = subSectionsMapCopy.get(subSectionListCopy.get(i));
            // Subsections with a null type are skipped.
            if (subSection.getType() != null && subSection.getType().equalsIgnoreCase("Moo")) {
                //get questions of each subsections
                for (int j = 0; j < subSection.getQuestions().size(); j++) {
                    //get question of subsections
                    Question question = subSection.getQuestions().get(j);
                    // For "multiple" questions, each child question that lists hidden questions
                    // and has any saved answer hides that list, whatever the answer's value.
                    if (question.getDataType().equalsIgnoreCase("multiple")){
                        for(int k=0; k < question.getQuestions().size(); k++){
                            Question questionFromQuestion = question.getQuestions().get(k);
                            // This triple check is true for any non-null, non-empty
                            // hidden-question string.
                            if (questionFromQuestion.getHiddenQuestion() != null && !questionFromQuestion.getHiddenQuestion().isEmpty() && questionFromQuestion.getHiddenQuestion().length() > 0){
                                answer = OasisUtils.readAnswersFromSaved(questionFromQuestion.getName(),OasisUtils.getAnswersArray());
                                if (!answer.isEmpty()){
                                    showOrHideQuestion(false,questionFromQuestion.getHiddenquestionsArray(),question.getDataType(), question.getCode(),checkedOrUncheckedSameOption);
                                }
                            }
                        }
                    }
                    // Option checks apply to every question type, including "multiple" questions
                    // already handled above.
                    for (int k = 0; k < question.getOptions().size(); k++) {
                        //get options of questions
                        Option option = question.getOptions().get(k);
                        // Only options that declare hidden questions and whose parsed array is
                        // non-empty can trigger a hide here.
                        if (option.getHiddenQuestion() != null && !option.getHiddenQuestion().isEmpty() && option.getHiddenquestionsArray().length > 0) {
                            // Checkgroup answers are saved under each option's name, while
                            // radiotext answers are saved under the question's name and hold the
                            // chosen option's value.
                            if (question.getDataType().equalsIgnoreCase("checkgroup")){
                                answer = OasisUtils.readAnswersFromSaved(option.getName(),OasisUtils.getAnswersArray());
                            }else if (question.getDataType().equalsIgnoreCase("radiotext")){
                                answer = OasisUtils.readAnswersFromSaved(question.getName(),OasisUtils.getAnswersArray());
                            }
                            // Java's precedence groups this as (answer non-empty AND answer equals
                            // the option value) OR initiallyShown is "NO". An initially hidden
                            // question therefore hides every option's hidden list, whatever the
                            // answer. For example, a radiotext answer of "1" matches only the
                            // option whose value is "1".
                            if (!answer.isEmpty() && answer.equalsIgnoreCase(option.getValue()) || question.getInitiallyShown().equalsIgnoreCase("NO")){
                                showOrHideQuestion(false, option.getHiddenquestionsArray(),question.getDataType(), question.getCode(),checkedOrUncheckedSameOption);
                            }
                        }
                        // Tested only on the first option, so an initially hidden question hides
                        // its own code once per pass; a question with no options skips this step.
                        if (k == 0 && question.getInitiallyShown().equalsIgnoreCase("NO")){
                            showOrHideQuestion(false,new String[]{question.getCode()},question.getDataType(), question.getCode(),checkedOrUncheckedSameOption);
                        }
                    }
                    // An initially hidden subsection depends on the subsection named "OASIS "
                    // followed by its questionLink; the saved answer to that subsection's first
                    // question decides whether to show it.
                    if (subSection.getInitiallyShown().equalsIgnoreCase("NO")){
                        SubSection subSectionToCheck = subSectionsMapCopy.get("OASIS " + subSection.getQuestionLink());
                        // Only the first question of the linked subsection is consulted.
                        String userAnswerForQuestionLink = OasisUtils.readAnswersFromSaved(subSectionToCheck.getQuestions().get(0).getName(),OasisUtils.getAnswersArray());

                        if (!userAnswerForQuestionLink.isEmpty()){
                            for (int l = 0; l < subSectionToCheck.getQuestions().get(0).getOptions().size(); l++) {
                                Option option = subSectionToCheck.getQuestions().get(0).getOptions().get(l);
                                // Exact, case-sensitive comparison between the saved answer and
                                // each option value; if no option matches, nothing is shown or
                                // hidden.
                                if (option.getValue().equals(userAnswerForQuestionLink)){
                                    // Shows the question when the chosen option's showQuestion
                                    // text is non-empty and does not contain this subsection's
                                    // label; this call always passes false for the same-option
                                    // flag.
                                    if (!option.getShowQuestion().isEmpty() && !option.getShowQuestion().contains(subSection.getLabel())){
                                        showOrHideQuestion(true,new String[]{question.getCode()},question.getDataType(), question.getCode(),false);
                                    }
                                    // Hides under the same test applied to the option's
                                    // hiddenQuestion text. When both texts qualify, the show runs
                                    // first and the hide runs after it.
                                    if (!option.getHiddenQuestion().isEmpty() && !option.getHiddenQuestion().contains(subSection.getLabel())){
                                        showOrHideQuestion(false,new String[]{question.getCode()},question.getDataType(), question.getCode(),false);
                                    }
                                }
                            }
                        }else{
                            // With no saved answer for the linked question, the dependent question
                            // stays hidden.
                            showOrHideQuestion(false,new String[]{question.getCode()},question.getDataType(), question.getCode(),false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the call straight to the adapter; it requires the adapter to have been built by the
     * parse callback.
     */
    public  void toggleComponentsVisibility(boolean show, String subSectionLabel){
        mExpandableListAdapter.toggleComponentsVisibility(show,subSectionLabel);
    }

    /**
     * Both parameters are ignored and the arguments Bundle is empty, so a fragment made this way
     * has no host activity and no task id until other setters or the intent supply them.
     */
    public static OasisSubSectionsListFragment newInstance(String param1, String param2) {
        OasisSubSectionsListFragment fragment = new OasisSubSectionsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework uses this constructor when it re-creates the fragment; in that case the
     * activity reference stays null.
     */
    public OasisSubSectionsListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the host activity plus membership and task id. The intent extras read in
     * onActivityCreated can later replace the last two.
     */
    public OasisSubSectionsListFragment(OasisSectionsListActivity oasisSectionsListActivity, String mMembership, String mTaskId){
        mOasisSectionsListActivity = oasisSectionsListActivity;
        this.mMembership = mMembership;
        this.mTaskId = mTaskId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.oasis_sub_sections_list, container, false);
    }

    /**
     * Saves task id, membership and pointer under keys that loadSavedState reads back. The null
     * check replaces a missing Bundle with a new one before super is called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }

        outState.putString("taskId", mTaskId);
        outState.putString("membership", mMembership);
        outState.putInt("mPointer", mPointer);

        super.onSaveInstanceState(outState);
    }

    /**
     * Has no effect on a first start, when the Bundle is null. A restored mPointer is then
     * recomputed by updateSectionScroller from mSectionLabel.
     */
    private void loadSavedState(Bundle savedInstanceState){
        if (savedInstanceState != null) {
            mTaskId = savedInstanceState.getString("taskId");
            mMembership = savedInstanceState.getString("membership");
            mPointer = savedInstanceState.getInt("mPointer");
        }
    }

    private void initializeVariables(){
        // These views are looked up in the activity's view tree rather than in this fragment's
        // inflated layout.
        mExpandableListView = getActivity().findViewById(R.id.oasis_section_listview);
        mShowSectionsButton = getActivity().findViewById(R.id.show_sections);
        mLeftSectionButton = getActivity().findViewById(R.id.left_section);
        mRightSectionButton = getActivity().findViewById(R.id.right_section);
        mPreviousSectionText = getActivity().findViewById(R.id.prev_section_name);
        mNextSectionText = getActivity().findViewById(R.id.next_section_name);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent so it can be attached as a list footer; the two footer buttons
        // are found inside this view.
        mOasisButtonsFooterLayout = inflater.inflate(R.layout.oasis_buttons_footer_layout, null);
        mSaveAndContinueButton = mOasisButtonsFooterLayout.findViewById(R.id.save_and_continue_button);
        mMarkSectionCompletedButton = mOasisButtonsFooterLayout.findViewById(R.id.mark_section_completed);
        mOasisButtonsFooterLayout.setPadding(14,14,14,14);
        // The footer is added before any adapter is set; the adapter is attached later in the
        // parse callback.
        mExpandableListView.addFooterView(mOasisButtonsFooterLayout);

        mSaveAndContinueButton.setOnClickListener(this);
        mMarkSectionCompletedButton.setOnClickListener(this);
        mShowSectionsButton.setOnClickListener(this);
        mLeftSectionButton.setOnClickListener(this);
        mRightSectionButton.setOnClickListener(this);
        mPreviousSectionText.setOnClickListener(this);
        mNextSectionText.setOnClickListener(this);

        // Fills the previous and next labels, the action bar title and mPointer from the current
        // section label.
        updateSectionScroller();

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Full display width in pixels; the component layout code receives this value.
        mWidth = metrics.widthPixels;
    }

    /**
     * Fires the callback exactly once on a full parse when at least one subsection exists, and
     * immediately when the flag is true or parsing throws. With no subsections the loop never
     * runs, so the callback does not fire and no adapter is built.
     */
    private void parseSubSectionList(final SimpleCallback callback, boolean isShowingOrHideMooQuestion){
        try{
            // On a full parse the visible list and the static copy list are cleared first;
            // otherwise each parse would append duplicate labels.
            if(!isShowingOrHideMooQuestion) {
                mSubSectionList.clear();
                subSectionListCopy.clear();
                List<SubSection> lstOfSubsections = mSection.getSubSections();
                OasisSectionsList oasisSectionsList = new OasisSectionsList();

                // New component maps are created on each full parse, so the previous adapter keeps
                // its own old maps.
                mFormComponentMap = new LinkedHashMap<>();
                formComponentMapCopy = new LinkedHashMap<>();
                // Labels become map keys in parse order, and that order is the group order in the
                // adapter.
                mSubSectionsMap = oasisSectionsList.parseSubSections(lstOfSubsections,mMembership);
                mSubSectionList.addAll(mSubSectionsMap.keySet());
                mMapOfTypeOfSubSections = oasisSectionsList.getMapOfTypeOfSubsections();
                mapOfDataTypeOfSubSections = oasisSectionsList.getMapOfDataTypeOfSubSections();

                //updating copy of subsections list and map of subsection
                subSectionsMapCopy = oasisSectionsList.parseSubSections(lstOfSubsections, mMembership);
                // The copy map comes from a second call to parseSubSections. It is never pruned by
                // hiding, which lets positions and dependent labels be looked up even after groups
                // are removed from view.
                subSectionListCopy.addAll(subSectionsMapCopy.keySet());
                subSectionLabelsCopy = new ArrayList<>(subSectionsMapCopy.keySet());
                mapOfDataTypeOfSubSections = oasisSectionsList.getMapOfDataTypeOfSubSections();

                typeListFromSubSectionsCopy = oasisSectionsList.getMapOfTypeOfSubsections();
                mMapOfInitialShownProperty = oasisSectionsList.getMapOfInitialShownProperty();

                // Requests the components for each subsection. The label is captured as final so
                // the callback stores its result under the right key, even if results arrive out
                // of order.
                for (int i = 0; i < mSubSectionsMap.size(); i++) {
                    final String lstOfSubSectionName = mSubSectionList.get(i);
                    getListOfFormComponents(mSubSectionsMap.get(lstOfSubSectionName), new SimpleCallback<List<FormComponent>>() {
                        @Override
                        public void onCallback(List<FormComponent> result) {
                            // Both maps receive the same list object for a label.
                            mFormComponentMap.put(lstOfSubSectionName, result);
                            formComponentMapCopy.put(lstOfSubSectionName,result);
                            // Completion is detected by counting stored labels. For example, with
                            // three subsections the callback fires on the third distinct result,
                            // and a repeated result for a stored label does not increase the
                            // count.
                            if (((mSubSectionsMap.size()) == mFormComponentMap.size())) {
                                callback.onCallback(null);
                            }
                        }
                    });
                }
            }else{
                // Used when only visibility changed, so the adapter is rebuilt from the existing
                // maps.
                callback.onCallback(null);
            }
        }catch(Exception ex){
            // The callback still runs on failure, so the adapter is built from whatever maps exist
            // at that point.
            callback.onCallback(null);
            Utilities.crashlyticsLogException(getActivity(), ex);
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private Context mContext;
    private String mMembership;
    private String mTaskId;
    private String mPatientId;
    private String mEpisodeId;
    private String mAssessmentType;
    private String mVisitDate;
    private String mPatientName;
    private String mTaskName;
    private Section mSection;
    private String mSectionLabel;
    private LinkedHashMap<String,Section> mMainSectionsMap;
    /**
     * Parsed subsections of the current section, keyed by group label; hidden groups stay in this
     * map.
     */
    private LinkedHashMap<String,SubSection> mSubSectionsMap;
    private ExpandableListAdapter mExpandableListAdapter;
    /**
     * Form components per subsection label, filled asynchronously by getListOfFormComponents
     * callbacks.
     */
    private LinkedHashMap<String,List<FormComponent>> mFormComponentMap;
    private ExpandableListView mExpandableListView;
    private Button mShowSectionsButton;
    private ImageButton mLeftSectionButton;
    private ImageButton mRightSectionButton;
    /**
     * Subsection type per label, taken from the parse and handed to the adapter.
     */
    private Map<String,String> mMapOfTypeOfSubSections;
    private Button mSaveAndContinueButton;
    private TextView mPreviousSectionText;
    private TextView mNextSectionText;
    /**
     * Section labels in main-map order; mPointer indexes this list, and wrapping uses its size.
     */
    private List<String> mSectionLabels = new ArrayList<>();
    /**
     * Labels of the groups currently shown, in the same order as the adapter's groups; every add
     * or remove here is paired with the same change on the adapter.
     */
    private List<String> mSubSectionList = new ArrayList<>();
    private View mOasisButtonsFooterLayout;
    private ProgressDialogFragment mProgressFragment;
    /*Pointer to section list*/
    private int mPointer = 0;
    /**
     * Navigation guard; cleared when switchSection finishes rebuilding or when
     * saveSectionsCompleted fails.
     */
    private boolean mSwitchingSection = false;
    /**
     * Starts as null, so the first switchSection always rebuilds. A later switch to the same label
     * only logs.
     */
    private String mLastSectionLabel;
    /**
     * Static copies, shared by all instances, of the complete subsection set from the last full
     * parse; visibility changes leave them untouched.
     */
    public static Map<String,SubSection> subSectionsMapCopy;
    /**
     * A separate list of the same keys as subSectionListCopy; getPositionOfMooQuestion reads a
     * group's predecessor from it.
     */
    public static List<String> subSectionLabelsCopy;
    public static List<String> subSectionListCopy = new ArrayList<>();
    private ProgressDialog mWorkingDialog;
    /**
     * Refilled with the same list objects as mFormComponentMap on each full parse.
     */
    public static Map<String,List<FormComponent>> formComponentMapCopy;
    /**
     * initiallyShown value per subsection label; the radiotext branch of showOrHideQuestion reads
     * it when the same option is toggled.
     */
    private Map<String,String> mMapOfInitialShownProperty;
    public static Map<String,String> mapOfDataTypeOfSubSections;
    public static Map<String, String> typeListFromSubSectionsCopy;
    private Button mMarkSectionCompletedButton;
    /**
     * Kept in a field so that the offline callback can queue the same JSON that was sent.
     */
    private String mSavedJson;

    @Override
    public void onClick(View v) {
        // Every navigation case except show_sections ends in switchSection, through
        // saveSectionsCompleted and saveOasisAssessment; the pointer is changed right after the
        // save starts and is read when switchSection runs.
        switch(v.getId()) {
            case R.id.left_section:
                // Previous
            case R.id.prev_section_name:
                // Previous
                if (!mSwitchingSection) {
                    // mSwitchingSection blocks further navigation clicks until switchSection has rebuilt the
                    // list and clears it; the clicked view is disabled for the same span. Left
                    // falls through into previous and right into next, so each pair shares one
                    // handler.
                    mSwitchingSection = true;
                    v.setEnabled(false);
                    // Starts the save chain with this view, so the chain can re-enable the view
                    // when it finishes or fails.
                    saveSectionsCompleted(true, v);
                    Utilities.hideKeyboard(getActivity());
                    // Stepping back from the first section wraps to the last: with 5 sections,
                    // pointer 0 becomes 4.
                    mPointer--;
                    if (mPointer < 0) {
                        mPointer = mSectionLabels.size() - 1;
                    }
                }
                break;
                // Right falls through into next-section, so both share the forward handler.
                case R.id.right_section:
                // Forward
            case R.id.next_section_name:
                // Forward
                if (!mSwitchingSection) {
                    mSwitchingSection = true;
                    v.setEnabled(false);
                    saveSectionsCompleted(true, v);
                    Utilities.hideKeyboard(getActivity());
                    // Stepping forward past the end wraps: with 5 sections, pointer 4 becomes 5,
                    // which is then reset to 0.
                    mPointer++;
                    if (mPointer == mSectionLabels.size()) {
                        mPointer = 0;
                    }
                }

                break;
            // Saves only the completed-sections list, then the save callback pops this fragment
            // off the back stack and resets the title; no section switch follows.
            case R.id.show_sections:
                saveSectionsCompleted(false, v);

                break;

            case R.id.mark_section_completed:
                // Marks the section complete before saving so it is included in the list written
                // by saveSectionsCompleted. This path has no mSwitchingSection guard and leaves the button
                // enabled.
                mOasisSectionsListActivity.markSectionComplete(mSectionLabel);
                saveSectionsCompleted(true,v);
                // A second save through the host activity, separate from the fragment save that
                // saveSectionsCompleted chains into.
                mOasisSectionsListActivity.saveOasisAssessment(false);
                Utilities.hideKeyboard(getActivity());
                // Advances with wrap-around like the forward arrow.
                mPointer++;
                if (mPointer == mSectionLabels.size()) {
                    mPointer = 0;
                }
                break;

            case R.id.save_and_continue_button:
                // Runs even when a switch is already in progress, before the guard is checked.
                mOasisSectionsListActivity.unMarkSectionComplete(mSectionLabel);
                // Forward
                if (!mSwitchingSection) {
                    mSwitchingSection = true;
                    v.setEnabled(false);
                    saveSectionsCompleted(true, v);
                    Utilities.hideKeyboard(getActivity());
                    mPointer++;
                    if (mPointer == mSectionLabels.size()) {
                        mPointer = 0;
                    }
                }
                break;
        }

    }

    /**
     * Stores the completed-section list, then continues one of two ways. With saveAssessment true
     * it saves the full assessment and switches section; with false it saves through the activity
     * and leaves the screen.
     */
    private void saveSectionsCompleted(boolean saveAssessment, final View v){
        try {
            if (saveAssessment) {
                showProgress();
                // Re-read on every call so the completion state is current; when this returns null
                // nothing is saved and no continuation runs.
                mSectionsCompleted = mOasisSectionsListActivity.getMarkSectionsCompleted();
                StringBuilder stringBuilder = new StringBuilder();

                if (mSectionsCompleted != null) {
                    for (int i = 0; i < mSectionLabels.size(); i++){
                        // The label order follows mSectionLabels, and only entries whose flag is
                        // true are written.
                        if (mSectionsCompleted.containsKey(mSectionLabels.get(i))) {
                            if (mSectionsCompleted.get(mSectionLabels.get(i))) {
                                // Each completed label becomes "label:,". For example, sections
                                // [A, B, C] with A and C true give "A:,C:,".
                                stringBuilder.append(mSectionLabels.get(i) + ":" + ",");
                            }
                        }
                    }

                    // Saved under the task-specific key, as the answer named
                    // "GenericSectionsCompleted"; the next step waits for the success callback.
                    OasisUtils.saveCurrentQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, "GenericSectionsCompleted", stringBuilder.toString(), "", new OnSavingSuccessCallback() {
                                @Override
                                public void onSavingSuccess(boolean status) {
                                    // The callback ignores its status argument and continues with
                                    // the full save, which ends in switchSection.
                                    saveOasisAssessment(false, v);
                                }
                            });
                }
            } else {
                mSectionsCompleted = mOasisSectionsListActivity.getMarkSectionsCompleted();
                StringBuilder stringBuilder = new StringBuilder();

                if (mSectionsCompleted != null) {
                    for (int i = 0; i < mSectionLabels.size(); i++){
                        if (mSectionsCompleted.containsKey(mSectionLabels.get(i))) {
                            if (mSectionsCompleted.get(mSectionLabels.get(i))) {
                                stringBuilder.append(mSectionLabels.get(i) + ":" + ",");
                            }
                        }
                    }

                    OasisUtils.saveCurrentQuestionAnswer(mContext,
                            ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, "GenericSectionsCompleted", stringBuilder.toString(), "", new OnSavingSuccessCallback() {
                                @Override
                                public void onSavingSuccess(boolean status) {
                                    mOasisSectionsListActivity.saveOasisAssessment(false);
                                    // Leaves this fragment, then sets the title to the task name,
                                    // or to the default assessment title when the name is null or
                                    // empty.
                                    getFragmentManager().popBackStack();
                                    if(Strings.isNullOrEmpty(mTaskName)) {
                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.comprehensive_assessment);
                                    } else {
                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mTaskName);
                                    }

                                }
                            });
                }
            }
        }catch(Exception ex){
            Utilities.crashlyticsLogException(getActivity(), ex);
            ex.printStackTrace();
            // Only the path that set up the progress dialog and navigation guard undoes them, so
            // the clicked view is enabled again after a failure.
            if (saveAssessment) {
                dismissProgress();
                mSwitchingSection = false;
                v.setEnabled(true);
            }
        }

    }

    /**
     * Delivers the subsection's form components through the callback. A null subsection, or one
     * with no questions, gets an empty list at once; otherwise OasisUtils.constructComponents
     * builds the components and invokes the callback.
     */
    private void getListOfFormComponents(SubSection subSection,final SimpleCallback<List<FormComponent>> callback) {
        final ArrayList<FormComponent> lstOfFormComponents = new ArrayList<>();
        if (subSection != null) {
            final List<Question> lstOfQuestions = subSection.getQuestions();
            if (lstOfQuestions != null && !lstOfQuestions.isEmpty()) {
                //Get question name and datatype
                List<String> queNamesList = OasisUtils.getQuestionNames(lstOfQuestions);
                List<String> queDatatypesList = OasisUtils.getDataTypes(lstOfQuestions);

                // Passes the question names and data types as parallel lists, together with the
                // display width and the subsection's type, label and data type.
                OasisUtils.constructComponents(mContext, mVisitDate, queDatatypesList, queNamesList, lstOfQuestions, null,
                        "", false, mWidth, subSection.getType(), mSectionLabel,
                        subSection.getLabel(), subSection.getDataType(), mPatientId, callback, mTaskId);
            } else {
                //no questions on section
                callback.onCallback(lstOfFormComponents);
            }
        }else{
            callback.onCallback(lstOfFormComponents);
        }
    }

    /**
     * Recomputes mPointer from the current label and shows the neighbouring section names with
     * wrap-around. For example, with 4 sections and the label at index 0, previous is index 3 and
     * next is index 1. A label not in the list gives -1, so previous becomes the last section and
     * next becomes index 0.
     */
    private void updateSectionScroller(){
        mPointer = mSectionLabels.indexOf(mSectionLabel);
        int previousSection = mPointer - 1;
        int forwardSection = mPointer + 1;

        if (previousSection < 0) {
            previousSection = mSectionLabels.size() - 1;
        }
        if (forwardSection >= mSectionLabels.size()) {
            forwardSection = 0;
        }
        String previousSectionName = mSectionLabels.get(previousSection);
        String nextSectionName = mSectionLabels.get(forwardSection);

        mPreviousSectionText.setText(previousSectionName);
        mNextSectionText.setText(nextSectionName);
        // Start marquee mode of sections
        mPreviousSectionText.setSelected(true);
        // Selecting the labels starts marquee scrolling for names too long to fit.
        mNextSectionText.setSelected(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mSectionLabel);
    }

    /**
     * Completes navigation: it reads the target label at mPointer and rebuilds everything for that
     * section.
     */
    private synchronized void switchSection(final View v) {
        try {
            // Closes the "Saving..." dialog left open by saveSectionsCompleted, whatever result
            // the save had.
            dismissProgress();
            mSectionLabel = mSectionLabels.get(mPointer);
            if (!mSectionLabel.equals(mLastSectionLabel)) {
                mLastSectionLabel = mSectionLabel;

                // Must run before setSectionDetails, because it recomputes mPointer from the new
                // mSectionLabel.
                updateSectionScroller();
                setSectionDetails(mSectionLabel,
                        mPointer, mMainSectionsMap, mTaskId);


                // False forces a full re-parse of the new section's subsections.
                parseSubSectionList(new SimpleCallback() {
                    @Override
                    public void onCallback(Object result) {
                        mExpandableListAdapter = new ExpandableListAdapter(mContext, mSubSectionsMap, mFormComponentMap,
                                mMapOfTypeOfSubSections, mSectionLabel, mapOfDataTypeOfSubSections, mTaskId, mMembership, mPatientId, mVisitDate);
                        mExpandableListView.setAdapter(mExpandableListAdapter);
                        expandGroups();
                        // mOnSectionChangedListener must have been set through
                        // setSectionChangedListener before any switch. mSwitchingSection is cleared and the
                        // view re-enabled only after the new adapter is attached, so navigation
                        // stays blocked during the rebuild.
                        mOnSectionChangedListener.setPosition(mPointer);
                        // Unlocks navigation. toHideMooQuestions then applies the hide rules to
                        // the new section's groups.
                        mSwitchingSection = false;
                        v.setEnabled(true);
                        toHideMooQuestions(false);
                    }
                }, false);

            }else {
                // Reached when the target label matches the last switched-to label.
                Log.e("switchSection", "new mSection is same as last mSection");
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }
    }

    /**
     * Expands each group from 0 to the adapter's current count; it is called again after each show
     * or hide so that newly added groups appear open.
     */
    private void expandGroups() {
        int size = mExpandableListAdapter.getGroupCount();
        for (int i = 0; i < size; i++) {
            mExpandableListView.expandGroup(i);
        }
    }

    /**
     * Finds the groups of Moo-type subsections on a background thread and expands them on the main
     * thread when the task finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private void expandAllMooGroups() {
        //using asynctask to load the moo groups in the background, and keeping the main thread free to load the page
        new GetMooGroupsTask().setCallback(new SimpleCallback<List<Integer>>() {
            // Runs in onPostExecute on the main thread, so expanding groups from here is allowed.
            @Override
            public void onCallback(List<Integer> result) {
                for (Integer groupPosition : result) {
                    mExpandableListView.expandGroup(groupPosition);
                }
            }
        }).execute(mSubSectionsMap);
    }

    /****************************************************************************************
     * Get all the MOO group positions in the expandable list
     ****************************************************************************************/
    private class GetMooGroupsTask extends AsyncTask<Map<String, SubSection>, Void, List<Integer>> {

        /**
         * Set through the chained setter before execute; onPostExecute skips a null callback.
         */
        private SimpleCallback<List<Integer>> callback;

        public GetMooGroupsTask setCallback(SimpleCallback<List<Integer>> callback) {
            this.callback = callback;
            return this;
        }

        @Override
        protected List<Integer> doInBackground(Map<String, SubSection>... params) {
            // Only the first map argument is used.
            Map<String, SubSection> subSectionMap = params[0];
            List<String> groupNames = new ArrayList<>(subSectionMap.keySet());
            List<Integer> mooGroups = new ArrayList<>();

            for (SubSection subSection : subSectionMap.values()) {
                if (subSection.isMooType()) {
                    // The position is the label's index among the map keys; a label that is not a
                    // key gives -1.
                    int groupPosition = groupNames.indexOf(subSection.getLabel());
                    mooGroups.add(groupPosition);
                }
            }
            return mooGroups;
        }

        @Override
        protected void onPostExecute(List<Integer> result) {
            if (callback != null) {callback.onCallback(result);}
        }
    }

    /**
     * Entry point for answer-driven visibility changes. A hide with at least one label first
     * blanks the saved answers of the hidden questions and shows them only after that save
     * succeeds; a show, or an empty label list, goes straight to showOrHideQuestion.
     */
    public void updateListAdapter(final boolean showQuestion, final String[] showOrHideQuestions,
                                  final String dataType, final String questionLabel , final Boolean checkedOrUncheckedSameOption){
        // Collects entries of the form {"questionName": name, "answer": ""}. For example, a hidden
        // question named Q1 adds {"questionName":"Q1","answer":""}.
        JSONArray jsonArrayOfHiddenOrShownQuestions = new JSONArray();
        try {
            if (!showQuestion && showOrHideQuestions.length > 0){
                for (int i = 0; i < showOrHideQuestions.length; i++) {
                    // A label containing "M" gets the "OASIS " prefix so that it matches the
                    // subsection map keys; labels not found in the visible map are skipped.
                    String hiddenQuestionLabel = formatSubSectionLabel(showOrHideQuestions[i]);
                    SubSection hiddenSubSection = mSubSectionsMap.get(hiddenQuestionLabel);
                    if (hiddenSubSection != null){
                        // Only the subsection's first question is used.
                        Question hiddenQuestion = hiddenSubSection.getQuestions().get(0);

                        // A named first question contributes only its own entry; its child
                        // questions and options are visited only when its name is empty.
                        if (hiddenQuestion != null && !hiddenQuestion.getName().isEmpty()){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("questionName",hiddenQuestion.getName());
                            jsonObject.put("answer","");
                            jsonArrayOfHiddenOrShownQuestions.put(jsonObject);
                        }else if (hiddenQuestion != null){
                            // For each child question, its name is blanked; if the name is empty,
                            // its own child questions are blanked one level further down.
                            List<Question> lstQuestionsFromQuestion = hiddenQuestion.getQuestions();
                            for(int k = 0; k < lstQuestionsFromQuestion.size(); k++){
                                if (lstQuestionsFromQuestion.get(k) != null && !lstQuestionsFromQuestion.get(k).getName().isEmpty()){
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("questionName",lstQuestionsFromQuestion.get(k).getName());
                                    jsonObject.put("answer","");
                                    jsonArrayOfHiddenOrShownQuestions.put(jsonObject);
                                }else {
                                    List<Question> lstQuestionsFromQuestionOfQuestion = lstQuestionsFromQuestion.get(k).getQuestions();
                                    for(int l = 0; l < lstQuestionsFromQuestionOfQuestion.size(); l++){
                                        if (lstQuestionsFromQuestionOfQuestion.get(l) != null && !lstQuestionsFromQuestionOfQuestion.get(l).getName().isEmpty()){
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("questionName",lstQuestionsFromQuestionOfQuestion.get(l).getName());
                                            jsonObject.put("answer","");
                                            jsonArrayOfHiddenOrShownQuestions.put(jsonObject);
                                        }
                                    }
                                }
                            }
                            //repeat process if there are questions on options
                            List<Option> lstOptionsFromQuestion = hiddenQuestion.getOptions();
                            // Options are handled the same way as child questions: a named option
                            // is blanked, and for an unnamed one its questions are blanked.
                            for(int k = 0; k < lstOptionsFromQuestion.size(); k++){
                                if (lstOptionsFromQuestion.get(k) != null && !lstOptionsFromQuestion.get(k).getName().isEmpty()){
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("questionName",lstOptionsFromQuestion.get(k).getName());
                                    jsonObject.put("answer","");
                                    jsonArrayOfHiddenOrShownQuestions.put(jsonObject);
                                }else {
                                    List<Question> lstQuestionsFromOption = lstOptionsFromQuestion.get(k).getQuestions();
                                    for(int l = 0; l < lstQuestionsFromOption.size(); l++){
                                        if (lstQuestionsFromOption.get(l) != null && !lstQuestionsFromOption.get(l).getName().isEmpty()){
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("questionName",lstQuestionsFromOption.get(l).getName());
                                            jsonObject.put("answer","");
                                            jsonArrayOfHiddenOrShownQuestions.put(jsonObject);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Saves the blanked answers under the task key and section label, and removes the
                // groups only in the success callback.
                OasisUtils.saveArrayOfAnswers(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, jsonArrayOfHiddenOrShownQuestions, mSectionLabel,new OnSavingSuccessCallback() {
                    @Override
                    public void onSavingSuccess(boolean status) {
                        showOrHideQuestion(showQuestion, showOrHideQuestions, dataType, questionLabel, checkedOrUncheckedSameOption);
                    }

                });
            }else {
                showOrHideQuestion(showQuestion, showOrHideQuestions, dataType, questionLabel, checkedOrUncheckedSameOption);
            }
        }catch (Exception ex){
            Utilities.crashlyticsLogException(getActivity(), ex);
            ex.printStackTrace();
        }
    }


    /**
     * Adds or removes adapter groups and mirrors each change in mSubSectionList. Question codes
     * such as "M0390" are matched by substring against full labels such as "OASIS M0390 - radio".
     * Data types outside the two handled groups change nothing.
     */
    private void showOrHideQuestion(boolean showQuestion, String[] showOrHideQuestions,
                                    String dataType, String questionLabel,boolean checkedOrUncheckedSameOption){
        //if datatype of section is checkbox
        if (dataType.equalsIgnoreCase("checkgroup")
                || dataType.equalsIgnoreCase("notacheck")
                || dataType.equalsIgnoreCase("date")
                || dataType.equalsIgnoreCase("chart")
                || dataType.equalsIgnoreCase("multiple")){
            // For each code, the inner scan runs over the full copy list so a hidden label can
            // still be found.
            for (int i = 0; i < showOrHideQuestions.length; i++) { //format is M0390
                // An empty copy list means no group is added or removed.
                for (int k = 0; k < subSectionListCopy.size(); k++) {
                    // A hide removes at most one group per code: the first label in copy order
                    // that contains it.
                    if (!showQuestion) {
                        String hiddenQuestionLabel = subSectionListCopy.get(k); //format is OASIS M0390 - radio
                        if (hiddenQuestionLabel.contains(showOrHideQuestions[i])) { //the subsection contains the question that should be hidden
                            // The removal index is the label's position in the visible list, since
                            // earlier hides have shortened it. The adapter group and the
                            // mSubSectionList entry are removed at the same index so the two stay
                            // aligned.
                            int visibleIndex = mSubSectionList.indexOf(hiddenQuestionLabel);
                            if (visibleIndex >= 0) {
                                mExpandableListAdapter.removeGroup(visibleIndex);
                                mSubSectionList.remove(visibleIndex);
                            }
                            break;
                        }
                    } else {
                        // A show does not search; the inner loop breaks after one pass and adds
                        // "OASIS " plus the code unless that label is already visible.
                        String showQuestionLabel = String.format("%s %s", "OASIS", showOrHideQuestions[i]); //format is OASIS M0390
                        if (!mSubSectionList.contains(showQuestionLabel)) {
                            // The insertion index comes from getPositionOfMooQuestion and is
                            // computed once for the adapter and once for the list, so both receive
                            // the same position.
                            mExpandableListAdapter.addGroup(getPositionOfMooQuestion(showOrHideQuestions[i]), showQuestionLabel);
                            mSubSectionList.add(getPositionOfMooQuestion(showOrHideQuestions[i]), showQuestionLabel);
                        }
                        break;
                    }
                }
                //dynamically update the following questions / Moo groups
                int pos = getPositionOfMooQuestion(showOrHideQuestions[0]);
                // Every visible group from the first code's position to the end is flagged for the
                // adapter to refresh, since its position or dependencies may have changed.
                for (int j = pos; j < mSubSectionList.size(); j++) {
                    mExpandableListAdapter.getSubSectionsToUpdate().put(mSubSectionList.get(j), true);
                }
            }

            // Set so that later parses given this flag reuse the current maps.
            mIsShowingOrHidingMooQuestion = true;
            expandGroups();
            mExpandableListAdapter.notifyDataSetChanged();
        }else if(dataType.equalsIgnoreCase("radiotext")) {
            // Radiotext changes use labels formatted by formatSubSectionLabel rather than a bare
            // "OASIS" prefix.
            int size = subSectionListCopy.size();
            int secondSize = mSubSectionList.size();
            for (int i = 0; i < showOrHideQuestions.length; i++) {
                String showOrHideQuestionLabel = formatSubSectionLabel(showOrHideQuestions[i]);
                // The copy list is scanned because a question shown by an option may be absent
                // from the visible list.
                for (int j = 0; j < subSectionListCopy.size(); j++) {  //use copy of old subsectionlist to get question on option, because mSubSectionList does not contain the question on option
                    if (showQuestion) {
                        // Adds the group when it is hidden and known. If the same option was
                        // toggled again, the group is added only when its initiallyShown value is
                        // not "NO".
                        if (!mSubSectionList.contains(showOrHideQuestionLabel) && subSectionListCopy.contains(showOrHideQuestionLabel) && !checkedOrUncheckedSameOption
                                || !mSubSectionList.contains(showOrHideQuestionLabel) && subSectionListCopy.contains(showOrHideQuestionLabel) && checkedOrUncheckedSameOption
                                        && !mMapOfInitialShownProperty.get(showOrHideQuestionLabel).equals("NO")  ) {

                            // Inserted after the nearest visible predecessor, so the original
                            // order is kept.
                            mExpandableListAdapter.addGroup(getPositionOfMooQuestion(showOrHideQuestions[i]), showOrHideQuestionLabel);
                            mSubSectionList.add(getPositionOfMooQuestion(showOrHideQuestions[i]), showOrHideQuestionLabel);
                        }
                        break;
                    }else {
                        // Removes on the first copy label containing the code. If the same option
                        // was toggled again, the removal happens only when the subsection is
                        // initially hidden.
                        if (subSectionListCopy.get(j).contains(showOrHideQuestions[i]) && !checkedOrUncheckedSameOption
                                || subSectionListCopy.get(j).contains(showOrHideQuestions[i]) && checkedOrUncheckedSameOption && mMapOfInitialShownProperty.get(showOrHideQuestionLabel).equals("NO")) {
                            // The index is the first visible label containing the code; the
                            // adapter and the list are changed at the same index.
                            mExpandableListAdapter.removeGroup(getPositionOfMooQuestionToBeRemoved(showOrHideQuestions[i]));
                            mSubSectionList.remove(getPositionOfMooQuestionToBeRemoved(showOrHideQuestions[i]));
                            break;
                        }
                    }
                }
                // Groups after the triggering question are marked for refresh only when the
                // affected label belongs to this section.
                if (subSectionListCopy.contains(showOrHideQuestionLabel)) {
                    int pos = getPositionOfMooQuestion(questionLabel);
                    //dynamically update the questions / Moo groups after the current one
                    for (int j = pos + 1; j < mSubSectionList.size(); j++) {
                        // The start position comes from questionLabel, the code of the question
                        // that triggered the change, not from the hidden code.
                        mExpandableListAdapter.getSubSectionsToUpdate().put(mSubSectionList.get(j), true);
                    }
                }
            }

            // Marks that visibility has changed and refreshes the list, as the other branch does.
            mIsShowingOrHidingMooQuestion = true;
            expandGroups();
            mExpandableListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Case-sensitive: any label with an uppercase "M" becomes "OASIS " plus the label, so "M0390"
     * gives "OASIS M0390"; other labels are returned unchanged.
     */
    private String formatSubSectionLabel(String label){
        if (label.contains("M")){
            return  String.format("%s %s", "OASIS", label); //format is OASIS M0390
        }else{
            return  label;
        }
    }

    /**
     * Returns the index of the first visible label that contains the name, or 0 when none matches.
     */
    private int getPositionOfMooQuestionToBeRemoved(String mooQuestionName){
        int actualPosition = 0;
        for (int j = 0; j < mSubSectionList.size(); j++) {
            if (mSubSectionList.get(j).contains(mooQuestionName)) {
                actualPosition = j;
                break;
            }
        }
        return actualPosition;
    }

    /**
     * Finds where a hidden group belongs among the visible groups: just after the visible group
     * that contains the label of its predecessor in the full copy list. For example, with copy [A,
     * B, C, D], visible [A, B, D] and the name in C, the predecessor B is at visible index 1, so
     * the result is 2.
     */
    private int getPositionOfMooQuestion(String mooQuestionName) {
        int actualPosition;

        // i counts how far back to look. It grows after each match whose predecessor is not
        // visible, so a later matching label looks one step further back.
        for (int j = 0, i = 1; j < subSectionListCopy.size(); j++)
        {
            if (subSectionListCopy.get(j).contains(mooQuestionName)){
                // Matches at copy index 0 or 1 skip the predecessor search and use the fallback
                // below.
                if (j > 1){
                    String value = subSectionLabelsCopy.get(j - i);
                    // now i've to compare j-i index with mSubSectionList label
                    for(int l = 0; l < mSubSectionList.size(); l++)
                    {
                        // Substring test: the first visible label that contains the predecessor
                        // label wins.
                        if (mSubSectionList.get(l).contains(value))
                        {
                            i--;
                            // Returns the slot just after that visible group.
                            actualPosition = ++l;
                            return actualPosition ;
                        }
                    }
                    // The predecessor was not visible; i grows, so the next match compares a label
                    // further back.
                    ++i;
                }
            }
        }

        // Fallback: the name's index in the full copy list, or -1 when "OASIS " plus the name is
        // not an exact label there.
        actualPosition = subSectionListCopy.indexOf("OASIS " + mooQuestionName);

        return actualPosition;
    }

    /**
     * For a MultipleNonQuestionHorizontalComponent, the first sub-field takes the diagnosis and
     * the second takes the code; both are cast to TextField.
     */
    public void setDiagnosisOrCode(FormComponent formComponent, String code, String diagnosis){
        if (formComponent != null) {
            if (formComponent instanceof MultipleNonQuestionHorizontalComponent) {
                List<FormComponent> lstOfFormComponent = formComponent.getFieldList();
                TextField diagnosisField = (TextField) lstOfFormComponent.get(0);
                TextField codeField = (TextField) lstOfFormComponent.get(1);
                diagnosisField.setValue(diagnosis);
                codeField.setValue(code);
            }
            // Flags the component's subsection so the adapter rebuilds that group; for a null
            // component the list is only notified.
            mExpandableListAdapter.getSubSectionsToUpdate().put(formComponent.getSubSectionLabel(), true);
        }
        mExpandableListAdapter.notifyDataSetChanged();
    }

    private ExpandableListAdapter getListAdapter(){
        return  mExpandableListAdapter;
    }

    /**
     * Stores the answers locally, then posts them with the task metadata to the SaveAssessment
     * endpoint. Every service outcome and any thrown exception end in switchSection. When no web
     * service exists, only the progress dialog is closed.
     */
    public  void saveOasisAssessment(boolean isMobileClosed, final View v){
        try{
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE);
            // The base address comes from the "BaseApiUrl" preference; if it is missing, the
            // preferences file name is used as the fallback value.
            String baseUrl = sharedPreferences.getString("BaseApiUrl", "DalmefenPrefs");
            // Task id, patient id and the isMobileClosed flag are joined into the query string as
            // they are, with no encoding step.
            final String url  = baseUrl + "/api/Oasis/SaveAssessment" + "?Id=" + mTaskId + "&" + "patientId" + "=" + mPatientId + "&" + "isMobileClosed" + "=" + isMobileClosed;
            final IOasisWebService oasisDataService = OasisProvider.getOasisWebService(mContext);
            final IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(mContext);

            if (oasisDataService != null) {
                Log.d("Saved Answers", OasisUtils.getAnswersArray().toString());
                // Persists the in-memory answer map under the task key before sending, so the
                // local copy is written even when the device is offline.
                OasisUtils.saveAnswersArray(OasisUtils.getAnswersArray(), mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId);
                List<Answer> listOfAnswers = new ArrayList<>(OasisUtils.getAnswersArray().values());
                // Adds the four metadata answers after the user answers. Their names start with
                // the assessment type, for example "<type>_Id" for the task id.
                listOfAnswers.add(new Answer(String.format("%s%s", mAssessmentType, "_PatientGuid"), mPatientId));
                listOfAnswers.add(new Answer(String.format("%s%s", mAssessmentType, "_Id"), mTaskId));
                listOfAnswers.add(new Answer(String.format("%s%s", mAssessmentType, "_episodeId"), mEpisodeId));
                listOfAnswers.add(new Answer("assessment", mAssessmentType));

                // Serialized with Gson as a JSON array of Answer objects.
                mSavedJson = (new Gson()).toJson(listOfAnswers);
                oasisDataService.saveOasis(mContext, url, mSavedJson, mTaskId, mPatientName, mVisitDate, mTaskName, new SimpleApiCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                //save current timeStamp
                                String currentTimestamp = Utilities.getCurrentTimeStamp();
                                // After a successful upload the same timestamp is recorded in
                                // preferences and in both database timestamp fields, so they all
                                // match.
                                OasisUtils.updateTimeStampForSavedToServer(mContext, currentTimestamp);
                                oasisDatabaseService.updateTimestampForOasisSavedInMobile(mContext, currentTimestamp, mTaskId);
                                oasisDatabaseService.updateTimestampForOasisSavedToServer(mContext, currentTimestamp, mTaskId);

                                // switchSection closes the progress dialog itself, so the success
                                // path does not call dismissProgress.
                                switchSection(v);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // Shows the server's message as an error toast but still moves to
                                // the target section.
                                dismissProgress();
                                Toasty.error(mContext, errorMessage, Toast.LENGTH_LONG).show();
                                switchSection(v);
                            }

                            @Override
                            public void onFailure(ApiResponse errorResponse) {
                                dismissProgress();
                                switchSection(v);
                            }

                            @Override
                            public void onOffline(boolean simulatedCallback) {
                                dismissProgress();
                                // Queues the request in the database with the same URL and JSON,
                                // labelled with the task name followed by " Save Note".
                                oasisDatabaseService.saveAPICallToDatabase(mContext, mTaskId, url, mSavedJson, mPatientName, mVisitDate, mTaskName + " Save Note");
                                switchSection(v);
                            }
                        });
            } else {
                // This branch ends without switching section.
                dismissProgress();
                Log.e("No Oasis Service", "No Oasis Service in " + getClass().getName() + " -> saveOasisAssessment()");
            }

        }catch(Exception ex){
            Utilities.crashlyticsLogException(getActivity(), ex);
            ex.printStackTrace();
            dismissProgress();
            // An exception still moves on to the target section, so the wait does not end on a
            // failed save.
            switchSection(v);
        }
    }

    /**
     * Creates and shows at most one non-cancelable "Saving..." dialog at a time; if one already
     * exists, the call has no effect.
     */
    public void showProgress() {
        // A new dialog is created only when the field is null; dismissProgress clears the field.
        if(mProgressFragment == null) {
            mProgressFragment = new ProgressDialogFragment(mContext, "Saving...", null);
            mProgressFragment.setCancelable(false);
            mProgressFragment.show(getActivity().getFragmentManager(), "");
        } else {
            mProgressFragment.isAdded();
        }
    }

    /**
     * Uses dismissAllowingStateLoss in both branches, so the dialog can close even after the
     * activity's state was saved. Clearing the field lets the next showProgress create a new
     * dialog.
     */
    public void dismissProgress() {
        if(mProgressFragment != null) {
            if(mProgressFragment.isAdded()) {
                mProgressFragment.dismissAllowingStateLoss();
            } else {
                mProgressFragment.dismissAllowingStateLoss();
            }
            mProgressFragment = null;
        }
    }

    /**
     * Indeterminate dialog with no title; the timer in showLoadingDialog removes it.
     */
    private void showWorkingDialog() {
        mWorkingDialog = ProgressDialog.show(mContext, "", "Loading please wait...", true);
    }

    /**
     * The null check and reset make this safe to call after the dialog is already gone.
     */
    private void removeWorkingDialog() {
        if (mWorkingDialog != null) {
            mWorkingDialog.dismiss();
            mWorkingDialog = null;
        }
    }


}
