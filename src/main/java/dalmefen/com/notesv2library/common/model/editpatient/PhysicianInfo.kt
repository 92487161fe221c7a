/*
 * Gson model of a physician's display name, NPI, address parts, work phone and fax. All fields are
 * nullable and default to null, so Kotlin emits a no-arg constructor. Gson then leaves any missing
 * key null, and callers must handle null for every field.
 */
package dalmefen.com.notesv2library.common.model.editpatient

import com.google.gson.annotations.SerializedName

data class PhysicianInfo(
    @SerializedName("DisplayName") val displayName: String? = null,
    @SerializedName("Npi") val npi: String? = null,
    @SerializedName("AddressLine1") val addressLine1: String? = null,
    @SerializedName("AddressLine2") val addressLine2: String? = null,
    @SerializedName("AddressCity") val addressCity: String? = null,
    @SerializedName("AddressStateCode") val addressStateCode: String? = null,
    @SerializedName("AddressZipCode") val addressZipCode: String? = null,
    @SerializedName("PhoneWork") val phoneWork: String? = null,
    @SerializedName("FaxNumber") val faxNumber: String? = null
)
