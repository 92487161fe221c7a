package com.welrerix.agencycore.utilities;

import android.content.SharedPreferences;

import com.welrerix.agencycore.custom.interfac.ISecurePreferences;

/**
 * Used to store sensitive user credentials in the given SharedPreferences
 */
public class SecurePreferences implements ISecurePreferences {

    // region COMPONENT - Constants

    private static final String PASSWORD = "password";
    /**
     * The password and PIN use different prefixes, so the two values for the same email never
     * share a key.
     */
    private static final String PIN = "pin";

    // endregion

    //region COMPONENT - Instantiated variables

    private SharedPreferences mSharedPrefs;

    // endregion

    //region COMPONENT - Constructors

    /**
     * If passing encrypted shared preferences, these functions will encrypt the values stored in backup.
     * If passing regular shared preferences, these functions will behave like regular shared preferences.
     *
     * @param sharedPreferences - regular or encrypted shared preferences
     */
    public SecurePreferences(SharedPreferences sharedPreferences) {
        mSharedPrefs = sharedPreferences;
    }

    //endregion

    //region COMPONENT - Functions

    @Override
    public void storeUserPassword(String email, String password) {
        mSharedPrefs.edit().putString(PASSWORD + email, password).commit();
    }

    @Override
    public void storeUserPin(String email, String pin) {
        mSharedPrefs.edit().putString(PIN + email, pin).commit();
    }

    @Override
    public String getUserPassword(String email) {
        // This returns null when nothing was stored for that email.
        return mSharedPrefs.getString(PASSWORD + email, null);
    }

    @Override
    public String getUserPin(String email) {
        return mSharedPrefs.getString(PIN + email, null);
    }

    //endregion
}
