/*
 * Request body serialised by Gson for updating a skilled nurse visit's status. Each private field
 * is written under the JSON key in its annotation, and signatureTime is sent as the string the
 * caller supplies.
 */
package com.welrerix.agencycore.service;

import com.google.gson.annotations.SerializedName;

public class UpdateSkilledNurseStatusRequest {

	@SerializedName("episodeId")
	private String mEpisodeId;

	@SerializedName("eventId")
	private String mEventId;

	@SerializedName("patientId")
	private String mPatientId;

	@SerializedName("signatureTime")
	private String mSignatureTime;

	public UpdateSkilledNurseStatusRequest(String patientEpisodeId, String eventId, String patientId, String signatureTime) {
		// The constructor's patientEpisodeId is what goes out under the "episodeId" key.
		mEpisodeId = patientEpisodeId;
		mEventId = eventId;
		mPatientId = patientId;
		mSignatureTime = signatureTime;
	}
}
