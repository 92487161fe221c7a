/*
 * Abstracts the network lookups the library needs; each one reports through an Icd10ApiCallback
 * instead of returning a value. The token parameter receives the job id from the models, and the
 * overloads split free-text search from browsing by category and sub category number.
 */
package com.dalmefen.icd10library.services.api;

import android.content.Context;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.callbacks.Icd10ApiCallback;

import java.util.List;

/**
 * ICD-10 look-ups, implemented by the host app.
 */
public interface Icd10WebService {
    void cancelApiCalls();

    void searchIcd10Code(Context context, String token, String searchText, boolean isCode, Icd10ApiCallback<List<CodeData>> callback);

    void searchIcd10LowerCodes(Context context, String token, String upperLevelCode, String searchText, boolean isCode, Icd10ApiCallback<List<CodeData>> callback);

    void searchIcd10Code(Context context, String token, int categoryId, int subCategoryId, Icd10ApiCallback<List<CodeData>> callback);
}
