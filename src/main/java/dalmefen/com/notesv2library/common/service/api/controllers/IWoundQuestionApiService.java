/*
 * Declares one Retrofit GET that fetches the wound question status for an event, returning an
 * unsent Call the caller must run.
 */
package dalmefen.com.notesv2library.common.service.api.controllers;

import dalmefen.com.notesv2library.common.model.wound_question.WoundQuestionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IWoundQuestionApiService {
    /**
     * The event id goes in the EventId query parameter, while the agency and user ids go in
     * headers.
     */
    @GET("/Wound/WoundManagerStatusQuo")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<WoundQuestionResponse> getWoundQuestionStatus(@Header("Authorization-Token") final String sAuthToken,
                                            @Header("Device-Id") final String sDeviceId,
                                            @Header("AgencyId") String sAgencyId,
                                            @Header("UserId") String sUserId,
                                            @Query("EventId") String sEventId);
}
