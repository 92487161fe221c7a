/*
 * Shows one section of a note as an expandable list of subsections and passes each user action on
 * to a presenter, which holds the loading, saving and navigation logic. The fragment builds the
 * presenter in onCreateView from its arguments. It starts the presenter in onActivityCreated only
 * on a fresh start, and it saves through it on each onPause unless the static skip flag is set. On
 * attach, the host activity is kept as either a section-list listener or a visit-note listener,
 * and section switching, loading state and fragment removal go through whichever one is present.
 * Results from the ICD-10 search, signature and error-check screens come back through
 * onActivityResult and go to the presenter, while a static map of earlier answers, shared by all
 * instances, is handed to the presenter when the user cancels changes.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BaseFragment;
import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.NotesV2SignatureActivity;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorActivity;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListView;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.ExpandableListAdapter;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteView;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.util.Constants;
import dalmefen.com.notesv2library.common.util.ErrorCode;
import dalmefen.com.notesv2library.common.util.FooterButton;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.databinding.SubSectionsBinding;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * View half of the subsection screen. One object serves as the group-expand listener for the list
 * and as the click listener for every footer and section-bar button.
 */
public class SubSectionsFragment
        extends BaseFragment
        implements SubSectionsView,
        ExpandableListView.OnGroupExpandListener,
        View.OnClickListener {

    /**
     * Bundle keys: the first two are for saved instance state, and the last two are for fragment
     * arguments set in newInstance.
     */
    private static final String ICD10_QUESTIONS_OPTION_INDEX = "icd10QuestionOptionIndex";
    private static final String ICD10_QUESTION_NAME = "icd10QuestionName";
    private static final String SECTION_NAME = "sectionName";
    private static final String SHOW_OPTIONS_MENU = "showOptionsMenu";
    /**
     * Request code passed to startActivityForResult for the ICD-10 search screen and matched again
     * in onActivityResult.
     */
    private static final int ICD10_SEARCH_CODE = 123;
    /**
     * Used as the request code for signature capture and matched again in onActivityResult.
     */
    private static final int SIGNATURE_STATUS_COMPLETE = 115;
    /**
     * Static, so it is shared by every instance. It is set by setShouldNotSave or by confirming a
     * cancel, and the next onPause consumes it by skipping one save and resetting it to false.
     */
    private static boolean sShouldNotSave;
    /**
     * Static map from form fields to earlier answers. newInstance replaces it with an empty map,
     * so creating any new fragment drops the answers tracked for every instance.
     */
    private static Map<FormField, String> sFormFieldsWithOldAnswers;

    private SubSectionsBinding mBinding;
    private SubSectionsPresenter mPresenter;
    private ExpandableListAdapter mExpandableListAdapter;
    private SectionListView mSwitchSectionListener;
    private VisitNoteView mVisitNoteListener;
    /**
     * The ICD-10 question and input index that are waiting for a search result. Both are kept
     * across recreation through onSaveInstanceState and loadSavedState.
     */
    private String mIcd10QuestionName;
    private int mIcd10InputIndex;
    /**
     * Counts onGroupExpand callbacks and is compared with mTotalGroupCount to tell when a full
     * expand has finished.
     */
    private int mExpandedGroupCount = 0;
    /**
     * Set by expandAllGroups to the adapter's group count just before every group is expanded.
     */
    private int mTotalGroupCount;

    @Inject
    protected INotesFeaturesService mFeaturesService;

    @Inject
    protected IAnalyticsService mAnalyticsService;

    /**
     * Factory that stores the section name and the menu flag as arguments. Fragments made any
     * other way have no arguments, and onPrepareOptionsMenu would then fail.
     */
    public static SubSectionsFragment newInstance(String sectionName,
                                                  boolean shouldShowOptionsMenu) {
        SubSectionsFragment fragment = new SubSectionsFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_NAME, sectionName);
        args.putBoolean(SHOW_OPTIONS_MENU, shouldShowOptionsMenu);
        fragment.setArguments(args);
        // Replacing the shared map here means old-answer tracking starts empty for each new
        // fragment.
        sFormFieldsWithOldAnswers = new HashMap<>();
        fragment.clearFormFieldWIthOldAnswers();
        return fragment;
    }

    /**
     * Makes the next onPause skip its save one time only.
     */
    public static void setShouldNotSave() {
        sShouldNotSave = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // SectionListView is checked first, so a host that implements both interfaces is kept only
        // as the section listener and mVisitNoteListener stays null.
        if (context instanceof SectionListView) {
            mSwitchSectionListener = (SectionListView) context;
        } else if (context instanceof VisitNoteView) {
            mVisitNoteListener = (VisitNoteView) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu is on by default, and shouldExpand turns it off or back on later.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = SubSectionsBinding.inflate(inflater, container, false);

        // Injection runs before the presenter is created, so the feature and analytics services
        // are set before any click handler or callback can use them.
        LibraryInjector.get().inject(this);
        mPresenter = new SubSectionsPresenter(this, new SubSectionsModel(getContext()));
        // The presenter gets the same arguments bundle, with the section name and the menu flag.
        mPresenter.setExtras(getArguments());
        setPresenter(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the pending ICD-10 question name and input index after recreation; with no
        // saved state they keep their defaults.
        loadSavedState(savedInstanceState);

        // Every button in the switch-section bar and footers goes to onClick, which dispatches on
        // the view id.
        mBinding.switchSectionBar.prevSectionName.setOnClickListener(this);
        mBinding.switchSectionBar.leftSection.setOnClickListener(this);
        mBinding.switchSectionBar.rightSection.setOnClickListener(this);
        mBinding.switchSectionBar.nextSectionName.setOnClickListener(this);
        mBinding.switchSectionBar.showSections.setOnClickListener(this);
        mBinding.switchSectionBar.buttonCompleteNote.setOnClickListener(this);
        mBinding.switchSectionBar.buttonSaveNote.setOnClickListener(this);
        mBinding.switchSectionBar.buttonSaveAndExit.setOnClickListener(this);
        mBinding.switchSectionBar.buttonCancel.setOnClickListener(this);
        mBinding.switchSectionBar.checkErrorSaveAndExitButton.setOnClickListener(this);
        mBinding.switchSectionBar.checkErrorCheckForErrorButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the presenter is not started again; instead the host is asked to remove
        // the existing subsection fragment. Only a fresh start calls onCreated.
        if (savedInstanceState != null) {
            if (mSwitchSectionListener != null) {
                mSwitchSectionListener.removeExistingSubsectionFragment();
            } else if (mVisitNoteListener != null) {
                mVisitNoteListener.removeExistingSubsectionFragment();
            }
        } else {
            mPresenter.onCreated();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pending skip flag uses up exactly one pause, and the pause after that saves as usual.
        if (!sShouldNotSave) {
            mPresenter.onPause();
        } else {
            sShouldNotSave = false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Both menu items are made visible only when the creator asked for the menu, and super is
        // called only in that case too.
        if (getArguments().getBoolean(SHOW_OPTIONS_MENU)) {
            menu.findItem(R.id.action_collapse).setVisible(true);
            menu.findItem(R.id.notes_action_cancel).setVisible(true);
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The title doubles as the toggle state: if it reads "collapse", the groups collapse and
        // the title becomes "expand", and otherwise the reverse.
        if (item.getItemId() == R.id.action_collapse) {
            String collapse = getString(R.string.collapse);
            if (item.getTitle().equals(collapse)) {
                collapseAllGroups();
                item.setTitle(getString(R.string.expand));
            } else {
                expandAllGroups();
                item.setTitle(collapse);
            }
        } else if (item.getItemId() == R.id.notes_action_cancel) {
            // Set only when the user answers "Yes". The next onPause then skips one save.
            showDialog(getString(R.string.cancel_changes), getString(
                    R.string.cancel_changes_confirmation),
                    true,
                    getString(R.string.no),
                    getString(R.string.yes),
                    (dialog, which) -> dialog.dismiss(),
                    (dialog, which) -> {
                        sShouldNotSave = true;
                        // Earlier answers are written back through the presenter before the host
                        // shows this section again.
                        overWriteOldAnswers();

                        // The host is cast by note type, so OASIS notes need a SectionListActivity
                        // host and other notes need a VisitNoteActivity host; any other host
                        // throws ClassCastException.
                        if (mPresenter.isOasis()) {
                            //OASIS sections screen.
                            ((SectionListActivity) getLifecycleActivity())
                                    .showSubSections(getArguments().getString(SECTION_NAME));
                        } else {
                            ((VisitNoteActivity) getLifecycleActivity())
                                    .showSubSections(getArguments().getString(SECTION_NAME));
                        }
                    });
        }
        // Returns false on every path, so the selection is not reported as consumed here.
        return false;
    }

    private void overWriteOldAnswers() {
        // Hands the shared static map to the presenter.
        mPresenter.overWriteOldAnswers(sFormFieldsWithOldAnswers);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ICD10_QUESTION_NAME, mIcd10QuestionName);
        outState.putInt(ICD10_QUESTIONS_OPTION_INDEX, mIcd10InputIndex);
    }

    private void loadSavedState(Bundle bundle) {
        if (bundle != null) {
            mIcd10QuestionName = bundle.getString(ICD10_QUESTION_NAME);
            mIcd10InputIndex = bundle.getInt(ICD10_QUESTIONS_OPTION_INDEX);
        }
    }

    @Override
    public String getSectionName() {
        // Returns null when the fragment was created without arguments.
        return getArguments() == null ? null : getArguments().getString(SECTION_NAME);
    }

    @Override
    public ExpandableListView getExpandableList() {
        return mBinding.oasisSubsectionListView;
    }

    @Override
    public ExpandableListAdapter getExpandableAdapter() {
        return mExpandableListAdapter;
    }

    @Override
    public void initAdapter(List<SubSection> subSections) {
        // A null or empty list only shows a toast and leaves the adapter unchanged, which on first
        // load means null. In that case notifyDataSetChanged and the expand and collapse helpers
        // return early.
        if (Collections.isNullOrEmpty(subSections)) {
            showToast(R.string.no_subsections_text);
        } else {
            // In the Demographics section, any subsection named LoadPreviousAssessment is removed
            // through the presenter before the adapter is built.
            if ("Demographics".equalsIgnoreCase(getSectionName())) {
                for (int i = 0; i < subSections.size(); i++) {
                    if ("LoadPreviousAssessment".equalsIgnoreCase(subSections.get(i).getName())) {
                        mPresenter.removeSubsection(subSections.get(i).getName());
                    }
                }
            }
            // The adapter's question, option, ICD-10 lookup and save events go to the presenter.
            // Section switching goes to the host listener, which is null for visit-note hosts.
            mExpandableListAdapter = new ExpandableListAdapter(getContext(), subSections);
            mExpandableListAdapter.setOnQuestionSavedListener(mPresenter::onQuestionSaved);
            mExpandableListAdapter.setOnOptionSavedListener(mPresenter::onOptionSaved);
            mExpandableListAdapter.setOnLookupIcd10Listener(mPresenter::onSearchIcd10);
            mExpandableListAdapter.setOnSwitchSectionListener(mSwitchSectionListener);
            mExpandableListAdapter.setSaveChangesListener(question -> mPresenter.attemptToSaveQuestions(question));
            mExpandableListAdapter.setLifecycleOwner(getLifecycleActivity());
            // The presenter is asked to set up the footer before the adapter is attached to the
            // list.
            mPresenter.addFooterToListView();
            mBinding.oasisSubsectionListView.setAdapter(mExpandableListAdapter);
            // setNestedScrollingEnabled exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.oasisSubsectionListView.setNestedScrollingEnabled(false);
            }
        }
        // The host's loading indicator is hidden whether or not any subsections were found.
        if (mSwitchSectionListener != null) {
            mSwitchSectionListener.showLoading(false);
        }
    }

    @Override
    public void navigateToPrevSection() {
        if (mSwitchSectionListener != null) {
            // false moves to the previous section and true moves to the next, as
            // navigateToNextSection shows.
            mSwitchSectionListener.changeSection(false);
        }
    }

    @Override
    public void navigateToNextSection() {
        if (mSwitchSectionListener != null) {
            mSwitchSectionListener.changeSection(true);
        }
    }

    /**
     * Removes all of the fragments from the back stack, before showing the section list.
     */
    @Override
    public void showSections() {
        if (mSwitchSectionListener != null) {
            // Tells the host whether to show the complete button, based on the presenter's therapy
            // check.
            mSwitchSectionListener.shouldShowCompleteButton(mPresenter.checkIsTherapy());
        }
        // popBackStack only queues a pop, so the entry count read on each pass stays the same and
        // the loop queues one pop per back-stack entry.
        FragmentManager fm = getLifecycleActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    /**
     * Opens the ICD-10 search screen for the given question input.
     *
     * @param questionName Question name.
     * @param inputIndex   The index of the input that is being typed in.
     * @param intent       The intent which launches the screen.
     */
    @Override
    public void navigateToSearchIcd10(String questionName, int inputIndex, Intent intent) {
        // Remembered so the pending question survives recreation while the search screen is open.
        mIcd10QuestionName = questionName;
        mIcd10InputIndex = inputIndex;
        startActivityForResult(intent, ICD10_SEARCH_CODE);
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing until initAdapter has built an adapter.
        if (mExpandableListAdapter == null) {
            return;
        }
        mExpandableListAdapter.notifyDataSetChanged();
    }

    @Override
    public void addFooterToListView(boolean isSectionListScreen) {
    }

    @Override
    public void hideFooter(boolean shouldShowFooter) {
        // Each flag value shows one set and hides the other. For example, true shows show-sections
        // and switch-section and hides complete and save, and on a tablet true also hides the
        // whole bar.
        mBinding.switchSectionBar.showSections.setVisibility(shouldShowFooter ? View.VISIBLE : View.GONE);
        mBinding.switchSectionBar.buttonCompleteNote.setVisibility(shouldShowFooter ? View.GONE : View.VISIBLE);
        mBinding.switchSectionBar.switchSection.setVisibility(shouldShowFooter ? View.VISIBLE : View.GONE);
        mBinding.switchSectionBar.buttonSaveNote.setVisibility(shouldShowFooter ? View.GONE : View.VISIBLE);

        if (getResources().getBoolean(R.bool.is_tablet) && shouldShowFooter) {
            mBinding.switchSectionBar.switchSectionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void toggleCovidScreening(boolean isReadOnly) {
        // On tablets an editable screen brings the bar back, and the cancel and save-exit footer
        // is shown only when the screen is not read-only.
        if(getResources().getBoolean(R.bool.is_tablet) && !isReadOnly) {
            mBinding.switchSectionBar.switchSectionBar.setVisibility(View.VISIBLE);
        }

        mBinding.switchSectionBar.layoutCancelAndSaveExitFooter.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public void toggleSkillNurseFooter(boolean isReadWithQuestion) {
        // Only hides; passing false leaves both views as they are.
        if (isReadWithQuestion) {
            mBinding.switchSectionBar.layoutSaveAndCompleteNoteFooter.setVisibility(View.GONE);
            mBinding.switchSectionBar.switchSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void shouldExpand(boolean shouldExpand) {
        // Expanding turns off the options menu, so the collapse toggle is not offered, and
        // collapsing turns it back on.
        if (shouldExpand) {
            setHasOptionsMenu(false);
            expandAllGroups();
        } else {
            setHasOptionsMenu(true);
            collapseAllGroups();
        }
    }

    @Override
    public void navigateBackToCovidScreenings() {
        if (getLifecycleActivity() != null) {
            // The host finishes with RESULT_OK and an intent that names CovidActivity.
            Intent intent = new Intent(getLifecycleActivity(), CovidActivity.class);
            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void startCapturingSignature() {
        // Nothing starts if the fragment is detached; the signature result comes back under
        // SIGNATURE_STATUS_COMPLETE.
        if (getContext() != null) {
            startActivityForResult(NotesV2SignatureActivity.newIntent(getContext()), SIGNATURE_STATUS_COMPLETE);
        }
    }

    @Override
    public void goBackWithAnswers(Map<String, Object> answers) {
        if (getLifecycleActivity() != null) {
            Intent intent = new Intent();
            // The answers are copied into a HashMap so they can go into the intent as one
            // Serializable extra, so every value must be serializable too.
            intent.putExtra("updated_data", new HashMap<>(answers));
            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void showOfflineSaveSuccess() {
        Toast.makeText(getLifecycleActivity(), R.string.offline_save_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void showNoteValidationErrorDialog() {
        // Shows only an OK button with no listener, so the dialog just closes.
        showDialog(getString(R.string.validation_dialog_error_title), getString(R.string.validation_dialog_error_message), true, null, getString(R.string.ok), null, null);
    }

    @Override
    public void disableCompleteButton() {
        // Turns off both clickability and the enabled state; enableCompleteButton turns both back
        // on.
        mBinding.switchSectionBar.buttonCompleteNote.setClickable(false);
        mBinding.switchSectionBar.buttonCompleteNote.setEnabled(false);
    }

    @Override
    public void enableCompleteButton() {
        mBinding.switchSectionBar.buttonCompleteNote.setClickable(true);
        mBinding.switchSectionBar.buttonCompleteNote.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void navigateToCompleteNoteView(String taskId, String taskName) {
        // The loading indicator stays on until the push finishes, or it is hidden at once when the
        // presenter says there is nothing to post.
        showLoading(true);
        if (mPresenter.shouldPostAnswers()) {
            mPresenter.pushSavedQuestions(response -> {
                showLoading(false);

                // A valid response updates the status, clears the changed-question tracking,
                // checks the visit times and shows the success message.
                if (response.isValid()) {
                    mPresenter.updateStatus();
                    mPresenter.resetChangedQuestions();
                    checkIfTimeIsFilled();
                    mPresenter.showSaveNoteSuccessMessage(response);
                } else if (response.getErrorCode() == ErrorCode.INVALID_DATA) {
                    showToast(ErrorCode.getSaveNoteErrorMessage(response.getErrorCode()));
                } else {
                    // Any other error code deletes all local data through the presenter, shows the
                    // error and closes the host.
                    mPresenter.deleteAllData();
                    showToast(ErrorCode.getSaveNoteErrorMessage(response.getErrorCode()));
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().finish();
                    }
                }
            }, throwable -> updateStatusAndCheckTimeFilled(), () -> updateStatusAndCheckTimeFilled());
        } else {
            showLoading(false);
            checkIfTimeIsFilled();
        }
    }

    @Override
    public void loadCompleteNoteFeature(String taskId, String taskName, String timeIn, String timeOut, String patientName) {
        // Opens the complete-note screen through the injected feature service, using the host
        // activity.
        mFeaturesService.showCompleteNoteActivity(getLifecycleActivity(), taskId, taskName, timeIn, timeOut, patientName);
    }

    @Override
    public void loadCompleteSecondaryNoteFeature(String taskId,
                                                 String taskName,
                                                 String timeIn,
                                                 String timeOut,
                                                 String patientName) {
        mFeaturesService.showCompleteSecondaryNoteActivity(getLifecycleActivity(), taskId, taskName, timeIn, timeOut, patientName);
    }

    private void updateStatusAndCheckTimeFilled() {
        showLoading(false);
        mPresenter.updateStatus();
        checkIfTimeIsFilled();
    }


    /**
     * The presenter answers through a callback: filled times lead to loading the complete-note
     * feature, and missing times show a warning dialog.
     */
    private void checkIfTimeIsFilled() {
        mPresenter.checkIfTimeIsFilled(isFilled -> {
            if (isFilled) {
                mPresenter.loadCompleteNoteFeature();
            } else {
                showDialog(getString(R.string.warning), getString(R.string.complete_note_time_error));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search result arrives as a JSON string extra and is parsed with Gson. A missing
        // extra parses to null and is ignored.
        if (requestCode == ICD10_SEARCH_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            //Give the results to the icd10 question.
            String result = data.getStringExtra("icd10SearchResult");
            Icd10SearchCriteria searchCriteria = new Gson().fromJson(result, Icd10SearchCriteria.class);
            if (searchCriteria != null) {
                mPresenter.onIcd10SearchCompleted(searchCriteria);
            }
        } else if (requestCode == SIGNATURE_STATUS_COMPLETE && resultCode == Activity.RESULT_OK && data != null) {
            // The signature screen's extras replace the presenter's extras before its electronic
            // signature is passed to save-and-exit.
            mPresenter.setExtras(data.getExtras());
            mPresenter.covidScreeningSaveAndExit(mPresenter.getElectronicSignature());
        } else if (resultCode == Constants.HHRG_SUCCESS_CODE.intValue()) {
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().setResult(resultCode);
                getLifecycleActivity().finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void expandAllGroups() {
        if (mExpandableListAdapter == null) {
            return;
        }
        // The total is stored and the listener registered before expanding, so onGroupExpand can
        // tell when the last group has opened. For example, with 4 groups the fourth callback
        // hides the loading indicator.
        mTotalGroupCount = mExpandableListAdapter.getGroupCount();
        mBinding.oasisSubsectionListView.setOnGroupExpandListener(this);
        for (int i = 0; i < mTotalGroupCount; i++) {
            mBinding.oasisSubsectionListView.expandGroup(i);
        }
    }

    private void collapseAllGroups() {
        if (mExpandableListAdapter == null) {
            return;
        }
        // The group count is read on each pass, and with no adapter nothing is collapsed.
        for (int i = 0; i < mExpandableListAdapter.getGroupCount(); i++) {
            mBinding.oasisSubsectionListView.collapseGroup(i);
        }
    }

    private void onPreviousSectionClicked() {
        mPresenter.onPreviousSectionTextClicked();
    }

    private void onNextSectionClicked() {
        mPresenter.onNextSectionTextClicked();
    }

    private void onShowSectionsBtnClicked() {
        mPresenter.onShowSectionsBtnClicked();
    }

    private void onCompleteNoteButtonClicked() {
        // Completing goes through the presenter's footer handler and also logs an analytics event.
        mPresenter.getFooterButtonHandler().onComplete();
        mAnalyticsService.logAnalyticEvent(getString(R.string.skilled_nurse_note_completed));
    }

    private void onSaveNoteButtonClicked() {
        mPresenter.getFooterButtonHandler().onSave();
    }

    private void onSaveAndExitButtonClicked() {
        mPresenter.getFooterButtonHandler().onSaveAndExit();
    }

    private void onCancelButtonClicked() {
        mPresenter.getFooterButtonHandler().onCancel();
    }

    private void onCheckForErrorsClicked() {
        mPresenter.getFooterButtonHandler().onCheckError();
    }

    private void onCheckForErrorsSaveAndExitClicked() {
        mPresenter.onSaveAndExitClickCheckForError();
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The host's loading indicator is hidden when the count equals the total set by
        // expandAllGroups.
        mExpandedGroupCount++;
        if (mTotalGroupCount == mExpandedGroupCount) {
            if (mSwitchSectionListener != null) {
                mSwitchSectionListener.showLoading(false);
            }
        }
    }

    @Override
    public void showSuccessMessage() {
        showToast(R.string.success_default);
    }

    @Override
    public void showFailureMessage() {
        showToast(R.string.error_default);
    }

    /**
     * Gives other code direct access to the shared static map.
     */
    public static Map<FormField, String> getFormFieldsWithOldAnswers() {
        return sFormFieldsWithOldAnswers;
    }

    private void clearFormFieldWIthOldAnswers() {
        // Clears the shared map in place only when it holds entries.
        if (!Collections.isNullOrEmpty(sFormFieldsWithOldAnswers)) {
            sFormFieldsWithOldAnswers.clear();
        }
    }

    @Override
    public void toggleFooterButtonsLayout(FooterButton button) {
        // CHECK_ERROR_AND_SAVE_EXIT hides all three footer layouts. The other two cases swap the
        // save-and-complete and cancel-and-save-exit layouts and leave the check-for-error layout
        // as it is, and any other value changes nothing.
        switch (button) {
            case SAVE_AND_COMPLETE:
                mBinding.switchSectionBar.layoutSaveAndCompleteNoteFooter.setVisibility(View.VISIBLE);
                mBinding.switchSectionBar.layoutCancelAndSaveExitFooter.setVisibility(View.GONE);
                break;
            case CANCEL_AND_SAVE_EXIT:
                mBinding.switchSectionBar.layoutSaveAndCompleteNoteFooter.setVisibility(View.GONE);
                mBinding.switchSectionBar.layoutCancelAndSaveExitFooter.setVisibility(View.VISIBLE);
                break;
            case CHECK_ERROR_AND_SAVE_EXIT:
                mBinding.switchSectionBar.layoutCheckForErrorFooter.setVisibility(View.GONE);
                mBinding.switchSectionBar.layoutSaveAndCompleteNoteFooter.setVisibility(View.GONE);
                mBinding.switchSectionBar.layoutCancelAndSaveExitFooter.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void navigateToCheckForErrorScreen() {
        // The error-check screen uses the HHRG success code as its request code, which
        // onActivityResult checks against the result code.
        startActivityForResult(new Intent(getContext(), CheckForErrorActivity.class), Constants.HHRG_SUCCESS_CODE.intValue());
    }

    public void updatePatientInformation(Map<String, Object> updateDict) {
        // Passes the patient updates straight to the presenter.
        mPresenter.updatePatientInformation(updateDict);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The previous-section and next-section actions each have two views that trigger them: the
        // name label and the arrow.
        if (id == R.id.prev_section_name || id == R.id.left_section) {
            onPreviousSectionClicked();
        } else if (id == R.id.right_section || id == R.id.next_section_name) {
            onNextSectionClicked();
        } else if (id == R.id.show_sections) {
            onShowSectionsBtnClicked();
        } else if (id == R.id.button_complete_note) {
            onCompleteNoteButtonClicked();
        } else if (id == R.id.button_save_note) {
            onSaveNoteButtonClicked();
        } else if (id == R.id.button_save_and_exit) {
            onSaveAndExitButtonClicked();
        } else if (id == R.id.button_cancel) {
            onCancelButtonClicked();
        } else if (id == R.id.check_error_save_and_exit_button) {
            onCheckForErrorsSaveAndExitClicked();
        } else if (id == R.id.check_error_check_for_error_button) {
            onCheckForErrorsClicked();
        }
    }
}
