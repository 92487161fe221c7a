// Stand-in for io.realm.RealmSchema (Realm Java 3.5): the class list a migration reads and extends. Classes
// are seeded from the configuration's modules and the stored data; additions are recorded by name only,
// since this in-memory store keeps whole Java objects.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Iterable<Class<?>> modelClasses) {
        for (Class<?> c : modelClasses) {
            RealmObjectSchema s = new RealmObjectSchema(c.getSimpleName());
            s.fields.addAll(RealmStore.meta(c).byName.keySet());
            classes.put(s.name, s);
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }
}
