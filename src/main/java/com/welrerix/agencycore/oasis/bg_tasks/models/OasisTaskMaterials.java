/*
 * Bundles a context, the OASIS database service and the identifying strings of one task into a
 * single mutable object that background work can be handed at once; it does no checking or
 * copying, and whatever is set is returned as is.
 */
package com.welrerix.agencycore.oasis.bg_tasks.models;

import android.content.Context;

import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;

/**
 * What the OASIS background tasks work on: the database service, the context and the task's keys.
 */
public class OasisTaskMaterials {

    private Context context;
    private IOasisDatabaseService databaseService;
    /**
     * All seven strings start as null and stay null until set; there are no defaults, so readers
     * must handle keys that were never filled in.
     */
    private String taskId, patientId, episodeId, assessmentType, fileName, path, lookupLabel;
    /**
     * False until setHasAnswer(true) is called; its getter is named hasAnswer rather than
     * getHasAnswer.
     */
    private boolean hasAnswer;

    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public IOasisDatabaseService getDatabaseService() { return databaseService; }
    public void setDatabaseService(IOasisDatabaseService databaseService) { this.databaseService = databaseService; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getPatientId() { return patientId; }
    public void setPatientId(String patientId) { this.patientId = patientId; }
    public String getEpisodeId() { return episodeId; }
    public void setEpisodeId(String episodeId) { this.episodeId = episodeId; }
    public String getAssessmentType() { return assessmentType; }
    public void setAssessmentType(String assessmentType) { this.assessmentType = assessmentType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getLookupLabel() { return lookupLabel; }
    public void setLookupLabel(String lookupLabel) { this.lookupLabel = lookupLabel; }
    public boolean hasAnswer() { return hasAnswer; }
    public void setHasAnswer(boolean hasAnswer) { this.hasAnswer = hasAnswer; }
}
