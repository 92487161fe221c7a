// Stand-in for io.realm.RealmResults (Realm Java 3.5): the objects a query matched. Like Realm's, it is
// live: after each commit it runs its query again on next use. Iterators walk a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> data;
    private long version;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    List<E> data() {
        RealmStore store = query.realm.store;
        if (data == null || (version != store.changes && !store.lock.isHeldByCurrentThread())) {
            version = store.changes;
            data = query.run();
        }
        return data;
    }

    @Override
    public E get(int location) {
        return data().get(location);
    }

    @Override
    public int size() {
        return data().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(data()).iterator();
    }

    public E first() {
        List<E> d = data();
        if (d.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return d.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.findAllSorted(fieldName, sortOrder);
    }

    public boolean deleteAllFromRealm() {
        query.realm.store.checkWrite();
        List<E> d = data();
        for (E e : d) {
            if (!e.removed) {
                query.realm.store.remove(e);
            }
        }
        data = new ArrayList<>();
        return !d.isEmpty();
    }

    /**
     * Always true here, since every query in this stub runs at once. Realm gives false for async
     * results until they load.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    public Observable<RealmResults<E>> asObservable() {
        return query.realm.store.observe(this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // Calls the listener right away through watch, unlike Realm, whose addChangeListener waits
        // for the first change before calling it.
        query.realm.store.watch(this, listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.store.unwatch(this, listener);
    }
}
