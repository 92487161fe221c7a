/*
 * Models a communication note, built either empty with fresh random identifiers or from a server
 * JSON object. The JSON constructor copies scalar keys into string fields, turning absent or
 * JSON-null keys into empty strings. It then builds a recipient map from MobileRecipientViewData
 * and, through parseReturnReason, a list of ReturnReason objects from MobileReturnCommentViewData.
 * A JSONException anywhere in that sequence is logged and ends parsing, so fields read after the
 * failing key keep their earlier state.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationNoteData {
    /**
     * Recipient ids mapped to names, filled only from MobileRecipientViewData and null until that
     * array is present. It is separate from the recipients string field, which no constructor
     * sets.
     */
    private HashMap<String, String> receipients;
    /**
     * Null unless the JSON carried MobileReturnCommentViewData; an empty array yields an empty
     * list.
     */
    private ArrayList<ReturnReason> returnReasons;
    private String Id;
    private String Created;
    private String Physician;
    private String PatientId;
    private String EpisodeId;

    private String StatusName;
    private String status;
    private String UserDisplayName;
    private String Text;
    private String SignatureText;
    private String SignatureDate;
    private String signatureData;
    private String recipients;
    private String uuid;
    private String physicianId;
    private String mSignatureTime;

    /**
     * Id and uuid receive two separately generated random UUIDs, while every other field,
     * including both collections, stays null.
     */
    public CommunicationNoteData() {
        uuid = UUID.randomUUID().toString();
        Id = UUID.randomUUID().toString();
    }

    /**
     * A null comNote leaves every field null, uuid included; the JSON path never assigns uuid or
     * the recipients string.
     */
    public CommunicationNoteData(JSONObject comNote) {
        if (comNote != null) {
            try {
                setId(comNote.isNull("Id") ? "" : comNote.getString("Id"));
                setPatientId(comNote.isNull("PatientId") ? "" : comNote.getString("PatientId"));
                setCreatedDate(comNote.isNull("Created") ? "" : comNote.getString("Created"));
                setEpisodeId(comNote.isNull("EpisodeId") ? "" : comNote.getString("EpisodeId"));
                setStatusName(comNote.isNull("StatusName") ? "" : comNote.getString("StatusName"));
                // Status and StatusName are distinct keys stored in separate fields.
                setStatus(comNote.isNull("Status") ? "" : comNote.getString("Status"));

                setUserDisplayName(comNote.isNull("UserDisplayName") ? "" : comNote.getString("UserDisplayName"));
                setText(comNote.isNull("Text") ? "" : comNote.getString("Text"));
                setPhysicianId(comNote.isNull("PhysicianId") ? "" : comNote.getString("PhysicianId"));
                setSignatureText(comNote.isNull("SignatureText") ? "" : comNote.getString("SignatureText"));
                // Only the signature date goes through Utilities.formatDateView; an absent key
                // passes an empty string to it, and SignatureTime below is stored as received.
                setSignatureDate(Utilities.formatDateView(comNote.isNull("SignatureDate") ? "" : comNote.getString("SignatureDate")));
                // The ElectronicSignature key fills the signatureData field.
                setSignatureData(comNote.isNull("ElectronicSignature") ? "" : comNote.getString("ElectronicSignature"));

                setPhysicianName(comNote.isNull("PhysicianName") ? "" : comNote.getString("PhysicianName"));
                setSignatureTime(comNote.isNull("SignatureTime") ? "" : comNote.getString("SignatureTime"));
                if (getPhysicianName() != null && !getPhysicianName().equalsIgnoreCase("")) {
                    setPhysicianName(comNote.isNull("PhysicianName") ? "" : comNote.getString("PhysicianName"));
                } else {
                    setPhysicianName("");
                }

                // Each entry's Id becomes a map key and its Name the value, so a repeated Id keeps
                // the last name: entries {Id a, Name X} then {Id a, Name Y} leave a mapped to Y.
                // An entry lacking Id or Name throws, which keeps the entries already added and
                // skips the return reasons.
                JSONArray physicians = (comNote.isNull("MobileRecipientViewData")) ? null : comNote.getJSONArray("MobileRecipientViewData");
                if (physicians != null) {
                    receipients = new HashMap<String, String>();
                    for (int i = 0; i < physicians.length(); i++) {
                        JSONObject physician = physicians.getJSONObject(i);
                        String key = physician.getString("Id");
                        String value = physician.getString("Name");
                        receipients.put(key, value);
                    }
                }
                // Return reasons are parsed last, so any earlier JSONException leaves
                // returnReasons null.
                JSONArray returnReason = (comNote.isNull("MobileReturnCommentViewData")) ? null : comNote.getJSONArray("MobileReturnCommentViewData");
                parseReturnReason(returnReason);
            } catch (JSONException e) {
                Logging.printStackTrace(e);
            }
        }
    }

    public void setSignatureTime(String signatureTime) {
        this.mSignatureTime = signatureTime;
    }

    public String getSignatureTime() {
        return mSignatureTime;
    }

    /**
     * Each entry has its own try, so an entry whose read or ReturnReason construction throws
     * JSONException is printed and skipped while the others are kept; a null array leaves the
     * current list untouched.
     */
    private void parseReturnReason(JSONArray returnReasons) {
        if (returnReasons != null) {
            this.returnReasons = new ArrayList<ReturnReason>();
            for (int i = 0; i < returnReasons.length(); i++) {
                try {
                    ReturnReason ret = new ReturnReason(returnReasons.getJSONObject(i));
                    this.returnReasons.add(ret);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by this note.
     */
    public ArrayList<ReturnReason> getReturnReasons() {
        return this.returnReasons;
    }

    public void setReturnReasons(ArrayList<ReturnReason> returReasons) {
        this.returnReasons = returReasons;
    }

    public void setPhysicianName(String physicianName) {
        this.Physician = physicianName;
    }

    public String getPhysicianName() {
        return this.Physician;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return this.Id;
    }

    public void setSignatureDate(String SignatureDate) {
        this.SignatureDate = SignatureDate;
    }

    public String getSignatureDate() {
        return this.SignatureDate;
    }

    public void setPatientId(String PatientId) {
        this.PatientId = PatientId;
    }

    public String getPatientId() {
        return this.PatientId;
    }

    public void setCreatedDate(String Created) {
        this.Created = Created;
    }

    public String getCreatedDate() {
        return this.Created;
    }

    public void setEpisodeId(String EpisodeIdId) {
        this.EpisodeId = EpisodeIdId;
    }

    public String getEpisodeId() {
        return this.EpisodeId;
    }

    public void setStatusName(String statusName) {
        this.StatusName = statusName;
    }

    public String getStatusName() {
        return this.StatusName;
    }

    public void setUserDisplayName(String UserDisplayName) {
        this.UserDisplayName = UserDisplayName;
    }

    public String getUserDisplayName() {
        return this.UserDisplayName;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getText() {
        return this.Text;
    }

    public void setSignatureText(String SignatureText) {
        this.SignatureText = SignatureText;
    }

    public String getSignatureText() {
        return this.SignatureText;
    }

    public String getSignatureData() {
        return signatureData;
    }

    public void setSignatureData(String signatureData) {
        this.signatureData = signatureData;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored map itself; null when no recipient array was parsed.
     */
    public HashMap<String, String> getReceipients() {
        return receipients;
    }

    public void setReceipients(HashMap<String, String> receipients) {
        this.receipients = receipients;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    public void setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
    }

}
