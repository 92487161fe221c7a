/*
 * Receives the outcome of a permission request: granted, denied, or denied with no further
 * prompting.
 */
package com.welrerix.agencycore.permissions;

public interface PermissionCallback {
    void permissionGranted();
    void permissionForeverRevoked();
    void permissionRevoked();
}
