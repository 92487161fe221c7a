/*
 * Default Presenter that holds a view and a model. onDestroy hides the view's loading overlay,
 * closes its dialog and lets the model clean up; the other hooks do nothing so subclasses can
 * override only what they need.
 */
package com.dalmefen.patientmanagerlibrary.base;

public class BasePresenter implements Presenter {

    private BaseView mView;
    private BaseModel mModel;

    public BasePresenter(BaseView baseView, BaseModel baseModel) {
        this.mView = baseView;
        this.mModel = baseModel;
    }

    @Override
    public void onDestroy() {
        // The view and model are checked separately, so a null view still lets the model clean up.
        if (mView != null) {
            mView.showLoading(false);
            mView.dismissDialog();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
