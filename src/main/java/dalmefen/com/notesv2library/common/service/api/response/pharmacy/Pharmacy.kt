/*
 * Pharmacy request and response shapes. They cover a patient's primary and additional pharmacies,
 * the delete result, paging parameters for the agency list, and the add-pharmacy body with its
 * result. The response classes default every field, so absent JSON keys give empty or null values.
 */
package dalmefen.com.notesv2library.common.service.api.response.pharmacy

import com.google.gson.annotations.SerializedName

/**
 * Only pharmacyId defaults to an empty string. Every other field defaults to null.
 */
data class PatientPharmacyData(
    @SerializedName("PharmacyId") val pharmacyId: String = "",
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Phone") val phone: String? = null,
    @SerializedName("AddressLine1") val addressLine1: String? = null,
    @SerializedName("AddressLine2") val addressLine2: String? = null,
    @SerializedName("AddressCity") val addressCity: String? = null,
    @SerializedName("AddressStateCode") val addressStateCode: String? = null,
    @SerializedName("AddressZipCode") val addressZipCode: String? = null
)

/**
 * primaryPharmacyData is null when the JSON has no PrimaryPharmacy. additionalPharmacyData
 * defaults to an empty mutable list that callers can change in place.
 */
data class PatientPharmacyResponse(
    @SerializedName("PrimaryPharmacy") val primaryPharmacyData: PatientPharmacyData? = null,
    @SerializedName("AdditionalPharmacies") val additionalPharmacyData: MutableList<PatientPharmacyData> = mutableListOf()
)

data class DeletePatientPharmacyResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null
)

/**
 * page and pageLength select a slice of the agency list. sortBy and searchTerm may be null.
 */
data class GetAgencyPharmacyListParams(val page: Int, val pageLength: Int, val sortBy: String?, val searchTerm: String?)

/**
 * Phone and fax go out as lists of string parts under PhoneArray and FaxNumberArray, and those
 * lists may hold null entries.
 */
data class AddNewPharmacyParams(
    @SerializedName("Name") val name: String?,
    @SerializedName("AddressLine1") val addressLine1: String?,
    @SerializedName("AddressLine2") val addressLine2: String?,
    @SerializedName("AddressCity") val city: String?,
    @SerializedName("AddressStateCode") val stateCode: String?,
    @SerializedName("AddressZipCode") val zipCode: String?,
    @SerializedName("PhoneArray") val phone: List<String?>,
    @SerializedName("ContactPersonFirstName") val contactFirstName: String?,
    @SerializedName("ContactPersonLastName") val contactLastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("FaxNumberArray") val fax: List<String?>
)

/**
 * id is null whenever the JSON carries no Id.
 */
data class AddNewPharmacyResponse(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false
)
