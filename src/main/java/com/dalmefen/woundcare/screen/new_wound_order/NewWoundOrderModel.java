/*
 * Passes order-type loading and order saving straight to the injected wound repository and adds no
 * logic of its own. Callbacks are handed through unchanged.
 */
package com.dalmefen.woundcare.screen.new_wound_order;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import java.util.List;

import javax.inject.Inject;

public class NewWoundOrderModel extends BaseModel {
    @Inject IWoundRepository mRepository;

    public NewWoundOrderModel() {
        // Fields are injected here, so mRepository is set before either method can be called.
        Injector.get().inject(this);
    }

    public void getOrderTypes(ObjectCallback<List<OrderType>> onSuccess, ObjectCallback<Throwable> onError) {
        mRepository.getNewWoundOrder(onSuccess, onError);
    }

    public void addOrders(List<OrderType> orders, SimpleCallback onSuccess, ObjectCallback<Throwable> onError) {
        mRepository.addWoundOrder(orders, onSuccess, onError);
    }
}
