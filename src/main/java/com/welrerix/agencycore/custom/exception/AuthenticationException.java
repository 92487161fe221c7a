package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ClientApiRequestException;

/**
 * When the server returns an unauthenticated error code.
 */
public class AuthenticationException extends ClientApiRequestException{

    public AuthenticationException() {}

    /**
     * Extends ClientApiRequestException, so handlers for client-side request failures also receive
     * it.
     */
    public AuthenticationException(String message) {
        super(message);
    }
}
