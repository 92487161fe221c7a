/*
 * Holds one form question as a record that Gson fills from JSON and Realm stores. Fields marked
 * with @SerializedName come from the schema payload. The other fields hold local state set through
 * setters: the answer, validation errors, change flags, section links and timestamps. Questions
 * can nest through the questions list, and name is the Realm primary key. The list setters copy
 * incoming lists into new RealmLists, and the interface methods expose the same fields under other
 * names.
 */
package dalmefen.com.notesv2library.common.model.notes;

import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerableElement;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Class representing a Question defining a control on the UI
 */
public class Question extends RealmObject implements FormField, AnswerableElement {

    /**
     * Most of these strings spell out field names declared below, such as dataType and
     * isProblemStatement, so code that names Question fields by string, as Realm queries do, can
     * use constants instead of literals.
     */
    public static final String CUSTOM = "custom";
    public static final String DATA_TYPE = "dataType";
    public static final String NAME = "name";
    public static final String CODE = "code";
    public static final String ANSWER = "answer";
    public static final String ACCESS_TYPE = "accessType";
    public static final String HAS_CHANGES = "hasChanges";
    public static final String VALIDATIONS = "validations";
    public static final String SECTION_NAME = "sectionName";
    public static final String SUB_SECTION_NAME = "subSectionName";
    public static final String PARENT_QUESTION_NAME = "parentQuestionName";
    public static final String STATEMENT_ID = "statementId";
    public static final String IS_PROBLEM_STATEMENT = "isProblemStatement";
    public static final String COMPLETED_SECTIONS = "completedSections";

    private String questionKey;

    @SerializedName("LabelTag")
    private String labelTag;
    /**
     * Realm primary key, so each stored question needs a distinct Name. The no-argument
     * constructor leaves it null until setName runs.
     */
    @SerializedName("Name")
    @PrimaryKey
    private String name;
    @SerializedName("DataType")
    private String dataType;
    @SerializedName("ToolTip")
    private String toolTip;
    @SerializedName("Label")
    private String label;
    @SerializedName("Instructions")
    private String instructions;
    @SerializedName("Code")
    private String code;
    @SerializedName("Options")
    private RealmList<Option> options;

    @SerializedName("Units")
    private String units;
    /**
     * Child questions of the same type, so one question can carry a whole tree of questions.
     */
    @SerializedName("Questions")
    private RealmList<Question> questions;
    @SerializedName("KeyMappings")
    private RealmList<KeyMappings> keyMappings;
    @SerializedName("Fields")
    private RealmList<Field> fields;
    /**
     * Boxed, so it stays null when the JSON has no Value key.
     */
    @SerializedName("Value")
    private Integer value;
    /**
     * Current answer as text; setAnswer and setElementAnswer both write this same field.
     */
    private String answer;

    @SerializedName("AccessType")
    private String accessType;

    @SerializedName("Behaviors")
    private RealmList<Behavior> behaviors;


    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("PlaceholderText")
    private String placeholderText;

    @SerializedName("Validations")
    @Deprecated()
    private RealmList<QuestionValidation> validations;

    private String subSectionName;

    @SerializedName("TempleDefaultValue")
    private String templeDefaultValue;

    private String parentQuestionName;

    /**
     * Boxed Boolean, so hide() returns null until setHide is called, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean hide;

    /**
     * Object links to the owning section and subsection, held beside the plain sectionName and
     * subSectionName strings. This class never keeps the two forms in step; each has its own
     * setter.
     */
    private Section section;

    private SubSection subSection;

    /**
     * Stored validation errors. setErrors replaces the whole list and hasErrors reports on it.
     */
    private RealmList<ValidationError> errors;

    /**
     * Change flags held as plain state; within this class only their setters change them.
     */
    private boolean hasChanges;

    private boolean haveErrorsChanged;

    private boolean custom;

    private String statementId;

    private boolean isProblemStatement;

    /**
     * Both timestamps start at 0 for a new question until their setters run.
     */
    private long modifiedTime;

    private long callTime;

    /**
     * Realm and Gson create instances through this public no-argument constructor, so each such
     * object also gets a fresh questionKey.
     */
    public Question() {
        questionKey = UUID.randomUUID().toString();
    }

    public Question(String name, String label, String dataType) {
        this.questionKey = UUID.randomUUID().toString();
        this.name = name;
        this.label = label;
        this.dataType = dataType;
    }

    public void setQuestionKey() {
        this.questionKey = UUID.randomUUID().toString();
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * Copies the caller's elements into a new unmanaged RealmList, so later edits to the passed
     * list do not reach this question. A null argument throws NullPointerException at toArray.
     */
    public void setQuestions(List<Question> questions) {
        this.questions = new RealmList<>(questions.toArray(new Question[0]));
    }

    @Override
    public List<Option> getOptions() {
        return options;
    }

    /**
     * Same copy into a new RealmList as setQuestions, with the same failure on null.
     */
    public void setOptions(List<Option> options) {
        this.options = new RealmList<>(options.toArray(new Option[0]));
    }

    /**
     * Writes the deprecated validations list with the same copying as the other list setters.
     */
    public void setValidations(List<QuestionValidation> validations) {
        this.validations = new RealmList<>(validations.toArray(new QuestionValidation[0]));
    }

    @Override
    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * Unlike the copying list setters, this stores the given RealmList object itself.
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

    @Override
    public RealmList<KeyMappings> getKeyMappings() {
        return keyMappings;
    }

    /**
     * Copies into a new RealmList, as setQuestions does.
     */
    public void setKeyMappings(List<KeyMappings> keyMappings) {
        this.keyMappings = new RealmList<>(keyMappings.toArray(new KeyMappings[0]));
    }

    @Override
    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSubSectionName(String subSectionName) {
        this.subSectionName = subSectionName;
    }

    @Override
    public String getSubSectionName() {
        return subSectionName;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    public boolean haveErrorsChanged() {
        return haveErrorsChanged;
    }

    public void setErrorsChanged(boolean errosChanged) {
        this.haveErrorsChanged = errosChanged;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }

    /**
     * Replaces errors with a new RealmList holding the given entries; null input throws at
     * toArray.
     */
    public void setErrors(List<ValidationError> errors) {
        this.errors = new RealmList<>(errors.toArray(new ValidationError[0]));
    }

    /**
     * Negates the project helper Collections.isNullOrEmpty applied to the errors list.
     */
    public boolean hasErrors() {
        return !Collections.isNullOrEmpty(errors);
    }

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

    public void setParentQuestionName(String parentQuestionName) {
        this.parentQuestionName = parentQuestionName;
    }

    /**
     * AnswerableElement view of name. setElementAnswer and getElementDataType likewise reach
     * answer and dataType.
     */
    @Override
    public String getElementName() {
        return name;
    }

    @Override
    public void setElementAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String getElementDataType() {
        return dataType;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isCustom() {
        return custom;
    }


    /**
     * Collects each option's label in list order; for example, options labelled Yes and No give
     * [Yes, No]. No options gives an empty list, and a null options field throws
     * NullPointerException.
     */
    public List<String> getOptionNames(){
        List<String> optionNames = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            optionNames.add(options.get(i).getLabel());
        }
        return optionNames;
    }

    /**
     * Misspelled accessor pair over the same instructions field that getInstructions returns.
     */
    public String getInsturctions(){
        return instructions;
    }

    public void setInsturctions(String insturctions){
        this.instructions = insturctions;
    }

    @Override
    public String getInstructions() {
        return instructions;
    }

    @Override
    public String getPlaceHolderText() {
        return placeholderText;
    }

    @Override
    public RealmList<Behavior> getBehaviors() {
        return behaviors;
    }

    @Override
    public String getToolTipMessage() {
        return toolTip;
    }

    /**
     * Stores the passed RealmList without copying, like setFields.
     */
    public void setBehaviors(RealmList<Behavior> behaviors) {
        this.behaviors = behaviors;
    }

    @Override
    public String getTempleDefaultValue() {
        return templeDefaultValue;
    }

    public void setIsProblemStatement(boolean isProblemStatement) {
        this.isProblemStatement = isProblemStatement;
    }

    @Override
    public boolean isProblemStatement() {
        return isProblemStatement;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    @Override
    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    @Override
    public String getLabelTag() {
        return labelTag;
    }

    public void setLabelTag(String labelTag) {
        this.labelTag = labelTag;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }
}
