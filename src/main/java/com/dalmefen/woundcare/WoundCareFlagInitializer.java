/*
 * Gets the web service and the session database from the injector as soon as it is constructed.
 * Injector.init must have run first. The getters hand these instances to WoundCare, and the
 * setters write visit flags straight through to the session database.
 */
package com.dalmefen.woundcare;

import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import javax.inject.Inject;

public class WoundCareFlagInitializer {

    @Inject
    IWoundWebService mWoundWebService;

    @Inject
    IWoundSessionDatabase mWoundSessionDatabase;

    public WoundCareFlagInitializer() {
        Injector.get().inject(this);
    }

    public IWoundWebService getWoundWebService() {
        return mWoundWebService;
    }

    public IWoundSessionDatabase getWoundSessionDatabase() {
        return mWoundSessionDatabase;
    }

    public void setVisitType(String value) {
        mWoundSessionDatabase.setVisitType(value);
    }

    public void setSubsequentVisit(boolean value) {
        mWoundSessionDatabase.setSubSequentVisit(value);
    }
}
