/*
 * Client-side API request failure carrying a message, typed for a bad request response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ClientApiRequestException;

public class BadRequestException extends ClientApiRequestException {

    public BadRequestException(String message) {
        super(message);
    }
}
