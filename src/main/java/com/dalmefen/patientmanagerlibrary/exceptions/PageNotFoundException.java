/*
 * An IOException with a fixed message, marking a page that was not found.
 */
package com.dalmefen.patientmanagerlibrary.exceptions;

import java.io.IOException;

public class PageNotFoundException extends IOException {
    public PageNotFoundException() {
        super("Page not found");
    }
}
