/*
 * Signals that there is no network connection, always with this fixed message.
 */
package com.dalmefen.patientmanagerlibrary.exceptions;

public class OfflineException extends Exception {
    public OfflineException() {
        super("No internet connection");
    }
}
