/*
 * Forwards only the stop and destroy steps of the screen lifecycle to its collaborators; the other
 * callbacks are empty hooks. Either the view or the model may be null, and each forward checks for
 * it first.
 */
package com.welrerix.agencycore.notesV2.base;

/**
 * Relays the lifecycle to the model; on destroy the view's loading state and dialog are cleared.
 */
public class BasePresenter implements Presenter {

    private final BaseView mView;
    private final BaseModel mModel;

    public BasePresenter(BaseView view, BaseModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
        if (mModel != null) mModel.onStop();
    }

    @Override
    public void onDestroy() {
        // The view is tidied before the model is torn down, so no loading indicator or dialog is
        // left on screen once the model is gone.
        if (mView != null) {
            mView.showLoading(false);
            mView.dismissDialog();
        }
        if (mModel != null) mModel.onDestroy();
    }
}
