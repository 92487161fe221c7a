/*
 * Lists what the search screen's presenter needs: the text, focus and contents of the two input
 * fields, the description panel, the job id and criteria. It also covers the three ways to leave:
 * category browsing, a code or diagnosis search, or going back with the criteria.
 */
package com.dalmefen.icd10library.screens.search;

import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.screens.base.BaseView;

public interface Icd10SearchView extends BaseView {
    String getDiagnosisSearch();

    String getCodeSearch();

    String getJobId();

    void setDescriptionHeadingText(String text);

    void setShortDescriptionText(String text);

    void setDescriptionLayoutVisibility(boolean visible);

    Icd10SearchCriteria getSearchCriteria();

    void requestDiagnosisFocus();

    void requestCodeFocus();

    void setDiagnosisSearchText(String text);

    void setCodeSearchText(String text);

    void navigateToSearchCategory();

    void navigateToSearchCodeOrDiagnosis(String searchTerm);

    void navigateBackToOasis(Icd10SearchCriteria criteria);

    boolean isFromOasis();
}
