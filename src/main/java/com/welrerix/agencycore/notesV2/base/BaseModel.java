/*
 * Base for models that need a Context to resolve string resources; onDestroy and onStop are empty
 * lifecycle hooks for subclasses to override.
 */
package com.welrerix.agencycore.notesV2.base;

import android.content.Context;

public class BaseModel {

    /*
     * =======================================
     * Member Variables/Constants
     * =======================================
     */

    protected Context mContext;

    /*
     * =======================================
     * Constructor(s)
     * =======================================
     */

    public BaseModel(Context context) {
        // Held for the model's whole lifetime, because getString resolves through it on every
        // call.
        mContext = context;
    }

    /*
     * =======================================
     * Public Methods
     * =======================================
     */

    public String getString(int keyResId){
        return mContext.getString(keyResId);
    }

    public void onDestroy(){
        // override as needed
    }

    public void onStop(){
        // override as needed
    }
}
