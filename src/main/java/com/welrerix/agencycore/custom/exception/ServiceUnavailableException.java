/*
 * Server-side API request failure carrying a message, typed for a service unavailable response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ServerApiRequestException;

public class ServiceUnavailableException extends ServerApiRequestException {


    public ServiceUnavailableException(String message) {
        super(message);
    }
}
