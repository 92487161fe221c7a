package com.dalmefen.icd10library.screens;

import android.content.Context;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.Icd10CategoryItem;
import com.dalmefen.icd10library.models.callbacks.ObjectCallback;
import com.dalmefen.icd10library.screens.base.BaseModel;
import com.dalmefen.icd10library.services.api.Icd10WebService;
import com.dalmefen.icd10library.services.dagger.Icd10Injector;
import com.dalmefen.icd10library.utility.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class Icd10Model extends BaseModel {

    private final static String IS_MEDICARE_PRIMARY_INSURANCE = "isMedicarePrimaryInsurance";
    private final static String REVISION_NUMBER = "revisionNumber";
    private final static Pattern PATTERN = Pattern.compile("^[A-Z][0-9][A-Z0-9](\\.[A-Z0-9]{1,4})?$");
    @Inject protected Icd10WebService mWebService;
    @Inject SharedPrefs mSharedPrefs;

    protected List<Icd10CategoryItem> mResults;

    public Icd10Model(Context context) {
        super(context);
        // Icd10Library.init must have run before this, or the injector has nothing to supply.
        Icd10Injector.get().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending web calls so that no result arrives after the model is gone.
        if (mWebService != null) {
            mWebService.cancelApiCalls();
        }
    }

    /**
     * Paginates data at user's request
     *
     * @param pageIndex        Main index used to access data
     * @param pageSize         number of data elements per page of load
     * @param endCheckCallback callback to notify the host that it no longer needs to monitor scrolling
     * @return A new list of paged data
     */
    public List<Icd10CategoryItem> paginate(int pageIndex, int pageSize, ObjectCallback<Boolean> endCheckCallback) {
        // Exclusive end of the requested page. With pageSize 20 and pageIndex 1 it is 40: 100
        // results give items 20 to 39, while 41 or fewer give items 20 to the end and tell the
        // callback to stop watching scrolling.
        int index = (pageSize * (pageIndex + 1));
        List<Icd10CategoryItem> newItems;

        if (index >= mResults.size() - 1) {
            // A start index past the list size throws from subList. Copying keeps the returned
            // page apart from later changes to mResults.
            newItems = new ArrayList<>(mResults.subList(pageIndex * pageSize, mResults.size()));
            endCheckCallback.onCallback(true);
        } else {
            newItems = new ArrayList<>(mResults.subList(pageIndex * pageSize, index));
        }
        return newItems;
    }

    /**
     * Checks to make sure Icd10 code is correct
     *
     * @param code Icd10 code to check
     * @return Whether provided code is correct or not
     */
    public boolean isValid(String code) {
        // Letter, digit, letter or digit, then an optional dot and one to four letters or digits.
        // "E11.9" passes, but "e11.9" and "E11." do not. A null code throws.
        return PATTERN.matcher(code).matches();
    }

    /**
     * Retrieves medicare/primary criteria.
     *
     * @return True if medicare/primary is applicable false otherwise
     */
    public boolean isMedicarePrimaryInsurance() {
        return mSharedPrefs.get().getBoolean(IS_MEDICARE_PRIMARY_INSURANCE, false);
    }

    /**
     * Gets Icd10 set version
     *
     * @return Icd10 set version
     */
    public int getRevisionNumber() {
        // Returns -1 when no revision is stored, which never meets the revision 4 check below.
        return mSharedPrefs.get().getInt(REVISION_NUMBER, -1);
    }

    /**
     * Checks for questionable icd10 error: no clinical grouping on a
     * Medicare/Primary claim with revision 4 or later.
     * @param codeData Icd10 Data to check
     * @return Whether or not checks are met for questionable Icd10 error
     */
    public boolean isQuestionableIcd10Error(CodeData codeData) {
        // Any NullPointerException raised inside these checks is logged and treated as false.
        try {
            return codeData != null
                    && codeData.getClinicalGrouping() <= 0
                    && isMedicarePrimaryInsurance()
                    && getRevisionNumber() >= 4;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
