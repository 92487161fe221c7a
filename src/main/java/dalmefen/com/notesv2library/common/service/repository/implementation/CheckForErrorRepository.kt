/*
 * Passes check-for-error requests to the service and relays its list of validation errors, or its
 * failure, through the caller's callbacks, adding no logic of its own.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.service.api.implementation.CheckForErrorService
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository

/**
 * @see ICheckForErrorRepository
 */
class CheckForErrorRepository(private val mCheckForErrorService: CheckForErrorService) : ICheckForErrorRepository {

    /**
     * The service field is typed as the concrete CheckForErrorService class rather than an
     * interface, so this repository is bound to that implementation.
     */
    override fun getCheckForError(
        noteParams: CheckForErrorParams,
        successCallBack: ObjectCallback<List<ValidationError>>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mCheckForErrorService.getCheckForError(
            noteParams,
            successCallBack,
            errorCallback
        )
    }
}
