/*
 * Marks an API request attempted while offline; it can only be created with a message.
 */
package com.welrerix.agencycore.service.api.exception;

public class OfflineApiRequestException extends ApiRequestException {
    public OfflineApiRequestException(final String message) {
        super(message);
    }
}
