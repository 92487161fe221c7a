/*
 * Turns one medication JSON object into a record of display strings. Id, LexiDrugId, Name and
 * ProfileId are always read, with "" or "--" for a missing or null value. Every other key is read
 * only when present, so an absent key leaves its field null, while a key present with a JSON null
 * gets a placeholder. Dates pass through Utilities.formatDateView, and the public setters let
 * callers change any field later.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONObject;

public class MedicationData {

	public MedicationData() {

	}

	/**
	 * A null argument leaves every field null. Reads run in order, so an exception is only logged
	 * and leaves the fields not yet read null.
	 */
	public MedicationData(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				setId((jsonObject.isNull("Id") ? "" : jsonObject.getString("Id")));
				setDrugId((jsonObject.isNull("LexiDrugId") ? "" : jsonObject.getString("LexiDrugId")));
				setName((jsonObject.isNull("Name") ? "--" : jsonObject.getString("Name")));
				setMedicationProfileId((jsonObject.isNull("ProfileId") ? "" : jsonObject.getString("ProfileId")));

				// has() tells an absent key (field stays null) apart from a key set to JSON null
				// (field gets the placeholder). For example, no "Route" key leaves route null,
				// while "Route": null gives "--".
				if (jsonObject.has("IsLongStanding")) {
					setIsLongStanding((jsonObject.isNull("IsLongStanding") ? "" : jsonObject.getString("IsLongStanding")));
				}
				if (jsonObject.has("MedicationDosage")) {
					setNameDosage((jsonObject.isNull("MedicationDosage") ? "--" : jsonObject.getString("MedicationDosage")));
				}
				if (jsonObject.has("MedicationCategory")) {
					setMedicationCategory((jsonObject.isNull("MedicationCategory") ? "" : jsonObject.getString("MedicationCategory")));
				}
				if (jsonObject.has("Frequency")) {
					setFrequency((jsonObject.isNull("Frequency") ? "--" : jsonObject.getString("Frequency")));
				}
				if (jsonObject.has("Route")) {
					setRoute((jsonObject.isNull("Route") ? "--" : jsonObject.getString("Route")));
				}
				if (jsonObject.has("MedicationType")) {
					// MedicationType is a nested object, and only its "Text" member is kept. A
					// present, non-null value that is not an object, or has no Text, throws and
					// ends the reading.
					setType((jsonObject.isNull("MedicationType") ? "" : jsonObject.getJSONObject("MedicationType").getString("Text")));
				}
				if (jsonObject.has("Classification")) {
					setClassification((jsonObject.isNull("Classification") ? "--" : jsonObject.getString("Classification")));
				}
				if (jsonObject.has("StartDate")) {
					// When the value is null, the string "--" itself is passed to formatDateView,
					// so the stored text is whatever that method returns for "--". The DCDate step
					// below works the same way.
					setStartDate(Utilities.formatDateView((jsonObject.isNull("StartDate") ? "--" : jsonObject.getString("StartDate"))));
				}
				if (jsonObject.has("DCDate")) {
					setDCDate(Utilities.formatDateView((jsonObject.isNull("DCDate") ? "--" : jsonObject.getString("DCDate"))));
				}
			}
			catch (Exception ex) {
				Logging.printStackTrace(ex);
			}
		}
	}

	public void setMedicationCategory(String MedicationCategory) {

		this.mMedicationCategory = MedicationCategory;
	}

	public String getMedicationCategory() {

		return this.mMedicationCategory;
	}

	public void setId(String Id) {

		this.mId = Id;
	}

	public String getName() {

		return this.mName;
	}

	public void setName(String Name) {

		this.mName = Name;
	}

	public String getId() {

		return this.mId;
	}

	/**
	 * The JSON constructor never sets the patient id, so it stays null until setPatientId is
	 * called.
	 */
	public String getPatientId() {

		return this.mPatientId;
	}

	public void setPatientId(String patientId) {

		this.mPatientId = patientId;
	}

	public String getDrugId() {

		return this.mLexiDrugId;
	}

	public void setDrugId(String DrugId) {

		this.mLexiDrugId = DrugId;
	}

	public String getIsLongStanding() {

		return this.mIsLongStanding;
	}

	public void setIsLongStanding(String IsLongStanding) {

		this.mIsLongStanding = IsLongStanding;
	}

	public String getStartDate() {

		return this.mStartDate;
	}

	public void setStartDate(String StartDate) {

		this.mStartDate = StartDate;
	}

	public String getNameDosage() {

		return this.mNameDosage;
	}

	public void setNameDosage(String NameDosage) {

		this.mNameDosage = NameDosage;
	}

	public String getFrequency() {

		return this.mFrequency;
	}

	public void setFrequency(String Frequency) {

		this.mFrequency = Frequency;
	}

	public String getRoute() {

		return this.mRoute;
	}

	public void setRoute(String Route) {

		this.mRoute = Route;
	}

	public String getType() {

		return this.mType;
	}

	public void setType(String Type) {

		this.mType = Type;
	}

	public String getClassification() {

		return this.mClassification;
	}

	public void setClassification(String Classification) {

		this.mClassification = Classification;
	}

	public String getDCDate() {

		return this.mDCDate;
	}

	public void setDCDate(String DCDate) {

		this.mDCDate = DCDate;
	}

	public String getMedicationProfileId() {
		return mMedicationProfileId;
	}

	public void setMedicationProfileId(String mMedicationProfileId) {
		this.mMedicationProfileId = mMedicationProfileId;
	}

	private String mMedicationProfileId;
	private String mMedicationCategory;
	private String mId;
	private String mName;
	private String mPatientId;
	private String mLexiDrugId;
	private String mIsLongStanding;
	private String mStartDate;
	private String mNameDosage;
	private String mFrequency;
	private String mRoute;
	private String mType;
	private String mClassification;
	private String mDCDate;
}
