/*
 * Reads four eligibility values from one JSON object into a record. Only the constructor can fill
 * it, because the setters are private. A missing or null string becomes "", except the insurance
 * type code, which becomes "--".
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONObject;

public class MedicareParts {
	private String success;
	private String date;
	private String eligibility_or_benefit_information;
	private String insurance_type_code;
	/**
	 * A null argument leaves all four fields null. If a read throws, the error is logged and the
	 * fields not yet read stay null.
	 */
	public MedicareParts(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				setsuccess((jsonObject.isNull("success") ? "" : jsonObject.getString("success")));
				setdate((jsonObject.isNull("date") ? "" : jsonObject.getString("date")));
				seteligibility_or_benefit_information((jsonObject.isNull("eligibility_or_benefit_information") ? "" : jsonObject.getString("eligibility_or_benefit_information")));
				// Uses "--" as its placeholder, unlike the "" used by the other three fields.
				setinsurance_type_code((jsonObject.isNull("insurance_type_code") ? "--" : jsonObject.getString("insurance_type_code")));
			}
			catch (Exception ex) {
				Logging.printStackTrace(ex);
			}
		}
	}

	public String getsuccess() {

		return success;
	}

	private void setsuccess(String success) {

		this.success = success;
	}

	public String getdate() {

		return date;
	}

	private void setdate(String date) {

		this.date = date;
	}

	private void seteligibility_or_benefit_information(String eligibility_or_benefit_information) {

		this.eligibility_or_benefit_information = eligibility_or_benefit_information;
	}

	public String geteligibility_or_benefit_information() {

		return eligibility_or_benefit_information;
	}

	public String getinsurance_type_code() {

		return insurance_type_code;
	}

	private void setinsurance_type_code(String insurance_type_code) {

		this.insurance_type_code = insurance_type_code;
	}
}
