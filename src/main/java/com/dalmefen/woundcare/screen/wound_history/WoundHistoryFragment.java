/*
 * Shows the wound history list in a RecyclerView with pull-to-refresh, and lets the user open a
 * wound's details or reactivate it. User actions (swipe, item click, reactivate click, dialog
 * confirm) go to WoundHistoryPresenter, which answers through the IWoundHistoryView methods to set
 * the list, toggle the refresh indicator, show dialogs or start activities. The presenter is built
 * in onCreateView and released in onDestroy, and each onResume asks it to refresh, so the list
 * reloads whenever the screen comes back. Every setWoundHistoryList call builds a new adapter over
 * the Realm results it receives.
 */
package com.dalmefen.woundcare.screen.wound_history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentActivity;
import com.dalmefen.woundcare.screen.wound_history.history_adapters.WoundHistoryListAdapter;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WoundHistoryFragment extends BaseFragment implements IWoundHistoryView,
        IWoundHistoryItemClickListener,
        IReactivateWoundListener {
    /**
     * Intent extra keys written by navigateToWoundHistoryDetails.
     */
    public static final String WOUND_HISTORY_ITEM_ID = "woundHistoryItemId";
    public static final String WOUND_NOTE_ID = "woundNoteId";
    @BindView(R.id.lv_wound_history) RecyclerView mWoundHistoryListView;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_no_current_wound_history) TextView mNoCurrentWoundHistoryText;
    @BindString(R.string.later_visit_cannot_reactivate) String mLaterVisitCannotReactivate;
    @BindString(R.string.no_wound_order_cannot_reactivate) String mNoWoundOrderCannotReactivate;
    private WoundHistoryListAdapter mAdapter;
    private WoundHistoryPresenter mPresenter;
    private List<String> mWoundStatusReasonItems;
    /**
     * Saved in onAttach and used for the layout manager, adapter and detail intent; it is null
     * until the fragment is attached.
     */
    private Context mContext;
    private Dialog mDialog;
    private List<String> mReactivateReason;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Orientation is locked before the layout is inflated and the presenter created.
        lockScreenOrientation();
        View view = inflater.inflate(R.layout.activity_wound_history, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created after binding because init() and onViewCreated rely on the
        // bound views.
        mPresenter = new WoundHistoryPresenter(this, new WoundHistoryModel());

        init();
        mPresenter.onViewCreated();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private void init() {
        // A swipe runs the same presenter refresh that onResume triggers.
        mSwipeRefreshLayout.setOnRefreshListener(mPresenter::onRefresh);
    }

    private void prepareRecycleView(RealmResults<WoundsHistoryModel> woundHistoryList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        mWoundHistoryListView.setLayoutManager(linearLayoutManager);
        mAdapter = new WoundHistoryListAdapter(mContext, woundHistoryList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnReactivateWoundListener(this);
        mWoundHistoryListView.setAdapter(mAdapter);

        // The empty-state text is shown only when the list has no rows; a size of 0 makes it
        // visible and hides nothing else.
        if (woundHistoryList.size() > 0) {
            showNoCurrentWoundsText(false);
        } else {
            showNoCurrentWoundsText(true);
        }

        // The adapter is new at this point, so this simply asks the list to draw the fresh data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoCurrentWoundsText(boolean show) {
        mNoCurrentWoundHistoryText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void navigateToWoundHistoryDetails(WoundsHistoryModel woundsHistoryModel) {
        Intent intent = new Intent(mContext, WoundHistoryDetailsActivity.class);
        // Both extras carry the same value, the latest wound note id of the clicked item.
        intent.putExtra(WoundHistoryFragment.WOUND_HISTORY_ITEM_ID,
                woundsHistoryModel.getLatestWoundNoteId());
        intent.putExtra(WoundHistoryFragment.WOUND_NOTE_ID,
                woundsHistoryModel.getLatestWoundNoteId());
        startActivity(intent);
    }

    @Override
    public void setWoundHistoryList(RealmResults<WoundsHistoryModel> woundHistoryModelList) {
        prepareRecycleView(woundHistoryModelList);
    }

    @Override
    public void onWoundHistoryItemClick(WoundsHistoryModel woundsHistoryModel) {
        mPresenter.onWoundHistoryItemClick(woundsHistoryModel);
    }

    @Override
    public void onReactivateWoundClick(WoundsHistoryModel woundsHistoryModel) {
        mPresenter.onReactivateWoundClicked(woundsHistoryModel);
    }

    @Override
    public void showReactivateWoundDialog(WoundsHistoryModel woundsHistoryModel) {
        // getContext() is null once the fragment is detached; the dialog is skipped then.
        if (getContext() != null) {
            mDialog = new Dialog(getContext());
            mDialog.setContentView(R.layout.reactivate_wound);
            Spinner spinnerReason = mDialog.findViewById(R.id.reasonSpinnerId);
            TextView reactivateText = mDialog.findViewById(R.id.reactivateTextId);
            // Rebuilt each time the dialog opens; the order of these entries fixes the reason
            // codes sent below.
            mReactivateReason = new ArrayList<>();
            mReactivateReason.add("Inactivated in Error");
            mReactivateReason.add("Recurrent Pressure Injury");
            mReactivateReason.add("New Wound Orders Received");

            mDialog.show();

            spinnerReason.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout
                    .simple_list_item_1, mReactivateReason));
            reactivateText.setOnClickListener(view -> {
                // The reason code is the spinner position plus one, so "Inactivated in Error" at
                // position 0 is sent as 1 and "New Wound Orders Received" at position 2 as 3.
                mPresenter.onReactivateClicked(woundsHistoryModel.getWoundSubTypeId(),
                        spinnerReason.getSelectedItemPosition() + 1,
                        woundsHistoryModel.getLatestWoundNoteId());
                // The dialog closes only after the choice has been handed to the presenter.
                mDialog.dismiss();
            });
        }
    }

    @Override
    public void navigateToReactivateDocumentActivity(int woundSubTypeId,
                                                     int woundReason,
                                                     String woundNoteId) {
        // Uses the hosting activity, not the saved context, as the intent's origin.
        Intent reactivateWound = new Intent(getActivity(), ReactivateDocumentActivity.class);
        reactivateWound.putExtra("woundSubtypeId", woundSubTypeId);
        reactivateWound.putExtra("woundReasonSelected", woundReason);
        reactivateWound.putExtra("woundNoteId", woundNoteId);
        startActivity(reactivateWound);
    }

    @Override
    public void showNoWoundOrderCannotReactivateDialog() {
        // Shown with an empty title and the bound string as the message.
        showDialog("", mNoWoundOrderCannotReactivate);
    }

    @Override
    public void showLaterVisitCannotReactivateDialog() {
        showDialog("", mLaterVisitCannotReactivate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView has already
        // called onViewCreated.
        mPresenter.onRefresh();
    }
}
