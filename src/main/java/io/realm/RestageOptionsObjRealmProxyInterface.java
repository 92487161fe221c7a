/*
 * Accessor pairs for a name, a description and a boxed Integer value that may hold null.
 */
package io.realm;

public interface RestageOptionsObjRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
