/*
 * Drives the PIN flow from the current step in mViewState. Setup goes SETUP_PIN, then
 * RE_ENTER_PIN, then store or change the PIN. Reset goes RESET_PIN, then ENTER_NEW_PIN, then
 * RE_ENTER_PIN. ENTER_PIN and RESTORE_PIN check the typed PIN. Failed checks go through
 * handlePinAttempt, which counts them in the model and wipes user data at the limit. setViewState
 * keeps this copy of the step and the view's copy equal.
 */
package com.welrerix.agencycore.account.pin;

public class PinPresenter {
	private PinView mView;
	private PinModel mModel;
	private int mViewState;

	public PinPresenter(PinView view, PinModel model){
		mView = view;
		mModel = model;
	}

	public void onViewCreated() {
		mView.setAgencyName(mModel.getAgencyName());
		mView.setUsername(mModel.getUsername());
		// Takes the starting step from the view, which is 0 (ENTER_PIN) when none was passed.
		setViewState(mView.getStateArgument());

		if(mModel.isSessionValid()){
			// A user without a stored PIN is moved to setup, unless the step is RE_ENTER_PIN or
			// RESTORE_PIN.
			if(isPinSetupRequired()) {
				setViewState(PinViewState.SETUP_PIN);
			}
			if(mViewState == PinViewState.SETUP_PIN)
				mView.showPinSetupDialog(mModel.getUsername());
		} else {
			// With no stored email there is no session, so the user goes straight back to login.
			mView.exitToLogin();
		}
	}

	private void setViewState(int state){
		this.mViewState = state;
		mView.setViewState(state);
	}

	public void onDestroy(){
		mModel.onDestroy();
	}

	private boolean isPinSetupRequired(){
		return mViewState != PinViewState.RE_ENTER_PIN &&
			   mViewState != PinViewState.RESTORE_PIN &&
			   !mModel.isUserPinSetup();
	}

	public void onPinComplete() {
		if (mViewState == PinViewState.SETUP_PIN)
			//store our pin temporarily and ask enter again
			handleSetupPin();
		else if (mViewState == PinViewState.RE_ENTER_PIN)
			// user enter again to make sure the pin was keyed correctly
			handleReEnterPin();
		else if (mViewState == PinViewState.RESET_PIN)
			//reset the pin
			handleResetPin();
		else if(mViewState == PinViewState.ENTER_NEW_PIN)
			handleEnterNewPin();
		else if(mViewState == PinViewState.ENTER_PIN)
			handleEnterPin();
		else if(mViewState == PinViewState.RESTORE_PIN)
			handleRestorePin();
	}

	public void onLogOutClick(){
		mView.exitToLoginWithMessage();
	}

	private void handleSetupPin(){
		mModel.setSetupPin(mView.getPin());
		mView.clearPin();
		setViewState(PinViewState.RE_ENTER_PIN);
	}

	private void handleReEnterPin(){
		String pin = mView.getPin();
		if (pin.equals(mModel.getSetupPin())) {
			// This is read before storePin runs, because storing the PIN makes isUserPinSetup
			// return true.
			boolean isNewUser = !mModel.isUserPinSetup();

			if (mModel.isUserPinSetup()) {
				// An existing PIN means the database is re-keyed from the old PIN's hash to the
				// new one's.
				mModel.changePin(pin);
			} else {
				mModel.storePin(pin);
			}

			mModel.initUserDatabaseIfNeeded();

			if(isNewUser){
				mView.navigateToNewFeatures();
			}

			mView.finish();
		} else {
			mView.clearPin();
			// A mismatch restarts at SETUP_PIN, even when the flow came through RESET_PIN.
			setViewState(PinViewState.SETUP_PIN);
		}
	}

	private void handleResetPin(){
		if ((mModel.isPinValid(mView.getPin()))) {
			mModel.resetPinAttempts();
			mView.clearPin();
			setViewState(PinViewState.ENTER_NEW_PIN);
		} else {
			handlePinAttempt();
		}
	}

	private void handleEnterNewPin(){
		mModel.setSetupPin(mView.getPin());
		mView.clearPin();
		setViewState(PinViewState.RE_ENTER_PIN);
	}

	private void handleEnterPin(){
		// If pin is right allow user to finish
		if (mModel.isPinValid(mView.getPin())) {
			mModel.resetPinAttempts();
			mView.hideKeyboard();
			mView.finish();
		} else {
			handlePinAttempt();
		}
	}

	private void handleRestorePin(){
		// initUserDatabase returns false when the database manager rejects the key hashed from
		// this PIN.
		if (mModel.initUserDatabase(mView.getPin())) {
			mModel.storePin(mView.getPin());
			mView.navigateToNewFeatures();
			mView.finish();
		} else {
			handlePinAttempt();
		}
	}

	private void handlePinAttempt(){
		mModel.addPinAttempt();
		mView.clearPin();

		// The model allows 5 attempts. After 2 failures 3 remain; the fifth failure leaves 0,
		// which deletes all user data.
		if (mModel.hasReachedMaxPinAttempts()) {
			mModel.deleteAllUserData();
			mView.showToast("Too many pin attempts. All user data has been deleted.");
			mView.exitToLogin();
		} else {
			mView.showAttemptsRemaining(mModel.getPinAttemptsRemaining());
		}
	}
}
