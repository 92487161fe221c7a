/*
 * Callback contract with three separate outcomes: a PatientData list, an ApiResponse message, or a
 * boolean offline flag.
 */
package com.welrerix.agencycore.patientfragments.patient_services;

import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.data.PatientData;

import java.util.List;

public interface PatientApiCallBack
{
    void onSuccess(List<PatientData> data);
    void onFailure(ApiResponse message);
    void onOffline(boolean isOffline);
}
