/*
 * Runs the medication search screen: the user types a query, the presenter fetches matching
 * lookups, and this fragment shows them and handles a tap on one. Setup order matters. Views are
 * bound in onCreateView. Then onViewCreated builds the presenter, whose onCreated sets the title,
 * hint, query listener and hidden progress bar. Only after that is the isEdit argument handed
 * over. A tapped result clears the query, then either returns to the previous screen with the
 * lookup (edit mode) or opens the add/edit form with it.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerView;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.utilities.SearchUtil;
import com.google.gson.Gson;

import java.util.List;

public class SearchMedicationFragment extends BaseFragment implements SearchMedicationView {

    @BindView(R2.id.supplies_recyclerview)
    RecyclerView mMedicationRecyclerView;

    @BindView(R2.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R2.id.supply_search)
    SearchView mSearchView;

    @BindString(R2.string.search_medication)
    String mSearchMedicationString;

    @BindString(R2.string.search_medications_here)
    String mSearchHint;

    /**
     * Created in onViewCreated; onResume and the click callback assume that has already run.
     */
    private SearchMedicationPresenter mPresenter;
    private MedicationLookupAdapter mMedicationLookupAdapter;

    public static SearchMedicationFragment getNewInstance(Bundle bundle) {
        SearchMedicationFragment fragment = new SearchMedicationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_entities, container, false);
        // Fills the @BindView and @BindString fields, which every later view call depends on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter = initPresenter();
        setPresenter(mPresenter);
        mPresenter.onCreated();
        // Runs after onCreated, so the presenter's edit flag stays false until this call.
        extractArgumentsToPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    private void extractArgumentsToPresenter() {

        Bundle bundle = getArguments();
        // Without arguments, the presenter keeps its default of forward navigation.
        if (bundle != null) {
            boolean isEdit = bundle.getBoolean("isEdit", false);
            mPresenter.extractArguments(isEdit);
        }
    }

    @Override
    public void setPageTitle() {
        setTitle(mSearchMedicationString);
    }

    @Override
    public void setAdapter(List<MedicationLookup> lookups) {
        // When no activity is returned, the new results are dropped and the previous list stays on
        // screen.
        if (getLifecycleActivity() != null) {
            // Each result set gets a fresh adapter and layout manager rather than an update to the
            // old list.
            mMedicationLookupAdapter = new MedicationLookupAdapter(lookups, getOnClickCallback());
            mMedicationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mMedicationRecyclerView.setAdapter(mMedicationLookupAdapter);
        }
    }

    @Override
    public void setQueryListener() {
        // Every query from the search view goes to the presenter, which fetches only for queries
        // longer than three characters.
        SearchUtil.generateSearchQuery(mSearchView, mPresenter::fetchMedicationLookups);
    }

    @Override
    public SearchMedicationPresenter initPresenter() {
        // Also stores the presenter in the field, so the assignment in onViewCreated sets the same
        // object.
        mPresenter = new SearchMedicationPresenter(this, new SearchMedicationModel(getContext()));
        return mPresenter;
    }

    public ObjectCallback<MedicationLookup> getOnClickCallback() {
        // Clears the query before navigating, so the search box is empty if the user comes back.
        return (MedicationLookup lookup) -> {
            mPresenter.resetSearchView();
            mPresenter.decideNavigation(lookup);
        };
    }

    @Override
    public void navigateBack(MedicationLookup lookup) {
        // Pops this screen, then hands the lookup to the hosting activity. That activity must
        // implement PatientManagerView, or the cast throws.
        getFragmentManager().popBackStack();
        ((PatientManagerView) getLifecycleActivity()).setMedicationForEditing(lookup);
    }

    @Override
    public void navigateForward(MedicationLookup lookup) {
        // Forward the values received by this screen to the next one
        Bundle arguments = getArguments();
        Bundle bundle = new Bundle();
        // Missing arguments give isEdit false and a null Feature. The lookup travels as a Gson
        // JSON string under supplyLookupObject.
        bundle.putBoolean("isEdit", arguments != null && arguments.getBoolean("isEdit", false));
        bundle.putString("supplyLookupObject", new Gson().toJson(lookup));
        bundle.putString("Feature", arguments != null ? arguments.getString("Feature") : null);
        navigateTo(AddEditMedicationFragment.class, bundle, "addEditMedicationFragment");
    }

    @Override
    public void setSearchHint() {
        mSearchView.setQueryHint(mSearchHint);
    }

    @Override
    public void resetSearchView() {
        mSearchView.setQuery("", false);
    }

    @Override
    public void showProgressBar(boolean showProgressBar) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
    }
}
