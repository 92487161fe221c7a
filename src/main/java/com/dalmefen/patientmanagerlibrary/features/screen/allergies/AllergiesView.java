/*
 * Defines what the allergies presenter needs from its screen: two list adapters, refresh and
 * dialog control, the name and type typed into the dialog, and a way to put back a row whose swipe
 * action failed.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;

import java.util.ArrayList;

interface AllergiesView extends BaseView {

    void initActiveAdapter(ArrayList<AllergyModel> allergyList);

    void initInactiveAdapter(ArrayList<AllergyModel> allergyList);

    void stopRefresh();

    void refreshView();

    void updateActiveListAfterDelete(int position);

    void updateInActiveListAfterDelete(int position);

    void dismissAlertDialog();

    void onCancelUpdatingActiveAllergy(int position);

    void onCancelUpdatingInActiveAllergy(int position);

    void openAddAllergyDialog(boolean isNew, AllergyModel allergy, boolean isActive);

    String getAllergyName();

    String getAllergyType();

    void clearNameAndType();
}
