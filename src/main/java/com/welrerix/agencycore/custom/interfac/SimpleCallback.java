/*
 * Callback with no arguments and no result, invoked through onCallback.
 */
package com.welrerix.agencycore.custom.interfac;

public interface SimpleCallback {
    void onCallback();
}
