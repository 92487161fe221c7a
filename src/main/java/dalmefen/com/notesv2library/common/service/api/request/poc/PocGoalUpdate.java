/*
 * Carries one goal change as a Gson JSON body, with each field mapped to a capitalized key. It can
 * be filled through the full constructor, or through the no-arg constructor followed by setters.
 */
package dalmefen.com.notesv2library.common.service.api.request.poc;

import com.google.gson.annotations.SerializedName;

public class PocGoalUpdate {

    @SerializedName("Description")
    private String mDescription;
    /**
     * EffectiveDate is a plain String, and no date format is checked here.
     */
    @SerializedName("EffectiveDate")
    private String mEffectiveDate;
    @SerializedName("GoalId")
    private String mGoalId;
    @SerializedName("GoalTermType")
    private String mGoalTermType;
    /**
     * This is a primitive int, so a goal built with the no-arg constructor sends Reason as 0
     * instead of leaving it out.
     */
    @SerializedName("Reason")
    private int mReason;
    @SerializedName("StatementId")
    private String mStatementId;

    public PocGoalUpdate() {
    }

    /**
     * The parameters do not follow field order: statementId comes before reason, and reason comes
     * last. All parameters except reason are Strings, so swapped String arguments still compile.
     */
    public PocGoalUpdate(String description, String effectiveDate, String goalId, String goalTermType, String statementId, int reason) {
        this.mDescription = description;
        this.mEffectiveDate = effectiveDate;
        this.mGoalId = goalId;
        this.mGoalTermType = goalTermType;
        this.mReason = reason;
        this.mStatementId = statementId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getEffectiveDate() {
        return mEffectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.mEffectiveDate = effectiveDate;
    }

    public String getGoalId() {
        return mGoalId;
    }

    public void setGoalId(String goalId) {
        this.mGoalId = goalId;
    }

    public String getGoalTermType() {
        return mGoalTermType;
    }

    public void setGoalTermType(String goalTermType) {
        this.mGoalTermType = goalTermType;
    }

    public int getReason() {
        return mReason;
    }

    public void setReason(int reason) {
        this.mReason = reason;
    }

    public String getStatementId() {
        return mStatementId;
    }

    public void setStatementId(String statementId) {
        this.mStatementId = statementId;
    }
}
