/*
 * Drives the results screen. It starts a search with the view's job id, chapter and subcategory,
 * then pulls pages out of the model and pushes them to the view. The model signals the list end
 * through a callback into setIsListEnd, and onLoadMoreData checks that flag before asking for
 * more.
 */
package com.dalmefen.icd10library.screens.results;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.base.BasePresenter;

import java.util.List;

public class Icd10ResultsPresenter extends BasePresenter {
    private Icd10ResultsView mView;
    private Icd10ResultsModel mModel;

    //region Icd10ResultsPresenter() Constructor
    public Icd10ResultsPresenter(Icd10ResultsView view, Icd10ResultsModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    //endregion

    public void onViewCreated() {
        mView.showLoading(true);
        mModel.search( mView.getJobId(), mView.getChapter(), mView.getSubCategory(), () -> {
            // Paged with the view's page count as it stands before init increments it.
            List<Icd10CategoryItem> pageData = mModel.paginate(mView.getPageCount(), mView.getPageSize(), isEnd -> mView.setIsListEnd(isEnd));
            mView.init(pageData);
            mView.showLoading(false);
        }, e -> {
            mView.showLoading(false);
            // The dialog's positive button finishes the view, so a failed search leaves the
            // screen.
            mView.showDialog(mModel.getString(R.string.error), "Failed to search. Please try again later.", false, null, mModel.getString(R.string.ok), null, (dialog, which) -> mView.finish());
        });
    }

    //region onCodeResultClicked(Icd10CategoryItem codeItem)
    public void onCodeResultClicked(Icd10CategoryItem codeItem) {
        // Assumes every list item is a CodeData; any other type throws ClassCastException here.
        CodeData code = (CodeData) codeItem;
        if(mModel.isQuestionableIcd10Error(code)) {
            // A questionable code shows an error and does not navigate.
            mView.showDialog(mModel.getString(R.string.error), mModel.getString(R.string.pdgm_questionable_icd_error));
        } else {
            mView.navigateToFinish(code.getFormatCode(), code.getShortDescription());
        }
    }

    //endregion

    public void onLoadMoreData() {
        if(!mView.isListEnd()) {
            List<Icd10CategoryItem> pageData =  mModel.paginate(mView.getPageCount(), mView.getPageSize(), isEnd -> mView.setIsListEnd(isEnd));
            mView.updateData(pageData);
        }
    }
}
