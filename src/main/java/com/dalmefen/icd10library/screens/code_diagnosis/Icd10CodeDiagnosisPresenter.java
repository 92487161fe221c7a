/*
 * Drives the code and diagnosis list. When the view is created it reads the term from the search
 * criteria and the search kind from the view, then runs the model's search. It then shows either
 * the first page or a dialog whose OK closes the screen. Later pages come from the model's
 * paginate, which receives setIsListEnd as a callback. A tap is routed by billability: it opens
 * lower codes, shows a questionable-code warning, or makes the final pick.
 */
package com.dalmefen.icd10library.screens.code_diagnosis;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.error.OfflineException;
import com.dalmefen.icd10library.screens.base.BasePresenter;

public class Icd10CodeDiagnosisPresenter extends BasePresenter {
    private final Icd10CodeDiagnosisListFragment mView;
    private final Icd10CodeDiagnosisModel mModel;

    public Icd10CodeDiagnosisPresenter(Icd10CodeDiagnosisListFragment view, Icd10CodeDiagnosisModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
        String term = mView.getSearchCriteria().getTerm();
        boolean isCode = mView.isCodeSearch();
        mView.showLoading(true);
        mModel.search(mView.getJobId(), term, isCode, mView.getCodeToSearch(), () -> {
            mView.showLoading(false);
            // An empty result after filtering counts as no match; for example, a code search whose
            // hits are all non-billable ends here.
            if (!mModel.hasResults()) {
                showErrorAndFinish(isCode ? "Sorry, No results found for " + term + ". Please try a different term or code."
                        : "Sorry, No diagnosis matches \"" + term + "\". Please check your spelling or try a related term.");
            } else {
                mView.init(mModel.paginate(mView.getPageCount(), mView.getPageSize(), mView::setIsListEnd));
            }
        }, e -> {
            mView.showLoading(false);
            // Only the offline case shows the exception's own message; every other failure gets a
            // generic text.
            showErrorAndFinish(e instanceof OfflineException ? e.getMessage() : "Failed to search. Please try again later.");
        });
    }

    private void showErrorAndFinish(String message) {
        // Finishing on OK keeps an empty or failed list from staying on screen.
        mView.showDialog(mModel.getString(R.string.error), message, false, null, mModel.getString(R.string.ok), null,
                (dialog, which) -> mView.finish());
    }

    /**
     * A non-billable code opens its lower codes; a billable one is returned unless it is a
     * questionable code.
     */
    public void onCodeClicked(Icd10CategoryItem item) {
        // The cast assumes every row is a CodeData, and any other item type throws
        // ClassCastException.
        CodeData code = (CodeData) item;
        if (!code.isBillable()) {
            // The code's Level1 becomes the upper level for the next search.
            mView.navigateToLowerCodes(code.getLevel1());
        } else if (mModel.isQuestionableIcd10Error(code)) {
            // Shows the warning and stays on the list, so another code can be picked.
            mView.showDialog(mModel.getString(R.string.error), mModel.getString(R.string.pdgm_questionable_icd_error));
        } else {
            mView.navigateToFinish(code.getFormatCode(), code.getShortDescription());
        }
    }

    public void onLoadMoreData() {
        // Once the list end has been flagged, further scroll requests do nothing.
        if (!mView.isListEnd()) {
            mView.updateData(mModel.paginate(mView.getPageCount(), mView.getPageSize(), mView::setIsListEnd));
        }
    }
}
