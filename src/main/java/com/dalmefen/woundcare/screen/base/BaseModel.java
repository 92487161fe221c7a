/*
 * Gives each model the injected session store and context, plus helpers that read the patient
 * name, the later-visits flag and connectivity. Calling the session helpers before injection
 * throws NullPointerException.
 */
package com.dalmefen.woundcare.screen.base;

import android.content.Context;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.utilities.Utilities;

import javax.inject.Inject;

/** Model base: the session store and the application context, injected by the subclass. */
public class BaseModel {
    @Inject public IWoundSessionDatabase mSessionDatabase;
    @Inject public Context mContext;

    /**
     * An empty hook. BasePresenter.onDestroy calls it, so a subclass can release its resources
     * here.
     */
    public void onDestroy() {
    }

    public boolean hasInternet() {
        return Utilities.hasInternet(mContext);
    }

    public String getPatientName() {
        return mSessionDatabase.getPatientName();
    }

    public boolean isDocumentedInLaterVisits() {
        return mSessionDatabase.isDocumentedInLaterVisits();
    }
}
