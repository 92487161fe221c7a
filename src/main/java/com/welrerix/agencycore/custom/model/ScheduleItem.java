/*
 * Carries one schedule entry for display: title, time, preview and status text, the task owner,
 * and several flags. The missed, verified, in-progress, visit and online start/end flags are held
 * as strings, and only the notes-downloaded flag is a primitive boolean. The full constructor
 * replaces null with an empty string for the two online-visit flags alone; every other field keeps
 * whatever the caller passes, null included.
 */
package com.welrerix.agencycore.custom.model;

public class ScheduleItem {

    private String scheduleID;
    private String titleText;
    private String timeText;
    private String previewText;
    private String statusText;
    /**
     * These string flags are never interpreted by this class, so callers must agree on the text
     * values they compare against.
     */
    private String isMissed;
    private String isVerified;
    private String taskOwner;
    private String inProgress;

    /**
     * Primitive, so it is false after the no-arg constructor, while the string fields start null.
     */
    private boolean isNotesDownloaded;

    private String isVisit;
    private String isVisitStartedOnline;
    private String isVisitEndedOnline;


    /**
     * Leaves every string field null, including the two online-visit flags that the full
     * constructor would turn into empty strings.
     */
    public ScheduleItem() {   }

    /**
     * Arguments map by position; the first one becomes scheduleID and the lowercase ismissed and
     * isverified fill isMissed and isVerified.
     */
    public ScheduleItem(String id, String titleText, String timeText, String previewText, String statusText,
                        String ismissed, String isverified, String taskOwner, String inProgress, boolean isNotesDownloaded,
                        String isVisit, String isVisitStartedOnline, String isVisitEndedOnline) {
        this.scheduleID = id;
        this.titleText = titleText;
        this.timeText = timeText;
        this.previewText = previewText;
        this.statusText = statusText;
        this.isMissed = ismissed;
        this.isVerified = isverified;
        this.taskOwner = taskOwner;
        this.inProgress = inProgress;
        this.isNotesDownloaded = isNotesDownloaded;

        this.isVisit = isVisit;
        // Null becomes "" here, so after this constructor getIsVisitStartedOnline and
        // getIsVisitEndedOnline never return null; a null started flag, for example, is stored as
        // "".
        this.isVisitStartedOnline = (isVisitStartedOnline == null ? "" : isVisitStartedOnline);
        this.isVisitEndedOnline = (isVisitEndedOnline == null ? "" : isVisitEndedOnline);
    }

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getIsMissed() {
        return isMissed;
    }

    public void setIsMissed(String isMissed) {
        this.isMissed = isMissed;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getTaskOwner() {
        return taskOwner;
    }

    public void setTaskOwner(String taskOwner) {
        this.taskOwner = taskOwner;
    }

    public String getInProgress() {
        return inProgress;
    }

    public void setInProgress(String inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * Shares the field's name, so the getter reads isNotesDownloaded() while the matching setter
     * is setNotesDownloaded.
     */
    public boolean isNotesDownloaded() {
        return isNotesDownloaded;
    }

    public void setNotesDownloaded(boolean notesDownloaded) {
        isNotesDownloaded = notesDownloaded;
    }

    public String getIsVisit() {
        return isVisit;
    }

    public void setIsVisit(String isVisit) {
        this.isVisit = isVisit;
    }

    public String getIsVisitStartedOnline() {
        return isVisitStartedOnline;
    }

    /**
     * Unlike the constructor, this setter and setIsVisitEndedOnline store null as given.
     */
    public void setIsVisitStartedOnline(String isVisitStartedOnline) {
        this.isVisitStartedOnline = isVisitStartedOnline;
    }

    public String getIsVisitEndedOnline() {
        return isVisitEndedOnline;
    }

    public void setIsVisitEndedOnline(String isVisitEndedOnline) {
        this.isVisitEndedOnline = isVisitEndedOnline;
    }

}
