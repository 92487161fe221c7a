package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse

/**
Interface that defines implementations for the AdvancedCarePlanService class.
 */
interface IAdvancedCarePlanService {
    /**
    Method makes Api call to get advanced care plan note.
    @Param  noteParams: AdvancedCarePlanGetNoteParams - AdvancedCarePlanParams object.
    @Return Callback - ApiResponse
     */
    fun getNote(noteParams: AdvancedCarePlanGetNoteParams, successCallback: ObjectCallback<ApiResponse>,
                errorCallback: ObjectCallback<Throwable>)


    /**
    Method to save advanced care plan note
    @Param  saveRequest:  AdvancedCarePlanSaveRequest - AdvancedCarePlanSaveRequest object.
    @Return Callback - AdvancedCarePlanSaveResponse
     */
    fun save(saveRequest: AdvancedCarePlanSaveRequest, successCallback: ObjectCallback<AdvancedCarePlanSaveResponse>,
             errorCallback: ObjectCallback<Throwable>)

}
