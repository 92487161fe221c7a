/*
 * Server-side API request failure carrying a message, typed for a bad gateway response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ServerApiRequestException;

public class BadGatewayException extends ServerApiRequestException {
    public BadGatewayException(String message) {
        super(message);
    }
}
