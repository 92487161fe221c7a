/*
 * Signals that work has finished, without passing any value back.
 */
package com.dalmefen.patientmanagerlibrary.callbacks;

public interface SimpleCallback {
    void onCallback();
}
