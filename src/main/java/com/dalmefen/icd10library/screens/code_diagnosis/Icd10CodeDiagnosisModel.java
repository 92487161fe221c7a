/*
 * Fetches codes through the host's web service and keeps the filtered list in mResults for paging.
 * search chooses the plain lookup or the lower-codes lookup by whether upperLevel is set. It turns
 * the service's three outcomes into one success callback and one failure callback: being offline
 * becomes an OfflineException, and any error string becomes a plain Exception. hasResults reads
 * the list that onSuccess has just built.
 */
package com.dalmefen.icd10library.screens.code_diagnosis;

import android.content.Context;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.callbacks.Icd10ApiCallback;
import com.dalmefen.icd10library.models.callbacks.ObjectCallback;
import com.dalmefen.icd10library.models.callbacks.SimpleCallback;
import com.dalmefen.icd10library.models.error.OfflineException;
import com.dalmefen.icd10library.screens.Icd10Model;

import java.util.ArrayList;
import java.util.List;

public class Icd10CodeDiagnosisModel extends Icd10Model {

    public Icd10CodeDiagnosisModel(Context context) {
        super(context);
    }

    /**
     * Searches by term, or under upperLevel when it is set. Code searches and lower codes keep
     * billable codes only; a diagnosis search keeps every code.
     */
    public void search(String jobId, String term, boolean isCode, String upperLevel, SimpleCallback successCallback,
                       ObjectCallback<Throwable> failureCallback) {
        Icd10ApiCallback<List<CodeData>> callback = new Icd10ApiCallback<List<CodeData>>() {
            @Override
            public void onSuccess(List<CodeData> response) {
                // A fresh list is made on each success, so a repeated search replaces the results
                // rather than adding to them.
                mResults = new ArrayList<>();
                for (CodeData code : response) {
                    // Because && binds tighter than ||, a code is kept when it is billable, or
                    // when this is a diagnosis search without upperLevel. For example, a
                    // non-billable code in a code search, or in a lower-codes list, is dropped.
                    if (code.isBillable() || !isCode && upperLevel == null) {
                        mResults.add(code);
                    }
                }
                successCallback.onCallback();
            }

            @Override
            public void onFailure(String error) {
                failureCallback.onCallback(new Exception(error));
            }

            @Override
            public void onOffline(boolean forfeitLocal) {
                // forfeitLocal is ignored, so every offline report becomes the same failure.
                failureCallback.onCallback(new OfflineException());
            }
        };
        if (upperLevel == null) {
            mWebService.searchIcd10Code(mContext, jobId, term, isCode, callback);
        } else {
            mWebService.searchIcd10LowerCodes(mContext, jobId, upperLevel, term, isCode, callback);
        }
    }

    public boolean hasResults() {
        return !mResults.isEmpty();
    }
}
