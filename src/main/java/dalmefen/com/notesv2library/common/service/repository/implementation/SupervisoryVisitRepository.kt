/*
 * Callback-style supervisory visit repository that forwards to ISupervisoryVisitService. It
 * fetches scheduling information for an episode's event, lists visit types and adds a schedule
 * event. Each method returns whatever the service call returns.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.interfaces.ISupervisoryVisitService
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.AddScheduleEventResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.SchedulingInformationResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository

/**
 * Only the error callbacks are cast, to accept the nullable Throwable the service declares. The
 * casts are unchecked and change no object.
 */
@Suppress("UNCHECKED_CAST")
class SupervisoryVisitRepository(private val mService: ISupervisoryVisitService) : ISupervisoryVisitRepository {
    /**
     * episodeId and eventId pick the event. The SchedulingInformationResponse reaches
     * successCallback as the service delivers it.
     */
    override fun getSupervisoryScheduleInfo(episodeId: String, eventId: String,
                                            successCallback: ObjectCallback<SchedulingInformationResponse>,
                                            errorCallback: ObjectCallback<Throwable>) =
        mService.getSupervisoryScheduleInfo(episodeId, eventId, successCallback, errorCallback as ObjectCallback<Throwable?>)

    /**
     * Passes a success callback typed for the bare list of visit types, not for the
     * VisitTypeResponse that wraps it.
     */
    override fun getSupervisoryVisitTypes(successCallback: ObjectCallback<List<VisitTypeResponse.VisitType>>,
                                          errorCallback: ObjectCallback<Throwable>) =
        mService.getSupervisoryVisitTypes(successCallback, errorCallback as ObjectCallback<Throwable?>)

    /**
     * params goes to the service as the caller built it, and this class neither checks nor changes
     * its fields.
     */
    override fun addScheduleEvent(params: ScheduleEventParams, successCallback: ObjectCallback<AddScheduleEventResponse>,
                                  errorCallback: ObjectCallback<Throwable>) =
        mService.addScheduleEvent(params, successCallback, errorCallback as ObjectCallback<Throwable?>)
}
