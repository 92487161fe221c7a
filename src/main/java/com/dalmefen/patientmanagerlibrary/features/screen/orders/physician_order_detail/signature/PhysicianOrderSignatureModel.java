/*
 * Model for the physician-order signature screen; it adds nothing to BaseModel beyond passing the
 * context on.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;

public class PhysicianOrderSignatureModel extends BaseModel {
    public PhysicianOrderSignatureModel(Context context) {
        super(context);
    }
}
