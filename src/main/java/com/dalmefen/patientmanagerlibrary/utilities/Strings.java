/*
 * Treats null like empty; whitespace-only text is not empty.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

public final class Strings {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
