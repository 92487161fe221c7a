/*
 * Runs a search through its presenter when its view is created and shows the first page, then asks
 * the presenter for the next page each time the list view calls loadMoreData. The same class also
 * serves the lower codes of a non-billable code: navigateToLowerCodes pushes a new instance whose
 * arguments carry that upper-level code, which getCodeToSearch hands to the presenter. The
 * presenter is made in onCreate, the list view is found in onCreateView, and onViewCreated calls
 * resetPageCount before starting the search.
 */
package com.dalmefen.icd10library.screens.code_diagnosis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.Icd10Fragment;
import com.dalmefen.icd10library.screens.base.Presenter;
import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;
import com.dalmefen.icd10library.ui.SmartListView;

import java.util.List;

/**
 * Codes matching the criteria's term (code or diagnosis search), or the lower codes under one
 * upper-level code, a page at a time.
 */
public class Icd10CodeDiagnosisListFragment extends Icd10Fragment implements SmartListView.SmartListListener {
    private static final String UPPER_LEVEL = "upperLevel";

    private SmartListView mListView;
    private Icd10CodeDiagnosisPresenter mPresenter;

    public static Icd10Fragment newInstance(String jobId) {
        return newInstance(jobId, null);
    }

    static Icd10Fragment newInstance(String jobId, String upperLevel) {
        Icd10Fragment fragment = new Icd10CodeDiagnosisListFragment();
        Bundle args = new Bundle();
        args.putString(JOB_ID, jobId);
        args.putString(UPPER_LEVEL, upperLevel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected Presenter initPresenter() {
        mPresenter = new Icd10CodeDiagnosisPresenter(this, new Icd10CodeDiagnosisModel(getContext()));
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icd10_category_list, container, false);
        mListView = view.findViewById(R.id.icd10_category_list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resetPageCount();
        mPresenter.onViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BasePresenter.onDestroy passes teardown on to the model.
        mPresenter.onDestroy();
    }

    @Override
    public String getCodeToSearch() {
        // Null for a plain search; it is set only for a lower-codes list.
        return getArguments().getString(UPPER_LEVEL);
    }

    void init(List<Icd10CategoryItem> items) {
        // Counts the first page as loaded; updateData counts each later page the same way, and the
        // presenter reads this count for its next paginate call.
        mPageCount++;
        // A new adapter is made on each init, so a repeated init replaces the rows rather than
        // adding to them.
        Icd10ListAdapter adapter = new Icd10ListAdapter(getContext(), items);
        adapter.setOnRecordClickedListener(mPresenter::onCodeClicked);
        mListView.setSmartListListener(this);
        mListView.setAdapter(adapter);
    }

    @Override
    public void updateData(List<Icd10CategoryItem> items) {
        mListView.addNewData(items);
        mPageCount++;
    }

    void navigateToLowerCodes(String upperLevel) {
        // Each lower level pushes another instance under the lowerCodes tag, carrying the same job
        // id.
        newFragment(newInstance(getJobId(), upperLevel), "lowerCodes");
    }

    @Override
    public void loadMoreData() {
        mPresenter.onLoadMoreData();
    }
}
