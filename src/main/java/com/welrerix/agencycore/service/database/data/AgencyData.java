/*
 * Holds one agency record as five string fields, filled positionally, through setters, or from a
 * JSON object whose keys match the field names. The JSON constructor reads each key in turn and
 * stores an empty string where the key is absent or JSON null.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONObject;

public class AgencyData {
    private String Created;
    private String AgencyName;
    private String UserId;
    private String AgencyId;
    private String Title;

    public AgencyData() {

    }

    public AgencyData(String Created, String AgencyName, String UserId, String AgencyId, String Title) {
        this.Created = Created;
        this.AgencyName = AgencyName;
        this.UserId = UserId;
        this.AgencyId = AgencyId;
        this.Title = Title;
    }

    /**
     * Keys are read in declaration order; if a read throws, the exception is logged, fields after
     * it stay null and earlier ones keep their values. A null agencyObject throws at the first
     * isNull call, so every field stays null.
     */
    public AgencyData(JSONObject agencyObject) {
        try {
            setCreated(agencyObject.isNull("Created") ? "" : agencyObject.getString("Created"));
            setAgencyName(agencyObject.isNull("AgencyName") ? "" : agencyObject.getString("AgencyName"));
            setUserId(agencyObject.isNull("UserId") ? "" : agencyObject.getString("UserId"));
            setAgencyId(agencyObject.isNull("AgencyId") ? "" : agencyObject.getString("AgencyId"));
            setTitle(agencyObject.isNull("Title") ? "" : agencyObject.getString("Title"));
        } catch (Exception e) {
            Logging.printStackTrace(e);
        }
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        this.Created = created;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        this.AgencyName = agencyName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public void setAgencyId(String agencyId) {
        this.AgencyId = agencyId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

}
