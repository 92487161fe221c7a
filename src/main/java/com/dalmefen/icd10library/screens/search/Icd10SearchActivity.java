/*
 * Hosts the ICD-10 search screen: it restores an Icd10SearchCriteria from JSON, creates the
 * presenter, and forwards search actions, focus changes and clicks to it. The presenter answers
 * through the view methods here. Those methods read and set the code and diagnosis fields, show
 * the description panel, and open category or code/diagnosis fragments in one container with a
 * back stack. Criteria travel as a Gson JSON string under SEARCH_CRITERIA, both in the launch
 * intent and in saved state. The final criteria go back to the caller as JSON under RESULT_NAME
 * with RESULT_OK.
 */
package com.dalmefen.icd10library.screens.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.dalmefen.icd10library.R2;
import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.screens.Icd10Fragment;
import com.dalmefen.icd10library.screens.category.Icd10CategoryFragment;
import com.dalmefen.icd10library.screens.code_diagnosis.Icd10CodeDiagnosisListFragment;
import com.dalmefen.icd10library.screens.list.ListTag;
import com.dalmefen.icd10library.utility.Strings;
import com.dalmefen.icd10library.utility.Ui;
import com.welrerix.agencycore.R;
import com.google.gson.Gson;

public class Icd10SearchActivity extends AppCompatActivity implements Icd10SearchView, Icd10SearchController {
    /**
     * Extra key used twice: the caller's result name arrives under it, and navigateBackToOasis
     * writes the criteria JSON under it in the result intent.
     */
    public final static String RESULT_NAME = "icd10SearchResult";
    /**
     * Key for the criteria JSON in both the launch intent and saved state.
     */
    public final static String SEARCH_CRITERIA = "searchCriteria";
    private String mResultName;

    //region Bind Views
    @BindView(R2.id.icd10_search_layout)
    RelativeLayout mIcd10SearchLayout;
    @BindView(R2.id.icd10_description_layout)
    LinearLayout mDescriptionLayout;
    @BindView(R2.id.icd10_description_heading)
    TextView mDescriptionHeadingView;
    @BindView(R2.id.icd10_description_text)
    TextView mDescriptionView;
    @BindView(R2.id.icd10_search_code)
    EditText mCodeSearch;
    @BindView(R2.id.icd10_search_diagnosis)
    EditText mDiagnosisSearch;
    @BindView(R2.id.icd10_fragment_container)
    FrameLayout mFragmentContainer;
    @BindBool(R.bool.isPhone)
    boolean mIsTablet;

    //endregion

    //region Members
    private Icd10SearchPresenter mPresenter;
    /**
     * Null until loadState parses criteria; while it is null, getSearchCriteria throws and
     * getJobId returns null.
     */
    private Icd10SearchCriteria mSearchCriteria;

    //region newIntent(Context packageContext, Icd10SearchCriteria searchCriteria, String icd10SearchResultName)
    public static Intent newIntent(Context packageContext, Icd10SearchCriteria searchCriteria, String icd10SearchResultName) {
        Intent intent = new Intent(packageContext, Icd10SearchActivity.class);
        // Criteria are passed as a JSON string; loadState reverses this with Gson.fromJson.
        String searchCriteriaJson = new Gson().toJson(searchCriteria);
        intent.putExtra(SEARCH_CRITERIA, searchCriteriaJson);
        intent.putExtra(RESULT_NAME, icd10SearchResultName);
        return intent;
    }

    //endregion

    //endregion

    //region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalmefen.icd10library.R.layout.activity_icd10_search);
        // Must run before anything touches the bound views, since those fields are null until
        // then.
        ButterKnife.bind(this);
        Ui.dismissKeyboardOnTouch(mIcd10SearchLayout, this);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Lock orientation: landscape on tablets, portrait on phones.
        if (mIsTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Load state data (Search Criteria).
        if (savedInstanceState == null) {
            // A first launch reads the intent; after recreation the saved bundle is used, which
            // onSaveInstanceState filled with the same keys.
            loadState(getIntent().getExtras());
        } else {
            loadState(savedInstanceState);
        }

        // Instantiate and initiate presenter.
        mPresenter = new Icd10SearchPresenter(this, new Icd10SearchModel(this));
        mPresenter.onViewCreated();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            outState = new Bundle();
        }
        // Criteria are stored as JSON, including the term and isCode flag set in
        // navigateToSearchCodeOrDiagnosis.
        String searchCriteriaJson = new Gson().toJson(mSearchCriteria);
        outState.putString(SEARCH_CRITERIA, searchCriteriaJson);
        outState.putString(RESULT_NAME, mResultName);
    }

    //endregion

    //region onOptionsItemSelected(MenuItem item)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow behaves like the back button, popping a fragment from the back stack
            // before leaving the activity.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Icd10SearchView implementation
    //region event handling
    //region onDiagnosisSearchAction(int actionId)
    @OnEditorAction(R2.id.icd10_search_diagnosis)
    public boolean onDiagnosisSearchAction(int actionId) {
        // Only Done and Next start a search and consume the event; other actions return false so
        // the editor handles them normally.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            mPresenter.onSearchButtonClick();
            return true;
        }
        return false;
    }

    //endregion

    //region onCodeSearchAction(int actionId)
    @OnEditorAction(R2.id.icd10_search_code)
    public boolean onCodeSearchAction(int actionId) {
        // Same rule as the diagnosis field: Done or Next starts a search.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            mPresenter.onSearchButtonClick();
            return true;
        }
        return false;
    }

    //endregion

    //region onCodeSearchFocusChanged()
    @OnFocusChange(R2.id.icd10_search_code)
    public void onCodeSearchFocusChanged() {
        // Called on both gaining and losing focus; the binding does not pass which.
        mPresenter.onCodeSearchFocusChanged();
    }

    //endregion

    //region onDiagnosisSearchFocusChanged()
    @OnFocusChange(R2.id.icd10_search_diagnosis)
    public void onDiagnosisSearchFocusChanged() {
        mPresenter.onDiagnosisSearchFocusChanged();
    }

    //endregion

    //region onCategorySearchClicked()
    @OnClick(R2.id.icd10_search_category_text)
    public void onCategorySearchClicked() {
        mPresenter.onSearchCategoryClicked();
    }

    //endregion

    //region onSearchButtonClicked()
    @OnClick(R2.id.icd10_search_button)
    public void onSearchButtonClicked() {
        mPresenter.onSearchButtonClick();
    }

    //endregion
    //endregion

    //region getDiagnosisSearch()
    @Override
    public String getDiagnosisSearch() {
        // Returns an empty string, not null, when the field is blank.
        return mDiagnosisSearch.getText().toString();
    }

    //endregion

    //region getCodeSearch()
    @Override
    public String getCodeSearch() {
        return mCodeSearch.getText().toString();
    }

    //endregion

    //region getJobId()
    @Override
    public String getJobId() {
        // Returns null when criteria are missing, unlike getSearchCriteria, which throws.
        return mSearchCriteria == null ? null : mSearchCriteria.getTaskId();
    }

    //endregion

    //region setDescriptionHeadingText(String text)
    @Override
    public void setDescriptionHeadingText(String text) {
        mDescriptionHeadingView.setText(text);
    }

    //endregion

    //region setShortDescriptionText(String text)
    @Override
    public void setShortDescriptionText(String text) {
        mDescriptionView.setText(text);
    }

    //endregion

    //region setDescriptionLayoutVisibility(boolean visible)
    @Override
    public void setDescriptionLayoutVisibility(boolean visible) {
        // GONE removes the panel from layout, so the views below it move up.
        mDescriptionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //endregion

    //region getSearchCriteria()
    @Override
    public Icd10SearchCriteria getSearchCriteria() {
        // Missing criteria mean the activity was started without newIntent's extra or its saved
        // state held none.
        if (mSearchCriteria == null)
            throw new IllegalStateException(
                    String.format("Your instance of %s is missing search criteria or failed to save its state.", this.getClass().getName()));
        return mSearchCriteria;
    }

    //endregion

    //region requestDiagnosisFocus()
    @Override
    public void requestDiagnosisFocus() {
        mDiagnosisSearch.requestFocus();
    }

    //endregion

    //region requestCodeFocus()
    @Override
    public void requestCodeFocus() {
        mCodeSearch.requestFocus();
    }

    //endregion

    //region setDiagnosisSearchText(String text)
    @Override
    public void setDiagnosisSearchText(String text) {
        mDiagnosisSearch.setText(text);
    }

    //endregion

    //region setCodeSearchText(String text)
    @Override
    public void setCodeSearchText(String text) {
        mCodeSearch.setText(text);
    }

    //endregion

    //region navigateToSearchCategory()
    @Override
    public void navigateToSearchCategory() {
        ListTag tag = ListTag.CATEGORY;
        // The lowercased tag names both the fragment and its back-stack entry.
        newFragment(Icd10CategoryFragment.newInstance(getJobId(), tag), tag.toString().toLowerCase());
    }

    //endregion

    //region navigateToSearchCodeOrDiagnosis(String searchTerm)
    @Override
    public void navigateToSearchCodeOrDiagnosis(String searchTerm) {
        // isCode is true whenever the code field has text, even if the diagnosis field is also
        // filled. Criteria are changed in place, so mSearchCriteria must be non-null here.
        mSearchCriteria.setIsCode(!getCodeSearch().isEmpty());
        mSearchCriteria.setTerm(searchTerm);
        String TAG = "codeDiagnosisList";
        // Only the job id is passed to the fragment.
        newFragment(Icd10CodeDiagnosisListFragment.newInstance(getJobId()), TAG);
    }

    //endregion

    //region navigateBackToOasis
    @Override
    public void navigateBackToOasis(Icd10SearchCriteria criteria) {
        // Reuses the launching intent as the result data, so its original extras return to the
        // caller as well.
        Intent data = getIntent();
        Log.d("oasssssssssssssssis", criteria.toString());
        String icd10SearchResultJson = new Gson().toJson(criteria).toString();
        // Overwrites the result name the caller sent under this key with the criteria JSON.
        data.putExtra(RESULT_NAME, icd10SearchResultJson);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
    //endregion

    //region loadState(Bundle savedInstanceState)
    private void loadState(Bundle savedInstanceState) {
        // A null bundle, or empty or missing criteria JSON, leaves the current fields as they are.
        if (savedInstanceState != null) {
            mResultName = savedInstanceState.getString(RESULT_NAME);
            String criteriaJson = savedInstanceState.getString(SEARCH_CRITERIA);
            if(Strings.isNotNullOrEmpty(criteriaJson)) {
                mSearchCriteria = new Gson().fromJson(criteriaJson, Icd10SearchCriteria.class);
            }
        }
    }
    // endregion

    @Override
    public boolean isFromOasis() {
        // Needs loaded criteria; reads mSearchCriteria directly.
        return mSearchCriteria.isFromOasis();
    }

    @Override
    public void finishSearch(String formatCode, String shortDescription) {
        // Entry point for fragments that finish a search; the presenter decides what follows.
        mPresenter.onFinishSearch(formatCode, shortDescription);
    }

    @Override
    public void newFragment(Icd10Fragment fragment, String tag) {
        displayFragment(fragment, tag);
    }

    @Override
    public void removeFragment(@NonNull Icd10Fragment fragment) {
        // Not added to the back stack, so pressing back does not bring the removed fragment back.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
    //endregion

    //region Loading, toasts, dialogs and fragment display
    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void showToast(int messageResource) {
        Toast.makeText(this, messageResource, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String message, String title) {
        // Skips the dialog once the activity is finishing or destroyed, where showing a window
        // would fail.
        if (!isDestroyed() && !isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            // The first argument becomes the title and the second becomes the message.
            alertDialogBuilder.setTitle(message);
            alertDialogBuilder.setMessage(title);
            // The OK button only dismisses the dialog.
            alertDialogBuilder.setPositiveButton(com.dalmefen.icd10library.R.string.ok,
                    (dialog, id) -> dialog.cancel());

            alertDialogBuilder.create().show();
        }
    }

    @Override
    public void showDialog(String title, String content, boolean hasNegativeButton, String tagForBtn, String rightButtonText, DialogInterface.OnClickListener negativeListenerCallback, DialogInterface.OnClickListener positiveListenerCallback) {

    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void dismissKeyboard() {
    }

    @Override
    public void loadSavedState(Bundle savedState) {
    }

    private void displayFragment(Fragment newFragment, String tag) {
        // Chooses between add and replace by whether the container view already holds a child
        // view.
        int containerCount = mFragmentContainer.getChildCount();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (containerCount == 0) {
            // The first fragment is added into the empty container; later ones replace whatever is
            // shown.
            transaction.add(mFragmentContainer.getId(), newFragment, tag);
        } else {
            transaction.replace(mFragmentContainer.getId(), newFragment, tag);
        }

        // Every transaction goes on the back stack under its tag, so back undoes it; backing out
        // of the first one leaves the container empty.
        transaction.addToBackStack(tag);
        // commit is asynchronous; the change takes effect on a later main-thread pass.
        transaction.commit();
    }
    //endregion
}
