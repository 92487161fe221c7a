/*
 * Signs a user in against a remote auth endpoint and, on request, switches them to another agency,
 * storing the returned user's session, agency and permission data in injected SharedPreferences.
 * login posts a JSON body and parses the reply into a User with Gson; selectAgency builds an
 * encrypted query from the token saved by an earlier login. Both report through optional
 * callbacks: success gets the User, and errors get typed exceptions mapped from the web service's
 * failure and offline callbacks. All three fields are filled in the constructor, so no method may
 * run before it returns.
 */
package com.welrerix.agencycore.account.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.exception.AppOutOfDateException;
import com.welrerix.agencycore.custom.exception.ErrorException;
import com.welrerix.agencycore.custom.exception.InvalidCredentialsException;
import com.welrerix.agencycore.custom.exception.OfflineException;
import com.welrerix.agencycore.custom.exception.UnknownException;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.model.Agency;
import com.welrerix.agencycore.custom.model.User;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONObject;

public class LoginUseCase {

    @Inject
    ILoginWebService mLoginWebService;
    @Inject
    SharedPreferences mSharedPrefs;
    @Inject
    Context mContext;

    /**
     * Injection happens here through the application's component, so mContext, mSharedPrefs and
     * mLoginWebService can be used only after construction returns.
     */
    public LoginUseCase(Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    /**
     * Either callback may be null, in which case that outcome is dropped. The email is trimmed for
     * the request but stored untrimmed by setUserEmail.
     */
    public void login(final String email, String password, final ObjectCallback<User> successCallback, final ObjectCallback<Throwable> errorCallback) {
        String json = null;

        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("emailAddress", email.trim());
            jsonParam.put("password", password);
            jsonParam.put("deviceId", getDeviceId());
            jsonParam.put("IsMobile", "true");

            json = jsonParam.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            Utilities.crashlyticsLogException(mContext, ex);
        }

        mLoginWebService.getServiceTask("https://accounts.homecare.example/api/Auth", json, new SimpleApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                String data = result.getEntityString();
                Logging.i("Info", result.getEntityString());

                // Crashlytics device keys are set on every successful response, even one that
                // turns out empty or unparsable.
                logLoginAttempt();

                // An empty entity, or one Gson maps to null, is treated as a failure and routed
                // through onFailure(ApiResponse), so the status code decides which error the
                // caller sees.
                if (!data.isEmpty()) {
                    Gson gson = new Gson();
                    User user = gson.fromJson(data, User.class);
                    if (user == null) {
                        onFailure(result);
                    } else {
                        // Must come before saveUserData, which copies the stored email back onto
                        // the user through getUserEmail.
                        setUserEmail(email);

                        // The raw response JSON and the token are kept under their own keys here;
                        // this writes "tokenId", while getTokenId reads "Tokenid", which
                        // saveUserData sets.
                        mSharedPrefs
                                .edit()
                                .putString("MasterDataJSON", data)
                                .putString("mobileAppVersion", user.getMobileAppVersion())
                                .putString("HasMultipleAccounts", Boolean.toString(user.getHasMultipleAccounts()))
                                .putString("tokenId", user.getTokenId())
                                .apply();

                        saveUserData(user);

                        // Preferences are already written at this point, so an out-of-date result
                        // still leaves the session data stored; only the callback differs.
                        if (isAppVersionCurrent(user)) {
                            if (successCallback != null) {
                                successCallback.onCallback(user);
                            }
                        } else {
                            if (errorCallback != null) {
                                errorCallback.onCallback(new AppOutOfDateException());
                            }
                        }
                    }
                } else {
                    onFailure(result);
                }
            }

            @Override
            public void onFailure(String result) {
                if (errorCallback != null) {
                    errorCallback.onCallback(new ErrorException(result));
                }
            }

            @Override
            public void onFailure(ApiResponse result) {
                if (errorCallback != null) {
                    // Maps the service status: "NotSuccess" means rejected credentials,
                    // "Exception" is shown as the offline message from resources, and any other
                    // code gets a generic message.
                    switch (result.getStatusCode()) {
                        case "NotSuccess":
                            errorCallback.onCallback(new InvalidCredentialsException());
                            break;
                        case "Exception":
                            String msg = mContext.getString(R.string.internet_offline);
                            errorCallback.onCallback(new ErrorException(msg));
                            break;
                        default:
                            errorCallback.onCallback(new ErrorException("An error has occurred. Please try later."));
                            break;
                    }
                }
            }

            @Override
            public void onOffline(boolean isUsingOfflineData) {
                if (errorCallback != null) {
                    errorCallback.onCallback(new OfflineException());
                }
            }
        });
    }

    /**
     * Relies on a token stored by a prior successful login, which getTokenId reads while the
     * request is built. On success the returned user replaces the stored agency, user id and
     * account data.
     */
    public void selectAgency(Agency agency, final ObjectCallback<User> successCallback, final ObjectCallback<Throwable> errorCallback) {
        String msg = buildSelectAgencyRequest(agency);

        mLoginWebService.getPostTasks(msg, "", new SimpleApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                Gson gson = new Gson();
                User agencyUser = gson.fromJson(result.getEntityString(), User.class);

                // AgencyId and UserId are written here and again, with the same values, inside
                // saveUserData.
                mSharedPrefs.edit().putString("AgencyId", agencyUser.getAgencyId()).apply();
                mSharedPrefs.edit().putString("UserId", agencyUser.getUserId()).apply();

                saveUserData(agencyUser);

                if (successCallback != null) {
                    successCallback.onCallback(agencyUser);
                }
            }

            @Override
            public void onFailure(String result) {
                if (errorCallback != null) {
                    errorCallback.onCallback(new ErrorException(result));
                }
            }

            @Override
            public void onFailure(ApiResponse result) {
                // Every ApiResponse failure becomes UnknownException whatever its status code,
                // unlike the mapping in login.
                if (errorCallback != null) {
                    errorCallback.onCallback(new UnknownException());
                }
            }

            @Override
            public void onOffline(boolean isUsingOfflineData) {
                if (errorCallback != null) {
                    errorCallback.onCallback(new OfflineException());
                }
            }
        });
    }

    /**
     * Builds the plain query "id=<token>&deviceId=<ANDROID_ID>&userId=<u>&agencyId=<a>", encrypts
     * the whole string with Crypto.Encrypt and appends the result as the anc parameter. Example:
     * token "t1", user "7" and agency "3" give "id=t1&deviceId=...&userId=7&agencyId=3" before
     * encryption. A null id is appended as the text "null". If encryption throws, the initial
     * value of encryptedDataBuilder is appended instead.
     */
    private String buildSelectAgencyRequest(Agency agency) {
        String encryptedDataBuilder = "";

        String userId = agency.getUserId();
        String agencyId = agency.getAgencyId();

        StringBuilder data = new StringBuilder();

        data.append("id=");
        data.append(getTokenId());

        data.append("&deviceId=");
        data.append(getDeviceId());

        data.append("&userId=");
        data.append(userId);

        data.append("&agencyId=");
        data.append(agencyId);

        try {
            encryptedDataBuilder = Crypto.Encrypt(data.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            Utilities.crashlyticsLogException(mContext, ex);
        }

        StringBuilder msg = new StringBuilder();
        msg.append("https://accounts.homecare.example/api/Select");
        msg.append("?anc=");
        msg.append(encryptedDataBuilder);

        return msg.toString();
    }

    private void logLoginAttempt() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Device Type", Utilities.isTablet(mContext) ? "Tablet" : "Phone");
        crashlytics.setCustomKey("Device Name", Utilities.getDeviceName());
    }

    /**
     * Compares versions by stripping dots and parsing the rest as floats. Installed "2.3.1" gives
     * 231 and server "2.4.0" gives 240; 240 <= 231 is false, so login reports
     * AppOutOfDateException. Returns true when the server version is null or empty, or when either
     * value fails to parse. The installed version is also stored as CurrentAppVersion on every
     * call.
     */
    private boolean isAppVersionCurrent(User user) {
        boolean value = true;
        try {

            String currentAppVersion = Utilities.getAppVersionName(CoreApplication.getInstance());

            mSharedPrefs.edit().putString("CurrentAppVersion", currentAppVersion).apply();

            // Null and empty server versions both collapse to the empty string, which skips the
            // comparison below.
            String tempAppVersion = (String) ObjectUtils.defaultIfNull(
                    Strings.isNullOrEmpty(user.getMobileAppVersion()) ? "" : user.getMobileAppVersion(),
                    ""
            );
            tempAppVersion = tempAppVersion.replace(".", "");

            if (!Strings.isNullOrEmpty(tempAppVersion)) {
                tempAppVersion = tempAppVersion.replace(".", "");

                float latestVersionFloat = Float.parseFloat(currentAppVersion.replace(".", ""));
                float mobileAppVersionFloat = Float.parseFloat(tempAppVersion);

                value = mobileAppVersionFloat <= latestVersionFloat;
            }

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            // always return true if getting a number error happens
        }

        return value;
    }

    /**
     * Writes the token, agency, URLs and Medicare week for every user, then branches. With
     * multiple accounts it saves the whole user as JSON plus the HasMultiple flag; otherwise it
     * saves contact details and each permission as a separate boolean. fullName is read before any
     * write and equals the display name.
     */
    private void saveUserData(User user) {
        String fullName = user.getDisplayName();

        setTokenId(user.getTokenId());

        mSharedPrefs
                .edit()
                .putString("AgencyId", user.getAgencyId())
                .putString("AgencyName", user.getAgencyName())
                .putString("Deviceid", getDeviceId())
                .putString("UserId", user.getUserId())
                .putString("BaseApiUrl", user.getBaseApiUrl())
                .putString("DisplayName", user.getDisplayName())
                .putString("BaseAgencyCoreUrl", user.getBaseAgencyCoreUrl())
                .putString("BaseNotesApiUrl", user.getBaseNotesApiUrl())
                .putInt("MedicareWeek", user.getMedicareWeek())
                .apply();

        // Set before serialisation so that the stored userObject JSON includes the email.
        user.setEmail(getUserEmail());

        if (user.getHasMultipleAccounts()) {
            mSharedPrefs.edit()
                    .putString("userObject", new Gson().toJson(user))
                    .putString("HasMultiple", Boolean.toString(user.getHasMultipleAccounts()))
                    .apply();
        } else {
            mSharedPrefs
                    .edit()
                    .putString("accName", fullName)
                    .putString("accAddress", user.getDisplayAddress())
                    .putString("accPhn", user.getAgencyPhone())
                    .putString("Url", "Url")
                    .putBoolean("EVV", user.hasEvvFeature())
                    .putBoolean("ScheduleVisits", user.hasScheduleVisitsPermission())
                    .putBoolean("hasViewPreviousNotes", user.hasViewPreviousNotes())
                    .putBoolean("ManagePatients", user.hasManagePatientsPermission())
                    .putBoolean("hasManagePhysicianOrders", user.hasManagerPhysicianOrderPermission())
                    .putBoolean("hasNoSignatureRequiredPermission", user.hasNoSignatureRequiredPermission())
                    .putBoolean("hasTimeEntryForDoc", user.hasTimeEntryPermission())
                    .apply();
        }
    }

    /**
     * The ANDROID_ID from secure settings, sent in the login body and the select query and stored
     * as Deviceid.
     */
    protected String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getTokenId() {
        return mSharedPrefs.getString("Tokenid", "");
    }

    private void setTokenId(String value) {
        mSharedPrefs.edit().putString("Tokenid", value).apply();
    }

    /**
     * Falls back to the fixed text "HomecarePrefs" when no email has been stored.
     */
    private String getUserEmail() {
        return mSharedPrefs.getString("email", "HomecarePrefs");
    }

    private void setUserEmail(String email) {
        mSharedPrefs.edit().putString("email", email).apply();
    }

}
