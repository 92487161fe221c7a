/*
 * Read-only holder for one drug interaction that Gson parses from JSON keys such as "SeverityID"
 * and "InteractionDescription". There are no setters, and five of the eight fields have getters,
 * so values come only from deserialization and strings stay null for any missing key.
 */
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

    public String getSeverityID() {
        return severityID;
    }

    public String getSeverityDescription() {
        return severityDescription;
    }

    public String getInteractionDescription() {
        return interactionDescription;
    }

    public String getConsumerText() {
        return consumerText;
    }
}
