/*
 * Realm accessor pair for a String key and a primitive, never-null int value.
 */
package io.realm;

public interface ProblemStatementRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
}
