/*
 * Coordinates the signature screen between SignatureView and SignatureModel. The arguments set the
 * feature and whether signing was entered directly, and the view reports whether a usable
 * signature exists. signMedicationProfile shows loading around the call, then picks one of three
 * destinations. navigateToOrders filters the medication list for orders still to write, and
 * getMedicationOrdersText builds their summary text.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import android.os.Bundle;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs the medication profile. When medications were added in this session, the clinician is
 * sent on to write the physician order for the ones marked "create order".
 */
public class SignaturePresenter extends BasePresenter {
    private final SignatureView mView;
    private final SignatureModel mModel;
    private boolean mHasValidSignature;
    private String mFeature;
    /**
     * Read from the arguments; after signing it decides between going home and returning to the
     * pre-medication screen.
     */
    private boolean mIsFromSignMedication;

    public SignaturePresenter(SignatureView view, SignatureModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        mView.setPageTitle();
        mView.addInkListener();
    }

    public void extractArguments(Bundle arguments) {
        // With no arguments, both fields keep their defaults: a null feature and false.
        if (arguments == null) return;
        mFeature = arguments.getString("Feature");
        mIsFromSignMedication = arguments.getBoolean("is_from_sign_medication");
    }

    public String getFeature() {
        return mFeature;
    }

    public boolean isFromSignMedication() {
        return mIsFromSignMedication;
    }

    public void setHasValidSignature(boolean hasValidSignature) {
        mHasValidSignature = hasValidSignature;
    }

    public boolean hasValidSignature() {
        return mHasValidSignature;
    }

    public void encodeBitmap() {
        mView.encodeBitmap();
    }

    public void showSignatureAlert() {
        mView.showSignatureAlert();
    }

    public void signMedicationProfile(String signature) {
        mView.showLoading(true);
        mModel.signMedicationProfile(signature, signed -> {
            mView.showLoading(false);
            mView.showToast("Medication profile signed");
            // The order of checks matters: added medications take precedence over the entry route,
            // so a session that added one gets the create-order alert whatever the route.
            if (mModel.didAddMedication()) mView.showCreateOrderAlert();
            else if (mIsFromSignMedication) mView.navigateToHome();
            else mView.navigatePreMedicationFragment();
        }, error -> {
            mView.showLoading(false);
            mView.showToast(error.getMessage());
        });
    }

    /** The medications marked "create order" that have no order yet. */
    public void navigateToOrders() {
        mView.showLoading(true);
        mModel.getMedications(medications -> {
            mView.showLoading(false);
            List<Medication> toOrder = new ArrayList<>();
            for (Medication medication : medications) {
                // Boolean.TRUE.equals treats null as false. A medication is kept only if
                // createOrder is exactly true and isOrderCreated is false or null.
                if (Boolean.TRUE.equals(medication.getCreateOrder()) && !Boolean.TRUE.equals(medication.getIsOrderCreated())) {
                    toOrder.add(medication);
                }
            }
            mView.navigateToOrders(toOrder);
        }, error -> {
            mView.showLoading(false);
            mView.showToast(error.getMessage());
        });
    }

    /** One line per medication: its type (New/Changed), then dosage, amount, route and frequency. */
    public String getMedicationOrdersText(List<Medication> medications) {
        StringBuilder text = new StringBuilder();
        for (Medication m : medications) {
            StringBuilder line = new StringBuilder();
            // The type prefix is added only when the type object exists and its text is non-empty,
            // for example "New:".
            if (m.getMedicationType() != null && !Strings.isNullOrEmpty(m.getMedicationType().getText())) {
                line.append(m.getMedicationType().getText()).append(":");
            }
            for (String part : new String[]{m.getMedicationDosage(), m.getAmount(), m.getRoute(), m.getFrequency()}) {
                // Empty parts are skipped, and a space goes before each part unless the line is
                // still empty. For example, type New, dosage 10 mg and route oral give "New: 10 mg
                // oral".
                if (!Strings.isNullOrEmpty(part)) line.append(line.length() == 0 ? "" : " ").append(part);
            }
            // Lines are joined with newlines; an empty list yields an empty string.
            text.append(text.length() == 0 ? "" : "\n").append(line);
        }
        return text.toString();
    }
}
