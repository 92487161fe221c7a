/*
 * Declares Retrofit lookups for ICD-10 codes, all on paths relative to the base URL, each sending
 * the session token and device id as headers.
 */
package com.welrerix.agencycore.notesV2.service.app.api.controllers;

import com.dalmefen.icd10library.models.CodeData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IIcd10WebService {
    /**
     * The boolean is sent as the text true or false in the isCode parameter.
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("api/ICD10Codes")
    Call<List<CodeData>> getIcd10Results(@Header("Authorization-Token") String sessionToken,
                                         @Header("Device-Id") String deviceID,
                                         @Query("term") String term,
                                         @Query("isCode") boolean isWithCode);

    /**
     * This narrows a search to codes under the given upper level and keeps the same term and
     * isCode parameters.
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("api/ICD10CodesLower")
    Call<List<CodeData>> getIcd10LowerCodeResults(@Header("Authorization-Token") String sessionToken,
                                                  @Header("Device-Id") String deviceID,
                                                  @Query("upperLevel") String upperLevel,
                                                  @Query("term") String term,
                                                  @Query("isCode") boolean isWithCode);

    /**
     * This uses the same path as getIcd10Results, so only the chapter and subcategory parameters
     * tell the server which lookup is meant, and both are sent as decimal integers, for example
     * chapter 4 as "chapter=4".
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("api/ICD10Codes")
    Call<List<CodeData>> getIcd10SubCategoryResults(@Header("Authorization-Token") String sessionToken,
                                         @Header("Device-Id") String deviceID,
                                         @Query("chapter") int chapter,
                                         @Query("subcategory") int subCategory);
}
