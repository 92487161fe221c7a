/*
 * Holds an episode's id and its start and end dates as display strings, built empty or from a JSON
 * object. The JSON constructor stores Id as received and passes StartDate and EndDate through
 * Utilities.formatDateView, substituting an empty string for an absent or JSON-null key before
 * formatting.
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class EpisodeData {
    String id;
    String startDateString;
    String endDateString;
    SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public EpisodeData() {

    }

    /**
     * A null episodes leaves all three strings null; any exception is logged and fields not yet
     * set stay null.
     */
    public EpisodeData(JSONObject episodes) {
        if (episodes != null) {
            try {
                setId(episodes.isNull("Id") ? "" : episodes.getString("Id"));
                setStartDateString(Utilities.formatDateView(episodes.isNull("StartDate") ? "" : episodes.getString("StartDate")));
                setEndDateString(Utilities.formatDateView(episodes.isNull("EndDate") ? "" : episodes.getString("EndDate")));
            } catch (Exception e) {
                Logging.printStackTrace(e);
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public void setStartDateString(String startDateString) {
        this.startDateString = startDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDatestring) {
        this.endDateString = endDatestring;
    }

}
