/*
 * Accessor contract through which both string fields of a validation error are read and written.
 */
package io.realm;

public interface WoundValidationErrorRealmProxyInterface {
    String realmGet$fieldName();

    String realmGet$validationMessage();

    void realmSet$fieldName(String value);

    void realmSet$validationMessage(String value);
}
