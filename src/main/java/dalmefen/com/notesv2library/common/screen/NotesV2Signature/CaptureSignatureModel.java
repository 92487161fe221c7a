/*
 * Model for the signature screen; it adds no behavior and only passes the context to BaseModel.
 */
package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import android.content.Context;

import dalmefen.com.notesv2library.common.base.BaseModel;

public class CaptureSignatureModel extends BaseModel {

    public CaptureSignatureModel(Context context) {
        super(context);
    }
}
