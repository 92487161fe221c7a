/*
 * Holds one ICD-10 code record parsed from a JSON object, and the adapters in this package read
 * its fields directly. The constructor fills every field, substituting "--" for a null or missing
 * string and false for a null or missing Billable flag.
 */
package com.welrerix.agencycore.icd10;

import com.welrerix.agencycore.utilities.Logging;

import org.json.JSONException;
import org.json.JSONObject;

public  class CodeData {
    /**
     * A boxed Boolean: it stays null when the constructor receives a null object, so unboxing it
     * then would throw.
     */
    Boolean     billable;
    String      id;
    String      formatCode;
    String shortDescription;
    String longDescription;
    String code;
    String level1;

    public Boolean getBillable() {
        return billable;
    }

    public void setBillable(Boolean billable) {
        this.billable = billable;
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public CodeData(JSONObject jsonObject){
        // A null argument leaves every field null rather than "--".
        if (jsonObject != null){
            try{
                // Fields are set in this order, so when one key fails to read, the JSONException
                // is logged, the fields set before it keep their values and the later ones stay
                // null; for example a Billable value that cannot be read as a boolean keeps Id but
                // leaves FormatCode and everything after it null.
                setId(jsonObject.isNull("Id") ? "--" : jsonObject.getString("Id"));
                setBillable(jsonObject.isNull("Billable") ? false : jsonObject.getBoolean("Billable"));
                setFormatCode(jsonObject.isNull("FormatCode") ? "--" : jsonObject.getString("FormatCode"));
                setShortDescription(jsonObject.isNull("ShortDescription") ? "--" : jsonObject.getString("ShortDescription"));
                setCode(jsonObject.isNull("Code") ? "--" : jsonObject.getString("Code"));
                setLevel1(jsonObject.isNull("Level1") ? "--" : jsonObject.getString("Level1"));
                setLongDescription(jsonObject.isNull("LongDescription") ? "--" : jsonObject.getString("LongDescription"));



            }catch (JSONException ex) {
                Logging.printStackTrace(ex);
            }

        }
    }

}
