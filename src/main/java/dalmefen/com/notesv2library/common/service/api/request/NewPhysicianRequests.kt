/*
 * Request bodies for the new-physician flow: an NPI for the PECOS check, a zip code for address
 * lookup, an id for physician info, and the full add form. The first three set their JSON keys
 * with @SerializedName. AddNewPhysicianRequest has no annotations, so Gson writes its stored
 * properties under their Kotlin names.
 */
package dalmefen.com.notesv2library.common.service.api.request

import com.google.gson.annotations.SerializedName

data class CheckPecosRequest(@SerializedName("npi") val npi: String)

data class LookupAddressByZipcode(@SerializedName("zipCode") val zipCode: String)

data class LookUpPhysicianInfoRequest(@SerializedName("id") val id: String)

/** The new-physician form as the screen fills it, under the names the add call sends. */
class AddNewPhysicianRequest(
    npiNumber: String, val firstName: String, middleInitial: String, val lastName: String,
    val taxonomyCode: String, val credentials: String, val npi: String, medicaidNumber: String,
    addressLineFirst: String, addressLineSecond: String, val city: String, state: String,
    zipcodeFirst: String, zipcodeSecond: String,
    primaryPhoneFirst: String, primaryPhoneSecond: String, primaryPhoneThird: String,
    alternatePhoneFirst: String, alternatePhoneSecond: String, alternatePhoneThird: String,
    deliveryMethod: Int, vendorId: Int,
    faxNumberFirst: String, faxNumberSecond: String, faxNumberThird: String, val email: String
) {
    /**
     * Plain constructor parameters are not stored, so only what is copied into a property reaches
     * the body. For example, npiNumber goes out as npiSearch. Both npiNumber and npi are sent, as
     * npiSearch and npi.
     */
    val npiSearch = npiNumber
    val middleName = middleInitial
    val tpi = medicaidNumber
    val addressLine1 = addressLineFirst
    val addressLine2 = addressLineSecond
    val stateCode = state
    val zipCode = zipcodeFirst
    val zipCodeFour = zipcodeSecond
    /**
     * Each phone and fax number goes out as three separate string parts, and nothing here joins
     * them.
     */
    val primaryPhonePart1 = primaryPhoneFirst
    val primaryPhonePart2 = primaryPhoneSecond
    val primaryPhonePart3 = primaryPhoneThird
    val altPhonePart1 = alternatePhoneFirst
    val altPhonePart2 = alternatePhoneSecond
    val altPhonePart3 = alternatePhoneThird
    /**
     * deliveryMethod and vendorId stay integers in the body, under the keys deliveryType and
     * vendor.
     */
    val deliveryType = deliveryMethod
    val vendor = vendorId
    val faxPart1 = faxNumberFirst
    val faxPart2 = faxNumberSecond
    val faxPart3 = faxNumberThird
}
