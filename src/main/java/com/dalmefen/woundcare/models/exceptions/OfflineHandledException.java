/*
 * Narrows OfflineException. Catch it before its parent, because the reverse order won't compile.
 */
package com.dalmefen.woundcare.models.exceptions;

public class OfflineHandledException extends OfflineException {
    public OfflineHandledException() { super(); }

    public OfflineHandledException(String message) { super(message); }
}
