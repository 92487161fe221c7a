/*
 * Declares one asynchronous fetch of a note's PDF, delivered as a raw OkHttp ResponseBody or a
 * Throwable.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.service.api.interfaces.WebService;

import okhttp3.ResponseBody;

public interface IPdfWebService extends WebService {

    /**
     * The success callback owns the ResponseBody and must consume or close it.
     */
    void getPdf(String agencyId, String patientId, String noteId,
                ObjectCallback<ResponseBody> onSuccessCallback,
                ObjectCallback<Throwable> onErrorCallback);

}
