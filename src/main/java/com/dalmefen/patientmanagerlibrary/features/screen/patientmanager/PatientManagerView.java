/*
 * Lists the screen operations the patient manager presenter can ask for: showing each feature
 * screen, starting an immunization as added or declined, and passing chosen medications or
 * supplies to the edit screen or refreshing a home screen.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;

public interface PatientManagerView extends BaseView
{
    void showImmunizations();

    void addImmunization();

    void declineImmunization();

    void showPhysicianOrder(String feature);

    void showMedications(String feature);

    void showSupplies();

    void setSupplyForEditing(SupplyLookup supply);

    void refreshSuppliesHome();

    void setMedicationForEditing(MedicationLookup medication);

    void showAllergies();

    void refreshMedicationsHome();
}
