/*
 * Declares what a login screen must offer to the code driving it: showing loading, alerts, toasts
 * and dialogs, navigating to other screens, editing the email and password fields, and reporting
 * the entered text and the current fingerprint and agency-switch state.
 */
package com.welrerix.agencycore.account.login;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.model.Agency;

public interface LoginView {
    void showLoginLoading(boolean visible);
    void navigateToMain();
    void navigateToSelectAgency();
    void navigateToNeedHelp();
    void navigateToPinRecovery();
    void navigateToPinSetup();
    void changeDashboardAd();
    void hideKeyboard();
    /**
     * The two overloads take either a string resource id or literal text.
     */
    void showAlert(int msgRes);
    void showAlert(String msg);
    void showToast(int msgRes);
    void showUpdateAppDialog();
    void showSessionTimeOutDialog();
    void showEvvWarningDialog();
    void showFingerprintDialog(ObjectCallback<Boolean> callback);
    void showFingerprintDisclaimer(ObjectCallback<Boolean> acceptCallback);
    void clearEmail();
    void setEmailText(String text);
    void clearPassword();
    void showFingerprintSwitch(boolean visible);
    void toggleFingerprintSwitch(boolean on);
    void toggleShowPassword();

    String getEmailText();
    String getPasswordText();
    boolean isFingerPrintEnabled();
    boolean hasAgencyToSwitchTo();
    boolean getIsSessionTimeoutParam();
    Agency getAgencyToSwitchTo();
}
