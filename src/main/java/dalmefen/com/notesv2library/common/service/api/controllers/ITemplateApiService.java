/*
 * Declares the Retrofit calls that fetch the agency's note templates: first the list of template
 * names, then the text of one template chosen through a TemplateRequest. Both need the token,
 * device, agency and user headers.
 */
package dalmefen.com.notesv2library.common.service.api.controllers;

import dalmefen.com.notesv2library.common.model.template.Template;
import dalmefen.com.notesv2library.common.model.template.TemplateDetail;
import dalmefen.com.notesv2library.common.service.api.request.TemplateRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ITemplateApiService {
    /**
     * Uses POST with no body parameter, so all input travels in the headers and the reply is a
     * bare JSON array of templates.
     */
    @POST("/Agency/TemplateSelect")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<List<Template>> getTemplateNames(@Header("Authorization-Token") String sAuthToken,
                                          @Header("Device-Id") String sDeviceId,
                                          @Header("AgencyId") String sAgencyId,
                                          @Header("UserId") String sUserId);

    @POST("/Template/Get")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<TemplateDetail> getTemplateText(@Header("Authorization-Token") String sAuthToken,
                                         @Header("Device-Id") String sDeviceId,
                                         @Header("AgencyId") String sAgencyId,
                                         @Header("UserId") String sUserId,
                                         @Body TemplateRequest request);
}
