/*
 * Maps the WoundInfo model onto a Realm table of twelve nullable columns and moves values between
 * that table, plain WoundInfo objects and JSON. WoundInfoColumnInfo resolves the column names of a
 * table to indices. validateTable checks an opened file against the expected schema and returns
 * such an index map. A managed proxy receives an index map and its row through
 * realm$injectObjectContext, and every realmGet$ and realmSet$ accessor then reads or writes that
 * row by those indices. The static copy, insert and JSON paths create rows and fill them column by
 * column, while createDetachedCopy goes the other way, from a managed row back to a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalmefen.woundcare.models.data.WoundInfo;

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
 * Managed WoundInfo backed by a single table row. It does not keep field values itself: each
 * accessor goes to the row held in proxyState, using the indices in columnInfo. Both of those
 * fields stay null until realm$injectObjectContext runs, so no instance accessor can be used on an
 * instance that was never injected.
 */
public class WoundInfoRealmProxy extends WoundInfo
    implements RealmObjectProxy, WoundInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve WoundInfo properties within one table. The
     * indices come from looking names up in a table, so they only fit the table they were built
     * from; a copy keeps the same numbers.
     */
    static final class WoundInfoColumnInfo extends ColumnInfo {
        /**
         * Index of the careNotPerformedReason column. Like the eleven fields below it, it is set
         * by the table constructor or copied from another instance, and it is passed to every Row
         * and Table call for that property.
         */
        long careNotPerformedReasonIndex;
        long clinicianNameIndex;
        long isValidIndex;
        long locationIndex;
        long locationIdIndex;
        long statusIndex;
        long woundDescriptionIndex;
        long woundNoteIdIndex;
        long woundNumberIndex;
        long woundSubtypeIdIndex;
        long woundTypeIndex;
        long woundTypeIdIndex;

        /**
         * Resolves each property name against the given table and records its index, together with
         * the field type expected for it. The 12 given to super matches the number of
         * addColumnDetails calls below. Adding a property means changing this count along with
         * validateTable's expected count, FIELD_NAMES and the schema builder.
         */
        WoundInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(12);
            this.careNotPerformedReasonIndex = addColumnDetails(table, "careNotPerformedReason", RealmFieldType.INTEGER);
            this.clinicianNameIndex = addColumnDetails(table, "clinicianName", RealmFieldType.STRING);
            this.isValidIndex = addColumnDetails(table, "isValid", RealmFieldType.BOOLEAN);
            this.locationIndex = addColumnDetails(table, "location", RealmFieldType.STRING);
            this.locationIdIndex = addColumnDetails(table, "locationId", RealmFieldType.INTEGER);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.INTEGER);
            this.woundDescriptionIndex = addColumnDetails(table, "woundDescription", RealmFieldType.STRING);
            this.woundNoteIdIndex = addColumnDetails(table, "woundNoteId", RealmFieldType.STRING);
            this.woundNumberIndex = addColumnDetails(table, "woundNumber", RealmFieldType.INTEGER);
            this.woundSubtypeIdIndex = addColumnDetails(table, "woundSubtypeId", RealmFieldType.INTEGER);
            this.woundTypeIndex = addColumnDetails(table, "woundType", RealmFieldType.STRING);
            this.woundTypeIdIndex = addColumnDetails(table, "woundTypeId", RealmFieldType.INTEGER);
        }

        /**
         * Used by copy(boolean). The base constructor receives the mutability flag, and copy(src,
         * this) then moves all twelve indices across, so the new instance starts with the same
         * indices as src.
         */
        WoundInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WoundInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WoundInfoColumnInfo src = (WoundInfoColumnInfo) rawSrc;
            final WoundInfoColumnInfo dst = (WoundInfoColumnInfo) rawDst;
            dst.careNotPerformedReasonIndex = src.careNotPerformedReasonIndex;
            dst.clinicianNameIndex = src.clinicianNameIndex;
            dst.isValidIndex = src.isValidIndex;
            dst.locationIndex = src.locationIndex;
            dst.locationIdIndex = src.locationIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.woundDescriptionIndex = src.woundDescriptionIndex;
            dst.woundNoteIdIndex = src.woundNoteIdIndex;
            dst.woundNumberIndex = src.woundNumberIndex;
            dst.woundSubtypeIdIndex = src.woundSubtypeIdIndex;
            dst.woundTypeIndex = src.woundTypeIndex;
            dst.woundTypeIdIndex = src.woundTypeIdIndex;
        }
    }

    /**
     * Schema this proxy expects, built once when the class initializes. It is declared before the
     * FIELD_NAMES block and so is built first; that order only works because
     * createExpectedObjectSchemaInfo uses literal names and never reads FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Index map for this proxy's table, set only by realm$injectObjectContext; every getter and
     * setter dereferences it.
     */
    private WoundInfoColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until injection, and that null
     * is what realm$injectObjectContext tests to run only once.
     */
    private ProxyState<WoundInfo> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("careNotPerformedReason");
        fieldNames.add("clinicianName");
        fieldNames.add("isValid");
        fieldNames.add("location");
        fieldNames.add("locationId");
        fieldNames.add("status");
        fieldNames.add("woundDescription");
        fieldNames.add("woundNoteId");
        fieldNames.add("woundNumber");
        fieldNames.add("woundSubtypeId");
        fieldNames.add("woundType");
        fieldNames.add("woundTypeId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This body dereferences proxyState, so injection must already have happened by the time it
     * runs. Java runs the superclass constructor first, and proxyState has no initializer, so a
     * value set during superclass construction is still present here. Marking construction
     * finished moves every setter from its under-construction branch to the normal write path.
     */
    WoundInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Keeps injection one-shot: once proxyState exists, a second call returns here and cannot
        // swap in another row or column map.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WoundInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WoundInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$careNotPerformedReason() {
        // The owning Realm is checked before the row is touched, so every read goes through the
        // Realm's own validity check first.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable and the getter returns a boxed Integer, so a null cell is
        // reported as null rather than read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.careNotPerformedReasonIndex)) {
            return null;
        }
        // The stored long is narrowed with an int cast, so values outside the int range wrap: a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.careNotPerformedReasonIndex);
    }

    /**
     * Works in two modes. While the proxy is under construction, the value goes through the row's
     * Table with a trailing true flag, and only if the context accepts default values; otherwise
     * it is dropped. After construction, the Realm is checked and the value goes through the Row.
     * In both modes null clears the cell.
     */
    public void realmSet$careNotPerformedReason(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Without accept-default the call ends here, so a value set while the object is still
            // being built leaves the row as it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch never calls checkIfValid; Realm validity is only checked
            // once construction has finished.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.careNotPerformedReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.careNotPerformedReasonIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null test comes first because setLong takes a long: a null Integer unboxed for it
        // would throw NullPointerException. Any other value is widened, e.g. 42 is stored as 42L.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.careNotPerformedReasonIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.careNotPerformedReasonIndex, value);
        }
    }

    /**
     * Unlike the boxed-number getters, there is no isNull test before the read; the getString
     * result is returned directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$clinicianName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clinicianNameIndex);
    }

    /**
     * Same two-mode write as the integer setters, with setString for a value and setNull for null.
     * An empty string is a value and is stored as one; only null clears the cell.
     */
    public void realmSet$clinicianName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clinicianNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.clinicianNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clinicianNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clinicianNameIndex, value);
        }
    }

    /**
     * Reads the nullable boolean column; a null cell yields null, and otherwise the row's boolean
     * is boxed to Boolean on return.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isValid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isValidIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidIndex);
    }

    /**
     * Boolean form of the two-mode setter. Because null clears the cell, the column can hold three
     * states: true, false and null.
     */
    public void realmSet$isValid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isValidIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isValidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isValidIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isValidIndex, value);
        }
    }

    /**
     * Reads location the same way as clinicianName, straight from getString after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Two-mode write for location; as in every setter here, the construction branch works through
     * the Table and the row index rather than through Row.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
        }
    }

    /**
     * Same null-aware, narrowing read as careNotPerformedReason, so a missing locationId stays
     * distinct from 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.locationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdIndex);
    }

    /**
     * Testing null first matters because the non-null branches unbox the Integer for setLong;
     * passing null straight through would fail with NullPointerException.
     */
    public void realmSet$locationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.locationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.locationIdIndex, value);
        }
    }

    /**
     * Returns null for an empty status cell and otherwise the stored long cast to int, e.g. a
     * stored 2 reads as Integer 2.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * While under construction with accept-default off, this returns without touching the row, so
     * a status assigned in that window is never stored.
     */
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    /**
     * String read of woundDescription; like the other string getters it has no isNull branch.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundDescriptionIndex);
    }

    /**
     * Two-mode write for woundDescription; null goes to setNull in both modes, so the cell can be
     * emptied at any time.
     */
    public void realmSet$woundDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * String read of woundNoteId after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundNoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundNoteIdIndex);
    }

    /**
     * Two-mode write for woundNoteId. Nothing here enforces uniqueness, so two rows may hold the
     * same value.
     */
    public void realmSet$woundNoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundNoteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundNoteIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundNoteIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.woundNoteIdIndex, value);
        }
    }

    /**
     * Nullable integer read of woundNumber, narrowed from the stored long to int as in the other
     * integer getters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$woundNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundNumberIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundNumberIndex);
    }

    /**
     * Two-mode write for woundNumber; an Integer is widened to long, so every int value fits
     * without loss.
     */
    public void realmSet$woundNumber(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.woundNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundNumberIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.woundNumberIndex, value);
        }
    }

    /**
     * Nullable integer read of woundSubtypeId, following the same isNull-then-getLong order.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$woundSubtypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundSubtypeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundSubtypeIdIndex);
    }

    /**
     * Two-mode write for woundSubtypeId; null and a number take separate calls, setNull or
     * setLong.
     */
    public void realmSet$woundSubtypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundSubtypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.woundSubtypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundSubtypeIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.woundSubtypeIdIndex, value);
        }
    }

    /**
     * String read of woundType after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$woundType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.woundTypeIndex);
    }

    /**
     * Two-mode write for woundType, matching the other string setters.
     */
    public void realmSet$woundType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.woundTypeIndex, value);
        }
    }

    /**
     * Nullable integer read of woundTypeId; the isNull test keeps an empty cell apart from 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$woundTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundTypeIdIndex);
    }

    /**
     * Two-mode write for woundTypeId, the last of the twelve property setters.
     */
    public void realmSet$woundTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.woundTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundTypeIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.woundTypeIdIndex, value);
        }
    }

    /**
     * Describes the twelve properties in the same order as FIELD_NAMES, each with its name, field
     * type and three false flags. validateTable enforces the matching rules on an existing file:
     * no primary key and every column nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WoundInfo");
        builder.addProperty("careNotPerformedReason", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("clinicianName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isValid", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addProperty("locationId", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("status", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("woundDescription", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundNoteId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundNumber", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("woundSubtypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("woundType", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundTypeId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization; every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's WoundInfo table against this model and returns the resolved column
     * indices, or throws RealmMigrationNeededException at the first mismatch. The order is: table
     * present, column count, no primary key, then for each property its presence, type and
     * nullability. Every message includes the file path from sharedRealm.
     */
    public static WoundInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_WoundInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WoundInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_WoundInfo");
        // Exactly 12 columns pass. Fewer always throws; more throws unless allowExtraColumns is
        // set, and then it is only logged. Example: 13 columns with the flag set logs "expected 12
        // but was 13" and validation goes on; 11 columns throws whatever the flag.
        final long expectedColumnCount = 12;
        long columnCount = table.getColumnCount();
        if (columnCount != expectedColumnCount) {
            if (columnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected %1$d but was %2$d", expectedColumnCount, columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
        }


        // Check properties
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop runs up to the actual columnCount, not 12, so tolerated extra columns are
        // recorded too; nothing below checks them, so they cannot fail validation.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so the nullability tests below can use its indices.
        // For each property, presence and type are confirmed before its index is used.
        final WoundInfoColumnInfo columnInfo = new WoundInfoColumnInfo(sharedRealm, table);
        // This model has no primary key, so a table that declares one is rejected; the message
        // names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }


        // Each property gets three checks in this order: the column exists, it has the expected
        // type, and it allows null. The last one matches the boxed Integer, Boolean and String
        // fields, all of which may hold null.
        if (!columnTypes.containsKey("careNotPerformedReason")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'careNotPerformedReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A type mismatch, such as careNotPerformedReason stored as STRING, is reported as a
        // migration need; nothing is converted.
        if (columnTypes.get("careNotPerformedReason") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'careNotPerformedReason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.careNotPerformedReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'careNotPerformedReason' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'careNotPerformedReason' or migrate using RealmObjectSchema.setNullable().");
        }

        // String properties get a different wording when their column is not nullable, but the
        // condition tested is the same as for the numeric ones.
        if (!columnTypes.containsKey("clinicianName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clinicianName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clinicianName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'clinicianName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.clinicianNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'clinicianName' is required. Either set @Required to field 'clinicianName' or migrate using RealmObjectSchema.setNullable().");
        }

        // isValid must be a BOOLEAN column; an INTEGER column holding 0 and 1 fails the type check
        // below.
        if (!columnTypes.containsKey("isValid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isValid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isValid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isValid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isValidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isValid' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isValid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'location' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
        }

        // locationId follows the integer pattern: present, INTEGER, nullable.
        if (!columnTypes.containsKey("locationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'locationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("locationId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'locationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'locationId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'locationId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundDescription follows the string pattern: present, STRING, nullable.
        if (!columnTypes.containsKey("woundDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundDescription' is required. Either set @Required to field 'woundDescription' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundNoteId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundNoteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundNoteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundNoteId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundNoteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundNoteId' is required. Either set @Required to field 'woundNoteId' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundNumber follows the integer pattern; a non-nullable woundNumber column fails here
        // even though the type is right.
        if (!columnTypes.containsKey("woundNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundNumber' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundSubtypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundSubtypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundSubtypeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundSubtypeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundSubtypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundSubtypeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundSubtypeId' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundType, a STRING column, is checked separately from woundTypeId, an INTEGER column;
        // each must pass on its own.
        if (!columnTypes.containsKey("woundType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundType' is required. Either set @Required to field 'woundType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundTypeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundTypeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundTypeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundTypeId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all twelve properties passed all three checks; the returned indices
        // are the ones built before the checks.
        return columnInfo;
    }

    /**
     * Internal table name, the same string validateTable looks up and reads.
     */
    public static String getTableName() {
        return "class_WoundInfo";
    }

    /**
     * Returns the shared unmodifiable list, so attempts to change it throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed WoundInfo in realm and fills it from json. A missing key leaves the
     * column as created, a key holding JSON null stores null, and any other value is read with the
     * JSONObject getter, which throws JSONException if it cannot convert it. This model has no
     * primary key, so every call adds a row.
     */
    @SuppressWarnings("cast")
    public static WoundInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        WoundInfo obj = realm.createObjectInternal(WoundInfo.class, true, excludeFields);

        // has and isNull are tested separately so that an absent key and an explicit null act
        // differently; only the explicit null overwrites the column.
        if (json.has("careNotPerformedReason")) {
            if (json.isNull("careNotPerformedReason")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$careNotPerformedReason(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$careNotPerformedReason((int) json.getInt("careNotPerformedReason"));
            }
        }
        if (json.has("clinicianName")) {
            if (json.isNull("clinicianName")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$clinicianName(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$clinicianName((String) json.getString("clinicianName"));
            }
        }
        // isValid is read with getBoolean; a value it cannot treat as a boolean raises
        // JSONException, and fields set before it remain set on the new object.
        if (json.has("isValid")) {
            if (json.isNull("isValid")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$isValid(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$isValid((boolean) json.getBoolean("isValid"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$locationId(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$locationId((int) json.getInt("locationId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("woundDescription")) {
            if (json.isNull("woundDescription")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundDescription(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundDescription((String) json.getString("woundDescription"));
            }
        }
        if (json.has("woundNoteId")) {
            if (json.isNull("woundNoteId")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundNoteId(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundNoteId((String) json.getString("woundNoteId"));
            }
        }
        if (json.has("woundNumber")) {
            if (json.isNull("woundNumber")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundNumber(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundNumber((int) json.getInt("woundNumber"));
            }
        }
        if (json.has("woundSubtypeId")) {
            if (json.isNull("woundSubtypeId")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundSubtypeId(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundSubtypeId((int) json.getInt("woundSubtypeId"));
            }
        }
        if (json.has("woundType")) {
            if (json.isNull("woundType")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundType(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundType((String) json.getString("woundType"));
            }
        }
        if (json.has("woundTypeId")) {
            if (json.isNull("woundTypeId")) {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundTypeId(null);
            } else {
                ((WoundInfoRealmProxyInterface) obj).realmSet$woundTypeId((int) json.getInt("woundTypeId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain WoundInfo, then copies it into realm with
     * copyToRealm, so the row is only created once the whole object has been parsed. A repeated
     * key keeps its last value, since each occurrence calls the setter again. An exception during
     * parsing leaves no row from this call, because nothing reaches realm before the last line.
     */
    @SuppressWarnings("cast")
    public static WoundInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain unmanaged instance; its setters are WoundInfo's own field setters, not the
        // row-backed ones in this class.
        WoundInfo obj = new WoundInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("careNotPerformedReason")) {
                // A JSON null still has to be consumed with skipValue so the reader moves past it
                // before the next nextName; the field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$careNotPerformedReason(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$careNotPerformedReason((int) reader.nextInt());
                }
            } else if (name.equals("clinicianName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$clinicianName(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$clinicianName((String) reader.nextString());
                }
            } else if (name.equals("isValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$isValid(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$isValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("locationId")) {
                // nextInt fails when the token is not an int value, for example 2.5, and the
                // exception leaves the reader partway through the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$locationId(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$locationId((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("woundDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundDescription(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundDescription((String) reader.nextString());
                }
            } else if (name.equals("woundNoteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundNoteId(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundNoteId((String) reader.nextString());
                }
            } else if (name.equals("woundNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundNumber(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundNumber((int) reader.nextInt());
                }
            } else if (name.equals("woundSubtypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundSubtypeId(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundSubtypeId((int) reader.nextInt());
                }
            } else if (name.equals("woundType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundType(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundType((String) reader.nextString());
                }
            } else if (name.equals("woundTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundTypeId(null);
                } else {
                    ((WoundInfoRealmProxyInterface) obj).realmSet$woundTypeId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array under them,
                // so the reader stays lined up on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller's
        // next token.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed WoundInfo for object in realm. A proxy owned by a Realm on another thread
     * is refused; a proxy already in a Realm with the same path is returned unchanged; an object
     * already copied in this operation returns its cached copy; anything else goes to copy.
     */
    public static WoundInfo copyOrUpdate(Realm realm, WoundInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An unmanaged object has no Realm, so both checks below let it through to the copy
            // path.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // A managed proxy from a Realm on another thread is refused with
                // IllegalArgumentException rather than being read here.
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Same path means the same file, so the object already lives there and no copy is
                // made; a proxy from a different file on the same thread falls through and is
                // copied.
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one copy operation; a hit avoids a
        // second row for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (WoundInfo) cachedRealmObject
                : copy(realm, object, update, cache);
    }

    /**
     * Creates a row through createObjectInternal, records it in cache, then copies the twelve
     * fields one by one through the proxy setters. The source is read through its own getters, so
     * a managed source is read from its row and an unmanaged one from its fields.
     */
    public static WoundInfo copy(Realm realm, WoundInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WoundInfo) cachedRealmObject;
        }
        // Created with false as the second argument and an empty exclusion list, where the JSON
        // path passes true.
        WoundInfo realmObject = realm.createObjectInternal(WoundInfo.class, false, Collections.<String>emptyList());
        // Recorded before any field is copied, so a repeat request for the same source within this
        // operation finds this object instead of adding a row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$careNotPerformedReason(((WoundInfoRealmProxyInterface) newObject).realmGet$careNotPerformedReason());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$clinicianName(((WoundInfoRealmProxyInterface) newObject).realmGet$clinicianName());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$isValid(((WoundInfoRealmProxyInterface) newObject).realmGet$isValid());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$location(((WoundInfoRealmProxyInterface) newObject).realmGet$location());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$locationId(((WoundInfoRealmProxyInterface) newObject).realmGet$locationId());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$status(((WoundInfoRealmProxyInterface) newObject).realmGet$status());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundDescription(((WoundInfoRealmProxyInterface) newObject).realmGet$woundDescription());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundNoteId(((WoundInfoRealmProxyInterface) newObject).realmGet$woundNoteId());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundNumber(((WoundInfoRealmProxyInterface) newObject).realmGet$woundNumber());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundSubtypeId(((WoundInfoRealmProxyInterface) newObject).realmGet$woundSubtypeId());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundType(((WoundInfoRealmProxyInterface) newObject).realmGet$woundType());
        ((WoundInfoRealmProxyInterface) realmObject).realmSet$woundTypeId(((WoundInfoRealmProxyInterface) newObject).realmGet$woundTypeId());
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its row index. A proxy
     * already in a Realm with this path is not inserted again; its current row index is returned.
     * Null fields are skipped, so those cells keep the value the new row was created with.
     */
    public static long insert(Realm realm, WoundInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table pointer and column indices are looked up on every call; the bulk overload below
        // fetches them once for the whole iterator.
        Table table = realm.getTable(WoundInfo.class);
        long tableNativePtr = table.getNativePtr();
        WoundInfoColumnInfo columnInfo = (WoundInfoColumnInfo) realm.schema.getColumnInfo(WoundInfo.class);
        long rowIndex = OsObject.createRow(table);
        // cache records which row each source object went to, so callers can map an object to its
        // row.
        cache.put(object, rowIndex);
        // Boxed Integer read as a Number and widened with longValue because the native setter
        // takes a long; e.g. Integer 7 is written as 7L.
        Number realmGet$careNotPerformedReason = ((WoundInfoRealmProxyInterface) object).realmGet$careNotPerformedReason();
        if (realmGet$careNotPerformedReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, realmGet$careNotPerformedReason.longValue(), false);
        }
        String realmGet$clinicianName = ((WoundInfoRealmProxyInterface) object).realmGet$clinicianName();
        if (realmGet$clinicianName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, realmGet$clinicianName, false);
        }
        Boolean realmGet$isValid = ((WoundInfoRealmProxyInterface) object).realmGet$isValid();
        if (realmGet$isValid != null) {
            // A Boolean is unboxed for the native setter; null never gets here because of the test
            // above.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidIndex, rowIndex, realmGet$isValid, false);
        }
        String realmGet$location = ((WoundInfoRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        Number realmGet$locationId = ((WoundInfoRealmProxyInterface) object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId.longValue(), false);
        }
        Number realmGet$status = ((WoundInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        }
        String realmGet$woundDescription = ((WoundInfoRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        }
        String realmGet$woundNoteId = ((WoundInfoRealmProxyInterface) object).realmGet$woundNoteId();
        if (realmGet$woundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, realmGet$woundNoteId, false);
        }
        Number realmGet$woundNumber = ((WoundInfoRealmProxyInterface) object).realmGet$woundNumber();
        if (realmGet$woundNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, realmGet$woundNumber.longValue(), false);
        }
        Number realmGet$woundSubtypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundSubtypeId();
        if (realmGet$woundSubtypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, realmGet$woundSubtypeId.longValue(), false);
        }
        String realmGet$woundType = ((WoundInfoRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        }
        Number realmGet$woundTypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundTypeId();
        if (realmGet$woundTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, its native pointer and the column indices once,
     * then handles each element of the iterator. Objects already in cache are skipped entirely, so
     * a duplicate element is written once. Managed objects from a Realm with this path are only
     * recorded with their current row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WoundInfo.class);
        long tableNativePtr = table.getNativePtr();
        WoundInfoColumnInfo columnInfo = (WoundInfoColumnInfo) realm.schema.getColumnInfo(WoundInfo.class);
        // Reassigned for each element; every element is cast to WoundInfo, so another model type
        // in the iterator fails with ClassCastException.
        WoundInfo object = null;
        while (objects.hasNext()) {
            object = (WoundInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the per-object steps match the single-object insert, including
                // skipping null fields.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGet$careNotPerformedReason = ((WoundInfoRealmProxyInterface) object).realmGet$careNotPerformedReason();
                if (realmGet$careNotPerformedReason != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, realmGet$careNotPerformedReason.longValue(), false);
                }
                String realmGet$clinicianName = ((WoundInfoRealmProxyInterface) object).realmGet$clinicianName();
                if (realmGet$clinicianName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, realmGet$clinicianName, false);
                }
                Boolean realmGet$isValid = ((WoundInfoRealmProxyInterface) object).realmGet$isValid();
                if (realmGet$isValid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidIndex, rowIndex, realmGet$isValid, false);
                }
                String realmGet$location = ((WoundInfoRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                Number realmGet$locationId = ((WoundInfoRealmProxyInterface) object).realmGet$locationId();
                if (realmGet$locationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId.longValue(), false);
                }
                Number realmGet$status = ((WoundInfoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                }
                String realmGet$woundDescription = ((WoundInfoRealmProxyInterface) object).realmGet$woundDescription();
                if (realmGet$woundDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                }
                String realmGet$woundNoteId = ((WoundInfoRealmProxyInterface) object).realmGet$woundNoteId();
                if (realmGet$woundNoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, realmGet$woundNoteId, false);
                }
                Number realmGet$woundNumber = ((WoundInfoRealmProxyInterface) object).realmGet$woundNumber();
                if (realmGet$woundNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, realmGet$woundNumber.longValue(), false);
                }
                Number realmGet$woundSubtypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundSubtypeId();
                if (realmGet$woundSubtypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, realmGet$woundSubtypeId.longValue(), false);
                }
                String realmGet$woundType = ((WoundInfoRealmProxyInterface) object).realmGet$woundType();
                if (realmGet$woundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                }
                Number realmGet$woundTypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundTypeId();
                if (realmGet$woundTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped, so
     * all twelve cells are set. An object not already in this Realm still gets a new row; the
     * model has no primary key to find an existing row by.
     */
    public static long insertOrUpdate(Realm realm, WoundInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WoundInfo.class);
        long tableNativePtr = table.getNativePtr();
        WoundInfoColumnInfo columnInfo = (WoundInfoColumnInfo) realm.schema.getColumnInfo(WoundInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$careNotPerformedReason = ((WoundInfoRealmProxyInterface) object).realmGet$careNotPerformedReason();
        if (realmGet$careNotPerformedReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, realmGet$careNotPerformedReason.longValue(), false);
        } else {
            // The explicit null is the difference from insert: an object whose
            // careNotPerformedReason is null gets a null written here, where insert writes
            // nothing.
            Table.nativeSetNull(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, false);
        }
        String realmGet$clinicianName = ((WoundInfoRealmProxyInterface) object).realmGet$clinicianName();
        if (realmGet$clinicianName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, realmGet$clinicianName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, false);
        }
        Boolean realmGet$isValid = ((WoundInfoRealmProxyInterface) object).realmGet$isValid();
        if (realmGet$isValid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidIndex, rowIndex, realmGet$isValid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isValidIndex, rowIndex, false);
        }
        String realmGet$location = ((WoundInfoRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        Number realmGet$locationId = ((WoundInfoRealmProxyInterface) object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
        }
        Number realmGet$status = ((WoundInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$woundDescription = ((WoundInfoRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
        }
        String realmGet$woundNoteId = ((WoundInfoRealmProxyInterface) object).realmGet$woundNoteId();
        if (realmGet$woundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, realmGet$woundNoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, false);
        }
        Number realmGet$woundNumber = ((WoundInfoRealmProxyInterface) object).realmGet$woundNumber();
        if (realmGet$woundNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, realmGet$woundNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, false);
        }
        Number realmGet$woundSubtypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundSubtypeId();
        if (realmGet$woundSubtypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, realmGet$woundSubtypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, false);
        }
        String realmGet$woundType = ((WoundInfoRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
        }
        Number realmGet$woundTypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundTypeId();
        if (realmGet$woundTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same one-time lookups and the same cache rules as the
     * bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WoundInfo.class);
        long tableNativePtr = table.getNativePtr();
        WoundInfoColumnInfo columnInfo = (WoundInfoColumnInfo) realm.schema.getColumnInfo(WoundInfo.class);
        WoundInfo object = null;
        while (objects.hasNext()) {
            object = (WoundInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The per-object body matches single-object insertOrUpdate: a new row, then a
                // value or an explicit null for each of the twelve columns.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGet$careNotPerformedReason = ((WoundInfoRealmProxyInterface) object).realmGet$careNotPerformedReason();
                if (realmGet$careNotPerformedReason != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, realmGet$careNotPerformedReason.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.careNotPerformedReasonIndex, rowIndex, false);
                }
                String realmGet$clinicianName = ((WoundInfoRealmProxyInterface) object).realmGet$clinicianName();
                if (realmGet$clinicianName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, realmGet$clinicianName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clinicianNameIndex, rowIndex, false);
                }
                Boolean realmGet$isValid = ((WoundInfoRealmProxyInterface) object).realmGet$isValid();
                if (realmGet$isValid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidIndex, rowIndex, realmGet$isValid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isValidIndex, rowIndex, false);
                }
                String realmGet$location = ((WoundInfoRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                Number realmGet$locationId = ((WoundInfoRealmProxyInterface) object).realmGet$locationId();
                if (realmGet$locationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdIndex, rowIndex, realmGet$locationId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
                }
                Number realmGet$status = ((WoundInfoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$woundDescription = ((WoundInfoRealmProxyInterface) object).realmGet$woundDescription();
                if (realmGet$woundDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
                }
                String realmGet$woundNoteId = ((WoundInfoRealmProxyInterface) object).realmGet$woundNoteId();
                if (realmGet$woundNoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, realmGet$woundNoteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundNoteIdIndex, rowIndex, false);
                }
                Number realmGet$woundNumber = ((WoundInfoRealmProxyInterface) object).realmGet$woundNumber();
                if (realmGet$woundNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, realmGet$woundNumber.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, false);
                }
                Number realmGet$woundSubtypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundSubtypeId();
                if (realmGet$woundSubtypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, realmGet$woundSubtypeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundSubtypeIdIndex, rowIndex, false);
                }
                String realmGet$woundType = ((WoundInfoRealmProxyInterface) object).realmGet$woundType();
                if (realmGet$woundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
                }
                Number realmGet$woundTypeId = ((WoundInfoRealmProxyInterface) object).realmGet$woundTypeId();
                if (realmGet$woundTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WoundInfo holding the field values of realmObject. The depth bookkeeping
     * keeps one detached copy per source. A source already copied at the same or a shallower depth
     * returns that copy; one seen only deeper has the same copy refilled and its recorded depth
     * lowered. This model has no relation fields, so depth only decides whether a copy is made.
     */
    public static WoundInfo createDetachedCopy(WoundInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, no copy is made: with maxDepth 0 a call at depth 0
        // copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WoundInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WoundInfo();
            // Cached before the fields are filled, so a later lookup of the same source in this
            // operation finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and requested again at depth 2, the cached copy is
                // returned; requested at depth 0, it falls through, is refilled and gets minDepth
                // 0.
                return (WoundInfo)cachedObject.object;
            }
            unmanagedObject = (WoundInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$careNotPerformedReason(((WoundInfoRealmProxyInterface) realmObject).realmGet$careNotPerformedReason());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$clinicianName(((WoundInfoRealmProxyInterface) realmObject).realmGet$clinicianName());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$isValid(((WoundInfoRealmProxyInterface) realmObject).realmGet$isValid());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$location(((WoundInfoRealmProxyInterface) realmObject).realmGet$location());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$locationId(((WoundInfoRealmProxyInterface) realmObject).realmGet$locationId());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$status(((WoundInfoRealmProxyInterface) realmObject).realmGet$status());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundDescription(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundDescription());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundNoteId(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundNoteId());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundNumber(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundNumber());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundSubtypeId(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundSubtypeId());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundType(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundType());
        ((WoundInfoRealmProxyInterface) unmanagedObject).realmSet$woundTypeId(((WoundInfoRealmProxyInterface) realmObject).realmGet$woundTypeId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WoundInfo = proxy[");
        stringBuilder.append("{careNotPerformedReason:");
        stringBuilder.append(realmGet$careNotPerformedReason() != null ? realmGet$careNotPerformedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clinicianName:");
        stringBuilder.append(realmGet$clinicianName() != null ? realmGet$clinicianName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValid:");
        stringBuilder.append(realmGet$isValid() != null ? realmGet$isValid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundDescription:");
        stringBuilder.append(realmGet$woundDescription() != null ? realmGet$woundDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundNoteId:");
        stringBuilder.append(realmGet$woundNoteId() != null ? realmGet$woundNoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundNumber:");
        stringBuilder.append(realmGet$woundNumber() != null ? realmGet$woundNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundSubtypeId:");
        stringBuilder.append(realmGet$woundSubtypeId() != null ? realmGet$woundSubtypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundType:");
        stringBuilder.append(realmGet$woundType() != null ? realmGet$woundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundTypeId:");
        stringBuilder.append(realmGet$woundTypeId() != null ? realmGet$woundTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: an index of 4294967296 gives
        // 4294967296 ^ 1 = 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared exactly, a plain WoundInfo is never equal to a proxy, even
        // when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        WoundInfoRealmProxy aWoundInfo = (WoundInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWoundInfo.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWoundInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aWoundInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
