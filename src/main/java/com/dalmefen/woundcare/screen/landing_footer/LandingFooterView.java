/*
 * Contract of the landing footer screen; its single call tells the view to set up its UI.
 */
package com.dalmefen.woundcare.screen.landing_footer;

import com.dalmefen.woundcare.screen.base.BaseView;

public interface LandingFooterView extends BaseView {
    void initUi();
}
