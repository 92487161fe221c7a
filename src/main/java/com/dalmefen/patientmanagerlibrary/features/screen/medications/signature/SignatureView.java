/*
 * Screen operations the signature presenter drives: title and ink-listener setup, encoding the
 * drawn signature, alerts for a missing signature and for creating orders, and the navigation
 * targets chosen after signing.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import android.os.Bundle;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.Medication;

import java.util.List;

public interface SignatureView extends BaseView {
    void setPageTitle();

    void navigateBack();

    void addInkListener();

    void encodeBitmap();

    void showSignatureAlert();

    void showCreateOrderAlert();

    void navigateToOrders(List<Medication> medicationList);

    void navigateToHome();

    void navigatePreMedicationFragment();

    void navigateToPhysicianOrderDetails(Bundle arguments);
}
