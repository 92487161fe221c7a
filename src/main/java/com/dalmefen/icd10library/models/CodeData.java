/*
 * Holds one code record filled by Gson, which maps each JSON property named in @SerializedName
 * onto its private field. Renaming a field is therefore harmless, but changing an annotation
 * string breaks parsing. As a list row it shows the formatted code as the key and the short
 * description as the value.
 */
package com.dalmefen.icd10library.models;

import com.google.gson.annotations.SerializedName;

/**
 * One ICD-10 code as the back end returns it.
 */
public class CodeData implements Icd10CategoryItem {
    @SerializedName("Id")
    private String id;
    @SerializedName("Code")
    private String code;
    @SerializedName("FormatCode")
    private String formatCode;
    @SerializedName("ShortDescription")
    private String shortDescription;
    @SerializedName("LongDescription")
    private String longDescription;
    @SerializedName("Level1")
    private String level1;
    /**
     * A response without a Billable property leaves this false, so the rest of the library treats
     * that code as non-billable.
     */
    @SerializedName("Billable")
    private boolean billable;
    @SerializedName("ClinicalGrouping")
    private int clinicalGrouping;

    public String getFormatCode() {
        return formatCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLevel1() {
        return level1;
    }

    public boolean isBillable() {
        return billable;
    }

    public int getClinicalGrouping() {
        return clinicalGrouping;
    }

    @Override
    public String getKey() {
        return formatCode;
    }

    @Override
    public String getValue() {
        return shortDescription;
    }
}
