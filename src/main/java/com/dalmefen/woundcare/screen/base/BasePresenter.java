/*
 * Holds its view and model for its whole life. Every lifecycle hook is empty except onDestroy,
 * which forwards to the model when one was given.
 */
package com.dalmefen.woundcare.screen.base;

/** Presenter base: keeps the view and model; the model is released on destroy. */
public class BasePresenter implements IBasePresenter {
    private final BaseView mView;
    private final BaseModel mModel;

    public BasePresenter(BaseView view, BaseModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
    }

    /**
     * Returns null when the presenter was built without a model; otherwise it returns the patient
     * name from the session store.
     */
    public String getActionBarSubtitle() {
        return mModel != null ? mModel.getPatientName() : null;
    }
}
