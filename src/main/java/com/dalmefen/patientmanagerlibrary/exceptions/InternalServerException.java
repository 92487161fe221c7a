/*
 * An IOException with a fixed message, marking a failure on the server side.
 */
package com.dalmefen.patientmanagerlibrary.exceptions;

import java.io.IOException;

public class InternalServerException extends IOException {
    public InternalServerException() {
        super("Internal server error");
    }
}
