package com.dalmefen.woundcare.screen.wound_location.nested_wound_type;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import javax.inject.Inject;

/** Data access of the nested wound type list. */
public class NestedWoundTypeModel extends BaseModel {
    @Inject IWoundDatabase mDatabase;

    public NestedWoundTypeModel() {
        Injector.get().inject(this);
    }
}
