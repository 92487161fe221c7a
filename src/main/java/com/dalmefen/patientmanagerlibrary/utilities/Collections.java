/*
 * Treats a null collection the same as an empty one.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import java.util.Collection;

public final class Collections {
    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
