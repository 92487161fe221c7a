/*
 * Collects agency, episode, patient and user ids, an evaluation assessment id, a discipline task
 * id and an override flag, for Gson to serialize under capitalised JSON keys.
 */
package com.welrerix.agencycore.service.model;

import com.google.gson.annotations.SerializedName;

public class CreatePocRequest {
    /**
     * These public constants are the JSON keys for assessmentId and disciplineTaskId, so code
     * outside the class can name the same keys the annotations below use without repeating the
     * literals.
     */
    public static final String EVAL_ASSESSMENT_ID = "EvalId";
    public static final String EVAL_DISCIPLINE_TASK_ID = "EvalDisciplineTask";

    @SerializedName("AgencyId")
    private String agencyId;

    @SerializedName("EpisodeId")
    private String episodeId;

    @SerializedName("PatientId")
    private String patientId;

    @SerializedName(EVAL_ASSESSMENT_ID)
    private String assessmentId;

    @SerializedName(EVAL_DISCIPLINE_TASK_ID)
    private String disciplineTaskId;

    /**
     * As a primitive boolean it defaults to false and Gson always writes it, unlike the String
     * fields, which Gson's default settings omit while they are null.
     */
    @SerializedName("Override")
    private boolean shouldOverride;

    @SerializedName("UserId")
    private String userId;


    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDisciplineTaskId() {
        return disciplineTaskId;
    }

    public void setDisciplineTaskId(String disciplineTaskId) {
        this.disciplineTaskId = disciplineTaskId;
    }

    public boolean isShouldOverride() {
        return shouldOverride;
    }

    public void setShouldOverride(boolean shouldOverride) {
        this.shouldOverride = shouldOverride;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
