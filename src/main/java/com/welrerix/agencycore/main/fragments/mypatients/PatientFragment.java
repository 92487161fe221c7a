/*
 * Shows the patient list screen and acts as the view half of a presenter pair. The fragment
 * implements PatientView, and the PatientPresenter it creates drives a PatientModel. A refresh
 * first fetches from the web service, then reads the local database and pushes the list, the
 * timestamp and the loading state back here. Search text changes and row clicks go through the
 * presenter and come back as applyFilter and navigateToPatientProfile. Injection and view binding
 * happen in onCreateView before the presenter exists, and initRecyclerView must run before the
 * presenter's first refresh, because that refresh's callbacks fill mAdapter. While resumed, the
 * fragment listens for connectivity changes.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.main.fragments.mypatients.list.PatientAdapter;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientFragment extends BaseFragment implements PatientView, Observer, SearchView.OnQueryTextListener {

    /**
     * Created in onCreateView and cleared in onDestroy, after it has been told to destroy its
     * model.
     */
    private PatientPresenter mPresenter;

    @BindView(R.id.patient_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.patient_search)
    SearchView mSearchView;

    @BindView(R.id.no_patients_found)
    TextView mNoPatientsFoundText;

    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.timestamp_patient)
    TextView mLastUpdatedText;


    private PatientAdapter mAdapter;
    /**
     * A new receiver is made on each onResume, and the same instance must be handed to
     * unregisterReceiver in onPause.
     */
    private NetworkConnectionBroadcastReceiver mNetworkChangeReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patient, container, false);
        CoreApplication.get(getActivity())
                .getAppComponent()
                .inject(this);
        // Fills every @BindView field from the inflated layout; all later view access depends on
        // this having run.
        ButterKnife.bind(this, view);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_PATIENT_FRAGMENT);
        setHasOptionsMenu(true);
        // The model reads the user and agency ids from preferences in its constructor, so the user
        // must already be stored.
        mPresenter = new PatientPresenter(this, new PatientModel(getActivity()));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.my_patients);

        // Phones are locked to portrait, while tablets keep rotation.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initRecyclerView();
        // Starts the first refresh, which at once clears the search view and shows the spinner, so
        // the views and adapter must already be set up.
        mPresenter.onViewCreated();
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.patient_menu, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.logAnalyticEvent("Patients List", getActivity());
        mNetworkChangeReceiver = new NetworkConnectionBroadcastReceiver();
        // Connectivity broadcasts reach the receiver only between onResume and onPause.
        getActivity().registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver's shared observable calls update on this fragment; it is removed in onPause
        // so a paused fragment gets no updates.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mNetworkChangeReceiver);
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeated call harmless; destroying the presenter marks the model
        // destroyed, so late web callbacks do nothing.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The refresh item takes the same path as pull-to-refresh; true is returned for every
        // item, including those passed to super.
        if (item.getItemId() == R.id.patient_menu_refresh) {
            mPresenter.onRefreshClick();
        } else {
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void setPatientList(List<PatientData> patientList) {
        // Replaces the adapter's data and redraws all rows, so an empty list clears the screen.
        mAdapter.setPatientList(patientList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void applyFilter(String query) {
        // Filtering happens inside the adapter; the whole list is redrawn after each change.
        mAdapter.applyFilter(query);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLastUpdateTimeStamp(String lastUpdatedTS) {
        mLastUpdatedText.setText(lastUpdatedTS);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Drives the swipe-refresh spinner, so a refresh started from the menu also shows it.
        mSwipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showToast(String message) {
        Toasty.info(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToPatientProfile(PatientData patient) {

        // Builds the JSON string passed as the "PatientObj" extra; the name is formatted as last,
        // first, initial, e.g. "Doe, Jane A " with a trailing space. If put throws, the intent
        // still starts with whatever was added.
        JSONObject obj = new JSONObject();
        try {
            obj.put("Id", patient.getID());
            obj.put("PatientName", String.format("%s, %s %s ", patient.getLastName(), patient.getFirstName(), patient.getMiddleInitial()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), PatientProfileActivity.class);
        intent.putExtra("PatientObj", obj.toString());
        startActivity(intent);

    }

    private void initRecyclerView() {
        mAdapter = new PatientAdapter(getActivity());
        // Row clicks go to the presenter, which calls back navigateToPatientProfile.
        mAdapter.setItemClickListener(mPresenter::onPatientClick);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        // There is no submit action; filtering runs on each text change through onQueryTextChange.
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setQueryHint(getResources().getString(R.string.search_patients));

        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayout);
        mRecyclerView.setAdapter(mAdapter);
        // Pulling down runs the same refresh as the menu item.
        mSwipeRefreshLayout.setOnRefreshListener(mPresenter::onRefreshClick);
    }

    private void makeLists() {
        Utilities.crashlyticsLog(Log.INFO, "patientList", null);
        // The message is chosen by the connectivity at the moment it is shown.
        mNoPatientsFoundText.setText(Utilities.hasInternet(getActivity()) ? "No patients found" : "No patients found offline");
        mNoPatientsFoundText.setVisibility(View.VISIBLE);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Runs on each notification from the connectivity observable: it updates the offline
        // header, posts offline events under the upload tag and rebuilds the options menu.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters the list; returning true marks the change as handled.
        mPresenter.onSearchFilterChange(newText);
        return true;
    }

    @Override
    public void clearSearchView() {
        // Only a non-empty query is reset; setting the text fires onQueryTextChange with "", which
        // clears the adapter filter through the presenter.
        if (!mSearchView.getQuery().toString().isEmpty()) {
            mSearchView.setQuery("", true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }
}
