/*
 * Keeps the list of Score points for one wound, with the wound id as Realm primary key, so there
 * is at most one chart for each wound id.
 */
package com.dalmefen.woundcare.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("PropertyName")
public class ScoreChart extends RealmObject {

    /**
     * Holds the name of the woundId field.
     */
    public static final String WOUND_ID = "woundId";

    @PrimaryKey
    private String woundId;

    private RealmList<Score> scores;

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public RealmList<Score> getScores() {
        return scores;
    }

    public void setScores(RealmList<Score> scores) {
        this.scores = scores;
    }

}
