/*
 * Checked exception with an optional message and no fields of its own.
 */
package com.welrerix.agencycore.custom.exception;

public class UnknownException extends Exception {
    public UnknownException() {
    }

    public UnknownException(String message) {
        super(message);
    }
}
