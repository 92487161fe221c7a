/*
 * Callbacks a presenter drives on the immunization log screen, which keeps active and inactive
 * immunizations in two separate lists. Each list has its own setup, delete, update and
 * cancel-update method, and each takes the row position when one row is affected.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.Immunization;

import java.util.List;

public interface ImmunizationLogView extends BaseView {
    void initActiveAdapter(List<Immunization> immunizationList);

    void initInactiveAdapter(List<Immunization> immunizationList);

    void updateActiveListAfterDelete(int position);

    void updateInactiveListAfterDelete(int position);

    void updateActiveList(int position);

    void updateInactiveList(int position);

    void showError();

    void onCancelUpdatingActiveImmunization(int position);

    void onCancelUpdatingInactiveImmunization(int position);
}
