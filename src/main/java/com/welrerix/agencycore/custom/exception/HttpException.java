package com.welrerix.agencycore.custom.exception;

import java.io.IOException;

/**
 * When the server responds with a scheme other than 2xx
 *
 */
public class HttpException extends IOException {
    /**
     * An IOException, so code handling I/O failures also receives non-2xx responses.
     */
    public HttpException() {}

    public HttpException(String message) {
        super(message);
    }
}
