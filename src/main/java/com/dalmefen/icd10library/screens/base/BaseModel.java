/*
 * Holds the Context that models use for resources; onDestroy is an empty hook for subclasses to
 * override.
 */
package com.dalmefen.icd10library.screens.base;

import android.content.Context;

public class BaseModel {
    protected Context mContext;

    public BaseModel(Context context) {
        mContext = context;
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }

    public void onDestroy() {
    }
}
