// Stand-in for the accessor interface Realm's annotation processor generates for WoundLocation (absent from the sources).
package io.realm;

/**
 * Declares one accessor pair per persisted WoundLocation field; all are primitives or Strings, so
 * only the String fields can be null.
 */
public interface WoundLocationRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$side();
    public void realmSet$side(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public String realmGet$subGroup();
    public void realmSet$subGroup(String value);
    /**
     * x and y are doubles, while WoundMarker keeps its coordinates as floats.
     */
    public double realmGet$x();
    public void realmSet$x(double value);
    public double realmGet$y();
    public void realmSet$y(double value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
}
