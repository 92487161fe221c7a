/*
 * Gson models for infection-log patient data: the patient's identity, diagnoses, managers and
 * physician, a wrapper under the PatientData key, and episode references. Id and name default to
 * empty strings, and the other details default to null.
 */
package dalmefen.com.notesv2library.common.model.infectionlog

import com.google.gson.annotations.SerializedName

data class PatientInformation(
    @SerializedName("Id") val id: String = "",
    @SerializedName("Name") val name: String = "",
    @SerializedName("PatientIdNumber") val patientIdNumber: String? = null,
    @SerializedName("DateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("Gender") val gender: String? = null,
    @SerializedName("StartOfCareDate") val startOfCareDate: String? = null,
    @SerializedName("PrimaryDiagnosis") val primaryDiagnosis: String? = null,
    @SerializedName("SecondaryDiagnosis") val secondaryDiagnosis: String? = null,
    @SerializedName("CaseManager") val caseManager: String? = null,
    @SerializedName("ClinicalManager") val clinicalManager: String? = null,
    @SerializedName("PhysicianId") val physicianId: String? = null,
    @SerializedName("PhysicianName") val physicianName: String? = null
)

/**
 * Defaults to an empty PatientInformation, so a response without PatientData yields empty id and
 * name instead of a null object.
 */
data class PatientData(@SerializedName("PatientData") val patientData: PatientInformation = PatientInformation())

data class ClinicianWithEpisodeData(
    @SerializedName("EpisodeId") val episodeId: String = "",
    @SerializedName("EpisodeName") val episodeName: String = ""
)

/**
 * Nests the episode under the ClinicianWithEpisodeData key. If that key is missing, the episode id
 * and name are empty.
 */
data class EpisodeOfVisit(
    @SerializedName("ClinicianWithEpisodeData") val clinicianWithEpisodeData: ClinicianWithEpisodeData = ClinicianWithEpisodeData()
)

data class PatientEpisode(
    @SerializedName("Id") val id: String = "",
    @SerializedName("Name") val name: String = ""
)
