/*
 * Shows subsections as an expandable list. Each header row carries the subsection's label, error
 * marker and type color, and each group has at most one child row holding a RecyclerView of that
 * subsection's questions. Expansion state is tracked per group position in a sparse map. The map
 * is filled from the expanded flag passed to getGroupView and from the expand and collapse
 * callbacks, and getChildView builds a questions adapter only when the map says the group is
 * expanded. Listener setters store callbacks that are handed to each new questions adapter as a
 * child row is bound. Rows are recycled through view tags holding ButterKnife-bound holders.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.SubSectionType;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnLookupIcd10Listener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnOptionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.OnQuestionSavedListener;
import dalmefen.com.notesv2library.common.model.notes.interfaces.SaveChangesListener;
import dalmefen.com.notesv2library.common.screen.sections.SectionListView;
import dalmefen.com.notesv2library.common.service.validation.interfaces.OnQuestionValidatedListener;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * List adapter used to bind the section and the subsection lists.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater mInflater;
    /**
     * The context is kept to build a questions adapter and a layout manager on each child bind.
     */
    private final Context mContext;
    /**
     * The backing list may be null, in which case getGroupCount gives 0 and getGroup gives null.
     * It is replaced as a whole by setSubSections.
     */
    private List<SubSection> mSubSections;
    private OnQuestionSavedListener mOnQuestionSavedListener;
    private OnOptionSavedListener mOnOptionSavedListener;
    private OnLookupIcd10Listener mOnLookupIcd10Listener;
    private FormComponentHolder.QuestionSubscriptionCallback mOnQuestionSubscriptionCallback;
    private OnQuestionValidatedListener mOnQuestionValidatedListener;
    private @Nullable
    LifecycleOwner mLifecycleOwner;

    private SaveChangesListener mSaveChangesListener;

    /**
     * Maps a group position to its last known expanded state. Positions with no entry count as
     * collapsed in isGroupExpanded.
     */
    private SparseBooleanArray mSectionVisibilityMap;
    /**
     * Maps a group position to how many times an expanded group's child row has been bound;
     * getChildView increments it.
     */
    private SparseIntArray mCounterMap;


    private SectionListView mSwitchSectionListener;

    /**
     * This tooltip is filled by ExpandableListAdapter_ViewBinding from whatever view it is given.
     * Header rows use the tooltip on their own holder instead.
     */
    @BindView(R.id.tooltip) ImageView mToolTip;

    /**
     * Seeds both maps with one collapsed, zero-count entry per group present at that moment.
     * setSubSections does not call it again. Groups added later therefore start with no entries,
     * which isGroupExpanded treats as collapsed and SparseIntArray.get reads as 0.
     */
    private void initSectionsVisibility() {
        mSectionVisibilityMap = new SparseBooleanArray();
        mCounterMap = new SparseIntArray();

        for (int position = 0; position < getGroupCount(); position++) {
            mSectionVisibilityMap.put(position, false);
            mCounterMap.put(position, 0);
        }
    }

    public ExpandableListAdapter(Context context, List<SubSection> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mSubSections = data;
        // This must follow the assignment of mSubSections, because the seeding loop sizes itself
        // with getGroupCount.
        initSectionsVisibility();
    }

    /**
     * Swaps the list and redraws. The expansion and counter maps keep their entries by position,
     * so whatever subsection now sits at position 2 inherits position 2's recorded state.
     */
    public void setSubSections(List<SubSection> subSections){
        mSubSections = subSections;
        notifyDataSetChanged();
    }

    /**
     * Inflates the group view for the subsection header.
     */
    @Override
    public View getGroupView(int groupPosition, boolean expanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;

        // On first use a holder is bound and stored as the view's tag; a recycled view hands back
        // that same holder.
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.sub_section_header, parent, false);
            ButterKnife.bind(groupHolder, convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        // Positions past the end of the list are skipped, so the view keeps whatever it showed
        // before.
        if (groupPosition < mSubSections.size()) {
            // Recording the flag the list passes on every draw keeps the map in step even apart
            // from the expand and collapse callbacks. getChildView relies on this map.
            mSectionVisibilityMap.put(groupPosition, expanded);
            SubSection section = mSubSections.get(groupPosition);
            if (section != null) {
                bindHeader(section, groupHolder);
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The section is fetched before any bounds check, so a group position past the end of the
        // list throws here.
        SubSection section = mSubSections.get(groupPosition);
        ChildViewHolder subSectionHolder;

        if (convertView == null) {
            subSectionHolder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.sub_section, parent, false);
            ButterKnife.bind(subSectionHolder, convertView);
            convertView.setTag(subSectionHolder);
        } else {
            subSectionHolder = (ChildViewHolder) convertView.getTag();
        }

        // SparseIntArray.get returns 0 for a missing key, so a group with no entry counts from 0.
        Integer count = mCounterMap.get(groupPosition);

        if (section != null) {
            // Questions are bound only when the map records the group as expanded. Otherwise a
            // recycled child row keeps the recycler adapter it already had.
            if (isGroupExpanded(groupPosition)) {
                bindSubSection(section, subSectionHolder);
                mCounterMap.put(groupPosition, count + 1);
            }
            // The background is applied whether or not the group is expanded.
            bindColorToSubsection(section, subSectionHolder);
        }

        return convertView;
    }

    /**
     * Sets the background color of the subsection according to its type.
     */
    private void bindColorToSubsection(SubSection subSection, ChildViewHolder subSectionHolder) {
        // When fromLabel yields null the background is left untouched, so a recycled row keeps its
        // earlier color.
        SubSectionType type = SubSectionType.fromLabel(subSection.getSubSectionType());

        if (type != null) {
            switch (type) {
                case MOO:
                    subSectionHolder.nestedScrollView.setBackgroundColor(subSectionHolder.mMooBackgroundColor);
                    break;
                case ASSESSMENT:
                    subSectionHolder.nestedScrollView.setBackgroundColor(subSectionHolder.mAssessmentBackgroundColor);
                    break;
                case CLINICAL_PATHWAYS:
                    subSectionHolder.nestedScrollView.setBackgroundColor(subSectionHolder.mClinicalBackgroundColor);
                    break;
                case GENERIC:
                // GENERIC and any type not listed take the plan-of-care background. All four
                // fields load the same white resource, so every branch paints the same color.
                default:
                    subSectionHolder.nestedScrollView.setBackgroundColor(subSectionHolder.mPocBackgroundColor);
                    break;
            }
        }
    }

    /**
     * True only when the position has an entry and that entry is true; a position never recorded
     * counts as collapsed.
     */
    private boolean isGroupExpanded(int groupPosition) {
        return mSectionVisibilityMap.indexOfKey(groupPosition) >= 0
                && mSectionVisibilityMap.get(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // The expand and collapse callbacks update the same map that getGroupView writes.
        mSectionVisibilityMap.put(groupPosition, true);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        mSectionVisibilityMap.put(groupPosition, false);
    }


    /**
     * Binds data to the headers.
     */
    private void bindHeader(SubSection section, GroupViewHolder groupHolder) {
        SubSectionType type = SubSectionType.fromLabel(section.getSubSectionType());

        // The tooltip is hidden on every bind, whatever the subsection.
        groupHolder.toolTipImage.setVisibility(View.GONE);

        // A hidden subsection keeps its header row but shows an empty label; getChildrenCount also
        // gives it no child row.
        if(section.isHide()){
            groupHolder.sectionLabelHeader.setText("");
        }else {
            groupHolder.sectionLabelHeader.setText(section.getLabel());
        }

        if (section.hasError()) {
            groupHolder.errorIndicator.setVisibility(View.VISIBLE);
        } else {
            groupHolder.errorIndicator.setVisibility(View.GONE);
        }

        // With a null type, the label and divider keep the colors the recycled view already had.
        if (type != null) {
            switch (type) {
                case MOO:
                    groupHolder.sectionLabelHeader.setTextColor(groupHolder.mooColor);
                    groupHolder.tabIndentation.setBackgroundColor(groupHolder.mooColor);
                    break;
                case CLINICAL_PATHWAYS:
                    groupHolder.sectionLabelHeader.setTextColor(groupHolder.clinicalPathwaysColor);
                    groupHolder.tabIndentation.setBackgroundColor(groupHolder.clinicalPathwaysColor);
                    break;
                // GENERIC shares the assessment color.
                case GENERIC:
                case ASSESSMENT:
                    groupHolder.sectionLabelHeader.setTextColor(groupHolder.assessmentOrGenericColor);
                    groupHolder.tabIndentation.setBackgroundColor(groupHolder.assessmentOrGenericColor);
                    break;
                // Types not named above get the plan-of-care color; as the last case it needs no
                // break.
                default:
                    groupHolder.sectionLabelHeader.setTextColor(groupHolder.planOfCareColor);
                    groupHolder.tabIndentation.setBackgroundColor(groupHolder.planOfCareColor);
            }
        }
    }

    /**
     * Binds the questions of the subsection to its view.
     */
    private void bindSubSection(SubSection subSection, ChildViewHolder subSectionHolder) {
        List<Question> questions = subSection.getQuestions();

        // With no questions the recycler's adapter is cleared so a recycled row shows nothing.
        if (!Collections.isNullOrEmpty(questions)) {
            initAdapter(subSectionHolder, questions);
        } else {
            subSectionHolder.recycler.setAdapter(null);
        }
    }

    /**
     * Populates the recycler view questions adapter for the owning expandable subsection.
     */
    private void initAdapter(ChildViewHolder subSectionHolder, List<Question> questions) {
        // A fresh questions adapter is built on each bind and takes the listener fields as they
        // are at that moment. A listener set later reaches only rows bound afterwards. The third
        // argument is passed as null.
        FormComponentAdapter adapter = new FormComponentAdapter(mContext, questions, null);
        // Setup adapter usual callbacks.
        adapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
        adapter.setOnOptionSavedListener(mOnOptionSavedListener);
        adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
        adapter.setOnQuestionSubscriptionCallback(mOnQuestionSubscriptionCallback);
        adapter.setOnQuestionValidatedListener(mOnQuestionValidatedListener);
        adapter.setOnSwitchSectionListener(mSwitchSectionListener);
        adapter.setSaveChangesListener(mSaveChangesListener);
        adapter.setLifecycleOwner(mLifecycleOwner);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        subSectionHolder.recycler.setLayoutManager(linearLayoutManager);
        subSectionHolder.recycler.setAdapter(adapter);
        // Nested scrolling is turned off so the recycler does not scroll separately inside the
        // row's NestedScrollView.
        subSectionHolder.recycler.setNestedScrollingEnabled(false);
    }

    public void setOnQuestionSavedListener(OnQuestionSavedListener onQuestionSavedListener) {
        mOnQuestionSavedListener = onQuestionSavedListener;
    }

    public void setOnOptionSavedListener(OnOptionSavedListener onOptionSavedListener) {
        mOnOptionSavedListener = onOptionSavedListener;
    }

    public void setOnLookupIcd10Listener(OnLookupIcd10Listener onLookupIcd10Listener) {
        mOnLookupIcd10Listener = onLookupIcd10Listener;
    }

    public void setOnQuestionSubscriptionCallback(FormComponentHolder.QuestionSubscriptionCallback onQuestionSubscriptionCallback) {
        mOnQuestionSubscriptionCallback = onQuestionSubscriptionCallback;
    }

    public void setOnQuestionValidatedListener(OnQuestionValidatedListener onQuestionValidatedListener) {
        mOnQuestionValidatedListener = onQuestionValidatedListener;
    }

    public void setOnSwitchSectionListener(SectionListView onSwitchSectionListener) {
        mSwitchSectionListener = onSwitchSectionListener;
    }

    public void setSaveChangesListener(SaveChangesListener saveChangesListener) {
        mSaveChangesListener = saveChangesListener;
    }

    @Override
    public int getGroupCount() {
        try {
            // A null list counts as zero groups, and any exception while reading the size is
            // logged and also gives zero.
            return mSubSections != null ? mSubSections.size() : 0;
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
        return 0;


    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // A visible subsection has exactly one child row, which holds all its questions, and a
            // hidden one has none. For example, [visible, hidden] gives counts 1 and 0. An
            // exception, such as an out-of-range position, is logged and falls back to 1.
            boolean isHidden = (mSubSections !=null
                    && mSubSections.get(groupPosition) !=null && mSubSections.get(groupPosition).isHide());
            return (isHidden) ? 0 : 1;
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
        return 1;
    }



    @Override
    public SubSection getGroup(int groupPosition) {
        // This throws for an out-of-range position when the list is non-null.
        return mSubSections == null? null : mSubSections.get(groupPosition);
    }

    @Override
    public Question getChild(int groupPosition, int childPosition) {
        // Returns the question at childPosition, or null when the list is null or the group's
        // questions are null or empty. With at most one child per group, position 0 is the only
        // child position counted, and it gives the first question.
        return mSubSections == null || Collections.isNullOrEmpty(mSubSections.get(groupPosition).getQuestions()) ? null : mSubSections.get(groupPosition).getQuestions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Redraws so that getChildrenCount and bindHeader pick up changed hide flags.
     */
    public void onSubsectionHide() {
        notifyDataSetChanged();
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, so the single child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The owner is passed to questions adapters built after this call and may be null.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Header row holder. ButterKnife.bind in getGroupView fills it through
     * ExpandableListAdapter$GroupViewHolder_ViewBinding, and bindHeader reads the four colors by
     * subsection type.
     */
    class GroupViewHolder {
        @BindView(R.id.error_indicator) ImageView errorIndicator;
        @BindView(R.id.layout_container) ConstraintLayout layout;
        @BindView(R.id.name) TextView sectionLabelHeader;
        @BindView(R.id.tooltip) ImageView toolTipImage;
        @BindView(R.id.componentDivider) View tabIndentation;
        @BindColor(R.color.subsection_type_moo) int mooColor;
        @BindColor(R.color.subsection_type_clinical_pathways) int clinicalPathwaysColor;
        @BindColor(R.color.subsection_type_assessment_or_generic) int assessmentOrGenericColor;
        @BindColor(R.color.subsection_type_plan_of_care) int planOfCareColor;
    }

    /**
     * Child row holder filled through ExpandableListAdapter$ChildViewHolder_ViewBinding. All four
     * background colors are bound to the same white resource.
     */
    class ChildViewHolder {
        @BindView(R.id.form_components_recycler) RecyclerView recycler;
        @BindView(R.id.nested_scroll_view_container) NestedScrollView nestedScrollView;
        @BindColor(R.color.white) int mMooBackgroundColor;
        @BindColor(R.color.white) int mClinicalBackgroundColor;
        @BindColor(R.color.white) int mAssessmentBackgroundColor;
        @BindColor(R.color.white) int mPocBackgroundColor;
    }
}
