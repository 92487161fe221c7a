/*
 * Extends the list view contract with first-page setup and the chapter and range numbers that the
 * results search needs.
 */
package com.dalmefen.icd10library.screens.results;

import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.Icd10View;

import java.util.List;

public interface Icd10ResultsView extends Icd10View {
    void init(List<Icd10CategoryItem> listItems);

    int getSubCategory();

    int getChapter();
}
