/*
 * Runs the category search through the web service and keeps only billable codes. search reports
 * through two optional callbacks. Success fires after the filtered list has replaced the inherited
 * mResults. Failure delivers a Throwable for either an error or an offline state.
 */
package com.dalmefen.icd10library.screens.results;

import android.content.Context;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.callbacks.Icd10ApiCallback;
import com.dalmefen.icd10library.models.callbacks.ObjectCallback;
import com.dalmefen.icd10library.models.callbacks.SimpleCallback;
import com.dalmefen.icd10library.models.error.OfflineException;
import com.dalmefen.icd10library.screens.Icd10Model;

import java.util.ArrayList;
import java.util.List;

public class Icd10ResultsModel extends Icd10Model {

    //region Icd10ResultsModel() Constructor
    public Icd10ResultsModel(Context context) {
        super(context);
    }

    //endregion

    public void search(String jobId, int chapter, int subCategory, SimpleCallback successCallback, ObjectCallback<Throwable> failureCallback ) {
        mWebService.searchIcd10Code(mContext, jobId, chapter, subCategory, new Icd10ApiCallback<List<CodeData>>() {
            @Override
            public void onSuccess(List<CodeData> response) {
                // Replaced with a fresh list on each success, so results never accumulate across
                // searches; a null response leaves it empty. For example, a response of three
                // codes of which two are billable leaves two entries.
                mResults = new ArrayList<>();

                if(response != null) {
                    for (CodeData code : response) {
                        if(code.isBillable()) {
                            mResults.add(code);
                        }
                    }
                }

                if (successCallback != null) {
                    successCallback.onCallback();
                }
            }

            @Override
            public void onFailure(String error) {
                if (failureCallback != null) {
                    // The error text is not passed on; callers see only a generic Exception.
                    failureCallback.onCallback(new Exception("call failed"));
                }
            }

            @Override
            public void onOffline(boolean forfeitLocal) {
                if (failureCallback != null) {
                    // Offline is reported as an OfflineException whatever forfeitLocal holds.
                    failureCallback.onCallback(new OfflineException());
                }
            }
        });
    }
}
