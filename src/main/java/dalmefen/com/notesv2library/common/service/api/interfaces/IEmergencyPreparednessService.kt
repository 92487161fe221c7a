package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse

/**
Interface that defines implementations for the EmergencyPreparednessService Class.
 */
interface IEmergencyPreparednessService {

    /**
    Method makes Api call to get Emergency Preparedness note.
    @Param  noteParams: EmergencyPreparednessGetNoteParams - EmergencyPreparednessGetNoteParams object.
    @Return Callback - ApiResponse
     */
    fun getNote(noteParams: EmergencyPreparednessGetNoteParams, successCallback: ObjectCallback<ApiResponse>,
             errorCallback: ObjectCallback<Throwable>)


    /**
    Method to save Emergency Preparedness note
    @Param  request:  EmergencyPreparednessSaveRequest - EmergencyPreparednessSaveRequest object.
    @Return Callback - EmergencyPreparednessSaveResponse
     */
    fun save(request: EmergencyPreparednessSaveRequest, successCallback: ObjectCallback<EmergencyPreparednessSaveResponse>,
             errorCallback: ObjectCallback<Throwable>)

}
