package com.dalmefen.patientmanagerlibrary.models;

import org.json.JSONObject;

/** An active medication's drug, read from its JSON form. */
public class MedicationData {
    private final String lexiDrugId;
    private final String name;

    public MedicationData(JSONObject medication) {
        lexiDrugId = medication.optString("LexiDrugId");
        name = medication.optString("MedicationDosage");
    }
}
