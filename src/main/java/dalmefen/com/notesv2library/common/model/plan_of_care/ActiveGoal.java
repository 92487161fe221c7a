/*
 * Carries one goal of a plan-of-care statement as Gson maps it from JSON. Each field is tied to a
 * capitalised JSON key by @SerializedName and marked @Expose, so it is still read and written when
 * Gson is set to skip unexposed fields. The class holds no logic; every method reads or writes a
 * single field.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveGoal{

    /**
     * Dates stay as the raw JSON strings, with no parsing or format check here.
     */
    @SerializedName("EffectiveDate")
    @Expose
    private String effectiveDate;

    /**
     * Absent IsEditable or IsDeletable keys deserialize as false.
     */
    @SerializedName("IsEditable")
    @Expose
    private boolean isEditable;

    @SerializedName("IsDeletable")
    @Expose
    private boolean isDeletable;

    @SerializedName("ClinicianInitials")
    @Expose
    private String clinicianInitials;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("GoalId")
    @Expose
    private String goalId;

    @SerializedName("OriginId")
    @Expose
    private String originId;

    @SerializedName("GoalTermType")
    @Expose
    private String goalTermType;

    /**
     * Reason arrives as a JSON number, and a missing key leaves it at 0.
     */
    @SerializedName("Reason")
    @Expose
    private int reason;

    public String getEffectiveDate(){
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate){
        this.effectiveDate = effectiveDate;
    }

    /**
     * isIseditable/setIseditable and isEditable/setEditable read and write the same isEditable
     * field, so either pair can be used and both always agree.
     */
    public boolean isIseditable(){
        return isEditable;
    }

    public void setIseditable(boolean iseditable){
        this.isEditable = iseditable;
    }

    /**
     * Likewise, isIsdeletable and isDeletable share the isDeletable field.
     */
    public boolean isIsdeletable(){
        return isDeletable;
    }

    public void setIsdeletable(boolean isdeletable){
        this.isDeletable = isdeletable;
    }

    public String getClinicianInitials(){
        return clinicianInitials;
    }

    public void setClinicianInitials(String clinicianInitials){
        this.clinicianInitials = clinicianInitials;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getGoalId(){
        return goalId;
    }

    public void setGoalId(String goalId){
        this.goalId = goalId;
    }

    public String getOriginId(){
        return originId;
    }

    public void setOriginId(String originId){
        this.originId = originId;
    }

    public boolean isEditable(){
        return isEditable;
    }

    public void setEditable(boolean editable){
        isEditable = editable;
    }

    public boolean isDeletable(){
        return isDeletable;
    }

    public void setDeletable(boolean deletable){
        isDeletable = deletable;
    }

    public String getGoalTermType(){
        return goalTermType;
    }

    public void setGoalTermType(String goalTermType){
        this.goalTermType = goalTermType;
    }

    public int getReason(){
        return reason;
    }

    public void setReason(int reason){
        this.reason = reason;
    }
}
