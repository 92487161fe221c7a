package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError

/**
 * Callback-based contract with a single call. The result is a list of ValidationError, and an
 * empty list is a valid success result. The success parameter is spelled successCallBack here.
 */
interface ICheckForErrorRepository
{
    /**
     * This method is called to load the check for error review (note) data asynchronously
     * If the note detail is available, you will received the updated response in the
     * successCallBack completion handler.
     * In case of failure, you will receive the error message in the errorCallback completion
     * handler.
     *
     * @param noteParams The data object holding all the information required to fetch the note details
     * @param successCallBack A callback receiving the list of validation errors
     * @param errorCallback A callback to handle the failure of the async request
     */
    fun getCheckForError(
        noteParams: CheckForErrorParams,
        successCallBack: ObjectCallback<List<ValidationError>>,
        errorCallback: ObjectCallback<Throwable>
    )
}
