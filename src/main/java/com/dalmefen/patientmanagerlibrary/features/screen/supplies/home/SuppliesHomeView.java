/*
 * Screen contract for the supplies home: a title setter, and a hook that hands a list of supplies
 * to the screen's adapter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.Supply;

import java.util.List;

public interface SuppliesHomeView extends BaseView {
    void setPageTitle();

    void setAdapter(List<Supply> supplies);
}
