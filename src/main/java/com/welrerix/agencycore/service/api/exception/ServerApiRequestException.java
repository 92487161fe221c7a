/*
 * Marks an API request failure classed as server-side; it can be created with or without a
 * message.
 */
package com.welrerix.agencycore.service.api.exception;

public class ServerApiRequestException extends ApiRequestException {
    public ServerApiRequestException() {
    }

    public ServerApiRequestException(final String message) {
        super(message);
    }
}
