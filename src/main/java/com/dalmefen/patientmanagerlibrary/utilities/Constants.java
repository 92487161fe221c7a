/*
 * Shared string constants. They include a placeholder for missing values, key names for supply,
 * medication and drug-interaction objects, flags for warning, signing and edit states, and fixed
 * labels such as the feature and active markers.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

public class Constants {
    /**
     * Placeholder text used when a value is absent.
     */
    public static final String NOT_AVAILABLE = "Not Available";
    public static final String SUPPLY_LOOKUP_OBJECT = "supplyLookupObject";
    public static final String SUPPLY_OBJECT = "supplyObject";

    public static final String MEDICATION_OBJECT = "medicationObject";
    public static final String MEDICATION_LOOKUP_OBJECT = "supplyLookupObject";

    public static final String IS_FROM_WARNING = "is_from_warning";

    public static final String IS_FROM_SIGN_MEDICATION = "is_from_sign_medication";

    public static final String DRUG_INTERACTION_LIST = "drugInteractionList";

    public static final String DRUG_INTERACTION_OBJECT = "drugInteractionObject";

    public static final String SN_ASSESSMENT_TYPE_ALIAS = "None";
    public static final String IS_EDIT = "isEdit";
    public static final String ZERO_GUID = "00000000-0000-0000-0000-000000000000";

    public static final String FEATURE = "Feature";

    public static final String ACTIVE = "Active";
}
