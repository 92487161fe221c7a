/*
 * Models one plan-of-care statement as received through Gson. It holds the statement's texts,
 * discipline and type code, plus nested ActiveOrder and ActiveGoal lists that Gson builds from the
 * ActiveOrders and ActiveGoals arrays. Besides the mapped fields, it keeps an isExpanded flag that
 * holds only client-side state. Every method reads or writes exactly one field.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * poc statement
 * <p>
 * StatementId
 * ProblemStatement
 * AssesmentIntervention
 * ActiveOrders
 * ProblemStatementType
 * HasAssesmentIntervention
 * Discipline
 * ActiveGoals
 */

public class PocStatement{

    @SerializedName("StatementId")
    @Expose
    private String statementId;

    @SerializedName("ProblemStatement")
    @Expose
    private String problemStatement;

    @SerializedName("AssesmentIntervention")
    @Expose
    private String assesmentIntervention;

    /**
     * Starts as null and stays null when the key is absent, so callers must check it before
     * iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("ActiveOrders")
    @Expose
    private List<ActiveOrder> activeOrders = null;

    /**
     * ProblemStatementType is an integer code, and a missing key leaves it at 0.
     */
    @SerializedName("ProblemStatementType")
    @Expose
    private int problemStatementType;

    @SerializedName("HasAssesmentIntervention")
    @Expose
    private boolean hasAssesmentIntervention;

    @SerializedName("Discipline")
    @Expose
    private String discipline;

    /**
     * The same null rule as activeOrders applies here.
     */
    @SerializedName("ActiveGoals")
    @Expose
    private List<ActiveGoal> activeGoals = null;

    private boolean isExpanded;

    public String getStatementId(){
        return statementId;
    }

    public void setStatementId(String statementId){
        this.statementId = statementId;
    }

    public String getProblemStatement(){
        return problemStatement;
    }

    public void setProblemStatement(String problemStatement){
        this.problemStatement = problemStatement;
    }

    public String getAssesmentIntervention(){
        return assesmentIntervention;
    }

    public void setAssesmentIntervention(String assesmentIntervention){
        this.assesmentIntervention = assesmentIntervention;
    }

    public List<ActiveOrder> getActiveOrders(){
        return activeOrders;
    }

    public void setActiveOrders(List<ActiveOrder> activeOrders){
        this.activeOrders = activeOrders;
    }

    public int getProblemStatementType(){
        return problemStatementType;
    }

    public void setProblemStatementType(int problemStatementType){
        this.problemStatementType = problemStatementType;
    }

    public boolean isHasAssesmentIntervention(){
        return hasAssesmentIntervention;
    }

    public void setHasAssesmentIntervention(boolean hasAssesmentIntervention){
        this.hasAssesmentIntervention = hasAssesmentIntervention;
    }

    public String getDiscipline(){
        return discipline;
    }

    public void setDiscipline(String discipline){
        this.discipline = discipline;
    }

    public List<ActiveGoal> getActiveGoals(){
        return activeGoals;
    }

    public void setActiveGoals(List<ActiveGoal> activeGoals){
        this.activeGoals = activeGoals;
    }

    public boolean getIsExpanded(){
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded){
        this.isExpanded = isExpanded;
    }
}
