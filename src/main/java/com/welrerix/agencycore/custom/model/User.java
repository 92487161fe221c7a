/*
 * Models a signed-in user and the agency they act for, filled by Gson through the @SerializedName
 * keys on its fields. Besides getters and setters, it builds a one-line agency address and answers
 * feature and permission questions by looking for fixed strings in the AgencyFeatures and
 * UserPermissions lists. A missing list makes every such check return false.
 */
package com.welrerix.agencycore.custom.model;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("UserId")
    private String mUserId;

    @SerializedName("ProfessionalId")
    private String mProfessionalId;

    @SerializedName("AgencyId")
    private String mAgencyId;

    @SerializedName("TokenId")
    private String mTokenId;

    @SerializedName("BaseApiUrl")
    private String mBaseApiUrl;

    @SerializedName("BaseAgencyCoreUrl")
    private String mBaseAgencyCoreUrl;

    @SerializedName("BaseNotesApiUrl")
    private String mBaseNotesApiUrl;

    @SerializedName("AgencyName")
    private String mAgencyName;

    @SerializedName("AgencyPhone")
    private String mAgencyPhone;

    @SerializedName("AgencyAddressCity")
    private String mAgencyAddressCity;

    @SerializedName("AgencyAddressLine1")
    private String mAgencyAddressLine1;

    @SerializedName("AgencyAddressLine2")
    private String mAgencyAddressLine2;

    @SerializedName("AgencyAddressZipCode")
    private String mAgencyAddressZipCode;

    @SerializedName("AgencyAddressStateCode")
    private String mAgencyAddressStateCode;

    @SerializedName("DisplayName")
    private String mDisplayName;

    @SerializedName("UserCredentials")
    private String mUserCredentials;

    /**
     * Primitive, so a payload without this key leaves it false.
     */
    @SerializedName("HasMultipleAccounts")
    private boolean mHasMultipleAccounts;

    /**
     * Primitive int, so it is 0 when the key is absent.
     */
    @SerializedName("MedicareWeek")
    private int mMedicareWeek;

    @SerializedName("Agencies")
    private List<Agency> mAgencies;

    /**
     * Read by the has...Permission methods, which use List.contains, an exact and case-sensitive
     * match.
     */
    @SerializedName("UserPermissions")
    private List<String> mUserPermissions;

    /**
     * Only "EVV" is looked up in this list, by hasEvvFeature.
     */
    @SerializedName("AgencyFeatures")
    private List<String> mAgencyFeatures;

    @SerializedName("AgencyFeatureFrozenDates")
    private AgencyFeatureFrozenDates mAgencyFeatureFrozenDates;

    @SerializedName("MobileAppVersion")
    private String mMobileAppVersion;

    private String mEmail;

    @SerializedName("UserAddressStateCode")
    private String mUserAddressStateCode;

    /**
     * Returns the same primitive as getHasMultipleAccounts, which boxes it into a Boolean.
     */
    public boolean isHasMultipleAccounts() {
        return mHasMultipleAccounts;
    }

    public void setHasMultipleAccounts(boolean hasMultipleAccounts) {
        mHasMultipleAccounts = hasMultipleAccounts;
    }

    public String getBaseAgencyCoreUrl() {
        return mBaseAgencyCoreUrl;
    }

    public void setBaseAgencyCoreUrl(String baseAgencyCoreUrl) {
        mBaseAgencyCoreUrl = baseAgencyCoreUrl;
    }

    public String getBaseNotesApiUrl() {
        return mBaseNotesApiUrl;
    }

    public void setBaseNotesApiUrl(String baseNotesApiUrl) {
        mBaseNotesApiUrl = baseNotesApiUrl;
    }

    public int getMedicareWeek() {
        return mMedicareWeek;
    }

    public void setMedicareWeek(int medicareWeek) {
        mMedicareWeek = medicareWeek;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getProfessionalId() {
        return mProfessionalId;
    }

    public void setProfessionalId(String mProfessionalId) {
        this.mProfessionalId = mProfessionalId;
    }

    public String getAgencyId() {
        return mAgencyId;
    }

    public void setAgencyId(String agencyId) {
        mAgencyId = agencyId;
    }

    public String getTokenId() {
        return mTokenId;
    }

    public void setTokenId(String tokenId) {
        mTokenId = tokenId;
    }

    public String getBaseApiUrl() {
        return mBaseApiUrl;
    }

    public void setBaseApiUrl(String baseApiUrl) {
        mBaseApiUrl = baseApiUrl;
    }

    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String agencyName) {
        mAgencyName = agencyName;
    }

    public String getAgencyPhone() {
        return mAgencyPhone;
    }

    public void setAgencyPhone(String agencyPhone) {
        mAgencyPhone = agencyPhone;
    }

    public String getAgencyAddressCity() {
        return mAgencyAddressCity;
    }

    public void setAgencyAddressCity(String agencyAddressCity) {
        mAgencyAddressCity = agencyAddressCity;
    }

    public String getAgencyAddressLine1() {
        return mAgencyAddressLine1;
    }

    public void setAgencyAddressLine1(String agencyAddressLine1) {
        mAgencyAddressLine1 = agencyAddressLine1;
    }

    public String getAgencyAddressLine2() {
        return mAgencyAddressLine2;
    }

    public void setAgencyAddressLine2(String agencyAddressLine2) {
        mAgencyAddressLine2 = agencyAddressLine2;
    }

    public String getAgencyAddressZipCode() {
        return mAgencyAddressZipCode;
    }

    public void setAgencyAddressZipCode(String agencyAddressZipCode) {
        mAgencyAddressZipCode = agencyAddressZipCode;
    }

    public String getAgencyAddressStateCode() {
        return mAgencyAddressStateCode;
    }

    public void setAgencyAddressStateCode(String agencyAddressStateCode) {
        mAgencyAddressStateCode = agencyAddressStateCode;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getUserCredentials() {
        return mUserCredentials;
    }

    public void setUserCredentials(String userCredentials) {
        mUserCredentials = userCredentials;
    }

    public Boolean getHasMultipleAccounts() {
        return mHasMultipleAccounts;
    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws
     * NullPointerException; the boolean overload above sets the same field.
     */
    public void setHasMultipleAccounts(Boolean hasMultipleAccounts) {
        mHasMultipleAccounts = hasMultipleAccounts;
    }

    public List<Agency> getAgencies() {
        return mAgencies;
    }

    public void setAgencies(List<Agency> agencies) {
        mAgencies = agencies;
    }

    public String getMobileAppVersion() { return mMobileAppVersion; }

    public void setMobileAppVersion(String mobileAppVersion) { mMobileAppVersion = mobileAppVersion; }

    public List<String> getUserPermissions() {
        return mUserPermissions;
    }

    public void setUserPermissions(List<String> userPermissions) {
        mUserPermissions = userPermissions;
    }

    public List<String> getAgencyFeatures() {
        return mAgencyFeatures;
    }

    public void setAgencyFeatures(List<String> agencyFeatures) {
        mAgencyFeatures = agencyFeatures;
    }

    public String getDisplayAddress() {
        return (Strings.isNullOrEmpty(mAgencyAddressLine1) ? "" : mAgencyAddressLine1)
                + " " + (Strings.isNullOrEmpty(mAgencyAddressLine2) ? "" : mAgencyAddressLine2)
                + " " + (Strings.isNullOrEmpty(mAgencyAddressCity) ? "" : mAgencyAddressCity)
                + " " + (Strings.isNullOrEmpty(mAgencyAddressStateCode) ? "" : mAgencyAddressStateCode)
                + " " + (!Strings.isNullOrEmpty(mAgencyAddressZipCode) ? mAgencyAddressZipCode : "");
    }

    /**
     * Returns false when the features list is null; otherwise true only if it holds "EVV" exactly,
     * so "evv" does not count.
     */
    public boolean hasEvvFeature() {
        List<String> features = getAgencyFeatures();

        if (features != null) {
            return features.contains("EVV");
        }

        return false;

    }

    /**
     * A null permissions list gives false, and only the exact string "ManagePatients" grants this.
     */
    public boolean hasManagePatientsPermission() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("ManagePatients");
        }

        return false;

    }

    /**
     * Looks for "TimeEntryForDoc", a string not derived from the method name, so renaming one does
     * not change the other.
     */
    public boolean hasTimeEntryPermission() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("TimeEntryForDoc");
        }

        return false;
    }

    public boolean hasScheduleVisitsPermission() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("ScheduleVisits");
        }

        return false;
    }

    /**
     * Same null-means-false rule, matching "ViewPreviousNotes" exactly.
     */
    public boolean hasViewPreviousNotes() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("ViewPreviousNotes");
        }

        return false;

    }

    /**
     * Matches "ManagePhysicianOrders" exactly.
     */
    public boolean hasManagerPhysicianOrderPermission() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("ManagePhysicianOrders");
        }

        return false;

    }

    /**
     * Matches "NoPhysicianSignatureRequired" exactly; a null list reports false.
     */
    public boolean hasNoSignatureRequiredPermission() {
        List<String> user_permissions = getUserPermissions();

        if (user_permissions != null) {
            return user_permissions.contains("NoPhysicianSignatureRequired");
        }

        return false;

    }

    public String getEmail() { return mEmail; }

    public void setEmail(String email) { this.mEmail = email; }

    public String getUserAddressStateCode() {
        return mUserAddressStateCode;
    }

    public void setUserAddressStateCode(String mUserAddressStateCode) {
        this.mUserAddressStateCode = mUserAddressStateCode;
    }

    public AgencyFeatureFrozenDates getAgencyFeatureFrozenDates() {
        return mAgencyFeatureFrozenDates;
    }

    public void setAgencyFeatureFrozenDates(AgencyFeatureFrozenDates mAgencyFeatureFrozenDates) {
        this.mAgencyFeatureFrozenDates = mAgencyFeatureFrozenDates;
    }

    @Override
    public String toString() {
        // Only the fields named here appear, so medicare week, email and user address state code
        // are left out; a null field prints as the text null inside its quotes.
        return "User{"
                + "userId = '" + mUserId + '\''
                + ",professionalId = '" + mProfessionalId + '\''
                + ",agencyId = '" + mAgencyId + '\''
                + ",tokenId = '" + mTokenId + '\''
                + ",baseApiUrl = '" + mBaseApiUrl + '\''
                + ",BaseAgencyCoreUrl = '" + mBaseAgencyCoreUrl + '\''
                + ",BaseNotesApiUrl = '" + mBaseNotesApiUrl + '\''
                + ",agencyName = '" + mAgencyName + '\''
                + ",agencyPhone = '" + mAgencyPhone + '\''
                + ",agencyAddressCity = '" + mAgencyAddressCity + '\''
                + ",agencyAddressLine1 = '" + mAgencyAddressLine1 + '\''
                + ",agencyAddressLine2 = '" + mAgencyAddressLine2 + '\''
                + ",agencyAddressZipCode = '" + mAgencyAddressZipCode + '\''
                + ",agencyAddressStateCode = '" + mAgencyAddressStateCode + '\''
                + ",displayName = '" + mDisplayName + '\''
                + ",userCredentials = '" + mUserCredentials + '\''
                + ",hasMultipleAccounts = '" + mHasMultipleAccounts + '\''
                + ",agencies = '" + mAgencies + '\''
                + ",mobileAppVersion = '" + mMobileAppVersion + '\''
                + ",userPermissions = '" + mUserPermissions + '\''
                + ",agencyFeatures = '" + mAgencyFeatures + '\''
                + ",agencyFeatureFrozenDates = '" + mAgencyFeatureFrozenDates + '\''
                + "}";
    }
}
