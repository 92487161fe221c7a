// Stand-in for io.realm.Realm (Realm Java 3.5, whose native store needs Android): an in-memory object
// store. Each configuration path keeps its own data (RealmStore) while its file exists; as in Realm, an
// instance is cached per thread and path and counts its opens.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.realm.exceptions.RealmException;

public class Realm implements Closeable {
    static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Object DEFAULT_MODULE = new Object();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    private int references;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        Realm.context = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> local = INSTANCES.get();
        Realm realm = local.get(configuration.path);
        // A cached instance is returned even when this configuration differs from the one it was
        // first opened with, whereas Realm throws IllegalArgumentException when two different
        // configurations open one file.
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            local.put(configuration.path, realm);
        }
        realm.references++;
        realm.store.opened(1);
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (RealmStore.openCount(configuration.path) > 0) {
            throw new IllegalStateException("It's not allowed to delete the file of an open Realm: " + configuration.path);
        }
        // Only the file itself is deleted here, while Realm also removes its lock file and
        // management folder.
        return new java.io.File(configuration.path).delete();
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return RealmStore.openCount(configuration.path);
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = INSTANCES.get().get(configuration.path);
        return realm == null ? 0 : realm.references;
    }

    @Override
    public void close() {
        // There is no thread check here, unlike Realm, which throws when an instance is closed
        // from a thread other than the one that opened it.
        if (references <= 0) {
            return;
        }
        if (references == 1 && inTransaction) {
            cancelTransaction();
        }
        references--;
        store.opened(-1);
        if (references == 0) {
            INSTANCES.get().remove(configuration.path, this);
            store.unwatchThread();
        }
    }

    public boolean isClosed() {
        return references <= 0;
    }

    public String getPath() {
        return configuration.path;
    }

    /**
     * Only the closed state is checked here; Realm also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.lock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        try {
            store.commit();
        } finally {
            inTransaction = false;
            store.lock.unlock();
        }
        store.notifyWatches();
    }

    /** Ends the transaction. Unlike Realm, changes already made are kept (there is no rollback). */
    public void cancelTransaction() {
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                // Since cancelling commits here, writes made before the failure stay stored, where
                // Realm would discard them.
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs at once on the calling thread, inside the open transaction if there is one. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // A null transaction fails inside this try and so reaches onError when one is given,
        // whereas Realm throws IllegalArgumentException for it at once.
        try {
            if (inTransaction) {
                transaction.execute(this);
            } else {
                executeTransaction(transaction);
            }
        } catch (Throwable e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (RealmStore.meta(clazz).primaryKey != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return create(clazz, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        if (RealmStore.meta(clazz).primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        return create(clazz, primaryKeyValue);
    }

    private <E extends RealmObject> E create(Class<E> clazz, Object primaryKeyValue) {
        writable();
        E object = RealmStore.newInstance(clazz);
        RealmStore.Meta meta = RealmStore.meta(clazz);
        if (meta.primaryKey != null) {
            Object key = RealmStore.coerce(meta.primaryKey.getType(), primaryKeyValue);
            if (store.find(clazz, key) != null) {
                throw new RealmException("Primary key value already exists: " + key);
            }
            RealmStore.set(meta.primaryKey, object, key);
        }
        return store.insertNew(object);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    private <E extends RealmObject> E copy(E object, boolean update, Map<Object, Object> done) {
        writable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (update && RealmStore.meta(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, update, done);
    }

    private <E extends RealmObject> List<E> copyAll(Iterable<E> objects, boolean update) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            out.add(copy(object, update, done));
        }
        return out;
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (realmObject.store == null || realmObject.removed) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        for (E object : realmObjects) {
            out.add(copyFromRealm(object));
        }
        return out;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        writable();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        writable();
        store.deleteAll();
    }

    private void writable() {
        checkOpen();
        store.checkWrite();
    }
}
