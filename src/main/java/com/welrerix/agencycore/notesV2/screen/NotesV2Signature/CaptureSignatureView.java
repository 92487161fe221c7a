/*
 * Screen callbacks the signature presenter invokes, in this order, during onCreated.
 */
package com.welrerix.agencycore.notesV2.screen.NotesV2Signature;

import dalmefen.com.notesv2library.common.screen.NotesV2Signature.SignatureField;
import com.welrerix.agencycore.notesV2.base.BaseView;

public interface CaptureSignatureView extends BaseView {
    void createFilePath();
    void initSignatureField();
}
