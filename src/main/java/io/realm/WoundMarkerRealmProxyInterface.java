// Stand-in for the accessor interface Realm's annotation processor generates for WoundMarker (absent from the sources).
package io.realm;

/**
 * Declares accessor pairs for the persisted WoundMarker fields, with realmGet$ to read and
 * realmSet$ to write each one.
 */
public interface WoundMarkerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * woundNumber, location, anatomicSide and markerColor are boxed Integers and may be null.
     */
    public Integer realmGet$woundNumber();
    public void realmSet$woundNumber(Integer value);
    public String realmGet$woundTypeFull();
    public void realmSet$woundTypeFull(String value);
    public Integer realmGet$location();
    public void realmSet$location(Integer value);
    public Integer realmGet$anatomicSide();
    public void realmSet$anatomicSide(Integer value);
    public Integer realmGet$markerColor();
    public void realmSet$markerColor(Integer value);
    /**
     * The coordinates are primitive floats, so they can never be null.
     */
    public float realmGet$xCoordinate();
    public void realmSet$xCoordinate(float value);
    public float realmGet$yCoordinate();
    public void realmSet$yCoordinate(float value);
}
