/*
 * Checked exception with an optional message and no fields of its own.
 */
package com.welrerix.agencycore.custom.exception;

public class OfflineException extends Exception {
    public OfflineException() {
    }

    public OfflineException(String message) {
        super(message);
    }
}
