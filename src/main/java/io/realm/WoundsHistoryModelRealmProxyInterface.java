/*
 * Accessor contract for a wound history record. Every getter has a setter of the same type. Most
 * fields are text, including the dates, the age in days, the square area and woundTypeId. The
 * depth, length and width measurements are doubles, isActive and isReactivateable are booleans,
 * and woundNumber is a primitive int.
 */
package io.realm;

public interface WoundsHistoryModelRealmProxyInterface {
    String realmGet$additionalLocations();

    String realmGet$changeInTissueInjuryLevel();

    /**
     * The three dimension fields, depth, length and width, use primitive double, so they cannot be
     * null.
     */
    double realmGet$depth();

    String realmGet$episodeId();

    boolean realmGet$isActive();

    boolean realmGet$isReactivateable();

    String realmGet$lastVisitDate();

    String realmGet$latestWoundNoteId();

    double realmGet$length();

    String realmGet$location();

    String realmGet$measurement();

    String realmGet$onsetDate();

    String realmGet$presentOnAdmission();

    String realmGet$squareArea();

    String realmGet$symptomsOfInfection();

    double realmGet$width();

    String realmGet$woundAgeInDays();

    String realmGet$woundDescription();

    String realmGet$woundId();

    String realmGet$woundMeasurementStatus();

    int realmGet$woundNumber();

    String realmGet$woundPictureUrl();

    String realmGet$woundScore();

    String realmGet$woundStatus();

    String realmGet$woundSubType();

    /**
     * A boxed Integer, unlike woundNumber's primitive int, so this value can be null, while
     * woundTypeId is held as a String.
     */
    Integer realmGet$woundSubTypeId();

    String realmGet$woundType();

    String realmGet$woundTypeId();

    void realmSet$additionalLocations(String value);

    void realmSet$changeInTissueInjuryLevel(String value);

    void realmSet$depth(double value);

    void realmSet$episodeId(String value);

    void realmSet$isActive(boolean value);

    void realmSet$isReactivateable(boolean value);

    void realmSet$lastVisitDate(String value);

    void realmSet$latestWoundNoteId(String value);

    void realmSet$length(double value);

    void realmSet$location(String value);

    void realmSet$measurement(String value);

    void realmSet$onsetDate(String value);

    void realmSet$presentOnAdmission(String value);

    void realmSet$squareArea(String value);

    void realmSet$symptomsOfInfection(String value);

    void realmSet$width(double value);

    void realmSet$woundAgeInDays(String value);

    void realmSet$woundDescription(String value);

    void realmSet$woundId(String value);

    void realmSet$woundMeasurementStatus(String value);

    void realmSet$woundNumber(int value);

    void realmSet$woundPictureUrl(String value);

    void realmSet$woundScore(String value);

    void realmSet$woundStatus(String value);

    void realmSet$woundSubType(String value);

    /**
     * Takes the boxed Integer to match the getter, so null can be passed here.
     */
    void realmSet$woundSubTypeId(Integer value);

    void realmSet$woundType(String value);

    void realmSet$woundTypeId(String value);
}
