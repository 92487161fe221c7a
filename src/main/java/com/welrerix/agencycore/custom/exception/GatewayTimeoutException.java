/*
 * Server-side API request failure carrying a message, typed for a gateway timeout response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ServerApiRequestException;

public class GatewayTimeoutException extends ServerApiRequestException {

    public GatewayTimeoutException(String message) {
        super(message);
    }
}
