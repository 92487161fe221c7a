/*
 * Maps the ReactivationSetup model onto rows of the class_ReactivationSetup table. Each
 * realmGet$/realmSet$ pair reads or writes one column through the row held in proxyState, using
 * column indices cached in ReactivationSetupColumnInfo. validateTable checks an existing file's
 * table against the 18 expected columns and builds that index map. The static helpers move whole
 * objects in and out of the database: JSON object and stream parsing, copy and copyOrUpdate for
 * object graphs, insert and insertOrUpdate for direct native writes, and createDetachedCopy for
 * unmanaged copies down to a depth limit. Links to WoundRestageOption rows are delegated element
 * by element to WoundRestageOptionRealmProxy, sharing one cache map per call so each source object
 * is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalmefen.woundcare.models.data.ReactivationSetup;
import com.dalmefen.woundcare.models.data.WoundRestageOption;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for a ReactivationSetup bound to a database row. Its accessors
 * keep no field values of their own: every read and write goes to the row. Equality and hashing
 * use the database path, table name and row index, not the field values.
 */
public class ReactivationSetupRealmProxy extends ReactivationSetup
    implements RealmObjectProxy, ReactivationSetupRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name when the table is opened, so
     * accessors never search for a column by name at access time. The index fields are
     * package-private and are copied wholesale between instances by copy(ColumnInfo, ColumnInfo).
     */
    static final class ReactivationSetupColumnInfo extends ColumnInfo {
        /**
         * Index of the woundNumber column; the fields below follow the same one-field-per-column
         * pattern in the table's declared field order.
         */
        long woundNumberIndex;
        long woundTypeIndex;
        long lastWoundSubTypeIndex;
        long lastWoundSubTypeStringIndex;
        long additionalLocationStringIndex;
        long woundTypeStringIndex;
        long onsetDateIndex;
        long locationIndex;
        long woundLocationIndex;
        long additionalLocationIndex;
        long presentOnAdmissionIndex;
        long reactivationDateIndex;
        long pictureIdIndex;
        long pictureUrlIndex;
        long canRestageIndex;
        /**
         * Index of the link-list column that holds references to WoundRestageOption rows rather
         * than a scalar value.
         */
        long restagingOptionsIndex;
        long treatmentPerformedIndex;
        long currentSelectedSubTypeIndex;

        /**
         * Resolves all 18 column indices from the table by name and expected type. The 18 passed
         * to super matches the number of addColumnDetails calls below, so adding a persisted field
         * means changing both, plus copy, FIELD_NAMES, the schema builder and validateTable.
         */
        ReactivationSetupColumnInfo(SharedRealm sharedRealm, Table table) {
            super(18);
            this.woundNumberIndex = addColumnDetails(table, "woundNumber", RealmFieldType.INTEGER);
            this.woundTypeIndex = addColumnDetails(table, "woundType", RealmFieldType.INTEGER);
            this.lastWoundSubTypeIndex = addColumnDetails(table, "lastWoundSubType", RealmFieldType.INTEGER);
            this.lastWoundSubTypeStringIndex = addColumnDetails(table, "lastWoundSubTypeString", RealmFieldType.STRING);
            this.additionalLocationStringIndex = addColumnDetails(table, "additionalLocationString", RealmFieldType.STRING);
            this.woundTypeStringIndex = addColumnDetails(table, "woundTypeString", RealmFieldType.STRING);
            this.onsetDateIndex = addColumnDetails(table, "onsetDate", RealmFieldType.STRING);
            this.locationIndex = addColumnDetails(table, "location", RealmFieldType.INTEGER);
            this.woundLocationIndex = addColumnDetails(table, "woundLocation", RealmFieldType.STRING);
            this.additionalLocationIndex = addColumnDetails(table, "additionalLocation", RealmFieldType.INTEGER);
            this.presentOnAdmissionIndex = addColumnDetails(table, "presentOnAdmission", RealmFieldType.BOOLEAN);
            this.reactivationDateIndex = addColumnDetails(table, "reactivationDate", RealmFieldType.STRING);
            this.pictureIdIndex = addColumnDetails(table, "pictureId", RealmFieldType.STRING);
            this.pictureUrlIndex = addColumnDetails(table, "pictureUrl", RealmFieldType.STRING);
            this.canRestageIndex = addColumnDetails(table, "canRestage", RealmFieldType.BOOLEAN);
            // The only LIST column; its index is later used both for link-view lookups and for the
            // link-target check in validateTable.
            this.restagingOptionsIndex = addColumnDetails(table, "restagingOptions", RealmFieldType.LIST);
            this.treatmentPerformedIndex = addColumnDetails(table, "treatmentPerformed", RealmFieldType.STRING);
            this.currentSelectedSubTypeIndex = addColumnDetails(table, "currentSelectedSubType", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor used by copy(boolean): it passes src and the mutability flag to the
         * superclass, then copy(src, this) fills in the 18 index fields.
         */
        ReactivationSetupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same indices, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReactivationSetupColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index field of rawDst with the value from rawSrc. Both arguments must
         * be ReactivationSetupColumnInfo, or the casts throw ClassCastException. A field left out
         * here would keep its default index of zero in every copy and point accessors at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReactivationSetupColumnInfo src = (ReactivationSetupColumnInfo) rawSrc;
            final ReactivationSetupColumnInfo dst = (ReactivationSetupColumnInfo) rawDst;
            dst.woundNumberIndex = src.woundNumberIndex;
            dst.woundTypeIndex = src.woundTypeIndex;
            dst.lastWoundSubTypeIndex = src.lastWoundSubTypeIndex;
            dst.lastWoundSubTypeStringIndex = src.lastWoundSubTypeStringIndex;
            dst.additionalLocationStringIndex = src.additionalLocationStringIndex;
            dst.woundTypeStringIndex = src.woundTypeStringIndex;
            dst.onsetDateIndex = src.onsetDateIndex;
            dst.locationIndex = src.locationIndex;
            dst.woundLocationIndex = src.woundLocationIndex;
            dst.additionalLocationIndex = src.additionalLocationIndex;
            dst.presentOnAdmissionIndex = src.presentOnAdmissionIndex;
            dst.reactivationDateIndex = src.reactivationDateIndex;
            dst.pictureIdIndex = src.pictureIdIndex;
            dst.pictureUrlIndex = src.pictureUrlIndex;
            dst.canRestageIndex = src.canRestageIndex;
            dst.restagingOptionsIndex = src.restagingOptionsIndex;
            dst.treatmentPerformedIndex = src.treatmentPerformedIndex;
            dst.currentSelectedSubTypeIndex = src.currentSelectedSubTypeIndex;
        }
    }

    /**
     * Schema description built once at class load and shared by every proxy; it is initialised
     * before the FIELD_NAMES static block runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this proxy's table, assigned only in realm$injectObjectContext and read
     * by every accessor.
     */
    private ReactivationSetupColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor, equals and hashCode dereference it.
     */
    private ProxyState<ReactivationSetup> proxyState;
    /**
     * Lazily created wrapper around the restagingOptions link list, kept so that repeated
     * realmGet$restagingOptions calls return the same RealmList instance.
     */
    private RealmList<WoundRestageOption> restagingOptionsRealmList;
    /**
     * Persisted field names in column order, published read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches ReactivationSetupColumnInfo and the schema builder.
        // restagingOptions is listed even though it is a link list and not a scalar.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("woundNumber");
        fieldNames.add("woundType");
        fieldNames.add("lastWoundSubType");
        fieldNames.add("lastWoundSubTypeString");
        fieldNames.add("additionalLocationString");
        fieldNames.add("woundTypeString");
        fieldNames.add("onsetDate");
        fieldNames.add("location");
        fieldNames.add("woundLocation");
        fieldNames.add("additionalLocation");
        fieldNames.add("presentOnAdmission");
        fieldNames.add("reactivationDate");
        fieldNames.add("pictureId");
        fieldNames.add("pictureUrl");
        fieldNames.add("canRestage");
        fieldNames.add("restagingOptions");
        fieldNames.add("treatmentPerformed");
        fieldNames.add("currentSelectedSubType");
        // Wrapping the list makes any later add or remove through getFieldNames throw
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor body runs after the superclass constructor. proxyState is assigned only in
     * realm$injectObjectContext, so that method must already have run during superclass
     * construction, or this line throws NullPointerException. Marking construction finished
     * switches every setter from the construction path to ordinary row writes.
     */
    ReactivationSetupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row, Realm, column info and construction options held in
     * BaseRealm.objectContext. The early return makes a second call do nothing, so a proxy keeps
     * the row it was first bound to. The acceptDefaultValue and excludeFields values copied here
     * decide what the setters do with values assigned before construction finishes.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already describe the object being created. Its column info is cast to
        // this class's type, so it has to come from the ReactivationSetup schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReactivationSetupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReactivationSetup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is read only by setters while isUnderConstruction is true; after construction
        // it has no effect.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column and narrows the stored long to int. Values written through
     * realmSet$woundNumber always fit, because they start as an int. checkIfValid on the Realm
     * precedes every row access in these accessors.
     */
    @SuppressWarnings("cast")
    public int realmGet$woundNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundNumberIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is dropped if default values
     * are not accepted, and otherwise it is written through the table with the flag true. After
     * construction it goes straight to the row. Example: a realmSet$woundNumber(5) made before
     * construction finishes stores 5 for createOrUpdateUsingJsonObject, which accepts defaults,
     * and stores nothing for copy, which later sets every field from its source.
     */
    public void realmSet$woundNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here leaves the field for the caller to set explicitly after
            // construction, as copy and createDetachedCopy's callers do field by field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction path writes through the Table with the row index and a true flag,
            // instead of the Row.setLong call used after construction.
            row.getTable().setLong(columnInfo.woundNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.woundNumberIndex, value);
    }

    /**
     * woundType is a non-nullable integer column, so the getter never has to handle null and
     * simply narrows to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$woundType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundTypeIndex);
    }

    /**
     * Same two-path write as realmSet$woundNumber: either dropped or flagged during construction,
     * then a plain row write afterwards.
     */
    public void realmSet$woundType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.woundTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.woundTypeIndex, value);
    }

    /**
     * lastWoundSubType is read as a long and narrowed to int. It is distinct from the nullable
     * string column lastWoundSubTypeString declared next to it.
     */
    @SuppressWarnings("cast")
    public int realmGet$lastWoundSubType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastWoundSubTypeIndex);
    }

    public void realmSet$lastWoundSubType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastWoundSubTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastWoundSubTypeIndex, value);
    }

    /**
     * Returns null when the cell holds null. In a table that passed validateTable, this column is
     * nullable.
     */
    public String realmGet$lastWoundSubTypeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastWoundSubTypeStringIndex);
    }

    /**
     * The string setters follow the integer pattern but add a null branch on both paths: null
     * clears the cell with setNull, and anything else is stored with setString.
     */
    public void realmSet$lastWoundSubTypeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null written during construction is still flagged with true, like a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWoundSubTypeStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastWoundSubTypeStringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null goes through Row.setNull and any other value through
        // Row.setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWoundSubTypeStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastWoundSubTypeStringIndex, value);
    }

    /**
     * Nullable string column; null is returned as is, with no substitution of an empty string.
     */
    public String realmGet$additionalLocationString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalLocationStringIndex);
    }

    /**
     * Same null-aware two-path write as realmSet$lastWoundSubTypeString.
     */
    public void realmSet$additionalLocationString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalLocationStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalLocationStringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalLocationStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalLocationStringIndex, value);
    }

    /**
     * Reads the woundTypeString cell, which is a separate nullable column and not derived from the
     * woundType integer.
     */
    public String realmGet$woundTypeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundTypeStringIndex);
    }

    public void realmSet$woundTypeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundTypeStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.woundTypeStringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundTypeStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundTypeStringIndex, value);
    }

    /**
     * The onsetDate is stored and returned as a plain nullable string; no date parsing or
     * formatting happens in this proxy.
     */
    public String realmGet$onsetDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.onsetDateIndex);
    }

    /**
     * Null is accepted and stored as null. Any string content is stored unchanged, since the proxy
     * does no format check.
     */
    public void realmSet$onsetDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onsetDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.onsetDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onsetDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onsetDateIndex, value);
    }

    /**
     * location is a non-nullable integer column, separate from the woundLocation string column
     * below.
     */
    @SuppressWarnings("cast")
    public int realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIndex);
    }

    public void realmSet$location(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIndex, value);
    }

    /**
     * Nullable string column, read directly from the row.
     */
    public String realmGet$woundLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundLocationIndex);
    }

    public void realmSet$woundLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundLocationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.woundLocationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundLocationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundLocationIndex, value);
    }

    /**
     * Non-nullable integer column, separate from the nullable additionalLocationString column.
     */
    @SuppressWarnings("cast")
    public int realmGet$additionalLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.additionalLocationIndex);
    }

    public void realmSet$additionalLocation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.additionalLocationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.additionalLocationIndex, value);
    }

    /**
     * presentOnAdmission is a non-nullable boolean column, so the getter always returns true or
     * false from the row.
     */
    public boolean realmGet$presentOnAdmission() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.presentOnAdmissionIndex);
    }

    /**
     * Boolean version of the two-path write: setBoolean on the table during construction, on the
     * row afterwards.
     */
    public void realmSet$presentOnAdmission(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.presentOnAdmissionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.presentOnAdmissionIndex, value);
    }

    /**
     * reactivationDate is kept as a nullable string, like onsetDate.
     */
    public String realmGet$reactivationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reactivationDateIndex);
    }

    public void realmSet$reactivationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactivationDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reactivationDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactivationDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reactivationDateIndex, value);
    }

    /**
     * Nullable string column holding pictureId as text.
     */
    public String realmGet$pictureId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pictureIdIndex);
    }

    public void realmSet$pictureId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pictureIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pictureIdIndex, value);
    }

    /**
     * Nullable string column; the proxy stores pictureUrl exactly as given.
     */
    public String realmGet$pictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pictureUrlIndex);
    }

    public void realmSet$pictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pictureUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pictureUrlIndex, value);
    }

    /**
     * Non-nullable boolean column, read straight from the row.
     */
    public boolean realmGet$canRestage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canRestageIndex);
    }

    public void realmSet$canRestage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canRestageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canRestageIndex, value);
    }

    /**
     * The RealmList wrapper is built on the first call from the row's link list and cached in
     * restagingOptionsRealmList, so later calls skip the native lookup and return the same object.
     * Adding through that list writes links into this row. checkIfValid still runs on every call,
     * including when the cached list is returned.
     */
    public RealmList<WoundRestageOption> realmGet$restagingOptions() {
        proxyState.getRealm$realm().checkIfValid();
        if (restagingOptionsRealmList != null) {
            return restagingOptionsRealmList;
        } else {
            // The link list is fetched from the row only once per proxy, when the cache is still
            // empty.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.restagingOptionsIndex);
            restagingOptionsRealmList = new RealmList<WoundRestageOption>(WoundRestageOption.class, linkView, proxyState.getRealm$realm());
            return restagingOptionsRealmList;
        }
    }

    /**
     * Replaces the whole link list: existing links are cleared, then each element's row index is
     * appended in the order given, and null leaves the list empty. During construction the value
     * is dropped unless default values are accepted. It is also dropped when restagingOptions is
     * an excluded field, which createOrUpdateUsingJsonObject arranges whenever its JSON supplies
     * the list.
     */
    public void realmSet$restagingOptions(RealmList<WoundRestageOption> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluding the field here means a caller that fills the list itself does not first
            // get construction-time elements linked into the row.
            if (proxyState.getExcludeFields$realm().contains("restagingOptions")) {
                return;
            }
            // An unmanaged list may hold unmanaged elements, which cannot be linked. Each of those
            // is copied into the Realm with copyToRealm, while null or already managed elements
            // are kept as they are. The cast to Realm throws ClassCastException if the proxy's
            // Realm is of another BaseRealm type.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WoundRestageOption> original = value;
                value = new RealmList<WoundRestageOption>();
                for (WoundRestageOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch has no return, so a list prepared above is linked by the same
        // code as an ordinary assignment.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.restagingOptionsIndex);
        // Clearing comes before the null check, so assigning null empties the list instead of
        // leaving the old links in place.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be a live managed object of this same Realm instance, compared by
            // reference, so an element from another instance fails even when it is for the same
            // file. The checks run per element, so links added for earlier elements stay when a
            // later element throws.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices in the target table, taken from each element's proxy
            // state.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * treatmentPerformed is a nullable string column; null comes back as null.
     */
    public String realmGet$treatmentPerformed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.treatmentPerformedIndex);
    }

    public void realmSet$treatmentPerformed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treatmentPerformedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.treatmentPerformedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treatmentPerformedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.treatmentPerformedIndex, value);
    }

    /**
     * currentSelectedSubType is a non-nullable integer column narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$currentSelectedSubType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentSelectedSubTypeIndex);
    }

    public void realmSet$currentSelectedSubType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentSelectedSubTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentSelectedSubTypeIndex, value);
    }

    /**
     * Describes the expected ReactivationSetup class for the database schema: 17 scalar properties
     * plus the restagingOptions list linked to WoundRestageOption. The last boolean of addProperty
     * is true exactly for the six int and two boolean properties and false for the nine String
     * ones, matching the nullability that validateTable demands.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReactivationSetup");
        builder.addProperty("woundNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("woundType", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("lastWoundSubType", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("lastWoundSubTypeString", RealmFieldType.STRING, false, false, false);
        builder.addProperty("additionalLocationString", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundTypeString", RealmFieldType.STRING, false, false, false);
        builder.addProperty("onsetDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("location", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("woundLocation", RealmFieldType.STRING, false, false, false);
        builder.addProperty("additionalLocation", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("presentOnAdmission", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("reactivationDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("pictureId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("pictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("canRestage", RealmFieldType.BOOLEAN, false, false, true);
        // The list property names its target class, WoundRestageOption, instead of carrying the
        // three boolean flags of the scalar properties.
        builder.addLinkedProperty("restagingOptions", RealmFieldType.LIST, "WoundRestageOption");
        builder.addProperty("treatmentPerformed", RealmFieldType.STRING, false, false, false);
        builder.addProperty("currentSelectedSubType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the class_ReactivationSetup table in an existing file against this model and returns
     * a fresh column index map for it. Any mismatch throws RealmMigrationNeededException carrying
     * the file path. The checks run in a fixed order (table presence, column count, primary key,
     * then presence, type and nullability per field), so only the first problem found is reported.
     */
    @SuppressWarnings("cast")
    public static ReactivationSetupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without this table fails at once, before any column is inspected.
        if (!sharedRealm.hasTable("class_ReactivationSetup")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ReactivationSetup' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ReactivationSetup");
        final long columnCount = table.getColumnCount();
        // Exactly 18 columns pass silently and fewer always fail. More fail unless
        // allowExtraColumns is true, in which case the count is only logged. Example: 20 columns
        // with allowExtraColumns true logs "expected 18 but was 20", and the checks below still
        // look only at the 18 expected names.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Maps the name of every actual column to its type, so each expected field is checked by
        // name regardless of its position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks below read column
        // indices from it.
        final ReactivationSetupColumnInfo columnInfo = new ReactivationSetupColumnInfo(sharedRealm, table);

        // This model has no primary key, so a table that declares one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Integer fields are primitive int in the model, so the column must exist, be INTEGER and
        // not be nullable. The same three checks repeat for each int field.
        if (!columnTypes.containsKey("woundNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column of any other type, such as STRING, fails here even though the name matches.
        if (columnTypes.get("woundNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'woundNumber' in existing Realm file.");
        }
        // A nullable integer column is rejected, because a primitive int cannot hold the null such
        // a column may contain.
        if (table.isColumnNullable(columnInfo.woundNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'woundNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'woundType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.woundTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundType' does support null values in the existing Realm file. Use corresponding boxed type for field 'woundType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastWoundSubType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWoundSubType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWoundSubType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastWoundSubType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastWoundSubTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWoundSubType' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastWoundSubType' or migrate using RealmObjectSchema.setNullable().");
        }

        // String fields have the opposite nullability rule: the column must be nullable, since the
        // String field can hold null.
        if (!columnTypes.containsKey("lastWoundSubTypeString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWoundSubTypeString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWoundSubTypeString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastWoundSubTypeString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastWoundSubTypeStringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWoundSubTypeString' is required. Either set @Required to field 'lastWoundSubTypeString' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("additionalLocationString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'additionalLocationString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("additionalLocationString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'additionalLocationString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.additionalLocationStringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'additionalLocationString' is required. Either set @Required to field 'additionalLocationString' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundTypeString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundTypeString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundTypeString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundTypeString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundTypeStringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundTypeString' is required. Either set @Required to field 'woundTypeString' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("onsetDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'onsetDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("onsetDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'onsetDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.onsetDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'onsetDate' is required. Either set @Required to field 'onsetDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'location' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' does support null values in the existing Realm file. Use corresponding boxed type for field 'location' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundLocation' is required. Either set @Required to field 'woundLocation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("additionalLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'additionalLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("additionalLocation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'additionalLocation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.additionalLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'additionalLocation' does support null values in the existing Realm file. Use corresponding boxed type for field 'additionalLocation' or migrate using RealmObjectSchema.setNullable().");
        }

        // Boolean fields follow the int rules: the column must be BOOLEAN and must not be
        // nullable.
        if (!columnTypes.containsKey("presentOnAdmission")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'presentOnAdmission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentOnAdmission") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'presentOnAdmission' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.presentOnAdmissionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'presentOnAdmission' does support null values in the existing Realm file. Use corresponding boxed type for field 'presentOnAdmission' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("reactivationDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reactivationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reactivationDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reactivationDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reactivationDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reactivationDate' is required. Either set @Required to field 'reactivationDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pictureId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pictureId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pictureId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pictureId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictureIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pictureId' is required. Either set @Required to field 'pictureId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pictureUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pictureUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pictureUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pictureUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictureUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pictureUrl' is required. Either set @Required to field 'pictureUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canRestage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'canRestage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canRestage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'canRestage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.canRestageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'canRestage' does support null values in the existing Realm file. Use corresponding boxed type for field 'canRestage' or migrate using RealmObjectSchema.setNullable().");
        }

        // The list field is checked differently. The column must be a LIST, the WoundRestageOption
        // table must exist, and the link column's target table must have the same schema as that
        // table.
        if (!columnTypes.containsKey("restagingOptions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restagingOptions'");
        }
        if (columnTypes.get("restagingOptions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'WoundRestageOption' for field 'restagingOptions'");
        }
        if (!sharedRealm.hasTable("class_WoundRestageOption")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_WoundRestageOption' for field 'restagingOptions'");
        }
        Table table_1 = sharedRealm.getTable("class_WoundRestageOption");
        // The link target is compared by schema rather than by name. The error message reports the
        // target's name next to the WoundRestageOption table's name.
        if (!table.getLinkTarget(columnInfo.restagingOptionsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'restagingOptions': '" + table.getLinkTarget(columnInfo.restagingOptionsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("treatmentPerformed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'treatmentPerformed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("treatmentPerformed") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'treatmentPerformed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.treatmentPerformedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'treatmentPerformed' is required. Either set @Required to field 'treatmentPerformed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("currentSelectedSubType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentSelectedSubType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentSelectedSubType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'currentSelectedSubType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.currentSelectedSubTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentSelectedSubType' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentSelectedSubType' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 18 expected fields passed every check.
        return columnInfo;
    }

    /**
     * Same unmodifiable list on every call; the order matches the column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row and fills it from a JSON object, touching only the keys present in json;
     * absent keys keep whatever the row received during construction. Passing true to
     * createObjectInternal accepts construction-time values, so they remain for keys the JSON
     * omits. update is only passed on to the nested WoundRestageOption calls; this method always
     * creates a new ReactivationSetup row and never looks up an existing one.
     */
    @SuppressWarnings("cast")
    public static ReactivationSetup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries restagingOptions, the field is excluded from construction, so the
        // JSON array is the only source of its elements.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("restagingOptions")) {
            excludeFields.add("restagingOptions");
        }
        ReactivationSetup obj = realm.createObjectInternal(ReactivationSetup.class, true, excludeFields);

        // The managed object is written through the proxy interface, so each setter below takes
        // the post-construction path straight to the row.
        final ReactivationSetupRealmProxyInterface objProxy = (ReactivationSetupRealmProxyInterface) obj;
        // For the non-nullable int and boolean fields, an explicit JSON null throws
        // IllegalArgumentException. By then the row has already been created, and fields handled
        // earlier in this method are already written. A missing key leaves the field unchanged.
        if (json.has("woundNumber")) {
            if (json.isNull("woundNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$woundNumber((int) json.getInt("woundNumber"));
            }
        }
        if (json.has("woundType")) {
            if (json.isNull("woundType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'woundType' to null.");
            } else {
                objProxy.realmSet$woundType((int) json.getInt("woundType"));
            }
        }
        if (json.has("lastWoundSubType")) {
            if (json.isNull("lastWoundSubType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastWoundSubType' to null.");
            } else {
                objProxy.realmSet$lastWoundSubType((int) json.getInt("lastWoundSubType"));
            }
        }
        // String fields accept JSON null and store null in the nullable column.
        if (json.has("lastWoundSubTypeString")) {
            if (json.isNull("lastWoundSubTypeString")) {
                objProxy.realmSet$lastWoundSubTypeString(null);
            } else {
                objProxy.realmSet$lastWoundSubTypeString((String) json.getString("lastWoundSubTypeString"));
            }
        }
        if (json.has("additionalLocationString")) {
            if (json.isNull("additionalLocationString")) {
                objProxy.realmSet$additionalLocationString(null);
            } else {
                objProxy.realmSet$additionalLocationString((String) json.getString("additionalLocationString"));
            }
        }
        if (json.has("woundTypeString")) {
            if (json.isNull("woundTypeString")) {
                objProxy.realmSet$woundTypeString(null);
            } else {
                objProxy.realmSet$woundTypeString((String) json.getString("woundTypeString"));
            }
        }
        if (json.has("onsetDate")) {
            if (json.isNull("onsetDate")) {
                objProxy.realmSet$onsetDate(null);
            } else {
                objProxy.realmSet$onsetDate((String) json.getString("onsetDate"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
            } else {
                objProxy.realmSet$location((int) json.getInt("location"));
            }
        }
        if (json.has("woundLocation")) {
            if (json.isNull("woundLocation")) {
                objProxy.realmSet$woundLocation(null);
            } else {
                objProxy.realmSet$woundLocation((String) json.getString("woundLocation"));
            }
        }
        if (json.has("additionalLocation")) {
            if (json.isNull("additionalLocation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalLocation' to null.");
            } else {
                objProxy.realmSet$additionalLocation((int) json.getInt("additionalLocation"));
            }
        }
        // Boolean fields follow the int rule: null throws, and getBoolean throws JSONException
        // when the value cannot be read as a boolean.
        if (json.has("presentOnAdmission")) {
            if (json.isNull("presentOnAdmission")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'presentOnAdmission' to null.");
            } else {
                objProxy.realmSet$presentOnAdmission((boolean) json.getBoolean("presentOnAdmission"));
            }
        }
        if (json.has("reactivationDate")) {
            if (json.isNull("reactivationDate")) {
                objProxy.realmSet$reactivationDate(null);
            } else {
                objProxy.realmSet$reactivationDate((String) json.getString("reactivationDate"));
            }
        }
        if (json.has("pictureId")) {
            if (json.isNull("pictureId")) {
                objProxy.realmSet$pictureId(null);
            } else {
                objProxy.realmSet$pictureId((String) json.getString("pictureId"));
            }
        }
        if (json.has("pictureUrl")) {
            if (json.isNull("pictureUrl")) {
                objProxy.realmSet$pictureUrl(null);
            } else {
                objProxy.realmSet$pictureUrl((String) json.getString("pictureUrl"));
            }
        }
        if (json.has("canRestage")) {
            if (json.isNull("canRestage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canRestage' to null.");
            } else {
                objProxy.realmSet$canRestage((boolean) json.getBoolean("canRestage"));
            }
        }
        // A JSON null clears the link list through the setter. Otherwise the list is emptied and
        // each array element becomes a WoundRestageOption created by WoundRestageOptionRealmProxy
        // and appended in array order. Example: an array of three objects yields three links in
        // that same order.
        if (json.has("restagingOptions")) {
            if (json.isNull("restagingOptions")) {
                objProxy.realmSet$restagingOptions(null);
            } else {
                objProxy.realmGet$restagingOptions().clear();
                JSONArray array = json.getJSONArray("restagingOptions");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, or getJSONObject throws
                    // JSONException partway through the list.
                    JSONObject item = array.getJSONObject(i);
                    WoundRestageOption restagingOptionsItem = WoundRestageOptionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$restagingOptions().add(restagingOptionsItem);
                }
            }
        }
        if (json.has("treatmentPerformed")) {
            if (json.isNull("treatmentPerformed")) {
                objProxy.realmSet$treatmentPerformed(null);
            } else {
                objProxy.realmSet$treatmentPerformed((String) json.getString("treatmentPerformed"));
            }
        }
        if (json.has("currentSelectedSubType")) {
            if (json.isNull("currentSelectedSubType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentSelectedSubType' to null.");
            } else {
                objProxy.realmSet$currentSelectedSubType((int) json.getInt("currentSelectedSubType"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged ReactivationSetup, then copies it
     * into the Realm with copyToRealm and returns the managed copy. The object itself is written
     * to the database only by that final copy. Unknown keys are skipped. An explicit null for an
     * int or boolean field consumes the null and then throws IllegalArgumentException before the
     * copy.
     */
    @SuppressWarnings("cast")
    public static ReactivationSetup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ReactivationSetup obj = new ReactivationSetup();
        final ReactivationSetupRealmProxyInterface objProxy = (ReactivationSetupRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, and the loop reads name and
        // value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("woundNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader has moved past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
                } else {
                    // nextInt throws NumberFormatException when the literal is not a number that
                    // fits exactly in an int.
                    objProxy.realmSet$woundNumber((int) reader.nextInt());
                }
            } else if (name.equals("woundType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'woundType' to null.");
                } else {
                    objProxy.realmSet$woundType((int) reader.nextInt());
                }
            } else if (name.equals("lastWoundSubType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastWoundSubType' to null.");
                } else {
                    objProxy.realmSet$lastWoundSubType((int) reader.nextInt());
                }
            } else if (name.equals("lastWoundSubTypeString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWoundSubTypeString(null);
                } else {
                    // nextString also accepts a number token and returns its text form, so a
                    // numeric value is stored as a string.
                    objProxy.realmSet$lastWoundSubTypeString((String) reader.nextString());
                }
            } else if (name.equals("additionalLocationString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalLocationString(null);
                } else {
                    objProxy.realmSet$additionalLocationString((String) reader.nextString());
                }
            } else if (name.equals("woundTypeString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$woundTypeString(null);
                } else {
                    objProxy.realmSet$woundTypeString((String) reader.nextString());
                }
            } else if (name.equals("onsetDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onsetDate(null);
                } else {
                    objProxy.realmSet$onsetDate((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
                } else {
                    objProxy.realmSet$location((int) reader.nextInt());
                }
            } else if (name.equals("woundLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$woundLocation(null);
                } else {
                    objProxy.realmSet$woundLocation((String) reader.nextString());
                }
            } else if (name.equals("additionalLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'additionalLocation' to null.");
                } else {
                    objProxy.realmSet$additionalLocation((int) reader.nextInt());
                }
            } else if (name.equals("presentOnAdmission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'presentOnAdmission' to null.");
                } else {
                    // nextBoolean requires a true or false literal; a string such as "true" makes
                    // it throw IllegalStateException.
                    objProxy.realmSet$presentOnAdmission((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reactivationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reactivationDate(null);
                } else {
                    objProxy.realmSet$reactivationDate((String) reader.nextString());
                }
            } else if (name.equals("pictureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pictureId(null);
                } else {
                    objProxy.realmSet$pictureId((String) reader.nextString());
                }
            } else if (name.equals("pictureUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pictureUrl(null);
                } else {
                    objProxy.realmSet$pictureUrl((String) reader.nextString());
                }
            } else if (name.equals("canRestage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canRestage' to null.");
                } else {
                    objProxy.realmSet$canRestage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("restagingOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$restagingOptions(null);
                } else {
                    // A fresh unmanaged list is set first and items are appended as the array is
                    // read, so the field holds exactly the array's elements in order.
                    objProxy.realmSet$restagingOptions(new RealmList<WoundRestageOption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as one nested WoundRestageOption object by
                        // WoundRestageOptionRealmProxy, which advances the same reader.
                        WoundRestageOption item = WoundRestageOptionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$restagingOptions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("treatmentPerformed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$treatmentPerformed(null);
                } else {
                    objProxy.realmSet$treatmentPerformed((String) reader.nextString());
                }
            } else if (name.equals("currentSelectedSubType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentSelectedSubType' to null.");
                } else {
                    objProxy.realmSet$currentSelectedSubType((int) reader.nextInt());
                }
            } else {
                // Keys that are not model fields are skipped together with their values, so extra
                // JSON content does not stop parsing.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it, ready for a caller that reads
        // several objects in a row.
        reader.endObject();
        // The managed copy is returned, not obj; obj remains the unmanaged object that was filled
        // during parsing.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same file path, since
     * nothing needs copying. An object from a Realm on another thread is rejected with
     * IllegalArgumentException, and this check runs before the path comparison. Otherwise a copy
     * made earlier with the same cache is reused, and only then is a new row created through copy.
     */
    public static ReactivationSetup copyOrUpdate(Realm realm, ReactivationSetup object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from the same file but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies made so far in this call tree, keyed by source object, so a
        // second reference to the same source returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReactivationSetup) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with construction-time values turned off, so every value comes from
     * newObject, and registers it in cache before copying the link list. Any later lookup of the
     * same source object through the shared cache then finds this row. Scalar fields are copied
     * getter to setter; list elements are copied in order, reusing cached copies.
     */
    public static ReactivationSetup copy(Realm realm, ReactivationSetup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReactivationSetup) cachedRealmObject;
        }
        // The empty exclude list and false flag mean that no construction-time value reaches the
        // row; each field is written explicitly below.
        ReactivationSetup realmObject = realm.createObjectInternal(ReactivationSetup.class, false, Collections.<String>emptyList());
        // Caching before the nested copies run lets them resolve references to this source object
        // to the row just created.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ReactivationSetupRealmProxyInterface realmObjectSource = (ReactivationSetupRealmProxyInterface) newObject;
        ReactivationSetupRealmProxyInterface realmObjectCopy = (ReactivationSetupRealmProxyInterface) realmObject;

        // Scalar fields are copied in column order; primitive fields are always copied, including
        // zero and false.
        realmObjectCopy.realmSet$woundNumber(realmObjectSource.realmGet$woundNumber());
        realmObjectCopy.realmSet$woundType(realmObjectSource.realmGet$woundType());
        realmObjectCopy.realmSet$lastWoundSubType(realmObjectSource.realmGet$lastWoundSubType());
        realmObjectCopy.realmSet$lastWoundSubTypeString(realmObjectSource.realmGet$lastWoundSubTypeString());
        realmObjectCopy.realmSet$additionalLocationString(realmObjectSource.realmGet$additionalLocationString());
        realmObjectCopy.realmSet$woundTypeString(realmObjectSource.realmGet$woundTypeString());
        realmObjectCopy.realmSet$onsetDate(realmObjectSource.realmGet$onsetDate());
        realmObjectCopy.realmSet$location(realmObjectSource.realmGet$location());
        realmObjectCopy.realmSet$woundLocation(realmObjectSource.realmGet$woundLocation());
        realmObjectCopy.realmSet$additionalLocation(realmObjectSource.realmGet$additionalLocation());
        realmObjectCopy.realmSet$presentOnAdmission(realmObjectSource.realmGet$presentOnAdmission());
        realmObjectCopy.realmSet$reactivationDate(realmObjectSource.realmGet$reactivationDate());
        realmObjectCopy.realmSet$pictureId(realmObjectSource.realmGet$pictureId());
        realmObjectCopy.realmSet$pictureUrl(realmObjectSource.realmGet$pictureUrl());
        realmObjectCopy.realmSet$canRestage(realmObjectSource.realmGet$canRestage());

        RealmList<WoundRestageOption> restagingOptionsList = realmObjectSource.realmGet$restagingOptions();
        // A null source list leaves the new row's list empty.
        if (restagingOptionsList != null) {
            RealmList<WoundRestageOption> restagingOptionsRealmList = realmObjectCopy.realmGet$restagingOptions();
            for (int i = 0; i < restagingOptionsList.size(); i++) {
                WoundRestageOption restagingOptionsItem = restagingOptionsList.get(i);
                // The cache maps source objects to their managed copies. An option shared by
                // several entries, or already copied elsewhere in the same call, is linked again
                // instead of being duplicated.
                WoundRestageOption cacherestagingOptions = (WoundRestageOption) cache.get(restagingOptionsItem);
                if (cacherestagingOptions != null) {
                    restagingOptionsRealmList.add(cacherestagingOptions);
                } else {
                    // Uncached options go through copyOrUpdate, so an option already managed by
                    // this Realm's file is linked as is rather than copied.
                    restagingOptionsRealmList.add(WoundRestageOptionRealmProxy.copyOrUpdate(realm, restagingOptionsItem, update, cache));
                }
            }
        }

        // The last two scalar fields are copied after the list, following column order.
        realmObjectCopy.realmSet$treatmentPerformed(realmObjectSource.realmGet$treatmentPerformed());
        realmObjectCopy.realmSet$currentSelectedSubType(realmObjectSource.realmGet$currentSelectedSubType());
        return realmObject;
    }

    /**
     * Writes object into a new row with native setters, creating no proxy, and returns the new row
     * index. A managed object of a Realm with the same path is not written again; its existing row
     * index is returned. Int and boolean fields are always written. Null strings are skipped,
     * leaving those cells as the new row left them.
     */
    public static long insert(Realm realm, ReactivationSetup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up once and used for every write below.
        Table table = realm.getTable(ReactivationSetup.class);
        long tableNativePtr = table.getNativePtr();
        ReactivationSetupColumnInfo columnInfo = (ReactivationSetupColumnInfo) realm.schema.getColumnInfo(ReactivationSetup.class);
        // The row is cached before the list is written, so nested inserts that meet this object
        // again find its index.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastWoundSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubType(), false);
        // A null string means no write at all for that column, unlike insertOrUpdate, which writes
        // an explicit null.
        String realmGet$lastWoundSubTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubTypeString();
        if (realmGet$lastWoundSubTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, realmGet$lastWoundSubTypeString, false);
        }
        String realmGet$additionalLocationString = ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocationString();
        if (realmGet$additionalLocationString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationStringIndex, key, realmGet$additionalLocationString, false);
        }
        String realmGet$woundTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundTypeString();
        if (realmGet$woundTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeStringIndex, key, realmGet$woundTypeString, false);
        }
        String realmGet$onsetDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, key, realmGet$onsetDate, false);
        }
        // Integer and boolean values are written even when they are zero or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$location(), false);
        String realmGet$woundLocation = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundLocation();
        if (realmGet$woundLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundLocationIndex, key, realmGet$woundLocation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalLocationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$presentOnAdmission(), false);
        String realmGet$reactivationDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$reactivationDate();
        if (realmGet$reactivationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivationDateIndex, key, realmGet$reactivationDate, false);
        }
        String realmGet$pictureId = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureId();
        if (realmGet$pictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, key, realmGet$pictureId, false);
        }
        String realmGet$pictureUrl = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureUrl();
        if (realmGet$pictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, key, realmGet$pictureUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRestageIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$canRestage(), false);

        RealmList<WoundRestageOption> restagingOptionsList = ((ReactivationSetupRealmProxyInterface) object).realmGet$restagingOptions();
        if (restagingOptionsList != null) {
            // Gets the native link list of the new row. Each element's row index is appended, and
            // an element is inserted first when the cache has no index for it. A null list writes
            // no links.
            long restagingOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restagingOptionsIndex, key);
            for (WoundRestageOption restagingOptionsItem : restagingOptionsList) {
                Long cacheItemIndexrestagingOptions = cache.get(restagingOptionsItem);
                if (cacheItemIndexrestagingOptions == null) {
                    // WoundRestageOptionRealmProxy.insert shares this cache, so an option
                    // referenced by many ReactivationSetup objects is inserted only once per call.
                    cacheItemIndexrestagingOptions = WoundRestageOptionRealmProxy.insert(realm, restagingOptionsItem, cache);
                }
                LinkView.nativeAdd(restagingOptionsNativeLinkViewPtr, cacheItemIndexrestagingOptions);
            }
        }

        // treatmentPerformed is written after the links, following column order; null is skipped
        // as with the other strings.
        String realmGet$treatmentPerformed = ((ReactivationSetupRealmProxyInterface) object).realmGet$treatmentPerformed();
        if (realmGet$treatmentPerformed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, key, realmGet$treatmentPerformed, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentSelectedSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$currentSelectedSubType(), false);
        return key;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across the iterator.
     * Objects already in cache are skipped entirely, so an object appearing twice yields one row.
     * Managed objects of the same Realm path are cached under their existing index and not
     * rewritten. Each element must be a ReactivationSetup, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReactivationSetup.class);
        long tableNativePtr = table.getNativePtr();
        ReactivationSetupColumnInfo columnInfo = (ReactivationSetupColumnInfo) realm.schema.getColumnInfo(ReactivationSetup.class);
        ReactivationSetup object = null;
        while (objects.hasNext()) {
            object = (ReactivationSetup) objects.next();
            // The cache check comes first, so objects inserted earlier in this call, including
            // those reached as nested links, are not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row's index is cached before its fields and links are written, as in
                // the single-object insert.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastWoundSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubType(), false);
                String realmGet$lastWoundSubTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubTypeString();
                if (realmGet$lastWoundSubTypeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, realmGet$lastWoundSubTypeString, false);
                }
                String realmGet$additionalLocationString = ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocationString();
                if (realmGet$additionalLocationString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationStringIndex, key, realmGet$additionalLocationString, false);
                }
                String realmGet$woundTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundTypeString();
                if (realmGet$woundTypeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeStringIndex, key, realmGet$woundTypeString, false);
                }
                String realmGet$onsetDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$onsetDate();
                if (realmGet$onsetDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, key, realmGet$onsetDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$location(), false);
                String realmGet$woundLocation = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundLocation();
                if (realmGet$woundLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundLocationIndex, key, realmGet$woundLocation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.additionalLocationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$presentOnAdmission(), false);
                String realmGet$reactivationDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$reactivationDate();
                if (realmGet$reactivationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reactivationDateIndex, key, realmGet$reactivationDate, false);
                }
                String realmGet$pictureId = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureId();
                if (realmGet$pictureId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, key, realmGet$pictureId, false);
                }
                String realmGet$pictureUrl = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureUrl();
                if (realmGet$pictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, key, realmGet$pictureUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canRestageIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$canRestage(), false);

                RealmList<WoundRestageOption> restagingOptionsList = ((ReactivationSetupRealmProxyInterface) object).realmGet$restagingOptions();
                if (restagingOptionsList != null) {
                    long restagingOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restagingOptionsIndex, key);
                    for (WoundRestageOption restagingOptionsItem : restagingOptionsList) {
                        Long cacheItemIndexrestagingOptions = cache.get(restagingOptionsItem);
                        if (cacheItemIndexrestagingOptions == null) {
                            cacheItemIndexrestagingOptions = WoundRestageOptionRealmProxy.insert(realm, restagingOptionsItem, cache);
                        }
                        LinkView.nativeAdd(restagingOptionsNativeLinkViewPtr, cacheItemIndexrestagingOptions);
                    }
                }

                String realmGet$treatmentPerformed = ((ReactivationSetupRealmProxyInterface) object).realmGet$treatmentPerformed();
                if (realmGet$treatmentPerformed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, key, realmGet$treatmentPerformed, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentSelectedSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$currentSelectedSubType(), false);
            }
        }
    }

    /**
     * Same flow as insert, with two differences for the new row: null strings are written as
     * explicit nulls, and the link list is cleared before elements are appended. Nested elements
     * go through WoundRestageOptionRealmProxy.insertOrUpdate. No existing row is looked up here,
     * so every call that reaches the write path adds a row.
     */
    public static long insertOrUpdate(Realm realm, ReactivationSetup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReactivationSetup.class);
        long tableNativePtr = table.getNativePtr();
        ReactivationSetupColumnInfo columnInfo = (ReactivationSetupColumnInfo) realm.schema.getColumnInfo(ReactivationSetup.class);
        // A row is created unconditionally; there is no key-based search for an existing row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastWoundSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubType(), false);
        String realmGet$lastWoundSubTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubTypeString();
        if (realmGet$lastWoundSubTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, realmGet$lastWoundSubTypeString, false);
        } else {
            // nativeSetNull makes the null explicit instead of leaving the cell as the new row
            // left it.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, false);
        }
        String realmGet$additionalLocationString = ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocationString();
        if (realmGet$additionalLocationString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationStringIndex, key, realmGet$additionalLocationString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationStringIndex, key, false);
        }
        String realmGet$woundTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundTypeString();
        if (realmGet$woundTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeStringIndex, key, realmGet$woundTypeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeStringIndex, key, false);
        }
        String realmGet$onsetDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, key, realmGet$onsetDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$location(), false);
        String realmGet$woundLocation = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundLocation();
        if (realmGet$woundLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundLocationIndex, key, realmGet$woundLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundLocationIndex, key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalLocationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$presentOnAdmission(), false);
        String realmGet$reactivationDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$reactivationDate();
        if (realmGet$reactivationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivationDateIndex, key, realmGet$reactivationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactivationDateIndex, key, false);
        }
        String realmGet$pictureId = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureId();
        if (realmGet$pictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, key, realmGet$pictureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureIdIndex, key, false);
        }
        String realmGet$pictureUrl = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureUrl();
        if (realmGet$pictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, key, realmGet$pictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRestageIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$canRestage(), false);

        // Unlike insert, the link view is fetched and cleared even when the source list is null,
        // so a null list leaves the row with no links.
        long restagingOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restagingOptionsIndex, key);
        LinkView.nativeClear(restagingOptionsNativeLinkViewPtr);
        RealmList<WoundRestageOption> restagingOptionsList = ((ReactivationSetupRealmProxyInterface) object).realmGet$restagingOptions();
        if (restagingOptionsList != null) {
            for (WoundRestageOption restagingOptionsItem : restagingOptionsList) {
                Long cacheItemIndexrestagingOptions = cache.get(restagingOptionsItem);
                if (cacheItemIndexrestagingOptions == null) {
                    // Uncached options are written with insertOrUpdate, sharing the same cache so
                    // each option is handled once.
                    cacheItemIndexrestagingOptions = WoundRestageOptionRealmProxy.insertOrUpdate(realm, restagingOptionsItem, cache);
                }
                LinkView.nativeAdd(restagingOptionsNativeLinkViewPtr, cacheItemIndexrestagingOptions);
            }
        }

        String realmGet$treatmentPerformed = ((ReactivationSetupRealmProxyInterface) object).realmGet$treatmentPerformed();
        if (realmGet$treatmentPerformed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, key, realmGet$treatmentPerformed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPerformedIndex, key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentSelectedSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$currentSelectedSubType(), false);
        return key;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped, and same-Realm managed objects are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReactivationSetup.class);
        long tableNativePtr = table.getNativePtr();
        ReactivationSetupColumnInfo columnInfo = (ReactivationSetupColumnInfo) realm.schema.getColumnInfo(ReactivationSetup.class);
        ReactivationSetup object = null;
        while (objects.hasNext()) {
            object = (ReactivationSetup) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects already in this Realm's file get their existing index recorded
                // so links from other objects can point to them; their fields are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a fresh row, written with explicit nulls and a cleared
                // link list, as in the single-object insertOrUpdate.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$woundType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastWoundSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubType(), false);
                String realmGet$lastWoundSubTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$lastWoundSubTypeString();
                if (realmGet$lastWoundSubTypeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, realmGet$lastWoundSubTypeString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWoundSubTypeStringIndex, key, false);
                }
                String realmGet$additionalLocationString = ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocationString();
                if (realmGet$additionalLocationString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationStringIndex, key, realmGet$additionalLocationString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationStringIndex, key, false);
                }
                String realmGet$woundTypeString = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundTypeString();
                if (realmGet$woundTypeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeStringIndex, key, realmGet$woundTypeString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeStringIndex, key, false);
                }
                String realmGet$onsetDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$onsetDate();
                if (realmGet$onsetDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, key, realmGet$onsetDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$location(), false);
                String realmGet$woundLocation = ((ReactivationSetupRealmProxyInterface) object).realmGet$woundLocation();
                if (realmGet$woundLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundLocationIndex, key, realmGet$woundLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundLocationIndex, key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.additionalLocationIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$additionalLocation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$presentOnAdmission(), false);
                String realmGet$reactivationDate = ((ReactivationSetupRealmProxyInterface) object).realmGet$reactivationDate();
                if (realmGet$reactivationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reactivationDateIndex, key, realmGet$reactivationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reactivationDateIndex, key, false);
                }
                String realmGet$pictureId = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureId();
                if (realmGet$pictureId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, key, realmGet$pictureId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureIdIndex, key, false);
                }
                String realmGet$pictureUrl = ((ReactivationSetupRealmProxyInterface) object).realmGet$pictureUrl();
                if (realmGet$pictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, key, realmGet$pictureUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex, key, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canRestageIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$canRestage(), false);

                // Clearing comes before reading the source list, so a null list still leaves this
                // row without links.
                long restagingOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restagingOptionsIndex, key);
                LinkView.nativeClear(restagingOptionsNativeLinkViewPtr);
                RealmList<WoundRestageOption> restagingOptionsList = ((ReactivationSetupRealmProxyInterface) object).realmGet$restagingOptions();
                if (restagingOptionsList != null) {
                    for (WoundRestageOption restagingOptionsItem : restagingOptionsList) {
                        Long cacheItemIndexrestagingOptions = cache.get(restagingOptionsItem);
                        if (cacheItemIndexrestagingOptions == null) {
                            cacheItemIndexrestagingOptions = WoundRestageOptionRealmProxy.insertOrUpdate(realm, restagingOptionsItem, cache);
                        }
                        LinkView.nativeAdd(restagingOptionsNativeLinkViewPtr, cacheItemIndexrestagingOptions);
                    }
                }

                String realmGet$treatmentPerformed = ((ReactivationSetupRealmProxyInterface) object).realmGet$treatmentPerformed();
                if (realmGet$treatmentPerformed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, key, realmGet$treatmentPerformed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPerformedIndex, key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentSelectedSubTypeIndex, key, ((ReactivationSetupRealmProxyInterface) object).realmGet$currentSelectedSubType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links until currentDepth reaches
     * maxDepth. It returns null past the limit or for null input. The cache maps each managed
     * object to its unmanaged copy and the shallowest depth it was filled at, so shared objects
     * are copied once and cycles end. Example: with maxDepth 1, the top object at depth 0 copies
     * its options at depth 1, and any links those options hold are cut there.
     */
    public static ReactivationSetup createDetachedCopy(ReactivationSetup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache miss creates a new unmanaged object and records the current depth as its
        // minimum.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReactivationSetup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReactivationSetup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and then at depth 1 is refilled on
                // the second, shallower visit, so its list gets one more level. Reaching it again
                // at depth 2 or 3 just returns the cached instance.
                return (ReactivationSetup)cachedObject.object;
            }
            unmanagedObject = (ReactivationSetup)cachedObject.object;
            // Recording the shallower depth stops later visits at equal or greater depth from
            // refilling the object again.
            cachedObject.minDepth = currentDepth;
        }
        ReactivationSetupRealmProxyInterface unmanagedCopy = (ReactivationSetupRealmProxyInterface) unmanagedObject;
        ReactivationSetupRealmProxyInterface realmSource = (ReactivationSetupRealmProxyInterface) realmObject;
        // All scalar fields are refilled from the managed source, even when an existing cached
        // instance is being reused.
        unmanagedCopy.realmSet$woundNumber(realmSource.realmGet$woundNumber());
        unmanagedCopy.realmSet$woundType(realmSource.realmGet$woundType());
        unmanagedCopy.realmSet$lastWoundSubType(realmSource.realmGet$lastWoundSubType());
        unmanagedCopy.realmSet$lastWoundSubTypeString(realmSource.realmGet$lastWoundSubTypeString());
        unmanagedCopy.realmSet$additionalLocationString(realmSource.realmGet$additionalLocationString());
        unmanagedCopy.realmSet$woundTypeString(realmSource.realmGet$woundTypeString());
        unmanagedCopy.realmSet$onsetDate(realmSource.realmGet$onsetDate());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$woundLocation(realmSource.realmGet$woundLocation());
        unmanagedCopy.realmSet$additionalLocation(realmSource.realmGet$additionalLocation());
        unmanagedCopy.realmSet$presentOnAdmission(realmSource.realmGet$presentOnAdmission());
        unmanagedCopy.realmSet$reactivationDate(realmSource.realmGet$reactivationDate());
        unmanagedCopy.realmSet$pictureId(realmSource.realmGet$pictureId());
        unmanagedCopy.realmSet$pictureUrl(realmSource.realmGet$pictureUrl());
        unmanagedCopy.realmSet$canRestage(realmSource.realmGet$canRestage());

        // Deep copy of restagingOptions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$restagingOptions(null);
        } else {
            RealmList<WoundRestageOption> managedrestagingOptionsList = realmSource.realmGet$restagingOptions();
            RealmList<WoundRestageOption> unmanagedrestagingOptionsList = new RealmList<WoundRestageOption>();
            // The new unmanaged list is attached before it is filled, and it is filled in the
            // managed list's order.
            unmanagedCopy.realmSet$restagingOptions(unmanagedrestagingOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedrestagingOptionsList.size();
            for (int i = 0; i < size; i++) {
                // Each option is copied one level deeper through WoundRestageOptionRealmProxy with
                // the same cache and maxDepth.
                WoundRestageOption item = WoundRestageOptionRealmProxy.createDetachedCopy(managedrestagingOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrestagingOptionsList.add(item);
            }
        }

        // The remaining scalar fields are set after the list, following column order.
        unmanagedCopy.realmSet$treatmentPerformed(realmSource.realmGet$treatmentPerformed());
        unmanagedCopy.realmSet$currentSelectedSubType(realmSource.realmGet$currentSelectedSubType());

        return unmanagedObject;
    }

    /**
     * Renders the row's current values as text. An invalid object, such as one whose row was
     * deleted, yields "Invalid object" without any read. Output starts like ReactivationSetup =
     * proxy[{woundNumber:3},{woundType:1}, and null strings print as null. The list shows only its
     * size, for example RealmList<WoundRestageOption>[2], so linked objects are not read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReactivationSetup = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("woundNumber:");
        stringBuilder.append(realmGet$woundNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundType:");
        stringBuilder.append(realmGet$woundType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWoundSubType:");
        stringBuilder.append(realmGet$lastWoundSubType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWoundSubTypeString:");
        // Each nullable getter runs twice, once for the null test and once for the value, so the
        // row is read twice per string field.
        stringBuilder.append(realmGet$lastWoundSubTypeString() != null ? realmGet$lastWoundSubTypeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalLocationString:");
        stringBuilder.append(realmGet$additionalLocationString() != null ? realmGet$additionalLocationString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundTypeString:");
        stringBuilder.append(realmGet$woundTypeString() != null ? realmGet$woundTypeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onsetDate:");
        stringBuilder.append(realmGet$onsetDate() != null ? realmGet$onsetDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundLocation:");
        stringBuilder.append(realmGet$woundLocation() != null ? realmGet$woundLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalLocation:");
        stringBuilder.append(realmGet$additionalLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentOnAdmission:");
        stringBuilder.append(realmGet$presentOnAdmission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactivationDate:");
        stringBuilder.append(realmGet$reactivationDate() != null ? realmGet$reactivationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureId:");
        stringBuilder.append(realmGet$pictureId() != null ? realmGet$pictureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureUrl:");
        stringBuilder.append(realmGet$pictureUrl() != null ? realmGet$pictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canRestage:");
        stringBuilder.append(realmGet$canRestage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restagingOptions:");
        // Calling realmGet$restagingOptions here also creates and caches the list wrapper if it
        // did not exist yet.
        stringBuilder.append("RealmList<WoundRestageOption>[").append(realmGet$restagingOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatmentPerformed:");
        stringBuilder.append(realmGet$treatmentPerformed() != null ? realmGet$treatmentPerformed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentSelectedSubType:");
        stringBuilder.append(realmGet$currentSelectedSubType());
        stringBuilder.append("}");
        // The closing bracket matches the opening proxy[ written at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can read another proxy's Realm and row, as
     * realmSet$restagingOptions and copyOrUpdate do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the file path, table name and row index,
     * combined with the usual 17 and 31 multipliers. Two proxies for the same row therefore hash
     * alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to an int by XOR of its two halves. Example: index 5 gives 5,
        // and index 2^32 gives 4294967297, whose low 32 bits are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in Realm files with the same path; field values are not compared. A plain unmanaged
     * ReactivationSetup never equals a proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReactivationSetupRealmProxy aReactivationSetup = (ReactivationSetupRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReactivationSetup.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, while null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReactivationSetup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity comes down to the row index once the path and table match; equal field values
        // in different rows still make the objects unequal.
        if (proxyState.getRow$realm().getIndex() != aReactivationSetup.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Internal table name: the model's class name with the class_ prefix, the same name
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_ReactivationSetup";
    }

}
