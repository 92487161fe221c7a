/*
 * Shows either the chapter list or one chapter's code ranges, chosen by the tag stored in its
 * arguments, using items the model reads synchronously. Tapping a chapter pushes a new instance of
 * this fragment with SUBCATEGORY and the chapter's key. Tapping a code range pushes the code
 * results with the range's 1-based position and the chapter number. The model is created in
 * initPresenter during onCreate, so it is ready by onViewCreated. The whole list is built at once.
 */
package com.dalmefen.icd10library.screens.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.Record;
import com.dalmefen.icd10library.screens.Icd10Fragment;
import com.dalmefen.icd10library.screens.base.BasePresenter;
import com.dalmefen.icd10library.screens.base.Presenter;
import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;
import com.dalmefen.icd10library.screens.list.ListTag;
import com.dalmefen.icd10library.screens.results.Icd10CodeResultsFragment;
import com.dalmefen.icd10library.ui.SmartListView;

import java.util.List;

/**
 * Browses the chapters (CATEGORY) or one chapter's code ranges (SUBCATEGORY); a code range opens
 * the code results.
 */
public class Icd10CategoryFragment extends Icd10Fragment implements SmartListView.SmartListListener {
    private static final String TAG = "tag";
    private static final String CHAPTER = "chapter";

    private Icd10CategoryModel mModel;
    private List<Icd10CategoryItem> mItems;

    /**
     * The public entry stores no chapter, which suits only CATEGORY; a SUBCATEGORY list built here
     * would also pass null to the model and so list the chapters.
     */
    public static Icd10Fragment newInstance(String jobId, ListTag tag) {
        return newInstance(jobId, tag, null);
    }

    private static Icd10Fragment newInstance(String jobId, ListTag tag, String chapter) {
        Icd10Fragment fragment = new Icd10CategoryFragment();
        Bundle args = new Bundle();
        args.putString(JOB_ID, jobId);
        args.putString(TAG, tag.name());
        args.putString(CHAPTER, chapter);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected Presenter initPresenter() {
        mModel = new Icd10CategoryModel(getContext());
        return new BasePresenter(this, mModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icd10_category_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String chapter = getArguments().getString(CHAPTER);
        // CATEGORY passes null, so the model returns every chapter; SUBCATEGORY passes the stored
        // chapter key and gets that chapter's sorted code ranges.
        mItems = mModel.getItems(ListTag.valueOf(getArguments().getString(TAG)) == ListTag.CATEGORY ? null : chapter);
        SmartListView listView = view.findViewById(R.id.icd10_category_list);
        Icd10ListAdapter adapter = new Icd10ListAdapter(getContext(), mItems);
        adapter.setOnRecordClickedListener(item -> {
            if (item instanceof Record) {
                // The range's index in mItems plus one is its sub category number, so the third
                // range gives 3. The chapter key is trimmed and parsed as an int, and a key that
                // is not a plain number throws NumberFormatException here.
                newFragment(Icd10CodeResultsFragment.newInstance(getJobId(), mItems.indexOf(item) + 1,
                        Integer.parseInt(chapter.trim()), item.getKey()), "results");
            } else {
                // The back-stack tag is the lowercase enum name, that is subcategory.
                newFragment(newInstance(getJobId(), ListTag.SUBCATEGORY, item.getKey()), ListTag.SUBCATEGORY.toString().toLowerCase());
            }
        });
        listView.setSmartListListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * The whole list is shown at once, so there is never a further page to fetch.
     */
    @Override
    public void loadMoreData() {
    }
}
