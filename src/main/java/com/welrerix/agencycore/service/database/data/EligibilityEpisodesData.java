/*
 * Flattens an eligibility episode JSON object into package-private strings. Payer, name, reference
 * id and period keys come from the top level, and agency name, address and contact keys come from
 * the nested agencyData object. Absent or JSON-null keys become empty strings, and any exception
 * is logged, leaving fields not yet reached null. Only the JSON constructor exists, so every
 * instance goes through that path.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONObject;

/**
 * Fields have package-private access, so classes in this package can read them without the
 * getters.
 */
public class EligibilityEpisodesData {

    String payer;
    String name;
    String reference_id_qualifier;
    String reference_id;
    String period_date_range;
    String period_start;
    String period_end;
    String agencyName;
    String address1;
    String address2;
    String city;
    String state;
    String zip;
    String phone;
    String fax;

    /**
     * A null eligEpidata skips all parsing and every field stays null.
     */
    public EligibilityEpisodesData(JSONObject eligEpidata) {
        JSONObject agencydata;
        if (eligEpidata != null) {
            try {
                //PAYERDATA
                agencydata = (eligEpidata.isNull("agencyData")) ? null : eligEpidata.getJSONObject("agencyData");
                // agencyData is fetched just above, before any field is set, so if it is present
                // but not a JSON object the getJSONObject call throws and no field, payer
                // included, is assigned.
                setpayer(eligEpidata.isNull("payer") ? "" : eligEpidata.getString("payer"));
                setname(eligEpidata.isNull("name") ? "" : eligEpidata.getString("name"));
                setreference_id_qualifier(eligEpidata.isNull("reference_id_qualifier") ? "" : eligEpidata.getString("reference_id_qualifier"));
                setreference_id(eligEpidata.isNull("reference_id") ? "" : eligEpidata.getString("reference_id"));
                // The period values are stored exactly as received, with no date formatting
                // applied.
                setperiod_date_range(eligEpidata.isNull("period_date_range") ? "" : eligEpidata.getString("period_date_range"));
                setperiod_start(eligEpidata.isNull("period_start") ? "" : eligEpidata.getString("period_start"));
                setperiod_end(eligEpidata.isNull("period_end") ? "" : eligEpidata.getString("period_end"));
                //AGENCY DATA
                if (agencydata != null) {
                    // With agencyData absent or JSON null, the eight agency fields stay null,
                    // whereas a present object with a missing key gives an empty string. For
                    // example, agencyData {city: X} yields city X with the other seven empty,
                    // while no agencyData leaves all eight null. The nested name key fills
                    // agencyName, separate from the top-level name.
                    setagencyName(agencydata.isNull("name") ? "" : agencydata.getString("name"));
                    setaddress1(agencydata.isNull("address1") ? "" : agencydata.getString("address1"));
                    setaddress2(agencydata.isNull("address2") ? "" : agencydata.getString("address2"));
                    setcity(agencydata.isNull("city") ? "" : agencydata.getString("city"));
                    setstate(agencydata.isNull("state") ? "" : agencydata.getString("state"));
                    setzip(agencydata.isNull("zip") ? "" : agencydata.getString("zip"));
                    setphone(agencydata.isNull("phone") ? "" : agencydata.getString("phone"));
                    setfax(agencydata.isNull("fax") ? "" : agencydata.getString("fax"));
                }
            } catch (Exception e) {
                Logging.printStackTrace(e);
            }
        }
    }

    /**
     * Accessor names append the field name unchanged to get or set, such as getpayer and
     * setperiod_start.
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

    public String getperiod_date_range() {
        return period_date_range;
    }

    public void setperiod_date_range(String period_date_range) {
        this.period_date_range = period_date_range;
    }

    public String getperiod_start() {
        return period_start;
    }

    public void setperiod_start(String period_start) {
        this.period_start = period_start;
    }

    public String getperiod_end() {
        return period_end;
    }

    public void setperiod_end(String period_end) {
        this.period_end = period_end;
    }

    public String getagencyName() {
        return agencyName;
    }

    public void setagencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getaddress1() {
        return address1;
    }

    public void setaddress1(String address1) {
        this.address1 = address1;
    }

    public String getaddress2() {
        return address2;
    }

    public void setaddress2(String address2) {
        this.address2 = address2;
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

    public String getfax() {
        return fax;
    }

    public void setfax(String fax) {
        this.fax = fax;
    }

}
