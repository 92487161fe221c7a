// Stand-in for io.realm.RealmObject (Realm Java 3.5): base of the models. A managed object here is the
// stored Java instance itself (see RealmStore), so its plain setters change the stored data.
package io.realm;

import rx.Observable;

public abstract class RealmObject {
    transient RealmStore store;
    transient boolean removed;

    /**
     * Still true after the Realm closes, unlike Realm.
     */
    public final boolean isValid() {
        return !removed;
    }

    public final boolean isLoaded() {
        // Always true here, while Realm gives false while an async query's object is still
        // loading.
        return true;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkWrite();
        store.remove(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        return (Observable<E>) store().observe(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        store().watch(this, listener, () -> listener.onChange((E) this));
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        store().unwatch(this, listener);
    }

    private RealmStore store() {
        if (store == null) {
            throw new IllegalArgumentException("This method is only available on managed objects.");
        }
        return store;
    }
}
