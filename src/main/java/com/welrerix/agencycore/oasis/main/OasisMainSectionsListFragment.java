/*
 * Shows the main OASIS sections as a list and marks each row as untouched, answered or completed.
 * Sections come from the Oasis given to setDetails, which must be called before onActivityCreated
 * because initializeVariables parses it there. The completed set starts from the Demographics
 * "GenericSectionsCompleted" answer and is later changed by markSectionComplete and
 * unMarkSectionComplete. Each resume starts one background lookup per row and redraws the list
 * once every lookup has reported back. Row clicks and the hide_sections button both pass the
 * chosen section name, its index and the whole section map to the hosting activity.
 */
package com.welrerix.agencycore.oasis.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.notes.listview.SectionListAdapter;
import com.welrerix.agencycore.notes.listview.SectionListItem;
import com.welrerix.agencycore.oasis.bg_tasks.GetSectionHasAnswerTask;
import com.welrerix.agencycore.oasis.bg_tasks.models.OasisTaskMaterials;
import com.welrerix.agencycore.oasis.callbacks.OasisListOnItemClickListener;
import com.welrerix.agencycore.oasis.callbacks.OnSectionChangedListener;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.models.SubSection;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment to display the list of Oasis sections
 */

public class OasisMainSectionsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Taken from the host activity in onAttach; the cast throws ClassCastException if the activity
     * does not implement OnSectionChangedListener.
     */
    private OnSectionChangedListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        listener = (OnSectionChangedListener) activity;

    }

    public OasisMainSectionsListFragment() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets membership, which initializeVariables passes to
     * writeToAnswersArray; the no-argument constructor leaves it null.
     */
    public OasisMainSectionsListFragment(String membership) {
        this.membership = membership;
    }

    /**
     * Stores the taskId used by the per-section status lookups, which is separate from mTaskId set
     * by setTaskId.
     */
    public void setDetails(Oasis oasis, String taskId) {
        this.oasis = oasis;
        this.taskId = taskId;
        Debug.stopMethodTracing();
    }

    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    /**
     * mTaskId is used only when writing answers in initializeVariables, so it must be set before
     * onActivityCreated.
     */
    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public static OasisMainSectionsListFragment newInstance(String param1, String param2) {
        OasisMainSectionsListFragment fragment = new OasisMainSectionsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private List<SectionListItem> mSectionListItems;
    private SectionListAdapter mSectionListAdapter;
    private OnSectionChangedListener sectionChangedListener;
    /**
     * Number of lookup callbacks received since the last refreshSectionStatuses; the adapter is
     * notified when it equals the row count.
     */
    private int mSectionsUpdatedCount;

    private String mTaskId;
    private String taskId;
    private Oasis oasis;
    private String mTaskName;

    /**
     * Keyed by section title, where true means completed; created in onCreateView, which runs
     * before onActivityCreated reads it.
     */
    private Map<String, Boolean> mSectionsCompleted;

    /**
     * Insertion order is kept, so the index into keySet matches the row position used by the click
     * handlers.
     */
    private LinkedHashMap<String, Section> sectionsMap = new LinkedHashMap<>();

    private RecyclerView mSectionsRecyclerView;
    private int position = 0;
    private Context mContext;

    private String membership;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        initializeVariables();
    }

    private void initializeVariables() {
        mContext = getActivity();
        oasisListOnItemClickListener = (OasisListOnItemClickListener) getActivity();

        Progress.showLoading(getActivity());

        // The map is replaced here, so any entries from an earlier call are dropped.
        sectionsMap = OasisUtils.parseMainSections(oasis);
        getSectionCompleted(sectionsMap);

        // Answers are only written when the device has a connection; offline, the parse above
        // still builds the list.
        if (Utilities.hasInternet(getActivity())) {
            OasisUtils.writeToAnswersArray(sectionsMap, mContext, mTaskId, membership);
        }
        // view is the layout inflated in onCreateView.
        mSectionsRecyclerView = (RecyclerView) view.findViewById(R.id.oasis_sections_list);
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity().getApplicationContext());
        mSectionsRecyclerView.setLayoutManager(mgr);
        mSectionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        initOasisSectionsList();

        // The button belongs to the activity's layout, not the fragment's view.
        Button sectionList = (Button) getActivity().findViewById(R.id.hide_sections);
        sectionList.setOnClickListener(this);
        Progress.dismiss();
    }

    /**
     * Splits the completed-sections answer on ":,"; for example "Demographics:,Vitals" marks both
     * "Demographics" and "Vitals" true. With no matching question the answer stays "", which split
     * turns into a single empty entry.
     */
    private void getSectionCompleted(LinkedHashMap<String, Section> sectionsMap) {

        Section demographicsSection = sectionsMap.get("Demographics");

        List<SubSection> genericSubSections = demographicsSection == null ? new ArrayList<SubSection>() : demographicsSection.getSubSections();

        List<Question> questions = genericSubSections.isEmpty() ? new ArrayList<Question>() : genericSubSections.get(0).getQuestions();

        String sectionsCompleted = "";

        for (int i = 0; i < questions.size(); i++) {
            // If several questions match, the last one's answer wins.
            if (questions.get(i).getName().equalsIgnoreCase("GenericSectionsCompleted")) {
                sectionsCompleted = questions.get(i).getAnswer();
            }
        }

        String[] tempSectionArray = sectionsCompleted.split(":,");

        if (tempSectionArray != null && tempSectionArray.length > 0) {
            for (int i = 0; i < tempSectionArray.length; i++) {
                mSectionsCompleted.put(tempSectionArray[i], true);
            }
        }
    }

    /**
     * Every row starts in state 0; real states only appear after refreshSectionStatuses runs.
     */
    private void initOasisSectionsList() {
        mSectionListItems = new ArrayList<>();
        for (String section : new ArrayList<>(sectionsMap.keySet())) {
            SectionListItem sectionListItem = new SectionListItem();
            sectionListItem.setTitle(section);
            sectionListItem.setState(0);
            mSectionListItems.add(sectionListItem);
        }

        mSectionListAdapter = new SectionListAdapter(mContext, mSectionListItems);
        mSectionListAdapter.setOnItemClickListener(this);
        mSectionsRecyclerView.setAdapter(mSectionListAdapter);
    }

    public void refreshSectionStatuses() {
        mSectionsUpdatedCount = 0;
        for (SectionListItem sectionItem : mSectionListItems) {
            lookupSectionStatus(sectionItem);
        }
    }

    /**
     * State codes set below: 2 completed, 1 has at least one answer, 0 no answer. If no database
     * service is available, no task starts, the counter never reaches the row count and the
     * adapter is not notified.
     */
    private void lookupSectionStatus(final SectionListItem sectionListItem) {
        IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(mContext);
        if (databaseService != null) {
            OasisTaskMaterials materials = new OasisTaskMaterials();
            materials.setContext(mContext);
            materials.setDatabaseService(databaseService);
            materials.setLookupLabel(sectionListItem.getTitle());
            materials.setTaskId(taskId);

            GetSectionHasAnswerTask hasAnswerTask = new GetSectionHasAnswerTask();

            // Set callback to be executed by task
            hasAnswerTask.setCallback(result -> {
                mSectionsUpdatedCount++;
                Log.d("HasAnswerTask", result.getSectionLabel() + " " + result.hasAnswer());

                // Completed wins over the answer lookup; containsKey guards the Boolean unboxing,
                // and an entry set to false by unMarkSectionComplete falls through to the answer
                // check.
                if (mSectionsCompleted.containsKey(sectionListItem.getTitle()) && mSectionsCompleted.get(sectionListItem.getTitle())) {
                    sectionListItem.setState(2);
                } else if (sectionListItem.getTitle().equals(result.getSectionLabel())) {
                    sectionListItem.setState(result.hasAnswer() ? 1 : 0);
                }

                // Last task finished processing
                if (mSectionsUpdatedCount == mSectionListItems.size()) {
                    mSectionListAdapter.notifyDataSetChanged();
                }
            });

            hasAnswerTask.execute(materials);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the generic assessment title when no task name was set.
        if (Strings.isNullOrEmpty(mTaskName)) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.comprehensive_assessment);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mTaskName);
        }

        // Runs on every resume, so states reflect answers saved while a section screen was open.
        refreshSectionStatuses();
    }

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.oasis_main_sections_list, container, false);
        mSectionsCompleted = new HashMap<>();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initializeVariables assigns this listener again from getActivity().
        oasisListOnItemClickListener = (OasisListOnItemClickListener) context;
    }

    private OasisListOnItemClickListener oasisListOnItemClickListener;

    /**
     * The loading indicator is shown here but not dismissed; the position is derived from keySet
     * order, matching the list built in initOasisSectionsList.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        Progress.showLoading(getActivity());
        String itemName = new ArrayList<>(sectionsMap.keySet()).get(position);
        oasisListOnItemClickListener.onItemSelected(itemName, position, sectionsMap);
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reopens the section at the activity's current position; the cast requires the host to be
        // OasisSectionsListActivity.
        position = ((OasisSectionsListActivity) getActivity()).getPosition();
        String itemName = new ArrayList<>(sectionsMap.keySet()).get(position);
        oasisListOnItemClickListener.onItemSelected(itemName, position, sectionsMap);
    }

    /**
     * Changes to the completed map only reach the rows on the next refreshSectionStatuses.
     */
    public void markSectionComplete(String sectionLabel) {
        mSectionsCompleted.put(sectionLabel, true);
    }

    /**
     * Returns the live map, so callers' changes affect later status refreshes.
     */
    public Map<String, Boolean> getMarkSectionCompleted() {
        return mSectionsCompleted;
    }

    public void unMarkSectionComplete(String sectionLabel) {
        mSectionsCompleted.put(sectionLabel, false);
    }
}
