package com.dalmefen.woundcare.screen.wound_documentation;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the wound documentation screen. */
public class WoundDocumentationModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IDocumentDatabase mDocumentDatabase;
    @Inject IManagedRealm mManagedRealm;
    @Inject IActiveWoundDatabase mActiveWoundDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;

    public WoundDocumentationModel() {
        Injector.get().inject(this);
    }
}
