/*
 * Holds the string constants shared by the form builder code: public keys such as "BradenScale" or
 * "VitalSignsWrapper", hyphenated action strings such as "open-pharmacy-tab", and names of JSON
 * asset files. Many public keys are declared beside a private file-name constant. The two public
 * arrays repeat those file names as literals instead of referring to the constants, so a renamed
 * file has to be changed in both places. The class has no methods and no state beyond these
 * compile-time constants.
 */
package dalmefen.com.notesv2library.common.util;

public class FormBuilderConstant {
    /**
     * Public, unlike most file names here, and not in FILE_NAMES; neither are visit_info.json,
     * vital_signs_skilled_nurse_note.json or languages.json, so code that walks FILE_NAMES does
     * not reach these files.
     */
    public static final String VITAL_SIGNS_OASIS_JSON = "vital_signs.json";
    private static final String HHQI_JSON = "hhqi.json";
    /**
     * Twelve entries. The first eight perform_* names also appear in FILE_NAMES; the last four
     * perform_tests_* names appear only here. Any code that indexes by position depends on this
     * literal order.
     */
    public static final String[] POC_FILE_NAMES = {"perform_ulcer_care.json", "perform_open_surgical_care.json",
            "perform_incision_surgical_care.json", "perform_other_wound_care.json", "perform_negative_wound.json",
            "perform_negative_wound_disposable.json", "perform_staples.json", "perform_stitches.json",
            "perform_tests_blood.json", "perform_tests_culture.json", "perform_tests_stool.json",
            "perform_tests_urine.json"};
    /**
     * Thirty-seven asset names, each listed once. It contains every private *_JSON constant in
     * this class except the four perform_tests_* names.
     */
    public static final String[] FILE_NAMES = {"imperial_bmi.json", "metric_bmi.json", "skilled_nurse_imperial.json",
            "boost.json", "braden_scale.json", "hhqi.json", "diagnosis_list.json", "nutritional_assessment.json",
            "fall_assessment.json", "living_situations.json", "edema.json", "wong_baker.json", "pain_ad.json", "tug.json", "phq_2.json",
            "gg.json", "in_patient_diagnosis.json", "edema_non_pitting.json", "perform_ulcer_care.json",
            "perform_open_surgical_care.json", "perform_incision_surgical_care.json",
            "perform_other_wound_care.json", "perform_negative_wound.json", "perform_negative_wound_disposable.json",
            "perform_staples.json", "perform_stitches.json", "mini_mental_exam.json", "tinetti.json",
            "poc_synopsis.json", "m2401_synopsis.json", "manual_muscle_lower_extremity.json",
            "manual_muscle_upper_extremity.json", "manual_muscle_lower_extremity_spinners.json",
            "frequency.json", "frequency_evals.json", "edema_sn.json", "edema_non_pitting_sn.json"};

    /**
     * Matching on these keys is an exact, case-sensitive string comparison, so the mixed
     * capitalisation of the values ("BMIMetric", "BMIIMPERIAL") must be kept as written.
     */
    public static final String BMI_METRIC = "BMIMetric";
    private static final String BMI_METRIC_JSON = "metric_bmi.json";

    public static final String BMI_IMPERIAL = "BMIIMPERIAL";
    private static final String BMI_IMPERIAL_JSON = "imperial_bmi.json";

    public static final String BMI_IMPERIAL_SKILLED_NURSE = "BMIIMPERIAL_SKILLED_NURSE";
    private static final String BMI_IMPERIAL_SKILLED_NURSE_JSON = "skilled_nurse_imperial.json";

    public static final String BOOST = "Boost";
    private static final String BOOST_JSON = "boost.json";

    public static final String BRADEN_SCALE = "BradenScale";
    private static final String BRADEN_SCALE_JSON = "braden_scale.json";

    private static final String MINI_MENTAL_EXAM_JSON = "mini_mental_exam.json";

    /**
     * The value "AcuteCareHospitalization" shares no stem with the constant name or with its file
     * hhqi.json, so search by value when tracing where this key is used.
     */
    public static final String HHQI = "AcuteCareHospitalization";
    public static final String MINI_MENTAL_EXAM = "MiniMental";
    /**
     * "M1021/1023" is a prefix of "M1021/1023/1025", so a startsWith or contains test against
     * MOO_CODE_Diagnoses_OASIS_D also matches MOO_CODE_Diagnoses; only equals tells the two apart.
     */
    public static final String MOO_CODE_Diagnoses = "M1021/1023/1025";
    public static final String MOO_CODE_Diagnoses_OASIS_D = "M1021/1023";

    public static final String DIAGNOSIS_LIST = "DiagnosisList";
    private static final String DIAGNOSIS_LIST_JSON= "diagnosis_list.json";
    public static final String HEALTH_ASSESSMENT = "NutritionalHealthScreen";
    private static final String HEALTH_ASSESSMENT_JSON= "nutritional_assessment.json";
    /**
     * The value is "Gg0170cGg", and its file constant is GG_JSON ("gg.json").
     */
    public static final String GG2 = "Gg0170cGg";
    private static final String GG_JSON= "gg.json";
    public static final String FALL_ASSESSMENT = "FallRiskAssessment";
    private static final String FALL_ASSESSMENT_JSON= "fall_assessment.json";
    public static final String TINETTI_ASSESSMENT = "Tinetti";
    private static final String TINETTI_ASSESSMENT_JSON= "tinetti.json";
    public static final String TUG_ASSESSMENT = "TugAssessment";
    private static final String TUG_JSON= "tug.json";
    public static final String LIVING_SITUATION = "LivingSituation";
    private static final String LIVING_SITUATION_JSON = "living_situations.json";
    /**
     * DEPRESSION_SCREENING and PHQ_2 are separate keys, and only PHQ_2 has a file constant
     * declared next to it.
     */
    public static final String DEPRESSION_SCREENING = "M1730DepressionScreening";
    public static final String PHQ_2 = "PHQ-2";
    private static final String PHQ_2_JSON = "phq_2.json";
    public static final String IN_PATIENT_DIAGNOSES = "InPatientDiagnosis";
    private static final String IN_PATIENT_DIAGNOSES_JSON = "in_patient_diagnosis.json";
    /**
     * Each synopsis key has its own file constant below, and both files are also listed in
     * FILE_NAMES.
     */
    public static final String M2401_SYNOPSIS = "M2401_Synopsis";
    public static final String POC_SYNOPSIS = "POC_Synopsis";
    private static final String M2401_SYNOPSIS_JSON = "m2401_synopsis.json";
    private static final String POC_SYNOPSIS_JSON = "poc_synopsis.json";
    public static final String PAIN_AD = "PainStatusPainAD";
    public static final String FREQUENCY = "FrequencyAndDuration";
    public static final String FREQUENCY_EVALS = "FrequencyAndDuration_Evals";
    public static final String WONG_BAKER = "PainStatusWongBaker";
    private static final String PAIN_AD_JSON= "pain_ad.json";
    private static final String FREQUENCY_JSON= "frequency.json";
    private static final String FREQUENCY_EVALS_JSON= "frequency_evals.json";
    private static final String WONG_BAKER_JSON= "wong_baker.json";
    private static final String EDEMA_JSON = "edema.json";
    /**
     * The only edema key declared here. The files edema.json, edema_non_pitting.json and the two
     * *_sn edema files have no public key of their own.
     */
    public static final String EDEMA_PITTING = "EdemaPitting";

    public static final String MANUAL_MUSCLE_LOWER_EXTREMITY = "ManualMuscleLower";
    public static final String MANUAL_MUSCLE_UPPER_EXTREMITY = "ManualMuscleUpper";
    public static final String MANUAL_MUSCLE_EXTREMITY_SPINNERS = "ManualMuscleExtremitySpinners";
    private static final String EDEMA_NON_PITTING_JSON = "edema_non_pitting.json";

    private static final String MANUAL_MUSCLE_LOWER_EXTREMITY_JSON = "manual_muscle_lower_extremity.json";
    private static final String MANUAL_MUSCLE_UPPER_EXTREMITY_JSON = "manual_muscle_upper_extremity.json";
    /**
     * Declared for the spinners key, but the file name contains "lower_extremity" even though the
     * constant name does not.
     */
    private static final String MANUAL_MUSCLE_EXTREMITY_SPINNERS_JSON = "manual_muscle_lower_extremity_spinners.json";
    /**
     * From here on, hyphenated lower-case values such as "wound-orders-profile" sit beside
     * CamelCase ones such as "Demographics". Both kinds are compared as exact strings.
     */
    public static final String WOUND_ORDER_PROFILE = "wound-orders-profile";
    public static final String LAUNCH_SUPPLY_MANAGER = "LaunchSupplyManager";

    private static final String PERFORM_ULCER_CARE_JSON = "perform_ulcer_care.json";
    private static final String PERFORM_OPEN_SURGICAL_CARE_JSON = "perform_open_surgical_care.json";
    private static final String PERFORM_INCISION_SURGICAL_CARE_JSON = "perform_incision_surgical_care.json";
    private static final String PERFORM_OTHER_WOUND_CARE_JSON = "perform_other_wound_care.json";
    private static final String PERFORM_NEGATIVE_WOUND_JSON = "perform_negative_wound.json";
    private static final String PERFORM_NEGATIVE_WOUND_DISPOSABLE_JSON = "perform_negative_wound_disposable.json";
    private static final String PERFORM_STAPLES_JSON = "perform_staples.json";
    private static final String PERFORM_STITCHES_JSON = "perform_stitches.json";
    private static final String PERFORM_TESTS_BLOOD_JSON = "perform_tests_blood.json";
    private static final String PERFORM_TESTS_CULTURE_JSON = "perform_tests_culture.json";
    private static final String PERFORM_TESTS_STOOL_JSON = "perform_tests_stool.json";
    private static final String PERFORM_TESTS_URINE_JSON = "perform_tests_urine.json";
    /**
     * Read by Utility.loadLanguageList, which parses the file as a JSON array of strings.
     */
    public static final String LANGUAGES_JSON = "languages.json";
    public static final String EDIT_PATIENT = "edit-patient-modal";
    public static final String DEMOGRAPHICS = "Demographics";
    public static final String LOAD_PREVIOUS_ASSESSMENT = "LoadPreviousAssessment";
    public static final String POC_PROFILE = "poc-profile";
    public static final String VISIT_INFO = "VisitInformation";
    public static final String VISIT_INFO_JSON = "visit_info.json";

    public static final String VITAL_SIGNS_SKILLED_NURSE_JSON = "vital_signs_skilled_nurse_note.json";
    public static final String VITAL_SIGNS_OASIS = "VitalSignsWrapper";
    public static final String VITAL_SIGNS_SKILLED_NURSE = "VitalSignsSection";
    public static final String ASSESSMENT_TYPE = "assessmentType";

    /**
     * The constant name and its value "previous" use different words, so search by value when
     * tracing its use.
     */
    public static final String ACCESS_TYPE = "previous";
    public static final String APPLY_TO_ALL = "apply-to-all";
    public static final String NEW_PHYSICIAN_ORDER = "new-physician-order";
    /**
     * Holds the same value as NEW_PHYSICIAN_ORDER, so the two constants match identically in
     * comparisons and cannot both be case labels in one switch.
     */
    public static final String ADD_NEW_PHYSICIAN_ORDERS = "new-physician-order";
    public static final String ADD_IMMUNIZATION = "add-immunization";
    public static final String DECLINE_CONTRAINDICATE_IMMUNIZATION = "decline-contraindicate-immunization";

    public static final String SHOW_ADVANCED_CARE_PLAN = "show-advanced-care-plan";

    /**
     * Matched as one whole literal; the "-0-" inside it is fixed text and is not filled in at run
     * time.
     */
    public static final String VITAL_SIGNS_VISIT_DATE = "VisitInfoCustom-visit-info-sn-0-visitdate";
    public static final String QUESTION_M1011 = "M1011";
    public static final String EVENT_ID = "eventId";
    public static final String NOTES_SCHEMA_ID = "notesSchemaId";
    public static final String MESSAGE = "message";
    public static final String CALCULATION = "calculation";
    public static final String SCORE_MESSAGE = "score-message";
    public static final String EMERGENCY_PREPAREDNESS = "open-emergency-preparedness-tab";
    public static final String LINK = "link";
    public static final String CLICK = "click";
    public static final String OPEN_COMMUNICATION_NOTE = "open-communication-note";
    public static final String OPEN_PHARMACY = "open-pharmacy-tab";
    public static final String OPEN_MEDICATION_PROFILE = "open-medication-profile";
    public static final String OPEN_INCIDENT_LOG = "open-incident-log";
    public static final String OPEN_PATIENT_INFECTIOUS_DISEASE_PROFILE = "open-patient-infectious-disease-profile";
    public static final String EDIT_SUPPLY_WORKSHEET = "edit-supply-worksheet";
    public static final String AUTO_FILL_SELECT = "auto-fill-select";
    public static final String SCHEDULE_SUPERVISORY_VISIT = "schedule-supervisory-visit";

    /**
     * The button keys are CamelCase names ending in "Button", while the related action strings
     * such as "add-immunization" are hyphenated. Each key in a pair holds a different value.
     */
    public static final String REFRESH_ALLERGY_BUTTON = "RefreshAllergyButton";
    public static final String INFECTION_LOG = "infection-log";
    public static final String OPEN_INFECTION_LOG = "open-infection-log";

    public static final String ADD_ALLERGY_BUTTON = "AddAllergyButton";
    public static final String INFECTIOUS_DISEASE_BUTTON = "InfectiousDiseaseProfileButton";
    public static final String ADD_IMMUNIZATION_BUTTON = "AddImmunizationButton";
    public static final String ADD_NEW_PHYSICIAN_ORDER_BUTTON = "AddNewOrdersButton";
    public static final String DECLINE_CONTRAINDICATE_IMMUNIZATION_BUTTON = "DeclineContraindicateImmunizationButton";
    /**
     * These values use capitalised hyphenated words, unlike the lower-case action strings above,
     * so their case must match exactly.
     */
    public static final String ADD_VISIT_ADDRESS = "Add-Visit-Address";
    public static final String VALIDATE_ADDRESS = "Validate-Addresses";

    public static final String WFL = "WFL";
    public static final String VALUES_SUM = "values-sum";
    /**
     * Both values carry a "values-" prefix, even though the name AVERAGE does not.
     */
    public static final String AVERAGE = "values-average";
    /**
     * Declared last here, and also listed as the last two entries of FILE_NAMES.
     */
    private static final String EDEMA_SN_JSON = "edema_sn.json";
    private static final String EDEMA_NON_PITTING_SN_JSON = "edema_non_pitting_sn.json";

}
