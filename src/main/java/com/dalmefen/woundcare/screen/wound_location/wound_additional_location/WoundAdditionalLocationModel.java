/*
 * Holds the wound database for the additional-location list, filled by the dependency injector.
 * The model declares no query methods of its own.
 */
package com.dalmefen.woundcare.screen.wound_location.wound_additional_location;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import javax.inject.Inject;

/** Data access of the additional wound location list. */
public class WoundAdditionalLocationModel extends BaseModel {
    @Inject IWoundDatabase mDatabase;

    public WoundAdditionalLocationModel() {
        Injector.get().inject(this);
    }
}
