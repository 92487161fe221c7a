/*
 * Connects the login screen's view with LoginModel and decides where the user goes next. On start
 * it fills in the last email, may resume an agency switch, and may offer fingerprint login. A
 * login starts after the internet, email, password and fingerprint-disclaimer checks; a
 * fingerprint login instead reuses the stored email and password. Every successful login or agency
 * switch ends in handleLoginSuccess, which picks agency selection, the EVV warning, or saves the
 * session and routes to main, PIN recovery or PIN setup.
 */
package com.welrerix.agencycore.account.login;

import com.dalmefen.icd10library.utility.Strings;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.exception.AppOutOfDateException;
import com.welrerix.agencycore.custom.exception.ErrorException;
import com.welrerix.agencycore.custom.model.Agency;

public class LoginPresenter {

    private LoginView mView;
    private LoginModel mModel;

    public LoginPresenter(LoginView view, LoginModel model) {
        mView = view;
        mModel = model;
    }

    public void onCreateView() {

        mView.setEmailText(mModel.getLastEmail());
        mView.showFingerprintSwitch(mModel.isFingerprintSupported());

        // A pending agency switch reloads the saved user first, because selectAgency and
        // handleLoginSuccess need mModel to hold one.
        if (mView.hasAgencyToSwitchTo()) {

            Agency agency = mView.getAgencyToSwitchTo();
            if (agency != null) {

                mModel.loadCurrentUser();
                onAgencySelected(agency);
            }

        } else {

            if (mView.getIsSessionTimeoutParam()) {
                mView.showSessionTimeOutDialog();
            }

            // Fingerprint auto-login is offered only when no agency switch is pending.
            showFingerprintIfNeeded();
        }
    }

    public void onDestroy() {
        mModel.onDestroy();
    }

    public void onLoginClick() {

        if (mModel.hasInternetConnection()) {

            String email = mView.getEmailText();
            String password = mView.getPasswordText();

            if (!mModel.isEmailValid(email)) {
                mView.showToast(R.string.email_not_valid);
            } else if (Strings.isNullOrEmpty(password)) {
                mView.showToast(R.string.password_empty);
            } else {

                if (mView.isFingerPrintEnabled()) {
                    // The disclaimer only decides whether login goes ahead; declining turns the
                    // switch off and starts no login.
                    mView.showFingerprintDisclaimer(accepted -> {
                        if (accepted) {
                            // Fingerprint is on and they agree to the disclaimer
                            doLogin(email, password, true);
                        } else {
                            // Fingerprint is on but they decline to accept it (they "cancel")
                            mView.toggleFingerprintSwitch(false);
                        }
                    });
                } else {
                    // Fingerprint is off
                    doLogin(email, password, true);
                }
            }
        } else {
            mView.showAlert(R.string.no_internet_conneciton);
        }
    }

    public void onNeedHelpClick() {
        mView.navigateToNeedHelp();
    }

    public void onClearUsernameClick() {
        mView.clearEmail();
    }

    public void onShowPasswordClick() {
        mView.toggleShowPassword();
    }

    public void onAgencySelected(Agency selectedAgency) {
        mView.showLoginLoading(true);

        // On success the model has already replaced its user, so handleLoginSuccess decides from
        // the agency that was chosen.
        mModel.selectAgency(selectedAgency, ( ) -> {
            handleLoginSuccess();

        }, ( throwable ) -> {

            mView.showLoginLoading(false);
            // An ErrorException with a message shows that message; one without a message, or any
            // other throwable, shows the generic toast and offers fingerprint login again.
            if (throwable instanceof ErrorException) {

                String msg = throwable.getMessage();
                if (Strings.isNullOrEmpty(msg)) {
                    mView.showToast(R.string.unknown_error);
                    showFingerprintIfNeeded();

                } else {
                    mView.showAlert(msg);
                }

            } else {
                mView.showToast(R.string.unknown_error);
                showFingerprintIfNeeded();
            }
        });
    }

    /**
     * askForPrint is true for a typed login and false for one started by fingerprint, so a
     * fingerprint login never asks to enroll again.
     */
    private void doLogin(String email, final String password, final boolean askForPrint) {
        mView.showLoginLoading(true);

        mModel.login(
                email, password,
                ( ) -> {

                    mView.showLoginLoading(false);

                    // Proceeding waits for the dialog: confirming saves the password and the flag,
                    // and cancelling only turns the switch off and never reaches
                    // handleLoginSuccess.
                    if (mView.isFingerPrintEnabled() && askForPrint) {
                        mView.showFingerprintDialog(( confirmed ) -> {

                            if (confirmed) {

                                // Fingerprint is on and they agree to using the fingerprint
                                mModel.storePassword(email, password);
                                mModel.setUseFingerprintForLogin(email, true);

                                handleLoginSuccess();

                            } else {

                                // Fingerprint is on but they cancel the dialog
                                mView.toggleFingerprintSwitch(false);
                            }
                        });
                    } else {

                        // Fingerprint is off or no fingerprint confirmation was asked for
                        if (!mView.isFingerPrintEnabled()) {
                            // A typed login with the switch off clears the saved flag, so the next
                            // start does not prompt.
                            mModel.setUseFingerprintForLogin(email, false);
                        }
                        handleLoginSuccess();
                    }

                },
                (error) -> {

                    mView.showLoginLoading(false);

                    // Errors that are neither of these two types only hide the loading indicator.
                    if (error instanceof AppOutOfDateException) {
                        mView.showUpdateAppDialog();

                    } else if (error instanceof ErrorException) {

                        if (Strings.isNullOrEmpty(error.getMessage())) {
                            mView.showAlert(R.string.unknown_error);

                        } else {
                            mView.showAlert(error.getMessage());
                        }
                    }
                }
        );
    }

    private void handleLoginSuccess() {

        mView.showLoginLoading(false);

        // The order matters: agency selection and the EVV warning stop here without saving the
        // session, and the chosen agency comes back through onAgencySelected.
        if (mModel.userHasMultipleAccounts()) {

            mView.navigateToSelectAgency();

        } else if (mModel.isEvvFrozenDatePast()){

            mView.showEvvWarningDialog();

        } else {

            mModel.saveSession();

            // The role fetch runs without waiting; navigation below goes ahead whether it
            // succeeds, fails or has no internet.
            mModel.getUserAndRoles((response) -> {
                mModel.saveUserData(response);
            }, ( throwable ) -> {
                // Do Nothing
            }, ( ) -> {
                // Do Nothing
            });

            mView.changeDashboardAd();

            // Opening the PIN-keyed database wins; otherwise an existing database file means
            // recovery, and no file means a first PIN setup.
            if (mModel.initUserDatabase()) {
                mView.navigateToMain();

            } else if (mModel.doesPinNeedRecovery()) {
                mView.navigateToPinRecovery();

            } else {
                mView.navigateToPinSetup();
            }
        }
    }

    private void showFingerprintIfNeeded() {
        if (mModel.shouldUseFingerprintForLogin()) {
            // The switch is turned on before the prompt so the view matches the saved setting.
            mView.toggleFingerprintSwitch(true);
            mView.showFingerprintDialog(( confirmed ) -> {

                if (confirmed) {

                    // Use the stored email and password
                    String email = mModel.getLastEmail();
                    String password = mModel.getStoredPassword(email);
                    // Passes askForPrint as false because the credentials come from storage and
                    // need no new fingerprint consent.
                    doLogin(email, password, false);

                } else {

                    // Fingerprint is on but they cancel the dialog so turn the switch off
                    mView.toggleFingerprintSwitch(false);
                }
            });
        }
    }
}
