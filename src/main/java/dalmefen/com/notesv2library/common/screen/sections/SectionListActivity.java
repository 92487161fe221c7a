/*
 * Screen that lists a note's sections and shows the chosen section's subsections in a fragment.
 * From here the user saves, checks for errors, loads a previous note and completes the note.
 * Decisions are made by SectionListPresenter, which initPresenter creates and which calls back
 * through the SectionListView methods here; the activity only changes views and starts other
 * screens. Answers are also flushed through a bound AnswerFlusher service whenever the section
 * changes. On tablets the first section opens automatically and back closes the screen. On phones,
 * back first returns from the subsections to the list.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionAdapter;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionStatus;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusher;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.util.Constants;
import dalmefen.com.notesv2library.common.util.ErrorCode;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;

public class SectionListActivity extends BaseActivity implements SectionListView {

    @Inject
    protected INotesFeaturesService mFeaturesService;

    @Inject
    protected IVisitDetailsDatabase mVisitDetailsDatabase;

    @BindView(R2.id.sections_recyclerview)
    RecyclerView mSectionRecyclerView;

    @BindView(R2.id.complete_button)
    Button mCompleteButton;

    @BindView(R2.id.sections_fragment_container)
    FrameLayout mFragmentContainer;

    @BindView(R2.id.single_spinner)
    Spinner mLoadPreviousNoteSpinner;

    @BindString(R2.string.alert_dialog_ok_text)
    String mAlertDialogButtonText;

    @BindString(R2.string.success_message_for_plan_of_care_notification)
    String mSuccessMessage;

    @BindString(R2.string.error_message_for_plan_of_care_notification)
    String mErrorMessage;

    /**
     * Controls the screen orientation, the back behaviour, whether the first section opens
     * automatically, and whether fragment animations are used.
     */
    @BindBool(R2.bool.isTablet)
    boolean mIsTablet;

    @BindString(R2.string.detail_no_previous_note)
    String mNoPreviousNote;

    @BindString(R2.string.try_again_later)
    String mTryAgainLater;

    @BindString(R2.string.warning)
    String mWarning;

    @BindString(R2.string.warning_load_prev_note)
    String mWarningLoadPrevNote;

    @BindColor(R2.color.dodgerBlue)
    int mBlue;

    @BindColor(R2.color.disabledLabelGray)
    int mGrey;

    @BindString(R2.string.complete_note_textual_time_error)
    String mCompleteNoteTimeError;
    @Inject
    protected IAnalyticsService mAnalyticsService;

    private SectionAdapter mSectionAdapter;

    private SectionListPresenter mPresenter;

    /**
     * Kept so that showTapToChooseInGrey can tell whether any previous notes exist when it colours
     * the prompt row.
     */
    private List<PreviousAssessmentData> mListOfPreviousNotes;

    private SubSectionsFragment mSubSectionsFragment;

    private static final String TAG = SectionListActivity.class.getCanonicalName();

    private static final String NOTES_LIB_PREFS = "NotesV2Prefs";

    /**
     * Null until the service connects and again after it disconnects. changeSection skips the
     * flush while this is null.
     */
    private AnswerFlusher mAnswerFlusher;

    private final ServiceConnection mFlusherConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a ProgressBinder yields the service. Any other binder leaves the field
            // unchanged.
            if (service instanceof AnswerFlusher.ProgressBinder) mAnswerFlusher = ((AnswerFlusher.ProgressBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mAnswerFlusher = null;
        }
    };

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. On RESULT_OK, the "updated_data" map is passed to the
     * current subsections fragment. On HHRG_SUCCESS_CODE, that code is relayed to this activity's
     * caller and the screen closes. Any other code is ignored.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Map updatedPatientDataMap = (Map) result.getData().getSerializableExtra("updated_data");
                    mSubSectionsFragment.updatePatientInformation(updatedPatientDataMap);
                } else if (result.getResultCode() == Constants.HHRG_SUCCESS_CODE){
                    setResult(result.getResultCode());
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected services are set before the base
        // class's onCreate and before logAnalyticEvent below uses them.
        LibraryInjector.get().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sections);
        // Must follow setContentView, because it looks views up in the inflated layout. mIsTablet
        // is only valid after this call.
        ButterKnife.bind(this);

        setRequestedOrientation(mIsTablet
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        mAnalyticsService.logAnalyticEvent(mVisitDetailsDatabase.getNoteTypeId());

        // mPresenter is assigned only in initPresenter, so that method must have run before these
        // presenter calls.
        mPresenter.onCreated();
        // BIND_AUTO_CREATE starts the service if it is not already running. onDestroy releases
        // this binding.
        bindService(new Intent(this, AnswerFlusher.class), mFlusherConnection, BIND_AUTO_CREATE);

        enableUpNavigation(mPresenter.getTitle(), mPresenter.getSubTitle());

        // Clears the "showPin" flag in the library's private preferences each time this screen is
        // created.
        getSharedPreferences(NOTES_LIB_PREFS, MODE_PRIVATE)
                .edit()
                .putBoolean("showPin", false)
                .apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared menu resource contains collapse and cancel actions, which this screen hides.
        menu.findItem(R.id.action_collapse).setVisible(false);
        menu.findItem(R.id.notes_action_cancel).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        return true;
    }

    public static Intent newIntent(Context context, Bundle extras) {
        final Intent intent = new Intent(context, SectionListActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected Presenter initPresenter() {
        mPresenter = new SectionListPresenter(this, new SectionListModel(this));
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_collapse) {
            // Returning false leaves the collapse action unhandled here.
            return false;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.patient_chart) {
            // Falls through to the base class after starting navigation.
            mPresenter.navigateToPatientChartActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On tablets, back always unlocks the note and closes the screen, whatever is on the
        // fragment back stack.
        if (mIsTablet) {
            mPresenter.unLockNote();
            finish();
        } else {
            // In this branch mIsTablet is false, so the threshold is 0. Any back-stack entry,
            // together with a live subsections fragment, returns to the section list instead of
            // leaving the screen.
            if (getSupportFragmentManager().getBackStackEntryCount() > (mIsTablet ? 1 : 0) && mSubSectionsFragment != null) {
                mSubSectionsFragment.showSections();
                // The result of checkIsTherapy is used directly as a View visibility value.
                mCompleteButton.setVisibility(mPresenter.checkIsTherapy());
            } else {
                // The note is unlocked before the screen is left.
                mPresenter.unLockNote();
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the bindService call in onCreate.
        unbindService(mFlusherConnection);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every path that closes the screen goes through here, including result codes, errors and
        // save-and-exit, so library state is always cleared before closing.
        NotesV2Library.cleanup();
        super.finish();
    }

    @Override
    public void initAdapter() {
        mSectionAdapter = new SectionAdapter(this);
        // Row clicks go to the presenter, which decides which subsections to show.
        mSectionAdapter.setOnItemClickListener(mPresenter::onSectionClicked);
        mSectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionRecyclerView.setAdapter(mSectionAdapter);
        mSectionRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setSections(List<Section> sections) {
        // A null or empty list leaves the adapter and the selection unchanged.
        if (!Collections.isNullOrEmpty(sections)) {
            mSectionAdapter.setSections(sections);
            if (mIsTablet) {
                // On tablets, the first section opens as soon as sections arrive, so the detail
                // pane has content immediately.
                mPresenter.onSectionClicked(sections.get(0));
            }
        }
    }

    @Override
    public void onSectionStatusUpdate(SectionStatus sectionStatus) {
        mSectionAdapter.onSectionStatusUpdate(sectionStatus);
    }

    @Override
    public void onSectionErrorsUpdate(Section section, int errorCount) {
        mSectionAdapter.onSectionErrorsUpdate(section, errorCount);
    }

    @Override
    public void showSubSections(String sectionName) {
        Ui.dismissKeyboardOnTouch(mSectionRecyclerView, this);
        // A new fragment is created for each selection. The reference is kept for back handling
        // and for results from the error check.
        mSubSectionsFragment =  SubSectionsFragment.newInstance(sectionName, true);
        if (!Utility.isTablet(this)) {
            mCompleteButton.setVisibility(View.GONE);
        }
        displayFragment(mSubSectionsFragment);
    }

    public ViewGroup getFragmentContainer() {
        return mFragmentContainer;
    }

    /**
     * The first fragment is added, with slide animations on phones; later fragments replace the
     * current one. Each is pushed on the back stack under the same name, and onBackPressed counts
     * these entries.
     */
    private void displayFragment(Fragment newFragment) {
        try {
            int childCount = mFragmentContainer.getChildCount();
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();

            if (childCount == 0) {
                if (!mIsTablet) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
                }
                fragmentTransaction.add(mFragmentContainer.getId(), newFragment, "SubSectionsFragment");
            } else {
                fragmentTransaction.replace(mFragmentContainer.getId(), newFragment, "SubSectionsFragment");
            }
            fragmentTransaction.addToBackStack("SubSectionsFragment");
            // Allowing state loss lets the commit go through even after state has been saved. An
            // IllegalStateException thrown here is still logged and reported to Crashlytics.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            NotesV2Log.e("ExceptionTag", exception.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new Throwable("IllegalStateException: Can not perform this action after onSaveInstanceState"));
        }
    }

    @Override
    public void changeSection(boolean goToNext) {
        // The loading indicator is shown here but not hidden by this method.
        showLoading(true);
        // Answers are flushed only while the service is bound. Otherwise the section changes
        // without a flush.
        if (mAnswerFlusher != null) {
            Bundle extras = new Bundle();
            extras.putString(Constants.TASK_ID, mVisitDetailsDatabase.getTaskId());
            mAnswerFlusher.onSwitchSection(extras);
        }
        mPresenter.changeSection(goToNext);
    }

    @Override
    public void updateSelectedSection(int sectionPosition) {
        if (this.mSectionRecyclerView != null && this.mSectionAdapter != null) {
            // Posted to the view's queue so the adapter updates run after the current UI work.
            // Both the old and the new rows are redrawn; for example, moving from 2 to 3 refreshes
            // row 2, sets 3 as selected and refreshes row 3.
            mSectionRecyclerView.post(() -> {
                int previousSectionPosition = mSectionAdapter.getSelectedPosition();
                mSectionAdapter.notifyItemChanged(previousSectionPosition);
                mSectionAdapter.setSelectedPosition(sectionPosition);
                mSectionAdapter.notifyItemChanged(sectionPosition);
            });
        }
    }

    @Override
    public void showPocOrdersProfile(boolean isOpenedFromOasis) {
        Ui.dismissKeyboardOnTouch(mSectionRecyclerView, this);
        Intent intent = new Intent(this, ProfilePocActivity.class);
        // The extra is the inverse of isOpenedFromOasis.
        intent.putExtra("IS_POC_OPENED_FROM_SN_NOTE", !isOpenedFromOasis);
        startActivity(intent);
    }

    @Override
    public void showPatientChartActivity() {
        if (mFeaturesService != null) {
            mFeaturesService.showPatientProfileActivity(
                    this,
                    mVisitDetailsDatabase.getPatientId(),
                    ""
            );
        }
    }

    @Override
    public void showError() {
        // The list is hidden and the network error shown only while the list is visible, so
        // repeated errors do nothing. showSectionList is the reverse.
        if (mSectionRecyclerView != null && mSectionRecyclerView.getVisibility() == View.VISIBLE) {
            mSectionRecyclerView.setVisibility(View.GONE);
            showNetworkError(true);
        }
    }

    @Override
    public void showSectionList() {
        if (mSectionRecyclerView != null && mSectionRecyclerView.getVisibility() != View.VISIBLE) {
            mSectionRecyclerView.setVisibility(View.VISIBLE);
            showNetworkError(false);
        }
    }

    @Override
    public void showListOfPreviousNotes(List<PreviousAssessmentData> result) {
        ArrayAdapter adapter = makeAdapter(result);
        mLoadPreviousNoteSpinner.setAdapter(adapter);
    }

    /**
     * Row 0 is a prompt, followed by each note's title. For example, titles A and B give ["Load
     * Previous Note", "A", "B"] with the spinner enabled. A null or untitled entry stops the loop,
     * replaces row 0 with mNoPreviousNote and disables the spinner, but keeps the titles before
     * it: A, null, C gives [mNoPreviousNote, "A"]. A null or empty list gives only
     * mNoPreviousNote.
     */
    private ArrayAdapter makeAdapter(List<PreviousAssessmentData> result) {
        mListOfPreviousNotes = result;
        List<String> list = new ArrayList<>();
        list.add(0, "Load Previous Note");

        if (!Collections.isNullOrEmpty(result)) {
            mLoadPreviousNoteSpinner.setEnabled(true);
            for (int i=0; i<result.size(); i++) {
                PreviousAssessmentData element = result.get(i);
                if (element == null || Strings.isNullOrEmpty(element.getTitle())) {
                    showNoPreviousNote(list);
                    break;
                }
                list.add(element.getTitle());
            }
        } else {
            showNoPreviousNote(list);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, list) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                // The view's original text colours are saved in its tag the first time it is seen.
                // A recycled view that was turned blue for row 0 can then have those colours
                // restored.
                if (textView.getTag() == null) {
                    textView.setTag(textView.getTextColors());
                }
                // Other rows get the view's original colors back.
                if (position == 0) {
                   // The prompt row is drawn in blue.
                   textView.setTextColor(mBlue);
                } else {
                    textView.setTextColor((ColorStateList) textView.getTag());
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Colours the prompt shown in the closed spinner: blue when previous notes exist, grey
     * otherwise. Other positions and a null view are left alone.
     */
    private void showTapToChooseInGrey(int position, View view) {
        if (position == 0 && view != null) {
            ((TextView)view).setTextColor(
                    !Collections.isNullOrEmpty(mListOfPreviousNotes)
                            ? mBlue : mGrey);
        }
    }

    private void showNoPreviousNote(List<String> list) {
        list.set(0, mNoPreviousNote);
        mLoadPreviousNoteSpinner.setEnabled(false);
    }

    @SuppressWarnings("unused")
    public void onPreviousNoteSelected(View view, int position) {
        // Position 0 is the prompt and only gets recoloured. Higher positions go to the presenter
        // to ask for confirmation.
        showTapToChooseInGrey(position, view);
        if (position > 0) {
            mPresenter.askIfSureToLoadPrevNote(position);
        }
    }

    @Override
    public void showAlertIfSureToLoadPrevNote(int position) {
        // Choosing No sets the spinner back to the prompt row. Choosing Yes passes the spinner
        // position, where 1 is the first note, to the presenter.
        new AlertDialog.Builder(this)
                .setTitle("Warning")
                .setMessage(mWarningLoadPrevNote)
                .setNegativeButton("No", (dialog, which) -> mLoadPreviousNoteSpinner.setSelection(0))
                .setPositiveButton("Yes", (dialog, which) -> {
                    mPresenter.loadPreviousNote(position);
                })
                .create().show();
    }

    @Override
    public void shouldShowLoadFromPreviousSpinner(boolean shouldShow) {
        mLoadPreviousNoteSpinner.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void shouldShowCompleteButton(boolean shouldShow) {
        mCompleteButton.setVisibility(shouldShow ? View.VISIBLE: View.GONE);
    }

    @Override
    public void navigateToCompleteNoteView(String taskId, String scheduleInfo) {
        // If there are answers to post, they are pushed first. On a valid response, the status is
        // updated, change tracking is reset and the time check follows. INVALID_DATA shows a
        // message and stays on the screen. Any other error code deletes all local data and closes
        // the screen. A failed request still goes on to the time check, just like when nothing
        // needs posting.
        showLoading(true);
        if (mPresenter.shouldPostAnswers()) {
            mPresenter.pushSavedQuestions
                    (
                            response -> {
                                showLoading(false);
                                if (response.isValid()) {
                                    mPresenter.updateStatus();
                                    mPresenter.resetChangedQuestions();
                                    checkIfTimeIsFilled();
                                } else {
                                    if (response.getErrorCode() == ErrorCode.INVALID_DATA) {
                                        showToast(ErrorCode.getSaveNoteErrorMessage(response.getErrorCode()));
                                    } else {
                                        mPresenter.deleteAllData();
                                        showToast(ErrorCode.getSaveNoteErrorMessage(response.getErrorCode()));
                                        finish();
                                    }
                                }
                            },
                            error -> {
                                hideLoadingAndCheckTimeFilled();
                                NotesV2Log.i(TAG, "Push Save Question => Navigate to Complete Note Failed");

                            });
        } else {
            hideLoadingAndCheckTimeFilled();
        }
    }

    @Override
    public void loadCompleteNoteFeature(
            String taskId,
            String scheduleInfo,
            String timeIn, String timeOut,
            String visitDate
    ) {
        mFeaturesService.showCompleteNoteActivity(
                this,
                taskId,
                scheduleInfo,
                timeIn,
                timeOut,
                visitDate
        );
    }

    private void hideLoadingAndCheckTimeFilled() {
        showLoading(false);
        checkIfTimeIsFilled();
    }

    private void checkIfTimeIsFilled() {
        // The complete-note screen opens only when the visit time is filled. Otherwise a warning
        // dialog explains what is missing.
        mPresenter.checkIfTimeIsFilled(isFilled -> {
            if (isFilled) {
                mPresenter.loadCompleteNoteFeature();
            } else {
                showDialog(mWarning, mCompleteNoteTimeError);
            }
        });
    }

    @Override
    public void showFailureMessage() {
        showToast(mErrorMessage);
    }

    @Override
    public void showWarningMessage(Integer messageID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(messageID));
        builder.setNeutralButton(mAlertDialogButtonText,
                (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    @Override
    public void startCheckForError() {
        activityLauncher.launch(new Intent(this, CheckForErrorActivity.class));
    }

    @Override
    public void showSuccessMessage() {
        showToast(mSuccessMessage);
    }

    @OnClick(R2.id.btn_try_again)
    public void onTryAgainClick() {
        // Makes the list visible again before reloading it, so a fresh error can hide it again.
        showSectionList();
        mPresenter.loadSectionList();
    }


    @OnClick(R2.id.check_for_error_button)
    public void onCheckForErrorClick() {
        mPresenter.onCheckForErrorClicked();
    }

    @OnClick(R2.id.save_and_exit_button)
    public void onSaveAndExitClick() {
        showLoading(true);
        // On success the screen closes. The error callback receives a boolean: true still closes
        // the screen, while false stays on it and shows the failure toast.
        mPresenter.saveAndExitNotes(
                response -> {
                    showLoading(false);
                    finish();
                },
                error -> {
                    showLoading(false);
                    if (error) {
                        finish();
                    } else {
                        showFailureMessage();
                    }
                });
    }

    @OnClick(R2.id.complete_button)
    public void onCompleteButtonClicked() {
        mPresenter.onCompleteNoteClicked();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Observer callback that retries queued offline calls, but only when there is internet
        // access.
        if (Utility.hasInternet(this)) {
            this.mPresenter.postOfflineCalls();
        }
    }

    public ActivityResultLauncher<Intent> getActivityLauncher() {
        return activityLauncher;
    }
}
