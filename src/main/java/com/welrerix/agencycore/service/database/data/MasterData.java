/*
 * Holds one signed-in user's account, agency and service-endpoint details as a flat record, most
 * values kept as strings. The JSONObject constructor is the main way it is filled: it reads each
 * key in a fixed order, puts "" in place of a missing or JSON-null string, and derives three
 * values (the composite master id, the EVV flag and the formatted EVV frozen date). The field
 * constructor and the public setters let callers build or adjust a record directly. Apart from the
 * Agencies array, which is shared by reference, no state is shared with other code.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;

public class MasterData {

	public MasterData() {

	}

	/**
	 * Sets every String and array field in one call but leaves the agency-core URL and notes URL
	 * null and the Medicare week 0, because those fields have no parameter here.
	 */
	public MasterData(String masterId, String baseApiUrl, String hasMultipleAccounts, String agencyFeatures, String agencyAddressStateCode, String agencyAddressCity,
		String userId, String displayName, String userPermissions, String tokenId, String agencyName, JSONArray agencies, String agencyAddressZipCode,
		String agencyAddressLine2, String agencyAddressLine1, String mobileAppVersion, String agencyId, String userCredentials, String agencyPhone, String createdDate,
		String title, String isOffline, String hasEvv, String evvFrozenDate) {
		super();

		this.masterId = masterId;
		this.baseApiUrl = baseApiUrl;
		this.hasMultipleAccounts = hasMultipleAccounts;
		this.agencyFeatures = agencyFeatures;
		this.agencyAddressStateCode = agencyAddressStateCode;
		this.agencyAddressCity = agencyAddressCity;
		this.userId = userId;
		this.displayName = displayName;
		this.userPermissions = userPermissions;
		this.tokenId = tokenId;
		this.agencyName = agencyName;
		this.agencies = agencies;
		this.agencyAddressZipCode = agencyAddressZipCode;
		this.agencyAddressLine2 = agencyAddressLine2;
		this.agencyAddressLine1 = agencyAddressLine1;
		this.mobileAppVersion = mobileAppVersion;
		this.agencyId = agencyId;
		this.userCredentials = userCredentials;
		this.agencyPhone = agencyPhone;
		this.createdDate = createdDate;
		this.title = title;
		this.isOffline = isOffline;
		this.hasEvv = hasEvv;
		this.evvFrozenDate = evvFrozenDate;
	}

	/**
	 * Reads the keys one at a time in a fixed order inside one try block. If any read throws, the
	 * exception is only logged and every field after that point keeps its default: null for
	 * objects and 0 for the week.
	 */
	public MasterData(JSONObject masterData) {
		super();

		try {
			// Master ID (AgencyId + UserId)
			String agencyId = null;
			String userId = null;
			if (!masterData.isNull("AgencyId") && !masterData.isNull("UserId")) {
				agencyId = masterData.getString("AgencyId");
				userId = masterData.getString("UserId");
			}
			setMasterId(((agencyId == null || userId == null) ? "" : agencyId + ":" + userId));

			// Base API Url
			setBaseApiUrl((masterData.isNull("BaseApiUrl") ? "" : masterData.getString("BaseApiUrl")));

			// Agency Core API Url
			setBaseAgencyCoreApiUrl((masterData.isNull("BaseAgencyCoreUrl") ? "" : masterData.getString("BaseAgencyCoreUrl")));

			// Notes API Url
			setBaseNotesApiUrl((masterData.isNull("BaseNotesApiUrl") ? "" : masterData.getString("BaseNotesApiUrl")));

			// Medicare Week
			setMedicareWeek((masterData.isNull("MedicareWeek") ? 0 : masterData.getInt("MedicareWeek")));

			// Has Multiple Accounts
			setHasMultipleAccounts((masterData.isNull("HasMultipleAccounts") ? "" : masterData.getString("HasMultipleAccounts")));

			// Agency Features
			setAgencyFeatures((masterData.isNull("AgencyFeatures") ? "" : masterData.getString("AgencyFeatures")));

			// Agency State
			setAgencyAddressStateCode((masterData.isNull("AgencyAddressStateCode") ? "" : masterData.getString("AgencyAddressStateCode")));

			// Agency City
			setAgencyAddressCity((masterData.isNull("AgencyAddressCity") ? "" : masterData.getString("AgencyAddressCity")));

			// User ID
			setUserId((masterData.isNull("UserId") ? "" : masterData.getString("UserId")));

			// Display Name
			setDisplayName((masterData.isNull("DisplayName") ? "" : masterData.getString("DisplayName")));

			// User Permissions
			setUserPermissions((masterData.isNull("UserPermissions") ? "" : masterData.getString("UserPermissions")));

			// Token ID
			setTokenId((masterData.isNull("TokenId") ? "" : masterData.getString("TokenId")));

			// Agency name
			setAgencyName((masterData.isNull("AgencyName") ? "" : masterData.getString("AgencyName")));

			// Agencies array
			setAgencies((masterData.isNull("Agencies") ? null : masterData.getJSONArray("Agencies")));

			// Agency Zip Code
			setAgencyAddressZipCode((masterData.isNull("AgencyAddressZipCode") ? "" : masterData.getString("AgencyAddressZipCode")));

			// Agency Address Line 2
			setAgencyAddressLine2((masterData.isNull("AgencyAddressLine2") ? "" : masterData.getString("AgencyAddressLine2")));

			// Agency Address Line 1
			setAgencyAddressLine1((masterData.isNull("AgencyAddressLine1") ? "" : masterData.getString("AgencyAddressLine1")));

			// Mobile App Version
			setMobileAppVersion((masterData.isNull("MobileAppVersion") ? "" : masterData.getString("MobileAppVersion")));

			// Agency ID
			setAgencyId((masterData.isNull("AgencyId") ? "" : masterData.getString("AgencyId")));

			// User Credentials
			setUserCredentials((masterData.isNull("UserCredentials") ? "" : masterData.getString("UserCredentials")));

			// Agency Phone
			setAgencyPhone((masterData.isNull("AgencyPhone") ? "" : masterData.getString("AgencyPhone")));

			// Created Date
			setCreatedDate((masterData.isNull("Created") ? "" : masterData.getString("Created")));

			// User Title
			setTitle((masterData.isNull("Title") ? "" : masterData.getString("Title")));

			// Is Offline
			setIsOffline("");

			// Has EVV and EVV frozen date
			setHasEvv((!masterData.isNull("AgencyFeatures") && (masterData.getString("AgencyFeatures").equalsIgnoreCase("[\"EVV\"]")) ? "true" : "false"));
			// Reads the nested "EVV" entry of AgencyFeatureFrozenDates and passes it through
			// Utilities.formatDateView. This is the last step, so a throw here leaves every
			// earlier field already set.
			setEvvFrozenDate((masterData.isNull("AgencyFeatureFrozenDates") ? "" : Utilities.formatDateView(masterData
				.getJSONObject("AgencyFeatureFrozenDates").getString("EVV"))));

		} catch (Exception ex) {
			Logging.printStackTrace(ex);
		}
	}

	/**
	 * Either "agencyId:userId" or "", as built by the JSON constructor; the plain setter accepts
	 * any value.
	 */
	private String masterId;

	private String baseApiUrl;

	private String hasMultipleAccounts;

	private String agencyFeatures;

	private String agencyAddressStateCode;

	private String agencyAddressCity;

	private String userId;

	private String displayName;

	private String userPermissions;

	private String tokenId;

	private String agencyName;

	/**
	 * The JSONArray object itself is kept and returned as is, so changes made through the getter
	 * show up in this record too.
	 */
	private JSONArray agencies;

	private String agencyAddressZipCode;

	private String agencyAddressLine2;

	private String agencyAddressLine1;

	private String mobileAppVersion;

	private String agencyId;

	private String userCredentials;

	private String agencyPhone;

	private String createdDate;

	private String title;

	/**
	 * The JSON constructor sets this to ""; any other value must come from the setter or the field
	 * constructor.
	 */
	private String isOffline;

	/**
	 * Holds the text "true" or "false" when built from JSON; compare it as a string.
	 */
	private String hasEvv;

	/**
	 * Holds the display form from Utilities.formatDateView, or "" when AgencyFeatureFrozenDates is
	 * absent or null.
	 */
	private String evvFrozenDate;

	public String getMasterId() {

		return masterId;
	}

	public void setMasterId(String masterId) {

		this.masterId = masterId;
	}

	public String getBaseApiUrl() {

		return baseApiUrl;
	}

	public void setBaseApiUrl(String baseApiUrl) {

		this.baseApiUrl = baseApiUrl;
	}

	public String getHasMultipleAccounts() {

		return hasMultipleAccounts;
	}

	public void setHasMultipleAccounts(String hasMultipleAccounts) {

		this.hasMultipleAccounts = hasMultipleAccounts;
	}

	public String getAgencyFeatures() {

		return agencyFeatures;
	}

	public void setAgencyFeatures(String agencyFeatures) {

		this.agencyFeatures = agencyFeatures;
	}

	public String getAgencyAddressStateCode() {

		return agencyAddressStateCode;
	}

	public void setAgencyAddressStateCode(String agencyAddressStateCode) {

		this.agencyAddressStateCode = agencyAddressStateCode;
	}

	public String getAgencyAddressCity() {

		return agencyAddressCity;
	}

	public void setAgencyAddressCity(String agencyAddressCity) {

		this.agencyAddressCity = agencyAddressCity;
	}

	public String getUserId() {

		return userId;
	}

	public void setUserId(String userId) {

		this.userId = userId;
	}

	public String getDisplayName() {

		return displayName;
	}

	public void setDisplayName(String displayName) {

		this.displayName = displayName;
	}

	public String getUserPermissions() {

		return userPermissions;
	}

	public void setUserPermissions(String userPermissions) {

		this.userPermissions = userPermissions;
	}

	public String getTokenId() {

		return tokenId;
	}

	public void setTokenId(String tokenId) {

		this.tokenId = tokenId;
	}

	public String getAgencyName() {

		return agencyName;
	}

	public void setAgencyName(String agencyName) {

		this.agencyName = agencyName;
	}

	public JSONArray getAgencies() {

		return agencies;
	}

	public void setAgencies(JSONArray agencies) {

		this.agencies = agencies;
	}

	public String getAgencyAddressZipCode() {

		return agencyAddressZipCode;
	}

	public void setAgencyAddressZipCode(String agencyAddressZipCode) {

		this.agencyAddressZipCode = agencyAddressZipCode;
	}

	public String getAgencyAddressLine2() {

		return agencyAddressLine2;
	}

	public void setAgencyAddressLine2(String agencyAddressLine2) {

		this.agencyAddressLine2 = agencyAddressLine2;
	}

	public String getAgencyAddressLine1() {

		return agencyAddressLine1;
	}

	public void setAgencyAddressLine1(String agencyAddressLine1) {

		this.agencyAddressLine1 = agencyAddressLine1;
	}

	public String getMobileAppVersion() {

		return mobileAppVersion;
	}

	public void setMobileAppVersion(String mobileAppVersion) {

		this.mobileAppVersion = mobileAppVersion;
	}

	public String getAgencyId() {

		return agencyId;
	}

	public void setAgencyId(String agencyId) {

		this.agencyId = agencyId;
	}

	public String getUserCredentials() {

		return userCredentials;
	}

	public void setUserCredentials(String userCredentials) {

		this.userCredentials = userCredentials;
	}

	public String getAgencyPhone() {

		return agencyPhone;
	}

	public void setAgencyPhone(String agencyPhone) {

		this.agencyPhone = agencyPhone;
	}

	public String getCreatedDate() {

		return createdDate;
	}

	public void setCreatedDate(String createdDate) {

		this.createdDate = createdDate;
	}

	public String getTitle() {

		return title;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public String getIsOffline() {

		return isOffline;
	}

	public void setIsOffline(String isOffline) {

		this.isOffline = isOffline;
	}

	public String getHasEvv() {

		return hasEvv;
	}

	public void setHasEvv(String hasEvv) {

		this.hasEvv = hasEvv;
	}

	/**
	 * This and the next setter write the m-prefixed fields declared further down, which only the
	 * JSON constructor or these setters fill.
	 */
	public void setBaseAgencyCoreApiUrl(String baseAgencyCoreApiUrl) {

		mBaseAgencyCoreApiUrl = baseAgencyCoreApiUrl;
	}

	public void setBaseNotesApiUrl(String baseNotesApiUrl) {

		mBaseNotesApiUrl = baseNotesApiUrl;
	}

	public String getEvvFrozenDate() {
		return evvFrozenDate;
	}

	public void setEvvFrozenDate(String evvFrozenDate) {
		this.evvFrozenDate = evvFrozenDate;
	}

	private String mBaseAgencyCoreApiUrl;
	private String mBaseNotesApiUrl;

	/**
	 * Stays 0 when MedicareWeek is missing or null, and also for records built with the field
	 * constructor.
	 */
	private int mMedicareWeek;

	public String getBaseAgencyCoreApiUrl() {

		return mBaseAgencyCoreApiUrl;
	}

	public String getBaseNotesApiUrl() {

		return mBaseNotesApiUrl;
	}

	public int getMedicareWeek() {

		return mMedicareWeek;
	}

	public void setMedicareWeek(int medicareWeek) {

		mMedicareWeek = medicareWeek;
	}
}
