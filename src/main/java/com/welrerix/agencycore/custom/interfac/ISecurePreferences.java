package com.welrerix.agencycore.custom.interfac;

/**
 * Facilitates a way to store sensitive data on a device.
 */

public interface ISecurePreferences {

    /**
     * Values are keyed by username, so each user keeps a separate password and PIN.
     */
    void storeUserPassword(String username, String password);

    String getUserPassword(String username);

    void storeUserPin(String username, String pin);

    String getUserPin(String username);

}
