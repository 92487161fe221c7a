/*
 * Shows the visit's active wounds or the wound history in two lists, one visible at a time, and
 * lets the user add, search, document, deactivate, mark care not performed, load previous
 * documentation and complete the wound manager. onCreateView binds the views, creates the
 * presenter with a new model and wires pull-to-refresh and search, and the presenter is started by
 * a post after view creation. The presenter, given this fragment as its view, pushes lists and
 * messages through the WoundManagerView methods, while adapter and dialog callbacks send user
 * choices back to it; reason dialogs turn a tapped row into a 1-based reason id. Completion
 * finishes the activity with RESULT_OK.
 */
package com.dalmefen.woundcare.screen.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.add_wounds.AddWoundsActivity;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.details.WoundDetailsActivity;
import com.dalmefen.woundcare.screen.manager.manager_adapters.WoundListAdapter;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetActivity;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryFragment;
import com.dalmefen.woundcare.screen.wound_history.history_adapters.WoundHistoryListAdapter;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsActivity;

import butterknife.ButterKnife;
import io.realm.RealmResults;

/**
 * The wound manager: the visit's active wounds (search, document, deactivate, care not performed,
 * load previous) or the wound history, and the button that completes the wound manager.
 */
public class WoundManagerFragment extends BaseFragment implements WoundManagerView {
    /**
     * Order sets the ids: pickReason sends 1 plus the tapped index, so Patient refused is 1,
     * Patient not available 2 and Other 3; inserting or reordering entries changes what the
     * presenter receives.
     */
    static final String[] CARE_NOT_PERFORMED_REASONS = {"Patient refused", "Patient not available", "Other"};
    /**
     * Same 1-based mapping: Healed 1, Resolved 2, Entered in error 3.
     */
    static final String[] DEACTIVATE_REASONS = {"Healed", "Resolved", "Entered in error"};

    SwipeRefreshLayout mSwipeRefreshLayout;
    Button mAddWoundsButton, mCompleteButton, mToggleButton;
    RecyclerView mWoundListView, mWoundHistoryListView;
    TextView mNoCurrentWoundsText;
    SearchView mSearchView;
    RelativeLayout mWoundManagerContentLayout;
    /**
     * mBodyContainer is null on layouts that lack it, and isTablet relies on exactly that.
     */
    FrameLayout mWoundManagerContainer, mBodyContainer;
    int mCompleteButtonColor, mWoundManagerWidth;
    String mReasonForCareNotPerformed, mConfirmationDoCareNotPerformed, mWoundCareNotPerformedSuccess, mFailedCareNotPerformedWound,
            mUndoWoundCareNotPerformedSuccess, mFailedUndoCareNotPerformedWound, mFailedLoadPreviousWound, mOutOf, mWoundsLoadSuccessfully,
            mWoundDeactivationSuccess, mFailedToDeactivateWound, mWoundReactivationSuccess, mWoundReactivationFailure, mNoInternet,
            mWoundCanNotBeDeactivated;

    private WoundManagerPresenter mPresenter;
    private WoundListAdapter mAdapter;
    /**
     * Only the most recent reason or load-previous dialog is tracked, so dismissDialog closes that
     * one alone; dialogs from showDialog are not kept here.
     */
    private AlertDialog mDialog;
    /**
     * Starts on the wound list; each toggle flips it and asks the presenter for opposite states of
     * the two lists.
     */
    private boolean mShowingWounds = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wound_manager, container, false);
        ButterKnife.bind(this, view);
        mPresenter = new WoundManagerPresenter(this, new WoundManagerModel());
        mWoundListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWoundHistoryListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeRefreshLayout.setOnRefreshListener(mPresenter::onRefresh);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Filters the current adapter only; before the first setWoundList there is none,
                // and a later adapter starts unfiltered unless setSearchText sets the query again,
                // which triggers this listener.
                if (mAdapter != null) mAdapter.onSearchFilterChange(text);
                return true;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(mPresenter::onViewCreated); // after the replaced screen's onDestroy, which cancels the pending calls
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the documentation screen's under request code 123, goes to the
        // presenter unchanged.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    void onAddWoundsClicked() {
        mPresenter.onAddWoundsClick();
    }

    void onCompleteButtonClicked() {
        mPresenter.onCompleteButtonClicked();
    }

    void onToggleWoundListClicked() {
        mShowingWounds = !mShowingWounds;
        mPresenter.showWoundManagerList(mShowingWounds);
        mPresenter.showWoundHistoryList(!mShowingWounds);
    }

    @Override
    public void enableAddWounds(boolean enable) {
        // The button stays disabled once the wound manager is complete, even when enable is true.
        mAddWoundsButton.setEnabled(enable && !mPresenter.isWoundManagerComplete());
    }

    @Override
    public void showNoCurrentWoundsText(boolean show) {
        mNoCurrentWoundsText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCompleteButton(boolean isWoundManagerComplete) {
        // Colour changes only in the complete case; when not complete only the enabled state is
        // set.
        mCompleteButton.setEnabled(!isWoundManagerComplete);
        if (isWoundManagerComplete) mCompleteButton.setBackgroundColor(mCompleteButtonColor);
    }

    @Override
    public boolean isTablet() {
        return mBodyContainer != null;
    }

    @Override
    public void setWoundList(RealmResults<WoundInfo> woundList) {
        // A null list is ignored, leaving the loading state as it was.
        if (woundList == null) return;
        // Patient name, visit date and completion are captured when the adapter is built; later
        // changes reach the rows only through another setWoundList call.
        mAdapter = new WoundListAdapter(mPresenter.getPatientName(), mPresenter.getVisitDate(), mPresenter.isWoundManagerComplete());
        mAdapter.setData(woundList);
        mAdapter.setOnItemClickListener(mPresenter::onWoundItemClick);
        mAdapter.setOnDeleteClickListener(mPresenter::onDeleteWoundItemClick);
        mAdapter.setOnEditClickListener(mPresenter::onEditWoundItemClick);
        mAdapter.setOnDeactivateListener(mPresenter::onDeactivateWoundClick);
        mAdapter.setOnCareNotPerformed(mPresenter::onCareNotPerformedClick);
        mAdapter.setOnUndoCareNotPerformed(mPresenter::onUndoCareNotPerformedClick);
        mAdapter.setOnLoadPreviousListener(mPresenter::onLoadPreviousClicked);
        mAdapter.setOnWoundFlowSheetClickListener(mPresenter::onWoundFlowSheetClicked);
        mWoundListView.setAdapter(mAdapter);
        // An empty result shows the no-wounds text; this class hides loading only here, once a
        // non-null list arrives.
        showNoCurrentWoundsText(woundList.isEmpty());
        showLoading(false);
    }

    @Override
    public void setWoundHistory(RealmResults<WoundsHistoryModel> woundHistory) {
        // Skipped when detached, since the history adapter needs a Context.
        if (woundHistory == null || getContext() == null) return;
        WoundHistoryListAdapter adapter = new WoundHistoryListAdapter(getContext(), woundHistory);
        adapter.setOnItemClickListener(mPresenter::onWoundHistoryItemClick);
        mWoundHistoryListView.setAdapter(adapter);
    }

    @Override
    public void setSearchText(String text) {
        mSearchView.setQuery(text, false);
    }

    @Override
    public void showRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void navigateToAddWounds() {
        startActivity(new Intent(getContext(), AddWoundsActivity.class));
    }

    @Override
    public void showNoInternetToast() {
        showToast(mNoInternet, "error");
    }

    @Override
    public void navigateToWoundDetails(String type, String woundNoteId, boolean isEditing) {
        // Only woundNoteId reaches the intent; type and isEditing are not used.
        startActivity(WoundDetailsActivity.getIntent(getContext(), woundNoteId));
    }

    @Override
    public void navigateToWoundDocumentation(WoundInfo info) {
        // Started for a result with code 123, which comes back through onActivityResult to the
        // presenter.
        startActivityForResult(WoundDocumentationActivity.getIntent(getContext(), info.getWoundNoteId()), 123);
    }

    @Override
    public void navigateToWoundHistoryDetails(WoundsHistoryModel model) {
        // The history row's latest note id travels under the key WoundHistoryFragment defines.
        startActivity(new Intent(getContext(), WoundHistoryDetailsActivity.class)
                .putExtra(WoundHistoryFragment.WOUND_NOTE_ID, model.getLatestWoundNoteId()));
    }

    @Override
    public void showCanNotDeactivateDialog() {
        showDialog("", mWoundCanNotBeDeactivated);
    }

    private void pickReason(String title, String[] reasons, int firstReasonId, ReasonPicked onPicked) {
        // The reason id is firstReasonId plus the tapped row's index, e.g. Resolved at index 1
        // with base 1 gives 2; Cancel closes without calling back.
        mDialog = new AlertDialog.Builder(getContext()).setTitle(title)
                .setItems(reasons, (dialog, which) -> onPicked.onPicked(firstReasonId + which))
                .setNegativeButton(R.string.cancel, null).show();
    }

    private interface ReasonPicked {
        void onPicked(int reasonId);
    }

    @Override
    public void popUpDeactivateWound(WoundInfo info) {
        pickReason(getString(R.string.delete_wound), DEACTIVATE_REASONS, 1, reason -> mPresenter.onDeactivateWoundClicked(info, reason));
    }

    @Override
    public void popUpCareNotPerformed(WoundInfo info) {
        // Reason ids start at 1 in the order of CARE_NOT_PERFORMED_REASONS and go to the presenter
        // with the wound.
        pickReason(mReasonForCareNotPerformed, CARE_NOT_PERFORMED_REASONS, 1, reason -> mPresenter.onCareNotPerformedClick(info, reason));
    }

    @Override
    public void showWoundsList(boolean show) {
        mWoundListView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The toggle button names the list that is hidden: wound history while the wound list
        // shows, wound manager otherwise.
        mToggleButton.setText(show ? R.string.wound_history : R.string.wound_manager);
    }

    @Override
    public void showWoundHistory(boolean show) {
        mWoundHistoryListView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog was opened here or the last one is already closed.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    public void showDeactivateWoundSuccess() {
        showToast(mWoundDeactivationSuccess, "success");
    }

    @Override
    public void showDeactivateWoundFailure() {
        showToast(mFailedToDeactivateWound, "error");
    }

    @Override
    public void showCareNotPerformedWoundSuccess() {
        showToast(mWoundCareNotPerformedSuccess, "success");
    }

    @Override
    public void showCareNotPerformedWoundFailure() {
        showToast(mFailedCareNotPerformedWound, "error");
    }

    @Override
    public void showUndoCareNotPerformedWoundSuccess() {
        showToast(mUndoWoundCareNotPerformedSuccess, "success");
    }

    @Override
    public void showUndoCareNotPerformedWoundFailure() {
        showToast(mFailedUndoCareNotPerformedWound, "error");
    }

    @Override
    public void showLoadPreviousDialog() {
        mDialog = new AlertDialog.Builder(getContext()).setMessage("Load the previous documentation of these wounds?")
                .setPositiveButton(R.string.continue_string, (dialog, which) -> mPresenter.onLoadPreviousOKClick())
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void showLoadPreviousWoundSuccess(int woundsFound, int woundsLoaded) {
        // Loaded count first, then mOutOf, the found count and the success text; woundsFound 3 and
        // woundsLoaded 2 yield 2, mOutOf, 3 in that order.
        showToast(String.format("%s %s %s. %s", woundsLoaded, mOutOf, woundsFound, mWoundsLoadSuccessfully), "success");
    }

    @Override
    public void showLoadPreviousWoundFailure() {
        showToast(mFailedLoadPreviousWound, "error");
    }

    @Override
    public void showLoadWoundFlowSheetFailed() {
        showToast(getString(R.string.failure_message), "error");
    }

    @Override
    public void onWoundFlowSheetClicked(String woundNoteId, Integer woundNumber) {
        startActivity(WoundFlowSheetActivity.getIntent(getContext(), woundNoteId, woundNumber));
    }

    @Override
    public void enableCompleteButton(boolean enable) {
        mCompleteButton.setEnabled(enable);
    }

    @Override
    public void showSNVDiscardDialog() {
        // The SNV case shows the same discard dialog.
        showDiscardDialog();
    }

    @Override
    public void showDiscardDialog() {
        // Cancel only closes; Continue calls completeWoundManager with true.
        showDialog("", "Wound orders not associated with a wound will be removed. Continue?", false, getString(R.string.cancel),
                getString(R.string.continue_string), null, (dialog, which) -> mPresenter.completeWoundManager(true));
    }

    @Override
    public void showWarningDialog() {
        showDialog("", "Every wound must be documented before the wound manager is completed.");
    }

    @Override
    public void exitWoundManager() {
        // When detached, getActivity is null and nothing happens, so no result is set; otherwise
        // the starting screen receives RESULT_OK.
        Activity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.complete, Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
