/*
 * Declares realmGet$/realmSet$ pairs for five Physician fields: the strings value, text and group,
 * plus the disabled and selected flags.
 */
package io.realm;

public interface PhysicianRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public boolean realmGet$disabled();
    public void realmSet$disabled(boolean value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
