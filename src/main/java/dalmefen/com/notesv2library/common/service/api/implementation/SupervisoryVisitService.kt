/*
 * Fetches scheduling information and visit types for supervisory visits and adds schedule events.
 * It works through an API client created lazily, on first use, from the shared base URL provider.
 * Every method enqueues an asynchronous call and reports through the caller's success or error
 * callback via StdCallback, returning before the call completes.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.ISupervisoryVisitApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.ISupervisoryVisitService
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.AddScheduleEventResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.SchedulingInformationResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse
import dalmefen.com.notesv2library.common.service.api.util.StdCallback
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider

class SupervisoryVisitService(private val mBaseUrlProvider: IBaseUrlProvider) :
    ISupervisoryVisitService {
    private val mSupervisoryVisitApiService: ISupervisoryVisitApiService by lazy {
        ServiceGenerator.createApiService(
            mBaseUrlProvider.provideBaseUrl(),
            ISupervisoryVisitApiService::class.java
        )
    }

    override fun getSupervisoryScheduleInfo(
        episodeId: String,
        eventId: String,
        successCallback: ObjectCallback<SchedulingInformationResponse>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        // The query is sent as a map, so the keys EpisodeId and EventId reach the API exactly as
        // spelled here; renaming them changes what the server receives.
        val params = mapOf("EpisodeId" to episodeId, "EventId" to eventId)
        mSupervisoryVisitApiService.getSchedulingInformation(params)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun getSupervisoryVisitTypes(
        successCallback: ObjectCallback<List<VisitTypeResponse.VisitType>>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        mSupervisoryVisitApiService.getVisitTypeList()
            .enqueue(StdCallback({ response -> successCallback.onCallback(response.disciplineTasks) }, errorCallback))
    }

    override fun addScheduleEvent(
        scheduleEventParams: ScheduleEventParams,
        successCallback: ObjectCallback<AddScheduleEventResponse>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        // Unlike the schedule-info call, the params object goes to the API whole rather than being
        // converted into a map.
        mSupervisoryVisitApiService.addScheduleEvent(scheduleEventParams)
            .enqueue(StdCallback(successCallback, errorCallback))
    }
}
