/*
 * Client-side API request failure carrying a message, typed for a page not found response.
 */
package com.welrerix.agencycore.custom.exception;

import com.welrerix.agencycore.service.api.exception.ClientApiRequestException;

public class PageNotFoundException extends ClientApiRequestException{

    public PageNotFoundException(String message) {
        super(message);
    }
}
