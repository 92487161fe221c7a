/*
 * Marks an API request that timed out; it can only be created with a message and, like its parent,
 * records no stack trace.
 */
package com.welrerix.agencycore.service.api.exception;

public class ApiRequestTimeOutException extends ApiRequestException {
    public ApiRequestTimeOutException(final String message) {
        super(message);
    }
}
