/*
 * Shows the ICD-10 codes of one chapter and subcategory as a paged list. newInstance packs the job
 * id, chapter, subcategory and title into arguments. onViewCreated copies those arguments into
 * fields and then starts the presenter, whose search reads getChapter and getSubCategory. The
 * presenter hands the first page to init and later pages to updateData, and each delivered page
 * advances the inherited mPageCount so the next page request moves on. Scrolling to the end calls
 * loadMoreData, which asks the presenter for another page.
 */
package com.dalmefen.icd10library.screens.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.R2;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.Icd10Fragment;
import com.dalmefen.icd10library.screens.base.Presenter;
import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;
import com.dalmefen.icd10library.ui.SmartListView;

import java.util.List;

public class Icd10CodeResultsFragment extends Icd10Fragment implements Icd10ResultsView, SmartListView.SmartListListener {
    /**
     * Assigned by ButterKnife.bind in onCreateView; null before that.
     */
    @BindView(R2.id.icd10_category_list)
    SmartListView mCategoryListView;

    /**
     * Argument keys shared by newInstance and loadData; both must use the same strings.
     */
    public static final String SUB_CATEGORY = "subcategory";
    public static final String CHAPTER = "chapter";
    public static final String IS_BILLABLE = "isBillable";
    public static final String SUB_CATEGORY_TITLE = "subcategoryTitle";

    private int mSubCategory;
    private String mSubCategoryTitle;
    private int mChapter;
    private boolean mIsBillable;
    private Icd10ResultsPresenter mPresenter;

    //region Constructors & Initialization
    public static Icd10Fragment newInstance(String jobId, int subCategory, int chapter, String subCategoryTitle) {
        Icd10Fragment fragment = new Icd10CodeResultsFragment();
        Bundle args = new Bundle();

        args.putString("jobId", jobId);
        args.putInt(SUB_CATEGORY, subCategory);
        args.putInt(CHAPTER, chapter);
        args.putString(SUB_CATEGORY_TITLE, subCategoryTitle);
        // Always false when created through this factory.
        args.putBoolean(IS_BILLABLE, false);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_icd10_category_list, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @NonNull
    @Override
    protected Presenter initPresenter() {
        // Keeps a typed reference so later calls can reach Icd10ResultsPresenter methods such as
        // onLoadMoreData, while the base class receives it as a plain Presenter.
        mPresenter = new Icd10ResultsPresenter(this, new Icd10ResultsModel(getContext()));
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be copied before the presenter starts, because its search reads
        // getChapter and getSubCategory; Bundle.getInt yields 0 for a missing key. Relies on
        // initPresenter having already set mPresenter.
        loadData(getArguments());
        mPresenter.onViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    //endregion

    //region Icd10ResultsView methods
    @Override
    public void init(List<Icd10CategoryItem> listItems) {
        // Counting this first page before the adapter is set means the next loadMoreData asks for
        // the following page.
        mPageCount++;
        Icd10ListAdapter adapter = new Icd10ListAdapter(getContext(), listItems);
        // Row taps go to the presenter, which casts each item to CodeData.
        adapter.setOnRecordClickedListener(mPresenter::onCodeResultClicked);
        mCategoryListView.setAdapter(adapter);
        // Registered after the adapter is set, so page requests can only reach the presenter once
        // the first page is in place.
        mCategoryListView.setSmartListListener(this);
    }

    @Override
    public int getSubCategory() {
        return mSubCategory;
    }

    @Override
    public int getChapter() {
        return mChapter;
    }

    //endregion

    @Override
    public void updateData(List<Icd10CategoryItem> data) {
        // Appends to the existing rows instead of replacing the adapter, then advances the page
        // count for the next request.
        mCategoryListView.addNewData(data);
        mPageCount++;
    }

    private void loadData(Bundle args) {
        // With no arguments, every field keeps its default: 0, false or null.
        if (args != null) {
            mChapter = args.getInt(CHAPTER);
            mSubCategory = args.getInt(SUB_CATEGORY);
            mIsBillable = args.getBoolean(IS_BILLABLE);
            mSubCategoryTitle = args.getString(SUB_CATEGORY_TITLE);
        }
    }

    //region SmartListListener implementation
    @Override
    public void loadMoreData() {
       mPresenter.onLoadMoreData();
    }

    /**
     * Returns null: this list supplies no code text to search for.
     */
    @Override
    public String getCodeToSearch() { return null; }

    //endregion
}
