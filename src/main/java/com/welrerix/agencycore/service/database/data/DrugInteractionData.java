/*
 * Holds one interaction between two drugs, filled from a JSON object whose Drug1 and Drug2 keys
 * hold JSON text for each drug. The constructor first parses both drug texts, then copies the
 * top-level interaction keys, then the generic drug id and name from each parsed drug. An absent
 * or JSON-null top-level key gives an empty string. Fields are public and also exposed through
 * getters and setters.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONObject;

public class DrugInteractionData {
    /**
     * Public fields mirror the JSON key names; InteractionID through InteractionDescription come
     * from top-level keys, and the numbered drug fields come from Drug1 and Drug2.
     */
    public String InteractionID;
    public String GenDrugID1;
    public String GenericName1;
    public String GenDrugID2;
    public String GenericName2;
    public String SeverityID;
    public String SeverityDescription;
    public String ConsumerText;
    public String InteractionDescription;

    /**
     * Not read from JSON; only setPatientId assigns it.
     */
    public String patientId;

    public DrugInteractionData() {

    }

    /**
     * A null drugInte throws at the first isNull call, before the later null test is reached, and
     * is logged with every field left null.
     */
    public DrugInteractionData(JSONObject drugInte) {
        JSONObject jDrugInte1;
        JSONObject jDrugInte2;
        try {
            // Both nested objects are parsed before any field is set. A missing or null key is
            // skipped; if either text is not valid JSON, the exception is logged and every field stays null.
            jDrugInte1 = drugInte.isNull("Drug1") ? null : new JSONObject(drugInte.getString("Drug1"));
            jDrugInte2 = drugInte.isNull("Drug2") ? null : new JSONObject(drugInte.getString("Drug2"));
            if (drugInte != null) {
                // Top-level keys are stored before either drug's fields, so a failure in the drug
                // reads below leaves these set.
                setInteractionID(drugInte.isNull("InteractionID") ? "" : drugInte.getString("InteractionID"));
                setSeverityID(drugInte.isNull("SeverityID") ? "" : drugInte.getString("SeverityID"));
                setSeverityDescription(drugInte.isNull("SeverityDescription") ? "" : drugInte.getString("SeverityDescription"));
                setConsumerText(drugInte.isNull("ConsumerText") ? "" : drugInte.getString("ConsumerText"));
                setInteractionDescription(drugInte.isNull("InteractionDescription") ? "" : drugInte.getString("InteractionDescription"));

                // The same isNull test that decided whether jDrugInte1 was parsed guards this
                // read, so jDrugInte1 is only dereferenced after it was built. A parsed drug that
                // lacks GenDrugID or GenericName throws and stops parsing: for example, a Drug2
                // without GenericName leaves GenDrugID2 set and GenericName2 null.
                setGenDrugID1(drugInte.isNull("Drug1") ? "" : jDrugInte1.getString("GenDrugID"));
                setGenericName1(drugInte.isNull("Drug1") ? "" : jDrugInte1.getString("GenericName"));

                setGenDrugID2(drugInte.isNull("Drug2") ? "" : jDrugInte2.getString("GenDrugID"));
                setGenericName2(drugInte.isNull("Drug2") ? "" : jDrugInte2.getString("GenericName"));
            }

        } catch (Exception e) {
            Logging.printStackTrace(e);
        }
    }

    public String getInteractionID() {
        return InteractionID;
    }

    public void setInteractionID(String InteractionID) {
        this.InteractionID = InteractionID;
    }

    public String getGenDrugID1() {
        return GenDrugID1;
    }

    public void setGenDrugID1(String GenDrugID1) {
        this.GenDrugID1 = GenDrugID1;
    }

    public String getGenericName1() {
        return GenericName1;
    }

    public void setGenericName1(String GenericName1) {
        this.GenericName1 = GenericName1;
    }

    public String getGenDrugID2() {
        return GenDrugID2;
    }

    public void setGenDrugID2(String GenDrugID2) {
        this.GenDrugID2 = GenDrugID2;
    }

    public String getGenericName2() {
        return GenericName2;
    }

    public void setGenericName2(String GenericName2) {
        this.GenericName2 = GenericName2;
    }

    public String getSeverityID() {
        return SeverityID;
    }

    public void setSeverityID(String SeverityID) {
        this.SeverityID = SeverityID;
    }

    public String getSeverityDescription() {
        return SeverityDescription;
    }

    public void setSeverityDescription(String SeverityDescription) {
        this.SeverityDescription = SeverityDescription;
    }

    public String getConsumerText() {
        return ConsumerText;
    }

    public void setConsumerText(String ConsumerText) {
        this.ConsumerText = ConsumerText;
    }

    public String getInteractionDescription() {
        return InteractionDescription;
    }

    public void setInteractionDescription(String InteractionDescription) {
        this.InteractionDescription = InteractionDescription;
    }


    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

}
