/*
 * Holds three independent flags. Each starts false and is changed only by its own setter, and
 * reset clears all three at once.
 */
package com.dalmefen.patientmanagerlibrary.listeners;

/** What happened to the medication profile in this session: shared by the medication and order screens. */
public class MedicationProfileState {
    private boolean mDidAddMedication;
    private boolean mDidSignProfile;
    private boolean mMedicationAltered;

    public boolean didAddMedication() {
        return mDidAddMedication;
    }

    public void setDidAddMedication(boolean didAddMedication) {
        mDidAddMedication = didAddMedication;
    }

    public boolean didSignProfile() {
        return mDidSignProfile;
    }

    public void setDidSignProfile(boolean didSignProfile) {
        mDidSignProfile = didSignProfile;
    }

    public boolean isMedicationAltered() {
        return mMedicationAltered;
    }

    public void setMedicationAltered(boolean medicationAltered) {
        mMedicationAltered = medicationAltered;
    }

    /**
     * After this call each getter returns false, as on a new instance; no other method clears the
     * flags.
     */
    public void reset() {
        mDidAddMedication = false;
        mDidSignProfile = false;
        mMedicationAltered = false;
    }
}
