/*
 * Checked exception with an optional message and no fields of its own.
 */
package com.welrerix.agencycore.custom.exception;

public class ErrorException extends Exception {
    public ErrorException() {
    }

    public ErrorException(String message) {
        super(message);
    }
}
