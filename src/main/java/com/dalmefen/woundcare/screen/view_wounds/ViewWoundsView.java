/*
 * The calls a view-wounds presenter makes on its screen, implemented by ViewWoundsFragment: texts,
 * button visibility and state, tab setup, dialogs and navigation, on top of the shared BaseView
 * and WoundsView calls.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.screen.anatomy.WoundsView;
import com.dalmefen.woundcare.screen.base.BaseView;

import java.util.List;

public interface ViewWoundsView extends BaseView, WoundsView {
    void showInstructions();

    void showPhysicianOrderButton(String visitType);

    void setAddWoundButtonVisibility();

    void disableButtonsOnWoundCompletion();

    void setupTabs(List<BodySide> bodySides);

    boolean isAddingWoundParam();

    void showCanNotAddWoundDialog();

    void showNoUnassociatedMessage();

    void navigateToAddWounds();

    void navigateToWoundOrderProfile();
}
