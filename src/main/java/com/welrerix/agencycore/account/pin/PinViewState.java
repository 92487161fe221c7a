/*
 * Integer step codes used by the activity, the presenter and the saved bundle. 0, ENTER_PIN, is
 * the default.
 */
package com.welrerix.agencycore.account.pin;

public class PinViewState {
	public static final int ENTER_PIN = 0;
	public static final int SETUP_PIN = 1;
	public static final int RESET_PIN = 2;
	public static final int ENTER_NEW_PIN = 3;
	public static final int RE_ENTER_PIN = 4;
	public static final int RESTORE_PIN = 5;
}
