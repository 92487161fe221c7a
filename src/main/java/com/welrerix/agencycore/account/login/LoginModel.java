/*
 * Drives the login screen's data side: it wraps a LoginUseCase for the network login and agency
 * switch, keeps the resulting User in mUser, and answers the presenter's questions from it. Most
 * user-dependent methods throw until login, selectAgency or loadCurrentUser has filled mUser, so
 * callers must finish one of those first. Fingerprint login is remembered per email through a flag
 * in the injected SharedPreferences plus a password in ISecurePreferences. After a session is
 * chosen, it writes display data to preferences and Crashlytics, opens the PIN-keyed local
 * database and caches role data in the offline store.
 */
package com.welrerix.agencycore.account.login;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;

import com.welrerix.agencycore.account.login.fingerprint.FingerprintDialogFragment;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.custom.model.Agency;
import com.welrerix.agencycore.custom.model.AgencyFeatureFrozenDates;
import com.welrerix.agencycore.custom.model.User;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.github.ajalt.reprint.core.Reprint;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.q42.qlassified.Qlassified;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

/**
 * The Login Model of MVP.
 */
public class LoginModel {

    @Inject Context mContext;
    @Inject CoreApplication mApplication;
    @Inject SharedPreferences mSharedPrefs;
    @Inject ISecurePreferences mSecurePrefs;
    @Inject DatabaseManager mDatabaseManager;
    @Inject IUserRoleWebService mUserRoleWebService;
    @Inject NotesV2IOfflineDatabase mOfflineDatabase;

    /**
     * Performs the remote login and agency switch; its results arrive through the lambdas in login
     * and selectAgency.
     */
    private LoginUseCase mLoginUseCase;
    /**
     * The logged-in user; null until login, selectAgency or loadCurrentUser sets it, and the
     * guarded methods below depend on it.
     */
    private User mUser;
    /**
     * Set by onDestroy so that late network results no longer reach the view's callbacks.
     */
    private boolean mIsDestroyed;

    public LoginModel(Context context) {
        // Fills the @Inject fields before anything else runs, so the use case and every method can
        // rely on them.
        CoreApplication.get(context).getAppComponent().inject(this);
        mLoginUseCase = new LoginUseCase(context);
    }

    /**
     * Reads the "DalmefenPrefs" file directly, not the injected mSharedPrefs, so it can return null
     * even when mSharedPrefs holds an email, and the reverse.
     */
    public String getLastEmail() {
        return mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("email", null);
    }

    public boolean isEmailValid(String email) {
        return email != null && ConstantUtil.EMAIL_PATTERN.matcher(email).matches();
    }

    public boolean hasInternetConnection() {
        return Utilities.hasInternet(mContext);
    }

    public boolean isFingerprintSupported() {
        return Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
    }

    public boolean shouldUseFingerprintForLogin() {
        // Both a per-email flag and a non-empty stored password are needed, so a flag left on
        // after the password is gone still gives false; with no last email the key reads
        // "useFingerprintInFuture:null".
        boolean shouldUseFingerprint = mSharedPrefs.getBoolean("useFingerprintInFuture:" + getLastEmail(), false);
        return shouldUseFingerprint && !Strings.isNullOrEmpty(mSecurePrefs.getUserPassword(getLastEmail()));
    }

    public void setUseFingerprintForLogin(String email, boolean useFingerprint) {
        mSharedPrefs.edit().putBoolean("useFingerprintInFuture:" + email, useFingerprint).apply();
        // Only enabling writes the email to Qlassified; disabling clears the flag but leaves any
        // email stored earlier.
        if (useFingerprint) {
            Qlassified.Service.put(FingerprintDialogFragment.STORED_EMAIL, email);
        }
    }

    private void logIpToCrashlytics() {
        // A null address from the utility skips the key, so Crashlytics keeps whatever value it
        // had.
        String ipAddress = Utilities.getLocalIpAddress();
        if (ipAddress != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("LogIP", ipAddress);
        }
    }

    public boolean doesPinNeedRecovery() {
        // Only asked after initUserDatabase failed, so an existing file with no stored PIN means
        // the user must recover the PIN rather than set up a new one.
        return mDatabaseManager.doesDatabaseFileExist();
    }

    public boolean userHasMultipleAccounts() {
        if (mUser == null) {
            throw new RuntimeException("You must first make a successful login call before you can use userHasMultipleAccounts().");
        }

        return mUser.getHasMultipleAccounts();
    }


    public List<Agency> getAgencyList() {
        if (mUser == null) {
            throw new RuntimeException("You must first make a successful login call before you can use getAgencyList().");
        }

        return mUser.getAgencies();
    }


    public boolean initUserDatabase() {
        if (mUser == null) {
            throw new RuntimeException("You must first make a successful login call before you can use initUserDatabase().");
        }

        // Reads "email" from the injected preferences, not from getLastEmail, and the PIN is
        // hashed before it opens the database; a missing email or PIN returns false so the caller
        // can choose PIN recovery or setup.
        String email = mSharedPrefs.getString("email", null);
        if (!Strings.isNullOrEmpty(email)) {
            String pin = mSecurePrefs.getUserPin(email);
            if (!Strings.isNullOrEmpty(pin)) {
                mDatabaseManager.forceInitDatabase(Utilities.hashPin(pin));
                return true;
            }
        }

        return false;
    }


    public boolean isEvvFrozenDatePast() {
        if (mUser == null) {
            throw new RuntimeException("You must first make a successful login call before you can use isEvvFrozenDatePast().");
        }

        AgencyFeatureFrozenDates agencyFeatureFrozenDates = mUser.getAgencyFeatureFrozenDates();

        if (agencyFeatureFrozenDates != null) {

            Date currentDate = new Date(System.currentTimeMillis());
            Date featureFrozenDate = Utilities.convertStringDate(mContext, mUser.getAgencyFeatureFrozenDates().getEVV());
            // "01/01/0001" marks an EVV frozen date that was never set, so an equal parsed date,
            // or any date that fails to parse, gives false.
            Date defaultFrozenDate = Utilities.convertStringDate(mContext, "01/01/0001");

            if ( featureFrozenDate != null && defaultFrozenDate != null && !defaultFrozenDate.equals(featureFrozenDate) ) {
                // True from the frozen moment onward: the current time equal to or later than the
                // parsed date.
                if (currentDate.equals(featureFrozenDate) || currentDate.after(featureFrozenDate)) {
                    return true;
                }
            }
        }
        return false;
    }


    public void login(String email,
               String password,
               SimpleCallback successCallback,
               ObjectCallback<Throwable> errorCallback) {

        // Tags Crashlytics with the device IP before the request, so a failing login is reported
        // with it.
        logIpToCrashlytics();

        mLoginUseCase.login(email, password, user -> {
            // mUser is stored even after onDestroy; only the callbacks are suppressed.
            mUser = user;
            if (!mIsDestroyed && successCallback != null) {
                successCallback.onCallback();
            }
        }, throwable -> {
            if (!mIsDestroyed && errorCallback != null) {
                errorCallback.onCallback(throwable);
            }
        });

    }

    public void onDestroy() {
        mIsDestroyed = true;
    }

    public void selectAgency(Agency agency,
                      SimpleCallback successCallback,
                      ObjectCallback<Throwable> errorCallback) {

        mLoginUseCase.selectAgency(agency, user -> {
            mUser = user;
            if (!mIsDestroyed && successCallback != null) {
                successCallback.onCallback();
            }
        }, throwable -> {
            if (!mIsDestroyed && errorCallback != null) {
                errorCallback.onCallback(throwable);
            }
        });
    }

    public void loadCurrentUser() {
        String userJson = mSharedPrefs.getString("userObject", null);
        // Rebuilds the user from the JSON stored under "userObject", so a later selectAgency and
        // the guarded methods have data without a fresh login.
        mUser = new Gson().fromJson(userJson, User.class);
    }

    public String getStoredPassword(String email) {
        return mSecurePrefs.getUserPassword(email);
    }

    public void storePassword(String email, String password) {
        mSecurePrefs.storeUserPassword(email, password);
    }

    public void saveSession() {
        if (mUser != null) {

            String name;
            String agencyName;

            // If either the display name or the agency name is empty, both fall back to the
            // defaults.
            if (!Strings.isNullOrEmpty(mUser.getDisplayName()) && !Strings.isNullOrEmpty(mUser.getAgencyName())) {

                // The character class removes #, ^ and every character from ' to + (which includes
                // parentheses and *), so "O'Neil (RN)" becomes "ONeil RN".
                name = StringUtils.replaceAll(mUser.getDisplayName(), "[#'-+^]*", "");
                agencyName = StringUtils.replaceAll(mUser.getAgencyName(), "[#'-+^]*", "");

            } else {
                name = "DefaultName";
                agencyName = "DefaultAgency";
            }

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("AgencyName", agencyName);
            crashlytics.setCustomKey("UserName", name);

            Date currentDate = new Date();

            // Produces a timestamp with milliseconds and a numeric zone offset such as +0000, in
            // US locale so digits stay Latin.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            String dateString = sdf.format(currentDate);

            crashlytics.setCustomKey("Date", dateString);

            mSharedPrefs.edit()
                    .putString("DisplayName", name)
                    .putString("DisplayId", mUser.getUserId())
                    .putString("UserCredentials", mUser.getUserCredentials())
                    .putString("UserAddressStateCode", mUser.getUserAddressStateCode())
                    .apply();
        }
    }

    void getUserAndRoles(ObjectCallback<Response<NotesV2UserDataFetchWithRoles>> callback,
                         ObjectCallback<Throwable> failureCallback,
                         SimpleCallback noInternetCallback) {

        // Relies on mUser already being set by a login or agency switch; results come back through
        // the three callbacks.
        mUserRoleWebService.getUsersAndRoles(mUser.getUserId(), mUser.getAgencyId(), callback, failureCallback, noInternetCallback);
    }

    void saveUserData(Response<NotesV2UserDataFetchWithRoles> response) {
        // Stores the body of the role response under the current user's id in the offline
        // database.
        mOfflineDatabase.saveUserData(mUser.getUserId(), response.body());
    }
}
