/*
 * Base of the API request exceptions, whose instances carry no captured stack trace.
 */
package com.welrerix.agencycore.service.api.exception;

import com.welrerix.agencycore.custom.exception.HttpException;

public class ApiRequestException extends HttpException {
    public ApiRequestException() {
    }

    public ApiRequestException(final String message) {
        super(message);
    }

    /**
     * Returning this without filling anything skips the stack walk, so instances are cheap to
     * create but getStackTrace yields an empty array; every subclass inherits this.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
