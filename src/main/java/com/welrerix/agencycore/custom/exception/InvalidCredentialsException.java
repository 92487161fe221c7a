/*
 * Checked exception with an optional message and no fields of its own.
 */
package com.welrerix.agencycore.custom.exception;

public class InvalidCredentialsException extends Exception {
    public InvalidCredentialsException() {
    }

    public InvalidCredentialsException(String message) {
        super(message);
    }
}
