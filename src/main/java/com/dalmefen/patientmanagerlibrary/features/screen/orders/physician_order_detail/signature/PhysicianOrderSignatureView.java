/*
 * Two setup calls the presenter makes when the screen is created: first preparing the output file
 * path, then the signature field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import com.dalmefen.patientmanagerlibrary.base.BaseView;

public interface PhysicianOrderSignatureView extends BaseView {
    void createFilePath();

    void initSignatureField();
}
