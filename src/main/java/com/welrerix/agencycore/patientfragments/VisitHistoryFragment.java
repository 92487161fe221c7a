/*
 * Shows a patient's visit history as a paged list and lets the user open a note's PDF. onCreate
 * restores the patient JSON from the arguments. onCreateView builds a VisitHistoryPresenter, gives
 * it that JSON and the page window, and asks for the first page. The presenter answers through the
 * VisitHistoryView methods: showHistoryOfVisits replaces the adapter, onListScrolled appends a
 * page, and the rest set the empty label and the timestamp. Scrolling to the end raises mIndex,
 * writes it into the shared patient JSON and asks for the next page, with mLoadNextPage blocking
 * repeat requests until that page arrives.
 */
package com.welrerix.agencycore.patientfragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.schedule.PreviousNoteAdapter;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitHistoryFragment extends BaseFragment implements VisitHistoryView, Observer {

    /**
     * Bundle key for the patient JSON kept as text, used both for the fragment arguments and for
     * the saved state.
     */
    private static final String PATIENT_DETAILS_OBJECT = "patientDetailsObject";

    private VisitHistoryPresenter mPresenter;

    @BindView(R.id.no_visit_history)
    TextView    mNoHistory;

    @BindView(R.id.previous_notes_listview)
    RecyclerView mSmartListView;

    @BindView(R.id.header)
    RelativeLayout mHeader;

    @BindView(R.id.timestamp_visit_history)
    TextView mLastUpdatedTimeStamptextView;

    private PreviousNoteAdapter mPreviousNoteAdapter;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;

    /**
     * Page number sent to the presenter, starting at 0 and rising by one for each page fetched on
     * scroll; mCount is the page size.
     */
    private int mIndex =0;
    private int mCount = 20;

    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * Cleared when a next-page request goes out and set again in onListScrolled, so only one page
     * request is pending at a time.
     */
    private boolean mLoadNextPage =true;
    private boolean mMoreMessagesToLoad = true;

    private Unbinder mUnbinder;
    private JSONObject mPatientDetailsObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.visit_history_list, container, false);
        mUnbinder = ButterKnife.bind(this, fragmentView);

        // mContext was set in onCreate, which runs before onCreateView, so the presenter receives
        // the activity here.
        setPresenter(new VisitHistoryPresenter(this, mContext));
        try {
            // If the JSON cannot be read, the error is logged and setup goes on to request the
            // first page anyway.
            mPresenter.setArguments(mPatientDetailsObject);
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        mPresenter.setIndexAndCount(mIndex, mCount);
        mPresenter.onViewCreated();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static VisitHistoryFragment newInstance(JSONObject json_object){
        VisitHistoryFragment fragment = new VisitHistoryFragment();
        Bundle args = new Bundle();
        // Bundle has no JSONObject type, so the object is stored as text and parsed back by
        // tryRestorePatientDetailsObject.
        args.putString(PATIENT_DETAILS_OBJECT, json_object.toString());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Added here and removed in onDestroy, so the observer list stops holding the fragment
        // once it is destroyed.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        if (!Utilities.isTablet(getActivity()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Arguments take priority: when they are present, savedInstanceState is ignored. Both
        // sources hold the JSON under the same key.
        tryRestoreInfo(getArguments() != null ? getArguments() : savedInstanceState);

    }

    private void saveInfo(Bundle outState) {
        outState.putString(PATIENT_DETAILS_OBJECT, mPatientDetailsObject.toString());
    }

    private void tryRestoreInfo(final Bundle state) {
        if (state != null) {
            // A value already set through setPatientDetailsObject is kept rather than overwritten.
            if (mPatientDetailsObject == null) {
                mPatientDetailsObject = tryRestorePatientDetailsObject(state);
            }
        }
    }


    /**
     * Returns null when the key is missing, its text is empty, or the text is not valid JSON.
     */
    private JSONObject tryRestorePatientDetailsObject(Bundle state) {
        JSONObject patient_details_object = null;
        try {
            if (state != null) {
                String temp = state.getString(PATIENT_DETAILS_OBJECT);
                if (!Strings.isNullOrEmpty(temp)) {
                    patient_details_object = new JSONObject(temp);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return patient_details_object;
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        saveInfo(outState);
    }


    private void setUpTitle(){
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.previous_notes);
    }

    public void setPatientDetailsObject(JSONObject patientDetailsObject){
        this.mPatientDetailsObject = patientDetailsObject;
    }


    private void setUpVisitHistoryListView(){
        // onResume runs this every time, so each resume creates a new layout manager and adds
        // another scroll listener.
        mSmartListView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mContext);
        mSmartListView.setLayoutManager(mLayoutManager);
        mSmartListView.setItemAnimator(new DefaultItemAnimator());
        // The adapter can still be null here if no data has arrived yet; showHistoryOfVisits sets
        // the adapter on the list itself later.
        mSmartListView.setAdapter(mPreviousNoteAdapter);

        mSmartListView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                // Only scrolling down, where dy is positive, can trigger a page load.
                if(dy > 0)//check for scroll down
                {
                    mVisibleItemCount = mLayoutManager.getChildCount();
                    mTotalItemCount = mLayoutManager.getItemCount();
                    mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // True once the last item is on screen. For example, first visible 15 plus 5
                    // visible children is at least 20 items.
                    // Offline the stored list is already shown whole, so no further page is asked.
                    if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                        if(mLoadNextPage && mMoreMessagesToLoad && Utilities.hasInternet(mContext)){

                            // Cleared before the request so that scroll events arriving before the
                            // page lands do not request it again.
                            mLoadNextPage = false;
                            mIndex++;

                            //Update the patient details object to have index
                            try {
                                // The page number is written into the patient JSON shared with the
                                // presenter, so the new index goes out with the next request.
                                mPatientDetailsObject.put("index", mIndex);
                                mPresenter.setArguments(mPatientDetailsObject);
                            } catch (JSONException e) {
                                Utilities.crashlyticsLogException(mContext, e);
                                e.printStackTrace();
                            }

                            //Set the index and count
                            mPresenter.setIndexAndCount(mIndex, mCount);
                            mPresenter.onScroll();
                        }
                    }
                }
            }
        });
    }

    private void onPreviousNoteSelected(PreviousNote previousNote) {
        mPresenter.showPDF(previousNote);
    }

    private void setUpOfflineStatusBar(){
        Utilities.showOrHideOfflineIndicator(mContext, mHeader, false);
    }

    private void setPresenter(VisitHistoryPresenter presenter){
        super.setPresenter(presenter);
        this.mPresenter = presenter;
    }


    @Override
    public void onResume(){
        super.onResume();
        setUpTitle();
        setUpOfflineStatusBar();
        setUpVisitHistoryListView();
    }

    @Override
    public void showHistoryOfVisits(List<PreviousNote> listOfVisitHistory) {
        // Each call replaces the whole list with a new adapter; later pages are appended through
        // onListScrolled instead.
        mPreviousNoteAdapter = new PreviousNoteAdapter(mContext, listOfVisitHistory);
        if (mSmartListView != null) {
            mSmartListView.setAdapter(mPreviousNoteAdapter);
        }

        // Tapping a row asks the presenter for that note's PDF.
        mPreviousNoteAdapter.setOnItemClickListener(this::onPreviousNoteSelected);
    }

    @Override
    public void updateLastUpdatedTimeStamp(String timeStamp) {
        if(mLastUpdatedTimeStamptextView != null) {
            mLastUpdatedTimeStamptextView.setText("Last Updated at " + timeStamp);
        }
    }

    @Override
    public void showNoHistoryAvailable(boolean isHistoryAvailable) {
        if(mNoHistory != null) {
            // The label shows only when the flag is true and the adapter is missing or empty. For
            // example, a true flag with 3 rows in the adapter gives GONE.
            mNoHistory.setVisibility((isHistoryAvailable &&
                    (mPreviousNoteAdapter == null || mPreviousNoteAdapter.getItemCount() == 0)) ? View
                    .VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAlert(String message){
        Utilities.showAlert(mContext, message);
    }


    @Override
    public void onListScrolled(List<PreviousNote> listOfVisitHistory) {
        // Requires that showHistoryOfVisits has already created the adapter.
        mPreviousNoteAdapter.addAll(listOfVisitHistory);
        mPreviousNoteAdapter.notifyDataSetChanged();
        // Allows the next scroll to the end to request another page.
        mLoadNextPage = true;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Undoes the registration made in onCreate. unbind nulls the bound views, which is why the
        // view callbacks check them for null.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        if(mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @Override
    public void update(Observable o, Object arg) {

    }
}
