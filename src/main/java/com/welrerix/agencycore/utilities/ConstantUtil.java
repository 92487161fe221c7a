/*
 * Holds the application's shared values as static fields of a class with no methods and no
 * instance state: string keys and tags, HTTP-style header names, path fragments, date patterns, a
 * float distance limit in meters and one precompiled email regex. Apart from compiling that
 * Pattern once when the class initializes, nothing here runs logic; every other value is a
 * literal. Many TAG_ fields and NO_SPECIFIC_COMMENTS are declared without final, so any code can
 * reassign them at runtime, and, unlike the final String constants, their values are not inlined
 * into other classes at compile time. Several different names share one value (KEY_USER_ID and
 * TAG_UserID are both "UserId"), while other pairs differ only in letter case, which matters
 * because String.equals and map lookups are case-sensitive. PATIENT_URL is a String.format
 * template with one %s placeholder.
 */
package com.welrerix.agencycore.utilities;

import java.util.regex.Pattern;

/**
 * <p>
 * This class define Constant values which further are used as Key, Tag etc
 * around the Application
 * </p>
 */
public class ConstantUtil {
    /**
     * A bare word with no trailing separator, unlike the TAG_ values further down that end in "
     * :".
     */
    public static final String EXCEPTION_TAG = "Exception";


    /**
     * Booleans are kept here as text, so comparing against them with String.equals is
     * case-sensitive: "False" does not equal FALSE, whereas Boolean.parseBoolean would ignore
     * case.
     */
    public static final String FALSE = "false";

    public static final String TRUE = "true";

    //region URL
    public static final String GET_LOCATION_JSON = "getLocationJson";
    /**
     * Although these sit in the URL region, the values contain no slash or host, so they are not
     * paths themselves; compare LOOKUP_AGENCY_FEATURES just below, which is one.
     */
    public static final String GET_PATIENT = "getPatient";
    public static final String GET_SCHEDULE_DETAIL = "getScheduleDetail";

    public static final String GET_VERIFICATIONS = "getVerifications";

    public static final String KEY_URL = "Url";

    /**
     * Starts with a slash and has no scheme or host, so it forms a full address only once joined
     * to a base, and joining it to a base that already ends in a slash gives a double slash.
     * PATIENT_URL below works the same way but is a template: String.format(PATIENT_URL, "42")
     * gives "/api/Patient/42". A missing argument throws MissingFormatArgumentException, and extra
     * arguments are ignored.
     */
    public static final String LOOKUP_AGENCY_FEATURES = "/lookup/AgencyFeatures";

    /**
     * <p>
     * URL for Patient Service
     * </p>
     */
    public static final String PATIENT_URL = "/api/Patient/%s";
    //endregion

    public static String TAG_ACTIVITY = "Activity";

    // Tags used in Fragments
    public static String TAG_FRAGMENT = "Fragment";
    public static String TAG_ABOUT_US_FRAGMENT = "AboutUsFragment";
    public static String TAG_ADD_COMMUNICATION_FRAGMENT = "AddCommunicationFragment";

    // Maximum distance in meters for EVV location verification
    public static final float EVV_MAX_DISTANCE_METERS = 3218.0F;

    public static String TAG_ACCOUNT_FRAGMENT = "AccountFragment";

    public static String TAG_DASHBOARD_FRAGMENT = "DashboardFragment";

    /**
     * Lowercase, unlike most KEY_ values, which begin with a capital; a lookup must use this exact
     * spelling.
     */
    public static final String KEY_EMAIL = "email";

    public static String TAG_MESSAGE_FRAGMENT = "MessageFragment";

    public static final String MEMBERSHIP = "membership";

    // Key
    public static final String KEY_AGENCY_PHONE = "accPhn";

    public static String TAG_PATIENT_FRAGMENT = "PatientFragment";
    public static String TAG_SCHEDULE_FRAGMENT = "ScheduleFragment";

    /**
     * AGENCY_ID and KEY_AGENCY_ID differ only in the case of the first letter. A value written
     * under one and read under the other is not found, since String comparison is case-sensitive.
     * KEY_AGENCY_ID also holds the same text as TAG_AgencyId further down.
     */
    public static final String AGENCY_ID = "agencyId";
    public static final String KEY_AGENCY_ID = "AgencyId";
    public static final String KEY_AGENCY_NAME = "AgencyName";

    public static final String KEY_DISPLAY_ID = "DisplayId";
    /**
     * Same text as TAG_Name further down, so either field reaches the same entry.
     */
    public static final String KEY_DISPLAY_NAME = "DisplayName";
    /**
     * Renaming this field changes no behavior, but changing its text changes every key built from
     * it. KEY_ADDRESS and KEY_AGENCY_PHONE share its acc prefix.
     */
    public static final String KEY_NAME = "accName";
    public static final String KEY_ADDRESS = "accAddress";
    public static String TAG_MEDICATION_SEARCH_FRAGMENT = "MedicationSearchFragment";

    public static String TAG_MEDICATION_LIST_FRAGMENT = "MedicationListFragment";

    public static String TAG_MEDICATION_CLASSIFICATION_FRAGMENT = "MedicationClassificationFragment";
    // ICD 10 Code Search
    public static String TAG_ICD10_CATEGORY_ACTIVITY = "ICD10CategoryActivity";
    public static String TAG_ICD10_CODE_DIAGNOSIS_LIST_ACTIVITY = "ICD10CodeDiagnosisListActivity";
    public static String TAG_ICD10_CODE_RESULTS = "ICD10CodeResults";
    public static String TAG_ICD10_SUB_CATEGORY_ACTIVITY = "ICD10SubCategoryActivity";
    // Messages
    public static String TAG_COMPOSE_MESSAGE_ACTIVITY = "ComposeMessageActivity";
    public static String TAG_FORWARD_MESSAGE_ACTIVITY = "ForwardMessageActivity";

    public static String TAG_MESSAGE_DETAILS_ACTIVITY = "MessageDetailsActivity";
    public static String TAG_REPLY_MESSAGE_ACTIVITY = "ReplyMessageActivity";

    /**
     * Three distinct spellings exist for this word: "Tokenid" here, "tokenId" in TOKEN_ID and
     * "TokenId" in TAG_TokenId. None of them matches another.
     */
    public static final String KEY_TOKEN_ID = "Tokenid";

    // Care Giver
    public static String TAG_CAREGIVER_LIST_ACTIVITY = "CareGiverListActivity";

    public static String TAG_CONTACTS_LIST_ACTIVITY = "ContactsListActivity";
    /**
     * The pattern letters follow SimpleDateFormat and DateTimeFormatter. MM is the month, dd the
     * day, yyyy the year, hh the 12-hour clock (01–12) and a the AM/PM marker. In an English
     * locale, 14:05 renders as "02:05 PM", and without the a marker the afternoon would be lost on
     * parsing. DATE_FORMAT_2 below instead uses HH (00–23) with a quoted literal T, so the same
     * time appears as "14:05:00" after the T, with no zone or offset field.
     */
    public static final String DATE_FORMAT_1 = "MM/dd/yyyy hh:mm a";
    // Date Format
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Has no time fields, so parsing with SimpleDateFormat yields the start of that day in the
     * default time zone. That class is lenient by default, so a month of 13 rolls into the
     * following year instead of failing.
     */
    public static final String DATE_FORMAT_3 = "MM/dd/yyyy";

    // Validation
    public static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    public static String TAG_PATIENT_PROFILE_ACTIVITY = "PatientProfileActivity";

    public static String TAG_ADD_ORDER_FRAGMENT = "AddOrderFragment";

    // KEYS
    public static final String KEY_BASE_AGENCY_CORE_URL = "BaseAgencyCoreUrl";
    /**
     * Holds the same text as BASE_API_URL in the URLs group. KEY_BASE_AGENCY_CORE_URL and
     * KEY_BASE_NOTES_API_URL likewise match BASE_AGENCY_CORE_URL and BASE_NOTES_API_URL, so either
     * name of each pair reaches the same entry.
     */
    public static final String KEY_BASE_API_URL = "BaseApiUrl";
    public static String TAG_COMMUNICATION_DETAIL_FRAGMENT = "CommunicationDetailFragment";
    public static String TAG_COMMUNICATION_DETAIL_FRAGMENT_TIMELINE = "CommunicationDetailFragmentTimeline";
    public static String TAG_COMMUNICATION_FRAGMENT = "CommunicationFragment";
    /**
     * Hyphenated like an HTTP header name. HTTP matches header names case-insensitively, unlike
     * the case-sensitive keys elsewhere in this class.
     */
    public static final String AUTH_TOKEN = "Authorization-Token";

    /**
     * Differs from DEVICE_ID ("deviceId") and KEY_DEVICE_ID ("Deviceid"); the three are not
     * interchangeable.
     */
    public static final String DEVICE_ID_HEADER = "Device-Id";
    public static final String EMERGENCY = "emergency";
    public static final String VERIFIED = "verified";

    public static final String TOKEN_ID = "tokenId";
    /**
     * TAG_UserID and KEY_USER_ID hold the same "UserId", so a value stored under one can be read
     * under the other.
     */
    public static final String TAG_UserID = "UserId";
    public static final String KEY_USER_ID = "UserId";
    public static final String TAG_Name = "DisplayName";
    public static final String TAG_Title = "Title";
    public static final String TAG_AgencyId = "AgencyId";
    public static final String TAG_Created = "Created";
    public static final String TAG_Phone = "AgencyPhone";
    public static final String TAG_TokenId = "TokenId";
    public static final String TAG_HasMultipleAccounts = "HasMultipleAccounts";

    /**
     * "HasMultiple" is a different key from TAG_HasMultipleAccounts ("HasMultipleAccounts"); one
     * cannot stand in for the other.
     */
    public static final String KEY_HAS_MULTIPLE_ACCOUNTS = "HasMultiple";
    public static final String KEY_USER_OBJECT = "userObject";
    public static String TAG_DRUG_INTERACTION_DETAIL_FRAGMENT = "DrugInteractionDetailFragment";
    public static String TAG_DRUG_INTERACTION_LIST_FRAGMENT = "DrugInteractionListFragment";
    public static String TAG_EDIT_PATIENT_INFO_FRAGMENT = "EditPatientInfoFragment";
    public static String TAG_ELIGIBILITY_EPISODE_DETAIL_FRAGMENT = "EligibilityEpisodeDetailFragment";
    public static String TAG_ELIGIBILITY_PAYOR_DETAIL_FRAGMENT = "EligibilityPayorDetailFragment";
    public static String TAG_ELIGIBILITY_FRAGMENT = "EligibilityFragment";
    public static final String KEY_MASTER_DATA_JSON = "MasterDataJSON";
    public static String TAG_MEDICATION_DETAIL_FRAGMENT = "MedicationDetailFragment";
    public static String TAG_MEDICATIONS_FRAGMENT = "MedicationsFragment";
    public static String TAG_ALLERGIES_FRAGMENT = "AllergiesFragment";
    public static String TAG_ORDER_DETAIL_FRAGMENT = "OrderDetailFragment";
    public static String TAG_ORDER_DETAIL_FRAGMENT_TIMELINE = "OrderDetailFragmentTimeline";
    // Manage Order Constants
    public static final String KEY_HAS_MANAGE_PHYSICIAN_ORDERS_PERMISSION = "hasManagePhysicianOrders";

    public static String TAG_ORDERS_FRAGMENT = "OrdersFragment";

    public static String TAG_PATIENT_INFO_FRAGMENT = "PatientInfoFragment";

    public static String TAG_PATIENT_PROFILE_FRAGMENT = "PatientProfileFragment";
    public static String TAG_ADD_NEW_SCHEDULE = "AddNewSchedule";
    public static String TAG_CALENDAR_FRAGMENT = "CalendarFragment";
    public static String TAG_CALENDAR_VIEW = "CalendarView";
    public static String TAG_COMMENTS_ACTIVITY = "CommentsActivity";
    /**
     * The value puts Advanced first while the field name puts it last.
     * TAG_SCHEDULE_DETAIL_ADVANCED and TAG_VERIFY_VISIT_ACTIVITY_ADVANCED do the same, so search
     * by value, not by name, when tracing these tags.
     */
    public static String TAG_COMPLETE_DETAIL_ACTIVITY_ADVANCED = "AdvancedCompleteDetailActivity";
    // Discipline Lookup Activity
    public static String TAG_DISCIPLINE_LOOKUP_ACTIVITY = "DisciplineLookupActivity";
    public static String TAG_LIST_FRAGMENT = "ListFragment";
    public static String TAG_MISSED_VIEW = "MissedView";
    public static String TAG_MISSED_VISIT_ACTIVITY = "MissedVisitActivity";
    public static String TAG_PATIENT_LOOKUP_ACTIVITY = "PatientLookupActivity";
    public static String TAG_SCHEDULE_DETAIL_ADVANCED = "AdvancedScheduleDetail";
    public static String TAG_TASK_LOOKUP_ACTIVITY = "TaskLookupActivity";
    /**
     * KEY_TASK_DATE ("taskDate") differs from TASK_DATE ("TaskDate"), but KEY_TASK_NAME holds
     * exactly the same text as TASK_NAME2.
     */
    public static final String KEY_TASK_DATE = "taskDate";
    public static final String KEY_TASK_NAME = "taskName";

    public static final String USER_SIGNATURE_DATE = "UserSignatureDate";

    public static final String USER_SIGNATURE_URL = "UserSignatureUrl";
    /**
     * Same text as PATIENT_NAME2; PATIENT_NAME ("PatientName") is a different key.
     */
    public static final String KEY_PATIENT_NAME = "patientName";
    public static final String GENDER = "Gender";
    public static String TAG_VERIFY_VISIT_ACTIVITY_ADVANCED = "AdvancedVerifyVisitActivity";
    public static String TAG_VITAL_LIST_ACTIVITY = "VitalListActivity";
    // Advanced Verify Signature
    public static String TAG_ADVANCED_VERIFY_SIGNATURE = "AdvancedVerifySignature";
    public static final String START_EVV = "startEVV";

    public static final String IS_COMPLETING_NOTE = "isCompletingNote";
    public static final String IS_COMPLETED = "isCompleted";
    /**
     * The numeric suffixes here follow no single rule. IS_COMPLETED2 capitalizes the first letter
     * of IS_COMPLETED, while TASK_NAME2 and OBJECT2 are the lowercase forms of TASK_NAME and
     * OBJECT. Check the text, not the suffix, before choosing one.
     */
    public static final String IS_COMPLETED2 = "IsCompleted";

    public static final String VERIFIED_ADDRESS = "VerifiedAddress";

    public static String TAG_ADVANCED_VERIFY_SIGNATURE_LOCATION_NOT_MET = "AdvancedVerifySignatureLocationNotMet";

    public static final String SCHEDULE_INFO = "scheduleInfo";
    public static final String SCHEDULE_OBJECT = "scheduleObject";
    public static final String KEY_BASE_NOTES_API_URL = "BaseNotesApiUrl";
    public static String TAG_SECTIONLIST_FRAGMENT = "SectionListFragment";

    public static String TAG_SECTIONLIST_ACTIVITY = "SectionListActivity";
    public static String TAG_NOTESECTION_FRAGMENT = "NoteSectionFragment";
    public static String TAG_GRANDCHILDREN_FRAGMENT = "GrandChildrenFragment";
    public static String TAG_CHILQUESTION_FRAGMENT = "ChildQuestionFragment";
    public static String TAG_SIGNATURECOMPONENT = "SignatureComponent";
    public static String TAG_FORMCOMPONENT = "FormComponent";


    public static final String IS_VERIFIED = "isVerified";
    public static final String IS_VERIFIED2 = "IsVerified";
    public static final String GET_VISIT_NOTES = "getVisitNotes";
    public static final String VISIT_DATE = "visitDate";
    // Device Id
    public static final String DEVICE_ID = "deviceId";
    /**
     * The value drops the has prefix that the field name carries, unlike
     * KEY_HAS_MANAGE_PHYSICIAN_ORDERS_PERMISSION, whose value keeps it.
     */
    public static final String KEY_HAS_SCHEDULE_VISITS_PERMISSION = "ScheduleVisits";
    public static final String SELECTED_DATE = "selectedDate";
    /**
     * Written in snake_case, as is DATE_INPUT, unlike the camel-case keys around them.
     */
    public static final String KEY_TIMESTAMP_DOWNLOADED = "timestamp_downloaded";
    public static final String KEY_TIMESTAMP_MOBILESAVED = "timestamp_mobilesaved";
    /**
     * ETag and If-None-Match are the standard HTTP conditional-request pair. A client sends the
     * tag it received in an earlier ETag response header back in If-None-Match. The server answers
     * 304 Not Modified, with no body, while the tag still matches.
     */
    public static final String E_TAG = "ETag";
    public static final String IF_NONE_MATCH = "If-None-Match";
    public static final String VERIFICATION_START = "verificationStart";
    public static String TAG_UPDATE_AVAILABLE = "updateavailable";
    public static final String IS_ORDER_GENERATED = "IsOrderGenerated";

    public static final String REASON = "Reason";
    public static final String STATUS = "Status";
    public static String TAG_OPEN_URL_LINK = "openurllink";
    public static String TAG_NOTIFICATION_TITLE = "notificationTitle";
    public static String TAG_NOTIFICATION_MESSAGE = "notificationMessage";
    /**
     * KEY_CURRENT_APP_VERSION and KEY_MOBILE_APP_VERSION are separate keys with different
     * spellings and case.
     */
    public static final String KEY_CURRENT_APP_VERSION = "CurrentAppVersion";
    public static final String KEY_MOBILE_APP_VERSION = "mobileAppVersion";
    public static final String FROM_NOTES = "fromNotes";
    public static final String NOTE_SCHEMA_ID = "NoteSchemaId";
    /**
     * Identical text to NOTE_SCHEMA_ID, so the two fields are interchangeable as keys.
     */
    public static final String KEY_NOTE_SCHEMA_ID = "NoteSchemaId";


    // Note Constants
    public static final String WERE_SERVICES_VERIFIED = "WereServicesVerified";
    public static final String WERE_TIMES_VERIFIED = "WereTimesVerified";
    public static final String VISIT_TIME_IN = "VisitTimeIn";
    public static final String VISIT_TIME_OUT = "VisitTimeOut";
    public static final String TRAVEL_TIME_IN = "TravelTimeIn";
    public static final String TRAVEL_TIME_OUT = "TravelTimeOut";
    public static final String MILEAGE = "Mileage";
    public static final String SURCHARGE = "Surcharge";
    public static final String REVISION_NUMBER = "revisionNumber";

    public static final String NOTE = "note";
    /**
     * The value is the generic word file, so searching for it finds many unrelated hits; search by
     * the field name instead.
     */
    public static final String IMAGE_UPLOAD_REQUEST_KEY = "file";

    // Address Related Constants Query
    public static final String ADDRESS_LINE_1 = "AddressLine1";
    public static final String ADDRESS_LINE_2 = "AddressLine2";
    public static final String ADDRESS_CITY = "AddressCity";
    public static final String ADDRESS_STATE_CODE = "AddressStateCode";
    public static final String ADDRESS_ZIP_CODE = "AddressZipCode";
    public static final String ADDRESS_ZIPCODE_FOUR = "AddressZipCodeFour";
    public static final String FIRST_NAME = "FirstName";
    public static final String MIDDLE_NAME = "MiddleName";
    public static final String MIDDLE_INITIAL = "MiddleInitial";
    public static final String LAST_NAME = "LastName";

    public static final String PATIENT = "Patient";
    public static final String PATIENT_OBJ = "PatientObj";
    public static final String PRIMARY_DIAGNOSIS = "PrimaryDiagnosis";
    public static final String SECONDARY_DIAGNOSIS = "SecondaryDiagnosis";
    public static final String ALLERGIES = "Allergies";
    public static final String EPISODE_END_DATE = "EpisodeEndDate";
    public static final String ASSESSMENT_TYPE = "assessmentType";
    public static final String CONTACT_PERSON_FIRST_NAME = "ContactPersonFirstName";
    public static final String CONTACT_PERSON_LAST_NAME = "ContactPersonLastName";
    public static final String DISCIPLINE_ID = "disciplineId";
    public static final String DISCIPLINE_ID2 = "DisciplineId";
    public static final String VISIT_TYPE = "visitType";
    public static final String VISIT_DATE2 = "VisitDate";
    public static final String TASK_OWNER = "TaskOwner";
    public static final String PERSONAL_COMMENTS = "PersonalComments";
    /**
     * PHARMACY2 ("Pharmacy") and PHYSICIAN2 ("Physician") are the capitalized forms of PHARMACY
     * ("pharmacy") and PHYSICIAN ("physician") further down.
     */
    public static final String PHARMACY2 = "Pharmacy";
    public static final String PHARMACIES = "Pharmacies";
    public static final String PHYSICIAN2 = "Physician";
    public static final String MEDICAL_RECORD_NUMBER = "MedicalRecordNumber";
    public static final String PHONE = "Phone";
    public static final String ALTERNATE_PHONE = "AlternatePhone";
    public static final String DOB = "DOB";
    public static final String IS_BILLABLE = "IsBillable";
    public static final String PHYSICIAN_CONTACTS = "PhysicianContacts";
    public static final String IS_PHYSICIAN_OFFICE_NOTIFIED = "IsPhysicianOfficeNotified";
    public static final String EMERGENCY_CONTACTS = "EmergencyContacts";
    public static final String PATIENT_SIGNATURE = "PatientSignature";
    public static final String PATIENT_SIGNATURE_TYPE = "PatientSignatureType";
    public static final String IS_PATIENT_UNABLE_TO_SIGN = "IsPatientUnableToSign";
    public static final String PATIENT_UNABLE_TO_SIGN_REASON = "PatientUnableToSignReason";
    public static final String CLINICIAN_SIGNATURE = "ClinicianSignature";
    /**
     * The field name splits the word as CARE_TAKER, while the value writes "Caretaker" as one
     * word.
     */
    public static final String CARE_TAKER_SIGNATURE = "CaretakerSignature";
    public static final String KEY_VISIT_LOG = "VisitLog";
    public static final String IN_PROGRESS = "inProgress";
    /**
     * IN_PROGRESS and IN_PROGRESS2 differ only in the case of the first letter.
     */
    public static final String IN_PROGRESS2 = "InProgress";
    public static final String MISS_VISIT_FLAG = "MissVisitFlag";
    /**
     * Unlike most keys, these two values contain a space, so any comparison must match the spacing
     * exactly.
     */
    public static final String VISIT_VERIFIED = "Visit Verified";
    public static final String COMPLETE_NOTE = "Complete Note";
    public static final String CURRENT_EPISODE = "CurrentEpisode";
    public static final String SIGNATURE_DATE = "SignatureDate";
    public static final String EPISODE_START_DATE = "EpisodeStartDate";
    public static final String PHONE_HOME = "PhoneHome";
    public static final String PHONE_MOBILE = "PhoneMobile";
    public static final String PHONE_WORK = "PhoneWork";
    public static final String IS_VISIT = "isVisit";
    public static final String CLINICIAN = "Clinician";
    public static final String START_DATE = "StartDate";
    public static final String PHARMACY = "pharmacy";
    public static final String END_DATE = "EndDate";
    public static final String PHYSICIAN = "physician";
    public static final String PATIENT_PHOTO_URL = "PatientPhotoUrl";
    public static final String PATIENT_NAME = "PatientName";
    public static final String PATIENT_NAME2 = "patientName";
    public static final String VISIT_TYPE2 = "VisitType";
    public static final String TASK_NAME2 = "taskName";
    public static final String TASK_NAME = "TaskName";
    public static final String TASK_DATE = "TaskDate";
    /**
     * "ID" here, "Id" in ID2 and TAG_SCHEDULE_ID: the letter case differs, so the lookups differ
     * too.
     */
    public static final String ID = "ID";
    public static final String TRIAGE_LEVEL = "TriageLevel";
    public static final String ORDER_DRIVEN_SCHEDULING = "OrdersDrivenScheduling";
    public static final String SERVICE_LOCATION = "ServiceLocation";
    /**
     * Five fields use four spellings of this key. PATIENT_ID is "PatientID", PATIENT_ID2 and
     * TAG_PATIENT_ID are both "PatientId", PATIENT_ID3 is "patientID" and PATIENT_ID4 is
     * "patientId".
     */
    public static final String PATIENT_ID = "PatientID";
    /**
     * EPISODE_ID follows the same scheme as the patient id fields: EPISODE_ID2 and TAG_EPISODE_ID
     * are both "EpisodeId", EPISODE_ID3 is "episodeID" and EPISODE_ID4 is "episodeId".
     */
    public static final String EPISODE_ID = "EpisodeID";
    /**
     * FORM_BUILDER_SIGNATURE_TIME ("signatureTime") and SIGNATURE_TIME ("SignatureTime") differ
     * only in the first letter.
     */
    public static final String FORM_BUILDER_SIGNATURE_TIME = "signatureTime";
    public static final String SIGNATURE_TIME = "SignatureTime";
    public static final String FREQUENCY_VALIDATION = "frequencyValidation";
    public static final String HAS_VITAL_SIGNS = "HasVitalSigns";
    public static final String ORIGINAL_TASK_NAME = "OriginalTaskName";
    public static final String PATIENT_ADDRESS = "PatientAddress";
    public static final String PATIENT_ID_NUMBER = "PatientIdNumber";

    // URLs
    public static final String BASE_API_URL = "BaseApiUrl";
    public static final String BASE_AGENCY_CORE_URL = "BaseAgencyCoreUrl";
    public static final String BASE_NOTES_API_URL = "BaseNotesApiUrl";

    public static final String KEY_DEVICE_ID = "Deviceid";

    public static final String DISCIPLINE_TASK_ID = "DisciplineTaskId";
    /**
     * TASK_ID ("taskID") and TASK_ID2 ("taskId") differ in the case of the final letter.
     */
    public static final String TASK_ID = "taskID";
    public static final String IS_SUCCESS = "isSuccess";
    public static final String OBJECT = "Object";

    // Intent fromatting
    public static final String IMAGE_INTENT_TYPE = "image/*";

    public static final String IS_PAYABLE = "IsPayable";

    public static final String ASSESSMENT_TYPE2 = "AssessmentType";
    public static final String IS_OASIS = "isOasis";

    public static final String KEY_HAS_EVV_FEATURE = "EVV";

    /**
     * Identical text to IS_OASIS, while IS_OASIS2 holds the capitalized "IsOasis".
     */
    public static final String TAG_IS_OASIS = "isOasis";
    public static final String EPISODE_ID2 = "EpisodeId";
    public static final String PATIENT_ID2 = "PatientId";
    public static final String NAME = "Name";
    public static final String RELATIONSHIP = "Relationship";
    public static final String PATIENT_ID3 = "patientID";
    public static final String EPISODE_ID3 = "episodeID";
    /**
     * Like DATE_FORMAT_1 with seconds added, so 14:05:09 renders as "02:05:09 PM". Text written
     * with DATE_FORMAT_1 lacks the seconds, so SimpleDateFormat.parse with this pattern throws
     * ParseException on it.
     */
    public static final String DATE_FORMAT_4 = "MM/dd/yyyy hh:mm:ss a";
    /**
     * Ends with a space and a colon, as do TAG_JSONTOPOSTTOSERVER and TAG_UPLOAD through
     * TAG_UNLOCK. Text appended directly follows the separator: TAG_UPLOAD + "3" gives "upload
     * :3".
     */
    public static String TAG_NOTE_FORMAT = "noteFormat :";
    public static String TAG_JSONTOPOSTTOSERVER = "jsonToPOST :";

    public static final String KEY_HAS_TIME_ENTRY_PERMISSION = "hasTimeEntryForDoc";
    public static final String KEY_HAS_VIEW_PREVIOUS_NOTES = "hasViewPreviousNotes";

    public static final String KEY_HAS_NO_SIGNATURE_REQUIRED_PERMISSION = "hasNoSignatureRequiredPermission";
    public static String TAG_UPLOAD = "upload :";

    public static String TAG_DOWNLOAD = "download :";
    /**
     * The digits are Strings, not ints, so a comparison needs equals on "1" or "0", not ==,
     * against a number.
     */
    public static String TAG_UPLOAD_VALUE = "1";

    public static String TAG_DOWNLOAD_VALUE = "0";
    public static String TAG_UPLOAD_START_EVV = "uploadStartEVV :";
    public static String TAG_UPLOAD_END_EVV = "uploadEndEVV :";

    public static String TAG_LOCK = "lock :";
    public static String TAG_UNLOCK = "unlock :";
    public static final String KEY_IS_FROM_ADVANCED_VERIFY_SIGNATURE = "isFromAdvancedVerifySignature";

    public static final String KEY_MEDICARE_WEEK = "MedicareWeek";
    public static final String TASK_ID2 = "taskId";

    public static final String KEY_HAS_MANAGE_PATIENTS_PERMISSION = "ManagePatients";

    public static final String FROM_VERIFY_VISIT = "fromVerifyVisit";
    public static String TAG_OASIS_MEMBERSHIP = "oasisMembership";
    public static final String IS_OASIS2 = "IsOasis";
    /**
     * Same text as TAG_OASIS_MEMBERSHIP, while OASIS_MEMBERSHIP2 holds the capitalized
     * "OasisMembership".
     */
    public static final String OASIS_MEMBERSHIP = "oasisMembership";

    public static final String OASIS_MEMBERSHIP2 = "OasisMembership";
    public static final String VERIFIED_LATITUDE = "verifiedLatitude";
    public static final String VERIFIED_LONGITUDE = "verifiedLongitude";
    public static final String VERIFIED_IN_TIME = "verifiedInTime";
    public static final String VERIFIED_OUT_TIME = "verifiedOutTime";
    public static String TAG_TASK_OWNER = "TaskOwner";

    public static String TAG_PATIENT_ID = "PatientId";
    public static String TAG_EPISODE_ID = "EpisodeId";

    public static final String VERIFY_OR_COMPLETE = "verifyOrComplete";

    public static final String EPISODE_COMMENTS = "EpisodeComments";

    public static final String IS_NOTES_DOWNLOADED = "isNotesDownloaded";
    public static final String DOWNLOAD_NOTES = "downloadNotes";
    public static final String CANCEL_VERIFICATION = "cancelVerification";

    public static final String VERIFIED_DATE_TIME = "VerifiedDateTime";

    /**
     * VERIFIED_LATITUDE2 and VERIFIED_LONGITUDE2 are the capitalized forms of VERIFIED_LATITUDE
     * and VERIFIED_LONGITUDE. The end-coordinate keys below exist only in capitalized form.
     */
    public static final String VERIFIED_LATITUDE2 = "VerifiedLatitude";
    public static final String VERIFIED_LONGITUDE2 = "VerifiedLongitude";
    public static final String VERIFIED_END_LATITUDE = "VerifiedEndLatitude";
    public static final String VERIFIED_END_LONGITUDE = "VerifiedEndLongitude";


    /**
     * The patient coordinate keys carry a lowercase patient prefix, while LATITUDE and LONGITUDE
     * are capitalized bare words.
     */
    public static final String PATIENT_LATITUDE = "patientLatitude";
    public static final String PATIENT_LONGITUDE = "patientLongitude";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String VISIT_COMMENTS = "VisitComments";
    public static final String EPISODE_ID4 = "episodeId";

    /**
     * Lowercase form of TASK_OWNER and TAG_TASK_OWNER, which both hold "TaskOwner". TAG_TASK_OWNER
     * is not final, so it can be reassigned.
     */
    public static final String TASK_OWNER2 = "taskOwner";

    public static final String PATIENT_ID4 = "patientId";
    public static final String START_OF_CARE_DATE = "StartOfCareDate";

    public static final String IS_VISIT2 = "IsVisit";

    public static final String PRIMARY_INSURANCE_NAME = "PrimaryInsuranceName";
    public static final String PRIMARY_HEALTH_PLAN_ID = "PrimaryHealthPlanId";
    /**
     * Starts lowercase, while its neighbors start with a capital, so it cannot be built by
     * capitalizing a shared prefix.
     */
    public static final String IS_MEDICARE_PRIMARY_INSURANCE = "isMedicarePrimaryInsurance";
    public static final String IS_DNR = "IsDNR";
    /**
     * Holds the same "Id" as ID2, so the two keys reach the same entry.
     */
    public static final String TAG_SCHEDULE_ID = "Id";

    // Task Status Constants
    public static final String TASK_STATUS = "TaskStatus";
    public static String TAG_UPCOMING = "upcoming";
    public static final String TASK_OWNER_ID = "TaskOwnerId";

    public static final String CASE_MANAGER_NAME = "CaseManagerName";
    public static final String PRIMARY_PHONE = "PrimaryPhone";

    //region Data Field Constants
    public static final String COMMENTS = "Comments";
    public static final String ID2 = "Id";
    public static final String PATIENT_N = "PatientN";
    //endregion


    public static final String SESSION_PREFS = "NotesV2Prefs";
    /**
     * A sentence with spaces rather than a key, and not final, so any code can replace it at
     * runtime.
     */
    public static String NO_SPECIFIC_COMMENTS = "No specific comments";

    public static final String ANSWER = "Answer";
    public static final String OBJECT2 = "object";

    //Missed Visit Constants
    public static final String IS_MISSED_VISIT = "IsMissedVisit";
    public static final String DME = "DME";
    public static final String URL_VALIDATION = "URL Validation";


    // EVV Changes
    public static final String VERIFIED_VISIT_TIME_IN_DATE = "VerifiedVisitTimeInDate";
    public static final String VERIFIED_VISIT_TIME_OUT_DATE = "VerifiedVisitTimeOutDate";

    /**
     * Lowercase form of DISCIPLINE_TASK_ID ("DisciplineTaskId").
     */
    public static final String DISCIPLINE_TASK_ID2 = "disciplineTaskId";


    public static final String DATE_INPUT = "date_input";
    /**
     * Values with spaces, unlike FROM_NOTES and FROM_VERIFY_VISIT, which are camel-case keys.
     */
    public static final String FROM_FILE = "From File";
    public static final String FROM_CAMERA = "From Camera";
    public static final String DISCIPLINE = "Discipline";

    /**
     * Each asset key is its signature key plus "AssetUrl": PATIENT_SIGNATURE + "AssetUrl" equals
     * PATIENT_SIGNATURE_ASSET_URL, and the same holds for CLINICIAN_SIGNATURE and
     * CARE_TAKER_SIGNATURE. Changing one side alone breaks that correspondence.
     */
    public static final String PATIENT_SIGNATURE_ASSET_URL = "PatientSignatureAssetUrl";
    public static final String CLINICIAN_SIGNATURE_ASSET_URL = "ClinicianSignatureAssetUrl";
    public static final String CARE_TAKER_SIGNATURE_ASSET_URL = "CaretakerSignatureAssetUrl";

}
