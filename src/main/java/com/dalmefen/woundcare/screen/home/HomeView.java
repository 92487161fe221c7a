/*
 * Calls a home presenter can make on its screen: fill the left or right pane with one of several
 * screens, load the footer, show dialogs, toggle the right pane, pass back presses on and report a
 * tablet layout.
 */
package com.dalmefen.woundcare.screen.home;

import com.dalmefen.woundcare.screen.base.BaseView;

public interface HomeView extends BaseView {
    void initUi();

    void replaceWoundHistoryFragmentLeft();

    void replaceResourcesFragmentLeft();

    void replaceBodyFragmentLeft();

    void replaceWoundManagerFragmentLeft();

    void replaceWoundHistoryFragmentRight();

    void replaceWoundManagerFragmentRight();

    void replaceResourcesFragmentRight();

    void loadFooter();

    void showUnassociatedOrdersDialog();

    void delegateBackPressToParent();

    void showExitDialog();

    void showRightFragment(boolean isVisible);

    boolean isTablet();
}
