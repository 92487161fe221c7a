// Stand-in for io.realm.Sort (Realm Java 3.5): sort direction for findAllSorted and sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
