/*
 * Default Presenter: create, start, resume and pause do nothing, onStop passes on to the model,
 * and onDestroy hides the view's loading indicator, dismisses its dialog and then destroys the
 * model.
 */
package dalmefen.com.notesv2library.common.base;

public class BasePresenter implements Presenter {

    private final BaseView mView;
    private final BaseModel mModel;

    public BasePresenter(final BaseView view, final BaseModel model) {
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
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        if (mModel != null) {
            mModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // View and model may each be null; each is handled only when present.
        if (mView != null) {
            mView.showLoading(false);
            mView.dismissDialog();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
