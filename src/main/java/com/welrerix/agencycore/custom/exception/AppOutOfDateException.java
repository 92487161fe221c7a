package com.welrerix.agencycore.custom.exception;

/**
 * Signals that the service considers this application version out of date.
 */
public class AppOutOfDateException extends RuntimeException {
}
