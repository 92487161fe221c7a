/*
 * Holds one order parsed by hand from a JSON object with org.json, reading each key through its
 * setter in a single pass. Null or absent keys become empty strings, false or 0, with two
 * exceptions: PhysicianName falls back to N/A, and parseReturnReason turns the return comments
 * array into a list of ReturnReason objects. Parsing stops at the first JSONException, which is
 * logged through Logging, so fields after the failing key keep their defaults. The rest of the
 * class is plain field accessors.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderData {
    /**
     * Names and types follow the JSON keys. Status, IsCosign and IsOrderForNextEpisode are kept as
     * strings here, while OrderDetail maps the same keys to int and boolean.
     */
    private String id;
    private String number;
    private String text;
    private String statusName;
    private boolean physicianAccess;
    private String createdDate;
    private String receivedDate;
    private String sendDate;
    private String physicianName;
    private String episodeId;
    private String userId;
    private int type;
    private String url;
    private ArrayList<ReturnReason> returnReasons;
    private String AgencyId;
    private String PatientId;
    private String PhysicianId;
    private String Summary;
    private String Displayname;
    private String IsCosign;
    private String Status;
    private String IsOrderForNextEpisode;
    /**
     * The setter takes a primitive, so once it has been called the field is never null again.
     */
    private Boolean IsOrderReadAndVerified;
    private String orderDate;

    public OrderData(JSONObject result) {
        // A null result leaves the instance exactly as the empty constructor would: null strings,
        // false, 0 and null returnReasons. Keys are read in the order below, and a JSONException
        // from any read skips all later ones.
        if (result != null) {
            try {

                setId(result.isNull("Id") ? "" : result.getString("Id"));
                setText(result.isNull("Text") ? "" : result.getString("Text"));
                setNumber(result.isNull("Number") ? "" : result.getString("Number"));
                setSendDate(result.isNull("SendDate") ? "" : result.getString("SendDate"));
                setOrderDate(result.isNull("OrderDate") ? "" : result.getString("OrderDate"));
                setStatusName(result.isNull("StatusName") ? "" : result.getString("StatusName"));
                setCreatedDate(result.isNull("CreatedDate") ? "" : result.getString("CreatedDate"));
                setReceivedDate(result.isNull("ReceivedDate") ? "" : result.getString("ReceivedDate"));
                // Booleans default to false and Type defaults to 0 when the key is absent or null,
                // so a Type of 0 cannot be told apart from a missing type.
                setPhysicianAccess(result.isNull("PhysicianAccess") ? false : result.getBoolean("PhysicianAccess"));
                setType(result.isNull("Type") ? 0 : result.getInt("Type"));
                // The url field is filled from the OrderPrintUrl key.
                setUrl(result.isNull("OrderPrintUrl") ? "" : result.getString("OrderPrintUrl"));
                setEpisodeId(result.isNull("EpisodeId") ? "" : result.getString("EpisodeId"));
                setUserId(result.isNull("UserId") ? "" : result.getString("UserId"));
                setAgencyId(result.isNull("AgencyId") ? "" : result.getString("AgencyId"));
                setPatientId(result.isNull("PatientId") ? "" : result.getString("PatientId"));
                setPhysicianId(result.isNull("PhysicianId") ? "" : result.getString("PhysicianId"));
                setSummary(result.isNull("Summary") ? "" : result.getString("Summary"));
                setPhysicianName((result.isNull("PhysicianName") ) ? "" : result.getString("PhysicianName"));
                // Second pass on the name. If the first read left it empty, it becomes N/A;
                // otherwise the key is read again and stored unchanged. For example, a null or ""
                // PhysicianName gives "" and then "N/A", while "X" stays "X".
                setPhysicianName((getPhysicianName()==null||getPhysicianName().equalsIgnoreCase("")) ? "N/A" : (result.isNull("PhysicianName") ) ? "" : result.getString("PhysicianName"));
                setDisplayName((result.isNull("DisplayName") )? "" :result.getString("DisplayName") );
                setIsCosign((result.isNull("IsCosign") )? "" :result.getString("IsCosign") );
                setStatus((result.isNull("Status") )? "" :result.getString("Status") );
                setIsOrderForNextEpisode((result.isNull("IsOrderForNextEpisode") )? "" :result.getString("IsOrderForNextEpisode") );
                setIsOrderReadAndVerified((result.isNull("IsOrderReadAndVerified") )? false :result.getBoolean("IsOrderReadAndVerified") );

                // Runs last, so any earlier exception leaves returnReasons null. An absent or null
                // array also leaves it null rather than an empty list.
                parseReturnReason(result.isNull("MobileReturnCommentViewData") ? null : result.getJSONArray("MobileReturnCommentViewData"));
            } catch (JSONException e) {
                Logging.printStackTrace(e);
            }
        }
    }

    /**
     * Leaves every field at its Java default, so getIsOrderReadAndVerified reports false and
     * getReturnReasons returns null until setters are called.
     */
    public OrderData() {

    }

    /**
     * Creates a new list only for a non-null array and parses each element on its own. An element
     * whose read throws JSONException is skipped with a printed trace, while the rest are still
     * added. For three elements where the second fails, the list holds two reasons in their
     * original order.
     */
    private void parseReturnReason(JSONArray jsonArray) {
        if (jsonArray != null) {
            returnReasons = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    ReturnReason reason = new ReturnReason(jsonArray.getJSONObject(i));
                    returnReasons.add(reason);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns the list itself, or null when no array was parsed, so callers must check for null
     * before iterating.
     */
    public ArrayList<ReturnReason> getReturnReasons() {
        return returnReasons;
    }

    public void setReturnReasons(ArrayList<ReturnReason> returnReasons) {
        this.returnReasons = returnReasons;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isPhysicianAccess() {
        return physicianAccess;
    }

    public void setPhysicianAccess(boolean physicianAccess) {
        this.physicianAccess = physicianAccess;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public void setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    /**
     * Returns the raw integer from the Type key; no mapping to names is done here.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String UserId){
        this.userId = UserId;
    }
    public String getAgencyId(){
        return AgencyId;
    }
    public void setAgencyId(String AgencyId){
        this.AgencyId = AgencyId;
    }
    public String getPatientId(){
        return PatientId;
    }
    public void setPatientId(String PatientId){
        this.PatientId = PatientId;
    }
    public void setPhysicianId(String PhysicianId) {
        this.PhysicianId = PhysicianId;
    }
    public String getPhysicianId() {
        return PhysicianId;
    }
    public String getSummary() {
        return Summary;
    }
    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getDisplayName() {
        return Displayname;
    }

    public void setDisplayName(String DisplayName) {
        this.Displayname = DisplayName;
    }

    public void setSignatureData(String signatureData){

    }
    public String getIsCosign() {
        return IsCosign;
    }

    public void setIsCosign(String IsCosign) {
        this.IsCosign = IsCosign;
    }
    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
    public String getIsOrderForNextEpisode() {
        return IsOrderForNextEpisode;
    }

    public void setIsOrderForNextEpisode(String IsOrderForNextEpisode) {
        this.IsOrderForNextEpisode = IsOrderForNextEpisode;
    }
    /**
     * Unboxes the Boolean field. It returns false when no value has been set, for example after
     * the empty constructor or when parsing stopped before IsOrderReadAndVerified was read.
     */
    public boolean getIsOrderReadAndVerified() {
        return IsOrderReadAndVerified != null && IsOrderReadAndVerified;
    }

    public void setIsOrderReadAndVerified(boolean IsOrderReadAndVerified) {
        this.IsOrderReadAndVerified = IsOrderReadAndVerified;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

}
