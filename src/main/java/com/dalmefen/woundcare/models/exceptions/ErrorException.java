/*
 * A checked exception with an optional message and no extra state.
 */
package com.dalmefen.woundcare.models.exceptions;

public class ErrorException extends Exception {
    public ErrorException() { super(); }

    public ErrorException(String message) { super(message); }
}
