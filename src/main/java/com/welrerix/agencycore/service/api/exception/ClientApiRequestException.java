/*
 * Marks an API request failure classed as client-side; it can be created with or without a message
 * and records no stack trace.
 */
package com.welrerix.agencycore.service.api.exception;

public class ClientApiRequestException extends ApiRequestException {
    public ClientApiRequestException() {
    }

    public ClientApiRequestException(final String message) {
        super(message);
    }
}
