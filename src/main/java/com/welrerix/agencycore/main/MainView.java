/*
 * Contract the main screen implements so MainPresenter can read launch parameters and drive
 * navigation, dialogs, loading state, the offline/online toggle, toasts and the notes flow without
 * knowing the concrete screen.
 */
package com.welrerix.agencycore.main;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;

import com.welrerix.agencycore.custom.model.Agency;

public interface MainView {

    boolean getIsFromCompleteNoteParam();

    boolean getIsUpdateAvailableParam();

    void dismissKeyboard();

    void navigateToHome();

    void navigateToMyAccount();

    void navigateToMyMessages();

    void navigateToMySchedule();

    void navigateToMyScheduleNoteCompleted();

    void navigateToPatients();

    void navigateToHelpSupport();

    void navigateToSwitchAgency(Agency mAgency);

    void navigateToLogOut();

    void navigateToPendingQueueList();

    void navigateToOnBoardingAndFinish();

    void showSwitchAgencyDialog();

    void showAppUpdateAvailableDialog();

    void showOnlineOfflineLoading(boolean show);

    void showPendingSyncButton(boolean hasOfflineData);

    void showGoOfflineButton();

    void showGoOnlineButton();

    /**
     * There are two toast overloads: one takes ready text such as a server message, and the other
     * takes a string resource id.
     */
    void showToast(String message);

    void showToast(int messageRes);

    void goToNotesV2(NoteDetails noteDetails);

    void showConsentConfirmation();

}
