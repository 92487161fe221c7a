/*
 * Accessor pairs linking a String woundId to an ordered list of Score objects.
 */
package io.realm;

import com.dalmefen.woundcare.models.data.Score;

public interface ScoreChartRealmProxyInterface {
    public String realmGet$woundId();
    public void realmSet$woundId(String value);
    public RealmList<Score> realmGet$scores();
    public void realmSet$scores(RealmList<Score> value);
}
