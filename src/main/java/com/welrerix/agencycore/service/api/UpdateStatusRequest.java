/*
 * The request body for an assessment status update. Gson serializes it with the keys assessmentId
 * and assessmentType taken from the annotations rather than from the m-prefixed field names.
 */
package com.welrerix.agencycore.service.api;

import com.google.gson.annotations.SerializedName;

public class UpdateStatusRequest {

    @SerializedName("assessmentId")
    private String mAssessmentId;
    @SerializedName("assessmentType")
    private String mAssessmentType;

    /**
     * Both values are stored as given, with no null or format check.
     */
    public UpdateStatusRequest(String oasisAssessmentId, String oasisAssessmentType) {
        mAssessmentId = oasisAssessmentId;
        mAssessmentType = oasisAssessmentType;
    }

    public String getAssessmentId() {
        return mAssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        mAssessmentId = assessmentId;
    }

    public String getAssessmentType() {
        return mAssessmentType;
    }

    public void setAssessmentType(String assessmentType) {
        mAssessmentType = assessmentType;
    }
}
