/*
 * Routes each per-type persistence operation of a Realm module with six model classes to the
 * static methods of the matching proxy class. Each public method gets the model class, either from
 * its argument or from the runtime class of the object passed in. It then walks the same if/else
 * chain in the same class order and delegates to the proxy. A class that matches no branch ends in
 * the exception built by getMissingProxyClassException. The only shared state is the fixed set of
 * model classes; newInstance also fills and clears the object context from BaseRealm around proxy
 * construction. Adding a model class means adding a branch to every chain plus an entry in both
 * the class set and the schema map.
 */
package io.realm;

import android.util.JsonReader;

import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;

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
 * Holds no instance fields, so every result depends only on the arguments and the static class
 * set.
 */
@RealmModule
class PatientManagerRealmModuleMediator extends RealmProxyMediator {

    /**
     * The module's fixed membership of six model classes. It is wrapped unmodifiable so
     * getModelClasses can hand out the same instance without callers changing it. Iteration order
     * is not defined, because the backing set is a HashSet.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(Physician.class);
        modelClasses.add(MedicationLookup.class);
        modelClasses.add(OrderFrequencyTerm.class);
        modelClasses.add(PhysicianOrder.class);
        modelClasses.add(Episode.class);
        modelClasses.add(Immunization.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, with one OsObjectSchemaInfo per model class taken from that
     * proxy's getExpectedObjectSchemaInfo. Its keys are the same six classes as MODEL_CLASSES, so
     * the schema and the class set describe the same types.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(Physician.class, PhysicianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedicationLookup.class, MedicationLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderFrequencyTerm.class, OrderFrequencyTermRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhysicianOrder.class, PhysicianOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Episode.class, EpisodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Immunization.class, ImmunizationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Validates the stored table for one model class by delegating to its proxy. allowExtraColumns
     * is passed through unchanged, so the proxy decides whether columns the model does not declare
     * are tolerated. checkClass runs before any branch is tried.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(Physician.class)) {
            return PhysicianRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MedicationLookup.class)) {
            return MedicationLookupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return OrderFrequencyTermRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PhysicianOrder.class)) {
            return PhysicianOrderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Episode.class)) {
            return EpisodeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Immunization.class)) {
            return ImmunizationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only by a class equal to none of the six. getMissingProxyClassException only
            // builds the exception and this line throws it, so no value is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as validateTable, but it returns the proxy's list of field names. No realm is
     * passed, so the answer depends only on the class.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Physician.class)) {
            return PhysicianRealmProxy.getFieldNames();
        } else if (clazz.equals(MedicationLookup.class)) {
            return MedicationLookupRealmProxy.getFieldNames();
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return OrderFrequencyTermRealmProxy.getFieldNames();
        } else if (clazz.equals(PhysicianOrder.class)) {
            return PhysicianOrderRealmProxy.getFieldNames();
        } else if (clazz.equals(Episode.class)) {
            return EpisodeRealmProxy.getFieldNames();
        } else if (clazz.equals(Immunization.class)) {
            return ImmunizationRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name that the class's proxy reports; for example, Episode.class resolves
     * to EpisodeRealmProxy.getTableName().
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Physician.class)) {
            return PhysicianRealmProxy.getTableName();
        } else if (clazz.equals(MedicationLookup.class)) {
            return MedicationLookupRealmProxy.getTableName();
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return OrderFrequencyTermRealmProxy.getTableName();
        } else if (clazz.equals(PhysicianOrder.class)) {
            return PhysicianOrderRealmProxy.getTableName();
        } else if (clazz.equals(Episode.class)) {
            return EpisodeRealmProxy.getTableName();
        } else if (clazz.equals(Immunization.class)) {
            return ImmunizationRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to a row. The proxy constructors take no arguments, so the
     * realm, row, column info, default-value flag and excluded fields reach the new object only
     * through the object context set just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once so that the same context is filled and later cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and is cast here while the arguments are evaluated.
            // An argument of another type fails with ClassCastException before set runs. The
            // context is filled before checkClass, so the finally block must clear it even when
            // the class check fails.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(Physician.class)) {
                return clazz.cast(new PhysicianRealmProxy());
            } else if (clazz.equals(MedicationLookup.class)) {
                return clazz.cast(new MedicationLookupRealmProxy());
            } else if (clazz.equals(OrderFrequencyTerm.class)) {
                return clazz.cast(new OrderFrequencyTermRealmProxy());
            } else if (clazz.equals(PhysicianOrder.class)) {
                return clazz.cast(new PhysicianOrderRealmProxy());
            } else if (clazz.equals(Episode.class)) {
                return clazz.cast(new EpisodeRealmProxy());
            } else if (clazz.equals(Immunization.class)) {
                return clazz.cast(new ImmunizationRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including a failed checkClass or a class with no branch, so the
            // row and realm are not left in the context for a later construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates a matching stored object when update is true, through
     * the proxy's copyOrUpdate. The cache map is passed through to the proxy unchanged. There is
     * no checkClass call here, because the class comes from obj itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // A proxy instance's superclass is its model class, so a PhysicianRealmProxy resolves to
        // Physician.class, while an unmanaged object uses its own class. Matching uses equals, so
        // a subclass of a model class that is not a proxy matches no branch and reaches the
        // exception.
        if (clazz.equals(Physician.class)) {
            return clazz.cast(PhysicianRealmProxy.copyOrUpdate(realm, (Physician) obj, update, cache));
        } else if (clazz.equals(MedicationLookup.class)) {
            return clazz.cast(MedicationLookupRealmProxy.copyOrUpdate(realm, (MedicationLookup) obj, update, cache));
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return clazz.cast(OrderFrequencyTermRealmProxy.copyOrUpdate(realm, (OrderFrequencyTerm) obj, update, cache));
        } else if (clazz.equals(PhysicianOrder.class)) {
            return clazz.cast(PhysicianOrderRealmProxy.copyOrUpdate(realm, (PhysicianOrder) obj, update, cache));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(EpisodeRealmProxy.copyOrUpdate(realm, (Episode) obj, update, cache));
        } else if (clazz.equals(Immunization.class)) {
            return clazz.cast(ImmunizationRealmProxy.copyOrUpdate(realm, (Immunization) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the proxy's single-object insert. The class is resolved as in
     * copyOrUpdate, and the caller's object-to-Long cache is handed to the proxy unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(Physician.class)) {
            PhysicianRealmProxy.insert(realm, (Physician) object, cache);
        } else if (clazz.equals(MedicationLookup.class)) {
            MedicationLookupRealmProxy.insert(realm, (MedicationLookup) object, cache);
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            OrderFrequencyTermRealmProxy.insert(realm, (OrderFrequencyTerm) object, cache);
        } else if (clazz.equals(PhysicianOrder.class)) {
            PhysicianOrderRealmProxy.insert(realm, (PhysicianOrder) object, cache);
        } else if (clazz.equals(Episode.class)) {
            EpisodeRealmProxy.insert(realm, (Episode) object, cache);
        } else if (clazz.equals(Immunization.class)) {
            ImmunizationRealmProxy.insert(realm, (Immunization) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert. The first element alone decides which proxy handles the whole collection: it is
     * inserted on its own, then the same iterator, already past it, goes to that proxy's
     * iterator-based insert. The collection is therefore expected to hold a single model class. An
     * empty collection does nothing, and its cache stays empty.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first-element insert and the rest of the batch. It is
        // pre-sized to the element count.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(Physician.class)) {
                PhysicianRealmProxy.insert(realm, (Physician) object, cache);
            } else if (clazz.equals(MedicationLookup.class)) {
                MedicationLookupRealmProxy.insert(realm, (MedicationLookup) object, cache);
            } else if (clazz.equals(OrderFrequencyTerm.class)) {
                OrderFrequencyTermRealmProxy.insert(realm, (OrderFrequencyTerm) object, cache);
            } else if (clazz.equals(PhysicianOrder.class)) {
                PhysicianOrderRealmProxy.insert(realm, (PhysicianOrder) object, cache);
            } else if (clazz.equals(Episode.class)) {
                EpisodeRealmProxy.insert(realm, (Episode) object, cache);
            } else if (clazz.equals(Immunization.class)) {
                ImmunizationRealmProxy.insert(realm, (Immunization) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, which then uses only the single-object insert.
            // For example, with three Episode objects the first goes through
            // EpisodeRealmProxy.insert(realm, object, cache) and the other two through
            // EpisodeRealmProxy.insert(realm, iterator, cache).
            if (iterator.hasNext()) {
                if (clazz.equals(Physician.class)) {
                    PhysicianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedicationLookup.class)) {
                    MedicationLookupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderFrequencyTerm.class)) {
                    OrderFrequencyTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhysicianOrder.class)) {
                    PhysicianOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    EpisodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Immunization.class)) {
                    ImmunizationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and routing as the single-object insert, but it calls the proxy's
     * insertOrUpdate, and the caller's cache is passed through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(Physician.class)) {
            PhysicianRealmProxy.insertOrUpdate(realm, (Physician) obj, cache);
        } else if (clazz.equals(MedicationLookup.class)) {
            MedicationLookupRealmProxy.insertOrUpdate(realm, (MedicationLookup) obj, cache);
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            OrderFrequencyTermRealmProxy.insertOrUpdate(realm, (OrderFrequencyTerm) obj, cache);
        } else if (clazz.equals(PhysicianOrder.class)) {
            PhysicianOrderRealmProxy.insertOrUpdate(realm, (PhysicianOrder) obj, cache);
        } else if (clazz.equals(Episode.class)) {
            EpisodeRealmProxy.insertOrUpdate(realm, (Episode) obj, cache);
        } else if (clazz.equals(Immunization.class)) {
            ImmunizationRealmProxy.insertOrUpdate(realm, (Immunization) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same first-element routing as the collection insert, calling insertOrUpdate for both the
     * first object and the remaining iterator. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by the first-object call and the iterator call, so both halves of the batch see
        // the same entries.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(Physician.class)) {
                PhysicianRealmProxy.insertOrUpdate(realm, (Physician) object, cache);
            } else if (clazz.equals(MedicationLookup.class)) {
                MedicationLookupRealmProxy.insertOrUpdate(realm, (MedicationLookup) object, cache);
            } else if (clazz.equals(OrderFrequencyTerm.class)) {
                OrderFrequencyTermRealmProxy.insertOrUpdate(realm, (OrderFrequencyTerm) object, cache);
            } else if (clazz.equals(PhysicianOrder.class)) {
                PhysicianOrderRealmProxy.insertOrUpdate(realm, (PhysicianOrder) object, cache);
            } else if (clazz.equals(Episode.class)) {
                EpisodeRealmProxy.insertOrUpdate(realm, (Episode) object, cache);
            } else if (clazz.equals(Immunization.class)) {
                ImmunizationRealmProxy.insertOrUpdate(realm, (Immunization) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When only one element was present, the iterator is exhausted and the proxy's
            // iterator variant is never called.
            if (iterator.hasNext()) {
                if (clazz.equals(Physician.class)) {
                    PhysicianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedicationLookup.class)) {
                    MedicationLookupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderFrequencyTerm.class)) {
                    OrderFrequencyTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhysicianOrder.class)) {
                    PhysicianOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    EpisodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Immunization.class)) {
                    ImmunizationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object from a JSONObject, or updates one when update is true, through the proxy.
     * A JSONException raised while reading the object propagates to the caller. The proxy's result
     * is cast to clazz before it is returned.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(Physician.class)) {
            return clazz.cast(PhysicianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedicationLookup.class)) {
            return clazz.cast(MedicationLookupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return clazz.cast(OrderFrequencyTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhysicianOrder.class)) {
            return clazz.cast(PhysicianOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(EpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Immunization.class)) {
            return clazz.cast(ImmunizationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a streaming JsonReader through the proxy. Unlike the JSONObject path
     * it takes no update flag, and an IOException from the reader propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(Physician.class)) {
            return clazz.cast(PhysicianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedicationLookup.class)) {
            return clazz.cast(MedicationLookupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return clazz.cast(OrderFrequencyTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhysicianOrder.class)) {
            return clazz.cast(PhysicianOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(EpisodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Immunization.class)) {
            return clazz.cast(ImmunizationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constant true, with no branching and no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Makes an unmanaged copy through the proxy. Depth starts at 0 and is bounded by maxDepth, and
     * the cache of already copied objects is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the other methods there is no instanceof check: the class is always taken from
        // the superclass, so realmObject is expected to be a proxy instance. An unmanaged model
        // object would resolve to its parent class and reach the exception unless that parent is
        // one of the six.
        if (clazz.equals(Physician.class)) {
            return clazz.cast(PhysicianRealmProxy.createDetachedCopy((Physician) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicationLookup.class)) {
            return clazz.cast(MedicationLookupRealmProxy.createDetachedCopy((MedicationLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderFrequencyTerm.class)) {
            return clazz.cast(OrderFrequencyTermRealmProxy.createDetachedCopy((OrderFrequencyTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhysicianOrder.class)) {
            return clazz.cast(PhysicianOrderRealmProxy.createDetachedCopy((PhysicianOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(EpisodeRealmProxy.createDetachedCopy((Episode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Immunization.class)) {
            return clazz.cast(ImmunizationRealmProxy.createDetachedCopy((Immunization) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
