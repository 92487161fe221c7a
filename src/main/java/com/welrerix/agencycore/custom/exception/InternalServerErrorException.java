/*
 * Server-side API request failure carrying a message, typed for an internal server error response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ServerApiRequestException;

public class InternalServerErrorException extends ServerApiRequestException {
    public InternalServerErrorException(String message) {
        super(message);
    }
}
