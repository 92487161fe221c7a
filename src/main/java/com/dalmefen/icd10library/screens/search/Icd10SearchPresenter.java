/*
 * Drives the ICD-10 search screen. The view forwards user events here, and the presenter reads
 * input back from the view, checks it through the model, and tells the view what to show or where
 * to go. On creation it restores a code and description held in the view's search criteria. A
 * search either navigates to the code or diagnosis search or shows an error dialog. A finished
 * search writes the chosen code and description into that same criteria object before navigating
 * back.
 */
package com.dalmefen.icd10library.screens.search;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.screens.base.BasePresenter;
import com.dalmefen.icd10library.utility.Strings;

/**
 * Presenter class created to perform control logic for the ICD-10 search activity.
 */

public class Icd10SearchPresenter extends BasePresenter{
    /**
     * These are kept as the concrete view and model types so that screen-specific calls are
     * available; the same objects are also handed to the base class.
     */
    private Icd10SearchView mView;
    private Icd10SearchModel mModel;

    public Icd10SearchPresenter(Icd10SearchView view, Icd10SearchModel model) {
        super(view, model);

        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
        Icd10SearchCriteria searchCriteria = mView.getSearchCriteria();
        String formatCode = searchCriteria.getFormatCode();
        String shortDescription = searchCriteria.getShortDescription();

        // Both values must be present, and Strings also treats the literal text "null" as empty,
        // so partial criteria leave the description layout hidden.
        if (Strings.isNotNullOrEmpty(formatCode) && Strings.isNotNullOrEmpty(shortDescription)) {
            mView.setDescriptionHeadingText(formatCode);
            mView.setShortDescriptionText(shortDescription);
            mView.setDescriptionLayoutVisibility(true);
        }
    }

    public void onCodeSearchFocusChanged() {
        // Clear underlying edit text when user switches editor focus.
        mView.setDiagnosisSearchText("");
    }

    public void onDiagnosisSearchFocusChanged() {
        // Clear underlying edit text when user switches editor focus.
        mView.setCodeSearchText("");
    }

    public void onSearchCategoryClicked() {
        mView.dismissKeyboard();
        mView.navigateToSearchCategory();
    }

    public void onSearchButtonClick() {
        mView.dismissKeyboard();

        String codeSearch = mView.getCodeSearch();
        String diagnosisSearch = mView.getDiagnosisSearch();

        // Validate ANY ICD-10 code data was entered
        if (codeSearch.isEmpty() && diagnosisSearch.isEmpty()) {
            mView.showDialog(
                    mModel.getString(R.string.error),
                    "Please enter a diagnosis or code and click \"Search\" when you are finished.");

        } else {
            // Code text wins when both fields hold text; the focus handlers normally clear the
            // other field, so usually only one is set.
            boolean isCodeSearch = !codeSearch.isEmpty();
            String searchText = Strings.trimSpaces(isCodeSearch ? codeSearch : diagnosisSearch);

            if (isCodeSearch) {
                // Remove dangling periods that serve no purpose
                if (searchText.length() == 4 && searchText.endsWith(".")) {
                    searchText = searchText.replace(".", "");
                }

                // Validate the code format.
                if (mModel.isValid(searchText.trim().toUpperCase())) {
                    mView.navigateToSearchCodeOrDiagnosis(searchText);

                } else {
                    mView.showDialog(
                            mModel.getString(R.string.error),
                            "Your ICD-10 code is incorrectly formatted. Please try again.");
                }

            } else {
                mView.navigateToSearchCodeOrDiagnosis(searchText);
            }
        }
    }

    public void onFinishSearch(String formatCode, String shortDescription) {
        mView.setDescriptionHeadingText(formatCode);
        mView.setShortDescriptionText(shortDescription);
        mView.setDescriptionLayoutVisibility(true);

        Icd10SearchCriteria searchCriteria = mView.getSearchCriteria();
        searchCriteria.setFormatCode(formatCode);
        searchCriteria.setShortDescription(shortDescription);

        mView.navigateBackToOasis(searchCriteria);
    }
}
