/*
 * The signature screen's model, adding nothing beyond the base model built from the context.
 */
package com.welrerix.agencycore.notesV2.screen.NotesV2Signature;

import android.content.Context;

import com.welrerix.agencycore.notesV2.base.BaseModel;

public class CaptureSignatureModel extends BaseModel {

    public CaptureSignatureModel(Context context) {
        super(context);
    }
}
