/*
 * Results of saving the advanced care plan, emergency preparedness and edit patient information
 * notes, plus the original and validated addresses from address validation. Every constructor
 * parameter has a default, so missing JSON keys read as false, null, an empty string or an empty
 * AddressBundle.
 */
package dalmefen.com.notesv2library.common.service.api.response

import com.google.gson.annotations.SerializedName

data class AdvancedCarePlanSaveResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("messages") val messages: List<String>? = null
)

data class EmergencyPreparednessSaveResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("messages") val messages: List<String>? = null
)

class EditPatientInformationSaveResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("messages") val messages: List<String>? = null
) {
    /** The answers that were sent, kept for whoever handles the saved note. */
    @Transient
    var answerMap: Map<String, Any?>? = null
        private set

    /**
     * Because the property setter is private, setAnswers is the only way to change answerMap from
     * outside this class.
     */
    fun getAnswers(): Map<String, Any?>? = answerMap

    /**
     * Stores the reference it is given. Later changes to a mutable map passed here show up through
     * getAnswers.
     */
    fun setAnswers(answers: Map<String, Any?>) {
        answerMap = answers
    }
}

/**
 * One address as the validation service returns it, with an ErrorMessage for that address. Every
 * part is null when absent.
 */
data class AddressBundle(
    @SerializedName("AddressLine1") val addressLine1: String? = null,
    @SerializedName("AddressLine2") val addressLine2: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("State") val state: String? = null,
    @SerializedName("Zip5") val zip5: String? = null,
    @SerializedName("ErrorMessage") val errorMessage: String? = null
)

/**
 * Pairs the address as sent with its validated form, under its AddressType. An absent bundle
 * becomes an empty AddressBundle rather than null.
 */
data class ValidateAddressResponse(
    @SerializedName("AddressType") val addressType: String = "",
    @SerializedName("OriginalAddress") val originalAddress: AddressBundle = AddressBundle(),
    @SerializedName("ValidatedAddress") val validatedAddress: AddressBundle = AddressBundle()
)
