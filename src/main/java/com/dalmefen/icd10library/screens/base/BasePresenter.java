/*
 * Keeps the view and model a screen was built with; onDestroy forwards to the model, and
 * onViewCreated does nothing unless overridden.
 */
package com.dalmefen.icd10library.screens.base;

public class BasePresenter implements Presenter {
    protected BaseView mBaseView;
    protected BaseModel mBaseModel;

    public BasePresenter(BaseView view, BaseModel model) {
        mBaseView = view;
        mBaseModel = model;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onDestroy() {
        mBaseModel.onDestroy();
    }
}
