/*
 * Holds one order-frequency record that Gson fills from the JSON keys named by @SerializedName, or
 * that callers build directly with the full constructor. Each discipline's frequency is kept as a
 * plain string, and the effective date is also left unparsed. Unlike ActiveGoal and PocStatement,
 * no field carries @Expose, so a Gson instance that requires @Expose would leave every field at
 * its default.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import com.google.gson.annotations.SerializedName;

/**
 * Holds order frequency data for 6 disciplines
 *
 */

public class OrderFrequencyTerm {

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
     * A missing IsInterimOrder key deserializes as false.
     */
    @SerializedName("IsInterimOrder")
    private boolean isInterimOrder;

    /**
     * The field is named idOrderFrequencyExists but maps to the OrderFrequencyExists key and is
     * reached through isOrderFrequencyExists and setOrderFrequencyExists.
     */
    @SerializedName("OrderFrequencyExists")
    private boolean idOrderFrequencyExists;

    /**
     * Leaves every string null and both flags false; Gson can use it before assigning fields from
     * JSON.
     */
    public OrderFrequencyTerm() {
    }

    /**
     * Arguments are stored in declaration order, so swapping two adjacent String parameters at a
     * call site compiles but files a frequency under the wrong discipline.
     */
    public OrderFrequencyTerm(String id, String frequencyNursing, String frequencyPT, String frequencyOT, String frequencyST, String frequencyHHA, String frequencyMSW, String effectiveDate, boolean isInterimOrder, boolean idOrderFrequencyExists) {
        this.id = id;
        this.frequencyNursing = frequencyNursing;
        this.frequencyPT = frequencyPT;
        this.frequencyOT = frequencyOT;
        this.frequencyST = frequencyST;
        this.frequencyHHA = frequencyHHA;
        this.frequencyMSW = frequencyMSW;
        this.effectiveDate = effectiveDate;
        this.isInterimOrder = isInterimOrder;
        this.idOrderFrequencyExists = idOrderFrequencyExists;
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

    public boolean isInterimOrder() {
        return isInterimOrder;
    }

    public void setInterimOrder(boolean interimOrder) {
        isInterimOrder = interimOrder;
    }

    public boolean isOrderFrequencyExists() {
        return idOrderFrequencyExists;
    }

    public void setOrderFrequencyExists(boolean orderFrequencyExists) {
        idOrderFrequencyExists = orderFrequencyExists;
    }
}
