/*
 * Holds one selectable choice in a form as a Realm-persisted object that Gson can also fill from
 * JSON, with the JSON keys given by @SerializedName. An option can nest its own options and
 * questions, which hasChildren checks. It also records the user's answer and the names of its
 * parent question, section and subsection. It meets the FormField and AnswerableElement interfaces
 * by returning its own fields, while getCode, getKeyMappings and getBehaviors give null.
 */
package dalmefen.com.notesv2library.common.model.notes;

import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerableElement;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.UUID;

public class Option extends RealmObject implements FormField, AnswerableElement {

	/**
	 * Each string equals the name of a field below (QUESTION_NAME is "parentQuestionName", not
	 * "questionName"), for code that must name fields as text; renaming a field without its
	 * constant breaks that match.
	 */
	public static final String DATA_TYPE = "dataType";
	public static final String HAS_CHANGES = "hasChanges";
	public static final String IS_PROBLEM_STATEMENT = "isProblemStatement";
	public static final String NAME = "name";
	public static final String OPTIONS = "options";
	public static final String QUESTION_NAME = "parentQuestionName";
	public static final String STATEMENT_ID = "statementId";

	@SerializedName("Units")
	private String units;

	@SerializedName("ToolTip")
	private String toolTip;

	@SerializedName("Options")
	private RealmList<Option> options;

	@SerializedName("Instructions")
	private String instructions;

	@SerializedName("Value")
	private String value;

	/**
	 * name is the Realm primary key, so options with the same name map to one record in a Realm;
	 * Gson fills it from the "Name" key.
	 */
	@SerializedName("Name")
	@PrimaryKey
	private String name;

	@SerializedName("TempleDefaultValue")
	private String templeDefaultValue;

	@SerializedName("PlaceholderText")
	private String placeholderText;

	/**
	 * optionKey gets a fresh random UUID in both constructors, so two new instances differ even
	 * when their names match; setOptionKey can overwrite it.
	 */
	private String optionKey;
	@SerializedName("AccessType")
	private String accessType;
	private String answer;
	@SerializedName("DataType")
	private String dataType;
	private String parentQuestionName;

	private String parentOptionName;

	private String statementId;

	@SerializedName("Label")
	private String label;

	@SerializedName("LabelTag")
	private String labelTag;

	private String warningDescription;
	private boolean shouldDisable;
	private boolean hasChanges;
	@Deprecated @SerializedName("Validations")
	private RealmList<QuestionValidation> validations;

	private String subSectionName;

	@SerializedName("Questions")
	private RealmList<Question> questions;

	private String parentSectionName;

	/**
	 * Both times stay 0 until their setters are called; nothing in this class stamps them.
	 */
	private long modifiedTime, callTime;

	@SerializedName("ScoreValue")
	private String scoreValue;

	private boolean isProblemStatement;

	/**
	 * Realm needs a public no-argument constructor; here dataType stays null, unlike in the
	 * three-argument constructor.
	 */
	public Option(){
		this.optionKey = UUID.randomUUID().toString();
	}

	/**
	 * Builds a text option: dataType becomes DataType.TEXT's label, while options, questions and
	 * answer stay null.
	 */
	public Option(String name, String label, String value) {
		optionKey = UUID.randomUUID().toString();
		this.name = name;
		this.label = label;
		this.value = value;
		this.dataType = DataType.TEXT.getLabel();
	}

	public String getOptionKey() {
		return optionKey;
	}

	public void setOptionKey(String optionKey) {
		this.optionKey = optionKey;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	@Override
	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Always null, as are getKeyMappings and getBehaviors, so FormField callers get nothing from
	 * an option for these.
	 */
	@Override
	public String getCode() {
		return null;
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
		// Returns the stored RealmList itself, not a copy, so changing the returned list changes
		// this option; it is null until set or filled from JSON.
		return questions;
	}

	/**
	 * Copies the given elements into a new RealmList, replacing any earlier list; a null argument
	 * throws NullPointerException at toArray, and an empty one gives an empty list.
	 */
	public void setQuestions(List<Question> questions) {
		this.questions = new RealmList<>(questions.toArray(new Question[0]));
	}

	@Override
	public List<Option> getOptions() {
		return options;
	}

	@Override
	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	@Override
	public List<KeyMappings> getKeyMappings() {
		return null;
	}

	@Override
	public List<Behavior> getBehaviors() {
		return null;
	}

	@Override
	public String getToolTipMessage() {
		return toolTip;
	}

	public String getParentQuestionName() {
		return parentQuestionName;
	}

	public void setParentQuestionName(String questionName) {
		this.parentQuestionName = questionName;
	}

	public void setHasChanges(boolean hasChanges) {
		this.hasChanges = hasChanges;
	}

	/**
	 * True when either child list holds an element: with questions null and one option it is true,
	 * and with both lists null or empty it is false.
	 */
	public boolean hasChildren() {
		return !Collections.isNullOrEmpty(questions) || !Collections.isNullOrEmpty(options);
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	@Override
	public String getInstructions() {
		return instructions;
	}

	@Override
	public String getPlaceHolderText() {
		return placeholderText;
	}

	/**
	 * Gives the same value as getName, so the primary key doubles as the element name.
	 */
	@Override
	public String getElementName() {
		return getName();
	}

	@Override
	public void setElementAnswer(String answer) {
		this.answer = answer;
	}

	@Override
	public String getElementDataType() {
		return this.dataType;
	}

	public String getScoreValue() {
		return scoreValue;
	}

	public void setScoreValue(String scoreValue) {
		this.scoreValue = scoreValue;
	}

	@Override
	public String getTempleDefaultValue() {
		return templeDefaultValue;
	}

	/**
	 * Reads parentSectionName, the field that setSectionName writes.
	 */
	@Override
	public String getSectionName() {
		return parentSectionName;
	}

	public void setSectionName(String parentSectionName) {
		this.parentSectionName = parentSectionName;
	}

	public void setIsProblemStatement(boolean isProblemStatement) {
		this.isProblemStatement = isProblemStatement;
	}

	@Override
	public boolean isProblemStatement() {
		return this.isProblemStatement;
	}

	public void setSubSectionName(String subSectionName) {
		this.subSectionName = subSectionName;
	}

	public void setSubSection(SubSection subSection) {
		this.subSection = subSection;
	}

	public SubSection getSubSection() {
		return this.subSection;
	}

	@Override
	public String getSubSectionName() {
		return subSectionName;
	}

	/**
	 * Set only through setSubSection and kept apart from subSectionName, which setSubSection does
	 * not update.
	 */
	private SubSection subSection;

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
		return this.labelTag;
	}

	public void setLabelTag(String labelTag)
	{
		this.labelTag = labelTag;
	}

	public void setShouldDisable(boolean disable) {
		this.shouldDisable = disable;
	}

	public boolean isShouldDisable() {
		return this.shouldDisable;
	}

	/**
	 * Stores into warningDescription; the accessor names do not match that field.
	 */
	public void setDescription(String warningDescription) {
		this.warningDescription = warningDescription;
	}

	public String getDescription(){
		return this.warningDescription;
	}
}
