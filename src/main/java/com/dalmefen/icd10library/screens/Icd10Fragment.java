/*
 * Supplies the shared behaviour of search screens: on attach it binds to the hosting context,
 * which must implement Icd10SearchController, and forwards navigation, finishing and
 * search-criteria lookups to it. It also keeps paging state, a page counter and an end-of-list
 * flag, with a fixed page size of 20, for the view contract it implements.
 */
package com.dalmefen.icd10library.screens;

import android.content.Context;

import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.screens.base.BaseFragment;
import com.dalmefen.icd10library.screens.search.Icd10SearchController;

import java.util.List;

public abstract class Icd10Fragment extends BaseFragment implements Icd10View {

    protected static final String JOB_ID = "jobId";

    private static final int PAGE_SIZE = 20;

    private Icd10SearchController mController;

    protected int mPageCount;
    protected boolean mIsListEnd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than on the first forwarded controller call.
        if (!(context instanceof Icd10SearchController)) {
            throw new IllegalStateException("Your " + this.getClass().getName() + " must attach to a " + Icd10SearchController.class);
        }
        mController = (Icd10SearchController) context;
    }

    protected void newFragment(Icd10Fragment fragment, String tag) {
        mController.newFragment(fragment, tag);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    @Override
    public String getCodeToSearch() {
        return null;
    }

    @Override
    public boolean isCodeSearch() {
        return getSearchCriteria().isCode();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public boolean isListEnd() {
        return mIsListEnd;
    }

    @Override
    public int getPageCount() {
        return mPageCount;
    }

    @Override
    public void setIsListEnd(boolean isFull) {
        mIsListEnd = isFull;
    }

    /**
     * Reads the job id from the fragment arguments; a fragment created without arguments throws
     * NullPointerException here.
     */
    @Override
    public String getJobId() {
        return getArguments().getString(JOB_ID);
    }

    /**
     * Resets only the counter; the end-of-list flag keeps its value until setIsListEnd changes it.
     */
    @Override
    public void resetPageCount() {
        mPageCount = 0;
    }

    @Override
    public void finish() {
        mController.removeFragment(this);
    }

    @Override
    public void navigateToFinish(String code, String description) {
        mController.finishSearch(code, description);
    }

    /**
     * Empty by default, so a subclass must override it to show the items.
     */
    @Override
    public void updateData(List<Icd10CategoryItem> items) {
    }

    public Icd10SearchCriteria getSearchCriteria() {
        return mController.getSearchCriteria();
    }
}
