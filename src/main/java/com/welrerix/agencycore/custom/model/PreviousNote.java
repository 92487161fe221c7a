/*
 * Holds one earlier note as plain strings: its id, date, patient, task name and owner, plus a
 * schema id and assessment type, with a getter and setter for each. Nothing is parsed or checked,
 * so dates and ids stay in whatever text form the caller supplies.
 */
package com.welrerix.agencycore.custom.model;

public class PreviousNote {

    private String noteId;
    private String noteDate;
    private String patientName;
    private String taskName;
    private String taskOwner;

    /**
     * These two are set by the full constructor like the others, but their getters and setters
     * come after the task accessors.
     */
    private String schemaId;
    private String assessmentType;

    /**
     * Leaves every field null until the setters are called.
     */
    public PreviousNote() {
    }

    /**
     * Stores each argument as given, null included, and only by position; swapping two string
     * arguments still compiles but mixes up the values.
     */
    public PreviousNote(String noteId, String noteDate, String patientName, String taskName, String taskOwner, String schemaId, String assessmentType) {
        this.noteId = noteId;
        this.noteDate = noteDate;
        this.patientName = patientName;
        this.taskName = taskName;
        this.taskOwner = taskOwner;
        this.schemaId = schemaId;
        this.assessmentType = assessmentType;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskOwner() {
        return taskOwner;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskOwner(String taskOwner) {
        this.taskOwner = taskOwner;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public String getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
    }

}
