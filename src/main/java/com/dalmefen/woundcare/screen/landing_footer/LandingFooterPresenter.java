/*
 * Landing footer presenter: it keeps a typed reference to the view besides the one given to
 * BasePresenter, and its only step is to have the view set up its UI when onViewCreated runs.
 */
package com.dalmefen.woundcare.screen.landing_footer;

import com.dalmefen.woundcare.screen.base.BasePresenter;

public class LandingFooterPresenter extends BasePresenter {
    private final LandingFooterView mView;

    public LandingFooterPresenter(LandingFooterView view, LandingFooterModel model) {
        super(view, model);
        mView = view;
    }

    @Override
    public void onViewCreated() {
        mView.initUi();
    }
}
