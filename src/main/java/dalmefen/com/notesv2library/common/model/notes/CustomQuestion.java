/*
 * Realm-persisted question whose descriptive fields (name, label, code, data type, options, nested
 * questions, fields, key mappings) are read from JSON by Gson. Other fields hold editing state:
 * the answer, change and error flags, and links to the owning section and sub-section. Every
 * constructor assigns a random UUID as the primary key, so each new instance gets its own key.
 * Most list setters copy the given list into a new RealmList, while setFields keeps the caller's
 * list.
 */
package dalmefen.com.notesv2library.common.model.notes;

import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.UUID;

public class CustomQuestion extends RealmObject implements FormField {

    /**
     * These strings repeat Java field names exactly, not the capitalised JSON keys, so they only
     * stay correct while the fields keep these names.
     */
    public static final String COMPLETED_SECTIONS = "completedSections";
    public static final String HAS_CHANGES = "hasChanges";
    public static final String PARENT_QUESTION_NAME = "parentQuestionName";
    public static final String VALIDATIONS = "validations";
    public static final String NAME = "name";
    public static final String CODE = "code";
    public static final String ANSWER = "answer";
    public static final String ACCESS_TYPE = "accessType";
    public static final String SECTION_NAME = "sectionName";
    public static final String SUB_SECTION_NAME = "subSectionName";

    /**
     * Never read from JSON; it is set only by the constructors and setCustomQuestionKey.
     */
    @PrimaryKey
    private String customQuestionKey;

    @SerializedName("Name")
    private String name;

    @SerializedName("Instructions")
    private String instructions;

    @SerializedName("Code")
    private String code;

    @SerializedName("Label")
    private String label;

    @SerializedName("LabelTag")
    private String labelTag;

    @SerializedName("ToolTip")
    private String toolTip;

    @SerializedName("PlaceholderText")
    private String placeholderText;

    @SerializedName("DataType")
    private String dataType;

    @SerializedName("Units")
    private String units;

    /**
     * Dont use this validation list.
     */
    @SerializedName("Validations")
    @Deprecated
    private RealmList<QuestionValidation> validations;

    @SerializedName("Options")
    private RealmList<Option> options;

    @SerializedName("Questions")
    private RealmList<Question> questions;

    @SerializedName("Fields")
    private RealmList<Field> fields;

    /**
     * Boxed Integer, so it stays null when the JSON has no Value key.
     */
    @SerializedName("Value")
    private Integer value;

    @SerializedName("KeyMappings")
    private RealmList<KeyMappings> keyMappings;

    @SerializedName("TempleDefaultValue")
    private String templeDefaultValue;

    private String answer;

    private boolean hasChanges;

    private String accessType;

    private String parentQuestionName;

    /**
     * The section and sub-section names are stored apart from the Section and SubSection links
     * below; no setter keeps a name and its link in step.
     */
    private String sectionName;

    private String subSectionName;

    private SubSection subSection;

    private Section section;

    /**
     * Replaced as a whole by setErrors; hasErrors treats null and empty the same way.
     */
    private RealmList<ValidationError> errors;

    /**
     * Kept apart from errors: setErrors does not change it, so callers must call setErrorsChanged
     * themselves.
     */
    private boolean haveErrorsChanged;

    private boolean isProblemStatement;

    private String statementId;

    /**
     * Boxed Boolean that stays null until setHide is called.
     */
    private Boolean hide;

    private boolean mCustom;

    public CustomQuestion() {
        // A fresh random UUID per instance keeps primary keys distinct for objects built in code.
        customQuestionKey = UUID.randomUUID().toString();
    }

    /**
     * Gets a new key like the no-argument constructor, then fills only the name, label and data
     * type; all other fields stay at their defaults.
     */
    public CustomQuestion(String name, String label, String dataType) {
        customQuestionKey = UUID.randomUUID().toString();
        setName(name);
        setLabel(label);
        setDataType(dataType);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCode() {
        return code;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /* Returns a list of questions embedded within this question */
    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        // Copies into a new RealmList; passing null throws NullPointerException, and an empty list
        // gives an empty RealmList.
        this.questions = new RealmList<>(questions.toArray(new Question[0]));
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        // Same copy rule as setQuestions: new RealmList, NullPointerException on null.
        this.options = new RealmList<>(options.toArray(new Option[0]));
    }

    public String getPlaceHolderText() {
        return placeholderText;
    }

    public String getTempleDefaultValue(){
        return templeDefaultValue;
    }

    public void setValidations(List<QuestionValidation> validations) {
        // Still copies into the deprecated validations list even though no getter for it is shown.
        this.validations = new RealmList<>(validations.toArray(new QuestionValidation[0]));
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * Stores the given RealmList itself, so later changes to it show through getFields.
     */
    public void setFields(RealmList<Field> fields) {
        this.fields = fields;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public RealmList<KeyMappings> getKeyMappings() {
        return keyMappings;
    }

    public void setKeyMappings(List<KeyMappings> keyMappings) {
        // Copies into a new RealmList, while getKeyMappings hands back that internal list itself.
        this.keyMappings = new RealmList<>(keyMappings.toArray(new KeyMappings[0]));
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubSectionName() {
        return subSectionName;
    }

    public void setSubSectionName(String subSectionName){
        this.subSectionName = subSectionName;
    }

    /**
     * Only a stored flag; setAnswer and the other setters never set it.
     */
    public boolean hasChanges() {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    public boolean haveErrorsChanged() {
        return haveErrorsChanged;
    }

    public void setErrorsChanged(boolean changed) {
        haveErrorsChanged = changed;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }

    public void setErrors(List<ValidationError> errors) {
        // Copies the list; a null argument throws NullPointerException rather than clearing the
        // errors.
        this.errors = new RealmList<>(errors.toArray(new ValidationError[0]));
    }

    public boolean hasErrors() {
        // Gives false for both a null list and an empty list, and true once at least one error is
        // present.
        return !Collections.isNullOrEmpty(errors);
    }

    /**
     * Returns the boxed value; unboxing it in a boolean context throws NullPointerException while
     * it is still null.
     */
    public Boolean hide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public SubSection getSubSection() {
        return subSection;
    }

    public void setSubSection(SubSection subSection) {
        this.subSection = subSection;
    }

    public String getParentQuestionName() {
        return parentQuestionName;
    }

    public void setParentQuestionName(String questionName) {
        parentQuestionName = questionName;
    }

    /**
     * Replaces the current key with a new random UUID, so anything holding the old key no longer
     * matches this object.
     */
    public void setCustomQuestionKey() {
        this.customQuestionKey = UUID.randomUUID().toString();
    }

    @Override
    public String getToolTipMessage() {
        return null;
    }

    public void setProblemStatement(boolean problemStatement) {
        isProblemStatement = problemStatement;
    }

    @Override
    public boolean isProblemStatement() {
        return false;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    @Override
    public List<Behavior> getBehaviors() {
        // Returns null, not an empty list, so callers going through FormField must check for null.
        return null;
    }

    public String getUnits(){
        return units;
    }

    public void setUnits(String units){
        this.units = units;
    }

    public String getLabelTag() {
        return labelTag;
    }

    public void setLabelTag(String labelTag) {
        this.labelTag = labelTag;
    }

}
