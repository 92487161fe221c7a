package dalmefen.com.notesv2library.common.util

/**
 * All values are const val, so callers compile the literal in and pick up a changed value only
 * when rebuilt.
 */
object PatientInfoConstants {
    // first page
    /**
     * The [FIRST_NAME] patient info constant is used to request and cache the patient's first name.
     *
     * The [LAST_NAME] patient info constant is used to request and cache the patient's last name.
     *
     * The [MIDDLE_INITIAL] patient info constant is used to request and cache the patient's
     * middle initial.
     *
     * The [AGENCY_BRANCH] patient info constant is used to request and cache the patient's
     * agency branch.
     *
     * The [PATIENT_SSN] patient info constant is used to request and cache the patient's
     * social security number (SSN).
     *
     * The [PATIENT_SSN_UNKNOWN_V1] patient info constant is used to request and cache a boolean.
     * The boolean informs whether the patient's SSN is unknown.
     *
     * The [PATIENT_DOB] patient info constant is used to request and cache the patient's
     * date of birth.
     */
    const val FIRST_NAME = "M0040FirstName"
    const val LAST_NAME = "M0040LastName"
    /**
     * Unlike the neighbouring keys, these two carry no prefix, so key spellings cannot be derived
     * from a pattern.
     */
    const val MIDDLE_INITIAL = "MiddleInitial"
    const val AGENCY_BRANCH = "AgencyBranch"
    const val PATIENT_SSN = "M0064PatientSSN"
    const val PATIENT_SSN_UNKNOWN_V1 = "M0064PatientSSNUnknownV1"
    const val PATIENT_DOB = "M0066PatientDoB"

    // second page
    /**
     * The [ADDRESS_LINE_1] patient info constant is used to request and cache the patient's
     * first line of their address.
     *
     * The [ADDRESS_LINE_2] patient info constant is used to request and cache the patient's
     * second line of their address.
     *
     * The [ZIP_CODE] patient info constant is used to request and cache the patient's
     * zip code.
     *
     * The [CITY] patient info constant is used to request and cache the patient's
     * current city.
     *
     * The [PATIENT_STATE] patient info constant is used to request and cache the patient's
     * state.
     */
    const val ADDRESS_LINE_1 = "AddressLine1"
    const val ADDRESS_LINE_2 = "AddressLine2"
    const val ZIP_CODE = "M0060PatientZipCode"
    const val CITY = "City"
    const val PATIENT_STATE = "M0050PatientState"

    // third page
    /**
     * The [MARITAL_STATUS] patient info constant is used to request and cache the patient's
     * marital status.
     *
     * The [GENDER] patient info constant is used to request and cache the patient's
     * gender.
     *
     * The [PHYSICIAN_NAME] patient info constant is used to request and cache the patient's
     * physician's name.
     *
     * The [PAYMENT_SOURCE] patient info constant is used to request and cache the patient's
     * payment source.
     *
     * The [PAYMENT_SOURCE_OTHER] patient info constant is used to request and cache any other
     * text if the user selects the "Other" option under the payment source field.
     *
     * The [RACE_OR_ETHNICITY] patient info constant is used to request and cache the patient's
     * race or ethnicity.
     */
    const val MARITAL_STATUS = "MaritalStatus"
    const val GENDER = "M0069Gender"
    const val PHYSICIAN_NAME = "PhysicianName"
    const val PAYMENT_SOURCE = "PaymentSource"
    const val PAYMENT_SOURCE_OTHER = "PaymentSourceOther"
    const val RACE_OR_ETHNICITY = "RaceOrEthnicity"

    // fourth page
    /**
     * The [HOME_PHONE] patient info constant is used to request and cache the patient's
     * home telephone number.
     *
     * The [MOBILE_PHONE] patient info constant is used to request and cache the patient's
     * mobile phone number.
     */
    const val HOME_PHONE = "HomePhone"
    const val MOBILE_PHONE = "MobilePhone"

    // updated keys
    /**
     * The [UPDATED_FIRST_NAME] patient info constant is used to request and cache the patient's
     * first name with the new key expected by the server.
     *
     * The [UPDATED_LAST_NAME] patient info constant is used to request and cache the patient's
     * last name with the new key expected by the server.
     *
     * The [UPDATED_MIDDLE_INITIAL] patient info constant is used to request and cache the patient's
     * middle initial with the new key expected by the server.
     *
     * The [UPDATED_AGENCY_BRANCH] patient info constant is used to request and cache the patient's
     * agency branch with the new key expected by the server.
     *
     * The [UPDATED_PATIENT_SSN] patient info constant is used to request and cache the patient's
     * social security number with the new key expected by the server.
     *
     * The [UPDATED_PATIENT_SSN_UNKNOWN_V1] patient info constant is used to request and cache
     * a boolean if the patient's SSN is unknown with the new key expected by the server.
     *
     * The [UPDATED_PATIENT_DOB] patient info constant is used to request and cache the patient's
     * date of birth with the new key expected by the server.
     *
     * The [UPDATED_ADDRESS_LINE_1] patient info constant is used to request and cache the patient's
     * first line of their address with the new key expected by the server.
     *
     * The [UPDATED_ADDRESS_LINE_2] patient info constant is used to request and cache the patient's
     * second line of their address with the new key expected by the server.
     *
     * The [UPDATED_CITY] patient info constant is used to request and cache the patient's
     * current city with the new key expected by the server.
     *
     * The [UPDATED_PATIENT_STATE] patient info constant is used to request and cache the patient's
     * state with the new key expected by the server.
     *
     * The [UPDATED_ZIP_CODE] patient info constant is used to request and cache the patient's
     * zip code with the new key expected by the server.
     *
     * The [UPDATED_MARITAL_STATUS] patient info constant is used to request and cache the patient's
     * marital status with the new key expected by the server.
     *
     * The [UPDATED_GENDER] patient info constant is used to request and cache the patient's
     * gender with the new key expected by the server.
     *
     * The [UPDATED_PHYSICIAN_NAME] patient info constant is used to request and cache the patient's
     * physician's name with the new key expected by the server.
     *
     * The [UPDATED_PAYMENT_SOURCE] patient info constant is used to request and cache the patient's
     * payment source with the new key expected by the server.
     *
     * The [UPDATED_PAYMENT_SOURCE_OTHER] patient info constant is used to request and cache any
     * other text if the user selects the "Other" option under the payment source field
     * with the new key expected by the server.
     *
     * The [UPDATED_RACE_OR_ETHNICITY] patient info constant is used to request and cache the
     * patient's race or ethnicity with the new key expected by the server.
     *
     * The [UPDATED_HOME_PHONE] patient info constant is used to request and cache the patient's
     * home telephone number with the new key expected by the server.
     *
     * The [UPDATED_MOBILE_PHONE] patient info constant is used to request and cache the patient's
     * mobile phone number with the new key expected by the server.
     */
    const val UPDATED_FIRST_NAME = "FirstName"
    /**
     * Six updated keys equal their older counterparts: middle initial, marital status, payment
     * source, payment source other, home phone and mobile phone. A map keyed by these strings
     * holds one entry for both forms of those fields.
     */
    const val UPDATED_LAST_NAME = "LastName"
    /**
     * Same string as MIDDLE_INITIAL, so writing either key overwrites the other in a shared map.
     */
    const val UPDATED_MIDDLE_INITIAL = "MiddleInitial"
    /**
     * The hyphenated suffix is part of the key. It differs from AGENCY_BRANCH only by it:
     * "AgencyBranch" versus "AgencyBranch-name".
     */
    const val UPDATED_AGENCY_BRANCH = "AgencyBranch-name"
    const val UPDATED_PATIENT_SSN = "PatientSSNNumber"
    const val UPDATED_PATIENT_SSN_UNKNOWN_V1 = "PatientSSNUnknownV1"
    /**
     * Keeps the lowercase "o" in "DoB", matching PATIENT_DOB's spelling.
     */
    const val UPDATED_PATIENT_DOB = "PatientDoB"
    /**
     * The address, city, state and zip keys gain a "Primary" prefix. The state key also ends in
     * "StateCode" rather than "State".
     */
    const val UPDATED_ADDRESS_LINE_1 = "PrimaryAddressLine1"
    const val UPDATED_ADDRESS_LINE_2 = "PrimaryAddressLine2"
    const val UPDATED_CITY = "PrimaryCity"
    const val UPDATED_PATIENT_STATE = "PrimaryStateCode"
    const val UPDATED_ZIP_CODE = "PrimaryZipCode"
    /**
     * Identical to MARITAL_STATUS.
     */
    const val UPDATED_MARITAL_STATUS = "MaritalStatus"
    const val UPDATED_GENDER = "Gender"
    /**
     * This key neither mentions the physician nor resembles PHYSICIAN_NAME, so it must be copied
     * exactly as written, hyphen included.
     */
    const val UPDATED_PHYSICIAN_NAME = "AdditionalOasisDemographics-name"
    /**
     * This key, PaymentSourceOther and the two phone keys below repeat the older strings exactly.
     */
    const val UPDATED_PAYMENT_SOURCE = "PaymentSource"
    const val UPDATED_PAYMENT_SOURCE_OTHER = "PaymentSourceOther"
    /**
     * Drops the "Or" in RACE_OR_ETHNICITY's value ("RaceOrEthnicity"), so the two keys differ.
     */
    const val UPDATED_RACE_OR_ETHNICITY = "RaceEthnicity"
    const val UPDATED_HOME_PHONE = "HomePhone"
    const val UPDATED_MOBILE_PHONE = "MobilePhone"
}
