/*
 * Holds one date string that Gson fills from the JSON key EVV, and returns it passed through
 * Utilities.formatDateView.
 */
package com.welrerix.agencycore.custom.model;

import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.annotations.SerializedName;

public class AgencyFeatureFrozenDates {
    @SerializedName("EVV")
    private String mEvv;

    public void setEVV(String EVV) {
        mEvv = EVV;
    }

    /**
     * Only the getter formats the date; toString prints the stored value unchanged.
     */
    public String getEVV() {
        String newDate = mEvv;
        return Utilities.formatDateView(newDate);
    }

    @Override
    public String toString() {
        return "AgencyFeatureFrozenDates{" +
                "EVV = '" + mEvv + '\'' +
                "}";
    }
}
