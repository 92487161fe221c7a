package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;

/** Prepares the file the signature is saved to, then the field to draw it in. */
public class PhysicianOrderSignaturePresenter extends BasePresenter {
    private final PhysicianOrderSignatureView mView;

    public PhysicianOrderSignaturePresenter(PhysicianOrderSignatureView view, PhysicianOrderSignatureModel model) {
        super(view, model);
        mView = view;
    }

    @Override
    public void onCreated() {
        mView.createFilePath();
        mView.initSignatureField();
    }
}
