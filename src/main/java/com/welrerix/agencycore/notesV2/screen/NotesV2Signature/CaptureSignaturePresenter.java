/*
 * Sets the signature screen's title, then has the view create the temporary file and only
 * afterwards build the signature field.
 */
package com.welrerix.agencycore.notesV2.screen.NotesV2Signature;

import dalmefen.com.notesv2library.common.screen.NotesV2Signature.SignatureField;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.notesV2.base.BasePresenter;

public class CaptureSignaturePresenter extends BasePresenter {

    CaptureSignatureView mView;
    CaptureSignatureModel mModel;

    public CaptureSignaturePresenter(CaptureSignatureView view, CaptureSignatureModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        mView.setTitle(mModel.getString(R.string.staff_signature));
        /* Temporary file to save signature */
        mView.createFilePath();
        // Must follow createFilePath, because the field is constructed with the file that call
        // creates.
        mView.initSignatureField();
    }
}
