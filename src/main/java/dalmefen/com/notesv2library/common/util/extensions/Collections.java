/*
 * Null-tolerant collection helpers: emptiness checks that treat null as empty, and an intersection
 * of two collections.
 */
package dalmefen.com.notesv2library.common.util.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Collections {
    private Collections() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** The items of first that second also holds, in first's order; empty when either is null. */
    public static <T> List<T> intersection(Collection<T> first, Collection<T> second) {
        List<T> common = new ArrayList<>();
        if (first == null || second == null) return common;
        // Duplicates in first are kept: first [a, b, a] with second [a] gives [a, a]. Each item
        // calls second.contains, so a List as second is scanned once per item.
        for (T item : first) {
            if (second.contains(item)) common.add(item);
        }
        return common;
    }
}
