/*
 * Copies a flat eligibility payer JSON object into eleven package-private strings. It reads the
 * same top-level payer, name and reference id keys as EligibilityEpisodesData, but takes address
 * and phone directly from the top level rather than from a nested object. Each absent or JSON-null
 * key becomes an empty string.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONObject;

public class EligibilityPayerData {

    /**
     * Package-private fields, so same-package code can read them directly.
     */
    String payer;
    String name;
    String reference_id_qualifier;
    String reference_id;
    String date;
    String insurance_type;
    String address1;
    String city;
    String state;
    String zip;
    String phone;

    /**
     * A null eligPayerdata leaves all fields null. Keys are read in field order and the catch logs
     * any exception, so a failure at state leaves payer through city set and state, zip and phone
     * null.
     */
    public EligibilityPayerData(JSONObject eligPayerdata) {
        if (eligPayerdata != null) {
            try {
                //PAYERDATA
                setpayer(eligPayerdata.isNull("payer") ? "" : eligPayerdata.getString("payer"));
                setname(eligPayerdata.isNull("name") ? "" : eligPayerdata.getString("name"));
                setreference_id_qualifier(eligPayerdata.isNull("reference_id_qualifier") ? "" : eligPayerdata.getString("reference_id_qualifier"));
                setreference_id(eligPayerdata.isNull("reference_id") ? "" : eligPayerdata.getString("reference_id"));
                // date is stored as received, with no formatting call.
                setdate(eligPayerdata.isNull("date") ? "" : eligPayerdata.getString("date"));
                setinsurance_type(eligPayerdata.isNull("insurance_type") ? "" : eligPayerdata.getString("insurance_type"));
                // Only address1 is read; this object carries no address2 or fax, unlike the agency
                // block in EligibilityEpisodesData.
                setaddress1(eligPayerdata.isNull("address1") ? "" : eligPayerdata.getString("address1"));
                setcity(eligPayerdata.isNull("city") ? "" : eligPayerdata.getString("city"));
                setstate(eligPayerdata.isNull("state") ? "" : eligPayerdata.getString("state"));

                setzip(eligPayerdata.isNull("zip") ? "" : eligPayerdata.getString("zip"));

                setphone(eligPayerdata.isNull("phone") ? "" : eligPayerdata.getString("phone"));

            } catch (Exception e) {
                Logging.printStackTrace(e);
            }
        }
    }

    /**
     * Accessors append the field name unchanged to get or set, matching EligibilityEpisodesData.
     */
    public String getpayer() {
        return payer;
    }

    public void setpayer(String payer) {
        this.payer = payer;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getreference_id_qualifier() {
        return reference_id_qualifier;
    }

    public void setreference_id_qualifier(String reference_id_qualifier) {
        this.reference_id_qualifier = reference_id_qualifier;
    }

    public String getreference_id() {
        return reference_id;
    }

    public void setreference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getdate() {
        return date;
    }

    public void setdate(String date) {
        this.date = date;
    }

    public String getinsurance_type() {
        return insurance_type;
    }

    public void setinsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public String getaddress1() {
        return address1;
    }

    public void setaddress1(String address1) {
        this.address1 = address1;
    }

    public String getcity() {
        return city;
    }

    public void setcity(String city) {
        this.city = city;
    }

    public String getstate() {
        return state;
    }

    public void setstate(String state) {
        this.state = state;
    }

    public String getzip() {
        return zip;
    }

    public void setzip(String zip) {
        this.zip = zip;
    }

    public String getphone() {
        return phone;
    }

    public void setphone(String phone) {
        this.phone = phone;
    }


}
