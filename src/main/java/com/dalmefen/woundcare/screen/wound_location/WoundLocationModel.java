package com.dalmefen.woundcare.screen.wound_location;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the wound location screen. */
public class WoundLocationModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IManagedRealm mManagedRealm;
    @Inject ILookupDatabase mLookupDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;

    public WoundLocationModel() {
        Injector.get().inject(this);
    }
}
