/*
 * Models one sub-section of a notes form as a Realm record that Gson fills from JSON, with name
 * serving as both its primary key and the value of getSubSectionName. It implements FormField so
 * it can sit among other form entries. It answers only the label, questions and key mappings from
 * its own data, and every other FormField lookup returns null, or false for isProblemStatement.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SubSection extends RealmObject implements FormField {

    /**
     * Equals the name of the primary-key field, so it can be used wherever that field is referred
     * to by string.
     */
    public static final String SUB_SECTION_NAME = "name";
    /**
     * Equals the name of the statementId field.
     */
    public static final String  STATEMENT_ID        = "statementId";

    @SerializedName("Label")
    private String label;
    @PrimaryKey
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;
    @SerializedName("SubSectionType")
    private String subSectionType;
    @SerializedName("DataType")
    private String dataType;
    @SerializedName("AccessType")
    private String accessType;
    @SerializedName("Instructions")
    private String instructions;
    @SerializedName("Questions")
    private RealmList<Question> questions;
    @SerializedName("KeyMappings")
    private RealmList<KeyMappings> mKeyMappings;
    /**
     * statementId, hide and hasError carry no SerializedName, so they are local state set through
     * their setters, and Gson would only match them under their own field names.
     */
    private String statementId;
    private boolean hide;
    private boolean hasError;

    @Deprecated
    @SerializedName("Validations")
    private RealmList<QuestionValidation> validations;

    @Override
    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSubSectionType() {return subSectionType;}

    public String getDataType() {
        return dataType;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setInstructions(final String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }

    @Override
    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public List<KeyMappings> getKeyMappings() {
        return mKeyMappings;
    }

    @Override
    public String getSubSectionName() {return name;}

    /**
     * A sub-section carries no behaviours, code, label tag, placeholder, options, tooltip, units,
     * answer, default or section name of its own, so all of these lookups return null.
     */
    @Override
    public List<Behavior> getBehaviors() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getLabelTag() {
        return null;
    }

    @Override
    public String getPlaceHolderText() {
        return null;
    }

    @Override
    public List<Option> getOptions() {
        return null;
    }

    @Override
    public String getToolTipMessage() {
        return null;
    }

    @Override
    public boolean isProblemStatement() {
        return false;
    }

    @Override
    public String getUnits() {
        return null;
    }

    public void setKeyMappings(final RealmList<KeyMappings> pKeyMappings) {
        mKeyMappings = pKeyMappings;
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public String getTempleDefaultValue() {
        return null;
    }

    @Override
    public String getSectionName() {
        return null;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(final String pStatementId) {
        statementId = pStatementId;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(final boolean pHide) {
        hide = pHide;
    }

    public boolean hasError() {
        return hasError;
    }

    public void setHasError(final boolean pHasError) {
        hasError = pHasError;
    }
}
