/*
 * Hosts a visit note screen. It injects its services, builds a VisitNotePresenter over a new
 * VisitNoteModel, and lets the presenter drive the screen back through the VisitNoteView
 * callbacks, such as sections, the previous-note spinner, errors, alerts and unlocking.
 * setSections forwards the first section to the presenter, and showSubSections puts a
 * SubSectionsFragment in the container. Picking a previous note in the spinner asks for
 * confirmation before the presenter loads it. Returns from the plan-of-care and address-validation
 * screens refresh the fragment. Finishing cleans up the library unless the presenter reports a
 * COVID note.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressActivity;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.ui.IndeterminateHorizontalProgressBar;
import dalmefen.com.notesv2library.common.util.Constants;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

public class VisitNoteActivity extends BaseActivity implements VisitNoteView {


    @Inject
    protected IVisitDetailsDatabase mVisitDetailsDatabase;

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    @BindString(R.string.try_again_later)
    String mTryAgainLater;

    @BindBool(R.bool.isTablet)
    boolean mIsTablet;

    @BindColor(R.color.GreyText)
    int mGrey;
    @BindColor(R.color.BlueTable)
    int mBlue;

    @Inject
    protected IAnalyticsService mAnalyticsService;
    /**
     * Registered in onCreate; openValidateAddressActivity launches through it, so that method only
     * works once onCreate has run that far.
     */
    private ActivityResultLauncher<Intent> mActivityResultLauncher;

    private SubSectionsFragment mSubSectionsFragment;
    /**
     * Kept by makeAdapter so that showTapToChooseInGrey can tell an empty list from a filled one.
     * Note i of this list appears at spinner position i + 1.
     */
    private List<PreviousAssessmentData> mListOfPreviousNotes;

    @BindView(R.id.enable_flush_data)
    IndeterminateHorizontalProgressBar mFlushProgressView;

    @BindString(R.string.is_my_data_saved)
    String mErrorMessage;

    @BindString(R.string.warning_load_prev_note)
    String mWarningLoadPrevNote;

    @BindString(R.string.no_previous_note_available)
    String mNoPreviousNote;

    @BindString(R.string.success_message_bold)
    String mSuccessMessage;

    @BindView(R.id.load_previous_note)
    Spinner mLoadPreviousNoteSpinner;

    /**
     * Set by initPresenter. onCreate uses it right after super.onCreate, so it relies on
     * initPresenter having been called by then.
     */
    private VisitNotePresenter mPresenter;

    private static final String NOTES_LIB_PREFS = "NotesV2Prefs";

    @Inject
    protected INotesFeaturesService mFeaturesService;

    /**
     * Public so other screens can be started with this code. An OK result for it closes this
     * screen in onActivityResult.
     */
    public static final int SECONDARY_NOTE_REQUEST_CODE = 3321;

    private static final int POC_REQUEST_CODE = 1017;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the injected fields are already set when
        // the rest of onCreate reads them, for example mAnalyticsService two steps later.
        LibraryInjector.get().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_section_activity);
        ButterKnife.bind(this);
        mAnalyticsService.logAnalyticEvent(getString(R.string.sn_note_event_name));
        // Tablets are held in landscape and phones in portrait. The sensor can still flip between
        // the two landscape or the two portrait directions.
        setRequestedOrientation(mIsTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // When the activity is recreated from saved state, a COVID note is closed instead of being
        // rebuilt, and nothing below runs.
        if (savedInstanceState != null && mPresenter.isCovid()) {
            finishActivity();
            return;
        }

        mPresenter.onCreated();
        enableUpNavigation(mPresenter.getTitle(), mPresenter.getSubTitle());
        // Clears the showPin flag in the library's private preferences each time the screen is
        // created; apply writes it in the background.
        getSharedPreferences(VisitNoteActivity.NOTES_LIB_PREFS, Context.MODE_PRIVATE).edit().putBoolean("showPin", false).apply();

        // The callback refreshes the fragment only when the validate-address screen returns
        // Constants.VALIDATE_ACTIVITY_RESULT. Any other result code is ignored.
        mActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Constants.VALIDATE_ACTIVITY_RESULT) {
                        refreshView();
                    }
                });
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
    public void finish() {
        // Library cleanup is skipped for COVID notes, but the activity still finishes in both
        // cases.
        if (!mPresenter.isCovid())
            NotesV2Library.cleanup();
        super.finish();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        (menu.findItem(R.id.action_collapse)).setVisible(false);
        // The collapse item is hidden before the menu is shown, whatever state the screen is in.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);

        // Returning false keeps the menu from showing, so the menu appears only when the presenter
        // has no COVID screening value.
        return mPresenter.isCovidScreening() == null;
    }

    public static Intent newIntent(Context packageContext, Bundle extras) {
        Intent intent = new Intent(packageContext, VisitNoteActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected Presenter initPresenter() {
        // The model is built around this activity as well, and the presenter receives the tablet
        // flag and the launch extras before it is returned to the base class.
        mPresenter = new VisitNotePresenter(this, new VisitNoteModel(this));
        mPresenter.setTablet(Ui.isTablet(this));
        mPresenter.setExtras(getIntent().getExtras());
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Collapse and cancel are reported as not handled and skip the super call.
        if (item.getItemId() == R.id.action_collapse) {
            return false;
        }
        if (item.getItemId() == R.id.notes_action_cancel) {
            return false;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // After navigating, patient chart still falls through, so the super call decides what is
        // returned for it.
        if (item.getItemId() == R.id.patient_chart) {
            mPresenter.navigateToPatientChartActivity();
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen directly; the presenter decides what happens next.
        mPresenter.onVisitNotedBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the presenter's COVID type whenever the screen stops, provided a presenter
        // exists.
        if (mPresenter != null)
            mPresenter.clearCovidType();
    }

    @Override
    public void doUnLockNotes() {
        // Whether or not unlocking succeeded, the callback hides the loader and finishes. On
        // failure it first shows the try-again-later message.
        mPresenter.unLockNote(unlockedStatus -> {
            showLoading(false);
            if (!unlockedStatus) {
                showToast(mTryAgainLater);
            }
            finish();
        });
    }

    @Override
    public void setSections(List<Section> sectionList) {
        // Only the first section is passed on; a null or empty list does nothing.
        if (!Collections.isNullOrEmpty(sectionList))
            mPresenter.onSectionClicked(sectionList.get(0));
    }


    @Override
    public void showSubSections(String title) {
        mSubSectionsFragment = SubSectionsFragment.newInstance(title, true);
        Bundle bundle = getIntent().getExtras();
        // Launch extras are merged into the fragment's own arguments so the fragment sees both.
        // The merge is skipped when either bundle is missing.
        if (bundle != null && mSubSectionsFragment.getArguments() != null) {
            mSubSectionsFragment.getArguments().putAll(bundle);
        }
        displayFragment(mSubSectionsFragment);
    }

    private void displayFragment(Fragment fragment) {
        // An empty container gets add and a filled one gets replace. Both use the same tag, so the
        // current fragment can be looked up by it.
        final int count = mFragmentContainer.getChildCount();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (count == 0) {
            transaction.add(mFragmentContainer.getId(), fragment, getString(R.string.sub_sections_frag_tag));
        } else {
            transaction.replace(mFragmentContainer.getId(), fragment, getString(R.string.sub_sections_frag_tag));
        }

        // Every display is pushed onto the back stack under the same name.
        transaction.addToBackStack("VisitNote");
        // Allowing state loss lets the commit go through even after the state has been saved, at
        // the cost of this change being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void navigateToPatientChartActivity() {
        // Does nothing when no features service was injected. The patient id is read from the
        // visit-details database, and an empty string is passed as the last argument.
        if (mFeaturesService != null) {
            mFeaturesService.showPatientProfileActivity(this, mVisitDetailsDatabase.getPatientId(), "");
        }
    }

    @Override
    public void showFailureMessage() {
        showToast(mErrorMessage);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getErrorMessage() {
        return mTryAgainLater;
    }


    @Override
    public void showPocOrdersProfile(boolean isOasis) {
        Ui.dismissKeyboardOnTouch(mFragmentContainer, this);
        Intent intent = new Intent(this, ProfilePocActivity.class);
        // The flag is the opposite of isOasis. A return from this request refreshes the fragment
        // in onActivityResult, whatever its result code.
        intent.putExtra("IS_POC_OPENED_FROM_SN_NOTE", !isOasis);
        startActivityForResult(intent, POC_REQUEST_CODE);
    }

    @Override
    public void showListOfPreviousNotes(List<PreviousAssessmentData> listOfPreviousNotes) {
        mLoadPreviousNoteSpinner.setAdapter(makeAdapter(listOfPreviousNotes));
    }

    @Override
    public void refreshView() {
        // Posted to the UI thread so it can be called from any thread. It needs showSubSections to
        // have set mSubSectionsFragment; a fragment with no subsections has no adapter to refresh.
        runOnUiThread(()-> mSubSectionsFragment.notifyDataSetChanged());
    }

    /**
     * Row 0 is a header row. It reads Load Previous Note when there are notes, or the
     * no-previous-note text with the spinner disabled when there are none. Titles follow in list
     * order, so three notes give four rows with note i at position i + 1.
     */
    private ArrayAdapter<String> makeAdapter(List<PreviousAssessmentData> listOfPreviousNotes) {
        mListOfPreviousNotes = listOfPreviousNotes;
        List<String> titleList = new ArrayList<>();
        titleList.add(0, "Load Previous Note");
        if (!Collections.isNullOrEmpty(listOfPreviousNotes)) {
            mLoadPreviousNoteSpinner.setEnabled(true);
            for (int i = 0; i < listOfPreviousNotes.size(); i++) {
                titleList.add(listOfPreviousNotes.get(i).getTitle());
            }
        } else {
            titleList.set(0, mNoPreviousNote);
            mLoadPreviousNoteSpinner.setEnabled(false);
        }
        ArrayAdapter<String> previousNoteArrayAdapter = new ArrayAdapter<String>(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                titleList
        ) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tvPreviousAssessment = (TextView) view;
                // The view's first colors are saved in its tag once, so a recycled view that was
                // painted blue as the header can get them back.
                if (tvPreviousAssessment.getTag() == null) {
                    tvPreviousAssessment.setTag(tvPreviousAssessment.getTextColors());
                }
                // Only the header row is painted blue in the drop-down. Other rows get the
                // view's original colors back.
                if (position == 0) {
                    tvPreviousAssessment.setTextColor(mBlue);
                } else {
                    tvPreviousAssessment.setTextColor((ColorStateList) tvPreviousAssessment.getTag());
                }
                return view;
            }
        };
        previousNoteArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        return previousNoteArrayAdapter;
    }

    /**
     * Colors the shown header row grey when there are no previous notes and blue otherwise. Other
     * positions and a null view are left alone.
     */
    private void showTapToChooseInGrey(int position, View view) {
        if (position == 0 && view != null) {
            ((TextView) view).setTextColor(Collections.isNullOrEmpty(mListOfPreviousNotes) ? mGrey : mBlue);
        }
    }

    @SuppressWarnings("unused")
    public void onPreviousNoteSelected(View view, int position) {
        showTapToChooseInGrey(position, view);
        // Position 0 is the header row, so only later positions go to the presenter, and the
        // spinner position is passed unchanged.
        if (position > 0) {
            mPresenter.askIfSureToLoadPrevNote(position);
        }

    }

    @Override
    public void showError() {
        // Acts only while the container is visible, so a repeated call does nothing.
        // showSubSectionList undoes it.
        if (mFragmentContainer != null && mFragmentContainer.getVisibility() == View.VISIBLE) {
            mFragmentContainer.setVisibility(View.GONE);
            showNetworkError(true);
        }
    }

    @Override
    public void showAlertIfSureToLoadPrevNote(int position) {
        // No puts the spinner back on the header row. Yes asks the presenter to load the note at
        // the chosen spinner position.
        new AlertDialog.Builder(this)
                .setTitle("Warning")
                .setMessage(mWarningLoadPrevNote)
                .setNegativeButton("No", (dialog, which) -> mLoadPreviousNoteSpinner.setSelection(0))
                .setPositiveButton("Yes", ((dialog, which) -> mPresenter.loadPreviousNote(position)))
                .create()
                .show();

    }

    @Override
    public void shouldShowLoadFromPreviousSpinner(boolean hasViewFromPreviousNotes) {
        mLoadPreviousNoteSpinner.setVisibility(hasViewFromPreviousNotes ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideSpinnerAndShowCovidText(boolean isCovidScreening) {
        // Only hides the spinner; with false its visibility is left unchanged.
        if (isCovidScreening) {
            mLoadPreviousNoteSpinner.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSubSectionList() {
        if (mFragmentContainer != null && mFragmentContainer.getVisibility() != View.VISIBLE) {
            mFragmentContainer.setVisibility(View.VISIBLE);
            showNetworkError(false);
        }
    }

    @OnClick(R2.id.try_again)
    public void onTryAgainClick() {
        // The container is shown again before the presenter reloads the subsection list.
        showSubSectionList();
        mPresenter.loadSubSectionList();
    }

    @Override
    public void update(Observable o, Object arg) {
        // On each observed change, queued offline calls are posted if the device has internet. The
        // observable and its argument are not read.
        Boolean isNetworkAvailable = Utility.hasInternet(this);
        if (isNetworkAvailable) {
            mPresenter.postOfflineCalls();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == POC_REQUEST_CODE) {
            refreshView();
        }
        // A secondary note closes this screen only when it returns RESULT_OK.
        if (requestCode == SECONDARY_NOTE_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    public void openValidateAddressActivity() {
        // Marks the subsections fragment not to save before leaving for address validation. The
        // launcher registered in onCreate handles the result.
        SubSectionsFragment.setShouldNotSave();
        Intent intent = new Intent(this, ValidateAddressActivity.class);
        mActivityResultLauncher.launch(intent);
    }
}
