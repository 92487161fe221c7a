/*
 * Setup callbacks the signature presenter calls in this order: file path, then signature field.
 */
package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import dalmefen.com.notesv2library.common.base.BaseView;

public interface CaptureSignatureView extends BaseView {
    void createFilePath();
    void initSignatureField();
}
