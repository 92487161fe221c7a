// Stand-in for io.realm.RealmChangeListener (Realm Java 3.5): called with the object or results after a change.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
