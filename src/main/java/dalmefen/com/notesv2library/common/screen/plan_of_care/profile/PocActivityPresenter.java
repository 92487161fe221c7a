/*
 * Presenter for the plan-of-care profile screen; apart from the startup sequence in onCreated,
 * each method forwards a view request straight to the model.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.base.BasePresenter;

public class PocActivityPresenter extends BasePresenter {

    private final PocActivityView mView;
    private final PocActivityModel mModel;

    public PocActivityPresenter(PocActivityView view, PocActivityModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // The model receives the view's extras before the title is set and the profile is shown,
        // so anything those later steps read from the model is already loaded.
        mModel.getExtras(mView.getExtras());
        mView.setPageTitle();
        mView.showPocProfile(mModel.isOpenedFromSNNote());
    }

    public String getTaskId() {
        return mModel.getTaskId();
    }

    public void postOfflineCalls() {
        mModel.postOfflineCalls();
    }

    public void setIsPocStatement(boolean isPocStatement) {
        mModel.setIsPocStatement(isPocStatement);
    }

    public String getTitle() {
        return mModel.getTitle();
    }

    public String getSubTitle() {
        return mModel.getSubTitle();
    }
}
