package com.dalmefen.woundcare.screen.new_wound_order;

import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

/** Data access of the new wound order screen. */
public class NewWoundOrderModel extends BaseModel {
    @Inject IWoundRepository mRepository;

    public NewWoundOrderModel() {
        Injector.get().inject(this);
    }
}
