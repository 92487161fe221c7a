/*
 * Gson model of a physician record, read by the JSON names in its annotations. Every field except
 * id is nullable, so a missing key reads as null. Callers must check each name, address and
 * contact part for null before joining or showing them.
 */
package dalmefen.com.notesv2library.common.model.physician

import com.google.gson.annotations.SerializedName

data class PhysicianDataByNPI(
    @SerializedName("Id") val id: String = "",
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("MiddleName") val middleName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("Credential") val credential: String? = null,
    @SerializedName("AddressLine1") val addressLine1: String? = null,
    @SerializedName("AddressLine2") val addressLine2: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("State") val state: String? = null,
    @SerializedName("PostalCode") val postalCode: String? = null,
    @SerializedName("Telephone") val telephone: String? = null,
    @SerializedName("Fax") val fax: String? = null
)
