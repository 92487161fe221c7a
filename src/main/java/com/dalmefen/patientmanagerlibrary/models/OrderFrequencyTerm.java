/*
 * Represents an order frequency term: an id, six frequency strings keyed Nursing, PT, OT, ST, HHA
 * and MSW, an effective date and two flags. Gson maps JSON keys onto the fields, and Realm can
 * persist the object. The frequencies and the date stay as strings with no parsing, and only the
 * two flags are typed values.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class OrderFrequencyTerm extends RealmObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("FrequencyNursing")
    private String frequencyNursing;
    @SerializedName("FrequencyPT")
    private String frequencyPT;
    @SerializedName("FrequencyOT")
    private String frequencyOT;
    @SerializedName("FrequencyST")
    private String frequencyST;
    @SerializedName("FrequencyHHA")
    private String frequencyHHA;
    @SerializedName("FrequencyMSW")
    private String frequencyMSW;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    /**
     * These two are primitive booleans, so when a payload lacks IsInterimOrder or
     * OrderFrequencyExists the field keeps its default false rather than null, and a missing key
     * looks the same as an explicit false.
     */
    @SerializedName("IsInterimOrder")
    private boolean isInterimOrder;
    @SerializedName("OrderFrequencyExists")
    private boolean orderFrequencyExists;

    /**
     * Public no-argument constructor that Realm, and also Gson, use to create instances before
     * filling the fields; keep it when editing the full constructor.
     */
    public OrderFrequencyTerm() {
    }

    /**
     * Copies all ten values straight into the fields in parameter order; eight adjacent string
     * parameters mean that swapping two of them still compiles.
     */
    public OrderFrequencyTerm(String id, String frequencyNursing, String frequencyPT,
                              String frequencyOT, String frequencyST, String frequencyHHA, String frequencyMSW,
                              String effectiveDate, boolean isInterimOrder, boolean orderFrequencyExists) {
        this.id = id;
        this.frequencyNursing = frequencyNursing;
        this.frequencyPT = frequencyPT;
        this.frequencyOT = frequencyOT;
        this.frequencyST = frequencyST;
        this.frequencyHHA = frequencyHHA;
        this.frequencyMSW = frequencyMSW;
        this.effectiveDate = effectiveDate;
        this.isInterimOrder = isInterimOrder;
        this.orderFrequencyExists = orderFrequencyExists;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrequencyNursing() {
        return frequencyNursing;
    }

    public void setFrequencyNursing(String frequencyNursing) {
        this.frequencyNursing = frequencyNursing;
    }

    public String getFrequencyPT() {
        return frequencyPT;
    }

    public void setFrequencyPT(String frequencyPT) {
        this.frequencyPT = frequencyPT;
    }

    public String getFrequencyOT() {
        return frequencyOT;
    }

    public void setFrequencyOT(String frequencyOT) {
        this.frequencyOT = frequencyOT;
    }

    public String getFrequencyST() {
        return frequencyST;
    }

    public void setFrequencyST(String frequencyST) {
        this.frequencyST = frequencyST;
    }

    public String getFrequencyHHA() {
        return frequencyHHA;
    }

    public void setFrequencyHHA(String frequencyHHA) {
        this.frequencyHHA = frequencyHHA;
    }

    public String getFrequencyMSW() {
        return frequencyMSW;
    }

    public void setFrequencyMSW(String frequencyMSW) {
        this.frequencyMSW = frequencyMSW;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * The accessors drop the "is" from the setter name and use no "get" prefix; Gson reads and
     * writes the field directly, so renaming these methods does not change the JSON key.
     */
    public boolean isInterimOrder() {
        return isInterimOrder;
    }

    public void setInterimOrder(boolean isInterimOrder) {
        this.isInterimOrder = isInterimOrder;
    }

    public boolean isOrderFrequencyExists() {
        return orderFrequencyExists;
    }

    public void setOrderFrequencyExists(boolean orderFrequencyExists) {
        this.orderFrequencyExists = orderFrequencyExists;
    }
}
