package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class DrugInteraction {
    @SerializedName("InteractionID")
    private String interactionID;
    @SerializedName("Drug1")
    private String drug1;
    @SerializedName("Drug2")
    private String drug2;
    @SerializedName("GenericName")
    private String genericName;
    @SerializedName("SeverityID")
    private String severityID;
    @SerializedName("SeverityDescription")
    private String severityDescription;
    @SerializedName("InteractionDescription")
    private String interactionDescription;
    @SerializedName("ConsumerText")
    private String consumerText;

    public String getInteractionID() {
        return interactionID;
    }

    public void setInteractionID(String interactionID) {
        this.interactionID = interactionID;
    }

    public String getDrug1() {
        return drug1;
    }

    public void setDrug1(String drug1) {
        this.drug1 = drug1;
    }

    public String getDrug2() {
        return drug2;
    }

    public void setDrug2(String drug2) {
        this.drug2 = drug2;
    }

    public String getGenericName() {
        return genericName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public String getSeverityID() {
        return severityID;
    }

    public void setSeverityID(String severityID) {
        this.severityID = severityID;
    }

    public String getSeverityDescription() {
        return severityDescription;
    }

    public void setSeverityDescription(String severityDescription) {
        this.severityDescription = severityDescription;
    }

    public String getInteractionDescription() {
        return interactionDescription;
    }

    public void setInteractionDescription(String interactionDescription) {
        this.interactionDescription = interactionDescription;
    }

    public String getConsumerText() {
        return consumerText;
    }

    public void setConsumerText(String consumerText) {
        this.consumerText = consumerText;
    }
}
