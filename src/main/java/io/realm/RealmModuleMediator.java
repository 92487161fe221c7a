/*
 * Routes Realm's class-generic operations to the per-class proxy for the two models in this
 * module, ScheduleInfo and PinCode. Each method resolves the model class, compares it against both
 * classes in turn, calls the matching proxy's static method and throws the missing-proxy exception
 * for anything else. Methods taking a Class argument run checkClass first, while those taking an
 * object derive the class from it, using the superclass when the object is already a
 * RealmObjectProxy. Bulk inserts pick the proxy from the first element and share one cache across
 * the whole collection.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this class as a Realm module; getModelClasses limits it to the two model classes
 * registered below.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static initializer and wrapped unmodifiable, so getModelClasses can hand
     * the same set to every caller without copying it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> set = new HashSet<>();
        set.add(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class);
        set.add(com.welrerix.agencycore.service.realm.model.PinCode.class);
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema its proxy
     * expects; a class added to the module needs an entry here as well as in every dispatch below.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();
        infoMap.put(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class, io.realm.ScheduleInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.welrerix.agencycore.service.realm.model.PinCode.class, io.realm.PinCodeRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Delegates to the proxy's own table check, passing allowExtraColumns through unchanged, and
     * returns the column info it produces; an unregistered class reaches the throw at the end.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return ScheduleInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return PinCodeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Same dispatch as validateTable; the field-name list here and the table name below come
     * straight from the matching proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return ScheduleInfoRealmProxy.getFieldNames();
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return PinCodeRealmProxy.getFieldNames();
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return ScheduleInfoRealmProxy.getTableName();
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return PinCodeRealmProxy.getTableName();
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy bound to an existing row; the proxy class is chosen from clazz, not from the
     * row.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed so the new proxy can bind to
            // this realm, row and column info, and the default-value flag and excluded fields
            // travel the same way.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
                return clazz.cast(new ScheduleInfoRealmProxy());
            }
            if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
                return clazz.cast(new PinCodeRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally leaves no stale realm or row in the shared context for the next
            // object built, even when checkClass or the dispatch throws.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is the superclass for a proxy because each proxy extends its model, and the
        // object's own class otherwise; for example an unmanaged PinCode resolves to PinCode, and
        // a managed PinCodeRealmProxy also resolves to PinCode. The update flag and cache pass to
        // the proxy unchanged.
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return clazz.cast(ScheduleInfoRealmProxy.copyOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.ScheduleInfo) obj, update, cache));
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return clazz.cast(PinCodeRealmProxy.copyOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.PinCode) obj, update, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Same class resolution as copyOrUpdate; the caller's object-to-long cache is handed straight
     * to the matching proxy.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            ScheduleInfoRealmProxy.insert(realm, (com.welrerix.agencycore.service.realm.model.ScheduleInfo) object, cache);
        } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            PinCodeRealmProxy.insert(realm, (com.welrerix.agencycore.service.realm.model.PinCode) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * An empty collection writes nothing; otherwise the first element is inserted on its own and
     * the same iterator, now past it, goes to the proxy's bulk insert, so the first element's
     * class decides which proxy handles the whole collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single call and the bulk call so
        // both see the same object-to-long mapping.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
                ScheduleInfoRealmProxy.insert(realm, (com.welrerix.agencycore.service.realm.model.ScheduleInfo) object, cache);
            } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
                PinCodeRealmProxy.insert(realm, (com.welrerix.agencycore.service.realm.model.PinCode) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Reached only when more elements remain; for a list of three PinCode objects, the
            // first goes through the single insert and the other two through the iterator
            // overload.
            if (iterator.hasNext()) {
                if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
                    ScheduleInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
                    PinCodeRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert but calls the proxies' insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            ScheduleInfoRealmProxy.insertOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.ScheduleInfo) obj, cache);
        } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            PinCodeRealmProxy.insertOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.PinCode) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert, with the same empty-collection, first-element and
     * shared-cache rules, but calls insertOrUpdate on the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
                ScheduleInfoRealmProxy.insertOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.ScheduleInfo) object, cache);
            } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
                PinCodeRealmProxy.insertOrUpdate(realm, (com.welrerix.agencycore.service.realm.model.PinCode) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
                    ScheduleInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
                    PinCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Parses one JSONObject into a new or updated managed object through the matching proxy;
     * update passes through unchanged and a JSONException from the proxy reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return clazz.cast(ScheduleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return clazz.cast(PinCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from the JsonReader through the matching proxy and returns it cast to
     * clazz; an IOException from reading reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return clazz.cast(ScheduleInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return clazz.cast(PinCodeRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * realmObject must be a proxy, since the class is always taken from its superclass; an
     * unmanaged ScheduleInfo would resolve to ScheduleInfo's own parent, match neither branch and
     * throw. The proxy is called with a starting depth of 0, the caller's maxDepth and the
     * caller's cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.welrerix.agencycore.service.realm.model.ScheduleInfo.class)) {
            return clazz.cast(ScheduleInfoRealmProxy.createDetachedCopy((com.welrerix.agencycore.service.realm.model.ScheduleInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.welrerix.agencycore.service.realm.model.PinCode.class)) {
            return clazz.cast(PinCodeRealmProxy.createDetachedCopy((com.welrerix.agencycore.service.realm.model.PinCode) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns true unconditionally; the base mediator reads this flag to tell whether the Realm
     * bytecode transformer has rewritten model field access into the realmGet$ and realmSet$
     * accessors.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
