/*
 * Maps the Wound model onto a 30-column Realm table. It declares the expected schema, checks an
 * existing table against it, and serves a managed Wound whose realmGet$ and realmSet$ accessors
 * read and write the row through ProxyState without caching anything. WoundColumnInfo resolves
 * each field to a column index, and every accessor and bulk writer uses those indices. Rows are
 * filled from JSON objects, JSON streams, copy and copyOrUpdate, or insert and insertOrUpdate,
 * which write through the native table pointer without building proxies; createDetachedCopy turns
 * a row back into a plain Wound. A proxy is built only after the thread-local
 * BaseRealm.objectContext holds its realm, row and column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalmefen.woundcare.models.data.Wound;

import io.realm.exceptions.RealmException;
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
 * Presents a table row as a Wound. The accessors in this class read and write only the row held in
 * proxyState, so two proxies over the same row always see the same values. equals and hashCode
 * follow row identity (Realm path, table name and row index), not field contents.
 */
@SuppressWarnings("all")
public class WoundRealmProxy extends Wound
        implements RealmObjectProxy, WoundRealmProxyInterface {

    /**
     * Caches the column index of every Wound field for one table, so accessors address cells by
     * number instead of by name. When a field is added, its index must be set in the constructor
     * and copied in copy(ColumnInfo, ColumnInfo). A field left out of the copy keeps the long
     * default 0 in copies and so points at column 0.
     */
    static final class WoundColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. validateTable compares it with the table's own primary
         * key column and fails when the two differ.
         */
        long idIndex;
        long agencyIdIndex;
        long woundNumberIndex;
        long patientIdIndex;
        long locationIdIndex;
        long additionalLocationIdsIndex;
        long woundTypeIndex;
        long woundSubTypeIndex;
        long onsetDateIndex;
        long presentOnAdmissionIndex;
        long activeIndex;
        long deactivatedDateIndex;
        long deactivatedReasonIndex;
        long reactivatedDateIndex;
        long reactivatedReasonIndex;
        long restagedDateIndex;
        long restagedWoundTypeIndex;
        long lastDocumentedWoundNoteIdIndex;
        long alwaysReactivatableIndex;
        long validatedIndex;
        long createdIndex;
        long modifiedIndex;
        long isDeprecatedIndex;
        long woundDescriptionIndex;
        long pictureIdIndex;
        long isRestagedIndex;
        long treatmentPerformedIndex;
        long isSubsequentVisitIndex;
        long woundOrderTextIndex;
        long woundOrderIdIndex;

        /**
         * Looks up each field's column in the given table by name and states the type that column
         * must have. The 30 passed to super is the number of columns registered below and has to
         * change with them. Positions come from the table, so a file whose columns are in a
         * different order still maps correctly.
         */
        WoundColumnInfo(SharedRealm realm, Table table) {
            super(30);

            // Registration follows the same order as FIELD_NAMES and the schema builder, which
            // keeps the three lists easy to compare when a field is added or removed.
            idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            agencyIdIndex = addColumnDetails(table, "agencyId", RealmFieldType.STRING);
            woundNumberIndex = addColumnDetails(table, "woundNumber", RealmFieldType.INTEGER);
            patientIdIndex = addColumnDetails(table, "patientId", RealmFieldType.STRING);
            locationIdIndex = addColumnDetails(table, "locationId", RealmFieldType.INTEGER);
            additionalLocationIdsIndex = addColumnDetails(table, "additionalLocationIds", RealmFieldType.STRING);
            woundTypeIndex = addColumnDetails(table, "woundType", RealmFieldType.INTEGER);
            woundSubTypeIndex = addColumnDetails(table, "woundSubType", RealmFieldType.INTEGER);
            onsetDateIndex = addColumnDetails(table, "onsetDate", RealmFieldType.STRING);
            presentOnAdmissionIndex = addColumnDetails(table, "presentOnAdmission", RealmFieldType.BOOLEAN);
            activeIndex = addColumnDetails(table, "active", RealmFieldType.BOOLEAN);
            deactivatedDateIndex = addColumnDetails(table, "deactivatedDate", RealmFieldType.STRING);
            deactivatedReasonIndex = addColumnDetails(table, "deactivatedReason", RealmFieldType.STRING);
            reactivatedDateIndex = addColumnDetails(table, "reactivatedDate", RealmFieldType.STRING);
            reactivatedReasonIndex = addColumnDetails(table, "reactivatedReason", RealmFieldType.STRING);
            restagedDateIndex = addColumnDetails(table, "restagedDate", RealmFieldType.STRING);
            restagedWoundTypeIndex = addColumnDetails(table, "restagedWoundType", RealmFieldType.INTEGER);
            lastDocumentedWoundNoteIdIndex = addColumnDetails(table, "lastDocumentedWoundNoteId", RealmFieldType.STRING);
            alwaysReactivatableIndex = addColumnDetails(table, "alwaysReactivatable", RealmFieldType.BOOLEAN);
            validatedIndex = addColumnDetails(table, "validated", RealmFieldType.BOOLEAN);
            createdIndex = addColumnDetails(table, "created", RealmFieldType.STRING);
            modifiedIndex = addColumnDetails(table, "modified", RealmFieldType.STRING);
            isDeprecatedIndex = addColumnDetails(table, "isDeprecated", RealmFieldType.BOOLEAN);
            woundDescriptionIndex = addColumnDetails(table, "woundDescription", RealmFieldType.STRING);
            pictureIdIndex = addColumnDetails(table, "pictureId", RealmFieldType.STRING);
            isRestagedIndex = addColumnDetails(table, "isRestaged", RealmFieldType.BOOLEAN);
            treatmentPerformedIndex = addColumnDetails(table, "treatmentPerformed", RealmFieldType.STRING);
            isSubsequentVisitIndex = addColumnDetails(table, "isSubsequentVisit", RealmFieldType.BOOLEAN);
            woundOrderTextIndex = addColumnDetails(table, "woundOrderText", RealmFieldType.STRING);
            woundOrderIdIndex = addColumnDetails(table, "woundOrderId", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base-class details, then
         * copy(src, this) fills the 30 index fields, which the base class cannot see.
         */
        WoundColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);

        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class get a same-typed copy, mutable or not, without knowing about
            // this subclass.
            return new WoundColumnInfo(this, mutable);
        }

        /**
         * Copies the index fields one by one from src to dst and nothing else. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass, so only Wound
         * column info may be passed in.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WoundColumnInfo src = (WoundColumnInfo) rawSrc;
            final WoundColumnInfo dst = (WoundColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.agencyIdIndex = src.agencyIdIndex;
            dst.woundNumberIndex = src.woundNumberIndex;
            dst.patientIdIndex = src.patientIdIndex;
            dst.locationIdIndex = src.locationIdIndex;
            dst.additionalLocationIdsIndex = src.additionalLocationIdsIndex;
            dst.woundTypeIndex = src.woundTypeIndex;
            dst.woundSubTypeIndex = src.woundSubTypeIndex;
            dst.onsetDateIndex = src.onsetDateIndex;
            dst.presentOnAdmissionIndex = src.presentOnAdmissionIndex;
            dst.activeIndex = src.activeIndex;
            dst.deactivatedDateIndex = src.deactivatedDateIndex;
            dst.deactivatedReasonIndex = src.deactivatedReasonIndex;
            dst.reactivatedDateIndex = src.reactivatedDateIndex;
            dst.reactivatedReasonIndex = src.reactivatedReasonIndex;
            dst.restagedDateIndex = src.restagedDateIndex;
            dst.restagedWoundTypeIndex = src.restagedWoundTypeIndex;
            dst.lastDocumentedWoundNoteIdIndex = src.lastDocumentedWoundNoteIdIndex;
            dst.alwaysReactivatableIndex = src.alwaysReactivatableIndex;
            dst.validatedIndex = src.validatedIndex;
            dst.createdIndex = src.createdIndex;
            dst.modifiedIndex = src.modifiedIndex;
            dst.isDeprecatedIndex = src.isDeprecatedIndex;
            dst.woundDescriptionIndex = src.woundDescriptionIndex;
            dst.pictureIdIndex = src.pictureIdIndex;
            dst.isRestagedIndex = src.isRestagedIndex;
            dst.treatmentPerformedIndex = src.treatmentPerformedIndex;
            dst.isSubsequentVisitIndex = src.isSubsequentVisitIndex;
            dst.woundOrderTextIndex = src.woundOrderTextIndex;
            dst.woundOrderIdIndex = src.woundOrderIdIndex;
        }
    }

    /**
     * Built once when the class initialises. Static initialisers run in source order, so this runs
     * before the FIELD_NAMES block below; that order is harmless because
     * createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the row's table, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor dereferences it, so it must be set before any
     * accessor runs.
     */
    private WoundColumnInfo columnInfo;
    /**
     * Link to the owning Realm and row. It stays null until realm$injectObjectContext runs, and
     * that method treats null as its "not yet injected" test.
     */
    private ProxyState<Wound> proxyState;
    /**
     * Field names in schema order, handed out by getFieldNames. It is assigned exactly once, in
     * the static block below.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Lists the same 30 names in the same order as the schema builder and WoundColumnInfo. The
        // list is wrapped as unmodifiable so the single shared instance can be given to any caller
        // without being changed.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("agencyId");
        fieldNames.add("woundNumber");
        fieldNames.add("patientId");
        fieldNames.add("locationId");
        fieldNames.add("additionalLocationIds");
        fieldNames.add("woundType");
        fieldNames.add("woundSubType");
        fieldNames.add("onsetDate");
        fieldNames.add("presentOnAdmission");
        fieldNames.add("active");
        fieldNames.add("deactivatedDate");
        fieldNames.add("deactivatedReason");
        fieldNames.add("reactivatedDate");
        fieldNames.add("reactivatedReason");
        fieldNames.add("restagedDate");
        fieldNames.add("restagedWoundType");
        fieldNames.add("lastDocumentedWoundNoteId");
        fieldNames.add("alwaysReactivatable");
        fieldNames.add("validated");
        fieldNames.add("created");
        fieldNames.add("modified");
        fieldNames.add("isDeprecated");
        fieldNames.add("woundDescription");
        fieldNames.add("pictureId");
        fieldNames.add("isRestaged");
        fieldNames.add("treatmentPerformed");
        fieldNames.add("isSubsequentVisit");
        fieldNames.add("woundOrderText");
        fieldNames.add("woundOrderId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Relies on proxyState already being set when this body runs. The only assignment is in
     * realm$injectObjectContext, which reads the context that callers fill just before calling
     * new; without it, this line throws NullPointerException.
     */
    WoundRealmProxy() {
        // Ending construction switches every setter from the default-value branch to the branch
        // that checks validity and writes through the row. From here on, the primary key setter
        // always throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Moves realm, row, column info, the accept-default-value flag and the excluded fields out of
     * BaseRealm.objectContext into a new ProxyState. Because it returns early once proxyState
     * exists, repeated calls never rebind a live proxy to a different row. The context must
     * already be filled on this thread, as copyOrUpdate and createOrUpdateUsingJsonObject do
     * around their new WoundRealmProxy() calls.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so building a proxy on one thread cannot pick up a row
        // that another thread placed in its own context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Wound column info; any other ColumnInfo
        // type throws ClassCastException here, before any state is stored.
        this.columnInfo = (WoundColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call, so the value always reflects the current
     * row. checkIfValid first rejects a closed Realm, or one used from a thread other than its
     * own.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the value is dropped, because the key was already supplied when the row
     * was created, as copy does through createObjectInternal. After construction every call
     * throws, even one that passes the current value, since no comparison is made.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The primary key cannot be changed once the object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before the throw, so on a closed Realm the caller sees the validity
        // error instead of this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when this nullable column holds null; no default is substituted.
     */
    @SuppressWarnings("cast")
    public String realmGet$agencyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agencyIdIndex);
    }

    /**
     * Writes through one of two paths. While under construction it uses the table-level setter,
     * where the trailing true marks the write as a default value, and it writes only when the
     * context accepts defaults. After construction it checks the Realm and writes through the row.
     * A null value becomes an explicit setNull on this nullable column.
     */
    public void realmSet$agencyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // The table-level calls reach the same cell the row setter would, addressed by column
            // index and the row's own index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agencyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.agencyIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Only this post-construction path checks validity; the construction path above writes
        // without that check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agencyIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agencyIdIndex, value);
        }
    }

    /**
     * The column stores a 64-bit value that is narrowed to int, keeping only the low 32 bits. A
     * stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$woundNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundNumberIndex);
    }

    /**
     * No null branch is needed: the parameter is a primitive int and the column is required, so
     * each write stores a number, widened to long for setLong.
     */
    public void realmSet$woundNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.woundNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.woundNumberIndex, value);
    }

    /**
     * Returns the stored text or null. Like every getter here it re-reads the row, so a value
     * written through another proxy on the same row shows up at once.
     */
    @SuppressWarnings("cast")
    public String realmGet$patientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patientIdIndex);
    }

    /**
     * Uses the same two-path write as agencyId. A null value is stored as a null cell, never as an
     * empty string.
     */
    public void realmSet$patientId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.patientIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patientIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patientIdIndex, value);
        }
    }

    /**
     * Narrowed from the stored long to int, as woundNumber is. The column is required, so there is
     * no null check.
     */
    @SuppressWarnings("cast")
    public int realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdIndex);
    }

    /**
     * Required integer column. The int is widened to long and always reads back unchanged, since
     * any int fits in the stored 64 bits.
     */
    public void realmSet$locationId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdIndex, value);
    }

    /**
     * Returns the stored string unchanged; no splitting or parsing of its contents happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$additionalLocationIds() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionalLocationIdsIndex);
    }

    /**
     * Stores the string as given, null included. The column is nullable, so null is a valid stored
     * state that validateTable insists on.
     */
    public void realmSet$additionalLocationIds(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalLocationIdsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.additionalLocationIdsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalLocationIdsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.additionalLocationIdsIndex, value);
        }
    }

    /**
     * isNull is checked before getLong, so a null cell comes back as null instead of going through
     * the numeric read. Non-null values are narrowed from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$woundType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundTypeIndex);
    }

    /**
     * The Integer is auto-unboxed only in the non-null branches; the null check is what keeps
     * unboxing from throwing NullPointerException.
     */
    public void realmSet$woundType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.woundTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.woundTypeIndex, value);
        }
    }

    /**
     * Same three-way read as woundType: null, or the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$woundSubType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundSubTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundSubTypeIndex);
    }

    /**
     * Mirrors the woundType setter. Null is written as a null cell; any other value is unboxed and
     * widened to long.
     */
    public void realmSet$woundSubType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundSubTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.woundSubTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundSubTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.woundSubTypeIndex, value);
        }
    }

    /**
     * The date is kept as text; the getter returns whatever string was written, with no parsing or
     * conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$onsetDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onsetDateIndex);
    }

    /**
     * No format check happens here, so any string, including an empty one, is written as given,
     * and null clears the cell.
     */
    public void realmSet$onsetDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onsetDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.onsetDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onsetDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.onsetDateIndex, value);
        }
    }

    /**
     * Tri-state read: null when the cell is null, otherwise the stored boolean, boxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$presentOnAdmission() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.presentOnAdmissionIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.presentOnAdmissionIndex);
    }

    /**
     * Null and false are stored differently, so callers can tell an unknown value from a definite
     * false.
     */
    public void realmSet$presentOnAdmission(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentOnAdmissionIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.presentOnAdmissionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentOnAdmissionIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.presentOnAdmissionIndex, value);
        }
    }

    /**
     * Required boolean column, so no null check is needed; the getter always returns true or
     * false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * The primitive parameter cannot be null, which matches the non-nullable column that
     * validateTable demands.
     */
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * Nullable text column, read straight from the row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$deactivatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deactivatedDateIndex);
    }

    /**
     * Same two-path write as the other string fields: null stores a null cell, any other value is
     * stored verbatim.
     */
    public void realmSet$deactivatedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deactivatedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deactivatedDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deactivatedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deactivatedDateIndex, value);
        }
    }

    /**
     * Read live from the row; null means nothing was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$deactivatedReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deactivatedReasonIndex);
    }

    /**
     * Two-path string write; under construction it is skipped entirely when the context does not
     * accept default values.
     */
    public void realmSet$deactivatedReason(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deactivatedReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deactivatedReasonIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deactivatedReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deactivatedReasonIndex, value);
        }
    }

    /**
     * Nullable date text; returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$reactivatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reactivatedDateIndex);
    }

    /**
     * As with onsetDate, the text is not validated, so the caller decides the format.
     */
    public void realmSet$reactivatedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactivatedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reactivatedDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactivatedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reactivatedDateIndex, value);
        }
    }

    /**
     * Nullable text column read through the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$reactivatedReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reactivatedReasonIndex);
    }

    /**
     * Null clears the cell; the construction path writes only when defaults are accepted.
     */
    public void realmSet$reactivatedReason(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactivatedReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reactivatedReasonIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactivatedReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reactivatedReasonIndex, value);
        }
    }

    /**
     * Date text, nullable, returned unparsed.
     */
    @SuppressWarnings("cast")
    public String realmGet$restagedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.restagedDateIndex);
    }

    /**
     * Stores the string or a null cell, following the same construction and post-construction
     * split as every nullable setter.
     */
    public void realmSet$restagedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restagedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.restagedDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restagedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.restagedDateIndex, value);
        }
    }

    /**
     * Boxed read like woundType: null passes through, and any other value is narrowed from long to
     * int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$restagedWoundType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.restagedWoundTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.restagedWoundTypeIndex);
    }

    /**
     * Null is written as a null cell. Otherwise the Integer is unboxed and widened, so a value
     * such as -1 is stored as the long -1.
     */
    public void realmSet$restagedWoundType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restagedWoundTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.restagedWoundTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restagedWoundTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.restagedWoundTypeIndex, value);
        }
    }

    /**
     * Returns the stored identifier text or null. No lookup of any related record happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastDocumentedWoundNoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastDocumentedWoundNoteIdIndex);
    }

    /**
     * Stores the identifier string as given; there is no link column, so the value is plain text.
     */
    public void realmSet$lastDocumentedWoundNoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastDocumentedWoundNoteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastDocumentedWoundNoteIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDocumentedWoundNoteIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastDocumentedWoundNoteIdIndex, value);
        }
    }

    /**
     * Required boolean, always true or false; there is no null state to report.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$alwaysReactivatable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alwaysReactivatableIndex);
    }

    /**
     * Primitive parameter, non-nullable column: every call stores a definite value.
     */
    public void realmSet$alwaysReactivatable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alwaysReactivatableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.alwaysReactivatableIndex, value);
    }

    /**
     * Required boolean read; no null check is needed.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$validated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validatedIndex);
    }

    /**
     * Like the other primitive setters, during construction it writes only when defaults are
     * accepted, and after construction it always writes.
     */
    public void realmSet$validated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validatedIndex, value);
    }

    /**
     * Timestamp kept as text and returned unparsed; null means unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * The value is stored as given; this setter does not fill in any timestamp.
     */
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
        }
    }

    /**
     * Text column, nullable, read live from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$modified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedIndex);
    }

    /**
     * Stored verbatim; nothing here updates it when other fields change.
     */
    public void realmSet$modified(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.modifiedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedIndex, value);
        }
    }

    /**
     * Required boolean column; the getter cannot return null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDeprecated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeprecatedIndex);
    }

    /**
     * Always writes a definite boolean, except during construction when defaults are not accepted.
     */
    public void realmSet$isDeprecated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeprecatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeprecatedIndex, value);
    }

    /**
     * Free text, nullable, returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundDescriptionIndex);
    }

    /**
     * Any string length is passed to the row unchanged; null clears the cell.
     */
    public void realmSet$woundDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.woundDescriptionIndex, value);
        }
    }

    /**
     * Identifier text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$pictureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pictureIdIndex);
    }

    /**
     * Stores the identifier string as given, or a null cell.
     */
    public void realmSet$pictureId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pictureIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pictureIdIndex, value);
        }
    }

    /**
     * Tri-state like presentOnAdmission: null, true or false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isRestaged() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isRestagedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRestagedIndex);
    }

    /**
     * Null and false remain distinct in storage, which the nullable column from the schema allows.
     */
    public void realmSet$isRestaged(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRestagedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isRestagedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRestagedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isRestagedIndex, value);
        }
    }

    /**
     * Nullable text read live from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$treatmentPerformed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.treatmentPerformedIndex);
    }

    /**
     * Stores the text or a null cell through the usual two-path write.
     */
    public void realmSet$treatmentPerformed(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treatmentPerformedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.treatmentPerformedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treatmentPerformedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.treatmentPerformedIndex, value);
        }
    }

    /**
     * Required boolean; always true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSubsequentVisit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubsequentVisitIndex);
    }

    /**
     * Primitive setter; a stored value can never become null through this path.
     */
    public void realmSet$isSubsequentVisit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubsequentVisitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubsequentVisitIndex, value);
    }

    /**
     * Nullable free text returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundOrderText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundOrderTextIndex);
    }

    /**
     * Text is stored verbatim; null clears the cell.
     */
    public void realmSet$woundOrderText(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundOrderTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundOrderTextIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundOrderTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.woundOrderTextIndex, value);
        }
    }

    /**
     * Last of the 30 columns; identifier text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundOrderIdIndex);
    }

    /**
     * Same two-path nullable string write as the other text fields.
     */
    public void realmSet$woundOrderId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundOrderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundOrderIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundOrderIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.woundOrderIdIndex, value);
        }
    }

    // Arguments: name, type, primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema under the class name Wound; the table itself is named class_Wound, see
        // getTableName. id is the only primary key and the only indexed property and stays
        // nullable. The seven primitive fields are the only required ones, which matches the
        // nullability rules validateTable enforces.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Wound");
        // Primary key, indexed, not required, so a single row may have a null id.
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("agencyId", RealmFieldType.STRING, false, false, false);
        // required true because the Java field is a primitive int with no null state.
        builder.addProperty("woundNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("patientId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("additionalLocationIds", RealmFieldType.STRING, false, false, false);
        // An INTEGER property that is not required, because the Java field is a boxed Integer that
        // can hold null.
        builder.addProperty("woundType", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("woundSubType", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("onsetDate", RealmFieldType.STRING, false, false, false);
        // A BOOLEAN property that is not required, because the Java field is a boxed Boolean.
        builder.addProperty("presentOnAdmission", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("deactivatedDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("deactivatedReason", RealmFieldType.STRING, false, false, false);
        builder.addProperty("reactivatedDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("reactivatedReason", RealmFieldType.STRING, false, false, false);
        builder.addProperty("restagedDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("restagedWoundType", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("lastDocumentedWoundNoteId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("alwaysReactivatable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addProperty("modified", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isDeprecated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("woundDescription", RealmFieldType.STRING, false, false, false);
        builder.addProperty("pictureId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isRestaged", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("treatmentPerformed", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isSubsequentVisit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("woundOrderText", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundOrderId", RealmFieldType.STRING, false, false, false);
        // The resulting schema object is shared through getExpectedObjectSchemaInfo and never
        // rebuilt.
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that an existing Wound table matches the 30 declared fields and returns the resolved
     * WoundColumnInfo, or throws RealmMigrationNeededException at the first mismatch. Checks run
     * in a fixed order: table presence, column count, primary key, then each field's presence,
     * type and nullability in schema order. A file with several problems therefore reports only
     * the first one reached.
     */
    public static WoundColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails before anything else, so none of the later checks run against a
        // Realm that lacks the class.
        if (!sharedRealm.hasTable(getTableName())) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Wound' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable(getTableName());
        // The column count is compared with the 30 declared fields before any name is examined.
        final long columnCount = table.getColumnCount();
        if (columnCount != 30) {
            // Fewer than 30 columns always fails, whatever allowExtraColumns says; with 28 columns
            // the message reads "expected 30 but was 28".
            if (columnCount < 30) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 30 but was " + columnCount);
            }
            // Extra columns are tolerated only when allowExtraColumns is set. With 32 columns this
            // logs "expected 30 but was 32" at debug level and carries on to the per-field checks.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 30 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 30 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extra ones included, so the checks below can test
        // presence and type without scanning the table again.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved now because the primary key and nullability checks below need them.
        final WoundColumnInfo columnInfo = new WoundColumnInfo(sharedRealm, table);

        // A table with no primary key fails, since the schema declares id as the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The table's key must sit on the id column; a key on any other column fails, and the
            // message names that column.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // From here each field gets up to three checks; for id the first is that the column exists
        // at all.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A wrong type fails even when the column exists; the message names the Java type
        // expected.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be nullable, matching the schema in which id is not required.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // id must carry a search index, because the schema declares it indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Every nullable String field gets the same three checks: present, STRING, and nullable. A
        // required column would reject the nulls that the setters write.
        if (!columnTypes.containsKey("agencyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'agencyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("agencyId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'agencyId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.agencyIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'agencyId' is required. Either set @Required to field 'agencyId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive int fields get the reverse nullability test: the column must not accept null,
        // since the Java field cannot hold one.
        if (!columnTypes.containsKey("woundNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'woundNumber' in existing Realm file.");
        }
        // Fails when the column is nullable, because a primitive getter would have nothing to
        // return for a null cell.
        if (table.isColumnNullable(columnInfo.woundNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'woundNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("patientId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'patientId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("patientId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'patientId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.patientIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'patientId' is required. Either set @Required to field 'patientId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("locationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'locationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("locationId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'locationId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.locationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'locationId' does support null values in the existing Realm file. Use corresponding boxed type for field 'locationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("additionalLocationIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'additionalLocationIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("additionalLocationIds") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'additionalLocationIds' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.additionalLocationIdsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'additionalLocationIds' is required. Either set @Required to field 'additionalLocationIds' or migrate using RealmObjectSchema.setNullable().");
        }
        // Boxed Integer field: the column must be INTEGER and nullable, so that a null Integer can
        // be stored.
        if (!columnTypes.containsKey("woundType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundType' in existing Realm file.");
        }
        // A non-nullable column here fails, since realmSet$woundType writes null when given null.
        if (!table.isColumnNullable(columnInfo.woundTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("woundSubType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundSubType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundSubType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundSubType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundSubTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundSubType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundSubType' or migrate using RealmObjectSchema.setNullable().");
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
        // Boxed Boolean field: BOOLEAN and nullable, the same rule that applies to isRestaged
        // further down.
        if (!columnTypes.containsKey("presentOnAdmission")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'presentOnAdmission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentOnAdmission") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'presentOnAdmission' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.presentOnAdmissionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'presentOnAdmission' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'presentOnAdmission' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive boolean field: BOOLEAN and not nullable. alwaysReactivatable, validated,
        // isDeprecated and isSubsequentVisit follow the same rule.
        if (!columnTypes.containsKey("active")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'active' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("active") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'active' in existing Realm file.");
        }
        // A nullable column fails for this primitive field.
        if (table.isColumnNullable(columnInfo.activeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'active' does support null values in the existing Realm file. Use corresponding boxed type for field 'active' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deactivatedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deactivatedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deactivatedDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deactivatedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deactivatedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deactivatedDate' is required. Either set @Required to field 'deactivatedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deactivatedReason")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deactivatedReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deactivatedReason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deactivatedReason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deactivatedReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deactivatedReason' is required. Either set @Required to field 'deactivatedReason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reactivatedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reactivatedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reactivatedDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reactivatedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reactivatedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reactivatedDate' is required. Either set @Required to field 'reactivatedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reactivatedReason")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reactivatedReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reactivatedReason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reactivatedReason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reactivatedReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reactivatedReason' is required. Either set @Required to field 'reactivatedReason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("restagedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restagedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("restagedDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'restagedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.restagedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restagedDate' is required. Either set @Required to field 'restagedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // Third boxed Integer field, checked like woundType: INTEGER and nullable.
        if (!columnTypes.containsKey("restagedWoundType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restagedWoundType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("restagedWoundType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'restagedWoundType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.restagedWoundTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restagedWoundType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'restagedWoundType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastDocumentedWoundNoteId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastDocumentedWoundNoteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastDocumentedWoundNoteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastDocumentedWoundNoteId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastDocumentedWoundNoteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastDocumentedWoundNoteId' is required. Either set @Required to field 'lastDocumentedWoundNoteId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive boolean, so the column must be non-nullable.
        if (!columnTypes.containsKey("alwaysReactivatable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alwaysReactivatable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alwaysReactivatable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'alwaysReactivatable' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.alwaysReactivatableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alwaysReactivatable' does support null values in the existing Realm file. Use corresponding boxed type for field 'alwaysReactivatable' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same primitive boolean rule as active.
        if (!columnTypes.containsKey("validated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'validated' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.validatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'validated' does support null values in the existing Realm file. Use corresponding boxed type for field 'validated' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'created' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created' is required. Either set @Required to field 'created' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modified")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'modified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modified") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'modified' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modifiedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'modified' is required. Either set @Required to field 'modified' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive boolean; a nullable column fails the check below.
        if (!columnTypes.containsKey("isDeprecated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDeprecated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDeprecated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDeprecated' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDeprecatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDeprecated' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeprecated' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("woundDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundDescription' is required. Either set @Required to field 'woundDescription' or migrate using RealmObjectSchema.setNullable().");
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
        // Boxed Boolean, so the column must be nullable.
        if (!columnTypes.containsKey("isRestaged")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRestaged' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRestaged") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isRestaged' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isRestagedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRestaged' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isRestaged' or migrate using RealmObjectSchema.setNullable().");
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
        // Last primitive boolean field; the column must be non-nullable.
        if (!columnTypes.containsKey("isSubsequentVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSubsequentVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSubsequentVisit") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSubsequentVisit' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSubsequentVisitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSubsequentVisit' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSubsequentVisit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("woundOrderText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundOrderText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundOrderText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundOrderText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundOrderTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundOrderText' is required. Either set @Required to field 'woundOrderText' or migrate using RealmObjectSchema.setNullable().");
        }
        // Final field in schema order; after its three checks, every declared column has been
        // verified.
        if (!columnTypes.containsKey("woundOrderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundOrderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundOrderId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundOrderId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundOrderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundOrderId' is required. Either set @Required to field 'woundOrderId' or migrate using RealmObjectSchema.setNullable().");
        }
        // All 30 fields passed. The returned indices are the ones that accessors and bulk writers
        // use for this file.
        return columnInfo;
    }

    /**
     * Table names carry a class_ prefix. validateTable looks the table up under this name.
     */
    public static String getTableName() {
        return "class_Wound";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed Wound: the existing row with the same id when update is
     * set and a row matches, otherwise a newly created row. Only keys present in json are written.
     * A missing key leaves the column as it was; an explicit null writes null for nullable fields
     * and throws IllegalArgumentException for primitive ones.
     */
    @SuppressWarnings("cast")
    public static Wound createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        WoundRealmProxy obj = null;
        // Without update the lookup is skipped and a new row is always requested.
        if (update) {
            Table table = realm.getTable(Wound.class);
            // The key column comes from the table itself, not from WoundColumnInfo.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. With update set and no id
            // key, the lookup therefore searches for a row whose key is null, and the missing-key
            // check below throws only when no such row is found.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // On a match, the existing row is wrapped in a proxy. The thread-local context is
            // filled only for the duration of the constructor.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model's field defaults from overwriting
                    // the stored values while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Wound.class), false, Collections.<String> emptyList());
                    obj = new io.realm.WoundRealmProxy();
                } finally {
                    // Clearing in finally ensures a failed construction does not leave this row in
                    // the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. The id key must be present, although its
        // value may be null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates the row with a null key. The true argument lets field
                // defaults be written during construction, so keys missing from json keep the
                // model's defaults.
                obj = (io.realm.WoundRealmProxy) realm.createObjectInternal(Wound.class, null, true, excludeFields);
            } else {
                // getString on a non-string id, such as a number, yields its text form, so the key
                // 42 is stored as "42".
                obj = (io.realm.WoundRealmProxy) realm.createObjectInternal(Wound.class, json.getString("id"), true, excludeFields);
            }
        }
        // Pattern for every nullable field: an absent key leaves the column untouched, so on an
        // update the old value survives; a JSON null writes null; anything else is written.
        if (json.has("agencyId")) {
            if (json.isNull("agencyId")) {
                ((WoundRealmProxyInterface) obj).realmSet$agencyId(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$agencyId((String) json.getString("agencyId"));
            }
        }
        // Primitive field: a JSON null throws. The row already exists at this point and earlier
        // keys have been applied, and nothing here undoes those writes.
        if (json.has("woundNumber")) {
            if (json.isNull("woundNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundNumber((int) json.getInt("woundNumber"));
            }
        }
        // Nullable string; JSON null clears it.
        if (json.has("patientId")) {
            if (json.isNull("patientId")) {
                ((WoundRealmProxyInterface) obj).realmSet$patientId(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$patientId((String) json.getString("patientId"));
            }
        }
        // Another primitive int; null is rejected, and any number is read with getInt.
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$locationId((int) json.getInt("locationId"));
            }
        }
        // Nullable string, handled by the absent, null or value pattern.
        if (json.has("additionalLocationIds")) {
            if (json.isNull("additionalLocationIds")) {
                ((WoundRealmProxyInterface) obj).realmSet$additionalLocationIds(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$additionalLocationIds((String) json.getString("additionalLocationIds"));
            }
        }
        // getInt reads a JSON number or a numeric string and throws JSONException otherwise.
        // Fractions are truncated, so 3.9 becomes 3.
        if (json.has("woundType")) {
            if (json.isNull("woundType")) {
                ((WoundRealmProxyInterface) obj).realmSet$woundType(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundType((int) json.getInt("woundType"));
            }
        }
        if (json.has("woundSubType")) {
            if (json.isNull("woundSubType")) {
                ((WoundRealmProxyInterface) obj).realmSet$woundSubType(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundSubType((int) json.getInt("woundSubType"));
            }
        }
        if (json.has("onsetDate")) {
            if (json.isNull("onsetDate")) {
                ((WoundRealmProxyInterface) obj).realmSet$onsetDate(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$onsetDate((String) json.getString("onsetDate"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case, and
        // throws JSONException for anything else.
        if (json.has("presentOnAdmission")) {
            if (json.isNull("presentOnAdmission")) {
                ((WoundRealmProxyInterface) obj).realmSet$presentOnAdmission(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$presentOnAdmission((boolean) json.getBoolean("presentOnAdmission"));
            }
        }
        // Primitive boolean; a JSON null throws rather than defaulting to false.
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("deactivatedDate")) {
            if (json.isNull("deactivatedDate")) {
                ((WoundRealmProxyInterface) obj).realmSet$deactivatedDate(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$deactivatedDate((String) json.getString("deactivatedDate"));
            }
        }
        if (json.has("deactivatedReason")) {
            if (json.isNull("deactivatedReason")) {
                ((WoundRealmProxyInterface) obj).realmSet$deactivatedReason(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$deactivatedReason((String) json.getString("deactivatedReason"));
            }
        }
        if (json.has("reactivatedDate")) {
            if (json.isNull("reactivatedDate")) {
                ((WoundRealmProxyInterface) obj).realmSet$reactivatedDate(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$reactivatedDate((String) json.getString("reactivatedDate"));
            }
        }
        if (json.has("reactivatedReason")) {
            if (json.isNull("reactivatedReason")) {
                ((WoundRealmProxyInterface) obj).realmSet$reactivatedReason(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$reactivatedReason((String) json.getString("reactivatedReason"));
            }
        }
        if (json.has("restagedDate")) {
            if (json.isNull("restagedDate")) {
                ((WoundRealmProxyInterface) obj).realmSet$restagedDate(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$restagedDate((String) json.getString("restagedDate"));
            }
        }
        // Boxed Integer: a JSON null is allowed and stored as null.
        if (json.has("restagedWoundType")) {
            if (json.isNull("restagedWoundType")) {
                ((WoundRealmProxyInterface) obj).realmSet$restagedWoundType(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$restagedWoundType((int) json.getInt("restagedWoundType"));
            }
        }
        if (json.has("lastDocumentedWoundNoteId")) {
            if (json.isNull("lastDocumentedWoundNoteId")) {
                ((WoundRealmProxyInterface) obj).realmSet$lastDocumentedWoundNoteId(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$lastDocumentedWoundNoteId((String) json.getString("lastDocumentedWoundNoteId"));
            }
        }
        // Primitive boolean; null throws.
        if (json.has("alwaysReactivatable")) {
            if (json.isNull("alwaysReactivatable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alwaysReactivatable' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$alwaysReactivatable((boolean) json.getBoolean("alwaysReactivatable"));
            }
        }
        // Primitive boolean; null throws.
        if (json.has("validated")) {
            if (json.isNull("validated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validated' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$validated((boolean) json.getBoolean("validated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((WoundRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("modified")) {
            if (json.isNull("modified")) {
                ((WoundRealmProxyInterface) obj).realmSet$modified(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$modified((String) json.getString("modified"));
            }
        }
        // Primitive boolean; null throws, and fields applied earlier stay written.
        if (json.has("isDeprecated")) {
            if (json.isNull("isDeprecated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeprecated' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$isDeprecated((boolean) json.getBoolean("isDeprecated"));
            }
        }
        if (json.has("woundDescription")) {
            if (json.isNull("woundDescription")) {
                ((WoundRealmProxyInterface) obj).realmSet$woundDescription(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundDescription((String) json.getString("woundDescription"));
            }
        }
        if (json.has("pictureId")) {
            if (json.isNull("pictureId")) {
                ((WoundRealmProxyInterface) obj).realmSet$pictureId(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$pictureId((String) json.getString("pictureId"));
            }
        }
        // Boxed Boolean: null is stored as null, distinct from false.
        if (json.has("isRestaged")) {
            if (json.isNull("isRestaged")) {
                ((WoundRealmProxyInterface) obj).realmSet$isRestaged(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$isRestaged((boolean) json.getBoolean("isRestaged"));
            }
        }
        if (json.has("treatmentPerformed")) {
            if (json.isNull("treatmentPerformed")) {
                ((WoundRealmProxyInterface) obj).realmSet$treatmentPerformed(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$treatmentPerformed((String) json.getString("treatmentPerformed"));
            }
        }
        // Last primitive field in the sequence; null throws.
        if (json.has("isSubsequentVisit")) {
            if (json.isNull("isSubsequentVisit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubsequentVisit' to null.");
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$isSubsequentVisit((boolean) json.getBoolean("isSubsequentVisit"));
            }
        }
        if (json.has("woundOrderText")) {
            if (json.isNull("woundOrderText")) {
                ((WoundRealmProxyInterface) obj).realmSet$woundOrderText(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundOrderText((String) json.getString("woundOrderText"));
            }
        }
        // Last nullable string in the sequence.
        if (json.has("woundOrderId")) {
            if (json.isNull("woundOrderId")) {
                ((WoundRealmProxyInterface) obj).realmSet$woundOrderId(null);
            } else {
                ((WoundRealmProxyInterface) obj).realmSet$woundOrderId((String) json.getString("woundOrderId"));
            }
        }
        // Returns the managed proxy, which now holds every field given in json.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged Wound, then writes it to the
     * Realm with copyToRealm, so the Realm is touched only after the whole object has been read.
     * Unknown names are skipped. A repeated name overwrites the earlier value, so
     * {"woundNumber":1,"woundNumber":2} ends with 2.
     */
    @SuppressWarnings("cast")
    public static Wound createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records presence only; a null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain Wound, not a proxy, so the setters below act on the unmanaged object and not on
        // a row.
        final Wound obj = new Wound();
        // Fails unless the next token opens an object; the matching endObject comes after the
        // loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // id may arrive at any position in the object, because presence is checked only once
            // reading is complete.
            if (name.equals("id")) {
                // peek comes before the read, so a null token is consumed with skipValue instead
                // of being read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set for both null and non-null ids, so a null key is accepted here and passed on
                // to copyToRealm.
                jsonHasPrimaryKey = true;
            } else if (name.equals("agencyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$agencyId(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$agencyId((String) reader.nextString());
                }
            } else if (name.equals("woundNumber")) {
                // A null for a primitive field is consumed and then rejected with
                // IllegalArgumentException; nothing has been written to the Realm yet, because obj
                // is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundNumber((int) reader.nextInt());
                }
            } else if (name.equals("patientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$patientId(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$patientId((String) reader.nextString());
                }
            } else if (name.equals("locationId")) {
                // Same primitive-null rejection for locationId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$locationId((int) reader.nextInt());
                }
            } else if (name.equals("additionalLocationIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$additionalLocationIds(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$additionalLocationIds((String) reader.nextString());
                }
            } else if (name.equals("woundType")) {
                // nextInt also accepts a quoted number, and throws NumberFormatException when the
                // value is not an exact int, for example 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$woundType(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundType((int) reader.nextInt());
                }
            } else if (name.equals("woundSubType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$woundSubType(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundSubType((int) reader.nextInt());
                }
            } else if (name.equals("onsetDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$onsetDate(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$onsetDate((String) reader.nextString());
                }
            } else if (name.equals("presentOnAdmission")) {
                // nextBoolean requires a JSON boolean token; a quoted "true" is not accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$presentOnAdmission(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$presentOnAdmission((boolean) reader.nextBoolean());
                }
            } else if (name.equals("active")) {
                // Primitive boolean: a null token is skipped and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deactivatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$deactivatedDate(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$deactivatedDate((String) reader.nextString());
                }
            } else if (name.equals("deactivatedReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$deactivatedReason(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$deactivatedReason((String) reader.nextString());
                }
            } else if (name.equals("reactivatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$reactivatedDate(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$reactivatedDate((String) reader.nextString());
                }
            } else if (name.equals("reactivatedReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$reactivatedReason(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$reactivatedReason((String) reader.nextString());
                }
            } else if (name.equals("restagedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$restagedDate(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$restagedDate((String) reader.nextString());
                }
            } else if (name.equals("restagedWoundType")) {
                // Boxed Integer: a null token is allowed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$restagedWoundType(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$restagedWoundType((int) reader.nextInt());
                }
            } else if (name.equals("lastDocumentedWoundNoteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$lastDocumentedWoundNoteId(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$lastDocumentedWoundNoteId((String) reader.nextString());
                }
            } else if (name.equals("alwaysReactivatable")) {
                // Primitive boolean; null is rejected after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alwaysReactivatable' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$alwaysReactivatable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("validated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validated' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$validated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$created(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$modified(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$modified((String) reader.nextString());
                }
            } else if (name.equals("isDeprecated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeprecated' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$isDeprecated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("woundDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$woundDescription(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundDescription((String) reader.nextString());
                }
            } else if (name.equals("pictureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$pictureId(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$pictureId((String) reader.nextString());
                }
            } else if (name.equals("isRestaged")) {
                // Boxed Boolean; null is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$isRestaged(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$isRestaged((boolean) reader.nextBoolean());
                }
            } else if (name.equals("treatmentPerformed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$treatmentPerformed(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$treatmentPerformed((String) reader.nextString());
                }
            } else if (name.equals("isSubsequentVisit")) {
                // Primitive boolean; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubsequentVisit' to null.");
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$isSubsequentVisit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("woundOrderText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$woundOrderText(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundOrderText((String) reader.nextString());
                }
            } else if (name.equals("woundOrderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundRealmProxyInterface) obj).realmSet$woundOrderId(null);
                } else {
                    ((WoundRealmProxyInterface) obj).realmSet$woundOrderId((String) reader.nextString());
                }
            } else {
                // Names that are not model fields are skipped along with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for the
        // caller.
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported even when
        // every other field was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm performs the write; the returned object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Wound for object. That is object itself when it already belongs to this
     * Realm file, a cached result from the same operation, the existing row updated from object
     * when update is set and the id matches, or otherwise a new row filled by copy.
     */
    public static Wound copyOrUpdate(Realm realm, Wound object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from another thread cannot be copied. This check compares Realm thread
        // ids and runs before the same-file shortcut.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed in the same file is returned as is, with no copy and no
        // update, even when update is set.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The context is fetched here but filled only on the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it in this
        // operation, so the same source is turned into a row only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Wound) cachedRealmObject;
        }

        Wound realmObject = null;
        // canUpdate starts as update and is cleared when no row has this id, which sends the call
        // to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Wound.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the interface, so both unmanaged and managed sources work.
            String value = ((WoundRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key: fall back to copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the model's field defaults from overwriting
                    // the stored row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Wound.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.WoundRealmProxy();
                    // The target is cached before update runs, so a repeat lookup of the same
                    // source during the operation finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so the context never outlives this construction.
                    objectContext.clear();
                }
            }
        }

        // update copies every non-key field onto the existing row; copy creates a new row. The
        // update flag is passed on to copy unchanged.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with newObject's id and copies the other 29 fields into it through the
     * managed setters. If newObject was already copied in this operation, the cached proxy is
     * returned instead.
     */
    public static Wound copy(Realm realm, Wound newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache check here also covers callers that reach copy without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Wound) cachedRealmObject;
        }

        // acceptDefaultValue false means the model's field defaults are not written during
        // construction, since every field is overwritten below anyway. The id is passed here
        // because the key setter refuses changes once the proxy exists.
        Wound realmObject = realm.createObjectInternal(Wound.class, ((WoundRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a lookup for the same source during the copy
        // finds this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((WoundRealmProxyInterface) realmObject).realmSet$agencyId(((WoundRealmProxyInterface) newObject).realmGet$agencyId());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundNumber(((WoundRealmProxyInterface) newObject).realmGet$woundNumber());
        ((WoundRealmProxyInterface) realmObject).realmSet$patientId(((WoundRealmProxyInterface) newObject).realmGet$patientId());
        ((WoundRealmProxyInterface) realmObject).realmSet$locationId(((WoundRealmProxyInterface) newObject).realmGet$locationId());
        ((WoundRealmProxyInterface) realmObject).realmSet$additionalLocationIds(((WoundRealmProxyInterface) newObject).realmGet$additionalLocationIds());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundType(((WoundRealmProxyInterface) newObject).realmGet$woundType());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundSubType(((WoundRealmProxyInterface) newObject).realmGet$woundSubType());
        ((WoundRealmProxyInterface) realmObject).realmSet$onsetDate(((WoundRealmProxyInterface) newObject).realmGet$onsetDate());
        ((WoundRealmProxyInterface) realmObject).realmSet$presentOnAdmission(((WoundRealmProxyInterface) newObject).realmGet$presentOnAdmission());
        ((WoundRealmProxyInterface) realmObject).realmSet$active(((WoundRealmProxyInterface) newObject).realmGet$active());
        ((WoundRealmProxyInterface) realmObject).realmSet$deactivatedDate(((WoundRealmProxyInterface) newObject).realmGet$deactivatedDate());
        ((WoundRealmProxyInterface) realmObject).realmSet$deactivatedReason(((WoundRealmProxyInterface) newObject).realmGet$deactivatedReason());
        ((WoundRealmProxyInterface) realmObject).realmSet$reactivatedDate(((WoundRealmProxyInterface) newObject).realmGet$reactivatedDate());
        ((WoundRealmProxyInterface) realmObject).realmSet$reactivatedReason(((WoundRealmProxyInterface) newObject).realmGet$reactivatedReason());
        ((WoundRealmProxyInterface) realmObject).realmSet$restagedDate(((WoundRealmProxyInterface) newObject).realmGet$restagedDate());
        ((WoundRealmProxyInterface) realmObject).realmSet$restagedWoundType(((WoundRealmProxyInterface) newObject).realmGet$restagedWoundType());
        ((WoundRealmProxyInterface) realmObject).realmSet$lastDocumentedWoundNoteId(((WoundRealmProxyInterface) newObject).realmGet$lastDocumentedWoundNoteId());
        ((WoundRealmProxyInterface) realmObject).realmSet$alwaysReactivatable(((WoundRealmProxyInterface) newObject).realmGet$alwaysReactivatable());
        ((WoundRealmProxyInterface) realmObject).realmSet$validated(((WoundRealmProxyInterface) newObject).realmGet$validated());
        ((WoundRealmProxyInterface) realmObject).realmSet$created(((WoundRealmProxyInterface) newObject).realmGet$created());
        ((WoundRealmProxyInterface) realmObject).realmSet$modified(((WoundRealmProxyInterface) newObject).realmGet$modified());
        ((WoundRealmProxyInterface) realmObject).realmSet$isDeprecated(((WoundRealmProxyInterface) newObject).realmGet$isDeprecated());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundDescription(((WoundRealmProxyInterface) newObject).realmGet$woundDescription());
        ((WoundRealmProxyInterface) realmObject).realmSet$pictureId(((WoundRealmProxyInterface) newObject).realmGet$pictureId());
        ((WoundRealmProxyInterface) realmObject).realmSet$isRestaged(((WoundRealmProxyInterface) newObject).realmGet$isRestaged());
        ((WoundRealmProxyInterface) realmObject).realmSet$treatmentPerformed(((WoundRealmProxyInterface) newObject).realmGet$treatmentPerformed());
        ((WoundRealmProxyInterface) realmObject).realmSet$isSubsequentVisit(((WoundRealmProxyInterface) newObject).realmGet$isSubsequentVisit());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundOrderText(((WoundRealmProxyInterface) newObject).realmGet$woundOrderText());
        ((WoundRealmProxyInterface) realmObject).realmSet$woundOrderId(((WoundRealmProxyInterface) newObject).realmGet$woundOrderId());
        // The result is a managed proxy, unlike the unmanaged source.
        return realmObject;
    }

    /**
     * Writes object into a new row through the native table pointer without creating a proxy, and
     * returns the row index. An existing row with the same id triggers
     * Table.throwDuplicatePrimaryKeyException. Nullable fields that hold null are skipped, leaving
     * the new row's initial value.
     */
    public static long insert(Realm realm, Wound object, Map<RealmModel,Long> cache) {
        // Already managed in this file: its own row index is returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column info are fetched once and reused for every field
        // write below.
        Table table = realm.getTable(Wound.class);
        long tableNativePtr = table.getNativePtr();
        WoundColumnInfo columnInfo = (WoundColumnInfo) realm.getSchema().getColumnInfo(Wound.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The id is read through the interface, so managed objects from another file work as
        // sources too.
        String primaryKeyValue = ((WoundRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched for with nativeFindFirstNull, because a null key is a legal value
        // for one row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key leads to a new row, created already holding the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // An existing key is a duplicate for insert, which never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source object to row index, so callers can map objects to rows after the call.
        cache.put(object, rowIndex);
        String realmGet$agencyId = ((WoundRealmProxyInterface) object).realmGet$agencyId();
        // Null is skipped rather than written, so the column keeps whatever value the new row
        // started with.
        if (realmGet$agencyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, realmGet$agencyId, false);
        }
        // Primitive fields are always written; 0 and false are real values here.
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$woundNumber(), false);
        String realmGet$patientId = ((WoundRealmProxyInterface) object).realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$additionalLocationIds = ((WoundRealmProxyInterface) object).realmGet$additionalLocationIds();
        if (realmGet$additionalLocationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, realmGet$additionalLocationIds, false);
        }
        // The boxed Integer is unboxed for nativeSetLong only when it is non-null.
        Integer realmGet$woundType = ((WoundRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        }
        Integer realmGet$woundSubType = ((WoundRealmProxyInterface) object).realmGet$woundSubType();
        if (realmGet$woundSubType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
        }
        String realmGet$onsetDate = ((WoundRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
        }
        // A boxed Boolean is handled like the nullable strings: null skips the write.
        Boolean realmGet$presentOnAdmission = ((WoundRealmProxyInterface) object).realmGet$presentOnAdmission();
        if (realmGet$presentOnAdmission != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
        }
        // A required boolean, written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$active(), false);
        String realmGet$deactivatedDate = ((WoundRealmProxyInterface) object).realmGet$deactivatedDate();
        if (realmGet$deactivatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, realmGet$deactivatedDate, false);
        }
        String realmGet$deactivatedReason = ((WoundRealmProxyInterface) object).realmGet$deactivatedReason();
        if (realmGet$deactivatedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, realmGet$deactivatedReason, false);
        }
        String realmGet$reactivatedDate = ((WoundRealmProxyInterface) object).realmGet$reactivatedDate();
        if (realmGet$reactivatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, realmGet$reactivatedDate, false);
        }
        String realmGet$reactivatedReason = ((WoundRealmProxyInterface) object).realmGet$reactivatedReason();
        if (realmGet$reactivatedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, realmGet$reactivatedReason, false);
        }
        String realmGet$restagedDate = ((WoundRealmProxyInterface) object).realmGet$restagedDate();
        if (realmGet$restagedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, realmGet$restagedDate, false);
        }
        Integer realmGet$restagedWoundType = ((WoundRealmProxyInterface) object).realmGet$restagedWoundType();
        if (realmGet$restagedWoundType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, realmGet$restagedWoundType, false);
        }
        String realmGet$lastDocumentedWoundNoteId = ((WoundRealmProxyInterface) object).realmGet$lastDocumentedWoundNoteId();
        if (realmGet$lastDocumentedWoundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, realmGet$lastDocumentedWoundNoteId, false);
        }
        // Both required booleans are written unconditionally, one after the other.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysReactivatableIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$alwaysReactivatable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$validated(), false);
        String realmGet$created = ((WoundRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        String realmGet$modified = ((WoundRealmProxyInterface) object).realmGet$modified();
        if (realmGet$modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedIndex, rowIndex, realmGet$modified, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeprecatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isDeprecated(), false);
        String realmGet$woundDescription = ((WoundRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        }
        String realmGet$pictureId = ((WoundRealmProxyInterface) object).realmGet$pictureId();
        if (realmGet$pictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, realmGet$pictureId, false);
        }
        Boolean realmGet$isRestaged = ((WoundRealmProxyInterface) object).realmGet$isRestaged();
        if (realmGet$isRestaged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, realmGet$isRestaged, false);
        }
        String realmGet$treatmentPerformed = ((WoundRealmProxyInterface) object).realmGet$treatmentPerformed();
        if (realmGet$treatmentPerformed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, realmGet$treatmentPerformed, false);
        }
        // A required boolean, always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubsequentVisitIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isSubsequentVisit(), false);
        String realmGet$woundOrderText = ((WoundRealmProxyInterface) object).realmGet$woundOrderText();
        if (realmGet$woundOrderText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, realmGet$woundOrderText, false);
        }
        String realmGet$woundOrderId = ((WoundRealmProxyInterface) object).realmGet$woundOrderId();
        if (realmGet$woundOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, realmGet$woundOrderId, false);
        }
        // Index of the newly created row.
        return rowIndex;
    }

    /**
     * Inserts each object as the single-object insert does, but sets up the table, pointer and
     * column info once for the whole iterator. Objects already in the cache are skipped, so a
     * source given twice is written once; the same id on two different sources still raises the
     * duplicate key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Wound.class);
        long tableNativePtr = table.getNativePtr();
        WoundColumnInfo columnInfo = (WoundColumnInfo) realm.getSchema().getColumnInfo(Wound.class);
        long pkColumnIndex = table.getPrimaryKey();
        Wound object = null;
        // Drains the iterator. An exception stops at the failing object, after earlier objects
        // have already been written.
        while (objects.hasNext()) {
            // Each element is cast to Wound, so any other model type in the iterator throws
            // ClassCastException.
            object = (Wound) objects.next();
            // A source already processed, in this call or an earlier one sharing the cache, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed in this file: only its row index is recorded, and no fields are
                    // written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // From here on, each object follows the same steps as the single-object
                    // insert.
                    String primaryKeyValue = ((WoundRealmProxyInterface) object).realmGet$id();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // A new row only for an unknown key; a known key is a duplicate error.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Recorded before the fields are written, like the single-object path.
                    cache.put(object, rowIndex);
                    String realmGet$agencyId = ((WoundRealmProxyInterface) object).realmGet$agencyId();
                    if (realmGet$agencyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, realmGet$agencyId, false);
                    }
                    // Primitive int, written unconditionally.
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$woundNumber(), false);
                    String realmGet$patientId = ((WoundRealmProxyInterface) object).realmGet$patientId();
                    if (realmGet$patientId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$locationId(), false);
                    String realmGet$additionalLocationIds = ((WoundRealmProxyInterface) object).realmGet$additionalLocationIds();
                    if (realmGet$additionalLocationIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, realmGet$additionalLocationIds, false);
                    }
                    // A null Integer skips the write; otherwise the value is unboxed.
                    Integer realmGet$woundType = ((WoundRealmProxyInterface) object).realmGet$woundType();
                    if (realmGet$woundType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                    }
                    Integer realmGet$woundSubType = ((WoundRealmProxyInterface) object).realmGet$woundSubType();
                    if (realmGet$woundSubType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
                    }
                    String realmGet$onsetDate = ((WoundRealmProxyInterface) object).realmGet$onsetDate();
                    if (realmGet$onsetDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
                    }
                    // A null Boolean skips the write.
                    Boolean realmGet$presentOnAdmission = ((WoundRealmProxyInterface) object).realmGet$presentOnAdmission();
                    if (realmGet$presentOnAdmission != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$active(), false);
                    String realmGet$deactivatedDate = ((WoundRealmProxyInterface) object).realmGet$deactivatedDate();
                    if (realmGet$deactivatedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, realmGet$deactivatedDate, false);
                    }
                    String realmGet$deactivatedReason = ((WoundRealmProxyInterface) object).realmGet$deactivatedReason();
                    if (realmGet$deactivatedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, realmGet$deactivatedReason, false);
                    }
                    String realmGet$reactivatedDate = ((WoundRealmProxyInterface) object).realmGet$reactivatedDate();
                    if (realmGet$reactivatedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, realmGet$reactivatedDate, false);
                    }
                    String realmGet$reactivatedReason = ((WoundRealmProxyInterface) object).realmGet$reactivatedReason();
                    if (realmGet$reactivatedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, realmGet$reactivatedReason, false);
                    }
                    String realmGet$restagedDate = ((WoundRealmProxyInterface) object).realmGet$restagedDate();
                    if (realmGet$restagedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, realmGet$restagedDate, false);
                    }
                    Integer realmGet$restagedWoundType = ((WoundRealmProxyInterface) object).realmGet$restagedWoundType();
                    if (realmGet$restagedWoundType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, realmGet$restagedWoundType, false);
                    }
                    String realmGet$lastDocumentedWoundNoteId = ((WoundRealmProxyInterface) object).realmGet$lastDocumentedWoundNoteId();
                    if (realmGet$lastDocumentedWoundNoteId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, realmGet$lastDocumentedWoundNoteId, false);
                    }
                    // Required booleans are written even when false.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysReactivatableIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$alwaysReactivatable(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$validated(), false);
                    String realmGet$created = ((WoundRealmProxyInterface) object).realmGet$created();
                    if (realmGet$created != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                    }
                    String realmGet$modified = ((WoundRealmProxyInterface) object).realmGet$modified();
                    if (realmGet$modified != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifiedIndex, rowIndex, realmGet$modified, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeprecatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isDeprecated(), false);
                    String realmGet$woundDescription = ((WoundRealmProxyInterface) object).realmGet$woundDescription();
                    if (realmGet$woundDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                    }
                    String realmGet$pictureId = ((WoundRealmProxyInterface) object).realmGet$pictureId();
                    if (realmGet$pictureId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, realmGet$pictureId, false);
                    }
                    Boolean realmGet$isRestaged = ((WoundRealmProxyInterface) object).realmGet$isRestaged();
                    if (realmGet$isRestaged != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, realmGet$isRestaged, false);
                    }
                    String realmGet$treatmentPerformed = ((WoundRealmProxyInterface) object).realmGet$treatmentPerformed();
                    if (realmGet$treatmentPerformed != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, realmGet$treatmentPerformed, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubsequentVisitIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isSubsequentVisit(), false);
                    String realmGet$woundOrderText = ((WoundRealmProxyInterface) object).realmGet$woundOrderText();
                    if (realmGet$woundOrderText != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, realmGet$woundOrderText, false);
                    }
                    String realmGet$woundOrderId = ((WoundRealmProxyInterface) object).realmGet$woundOrderId();
                    if (realmGet$woundOrderId != null) {
                        // Last field for this object; the loop then moves to the next source.
                        Table.nativeSetString(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, realmGet$woundOrderId, false);
                    }
                }
            }
        }
    }

    /**
     * Writes object to the row with the same id, creating it when none exists, and returns the row
     * index. Unlike insert, an existing id is not an error, and every column is written, nulls
     * included, so no value from the previous row survives.
     */
    public static long insertOrUpdate(Realm realm, Wound object, Map<RealmModel,Long> cache) {
        // Already managed in this file: its row index is returned and nothing is rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Wound.class);
        long tableNativePtr = table.getNativePtr();
        WoundColumnInfo columnInfo = (WoundColumnInfo) realm.getSchema().getColumnInfo(Wound.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((WoundRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a matching row becomes the target and is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Recorded before the fields are written, so callers see the row for this source.
        cache.put(object, rowIndex);
        String realmGet$agencyId = ((WoundRealmProxyInterface) object).realmGet$agencyId();
        if (realmGet$agencyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, realmGet$agencyId, false);
        }
        else {
            // The explicit setNull matters on updates; without it the previous value would remain
            // when the source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, false);
        }
        // Primitive fields overwrite unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$woundNumber(), false);
        String realmGet$patientId = ((WoundRealmProxyInterface) object).realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$additionalLocationIds = ((WoundRealmProxyInterface) object).realmGet$additionalLocationIds();
        if (realmGet$additionalLocationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, realmGet$additionalLocationIds, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, false);
        }
        // Boxed Integer: a value is unboxed and written, while null clears the old value.
        Integer realmGet$woundType = ((WoundRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
        }
        Integer realmGet$woundSubType = ((WoundRealmProxyInterface) object).realmGet$woundSubType();
        if (realmGet$woundSubType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, false);
        }
        String realmGet$onsetDate = ((WoundRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, false);
        }
        // A boxed Boolean that is null is written as null, replacing any stored true or false.
        Boolean realmGet$presentOnAdmission = ((WoundRealmProxyInterface) object).realmGet$presentOnAdmission();
        if (realmGet$presentOnAdmission != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, false);
        }
        // Required boolean, overwritten every time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$active(), false);
        String realmGet$deactivatedDate = ((WoundRealmProxyInterface) object).realmGet$deactivatedDate();
        if (realmGet$deactivatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, realmGet$deactivatedDate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, false);
        }
        String realmGet$deactivatedReason = ((WoundRealmProxyInterface) object).realmGet$deactivatedReason();
        if (realmGet$deactivatedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, realmGet$deactivatedReason, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, false);
        }
        String realmGet$reactivatedDate = ((WoundRealmProxyInterface) object).realmGet$reactivatedDate();
        if (realmGet$reactivatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, realmGet$reactivatedDate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, false);
        }
        String realmGet$reactivatedReason = ((WoundRealmProxyInterface) object).realmGet$reactivatedReason();
        if (realmGet$reactivatedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, realmGet$reactivatedReason, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, false);
        }
        String realmGet$restagedDate = ((WoundRealmProxyInterface) object).realmGet$restagedDate();
        if (realmGet$restagedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, realmGet$restagedDate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, false);
        }
        Integer realmGet$restagedWoundType = ((WoundRealmProxyInterface) object).realmGet$restagedWoundType();
        if (realmGet$restagedWoundType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, realmGet$restagedWoundType, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, false);
        }
        String realmGet$lastDocumentedWoundNoteId = ((WoundRealmProxyInterface) object).realmGet$lastDocumentedWoundNoteId();
        if (realmGet$lastDocumentedWoundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, realmGet$lastDocumentedWoundNoteId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, false);
        }
        // Both required booleans overwrite unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysReactivatableIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$alwaysReactivatable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$validated(), false);
        String realmGet$created = ((WoundRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$modified = ((WoundRealmProxyInterface) object).realmGet$modified();
        if (realmGet$modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedIndex, rowIndex, realmGet$modified, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeprecatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isDeprecated(), false);
        String realmGet$woundDescription = ((WoundRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
        }
        String realmGet$pictureId = ((WoundRealmProxyInterface) object).realmGet$pictureId();
        if (realmGet$pictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, realmGet$pictureId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, false);
        }
        Boolean realmGet$isRestaged = ((WoundRealmProxyInterface) object).realmGet$isRestaged();
        if (realmGet$isRestaged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, realmGet$isRestaged, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, false);
        }
        String realmGet$treatmentPerformed = ((WoundRealmProxyInterface) object).realmGet$treatmentPerformed();
        if (realmGet$treatmentPerformed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, realmGet$treatmentPerformed, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, false);
        }
        // Required boolean, always rewritten.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubsequentVisitIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isSubsequentVisit(), false);
        String realmGet$woundOrderText = ((WoundRealmProxyInterface) object).realmGet$woundOrderText();
        if (realmGet$woundOrderText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, realmGet$woundOrderText, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, false);
        }
        String realmGet$woundOrderId = ((WoundRealmProxyInterface) object).realmGet$woundOrderId();
        if (realmGet$woundOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, realmGet$woundOrderId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, false);
        }
        // Index of the row that was written, either existing or new.
        return rowIndex;
    }

    /**
     * Upserts each object as the single insertOrUpdate does, fetching the table state once. Cached
     * objects are skipped. If two different sources share an id, both write the same row and the
     * later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Wound.class);
        long tableNativePtr = table.getNativePtr();
        WoundColumnInfo columnInfo = (WoundColumnInfo) realm.getSchema().getColumnInfo(Wound.class);
        long pkColumnIndex = table.getPrimaryKey();
        Wound object = null;
        // Drains the iterator; a failure stops the loop with earlier objects already written.
        while (objects.hasNext()) {
            object = (Wound) objects.next();
            // A source already processed with this cache is not written a second time.
            if(!cache.containsKey(object)) {
                // Managed in this file: only its row index is recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((WoundRealmProxyInterface) object).realmGet$id();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // A missing key creates a row; an existing key is reused, with no duplicate
                    // error.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    }
                    // Recorded before the field writes.
                    cache.put(object, rowIndex);
                    String realmGet$agencyId = ((WoundRealmProxyInterface) object).realmGet$agencyId();
                    if (realmGet$agencyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, realmGet$agencyId, false);
                    }
                    else {
                        // Null is written explicitly so that a reused row loses its old value.
                        Table.nativeSetNull(tableNativePtr, columnInfo.agencyIdIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$woundNumber(), false);
                    String realmGet$patientId = ((WoundRealmProxyInterface) object).realmGet$patientId();
                    if (realmGet$patientId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$locationId(), false);
                    String realmGet$additionalLocationIds = ((WoundRealmProxyInterface) object).realmGet$additionalLocationIds();
                    if (realmGet$additionalLocationIds != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, realmGet$additionalLocationIds, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationIdsIndex, rowIndex, false);
                    }
                    Integer realmGet$woundType = ((WoundRealmProxyInterface) object).realmGet$woundType();
                    if (realmGet$woundType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                    }
                    else {
                        // Null Integer clears the old value.
                        Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
                    }
                    Integer realmGet$woundSubType = ((WoundRealmProxyInterface) object).realmGet$woundSubType();
                    if (realmGet$woundSubType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, false);
                    }
                    String realmGet$onsetDate = ((WoundRealmProxyInterface) object).realmGet$onsetDate();
                    if (realmGet$onsetDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, false);
                    }
                    Boolean realmGet$presentOnAdmission = ((WoundRealmProxyInterface) object).realmGet$presentOnAdmission();
                    if (realmGet$presentOnAdmission != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, false);
                    }
                    // Required boolean, always overwritten.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$active(), false);
                    String realmGet$deactivatedDate = ((WoundRealmProxyInterface) object).realmGet$deactivatedDate();
                    if (realmGet$deactivatedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, realmGet$deactivatedDate, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deactivatedDateIndex, rowIndex, false);
                    }
                    String realmGet$deactivatedReason = ((WoundRealmProxyInterface) object).realmGet$deactivatedReason();
                    if (realmGet$deactivatedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, realmGet$deactivatedReason, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deactivatedReasonIndex, rowIndex, false);
                    }
                    String realmGet$reactivatedDate = ((WoundRealmProxyInterface) object).realmGet$reactivatedDate();
                    if (realmGet$reactivatedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, realmGet$reactivatedDate, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reactivatedDateIndex, rowIndex, false);
                    }
                    String realmGet$reactivatedReason = ((WoundRealmProxyInterface) object).realmGet$reactivatedReason();
                    if (realmGet$reactivatedReason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, realmGet$reactivatedReason, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reactivatedReasonIndex, rowIndex, false);
                    }
                    String realmGet$restagedDate = ((WoundRealmProxyInterface) object).realmGet$restagedDate();
                    if (realmGet$restagedDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, realmGet$restagedDate, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.restagedDateIndex, rowIndex, false);
                    }
                    Integer realmGet$restagedWoundType = ((WoundRealmProxyInterface) object).realmGet$restagedWoundType();
                    if (realmGet$restagedWoundType != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, realmGet$restagedWoundType, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.restagedWoundTypeIndex, rowIndex, false);
                    }
                    String realmGet$lastDocumentedWoundNoteId = ((WoundRealmProxyInterface) object).realmGet$lastDocumentedWoundNoteId();
                    if (realmGet$lastDocumentedWoundNoteId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, realmGet$lastDocumentedWoundNoteId, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastDocumentedWoundNoteIdIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysReactivatableIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$alwaysReactivatable(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$validated(), false);
                    String realmGet$created = ((WoundRealmProxyInterface) object).realmGet$created();
                    if (realmGet$created != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                    }
                    String realmGet$modified = ((WoundRealmProxyInterface) object).realmGet$modified();
                    if (realmGet$modified != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.modifiedIndex, rowIndex, realmGet$modified, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.modifiedIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeprecatedIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isDeprecated(), false);
                    String realmGet$woundDescription = ((WoundRealmProxyInterface) object).realmGet$woundDescription();
                    if (realmGet$woundDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
                    }
                    String realmGet$pictureId = ((WoundRealmProxyInterface) object).realmGet$pictureId();
                    if (realmGet$pictureId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, realmGet$pictureId, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pictureIdIndex, rowIndex, false);
                    }
                    Boolean realmGet$isRestaged = ((WoundRealmProxyInterface) object).realmGet$isRestaged();
                    if (realmGet$isRestaged != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, realmGet$isRestaged, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isRestagedIndex, rowIndex, false);
                    }
                    String realmGet$treatmentPerformed = ((WoundRealmProxyInterface) object).realmGet$treatmentPerformed();
                    if (realmGet$treatmentPerformed != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, realmGet$treatmentPerformed, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPerformedIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubsequentVisitIndex, rowIndex, ((WoundRealmProxyInterface) object).realmGet$isSubsequentVisit(), false);
                    String realmGet$woundOrderText = ((WoundRealmProxyInterface) object).realmGet$woundOrderText();
                    if (realmGet$woundOrderText != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, realmGet$woundOrderText, false);
                    }
                    else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.woundOrderTextIndex, rowIndex, false);
                    }
                    String realmGet$woundOrderId = ((WoundRealmProxyInterface) object).realmGet$woundOrderId();
                    if (realmGet$woundOrderId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, realmGet$woundOrderId, false);
                    }
                    else {
                        // Last column: after this every field of the target row reflects the
                        // source, nulls included.
                        Table.nativeSetNull(tableNativePtr, columnInfo.woundOrderIdIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed Wound into a new unmanaged Wound, or refreshes one already in the cache,
     * reading every field through the managed getters. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth; with maxDepth 2, depth 3 gives null while depth 2 still
     * copies.
     */
    public static Wound createDetachedCopy(Wound realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth check comes first, so a null object returns null regardless of depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the smallest depth at which each object was met.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Wound unmanagedObject;
        // First encounter: a new Wound is recorded at this depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Wound();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy is returned without
                // re-reading its fields.
                return (Wound)cachedObject.object;
            }
            // Met at a smaller depth than before, for example 1 after 2: the same instance is
            // refilled and minDepth is lowered to 1, so the shallower visit wins.
            unmanagedObject = (Wound)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$id(((WoundRealmProxyInterface) realmObject).realmGet$id());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$agencyId(((WoundRealmProxyInterface) realmObject).realmGet$agencyId());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundNumber(((WoundRealmProxyInterface) realmObject).realmGet$woundNumber());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$patientId(((WoundRealmProxyInterface) realmObject).realmGet$patientId());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$locationId(((WoundRealmProxyInterface) realmObject).realmGet$locationId());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$additionalLocationIds(((WoundRealmProxyInterface) realmObject).realmGet$additionalLocationIds());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundType(((WoundRealmProxyInterface) realmObject).realmGet$woundType());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundSubType(((WoundRealmProxyInterface) realmObject).realmGet$woundSubType());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$onsetDate(((WoundRealmProxyInterface) realmObject).realmGet$onsetDate());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$presentOnAdmission(((WoundRealmProxyInterface) realmObject).realmGet$presentOnAdmission());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$active(((WoundRealmProxyInterface) realmObject).realmGet$active());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$deactivatedDate(((WoundRealmProxyInterface) realmObject).realmGet$deactivatedDate());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$deactivatedReason(((WoundRealmProxyInterface) realmObject).realmGet$deactivatedReason());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$reactivatedDate(((WoundRealmProxyInterface) realmObject).realmGet$reactivatedDate());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$reactivatedReason(((WoundRealmProxyInterface) realmObject).realmGet$reactivatedReason());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$restagedDate(((WoundRealmProxyInterface) realmObject).realmGet$restagedDate());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$restagedWoundType(((WoundRealmProxyInterface) realmObject).realmGet$restagedWoundType());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$lastDocumentedWoundNoteId(((WoundRealmProxyInterface) realmObject).realmGet$lastDocumentedWoundNoteId());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$alwaysReactivatable(((WoundRealmProxyInterface) realmObject).realmGet$alwaysReactivatable());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$validated(((WoundRealmProxyInterface) realmObject).realmGet$validated());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$created(((WoundRealmProxyInterface) realmObject).realmGet$created());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$modified(((WoundRealmProxyInterface) realmObject).realmGet$modified());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$isDeprecated(((WoundRealmProxyInterface) realmObject).realmGet$isDeprecated());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundDescription(((WoundRealmProxyInterface) realmObject).realmGet$woundDescription());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$pictureId(((WoundRealmProxyInterface) realmObject).realmGet$pictureId());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$isRestaged(((WoundRealmProxyInterface) realmObject).realmGet$isRestaged());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$treatmentPerformed(((WoundRealmProxyInterface) realmObject).realmGet$treatmentPerformed());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$isSubsequentVisit(((WoundRealmProxyInterface) realmObject).realmGet$isSubsequentVisit());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundOrderText(((WoundRealmProxyInterface) realmObject).realmGet$woundOrderText());
        ((WoundRealmProxyInterface) unmanagedObject).realmSet$woundOrderId(((WoundRealmProxyInterface) realmObject).realmGet$woundOrderId());
        // All 30 fields, including id, have been set on the unmanaged instance.
        return unmanagedObject;
    }

    /**
     * Copies the 29 non-key fields from newObject onto the managed realmObject through its setters
     * and returns realmObject. id is not copied: both sides already share it, and the proxy's key
     * setter would throw.
     */
    static Wound update(Realm realm, Wound realmObject, Wound newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Both sides are used through the interface, so newObject may be either managed or
        // unmanaged.
        WoundRealmProxyInterface realmObjectTarget = (WoundRealmProxyInterface) realmObject;
        WoundRealmProxyInterface realmObjectSource = (WoundRealmProxyInterface) newObject;
        // Each setter checks the Realm and writes the row; nullable fields copy null as null.
        realmObjectTarget.realmSet$agencyId(realmObjectSource.realmGet$agencyId());
        realmObjectTarget.realmSet$woundNumber(realmObjectSource.realmGet$woundNumber());
        realmObjectTarget.realmSet$patientId(realmObjectSource.realmGet$patientId());
        realmObjectTarget.realmSet$locationId(realmObjectSource.realmGet$locationId());
        realmObjectTarget.realmSet$additionalLocationIds(realmObjectSource.realmGet$additionalLocationIds());
        realmObjectTarget.realmSet$woundType(realmObjectSource.realmGet$woundType());
        realmObjectTarget.realmSet$woundSubType(realmObjectSource.realmGet$woundSubType());
        realmObjectTarget.realmSet$onsetDate(realmObjectSource.realmGet$onsetDate());
        realmObjectTarget.realmSet$presentOnAdmission(realmObjectSource.realmGet$presentOnAdmission());
        realmObjectTarget.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectTarget.realmSet$deactivatedDate(realmObjectSource.realmGet$deactivatedDate());
        realmObjectTarget.realmSet$deactivatedReason(realmObjectSource.realmGet$deactivatedReason());
        realmObjectTarget.realmSet$reactivatedDate(realmObjectSource.realmGet$reactivatedDate());
        realmObjectTarget.realmSet$reactivatedReason(realmObjectSource.realmGet$reactivatedReason());
        realmObjectTarget.realmSet$restagedDate(realmObjectSource.realmGet$restagedDate());
        realmObjectTarget.realmSet$restagedWoundType(realmObjectSource.realmGet$restagedWoundType());
        realmObjectTarget.realmSet$lastDocumentedWoundNoteId(realmObjectSource.realmGet$lastDocumentedWoundNoteId());
        realmObjectTarget.realmSet$alwaysReactivatable(realmObjectSource.realmGet$alwaysReactivatable());
        realmObjectTarget.realmSet$validated(realmObjectSource.realmGet$validated());
        realmObjectTarget.realmSet$created(realmObjectSource.realmGet$created());
        realmObjectTarget.realmSet$modified(realmObjectSource.realmGet$modified());
        realmObjectTarget.realmSet$isDeprecated(realmObjectSource.realmGet$isDeprecated());
        realmObjectTarget.realmSet$woundDescription(realmObjectSource.realmGet$woundDescription());
        realmObjectTarget.realmSet$pictureId(realmObjectSource.realmGet$pictureId());
        realmObjectTarget.realmSet$isRestaged(realmObjectSource.realmGet$isRestaged());
        realmObjectTarget.realmSet$treatmentPerformed(realmObjectSource.realmGet$treatmentPerformed());
        realmObjectTarget.realmSet$isSubsequentVisit(realmObjectSource.realmGet$isSubsequentVisit());
        realmObjectTarget.realmSet$woundOrderText(realmObjectSource.realmGet$woundOrderText());
        realmObjectTarget.realmSet$woundOrderId(realmObjectSource.realmGet$woundOrderId());
        // The same instance that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line description from every field, read live from the row, for example "Wound =
     * proxy[{id:a1},{agencyId:null},{woundNumber:3},...]". Nullable fields print the word null.
     */
    @Override
    public String toString() {
        // An invalid proxy, such as a deleted row or a closed Realm, prints "Invalid object"
        // instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix opens a bracket that is closed after the last field.
        StringBuilder stringBuilder = new StringBuilder("Wound = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, and both
        // calls read the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agencyId:");
        stringBuilder.append(realmGet$agencyId() != null ? realmGet$agencyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundNumber:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$woundNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patientId:");
        stringBuilder.append(realmGet$patientId() != null ? realmGet$patientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalLocationIds:");
        stringBuilder.append(realmGet$additionalLocationIds() != null ? realmGet$additionalLocationIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundType:");
        stringBuilder.append(realmGet$woundType() != null ? realmGet$woundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundSubType:");
        stringBuilder.append(realmGet$woundSubType() != null ? realmGet$woundSubType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onsetDate:");
        stringBuilder.append(realmGet$onsetDate() != null ? realmGet$onsetDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentOnAdmission:");
        stringBuilder.append(realmGet$presentOnAdmission() != null ? realmGet$presentOnAdmission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deactivatedDate:");
        stringBuilder.append(realmGet$deactivatedDate() != null ? realmGet$deactivatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deactivatedReason:");
        stringBuilder.append(realmGet$deactivatedReason() != null ? realmGet$deactivatedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactivatedDate:");
        stringBuilder.append(realmGet$reactivatedDate() != null ? realmGet$reactivatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactivatedReason:");
        stringBuilder.append(realmGet$reactivatedReason() != null ? realmGet$reactivatedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restagedDate:");
        stringBuilder.append(realmGet$restagedDate() != null ? realmGet$restagedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restagedWoundType:");
        stringBuilder.append(realmGet$restagedWoundType() != null ? realmGet$restagedWoundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDocumentedWoundNoteId:");
        stringBuilder.append(realmGet$lastDocumentedWoundNoteId() != null ? realmGet$lastDocumentedWoundNoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alwaysReactivatable:");
        stringBuilder.append(realmGet$alwaysReactivatable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validated:");
        stringBuilder.append(realmGet$validated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified:");
        stringBuilder.append(realmGet$modified() != null ? realmGet$modified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeprecated:");
        stringBuilder.append(realmGet$isDeprecated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundDescription:");
        stringBuilder.append(realmGet$woundDescription() != null ? realmGet$woundDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureId:");
        stringBuilder.append(realmGet$pictureId() != null ? realmGet$pictureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRestaged:");
        stringBuilder.append(realmGet$isRestaged() != null ? realmGet$isRestaged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatmentPerformed:");
        stringBuilder.append(realmGet$treatmentPerformed() != null ? realmGet$treatmentPerformed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubsequentVisit:");
        stringBuilder.append(realmGet$isSubsequentVisit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundOrderText:");
        stringBuilder.append(realmGet$woundOrderText() != null ? realmGet$woundOrderText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundOrderId:");
        stringBuilder.append(realmGet$woundOrderId() != null ? realmGet$woundOrderId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by "Wound = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the Realm internals; it is null before realm$injectObjectContext has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity (Realm file path, table name and row index), not field values, so the
     * hash stays the same when fields change and agrees with equals.
     */
    @Override
    public int hashCode() {
        // Throws NullPointerException if proxyState was never set, because both equals and
        // hashCode read it without a check.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The 17 seed and the factor 31 combine the three parts in a fixed order, so swapping path
        // and table name changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves. Index 5 contributes 5, and
        // index 2^32 + 5 contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same Realm file, table
     * and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Wound with identical values is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe after the class check above.
        WoundRealmProxy aWound = (WoundRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWound.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and exactly one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWound.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, as the cheapest distinguishing value once file and table
        // match.
        if (proxyState.getRow$realm().getIndex() != aWound.proxyState.getRow$realm().getIndex()) return false;

        // All three identity parts match.
        return true;
    }
}
