/*
 * Maps each field type to the text label used for it in schema data, and looks up the type from
 * that label through a map built once when the class loads. Several labels differ from their
 * constant names, so lookups must use the label: for example CHECK_GROUP is found by
 * "select-many-distinct-from" and MANUAL_MUSCLE_CELL by "compositeHorizontal".
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.HashMap;
import java.util.Map;

public enum DataType {

    TEXT("text"),
    TEXT_DIAGNOSIS("text-diagnosis"),
    TEXT_AREA("textarea"),
    DECIMAL("decimal"),
    TEMPLATE("template"),
    INTEGER("integer"),
    BOOLEAN("boolean"),
    DATE("date"),
    TIME("time"),
    SELECT("select"),
    DROPDOWN("dropdown"),
    RADIO("radio"),
    CHECK_GROUP("select-many-distinct-from"),
    INLINE("inline"),
    UN_CHECK("uncheck"),
    NOT_A_CHECK("nacheck"),
    COMPOSITE("composite"),
    CUSTOM_BUTTON("button"),
    INPATIENT_DIAGNOSIS("inpatient-diagnosis"),
    FALL_RISK_ASSESSMENT("fall-risk-assessment"),
    NUTRITIONAL_HEALTH_ASSESSMENT("healthscreen"),

    CUSTOM_RADIO("custom-radio"),
    DIAGNOSIS_LIST("diagnosis-list"),
    BRADEN_SCALE("braden-scale"),
    LIVING_SITUATION("livingsituation"),
    PAIN_ASSESSMENT("pain-assessment"),
    BOOST("boost"),
    HHQI("hhqi"),
    SEEK_BAR("seek-bar"),
    WONG_BAKER("wong-baker"),
    NUMERIC_PAIN_RATING_SCALE("numeric-pain-rating-scale"),

    PAINAD("painad"),
    BMI("bmi"),
    VITAL_SIGNS("vitalsigns"),

    LIST_TEXT("list-text"),
    LIST_TEXT_AREA("list-textarea"),
    EDEMA_LIST("edema-list"),

    TUG("tug"),
    PHQ_2("phq2-scale"),
    GG("gg"),
    MINI_MENTAL_EXAM("mini-mental-exam"),
    TINETTI_ASSESSMENT("tinetti-balance-gait"),
    POC_SYNOPSIS("therapy-poc-synopsis"),
    M2401_POC_SYNOPSIS("m2401-poc-synopsis"),

    SCORE_TABLE("score-table"),
    MANUAL_MUSCLE_CELL("compositeHorizontal"),
    MANUAL_MUSCLE_UPPER_EXTREMITY("upper-extremity"),
    MANUAL_MUSCLE_LOWER_EXTREMITY("lower-extremity"),
    SCORE("score"),
    FREQUENCY("frequency-and-duration"),
    FREQUENCY_EVALS("evals-frequency-and-duration"),
    FREQUENCY_CELL("frequency"),
    SELECT_BUTTONS("select-buttons"),
    MULTI_SELECT("multiselect"),
    BUTTON_CLICK("review-button"),
    NONE("none"),
    HORIZONTAL_RADIO("horizontal-radio"),
    TABLE("table"),
    DATA_SELECT("data-select"),
    BANNER("banner"),
    TEXT_READONLY("text-simple-readonly"),
    LINK("link"),
    WOUND_MANAGEMENT_BUTTON("wound-management-button"),
    WOUND_ORDERS_WARNING("wound-orders-warning"),
    TRAINING_AND_RESOURCES("training-and-resources"),
    TYPE_AHEAD_SEARCH("type-ahead-search");

    /**
     * Set once in the constructor; it is the key used by fromLabel.
     */
    private String label;
    private DataType(final String label) {
        this.label = label;
    }

    public String getLabel() { return label; }

    /**
     * Declared above the static block because enum constants are created first and static fields
     * then start in textual order; with the block first, the map would still be null when the
     * block runs.
     */
    private static final Map<String, DataType> map = new HashMap<>();
    static
    {
        // Each label becomes a key; if two constants ever shared a label, the one declared later
        // would replace the earlier one.
        for (DataType dataType : DataType.values())
            map.put(dataType.label, dataType);
    }

    /**
     * Exact, case-sensitive HashMap lookup: fromLabel("textarea") gives TEXT_AREA, while
     * fromLabel("TEXTAREA"), an unknown label or null gives null, so callers must handle null.
     */
    public static DataType fromLabel(String label)
    {
        return map.get(label);
    }

}
