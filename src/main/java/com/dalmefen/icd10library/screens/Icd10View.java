package com.dalmefen.icd10library.screens;

import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.screens.base.BaseView;

import java.util.List;

/**
 * A list screen hosted by the search activity: paging state, its job and the way back.
 */
public interface Icd10View extends BaseView {
    String getCodeToSearch();

    boolean isCodeSearch();

    int getPageSize();

    boolean isListEnd();

    int getPageCount();

    void setIsListEnd(boolean isFull);

    String getJobId();

    void resetPageCount();

    void finish();

    void navigateToFinish(String code, String description);

    void updateData(List<Icd10CategoryItem> items);
}
