/*
 * Runs the validation check for a note asynchronously. It unpacks CheckForErrorParams into the
 * five path values and enqueues the call with a StdCallback that wraps the given callbacks.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.ICheckForErrorApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.ICheckForErrorService
import dalmefen.com.notesv2library.common.service.api.util.StdCallback
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider

/**
 * Class to handle the CheckForError API call
 */
class CheckForErrorService(private val mBaseUrlProvider: IBaseUrlProvider) : ICheckForErrorService {

    override fun getCheckForError(noteParams: CheckForErrorParams,
                                  successCallBack: ObjectCallback<List<ValidationError>>,
                                  errorCallback: ObjectCallback<Throwable>) {
        // Touching this property here triggers the lazy proxy creation on the first call.
        mCheckForErrorService
            .getCheckForErrorApi(noteParams.assessmentId,
                noteParams.patientId,
                noteParams.episodeId,
                noteParams.assessmentType,
                noteParams.noteSchemaId)
            .enqueue(StdCallback(successCallBack, errorCallback))
    }

    /**
     * Although declared after the method, the delegate is set up at construction, while the proxy
     * itself is built from provideBaseUrl only on first access.
     */
    private val mCheckForErrorService: ICheckForErrorApiService by lazy {
        ServiceGenerator.createApiService(mBaseUrlProvider.provideBaseUrl(), ICheckForErrorApiService::class.java)
    }
}
