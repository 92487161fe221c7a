// Stand-in for io.realm.Case (Realm Java 3.5): case sensitivity of string query conditions.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
