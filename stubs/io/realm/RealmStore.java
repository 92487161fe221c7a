// Stand-in for the storage engine under io.realm.Realm (Realm Java 3.5): per Realm file, the stored model
// objects by class, the primary-key index, and change watchers. A stored object is a Java instance that the
// store owns; copyToRealm stores a deep copy, copyFromRealm hands out one. Fields are read by reflection.
package io.realm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import rx.Observable;
import rx.subscriptions.Subscriptions;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    volatile long changes;
    private final byte[] key;
    private long schemaVersion;
    private int open;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final ThreadLocal<int[]> notifying = ThreadLocal.withInitial(() -> new int[2]);

    private RealmStore(RealmConfiguration c) {
        key = c.key;
        schemaVersion = c.schemaVersion;
    }

    static final class Meta {
        final Map<String, Field> byName = new LinkedHashMap<>();
        final List<Field> links = new ArrayList<>();
        Field primaryKey;
    }

    private static final class Watch {
        final Thread thread = Thread.currentThread();
        final Object target;
        final Object listener;
        final Runnable emit;
        int print;

        Watch(Object target, Object listener, Runnable emit) {
            this.target = target;
            this.listener = listener;
            this.emit = emit;
        }
    }

    static synchronized RealmStore open(RealmConfiguration c) {
        RealmStore s = STORES.get(c.path);
        File file = new File(c.path);
        if (s != null && s.open == 0 && !file.exists()) {
            s.deleteAll();
            s = null;
        }
        // The file created here stays empty, and objects live only in this process's memory,
        // unlike Realm, which keeps them in the file across restarts.
        if (s == null) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                throw new RealmException("Could not create the Realm file " + c.path, e);
            }
            s = new RealmStore(c);
            STORES.put(c.path, s);
            return s;
        }
        // Only compares the key with the one used when the store was first opened. Nothing is
        // encrypted, unlike Realm, which encrypts the file with the key.
        if (!Arrays.equals(s.key, c.key)) {
            throw new RealmException("Realm file decryption failed: " + c.path);
        }
        if (c.schemaVersion < s.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + c.schemaVersion + " is less than last set version " + s.schemaVersion + ".");
        }
        // Only a higher version number leads to a migration here. Realm also throws
        // RealmMigrationNeededException when the model classes differ from the stored schema at
        // the same version.
        if (c.schemaVersion > s.schemaVersion) {
            if (c.deleteRealmIfMigrationNeeded) {
                s.deleteAll();
            } else if (c.migration != null) {
                Set<Class<?>> classes = new LinkedHashSet<>(s.tables.keySet());
                for (Object module : c.modules) {
                    RealmModule m = module.getClass().getAnnotation(RealmModule.class);
                    if (m != null) {
                        classes.addAll(Arrays.asList(m.classes()));
                    }
                }
                // The migration sees class and field names only, and its schema calls change no
                // stored object, unlike Realm, where they alter the stored tables.
                c.migration.migrate(new DynamicRealm(new RealmSchema(classes)), s.schemaVersion, c.schemaVersion);
            } else {
                throw new RealmMigrationNeededException("Realm on disk need to migrate from v" + s.schemaVersion + " to v" + c.schemaVersion + ": " + c.path);
            }
            s.schemaVersion = c.schemaVersion;
        }
        return s;
    }

    static synchronized int openCount(String path) {
        RealmStore s = STORES.get(path);
        return s == null ? 0 : s.open;
    }

    void opened(int delta) {
        synchronized (RealmStore.class) {
            open += delta;
        }
    }

    void checkWrite() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        for (RealmObject o : tables.getOrDefault(clazz, new ArrayList<>())) {
            if (!o.removed) {
                out.add(clazz.cast(o));
            }
        }
        return out;
    }

    synchronized RealmObject find(Class<?> clazz, Object primaryKey) {
        RealmObject o = keys.getOrDefault(clazz, new HashMap<>()).get(normal(primaryKey));
        return o == null || o.removed ? null : o;
    }

    private synchronized void insert(RealmObject o) {
        o.store = this;
        o.removed = false;
        tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
        Field pk = meta(o.getClass()).primaryKey;
        if (pk != null) {
            keys.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(normal(get(pk, o)), o);
        }
    }

    synchronized void remove(RealmObject o) {
        o.removed = true;
        Field pk = meta(o.getClass()).primaryKey;
        if (pk != null && keys.containsKey(o.getClass())) {
            keys.get(o.getClass()).remove(normal(get(pk, o)), o);
        }
    }

    synchronized void deleteClass(Class<?> clazz) {
        for (RealmObject o : tables.getOrDefault(clazz, new ArrayList<>())) {
            o.removed = true;
        }
        tables.remove(clazz);
        keys.remove(clazz);
    }

    synchronized void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            deleteClass(clazz);
        }
    }

    /** Stores a new object as it is (createObject): its link fields are stored too. */
    synchronized <E extends RealmObject> E insertNew(E o) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Field f : meta(o.getClass()).links) {
            set(f, o, value(f, get(f, o), null, true, done));
        }
        insert(o);
        return o;
    }

    /** Stores a deep copy of src, or with update and a matching primary key overwrites the stored one. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyIn(E src, boolean update, Map<Object, Object> done) {
        if (src.store == this && !src.removed) {
            return src;
        }
        if (done.containsKey(src)) {
            return (E) done.get(src);
        }
        Meta meta = meta(src.getClass());
        E dst = meta.primaryKey == null ? null : (E) find(src.getClass(), get(meta.primaryKey, src));
        if (dst != null && !update) {
            throw new RealmException("Primary key value already exists: " + get(meta.primaryKey, src) + " in " + src.getClass().getSimpleName());
        }
        boolean fresh = dst == null;
        if (fresh) {
            dst = (E) newInstance(src.getClass());
        }
        done.put(src, dst);
        for (Field f : meta.byName.values()) {
            set(f, dst, value(f, get(f, src), get(f, dst), update, done));
        }
        if (fresh) {
            insert(dst);
        }
        return dst;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object value(Field f, Object v, Object current, boolean update, Map<Object, Object> done) {
        if (v instanceof RealmObject) {
            RealmObject o = (RealmObject) v;
            return o.store == this && o.removed ? null : copyIn(o, update, done);
        }
        if (RealmList.class.isAssignableFrom(f.getType())) {
            List<RealmObject> items = v == null ? new ArrayList<>() : new ArrayList<>((List<RealmObject>) v);
            RealmList list = current instanceof RealmList && ((RealmList) current).store == this ? (RealmList) current : new RealmList();
            list.items.clear();
            list.store = this;
            for (RealmObject item : items) {
                if (item != null && !(item.store == this && item.removed)) {
                    list.items.add(copyIn(item, update, done));
                }
            }
            return list;
        }
        return plainCopy(v);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E detach(E v, Map<Object, Object> done) {
        if (v instanceof RealmObject) {
            RealmObject o = (RealmObject) v;
            if (o.removed) {
                return null;
            }
            if (!done.containsKey(o)) {
                RealmObject copy = newInstance(o.getClass());
                done.put(o, copy);
                for (Field f : meta(o.getClass()).byName.values()) {
                    set(f, copy, detach(get(f, o), done));
                }
            }
            return (E) done.get(o);
        }
        if (v instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object item : (RealmList<?>) v) {
                Object d = detach(item, done);
                if (d != null) {
                    copy.items.add(d);
                }
            }
            return (E) copy;
        }
        return (E) plainCopy(v);
    }

    private static Object plainCopy(Object v) {
        return v instanceof Date ? new Date(((Date) v).getTime()) : v instanceof byte[] ? ((byte[]) v).clone() : v;
    }

    /** At commit, as Realm does: objects set into stored objects are stored, deleted ones are unlinked. */
    @SuppressWarnings("rawtypes")
    synchronized void commit() {
        for (List<RealmObject> table : new ArrayList<>(tables.values())) {
            table.removeIf(o -> o.removed);
            for (RealmObject o : new ArrayList<>(table)) {
                for (Field f : meta(o.getClass()).links) {
                    Object v = get(f, o);
                    if (v instanceof RealmList && ((RealmList) v).store == this) {
                        ((RealmList<?>) v).items.removeIf(e -> e.removed);
                    } else if (v instanceof RealmObject ? ((RealmObject) v).store != this || ((RealmObject) v).removed
                            : v != null || RealmList.class.isAssignableFrom(f.getType())) {
                        set(f, o, value(f, v, null, true, new IdentityHashMap<>()));
                    }
                }
            }
        }
        changes++;
    }

    <T> Observable<T> observe(T target) {
        return Observable.unsafeCreate(subscriber -> {
            Watch w = watch(target, null, () -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(target);
                }
            });
            subscriber.add(Subscriptions.create(() -> watches.remove(w)));
        });
    }

    /** Calls emit now and again after each commit on this thread that changes the target. */
    Watch watch(Object target, Object listener, Runnable emit) {
        Watch w = new Watch(target, listener, emit);
        w.print = print(target);
        watches.add(w);
        emit.run();
        return w;
    }

    void unwatch(Object target, Object listener) {
        watches.removeIf(w -> w.target == target && w.listener == listener);
    }

    void unwatchThread() {
        watches.removeIf(w -> w.thread == Thread.currentThread());
    }

    void notifyWatches() {
        int[] state = notifying.get();
        if (state[0] == 1) {
            state[1] = 1;
            return;
        }
        state[0] = 1;
        try {
            do {
                state[1] = 0;
                for (Watch w : watches) {
                    int p;
                    // Watches fire synchronously and only on the thread that committed, unlike
                    // Realm, which delivers changes later to every watching thread through its
                    // Looper.
                    if (w.thread == Thread.currentThread() && (p = print(w.target)) != w.print) {
                        w.print = p;
                        w.emit.run();
                    }
                }
            } while (state[1] == 1);
        } finally {
            state[0] = 0;
        }
    }

    private static int print(Object target) {
        if (target instanceof RealmResults) {
            int h = 1;
            for (Object o : (RealmResults<?>) target) {
                h = 31 * h + print(o);
            }
            return h;
        }
        RealmObject o = (RealmObject) target;
        int h = 31 * System.identityHashCode(o) + (o.removed ? 1 : 0);
        for (Field f : meta(o.getClass()).byName.values()) {
            Object v = get(f, o);
            if (v instanceof RealmList) {
                for (Object item : (RealmList<?>) v) {
                    h = 31 * h + System.identityHashCode(item);
                }
            } else {
                h = 31 * h + (v instanceof RealmObject ? System.identityHashCode(v) : Objects.hashCode(v));
            }
        }
        return h;
    }

    static Meta meta(Class<?> clazz) {
        return METAS.computeIfAbsent(clazz, c -> {
            Meta m = new Meta();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !m.byName.containsKey(f.getName())) {
                        f.setAccessible(true);
                        m.byName.put(f.getName(), f);
                        if (RealmObject.class.isAssignableFrom(f.getType()) || RealmList.class.isAssignableFrom(f.getType())) {
                            m.links.add(f);
                        }
                        if (m.primaryKey == null && f.isAnnotationPresent(PrimaryKey.class)) {
                            m.primaryKey = f;
                        }
                    }
                }
            }
            return m;
        });
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write " + f.getName(), e);
        }
    }

    static Object coerce(Class<?> type, Object v) {
        if (v instanceof Number || v instanceof String) {
            if (type == long.class || type == Long.class) {
                return Long.valueOf(v.toString());
            }
            if (type == int.class || type == Integer.class) {
                return Integer.valueOf(v.toString());
            }
            if (type == String.class) {
                return v.toString();
            }
        }
        if (v == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Primary key value of type " + type + " cannot be null");
        }
        return v;
    }

    private static Object normal(Object key) {
        return key instanceof Number ? (Object) ((Number) key).longValue() : key;
    }
}
