package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError

/**
Interface that defines implementations for the CheckForErrorService Class.
 */
interface ICheckForErrorService {

    /**
    Make the API request to Validate the Clinical note, this request is generic across note types.
    @param   noteParams: CheckForErrorParams - params to be sent with request.
    @return ObjectCallBack - list of ValidationError.
     */
    fun getCheckForError(noteParams: CheckForErrorParams, successCallBack: ObjectCallback<List<ValidationError>>, errorCallback: ObjectCallback<Throwable>)

}
