/*
 * Holds the string constants used by the oasis code: JSON keys, HTTP header names and values,
 * status words, section and subsection display labels, question-type names and log tags. The class
 * has no methods or state; every member is a public static final String that other classes read
 * directly, as OasisProvider does with TAG_NO_OASIS_PROVIDER for its log tag. Most values are
 * matched or sent exactly as written, so spacing, casing and punctuation inside them matter.
 */
package com.welrerix.agencycore.oasis.utilities;

/**
 * Each member is a compile-time constant, so Java copies its value into every class that reads it;
 * after changing a value, recompile those classes too or they keep the old text.
 */
public class Constants {
    // ##############  JSON TAGS ############################
    public static final String PATIENT_NAME = "patientName";
    /**
     * Unlike its camelCase neighbours this key starts with a capital letter; string keys are
     * case-sensitive, so "isAcceptConsent" would not match it.
     */
    public static final String IS_ACCEPT_CONSENT = "IsAcceptConsent";
    public static final String VISIT_DATE = "visitDate";
    public static final String DEVICE_ID = "deviceId";
    public static final String TASK_NAME = "taskName";
    /**
     * This value, GET_NOTES, START_EVV and END_EVV all begin with a space, so they equal neither
     * the trimmed words nor text built without that space.
     */
    public static final String SAVE_NOTE = " Save Note";
    /**
     * This value and SIGNATURE_DATE end with a space, so they are not equal to the bare key names
     * "mobileSignature" and "signatureDate".
     */
    public static final String MOBILE_SIGNATURE = "mobileSignature ";
    public static final String SIGNATURE_DATE = "signatureDate ";
    public static final String GET_NOTES = " Download Visit Note";
    public static final String START_EVV=" Start EVV";
    public static final String END_EVV=" End EVV";
    /**
     * Three distinct status words; NOT_SUCCESS is one PascalCase word with no space, so "Not
     * Success" does not equal it.
     */
    public static final String ERROR = "Error";
    public static final String NOT_SUCCESS = "NotSuccess";
    public static final String SUCCESS = "Success";

    //Patient Episode info tags
    public static final String TAG_JSON_PATIENT_ID = "PatientId";
    /**
     * These PascalCase keys differ from the camelCase TAG_PATIENT_ID and TAG_EPISODE_ID further
     * down only by the first letter, so the two sets are not interchangeable when reading or
     * writing case-sensitive keys.
     */
    public static final String TAG_JSON_EPISODE_ID = "EpisodeId";

    //Request Header Tags
    public static final String CONTENT_TYPE = "Content-Type";
    /**
     * Value paired with the CONTENT_TYPE header name; it is the standard media type for JSON
     * bodies.
     */
    public static final String CONTENT_TYPE_VALUE = "application/json";
    /**
     * Header names; HTTP treats header names without regard to case, but the values sent with them
     * are compared as written.
     */
    public static final String AUTH_TOKEN = "Authorization-Token";
    public static final String X_API_VERSION = "X-Api-Version";
    public static final String DEVICE_ID_TAG = "Device-Id";

    //Other
    public static final String TAG_MESSAGE = "Message";

    public static final String POC_EXISTS = "PocExists";

    //Membership keys
    public static final String TAG_MEMBERSHIP = "membership";
    /**
     * The same word begins every QUESTION_GENERIC_* value and SECTIONS_COMPLETED.
     */
    public static final String LABEL_GENERIC = "Generic";
    /**
     * Path keys start with an underscore and differ in casing: "_episodeId" here, "_PatientGuid"
     * and "_Id" below.
     */
    public static final String QUESTION_EPISODE_ID = "_episodeId";
    //Question Tags
    //Generic Section
    public static final String QUESTION_GENERIC_RESP = "GenericResp";
    /**
     * Each Generic question key is "Generic" joined directly to the rest of the name, with no
     * separator.
     */
    public static final String QUESTION_GENERIC_RESPIRATORY_SOUNDS = "GenericRespiratorySounds";
    public static final String QUESTION_GENERIC_TEMP = "GenericTemp";
    public static final String QUESTION_GENERIC_GU_URINE = "GenericGUUrine";
    public static final String QUESTION_GENERIC_PITTING_EDEMA_TYPE = "GenericPittingEdemaType";
    public static final String QUESTION_GENERIC_DIALYSIS_HEMODIALYSIS = "GenericDialysisHemodialysis";
    public static final String QUESTION_GENERIC_ASSISTIVE_DEVICE = "GenericAssistiveDevice";
    public static final String QUESTION_GENERIC_NEUROLOGICAL_VISION_STATUS =  "GenericNeurologicalVisionStatus";
    public static final String QUESTION_GENERIC_NUTRITION_ENTERAL_FEEDING = "GenericNutritionEnteralFeeding";

    /**
     * These keys begin with digits rather than a word prefix.
     */
    public static final String QUESTION_485_DISCHARGE_PLANS_REASON = "485DischargePlansReason";
    public static final String QUESTION_485_NUTRITIONAL_REQS_ENTERAL = "485NutritionalReqsEnteral";


    //Paths Tags
    public static final String QUESTION_PATIENT_ID = "_PatientGuid";
    public static final String QUESTION_ASSESSMENT = "assessment";
    public static final String QUESTION_TASK_ID = "_Id";

    /**
     * Lowercase single-word labels, distinct from the capitalised section and subsection titles
     * that follow.
     */
    public static final String LABEL_CHART="chart";
    public static final String LABEL_GOALS="goals";
    public static final String LABEL_INTERVENTIONS="interventions";

    /**
     * Display titles for sections and subsections; a match needs the exact text, including spaces,
     * slashes and parenthesised parts.
     */
    public static final String LABEL_DEMOGRAPHICS_SECTION="Demographics";
    public static final String LABEL_PATIENT_INFORMATION_SUBSECTION="Patient Information";
    public static final String LABEL_EPISODE_INFORMATION_SUBSECTION="Episode Information";
    public static final String LABEL_BRANCH_INFORMATION_SUBSECTION="Branch Information";

    public static final String LABEL_PATIENT_HISTORY_SECTION="Patient History and Diagnoses";
    public static final String LABEL_DIAGNOSES_SUBSECTION = "Diagnoses, Symptom Control, and Optional Diagnoses";
    /**
     * The "(Locator #17)" suffix is part of the label, so a lookup by the short title alone would
     * not find it.
     */
    public static final String LABEL_ALLERGIES_SUBSECTION="Allergies (Locator #17)";
    public static final String LABEL_SHINGLES_IMMUNIZATION_SUBSECTION="Shingles Immunization";

    public static final String LABEL_HOMEBOUND_SUBSECTION = "Homebound";
    public static final String LABEL_VITAL_SIGN="Vital Sign";
    /**
     * The slash is followed by a space but not preceded by one.
     */
    public static final String LABEL_SAFETY_SANITATION_HAZARDS_SUBSECTION="Safety/ Sanitation Hazards";
    public static final String LABEL_ENTER_PHYSICIANS_ORDERS_OR_DIET_REQUIREMENTS_SUBSECTION="Enter Physician\u2019s Orders or Diet Requirements (Locator #16)";
    /**
     * Unlike the Allergies and DME labels, there is no space before "(Locator #15)".
     */
    public static final String LABEL_SAFETY_MEASURES_LOCATOR_15_SUBSECTION="Safety Measures(Locator #15)";
    public static final String LABEL_FALL_ASSESSMENT_SUBSECTION="Fall Assessment";
    public static final String LABEL_NUTRITIONAL_HEALTH_SCREEN_SUBSECTION="Nutritional Health Screen";
    public static final String LABEL_DME_SUBSECTION = "DME (Locator #14)";
    public static final String LABEL_SUPPLIES_SUBSECTION="Supplies";

    public static final String LABEL_RESPIRATORY_SUBSECTION="Respiratory";
    public static final String LABEL_CARDIOVASCULAR_SUBSECTION = "Cardiovascular";
    public static final String LABEL_DIALYSIS_SUBSECTION="Dialysis";
    public static final String LABEL_EARS_SUBSECTION="Ears";
    public static final String LABEL_GU_SUBSECTION="GU";
    public static final String LABEL_EYES_SUBSECTION="Eyes";
    public static final String LABEL_MUSCULOSKELETAL_SUBSECTION="Musculoskeletal";
    public static final String LABEL_NEURO_BEHAVIORAL_SUBSECTION = "Neuro/Behavioral";
    public static final String LABEL_NEUROLOGICAL_SUBSECTION="Neurological";
    public static final String LABEL_NUTRITION_SUBSECTION="Nutrition";

    /**
     * Lowercase "diagnoses" is a different string from LABEL_DIAGNOSES_SUBSECTION and from any
     * capitalised form.
     */
    public static final String LABEL_DIAGNOSES="diagnoses";

    /**
     * Goal labels follow the pattern "<area> Goals", and the intervention labels below follow
     * "<area> Interventions".
     */
    public static final String LABEL_RESPIRATORY_GOALS_SUBSECTION="Respiratory Goals";
    public static final String LABEL_CARDIAC_GOALS_SUBSECTION="Cardiac Goals";
    public static final String LABEL_NUTRITION_GOALS_SUBSECTION="Nutrition Goals";
    public static final String LABEL_ADL_GOALS_SUBSECTION="ADL Goals";
    public static final String LABEL_IADL_GOALS_SUBSECTION="IADL Goals";
    public static final String LABEL_NEURO_BEHAVIORAL_GOALS_SUBSECTION="Neuro/Behavioral Goals";
    public static final String LABEL_ELIMINATION_STATUS_GOALS_SUBSECTION="Elimination Status Goals";
    public static final String LABEL_CARDIAC_STATUS_INTERVENTIONS_SUBSECTION="Cardiac Status Interventions";
    public static final String LABEL_BRADEN_SCALE_SUBSECTION="Braden Scale";
    public static final String LABEL_RISK_ASSESSMENT_INTERVENTIONS_SUBSECTION="Risk Assessment Interventions";
    public static final String LABEL_PAIN_GOALS_SUBSECTION="Pain Goals";
    public static final String LABEL_MEDICATION_GOALS_SUBSECTION="Medication Goals";
    public static final String LABEL_ENDOCRINE_GOALS_SUBSECTION="Endocrine Goals";
    public static final String LABEL_INTEGUMENTARY_GOALS_SUBSECTION="Integumentary Goals";

    public static final String LABEL_RESPIRATORY_INTERVENTIONS_SUBSECTION="Respiratory Interventions";
    public static final String LABEL_CARDIAC_INTERVENTIONS_SUBSECTION="Cardiac Interventions";
    public static final String LABEL_NUTRITIONAL_INTERVENTIONS_SUBSECTION="Nutritional Interventions";
    public static final String LABEL_ADL_INTERVENTIONS_SUBSECTION="ADL Interventions";
    public static final String LABEL_IADL_INTERVENTIONS_SUBSECTION="IADL Interventions";
    public static final String LABEL_NEURO_BEHAVIORAL_INTERVENTIONS_SUBSECTION="Neuro/Behavioral Interventions";
    public static final String LABEL_ELIMINATION_STATUS_INTERVENTIONS_SUBSECTION="Elimination Status Interventions";
    public static final String LABEL_THERAPY_NEEDS_INTERVENTIONS="Therapy Needs Interventions";
    public static final String LABEL_PAIN_INTERVENTIONS_SUBSECTION="Pain Interventions";
    public static final String LABEL_MEDICATION_INTERVENTIONS_SUBSECTION="Medication Interventions";
    public static final String LABEL_ENDOCRINE_INTERVENTIONS_SUBSECTION="Endocrine Interventions";
    public static final String LABEL_IV_INTERVENTIONS_SUBSECTION="IV Interventions";
    public static final String LABEL_INTEGUMENTARY_INTERVENTIONS_SUBSECTION="Integumentary Interventions";


    public static final String LABEL_GENERICMESSAGE = "genericmessage";

    /**
     * Question-type names, all lowercase with no separators; "radio", "radioopt", "radiotext" and
     * "parentradio" are four separate values, none a prefix match of another under equality.
     */
    public static final String LABEL_BUTTON = "button";
    public static final String LABEL_CHECKBOX = "checkbox";
    public static final String LABEL_CHECKGROUP = "checkgroup";
    public static final String LABEL_COUNTTEXT ="counttext";
    public static final String LABEL_DATE ="date";
    public static final String LABEL_TIME ="time";
    public static final String LABEL_INLINE ="inline";
    public static final String LABEL_MULTIPLE ="multiple";
    public static final String LABEL_NOTACHECK ="notacheck";
    public static final String LABEL_PARENTRADIO ="parentradio";
    public static final String LABEL_RADIO = "radio";
    public static final String LABEL_RADIOOPT ="radioopt";
    public static final String LABEL_RADIOTEXT ="radiotext";
    public static final String LABEL_SELECT = "select";
    public static final String LABEL_TEXT = "text";
    public static final String LABEL_TEXTAREA = "textarea";
    public static final String LABEL_UNSELECT = "unselect";
    public static final String LABEL_OASIS = "OASIS";
    public static final String LABEL_MOO = "Moo";

    /**
     * Two forms of the same kind of code exist: with an "OASIS " prefix and a single space here,
     * and bare further down as in LABEL_M1021.
     */
    public static final String LABEL_OASIS_M1000 ="OASIS M1000";
    public static final String LABEL_OASIS_M1018="OASIS M1018";
    public static final String LABEL_OASIS_M1030="OASIS M1030";
    public static final String LABEL_OASIS_M1033="OASIS M1033";
    public static final String LABEL_OASIS_M1036 ="OASIS M1036";
    public static final String LABEL_OASIS_M1100 ="OASIS M1100";
    public static final String LABEL_OASIS_M1313 ="OASIS M1313";
    public static final String LABEL_OASIS_M1740 = "OASIS M1740";
    public static final String LABEL_OASIS_M0100 = "OASIS M0100";

    public static final String LABEL_M1021 = "M1021";
    public static final String LABEL_M1028 = "M1028";

    public static final String LABEL_WNL ="WNL";

    public static final String OK = "OK";
    public static final String POSITION = "position";

    public static final String TOKEN_ID = "tokenId";

    /**
     * camelCase counterparts of the PascalCase TAG_JSON_* keys; pick the set whose casing the data
     * uses.
     */
    public static final String TAG_PATIENT_ID = "patientId";
    public static final String TAG_EPISODE_ID = "episodeId";
    public static final String TAG_TASK_ID = "taskId";
    public static final String TAG_ASSESSMENT_TYPE = "assessmentType";
    /**
     * PascalCase among the camelCase tags around it.
     */
    public static final String TAG_BASE_API_URL = "BaseApiUrl";
    public static final String SECTIONS_COMPLETED = "GenericSectionsCompleted";

    public static final String COMPLETE_NOTE_DETAIL_FRAGMENT = "completeNoteDetailFragment";

    /**
     * Log tag strings; OasisProvider logs every lookup failure under TAG_NO_OASIS_PROVIDER.
     */
    public static final String TAG_NO_OASIS_PROVIDER = "GET Oasis Service";
    public static final String TAG_NO_OASIS_SERVICE = "No Oasis Service";
    /**
     * Ends with a space, so anything concatenated after it is separated from "in".
     */
    public static final String BODY_NO_OASIS_SERVICE = "No Oasis Service in ";
    public static final String TAG_NO_PATIENT_PROVIDER = "GET Patient Service";
    public static final String TAG_NO_SCHEDULE_PROVIDER = "GET Schedule Service";
    public static final String TAG_NO_LOGIN_PROVIDER = "GET Login Service";
    public static final String TAG_NO_MESSAGE_PROVIDER = "GET Message Service";
    public static final String TAG_NO_MEDICATION_PROVIDER = "GET Medication Service";
    /////////////////////////////////////////////////////////
    public static final String ACCOUNTS_API = "https://accounts.example/api/Auth?anc=";

    //////////////////////////////////Question to Section table tags//////////////////////////////////
    public static final String QUESTION_TO_SECTION_LOOKUP="question_to_section_lookup :";
    /**
     * Both lookup strings end with a space followed by a colon.
     */
    public static final String SECTION_LOOKUP="sectionlookups :";
    /**
     * Holds a full https address of a PDF document rather than a key or label.
     */
    public static final String COVID_LINK = "https://www.cdc.gov/nchs/data/icd/ICD-10-CM-Official-Coding-Gudance-Interim-Advice-coronavirus-feb-20-2020.pdf";
    /**
     * PascalCase, matching TAG_JSON_PATIENT_ID and TAG_JSON_EPISODE_ID.
     */
    public static final String TAG_JSON_EVENT_ID = "EventId";
}
