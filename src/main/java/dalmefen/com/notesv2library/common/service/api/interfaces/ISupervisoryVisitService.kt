/*
 * Callback-style operations for a supervisory visit, each with a success callback and an error
 * callback.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.AddScheduleEventResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.SchedulingInformationResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse

interface ISupervisoryVisitService {
    /**
     * Takes the episode and event ids directly rather than a query map.
     */
    fun getSupervisoryScheduleInfo(episodeId: String, eventId: String, successCallback: ObjectCallback<SchedulingInformationResponse>,
                                   errorCallback: ObjectCallback<Throwable?>)
    /**
     * Delivers the visit types as a plain list rather than the wrapping response.
     */
    fun getSupervisoryVisitTypes(successCallback: ObjectCallback<List<VisitTypeResponse.VisitType>>, errorCallback: ObjectCallback<Throwable?>)
    /**
     * The error callback may receive null, as its nullable type allows.
     */
    fun addScheduleEvent(scheduleEventParams: ScheduleEventParams, successCallback: ObjectCallback<AddScheduleEventResponse>,
                         errorCallback: ObjectCallback<Throwable?>)
}
