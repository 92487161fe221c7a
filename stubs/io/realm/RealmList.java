// Stand-in for io.realm.RealmList (Realm Java 3.5): a list of model objects. A list held by a stored object
// is managed: objects added to it are stored too, as Realm does.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Elements are bounded by RealmObject here, whereas Realm's RealmList accepts any RealmModel.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E e : objects) {
            add(e);
        }
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, adopt(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, adopt(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWrite();
        }
        modCount++;
        return items.remove(location);
    }

    /**
     * Returns nothing here, while Realm's deleteAllFromRealm returns whether anything was deleted.
     */
    public void deleteAllFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode");
        }
        store.checkWrite();
        for (E e : new ArrayList<>(items)) {
            if (!e.removed) {
                store.remove(e);
            }
        }
        items.clear();
        modCount++;
    }

    private E adopt(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (store == null) {
            return object;
        }
        store.checkWrite();
        return store.copyIn(object, true, new IdentityHashMap<>());
    }
}
