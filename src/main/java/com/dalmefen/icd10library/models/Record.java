/*
 * Pairs a code range with its description, filled from the "CodeRange" and "CodeDescription" JSON
 * keys, and exposes them as a category item's key and value while ordering records by range.
 */
package com.dalmefen.icd10library.models;

import com.google.gson.annotations.SerializedName;

public class Record implements Icd10CategoryItem, Comparable<Record> {

    @SerializedName("CodeRange")
    private String codeRange;
    @SerializedName("CodeDescription")
    private String codeDescription;

    public Record(String codeRange, String codeDescription) {
        this.codeRange = codeRange;
        this.codeDescription = codeDescription;
    }

    public String getCodeRange() {
        return codeRange;
    }

    public void setCodeRange(String codeRange) {
        this.codeRange = codeRange;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public void setValues(String codeRange, String codeDescription) {
        this.codeRange = codeRange;
        this.codeDescription = codeDescription;
    }

    @Override
    public String getKey() {
        return getCodeRange();
    }

    @Override
    public String getValue() {
        return getCodeDescription();
    }

    @Override
    public int compareTo(Record record) {
        return codeRange.toLowerCase().compareTo(record.getCodeRange().toLowerCase());
    }

}
