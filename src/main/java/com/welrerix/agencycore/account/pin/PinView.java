/*
 * Lists the calls the presenter uses to drive the PIN screen. PinActivity implements it, and
 * Activity's own finish method supplies finish.
 */
package com.welrerix.agencycore.account.pin;

public interface PinView {
	void setViewState(int viewState);
	void setAgencyName(String agencyName);
	void setUsername(String username);
	void showAttemptsRemaining(int pinAttemptsRemaining);
	void showToast(String msg);
	void setPin(String pin);
	String getPin();
	void clearPin();
	/**
	 * Returns the starting PinViewState code.
	 */
	int getStateArgument();
	void showPinSetupDialog(String username);
	void navigateToNewFeatures();
	void finish();
	void exitToLogin();
	void exitToLoginWithMessage();
	void hideKeyboard();
}
