// Stand-in for the accessor interface Realm's annotation processor generates for WoundInfo (absent from the sources).
package io.realm;

/**
 * Declares getter and setter pairs, one pair per persisted WoundInfo field, named realmGet$ or
 * realmSet$ plus the field name. An implementing class must keep each pair reading and writing the
 * same value.
 */
public interface WoundInfoRealmProxyInterface {
    public String realmGet$woundNoteId();
    public void realmSet$woundNoteId(String value);
    /**
     * The numbers and the flag here are boxed Integer and Boolean, so each may be null, and
     * callers must check before unboxing.
     */
    public Integer realmGet$woundNumber();
    public void realmSet$woundNumber(Integer value);
    public Integer realmGet$locationId();
    public void realmSet$locationId(Integer value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$woundType();
    public void realmSet$woundType(String value);
    public Integer realmGet$woundTypeId();
    public void realmSet$woundTypeId(Integer value);
    public Integer realmGet$woundSubtypeId();
    public void realmSet$woundSubtypeId(Integer value);
    public Boolean realmGet$isValid();
    public void realmSet$isValid(Boolean value);
    public String realmGet$clinicianName();
    public void realmSet$clinicianName(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$careNotPerformedReason();
    public void realmSet$careNotPerformedReason(Integer value);
    public String realmGet$woundDescription();
    public void realmSet$woundDescription(String value);
}
