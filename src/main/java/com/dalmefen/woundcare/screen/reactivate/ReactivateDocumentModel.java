package com.dalmefen.woundcare.screen.reactivate;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the wound reactivation screen. */
public class ReactivateDocumentModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;
    @Inject IManagedRealm mManagedRealm;

    public ReactivateDocumentModel() {
        Injector.get().inject(this);
    }
}
