/*
 * Connects the main screen's view with MainModel. It turns lifecycle events and navigation, drawer
 * and consent clicks into view navigation calls or model operations. Offline and online switching
 * shows a loading state and calls the model asynchronously. In both outcomes it hides the loading
 * state, then either swaps the toggle button or shows a toast for the error. onDestroy must be
 * forwarded so the model stops delivering late callbacks to a dead view.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.exception.HttpCodeException;

import org.json.JSONException;

public class MainPresenter {

    private MainView mView;
    private MainModel mModel;

    public MainPresenter(MainView view, MainModel model) {
        mView = view;
        mModel = model;
    }

    /**
     * Activity Lifecycle Methods.
     */
    public void onCreateView() {
        mView.navigateToHome();
    }

    public void onStart() {
        // Checks run in priority order, and each early return skips the rest. A pending app update
        // wins first, then the first start after login. Only otherwise does a return from a
        // completed note navigate to the schedule.
        if (mView.getIsUpdateAvailableParam()) {
            mView.showAppUpdateAvailableDialog();
            return;
        }

        if (mModel.isFirstTimeAfterLogin()) {
            // Logging the first time after the user gets logged in.
            mModel.logFirstTimeLogin();
            return;
        }

        if (mView.getIsFromCompleteNoteParam()) {
            mView.navigateToMyScheduleNoteCompleted();
        }
    }

    public void onDestroy() {
        mModel.onDestroy();
    }

    /**
     * Navigation Click Handlers.
     */
    public void onHomeClick() {
        mView.navigateToHome();
    }

    public void onAccountClick() {
        mView.navigateToMyAccount();
    }

    public void onMessageClick() {
        mView.navigateToMyMessages();
    }

    public void onScheduleClick() {
        mView.navigateToMySchedule();
    }

    public void onPatientClick() {
        mView.navigateToPatients();
    }

    /**
     * Navigation Drawer Click Handlers.
     */
    public void onHelpClick() {
        mView.navigateToHelpSupport();
    }

    public void onSwitchClick() {
        mView.showSwitchAgencyDialog();
    }

    public void onLogOutClick() {
        mView.navigateToLogOut();
    }

    public void onGoOfflineClick() {
        mView.showOnlineOfflineLoading(true);
        mModel.goOffline(
                () -> {
                    mView.showOnlineOfflineLoading(false);
                    // After going offline, the button offered is the one that goes back online.
                    mView.showGoOnlineButton();
                },
                e -> {
                    mView.showOnlineOfflineLoading(false);
                    handleException(e);
                });
    }


    public void onGoOnlineClick() {
        mView.showOnlineOfflineLoading(true);
        mModel.goOnline(
                () -> {
                    mView.showOnlineOfflineLoading(false);
                    mView.showGoOfflineButton();
                },
                e -> {
                    mView.showOnlineOfflineLoading(false);
                    handleException(e);
                });
    }


    public void onPendingSyncClick() {
        mView.navigateToPendingQueueList();
    }

    public void onDrawerOpen() {
        mView.dismissKeyboard();
        // Pending-sync visibility is read again from the model on every drawer open, so it
        // reflects the latest offline queue.
        mView.showPendingSyncButton(mModel.isOfflinePendingSync());
    }

    private void handleException(Throwable error) {
        // Maps errors to toasts. JSON failures and unknown types use string resources. An
        // HttpCodeException shows its own message, falling back to the unknown-error resource when
        // that message is null.
        if (error instanceof JSONException) {
            mView.showToast(R.string.json_exception);
        } else if (error instanceof HttpCodeException) {
            String message = error.getMessage();
            if (message != null) {
                mView.showToast(message);
            } else {
                mView.showToast(R.string.unknown_error);
            }
        } else {
            mView.showToast(R.string.unknown_error);
        }
    }

    void onCovidClick() {
        // Opening the notes flow depends on stored consent. Without it, the view asks first and
        // onAcceptConsentClicked continues the flow.
        if (mModel.isConsentAccepted()) {
            navigateToNoteV2();
        } else {
            mView.showConsentConfirmation();
        }
    }

    void onAcceptConsentClicked() {
        mModel.saveAcceptConsent();
        navigateToNoteV2();
    }

    private void navigateToNoteV2() {
        // The employee flag is set in the database before the note details are built and handed to
        // the view.
        mModel.setIsEmployee(true);
        mView.goToNotesV2(mModel.getNoteDetails());
    }
}
