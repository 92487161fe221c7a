/*
 * Signals that there is no network connection; the code search screen shows this fixed message to
 * the user.
 */
package com.dalmefen.icd10library.models.error;

public class OfflineException extends Exception {
    public OfflineException() {
        super("No internet connection");
    }
}
