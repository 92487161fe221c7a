/*
 * Holds the library's shared string keys, display labels, String.format templates, numeric codes
 * and limits as static fields, so callers read them without creating an instance. In the code
 * shown, DateTimeUtil takes its hour thresholds and concatenation templates from here, and
 * DateTimeUtil and FileUtil both tag their error logs with EXCEPTION_TAG. Most entries are used as
 * they stand; SUP_NAME, SUP_ID and the CHECK_FOR_ERROR_JSON_LIST entries each contain a %s and
 * need one argument before use.
 */
package dalmefen.com.notesv2library.common.util;

/**
 * This is a class created to manage static constants across the
 * entire application
 */
public class Constants {
  /**
   * Same text as NONE further down, so an equals check against either one matches the same value.
   */
  public static final String NOTE_TYPE_NONE = "None";
  public static final int CHARACTER_LIMIT = 5000;
  /**
   * 780 minutes, which is 1:00 PM. getUiTime subtracts twelve hours only from this point on, so
   * 750 (12:30 PM) keeps hour 12, while 810 drops to 90 and prints as 01:30 PM.
   */
  public static final int THIRTEEN_HRS_TO_MINS = 13 * 60;
  /**
   * 720 minutes, which is noon. getUiTime marks any value from here up as PM, and getTimeOffset
   * adds it for a PM time, so "1:30 PM" gives 720 + 60 + 30 = 810.
   */
  public static final int TWELVE_HRS_TO_MINS = 12 * 60;
  public static final String AM = "AM";
  public static final String PM = "PM";
  public static final String CUSTOM_ID = "CustomId";
  public static final String EVENT_DATE = "EventDate";
  public static final String EVENT_ID = "EventId";
  public static final String READ_ONLY = "read-only";
  public static final String UPDATED_DATA = "updated_data";
  /**
   * Format templates that take one argument: String.format(SUP_NAME, "x") gives "x-name", and
   * SUP_ID gives "x-id".
   */
  public static final String SUP_NAME = "%s-name";
  public static final String SUP_ID = "%s-id";
  /**
   * The value includes the trailing period, so an exact equals match must include it as well.
   */
  public static final String NOT_SO_GOOD_SAVE_FLAG = "Save successful.";
  /**
   * These are capitalized, unlike Boolean.toString, which yields lowercase text;
   * Boolean.parseBoolean ignores case and accepts both forms.
   */
  public static final String JAVASCRIPT_FALSE = "False";
  public static final String JAVASCRIPT_TRUE = "True";
  public static final String TASK_ID = "TaskId";
  public static final String ORDER_ID = "OrderId";
  public static final String USER_ID = "UserId";
  public static final String AGENCY_ID = "AgencyId";
  public static final String PATIENT_ID = "PatientId";
  public static final String EPISODE_ID = "EpisodeId";
  public static final String ASSESSMENT_ID = "AssessmentId";
  public static final String EXCEPTION_TAG = "ExceptionTag";
  public static final String DEVICE_NAME = "DeviceName";
  public static final String AGENCY_GUID = "AgencyGuid";
  public static final String USER_GUID = "UserGuid";
  public static final String IS_MOBILE = "IsMobile";
  /**
   * Plain two-part concatenation: getUiTime chains it to build "01:30" one piece at a time, then
   * uses STRING_FORMAT_2 to join that text and the AM/PM suffix with a single space.
   */
  public static final String STRING_FORMAT_1 = "%s%s";
  public static final String STRING_FORMAT_2 = "%s %s";
  public static final String OVVERIDE = "Override";
  public static String SKILLED_NURSE_VISIT = "SkilledNurseNote";
  public static final String COVID_GUIDANCE = "https://www.cdc.gov/nchs/data/icd/ICD-10-CM-Official-Coding-Gudance-Interim-Advice-coronavirus-feb-20-2020.pdf";
  public static final String NOTE_RISK_EMERGENCY_PREPAREDNESS = "RiskEmergencyPreparednessButton";
  public static final String PATIENT_MANAGER_SESSION_PREFS = "PatientManagerSessionPrefs";
  public static final String SESSION_PREFS = "NotesV2Prefs";
  public static final String FATAL = "fatal";
  public static final String WARNING = "warning";
  public static final String IMAGES = "images";
  /**
   * These are lowercase snake-case keys, unlike the capitalized id keys above. String comparison
   * is case-sensitive, so the spelling must match exactly.
   */
  public static final String CHECK_ERROR_COUNT = "count";
  public static final String CHECK_ERROR_LIST_CODE = "list_code";
  public static final String CHECK_ERROR_DESCRIPTION_CODE = "description_code";
  public static final String CHECK_ERROR_POSITION = "position";
  public static final String DONE = "done";
  public static final String PREVIOUS = "previous";
  public static final String HIDE = "hide";
  public static String NONE = "None";
  /**
   * Three parallel groups follow, for primary, mailing and visit addresses. Each group has a
   * display title and the same five field keys: two address lines, city, state and zip code.
   */
  public static final String PRIMARY_ADDRESS = "Primary Address";
  public static final String PRIMARY_ADDRESS_LINE1 = "PrimaryAddressLine1";
  public static final String PRIMARY_ADDRESS_LINE2 = "PrimaryAddressLine2";
  public static final String PRIMARY_CITY = "PrimaryCity";
  public static final String PRIMARY_STATE = "PrimaryState";
  public static final String PRIMARY_ZIP_CODE = "PrimaryZipCode";
  public static final String MAILING_ADDRESS = "Mailing Address";
  public static final String MAILING_ADDRESS_LINE1 = "MailingAddressLine1";
  public static final String MAILING_ADDRESS_LINE2 = "MailingAddressLine2";
  public static final String MAILING_CITY = "MailingCity";
  public static final String MAILING_STATE = "MailingState";
  public static final String MAILING_ZIP_CODE = "MailingZipCode";
  public static final String VISIT_ADDRESS = "Visit Address";
  public static final String VISIT_ADDRESS_LINE1 = "VisitAddressLine1";
  public static final String VISIT_ADDRESS_LINE2 = "VisitAddressLine2";
  public static final String VISIT_CITY = "VisitCity";
  public static final String VISIT_STATE = "VisitState";
  public static final String VISIT_ZIP_CODE = "VisitZipCode";
  public static final String AUTH_TOKEN = "Authorization-Token";
  public static final String DEVICE_ID = "Device-Id";

  // Assessment FragmentConstants
  public static final String FRAGMENT_TAG = "SubSectionsFragment";
  public static final String PRIMARY_DIAGNOSIS = "PrimaryDiagnosis";
  public static final String SECONDARY_DIAGNOSIS = "SecondaryDiagnosis";
  public static final String VISIT_INFORMATION_SECTION = "VisitInformation";

  // Patient Activity Listener Operations
  public static final String DELETE_SUCCESS = "Delete Successful";
  public static final String DELETE_FAILURE = "Delete Failed";
  public static final String CALL_FAILED = "Call failed";
  public static final int DELETE_ON_SUCCESS = 204;

  public static final String COVID_TITLE = "COVID-19 Screening";
  public static final String PERSON_SCREENED = "PersonScreened";
  public static final String COVID_SCREENING_READ_ONLY = "SCREENING_READ_ONLY";

  /**
   * The values 101 and 102 are also used by ErrorCode.INVALID_DATA and
   * ErrorCode.NOTE_HAS_BEEN_SUBMITTED, so getSaveNoteErrorMessage would return those messages for
   * them.
   */
  public static final int NO_VISIT_SELECTED_ERROR = 101;
  public static final int SCHEDULE_VISIT_ERROR = 102;

  public static final String VERSION = "Version";
  public static final String UPDATE_LOG_TAG = "Update";

  public static final String DISCIPLINE = "Discipline";
  public static final String DISCIPLINE_TASK = "DisciplineTask";
  public static final String DISCIPLINE_TASK_ID = "AssessmentDisciplineTask";
  /**
   * The number is stored as a String, so it compares equal only to the text "80", not to an int.
   */
  public static final String DISCIPLINE_POC_TASK_ID = "80";

  public static final String NOTE_TYPE_ID = "NoteTypeId";
  public static final String NOTE_ID = "NoteId";
  public static final String ENTITY_ID = "EntityId";
  public static final String NOTE_DETAILS = "NoteDetails";

  public static final String NOTE_INCIDENT_LOG = "IncidentLog";
  public static final String NOTE_EDIT_PATIENT_INFO = "EditPatientInfo";
  public static final String NOTE_ADVANCED_CARE_PLAN = "AdvancedCarePlan";
  public static final String NOTE_TITLE_INCIDENT_LOG = "Incident Log";
  public static final String NOTE_TITLE_EDIT_PATIENT = "Edit Patient";
  public static final String NOTE_TITLE_INFECTION_LOG = "Infection Log";
  public static final String NOTE_TITLE_ADVANCED_CARE_PLAN = "Advanced Care Plan";
  public static final String NOTE_COVID_SCREENING = "CovidScreening";
  public static final String NOTE_EMERGENCY_PREPAREDNESS = "EmergencyPreparedness";

  public static final int AGENCY_PHARMACY_PAGE_LENGTH = 10;
  public static final long PHARMACY_SEARCH_DELAY = 500; //delay in millis

  public static final String IS_SECONDARY_NOTE = "isSecondaryNote";

  public static final String INFO_REAL_TIME = "https://help.vendor.example/software-updates/real-time-validations/";
  public static final String INFO_WOUND_MANAGER = "https://help.vendor.example/clinical/wound-manager-overview/";
  public static final String YOUTUBE_WOUND_MANAGER = "https://www.youtube.com/watch?v=2C9cLuWLVFQ&feature=youtu.be";
  public static final String YOUTUBE_REAL_TIME = "https://youtu.be/OThAsP0DrkY";
  public static final String WOUND_MANAGER_HERE_LINK = "https://help.vendor.example/clinical/wound-manager-intro-guide/";

  public static final String REAL_TIME_VALIDATION = "real-time-validation";
  /**
   * Meant to be appended to a key; for example, REAL_TIME_VALIDATION + READ_ONLY_SUFFIX gives
   * "real-time-validation-readonly".
   */
  public static final String READ_ONLY_SUFFIX = "-readonly";

  /**
   * Each entry contains one %s and is filled with a prefix through String.format; for the prefix
   * "abc", the first entry becomes "abc_PatientId". The fifteen entries keep the order of the
   * array literal.
   */
  public static final String[] CHECK_FOR_ERROR_JSON_LIST = {

      "%s_PatientId",
      "%s_EpisodeId",
      "%s_Id",
      "%s_IsPOCRequired",
      "%s_GCode",
      "%s_PocType",
      "%s_TimeIn",
      "%s_TimeOut",
      "%s_TravelTimeIn",
      "%s_TravelTimeOut",
      "%s_Surcharge",
      "%s_AssociatedMileage",
      "%s_ValidationClinician",
      "%s_ValidationSignatureDate",
      "%s_SignatureTime",
  };

  /**
   * The array literal fixes the order, so inserting an entry shifts the index of every code after
   * it.
   */
  public static final String[] CHECK_FOR_ERROR_GCODE_JSON_LIST = {

      "",
      "G0151",
      "G0152",
      "G0153",
      "G0154",
      "G0159",
      "G0160",
      "G0161",
      "G0162",
      "G0163",
      "G0164",
  };

  public static final String CREATE_PHYSICIAN_ORDER = "create-physician-order";
  /**
   * Both codes are boxed Integer objects. 11235813 lies outside the small-value Integer cache, so
   * compare it with equals; == would compare object references.
   */
  public static final Integer HHRG_SUCCESS_CODE = 11235813;
  public static final Integer FAILURE_CODE = 0;

  public static final String COVID_19_PATIENT_SCHEMA_ID = "21e93564-dad4-4a36-85bb-cf139784242b";
  public static final String COVID_SCREENING_WITH_QUESTION = "SCREENING_QUESTION";
  public static final String COVID_19_USER_SCHEMA_ID = "4d6e8838-08b5-4c58-b2f8-4b781e01e33b";
  public static final int COVID_19_SCREENING_TYPE = 1;
  public static final String IS_SUCCESSFUL = "isSuccessful";
  public static final int VALIDATE_ACTIVITY_RESULT = 123123;

  public static final String IS_BILLABLE = "IsBillable";

  public static final String IS_POC_OPENED_FROM_SKILLED_NURSE = "IS_POC_OPENED_FROM_SN_NOTE";

  public static final String PROGRESS_NOTIFICATION = "OasisProgressNotification";

  public static final String STATUS = "status";
  public static final String STATEMENT_ID = "statementId";

}
