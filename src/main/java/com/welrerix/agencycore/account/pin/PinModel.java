package com.welrerix.agencycore.account.pin;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.service.database.util.InvalidEncryptionKeyException;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import javax.inject.Inject;

/**
 * Holds per-user PIN state. The PIN lives in secure preferences keyed by email, while the attempt
 * counter lives in "DalmefenPrefs".
 */
public class PinModel {
	private String mUserEmail;
	private String mSetupPin;
	// Shared preferences key to store a number of the pin attempts
	private static final String PIN_ATTEMPTS = "PinAttempts";
	// Max pin attempts allowed, before deleting all data
	private static final int MAX_PIN_ATTEMPTS = 5;

	@Inject
	Context mContext;
	@Inject
	ISecurePreferences mSecurePrefs;
	@Inject
	DatabaseManager mDatabaseManager;

	public PinModel(Context context){
		// The @Inject fields are null until this call fills them.
		CoreApplication.get(context).getAppComponent().inject(this);
	}

	/* Returns true if there is a stored user email */
	public boolean isSessionValid() {
		return !Strings.isNullOrEmpty(getUserEmail());
	}

	/* Returns true if the pin code is stored */
	public boolean isUserPinSetup(){
		return !Strings.isNullOrEmpty(mSecurePrefs.getUserPin(getUserEmail()));
	}

	/* Returns the SharedPreferences object */
	public SharedPreferences getSharedPreferences(){
		return mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
	}

	/* Returns the agency name */
	public String getAgencyName() {
		return getSharedPreferences().getString("AgencyName", "");
	}

	/* Returns the user name */
	public String getUsername(){
		// "A B" and "RN" give "A B RN". If both are missing, the result is a single space.
		return getSharedPreferences().getString("DisplayName", "") + " "
		        + getSharedPreferences().getString("UserCredentials", "");
	}

	/* Returns the user email and stores it as a member variable */
	public String getUserEmail() {
		// Only a non-null email is cached; a missing one is read again on the next call.
		if (mUserEmail == null) {
			mUserEmail = getSharedPreferences().getString("email", null);
		}
		return mUserEmail;
	}

	/* Pin is asked to be entered twice when setting up the pin. First time stored here.
	and 2nd time it is compared to this */
	public void setSetupPin(String pin){
		mSetupPin = pin;
	}
	public String getSetupPin(){
		return mSetupPin;
	}

	/* Stores the pin in secure preferences for the current user */
	public void storePin(String pin){
		mSecurePrefs.storeUserPin(getUserEmail(),pin);
	}

	public boolean isPinValid(String pin){
		// A null argument throws. A null stored PIN makes the result false.
		return pin.equals(mSecurePrefs.getUserPin(getUserEmail()));
	}

	/* Gets the number of pin attempts set in shared prefs */
	public int getPinAttempts() {
		return getSharedPreferences().getInt(PIN_ATTEMPTS, 0);
	}

	public int getPinAttemptsRemaining(){
		// For example, 2 recorded attempts leave 3, and 5 leave 0.
		return MAX_PIN_ATTEMPTS - getPinAttempts();
	}

	public boolean hasReachedMaxPinAttempts(){
		// Using <= 0 means counts beyond the maximum still count as reached.
		return getPinAttemptsRemaining() <= 0;
	}

	public void addPinAttempt() {
		int att = getPinAttempts();
		att++;
		// commit writes synchronously, so the count is persisted even if the app dies right after
		// a failed attempt.
		getSharedPreferences().edit().putInt(PIN_ATTEMPTS, att).commit();
	}

	public void resetPinAttempts() {
		getSharedPreferences().edit().putInt(PIN_ATTEMPTS, 0).apply();
	}

	public void onDestroy(){
		// After this, any preferences access through this model fails.
		mContext = null;
	}

	/* Delete the app prefs and the database */
	public void deleteAllUserData(){
		mDatabaseManager.deleteDatabase();
		getSharedPreferences().edit().clear().apply();
		// This relies on the email cached by an earlier getUserEmail call, since the preferences
		// holding it were just cleared.
		mSecurePrefs.storeUserPin(getUserEmail(), null);
	}

	/* If the db is already created this method does nothing, otherwise its created */
	public void initUserDatabaseIfNeeded(){
		if (!mDatabaseManager.doesDatabaseFileExist()) {
			String pin = mSecurePrefs.getUserPin(getUserEmail());
			// Creates the user's db keyed with the hash of the stored pin
			mDatabaseManager.forceInitDatabase(Utilities.hashPin(pin));
		}
	}

	/**
	 * Returns false when the PIN's hash does not open the existing database.
	 */
	public boolean initUserDatabase(String pin){
		try {
			mDatabaseManager.initDatabase(Utilities.hashPin(pin));
			return true;
		} catch (InvalidEncryptionKeyException e) {
			e.printStackTrace();
		}
		return false;
	}

	public void changePin(String newPin){
		// The old key comes from the stored PIN, so it must be computed before storePin overwrites
		// that PIN.
		String oldKey = Utilities.hashPin(mSecurePrefs.getUserPin(getUserEmail()));
		String newKey = Utilities.hashPin(newPin);
		mDatabaseManager.changeDatabaseEncryptionKey(oldKey, newKey);
		storePin(newPin);
	}


}
