/*
 * Presenter that drives the signature view through its setup when created.
 */
package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import dalmefen.com.notesv2library.common.base.BasePresenter;

public class CaptureSignaturePresenter extends BasePresenter {

    private CaptureSignatureView mView;
    private CaptureSignatureModel mModel;

    public CaptureSignaturePresenter(CaptureSignatureView view, CaptureSignatureModel model) {
        super(view, model);

        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        mView.setTitle("Staff Signature");
        // The temp file must exist before the signature field is built, because the view passes
        // that file to the field.
        mView.createFilePath();
        mView.initSignatureField();
    }
}
