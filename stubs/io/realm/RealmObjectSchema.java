// Stand-in for io.realm.RealmObjectSchema (Realm Java 3.5): one class of a migration's schema, with the
// field calls RealmMigrations makes.
package io.realm;

import java.util.HashSet;
import java.util.Set;

public class RealmObjectSchema {
    final String name;
    final Set<String> fields = new HashSet<>();

    RealmObjectSchema(String name) {
        this.name = name;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    /**
     * Type and attributes are ignored here, and only the name is recorded, unlike Realm, which
     * creates a column of that type with those attributes.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmObject.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmList.class);
    }
}
