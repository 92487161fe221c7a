/*
 * Holds the app's shared fixed values as static fields: a date pattern, wound status labels and
 * string reason codes, HTTP success codes, key names, dialog and message text, image defaults and
 * chart settings. Nothing here has behavior; other classes read the fields directly, as Utilities
 * does with DATE_FORMAT, DUMMY_GUID and CHOOSE_OPTION_INDEX_ZERO_STRING. Most fields are final, so
 * their values are fixed once the class loads.
 */
package com.dalmefen.woundcare.utilities;

public class Constant {

    // Date format
    public static final String DATE_FORMAT = "MM/dd/yyyy";

    // Wound type data
    public static final String HISTORIC = "Historic";
    /**
     * Together with HISTORIC above, these are plain labels; String.equals on them is
     * case-sensitive, so "active" would not match ACTIVE.
     */
    public static final String ACTIVE = "Active";
    public static final String INACTIVE = "Inactive";
    public static final String RESTAGE = "Restage";
    /**
     * Index 0 and its string form "0" go together; Utilities.isTissueSubTypeEmpty treats "0" the
     * same as a null or empty value.
     */
    public static final int CHOOSE_OPTION_INDEX = 0;
    public static final String CHOOSE_OPTION_INDEX_ZERO_STRING = "0";
    /**
     * Standard HTTP success codes: 200 OK, 201 Created and 204 No Content, the last of which
     * carries no response body.
     */
    public static final int RESPONSE_SUCCESS = 200;
    public static final int CREATED_ON_SUCCESS = 201;
    public static final int DELETE_ON_SUCCESS = 204;
    /**
     * These reason codes are held as strings, not ints, so they must be compared with equals
     * against string values; an int 102 would never equal "102". They fall in two ranges, 100 to
     * 102 and 500 to 506.
     */
    public static final String NEW_WOUND_ORDERS_RECEIVED = "102";
    public static final String INACTIVATED_IN_ERROR = "100";
    public static final String RECURRENT_PRESSURE_INJURY = "101";
    public static final String HEALED_OR_CLOSED = "501";
    public static final String IRREMOVABLE_DRESSING_OR_DEVICE_ADDED = "502";
    public static final String NO_FURTHER_ORDERS = "503";
    public static final String OBSERVATION_ONLY = "504";
    public static final String PATIENT_DISCHARGED = "505";
    public static final String REFUSED_CARE = "506";
    public static final String ACTIVATED_IN_ERROR = "500";
    public static final String INACTIVATED_ERROR = "Inactivated in Error";
    public static final int UNDERMINING_SIZE = 4;
    public static final int TUNNELING_SIZE = 4;

    // Undo not performed types
    public static final String UNDO_CARE_NOT_PERFORMED = "Undo Care Not Performed";
    /**
     * The reason value paired with UNDO_CARE_NOT_PERFORMED is 0, the same number as
     * CHOOSE_OPTION_INDEX.
     */
    public static final int UNDO_CARE_NOT_PERFORMED_REASON = 0;

    public static final String EXCEPTION_TAG = "ExceptionTag";

    public static final String OK = "OK";
    public static final String ERROR = "error";
    public static final String STATUS = "status";
    public static final String SUCCESS = "success";
    public static final String WARNING = "warning";
    public static final String TAP_TO_CHOOSE = "Tap to Choose";
    /**
     * Image defaults: quality 80, and a 612 by 816 bound whose sides keep a 3:4 ratio, since 612 ×
     * 4 / 3 = 816.
     */
    public static final int DEFAULT_QUALITY = 80;
    public static final float DEFAULT_MAX_HEIGHT = 816.0f;
    public static final float DEFAULT_MAX_WIDTH = 612.0f;
    public static final int DEFAULT_MAX_LINES = 3;

    public static final String USER_ID = "UserId";
    public static final String AGENCY_ID = "AgencyId";
    public static final String PATIENT_ID = "PatientId";
    public static final String EVENT_ID = "EventId";

    /**
     * These two names are hyphenated, in the style of HTTP header field names, unlike the
     * PascalCase ID keys above.
     */
    public static final String AUTH_TOKEN = "Authorization-Token";
    public static final String DEVICE_ID = "Device-Id";

    /**
     * -1 lies below every valid list position, which start at 0, so it refers to no item.
     */
    public static final int RESET_SPINNER_POSITION = -1;

    public static final String VISIT_TYPE_SNV = "SNV";


    public static final String NA_TEXT = "N/A";

    public static final String ONSET_DATE_TOOL_TIP = "onsetDateToolTip";
    public static final String PRESENT_TOOL_TIP = "presentToolTip";
    public static final String WOUND_HISTORY_TOOL_TIP = "woundHistoryToolTip";
    public static final String WOUND_TYPE_TOOL_TIP = "woundTypeToolTip";
    public static final String TOOL_TIP_TYPE = "toolTipType";
    public static final String WOUND_SAVED_SUCCESSFULLY = "Wound Documentation Saved Successfully";
    public static final String CARE_NOT_PERFORMED = "Care Not Performed";
    public static final String COMPLETE_WOUND_MANAGER = "You completed the Wound Manager";
    public static final String COMPLETE_WOUND_DOCUMENTATION = "You completed the Wound Documentation";
    public static final String RECURRENT_INJURY = "Recurrent Pressure Injury";
    public static final String CHANGED_INJURY = "Change in Tissue Injury";
    public static final String DENY = "Deny";
    public static final String ALLOW = "Allow";
    public static final String NEW_ORDERS_RECEIVED = "New Wound Orders Received";
    public static final String FIX_VALIDATION_ERROR = "Correct the validation errors in red.";

    public static final String ALERT = "Alert";
    public static final String SETTINGS = "Settings";
    public static final String RETRY = "Retry";

    public static final String UNDO = "UNDO";
    public static final String YES = "Yes";
    public static final String NO = "No";
    /**
     * Utilities.isDummyGuid compares a GUID against this value ignoring case, so upper- and
     * lower-case hex spellings both match, while null never does.
     */
    public static final String DUMMY_GUID = "00000000-0000-0000-0000-000000000000";

    public static final String ADDITIONAL_LOCATION_TYPE = "additionalLocationType";
    public static final String OTHER = "Other";
    /**
     * Rotation angles in degrees: the three quarter turns beyond zero.
     */
    public static int ROTATION_ANGLE_90 = 90;
    public static int ROTATION_ANGLE_180 = 180;
    public static int ROTATION_ANGLE_270 = 270;

    /**
     * These codes are boxed Integers outside the -128 to 127 range that Integer.valueOf caches, so
     * compare them with equals or unbox them; == between two separate Integer objects holding 131
     * can be false.
     */
    public static final Integer STAGE_3 = 131;
    public static final Integer STAGE_4 = 141;
    public static final Integer UNSTAGEABLE_SLOUGH_OR_ESCHAR = 151;
    public static final String OTHER_WOUND_TYPE = "Please Enter Wound Type";
    public static final String RESPONSE_REQUIRED = "Response Required";

    // Graph constants
    public static final float Y_AXIS_MIN = 0.0f;
    /**
     * With Y_AXIS_MIN above, the y axis spans 0 to 23 with 5 labels, the x axis shows 10 labels,
     * and X_AXIS_LABEL_FORMAT turns week number 3 into "Wk3" through String.format.
     */
    public static final float Y_AXIS_MAX = 23.0f;
    public static final int Y_AXIS_LABEL_COUNT = 5;
    public static final int X_AXIS_LABEL_COUNT = 10;
    public static final String X_AXIS_LABEL_FORMAT = "Wk%d";
    public static final float BAR_WIDTH = 0.5f;
    public static final int BAR_CHART_ANIMATION_DURATION = 750;
    public static final float BAR_DATA_TEXT_SIZE = 15;

    // Wound order constants
    public static final String WOUND_ID = "woundId";
    /**
     * Values in lower camel case from here down are identifiers, like WOUND_ID above, while the
     * sentence-case values are readable messages.
     */
    public static final String WOUND_ORDER_SCREEN = "woundOrdersScreen";
    public static final String FIRST_DIALOG_FRAGMENT = "firstDialogFragment";
    public static final String WOUND_MARKER_FETCH_ERROR = "Error while fetching wound markers.";
    public static final String WOUND_FETCH_ERROR = "Error while fetching wound.";
    public static final String WOUND_ORDER_SAVE_SUCCESS = "Wound order created successfully.";
    public static final String WOUND_ORDER_SAVE_FAILED = "The wound order could not be created. Correct any red validation errors and try again.";
    public static final String DELETE_WOUND_ORDER_SUCCESS = "Delete Wound Order SUCCESS";
    public static final String DELETE_WOUND_ORDER_FAILED = "The wound order could not be deleted. Please try again or contact Example Health for assistance.";
    public static final String EDIT_ORDER_SUCCESS = "Edit Order success";
    public static final String EDIT_ORDER_FAILED = "Edit Order failed";
    public static final String ORDER_TEXT_EMPTY = "Order text is empty";
    public static final String EPISODE_ID = "episodeId";
    public static final String WOUND_ORDER_TEXT = "woundOrderText";
    public static final String VISIT_SELECTION_KEY = "visitSelectionKey";
    public static final String WOUND_FLOW_SHEET_SCREEN = "woundFlowSheetScreen";
    public static final String WOUND_SUBTYPE_ID = "woundSubtypeId";
    public static final String WOUND_FLOW_SHEET_RESPONSE_KEY = "woundFlowSheetResponseKey";
    public static final String WOUND_ORDER_ID = "woundOrderId";
    public static final String WOUND_AREA_ID = "woundAreaId";
    public static final String WOUND_TYPE_POSITION = "woundTypePosition";
    public static final String WOUND_REASON_SELECTED = "woundReasonSelected";
    public static final String IS_EDITING_WOUND = "isEditingWound";
    public static final String WOUND_NUMBER = "woundNumber";
    public static final String EPISODE_SELECTION_KEY = "episodeSelectionKey";
    public static final String ITEM_NOT_SELECTED = "Not item Selected";
    public static final String CREATING_WOUND = "creatingWound";
    public static final String NEW_WOUND_ADDED_SUCCESSFULLY = "New Wound added Successfully";
    public static final String FLAG_ACTION_TITLE = "actionTitle";
    public static final String IS_REACTIVATING_WOUND = "isReactivatingWound";
    public static final String IS_ADDING_NEW_WOUND = "isAddingNewWound";
    public static final String IS_FROM_WOUND_ORDER_PROFILE_BUTTON = "isFromWoundOrderProfileButton";
    public static final String IS_LANDING_PAGE_NEW_WOUND_ORDER_BUTTON = "isLandingPageNewWoundOrderButton";
    public static final String REACTIVATED = "Reactivated";
    public static final String DEACTIVATED = "Deactivated";
    public static final String IS_SUBSEQUENT_VISIT = "isSubsequentVisit";
    public static final String IS_PHYSICIAN_ORDER_VISIT = "isPhysicianOrderVisit";
    public static final String IS_ADD_WOUND_BUTTON_VISIBLE = "isAddWoundButtonVisible";
    public static final String WOUND_ORDER_SERVER_ERROR = "Internal Server Error: Unable To Refresh";
    public static final String WOUND_AREA_NAME = "woundAreaName";
    public static final String WOUND_AREA_SIDE = "woundAreaSide";
    public static final String WOUND_MEASUREMENT_TYPE = "woundMeasurementType";
    public static final String WOUND_NOTE_ID = "woundNoteId";
}
