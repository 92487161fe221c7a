/*
 * String constants matched against question type values, plus a few question names and section
 * labels; each is a compile-time constant, so it is inlined into every class that uses it.
 */
package com.welrerix.agencycore.notes;

/**
 * Constants to convert the notes fragment data for UI rendering
 */

public class NotesConstant {

    /**
     * Lowercase keys, one per kind of form control a question can declare.
     */
    public static final String LABEL = "label";
    public static final String TEXT = "text";
    public static final String SELECT = "select";
    public static final String MULTIPLE = "multiple";
    public static final String DATE = "date";
    public static final String TIME = "time";
    public static final String TEXTAREA = "textarea";
    public static final String CHECKBOX = "checkbox";
    public static final String CHECKGROUP = "checkgroup";
    public static final String NONE = "none";

    public static final String RADIO = "radio";

    /**
     * These are mixed-case question names, unlike the lowercase type keys above.
     */
    public static final String PRIMARY_DIAGNOSIS = "PrimaryDiagnosis";
    public static final String SECONDARY_DIAGNOSIS = "SecondaryDiagnosis";

    /**
     * These values contain spaces and capitals, so they are display-style labels rather than type
     * keys.
     */
    public static final String VITAL_SIGNS_LABEL = "Vital Signs";
    public static final String VITAL_SIGN_PARAMETERS_LABEL = "Vital Sign Parameters";
    public static final String VITAL_SIGN_RANGES_LABEL = "Vital Sign Ranges";

    public static final String PHYSICAL_ASSESSMENT = "physicalAssessment";

    public static final String PHYSICAL_ASSESSMENT_LABEL = "Physical Assessment";
    public static final String PHYSICAL_ASSESSMENT_TWO_LABEL = "Physical Assessment Two";

    /**
     * The numbered names are separate strings from ASSOCIATED_MILEAGE and PRIMARY_DIAGNOSIS, so a
     * match on one does not cover the others.
     */
    public static final String ASSOCIATED_MILEAGE_1 = "AssociatedMileage1";
    public static final String ASSOCIATED_MILEAGE_2 = "AssociatedMileage2";
    public static final String ASSOCIATED_MILEAGE = "AssociatedMileage";
    public static final String SURCHARGE = "Surcharge";
    public static final String PRIMARY_DIAGNOSIS_1 = "PrimaryDiagnosis1";

    public static final String NOTACHECK="notacheck";
    public static final String RADIOOPT="radioopt";

}
