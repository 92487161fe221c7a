/*
 * Retrofit Call endpoints for scheduling a supervisory visit: reading scheduling information,
 * listing visit types and adding the schedule event.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.AddScheduleEventResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.SchedulingInformationResponse
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ISupervisoryVisitApiService {
    /**
     * Each map entry becomes one query parameter, so the caller chooses the names, and an empty
     * map sends none.
     */
    @GET("/Schedule/SchedulingInformation")
    fun getSchedulingInformation(@QueryMap params: Map<String, String>): Call<SchedulingInformationResponse>

    @GET("/Schedule/SupervisoryVisitTypes")
    fun getVisitTypeList(): Call<VisitTypeResponse>

    /**
     * The params object is sent as the request body.
     */
    @POST("/Schedule/AddScheduleEvent")
    fun addScheduleEvent(@Body params: ScheduleEventParams): Call<AddScheduleEventResponse>
}
