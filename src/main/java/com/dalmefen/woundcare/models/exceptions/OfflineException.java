/*
 * A checked exception with an optional message; catching it also catches OfflineHandledException.
 */
package com.dalmefen.woundcare.models.exceptions;

public class OfflineException extends Exception {
    public OfflineException() { super(); }

    public OfflineException(String message) { super(message); }
}
