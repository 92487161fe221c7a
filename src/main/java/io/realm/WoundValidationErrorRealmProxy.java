/*
 * Backs the WoundValidationError model with a Realm table row that holds two nullable string
 * columns, fieldName and validationMessage. After realm$injectObjectContext binds a proxy to its
 * realm, row and column indices, the realmGet$/realmSet$ accessors read and write that row
 * directly. They check the realm before each access once construction is over. validateTable
 * compares an existing table with the expected two-column layout and returns the column indices
 * the accessors depend on. The static helpers move data in from JSON objects, JSON streams and
 * unmanaged instances (copy and the insert family), and out again to unmanaged objects through
 * createDetachedCopy, while equals and hashCode identify a proxy by realm path, table name and row
 * index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalmefen.woundcare.models.data.WoundValidationError;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance mirrors one table row, and its accessor methods read and write that row instead of
 * holding the values itself.
 */
public class WoundValidationErrorRealmProxy extends WoundValidationError
    implements RealmObjectProxy, WoundValidationErrorRealmProxyInterface {

    /**
     * Caches the column indices of the two fields for one realm's table, so accessors address
     * columns by number instead of looking names up on every call.
     */
    static final class WoundValidationErrorColumnInfo extends ColumnInfo {
        long fieldNameIndex;
        long validationMessageIndex;

        /**
         * Resolves each field's column index from the table by name; the 2 passed to super matches
         * the two columns registered below.
         */
        WoundValidationErrorColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.fieldNameIndex = addColumnDetails(table, "fieldName", RealmFieldType.STRING);
            this.validationMessageIndex = addColumnDetails(table, "validationMessage", RealmFieldType.STRING);
        }

        /**
         * The base records the mutability flag, and copy(...) then takes over both indices, so the
         * new info points at the same columns.
         */
        WoundValidationErrorColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Lets the base class clone this column info with a chosen mutability by delegating to the
         * copy constructor.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new WoundValidationErrorColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this exact subclass, or the casts throw ClassCastException; only
         * the two index fields are transferred.
         */
        protected final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            WoundValidationErrorColumnInfo source = (WoundValidationErrorColumnInfo) rawSource;
            WoundValidationErrorColumnInfo destination = (WoundValidationErrorColumnInfo) rawDestination;
            destination.fieldNameIndex = source.fieldNameIndex;
            destination.validationMessageIndex = source.validationMessageIndex;
        }
    }

    /**
     * Persisted field names in column order, wrapped unmodifiable so callers sharing the list
     * cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Built once at class load; the static block that fills FIELD_NAMES runs after this
     * initializer, which does no harm because the builder never reads that list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext and must be set before any accessor runs, since every
     * getter and setter dereferences it.
     */
    private WoundValidationErrorColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded fields for this proxy, and tracks
     * whether construction is still in progress, which changes what the setters do.
     */
    private ProxyState<WoundValidationError> proxyState;

    /**
     * Marking construction finished switches later setter calls to direct row writes; this depends
     * on proxyState having been injected before this line runs.
     */
    WoundValidationErrorRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    static {
        List arrayList = new ArrayList();
        arrayList.add("fieldName");
        arrayList.add("validationMessage");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Binds the proxy to the object context the realm prepared for it; because of the null check a
     * second call does nothing, so a bound proxy keeps its row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // The context comes from a thread-local, so this has to run on the same thread that
            // set the context up for this object.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (WoundValidationErrorColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState((RealmModel) this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            // The accept-default flag copied here decides whether setter calls made during
            // construction reach the row at all.
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * The realm is validated before the read, so a closed or wrong-thread realm fails fast instead
     * of touching a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$fieldName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.fieldNameIndex);
    }

    /**
     * Works in two modes: while the proxy is under construction the value goes through the table
     * with the default flag set to true, and afterwards it goes through the row once the realm has
     * been validated.
     */
    public void realmSet$fieldName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            // While under construction, values are only written if defaults are accepted.
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Null is routed to setNull; validateTable has already required this column to be
                // nullable.
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.fieldNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.fieldNameIndex, row.getIndex(), str, true);
                }
            }
            // Returning here skips the realm check below, and during construction nothing is
            // written unless defaults are accepted.
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.fieldNameIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.fieldNameIndex, str);
        }
    }

    /**
     * Same realm check and read path as realmGet$fieldName, for the validationMessage column.
     */
    @SuppressWarnings("cast")
    public String realmGet$validationMessage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.validationMessageIndex);
    }

    /**
     * Mirrors realmSet$fieldName for the validationMessage column: during construction a write is
     * silently dropped unless defaults are accepted.
     */
    public void realmSet$validationMessage(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.validationMessageIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.validationMessageIndex, row.getIndex(), str, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.validationMessageIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.validationMessageIndex, str);
        }
    }

    /**
     * Declares the expected class layout as two STRING properties with all three flags false, so
     * neither field is a primary key, indexed or required; getExpectedObjectSchemaInfo hands this
     * shared instance out.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WoundValidationError");
        builder.addProperty("fieldName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("validationMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing realm file against the two-field layout and returns fresh column info;
     * every mismatch throws RealmMigrationNeededException carrying the file path.
     */
    public static WoundValidationErrorColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        String str = "The 'WoundValidationError' class is missing from the schema for this Realm.";
        // Model tables are stored under the "class_" prefix, the same name that getTableName
        // returns.
        if (sharedRealm.hasTable("class_WoundValidationError")) {
            Table table = sharedRealm.getTable("class_WoundValidationError");
            long columnCount = table.getColumnCount();
            // Column count rules: a table with 1 column throws; one with 3 columns only logs at
            // debug level when allowExtraColumns is true and throws otherwise; exactly 2 passes
            // without any message.
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            // Maps each existing column name to its type, so each expected field can be checked by
            // name whatever its position.
            Map hashMap = new HashMap();
            for (long columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                String columnName = table.getColumnName(columnIndex);
                hashMap.put(columnName, table.getColumnType(columnIndex));
            }
            // Indices are resolved by name before the type checks, so the isColumnNullable calls
            // below test the columns' actual positions.
            WoundValidationErrorColumnInfo woundValidationErrorColumnInfo = new WoundValidationErrorColumnInfo(sharedRealm, table);
            // The model declares no primary key, so a table that has one is rejected further down
            // as a removed key.
            if (!table.hasPrimaryKey()) {
                // Each field must exist, be STRING and be nullable; fieldName is checked before
                // validationMessage, and the first failure is the one reported.
                if (hashMap.containsKey("fieldName")) {
                    if (hashMap.get("fieldName") != RealmFieldType.STRING) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fieldName' in existing Realm file.");
                    } else if (table.isColumnNullable(woundValidationErrorColumnInfo.fieldNameIndex)) {
                        if (hashMap.containsKey("validationMessage")) {
                            if (hashMap.get("validationMessage") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'validationMessage' in existing Realm file.");
                            } else if (!table.isColumnNullable(woundValidationErrorColumnInfo.validationMessageIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'validationMessage' is required. Either set @Required to field 'validationMessage' or migrate using RealmObjectSchema.setNullable().");
                            }
                            // Reached only when both fields passed all three checks.
                            return woundValidationErrorColumnInfo;
                        }
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validationMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fieldName' is required. Either set @Required to field 'fieldName' or migrate using RealmObjectSchema.setNullable().");
                    }
                }
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fieldName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Reached only when the table has a primary key; the message names that key's column.
            StringBuilder stringBuilder = new StringBuilder("Primary Key defined for field ");
            stringBuilder.append(table.getColumnName(table.getPrimaryKey()));
            stringBuilder.append(" was removed.");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), stringBuilder.toString());
        }
        // The table is missing entirely.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), str);
    }

    /**
     * Returns the same shared unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Copies only the keys present in the JSON: a missing key leaves that column as it was
     * created, and an explicit JSON null writes null.
     */
    public static WoundValidationError createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The managed object exists before any JSON is read, so a JSONException from getString
        // leaves an object with only some of its fields set.
        WoundValidationError woundValidationError = (WoundValidationError) realm.createObjectInternal(WoundValidationError.class, true, Collections.emptyList());
        if (json.has("fieldName")) {
            if (json.isNull("fieldName")) {
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$fieldName(null);
            } else {
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$fieldName(json.getString("fieldName"));
            }
        }
        if (json.has("validationMessage")) {
            if (json.isNull("validationMessage")) {
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$validationMessage(null);
            } else {
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$validationMessage(json.getString("validationMessage"));
            }
        }
        return woundValidationError;
    }

    /**
     * Fills an unmanaged instance and copies it into the realm only after the whole JSON object
     * has been consumed, so a malformed stream throws IOException before anything is written.
     * Example: {"fieldName":"x","extra":1} sets fieldName, skips extra and leaves
     * validationMessage unset.
     */
    public static WoundValidationError createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        WoundValidationError woundValidationError = new WoundValidationError();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("fieldName")) {
                // A null token still has to be consumed with skipValue to move the reader past it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$fieldName(null);
                } else {
                    ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$fieldName(jsonReader.nextString());
                }
            } else if (!nextName.equals("validationMessage")) {
                // Keys other than the two fields are skipped, so extra JSON properties are
                // tolerated.
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$validationMessage(null);
            } else {
                ((WoundValidationErrorRealmProxyInterface) woundValidationError).realmSet$validationMessage(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // The managed copy is what gets returned, not the local unmanaged instance.
        return (WoundValidationError) realm.copyToRealm((RealmModel) woundValidationError);
    }

    /**
     * Resolves the object in order: reject one managed by a realm on another thread, return one
     * already managed by a realm at the same path unchanged, reuse a proxy already recorded in
     * map, and only then create a new row through copy.
     */
    public static WoundValidationError copyOrUpdate(Realm realm, WoundValidationError woundValidationError, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean isProxy = woundValidationError instanceof RealmObjectProxy;
        if (isProxy && ((RealmObjectProxy) woundValidationError).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) woundValidationError).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // A matching path means the object already lives in this realm file, so no copy is made.
        if (isProxy && ((RealmObjectProxy) woundValidationError).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) woundValidationError).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return woundValidationError;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map holds copies already made during this operation, so an object seen twice ends up
        // in one row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(woundValidationError);
        if (realmObjectProxy != null) {
            return (WoundValidationError) realmObjectProxy;
        }
        return copy(realm, woundValidationError, update, map);
    }

    /**
     * Records the new proxy in map before copying fields, so a repeat lookup of the same source
     * during this operation returns it instead of creating a second row.
     */
    public static WoundValidationError copy(Realm realm, WoundValidationError newObject, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(newObject);
        if (realmObjectProxy != null) {
            return (WoundValidationError) realmObjectProxy;
        }
        WoundValidationError realmObject = (WoundValidationError) realm.createObjectInternal(WoundValidationError.class, false, Collections.emptyList());
        map.put(newObject, (RealmObjectProxy) realmObject);
        WoundValidationErrorRealmProxyInterface source = (WoundValidationErrorRealmProxyInterface) newObject;
        WoundValidationErrorRealmProxyInterface target = (WoundValidationErrorRealmProxyInterface) realmObject;
        target.realmSet$fieldName(source.realmGet$fieldName());
        target.realmSet$validationMessage(source.realmGet$validationMessage());
        return realmObject;
    }

    /**
     * Inserts without creating proxy objects by writing through the native table pointer, and
     * returns the new row index. An object already managed by a realm at the same path is not
     * inserted again: its existing row index is returned and map is left unchanged.
     */
    public static long insert(Realm realm, WoundValidationError woundValidationError, Map<RealmModel, Long> map) {
        if (woundValidationError instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) woundValidationError;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(WoundValidationError.class);
        long nativePtr = table.getNativePtr();
        WoundValidationErrorColumnInfo woundValidationErrorColumnInfo = (WoundValidationErrorColumnInfo) realm.schema.getColumnInfo(WoundValidationError.class);
        // The row index is recorded in map before any field is written.
        long createRow = OsObject.createRow(table);
        map.put(woundValidationError, Long.valueOf(createRow));
        WoundValidationErrorRealmProxyInterface woundValidationErrorRealmProxyInterface = (WoundValidationErrorRealmProxyInterface) woundValidationError;
        String realmGet$fieldName = woundValidationErrorRealmProxyInterface.realmGet$fieldName();
        // Null fields are skipped rather than written, so the new row keeps whatever value the
        // column received when the row was created.
        if (realmGet$fieldName != null) {
            Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, realmGet$fieldName, false);
        }
        String realmGet$validationMessage = woundValidationErrorRealmProxyInterface.realmGet$validationMessage();
        if (realmGet$validationMessage != null) {
            Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, realmGet$validationMessage, false);
        }
        return createRow;
    }

    /**
     * Batch form: the table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in map are skipped, and objects already managed at the same path
     * are recorded with their existing row index instead of being inserted again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(WoundValidationError.class);
        long nativePtr = table.getNativePtr();
        WoundValidationErrorColumnInfo woundValidationErrorColumnInfo = (WoundValidationErrorColumnInfo) realm.schema.getColumnInfo(WoundValidationError.class);
        while (it.hasNext()) {
            WoundValidationError woundValidationError = (WoundValidationError) it.next();
            if (!map.containsKey(woundValidationError)) {
                if (woundValidationError instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) woundValidationError;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(woundValidationError, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                // From here on the steps match the single-object insert, including skipping null
                // fields.
                long createRow = OsObject.createRow(table);
                map.put(woundValidationError, Long.valueOf(createRow));
                WoundValidationErrorRealmProxyInterface woundValidationErrorRealmProxyInterface = (WoundValidationErrorRealmProxyInterface) woundValidationError;
                String realmGet$fieldName = woundValidationErrorRealmProxyInterface.realmGet$fieldName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, realmGet$fieldName, false);
                }
                String realmGet$validationMessage = woundValidationErrorRealmProxyInterface.realmGet$validationMessage();
                if (realmGet$validationMessage != null) {
                    Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, realmGet$validationMessage, false);
                }
            }
        }
    }

    /**
     * Follows insert step for step, except that null fields are written with nativeSetNull rather
     * than skipped; the model has no primary key, so there is no existing row to look up and every
     * unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, WoundValidationError woundValidationError, Map<RealmModel, Long> map) {
        if (woundValidationError instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) woundValidationError;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(WoundValidationError.class);
        long nativePtr = table.getNativePtr();
        WoundValidationErrorColumnInfo woundValidationErrorColumnInfo = (WoundValidationErrorColumnInfo) realm.schema.getColumnInfo(WoundValidationError.class);
        long createRow = OsObject.createRow(table);
        map.put(woundValidationError, Long.valueOf(createRow));
        WoundValidationErrorRealmProxyInterface woundValidationErrorRealmProxyInterface = (WoundValidationErrorRealmProxyInterface) woundValidationError;
        String realmGet$fieldName = woundValidationErrorRealmProxyInterface.realmGet$fieldName();
        if (realmGet$fieldName != null) {
            Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, realmGet$fieldName, false);
        } else {
            // Writing null explicitly means the row never keeps the value the column was created
            // with.
            Table.nativeSetNull(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, false);
        }
        String realmGet$validationMessage = woundValidationErrorRealmProxyInterface.realmGet$validationMessage();
        if (realmGet$validationMessage != null) {
            Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, realmGet$validationMessage, false);
        } else {
            Table.nativeSetNull(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch counterpart of insertOrUpdate, with the same map-skip and same-path rules as the batch
     * insert and explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(WoundValidationError.class);
        long nativePtr = table.getNativePtr();
        WoundValidationErrorColumnInfo woundValidationErrorColumnInfo = (WoundValidationErrorColumnInfo) realm.schema.getColumnInfo(WoundValidationError.class);
        while (it.hasNext()) {
            WoundValidationError woundValidationError = (WoundValidationError) it.next();
            if (!map.containsKey(woundValidationError)) {
                if (woundValidationError instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) woundValidationError;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(woundValidationError, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(woundValidationError, Long.valueOf(createRow));
                WoundValidationErrorRealmProxyInterface woundValidationErrorRealmProxyInterface = (WoundValidationErrorRealmProxyInterface) woundValidationError;
                String realmGet$fieldName = woundValidationErrorRealmProxyInterface.realmGet$fieldName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, realmGet$fieldName, false);
                } else {
                    Table.nativeSetNull(nativePtr, woundValidationErrorColumnInfo.fieldNameIndex, createRow, false);
                }
                String realmGet$validationMessage = woundValidationErrorRealmProxyInterface.realmGet$validationMessage();
                if (realmGet$validationMessage != null) {
                    Table.nativeSetString(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, realmGet$validationMessage, false);
                } else {
                    Table.nativeSetNull(nativePtr, woundValidationErrorColumnInfo.validationMessageIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy limited by depth, and map caches one copy per source together with
     * the shallowest depth at which it was reached. Example: with maxDepth 1, a call at depth 2
     * returns null; a source cached at minDepth 2 and met again at depth 1 is refilled and its
     * minDepth lowered to 1; met again at depth 3, the cached copy is returned unchanged.
     */
    public static WoundValidationError createDetachedCopy(WoundValidationError woundValidationError, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || woundValidationError == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(woundValidationError);
        WoundValidationError unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new WoundValidationError();
            map.put(woundValidationError, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth < cacheData.minDepth) {
            unmanagedObject = (WoundValidationError) cacheData.object;
            cacheData.minDepth = currentDepth;
        } else {
            return (WoundValidationError) cacheData.object;
        }
        WoundValidationErrorRealmProxyInterface unmanagedCopy = (WoundValidationErrorRealmProxyInterface) unmanagedObject;
        WoundValidationErrorRealmProxyInterface realmSource = (WoundValidationErrorRealmProxyInterface) woundValidationError;
        // Both fields are plain strings, so they are copied directly and nothing recurses at
        // currentDepth + 1.
        unmanagedCopy.realmSet$fieldName(realmSource.realmGet$fieldName());
        unmanagedCopy.realmSet$validationMessage(realmSource.realmGet$validationMessage());
        return unmanagedObject;
    }

    /**
     * Returns fixed text for an object whose realm or row is no longer valid, before any getter
     * could fail its realm check. Example output: WoundValidationError =
     * proxy[{fieldName:dose},{validationMessage:null}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WoundValidationError = proxy[");
        stringBuilder.append("{fieldName:");
        stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationMessage:");
        String str;
        if (realmGet$validationMessage() == null) {
            str = "null";
        } else {
            str = realmGet$validationMessage();
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that copyOrUpdate and the insert methods read to find an object's
     * realm and row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes realm path, table name and row index, the same three values equals compares; 527 is
     * 17 * 31. The long index is folded to an int: index 5 contributes 5, and index 2^32 gives
     * 2^32 ^ 1, which the int cast turns into 1.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, and their field values are never compared; an unmanaged WoundValidationError never
     * equals a proxy, because the classes differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WoundValidationErrorRealmProxy woundValidationErrorRealmProxy = (WoundValidationErrorRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = woundValidationErrorRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = woundValidationErrorRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == woundValidationErrorRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * The same "class_"-prefixed name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_WoundValidationError";
    }
}
