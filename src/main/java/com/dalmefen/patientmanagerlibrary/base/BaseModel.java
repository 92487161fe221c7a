package com.dalmefen.patientmanagerlibrary.base;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Holds the context for string lookups. Subclasses override onDestroy to release what they hold.
 */
public class BaseModel {

    protected Context mContext;

    public BaseModel(Context context) {
        this.mContext = context;
    }

    /**
     * @param stringRes resource that needs to be turned to a string
     * @return the string associated with the resource id
     */
    public String getString(@StringRes int stringRes) {
        return mContext.getString(stringRes);
    }

    /**
     * Empty by default; it runs from BasePresenter.onDestroy.
     */
    public void onDestroy() {
    }
}
