package com.dalmefen.patientmanagerlibrary.features;

/** The screens PatientManager.start can open, by the label the host puts in the session. */
public enum Feature {
    IMMUNIZATIONS("immunizations"),
    SUPPLIES("supplies"),
    PHYSICIAN_ORDERS("physicianorder"),
    MEDICATIONS("medications"),
    ALLERGIES("allergies");

    private final String label;

    Feature(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** Null for a label not listed. */
    public static Feature fromLabel(String label) {
        for (Feature feature : values()) {
            if (feature.label.equalsIgnoreCase(label)) return feature;
        }
        return null;
    }
}
