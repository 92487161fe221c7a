// Stand-in for io.realm.FieldAttribute (Realm Java 3.5): attributes a migration gives a new field.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY
}
