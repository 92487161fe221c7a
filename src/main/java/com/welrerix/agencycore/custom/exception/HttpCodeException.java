package com.welrerix.agencycore.custom.exception;

/** A request answered with an HTTP error code, and the server's message when it sent one. */
public class HttpCodeException extends Exception {
    private final int mCode;

    public HttpCodeException(int code) {
        mCode = code;
    }

    public HttpCodeException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
