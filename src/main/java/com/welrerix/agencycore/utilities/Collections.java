/*
 * A null-tolerant emptiness check in which a null collection counts as empty.
 */
package com.welrerix.agencycore.utilities;

import java.util.Collection;

public class Collections {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
