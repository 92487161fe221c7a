/*
 * Holds the episode, event and patient ids, a mobile signature, and the signature date and time
 * for a note-completion request, each a plain string that Gson serializes.
 */
package com.welrerix.agencycore.service.model;

import com.google.gson.annotations.SerializedName;

public class CompleteNoteRequest {
    /**
     * The SerializedName values fix the JSON keys, so a Java field such as episodeid differs from
     * its wire key episodeId; renaming a field leaves the payload alone, but editing an annotation
     * changes it.
     */
    @SerializedName("episodeId")
    private String episodeid;
    @SerializedName("eventId")
    private String eventid;
    @SerializedName("patientId")
    private String patientid;
    @SerializedName("mobileSignature")
    private String mobilesignature;
    /**
     * Date and time travel as separate strings, and no format is enforced here; Gson's default
     * settings leave out any field that is still null.
     */
    @SerializedName("signatureDate")
    private String signatureDate;
    @SerializedName("signatureTime")
    private String signatureTime;

    public String getEpisodeid() {
        return episodeid;
    }

    public void setEpisodeid(String episodeid) {
        this.episodeid = episodeid;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getPatientid() {
        return patientid;
    }

    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    public String getMobilesignature() {
        return mobilesignature;
    }

    public void setMobilesignature(String mobilesignature) {
        this.mobilesignature = mobilesignature;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureTime(String signatureTime) {
        this.signatureTime = signatureTime;
    }

    public String getSignatureTime() {
        return signatureTime;
    }
}
