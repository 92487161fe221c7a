/*
 * Holds the wound database for the wound type list, filled by the dependency injector at
 * construction; it defines no other members.
 */
package com.dalmefen.woundcare.screen.wound_location.wound_type;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import javax.inject.Inject;

/** Data access of the wound type list. */
public class WoundTypeModel extends BaseModel {
    @Inject IWoundDatabase mDatabase;

    public WoundTypeModel() {
        Injector.get().inject(this);
    }
}
