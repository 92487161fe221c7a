package com.dalmefen.icd10library.screens.search;

import com.dalmefen.icd10library.models.Icd10SearchCriteria;
import com.dalmefen.icd10library.screens.Icd10Fragment;

/**
 * The activity that hosts the list fragments and takes the picked code.
 */
public interface Icd10SearchController {
    void newFragment(Icd10Fragment fragment, String tag);

    void removeFragment(Icd10Fragment fragment);

    void finishSearch(String formatCode, String shortDescription);

    Icd10SearchCriteria getSearchCriteria();
}
