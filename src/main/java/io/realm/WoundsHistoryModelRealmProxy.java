/*
 * Maps WoundsHistoryModel objects onto rows of the class_WoundsHistoryModel table. Each accessor
 * reads or writes one column of the row held in proxyState, using column indices that
 * WoundsHistoryModelColumnInfo looks up by name. validateTable checks a stored table against the
 * 28 expected columns and returns those indices, and createExpectedObjectSchemaInfo describes the
 * same columns for building a schema. Objects enter the table through copyOrUpdate and copy, the
 * two JSON factories, or the insert and insertOrUpdate row writers. They leave it as plain objects
 * through createDetachedCopy. A proxy must receive realm$injectObjectContext before any accessor
 * runs, because every getter and setter dereferences proxyState and columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalmefen.woundcare.models.data.WoundsHistoryModel;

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
 * Extends the model so a managed row can be passed wherever a WoundsHistoryModel is expected. The
 * overridden realmGet$ and realmSet$ methods send field access to the table instead of to Java
 * fields. equals and hashCode identify the object by Realm path, table name and row index, not by
 * field values.
 */
public class WoundsHistoryModelRealmProxy
        extends WoundsHistoryModel
        implements RealmObjectProxy, WoundsHistoryModelRealmProxyInterface {

    /**
     * Built once when the class loads. It sits above the static block, so it is initialised first.
     * That order is harmless because createExpectedObjectSchemaInfo never touches FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Names of all 28 persisted fields, in the same order used by the schema builder,
     * validateTable and WoundsHistoryModelColumnInfo. woundId comes last rather than in its
     * alphabetical place, so keep that order in all four places when adding a field.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled as a private local list and wrapped at the end, so callers of getFieldNames
        // receive a view that throws UnsupportedOperationException on add or remove.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("additionalLocations");
        fieldNames.add("changeInTissueInjuryLevel");
        fieldNames.add("depth");
        fieldNames.add("episodeId");
        fieldNames.add("isActive");
        fieldNames.add("isReactivateable");
        fieldNames.add("lastVisitDate");
        fieldNames.add("latestWoundNoteId");
        fieldNames.add("length");
        fieldNames.add("location");
        fieldNames.add("measurement");
        fieldNames.add("onsetDate");
        fieldNames.add("presentOnAdmission");
        fieldNames.add("squareArea");
        fieldNames.add("symptomsOfInfection");
        fieldNames.add("width");
        fieldNames.add("woundAgeInDays");
        fieldNames.add("woundDescription");
        fieldNames.add("woundMeasurementStatus");
        fieldNames.add("woundNumber");
        fieldNames.add("woundPictureUrl");
        fieldNames.add("woundScore");
        fieldNames.add("woundStatus");
        fieldNames.add("woundSubType");
        fieldNames.add("woundSubTypeId");
        fieldNames.add("woundType");
        fieldNames.add("woundTypeId");
        fieldNames.add("woundId");
        // unmodifiableList wraps instead of copying. fieldNames is local and never escapes, so
        // nothing can change the list after this line.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this model's table, taken from the object context during injection. Every
     * accessor reads its index from here, so this must be set before the first get or set call.
     */
    private WoundsHistoryModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the construction flag, and the default-value and
     * excluded-field settings for this proxy. It is null until realm$injectObjectContext assigns
     * it.
     */
    private ProxyState<WoundsHistoryModel> proxyState;

    /**
     * Package-private, so proxies are made from inside io.realm rather than by application code.
     */
    WoundsHistoryModelRealmProxy() {
        // Ends the construction phase recorded in proxyState. After this, setters take the checked
        // managed path instead of the construction branch. proxyState must already be present when
        // this line runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-object context into this proxy: the column indices, the Realm, the row and
     * the default-value and excluded-field settings. Accessors depend on all of these.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call keeps the first context
        // and never moves an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context prepared for the object now being created. Its row and column info are
        // copied as they are, so the context must describe this model's table at the moment of the
        // call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for WoundsHistoryModel. Column info for
        // another class fails here with ClassCastException.
        this.columnInfo = (WoundsHistoryModelColumnInfo) context.getColumnInfo();
        // Created after columnInfo is in place, so by the time the state object exists, the
        // indices its row will be read with are already available.
        this.proxyState = new ProxyState<WoundsHistoryModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setters called during construction store
        // their value or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is stored in proxyState. No method in this class reads it back.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads additionalLocations straight from the backing row on every call, after checkIfValid on
     * the owning Realm. The result is the stored cell, never a cached Java field, and a null cell
     * comes back as null.
     */
    @Override
    public String realmGet$additionalLocations() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalLocationsIndex);
    }

    /**
     * Writes the nullable string column additionalLocations in one of two modes. Under
     * construction it writes straight to the table at the row's index. Otherwise it checks the
     * Realm and writes through the Row.
     */
    @Override
    public void realmSet$additionalLocations(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is stored only when the context accepts defaults. When
            // defaults are rejected, as copy requests, the value is dropped and the column keeps
            // what the new row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value becomes a real null cell, not an empty string, so the getter later
            // returns null rather than "".
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalLocationsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.additionalLocationsIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, checkIfValid runs before the write, so the row is only touched
        // after the owning Realm passes that check.
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as the construction branch, but through the Row instead of the Table.
        // The early return means setString never receives null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalLocationsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalLocationsIndex, value);
    }

    /**
     * Returns the stored text unchanged. Nothing here parses or normalises the injury level, so
     * its format is whatever the writer stored.
     */
    @Override
    public String realmGet$changeInTissueInjuryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.changeInTissueInjuryLevelIndex);
    }

    /**
     * Same two-mode write as realmSet$additionalLocations, aimed at
     * changeInTissueInjuryLevelIndex. Null clears the cell in both modes.
     */
    @Override
    public void realmSet$changeInTissueInjuryLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the cell untouched rather than nulled. A rejected
            // construction-time value never overwrites what the new row holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.changeInTissueInjuryLevelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.changeInTissueInjuryLevelIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The Realm check applies only after construction. Construction-time writes above skip it
        // and go straight to the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.changeInTissueInjuryLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.changeInTissueInjuryLevelIndex, value);
    }

    /**
     * Reads the required double column. There is no null case: validateTable refuses a nullable
     * depth column, so every row holds a number.
     */
    @Override
    public double realmGet$depth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.depthIndex);
    }

    /**
     * The primitive double needs no null branch. The schema marks depth as required and
     * validateTable rejects a nullable depth column, which keeps this setter and the table in
     * step.
     */
    @Override
    public void realmSet$depth(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction-time write goes through the Table with the row index and a trailing
            // true flag. The managed path below calls the Row directly without that flag.
            row.getTable().setDouble(columnInfo.depthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any double passes through unchanged, including negative values, NaN and infinities. No
        // range check is made.
        proxyState.getRow$realm().setDouble(columnInfo.depthIndex, value);
    }

    /**
     * Returns the episode identifier as stored, or null. The table has no primary key and the
     * column is not indexed in the schema, so several rows may share an episodeId.
     */
    @Override
    public String realmGet$episodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeIdIndex);
    }

    /**
     * Two-mode write like the other string setters. Null maps to setNull, and a non-null value
     * replaces the cell text in full.
     */
    @Override
    public void realmSet$episodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In the construction branch, the Table is reached through the Row and addressed by
            // the row's index, so the column index must belong to that same table.
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.episodeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeIdIndex, value);
    }

    /**
     * Reads a required boolean. It is never null because validateTable fails when the isActive
     * column accepts null.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * The primitive needs no null handling. Both JSON factories reject a JSON null for isActive
     * before this setter is reached.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A true or false passed during construction is kept only when defaults are accepted.
            // Otherwise the flag stays as the new row holds it.
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Same required-boolean read as isActive, but from the isReactivateableIndex column.
     */
    @Override
    public boolean realmGet$isReactivateable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isReactivateableIndex);
    }

    /**
     * Construction-time writes follow acceptDefaultValue as the other setters do. After
     * construction, the value is written once the Realm check passes.
     */
    @Override
    public void realmSet$isReactivateable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReactivateableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReactivateableIndex, value);
    }

    /**
     * The visit date is kept as free text in a string column. Nothing here parses it, so ordering
     * or comparing it as a date is left to the caller.
     */
    @Override
    public String realmGet$lastVisitDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastVisitDateIndex);
    }

    /**
     * Accepts any string or null without a format check. An empty string is stored as empty, which
     * is distinct from null.
     */
    @Override
    public void realmSet$lastVisitDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastVisitDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastVisitDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVisitDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastVisitDateIndex, value);
    }

    /**
     * Returns the stored identifier text. It is a plain string column, not a link, so reading it
     * never loads another object.
     */
    @Override
    public String realmGet$latestWoundNoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latestWoundNoteIdIndex);
    }

    /**
     * Stores the identifier as given. No check is made that a note with this identifier exists
     * anywhere.
     */
    @Override
    public void realmSet$latestWoundNoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestWoundNoteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.latestWoundNoteIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestWoundNoteIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestWoundNoteIdIndex, value);
    }

    /**
     * Reads the required double column without a null test, since validateTable guarantees the
     * column is not nullable.
     */
    @Override
    public double realmGet$length() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lengthIndex);
    }

    /**
     * Two-mode write for the primitive length. Values are stored as given, so a negative length or
     * NaN is kept as is.
     */
    @Override
    public void realmSet$length(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lengthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lengthIndex, value);
    }

    /**
     * Returns the location text from its own column, separate from additionalLocations. The two
     * are never merged here.
     */
    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Null clears location in both modes. A non-null string replaces the whole cell.
     */
    @Override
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    /**
     * The measurement is text, kept apart from the numeric length, width and depth columns. This
     * class never derives one from the others.
     */
    @Override
    public String realmGet$measurement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.measurementIndex);
    }

    /**
     * Stores measurement text as given. It is not checked against length, width or depth, so the
     * two can disagree.
     */
    @Override
    public void realmSet$measurement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.measurementIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.measurementIndex, value);
    }

    /**
     * The onset date is text in a string column, read as stored. No date parsing or time-zone
     * handling happens here.
     */
    @Override
    public String realmGet$onsetDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.onsetDateIndex);
    }

    /**
     * Writes any string or null. A value such as an ISO date and a free-form date are stored
     * alike.
     */
    @Override
    public void realmSet$onsetDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onsetDateIndex, value);
    }

    /**
     * Stored as a string rather than a boolean, so values such as yes or true are kept exactly as
     * written and null stays distinguishable from both.
     */
    @Override
    public String realmGet$presentOnAdmission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentOnAdmissionIndex);
    }

    /**
     * Two-mode string write. Because the column is text, a JSON boolean reaching this field
     * through getString in the JSONObject path is stored as the text true.
     */
    @Override
    public void realmSet$presentOnAdmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentOnAdmissionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentOnAdmissionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentOnAdmissionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.presentOnAdmissionIndex, value);
    }

    /**
     * The area is a string column, so it is never recalculated from length and width. A value such
     * as 12.5 must be parsed by the caller.
     */
    @Override
    public String realmGet$squareArea() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.squareAreaIndex);
    }

    /**
     * Writes the area text as supplied. It is not checked against length times width.
     */
    @Override
    public void realmSet$squareArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.squareAreaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.squareAreaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.squareAreaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.squareAreaIndex, value);
    }

    /**
     * Returns the stored symptom text, or null when none was written.
     */
    @Override
    public String realmGet$symptomsOfInfection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.symptomsOfInfectionIndex);
    }

    /**
     * Same two-mode write as the other string fields. During construction with defaults rejected,
     * the value is dropped.
     */
    @Override
    public void realmSet$symptomsOfInfection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.symptomsOfInfectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.symptomsOfInfectionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symptomsOfInfectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.symptomsOfInfectionIndex, value);
    }

    /**
     * Reads the required double column width. Like depth and length, it has no null state.
     */
    @Override
    public double realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.widthIndex);
    }

    /**
     * Primitive write, with the construction check first and the Realm check only after
     * construction.
     */
    @Override
    public void realmSet$width(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.widthIndex, value);
    }

    /**
     * The age is stored as text. A JSON number such as 14 arriving through
     * createOrUpdateUsingJsonObject is kept as the string 14, because getString coerces.
     */
    @Override
    public String realmGet$woundAgeInDays() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundAgeInDaysIndex);
    }

    /**
     * Stores the age text as given. No arithmetic against onsetDate or lastVisitDate is done here.
     */
    @Override
    public void realmSet$woundAgeInDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundAgeInDaysIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundAgeInDaysIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundAgeInDaysIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundAgeInDaysIndex, value);
    }

    /**
     * Returns the description text exactly as stored, with no trimming.
     */
    @Override
    public String realmGet$woundDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundDescriptionIndex);
    }

    /**
     * Null clears the description. Any string, including an empty one, is stored verbatim.
     */
    @Override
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundDescriptionIndex, value);
    }

    /**
     * Returns the measurement status text. It is not tied to the measurement column in any way
     * here.
     */
    @Override
    public String realmGet$woundMeasurementStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundMeasurementStatusIndex);
    }

    /**
     * Two-mode string write for woundMeasurementStatus, with null mapped to setNull.
     */
    @Override
    public void realmSet$woundMeasurementStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundMeasurementStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundMeasurementStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundMeasurementStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundMeasurementStatusIndex, value);
    }

    /**
     * The column holds a 64-bit long and the cast narrows it to int, keeping the low 32 bits. A
     * stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$woundNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundNumberIndex);
    }

    /**
     * The int widens to long losslessly, so every value written here reads back unchanged through
     * realmGet$woundNumber.
     */
    @Override
    public void realmSet$woundNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the widened value goes to the table directly. Without accepted
            // defaults, nothing is stored.
            row.getTable().setLong(columnInfo.woundNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.woundNumberIndex, value);
    }

    /**
     * Returns the stored text only. Nothing here validates the address or fetches anything.
     */
    @Override
    public String realmGet$woundPictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundPictureUrlIndex);
    }

    /**
     * Writes the picture address string, or a null cell for null.
     */
    @Override
    public void realmSet$woundPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundPictureUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundPictureUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundPictureUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundPictureUrlIndex, value);
    }

    /**
     * The score is kept as text, so a value such as 7 and one such as 7/10 are both accepted and
     * returned unchanged.
     */
    @Override
    public String realmGet$woundScore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundScoreIndex);
    }

    /**
     * Two-mode string write for woundScore. No range or format is enforced.
     */
    @Override
    public void realmSet$woundScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundScoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundScoreIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundScoreIndex, value);
    }

    /**
     * Returns the status text as stored. The boolean isActive column is separate and is not
     * derived from it here.
     */
    @Override
    public String realmGet$woundStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundStatusIndex);
    }

    /**
     * Stores woundStatus independently of isActive. Changing one does not change the other.
     */
    @Override
    public void realmSet$woundStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundStatusIndex, value);
    }

    /**
     * Returns the subtype name text. The numeric subtype identifier lives in woundSubTypeId.
     */
    @Override
    public String realmGet$woundSubType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundSubTypeIndex);
    }

    /**
     * Writes the subtype name. It is not kept in step with woundSubTypeId, so the two are set
     * separately.
     */
    @Override
    public void realmSet$woundSubType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundSubTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundSubTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundSubTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundSubTypeIndex, value);
    }

    /**
     * Nullable integer column. isNull is tested first so an empty cell comes back as null rather
     * than as a number. A stored value is narrowed from long to int, then autoboxed.
     */
    @Override
    public Integer realmGet$woundSubTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.woundSubTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.woundSubTypeIdIndex);
    }

    /**
     * A null Integer clears the cell in both modes. A non-null value is unboxed and widened to
     * long, so 7 is written as 7.
     */
    @Override
    public void realmSet$woundSubTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundSubTypeIdIndex, row.getIndex(), true);
            } else {
                // Unboxing happens only after the null test above, so this line never meets a null
                // Integer.
                row.getTable().setLong(columnInfo.woundSubTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundSubTypeIdIndex);
            return;
        }
        // The same null-before-unbox order applies on the managed path, so setLong always gets a
        // real number.
        proxyState.getRow$realm().setLong(columnInfo.woundSubTypeIdIndex, value);
    }

    /**
     * Returns the wound type name text. Its identifier is the separate woundTypeId column.
     */
    @Override
    public String realmGet$woundType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundTypeIndex);
    }

    /**
     * Two-mode string write for woundType. Null clears it.
     */
    @Override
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundTypeIndex, value);
    }

    /**
     * Unlike woundSubTypeId, which is an Integer column, woundTypeId is a string column. A numeric
     * identifier arriving from JSON is therefore stored as text.
     */
    @Override
    public String realmGet$woundTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundTypeIdIndex);
    }

    /**
     * Stores the type identifier as text. Writing "12" here and 12 to woundSubTypeId use different
     * column types.
     */
    @Override
    public void realmSet$woundTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundTypeIdIndex, value);
    }

    /**
     * validateTable requires the table to have no primary key, so woundId is an ordinary nullable
     * string and several rows may hold the same value.
     */
    @Override
    public String realmGet$woundId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.woundIdIndex);
    }

    /**
     * Writing a woundId that another row already has succeeds. No lookup or merge happens here.
     */
    @Override
    public void realmSet$woundId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.woundIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.woundIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.woundIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.woundIdIndex, value);
    }

    /**
     * Describes the 28 properties of WoundsHistoryModel with their field types. The trailing
     * boolean is true for exactly six fields: depth, isActive, isReactivateable, length, width and
     * woundNumber. These are the same six that validateTable requires to be non-nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name passed here has no class_ prefix. The table checked in validateTable and
        // returned by getTableName carries one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WoundsHistoryModel");
        builder.addProperty("additionalLocations", RealmFieldType.STRING, false, false, false);
        builder.addProperty("changeInTissueInjuryLevel", RealmFieldType.STRING, false, false, false);
        // depth is the first property with a true trailing flag, matching its primitive double
        // accessors.
        builder.addProperty("depth", RealmFieldType.DOUBLE, false, false, true);
        builder.addProperty("episodeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isReactivateable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("lastVisitDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("latestWoundNoteId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("length", RealmFieldType.DOUBLE, false, false, true);
        builder.addProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addProperty("measurement", RealmFieldType.STRING, false, false, false);
        builder.addProperty("onsetDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("presentOnAdmission", RealmFieldType.STRING, false, false, false);
        builder.addProperty("squareArea", RealmFieldType.STRING, false, false, false);
        builder.addProperty("symptomsOfInfection", RealmFieldType.STRING, false, false, false);
        builder.addProperty("width", RealmFieldType.DOUBLE, false, false, true);
        builder.addProperty("woundAgeInDays", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundDescription", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundMeasurementStatus", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("woundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundScore", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundStatus", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundSubType", RealmFieldType.STRING, false, false, false);
        // woundSubTypeId is the only INTEGER property with a false trailing flag, matching its
        // boxed Integer accessors and the nullable check in validateTable.
        builder.addProperty("woundSubTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("woundType", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundTypeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("woundId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Compares the stored table with what this class expects. At the first mismatch it throws
     * RealmMigrationNeededException carrying the Realm file path. Checks run in a fixed order:
     * table presence, column count, primary key, then presence, type and nullability for each
     * field.
     */
    public static WoundsHistoryModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is the model name with the class_ prefix, the same string getTableName
        // returns.
        if (!sharedRealm.hasTable("class_WoundsHistoryModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WoundsHistoryModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_WoundsHistoryModel");
        final long columnCount = table.getColumnCount();
        // Exactly 28 columns passes straight through, and fewer always fails: 27 columns reports
        // expected 28 but was 27. More is tolerated only when allowExtraColumns is set, and then
        // it is just logged at debug level. So 30 columns passes with the flag and fails without
        // it.
        if (columnCount != 28) {
            if (columnCount < 28) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 28 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 28 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 28 but was " + columnCount);
            }
        }
        // Maps every column name, including any extra ones, to its type. The checks below look
        // fields up by name and do not depend on column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks. The nullability tests
        // below read their indices from this object.
        final WoundsHistoryModelColumnInfo columnInfo = new WoundsHistoryModelColumnInfo(sharedRealm,  table);

        // Any primary key on the stored table fails validation, since this class declares none.
        // The message names the key column found.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through three checks in order: the name must exist, its type must match,
        // then nullability must match. For string fields that last rule means the column must
        // accept null.
        if (!columnTypes.containsKey("additionalLocations")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'additionalLocations' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compares the stored column type. The word String in the message names the Java type the
        // field is declared with.
        if (columnTypes.get("additionalLocations") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'additionalLocations' in existing Realm file.");
        }
        // A string column that refuses null fails here, because the accessors write a null cell
        // whenever they are given null.
        if (!table.isColumnNullable(columnInfo.additionalLocationsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'additionalLocations' is required. Either set @Required to field 'additionalLocations' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("changeInTissueInjuryLevel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'changeInTissueInjuryLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("changeInTissueInjuryLevel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'changeInTissueInjuryLevel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.changeInTissueInjuryLevelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'changeInTissueInjuryLevel' is required. Either set @Required to field 'changeInTissueInjuryLevel' or migrate using RealmObjectSchema.setNullable().");
        }

        // Primitive fields reverse the nullability rule. depth must be DOUBLE and must not accept
        // null, because realmGet$depth returns a primitive with no null path.
        if (!columnTypes.containsKey("depth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'depth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("depth") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'depth' in existing Realm file.");
        }
        // Here the test is not negated: a nullable column is the failure case, the opposite of the
        // string fields above.
        if (table.isColumnNullable(columnInfo.depthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'depth' does support null values in the existing Realm file. Use corresponding boxed type for field 'depth' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("episodeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'episodeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("episodeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'episodeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.episodeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'episodeId' is required. Either set @Required to field 'episodeId' or migrate using RealmObjectSchema.setNullable().");
        }

        // isActive must exist as a BOOLEAN column.
        if (!columnTypes.containsKey("isActive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isActive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isActive' in existing Realm file.");
        }
        // A nullable boolean column is refused, so realmGet$isActive never meets a null cell.
        if (table.isColumnNullable(columnInfo.isActiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isActive' does support null values in the existing Realm file. Use corresponding boxed type for field 'isActive' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isReactivateable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isReactivateable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isReactivateable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isReactivateable' in existing Realm file.");
        }
        // Same refusal for isReactivateable. Both boolean fields share the primitive rule.
        if (table.isColumnNullable(columnInfo.isReactivateableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isReactivateable' does support null values in the existing Realm file. Use corresponding boxed type for field 'isReactivateable' or migrate using RealmObjectSchema.setNullable().");
        }

        // lastVisitDate is checked as a nullable string, like every other text field, even though
        // it holds a date.
        if (!columnTypes.containsKey("lastVisitDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastVisitDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastVisitDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastVisitDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastVisitDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastVisitDate' is required. Either set @Required to field 'lastVisitDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("latestWoundNoteId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latestWoundNoteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latestWoundNoteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'latestWoundNoteId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latestWoundNoteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latestWoundNoteId' is required. Either set @Required to field 'latestWoundNoteId' or migrate using RealmObjectSchema.setNullable().");
        }

        // length follows the same DOUBLE, non-nullable rule as depth.
        if (!columnTypes.containsKey("length")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'length' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("length") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'length' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'length' does support null values in the existing Realm file. Use corresponding boxed type for field 'length' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("measurement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'measurement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("measurement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'measurement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.measurementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'measurement' is required. Either set @Required to field 'measurement' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("presentOnAdmission")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'presentOnAdmission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentOnAdmission") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'presentOnAdmission' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.presentOnAdmissionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'presentOnAdmission' is required. Either set @Required to field 'presentOnAdmission' or migrate using RealmObjectSchema.setNullable().");
        }

        // squareArea is validated as STRING, not DOUBLE. A table storing the area as a number
        // fails here.
        if (!columnTypes.containsKey("squareArea")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'squareArea' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("squareArea") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'squareArea' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.squareAreaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'squareArea' is required. Either set @Required to field 'squareArea' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("symptomsOfInfection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'symptomsOfInfection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("symptomsOfInfection") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'symptomsOfInfection' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.symptomsOfInfectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'symptomsOfInfection' is required. Either set @Required to field 'symptomsOfInfection' or migrate using RealmObjectSchema.setNullable().");
        }

        // width, the third double measurement, gets the same non-nullable check as depth and
        // length.
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'width' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' does support null values in the existing Realm file. Use corresponding boxed type for field 'width' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundAgeInDays is validated as a string column, so a numeric age column fails here.
        if (!columnTypes.containsKey("woundAgeInDays")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundAgeInDays' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundAgeInDays") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundAgeInDays' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundAgeInDaysIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundAgeInDays' is required. Either set @Required to field 'woundAgeInDays' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("woundMeasurementStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundMeasurementStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundMeasurementStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundMeasurementStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundMeasurementStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundMeasurementStatus' is required. Either set @Required to field 'woundMeasurementStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundNumber must exist as an INTEGER column.
        if (!columnTypes.containsKey("woundNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The stored column must be INTEGER. The message names int, the Java type that
        // realmGet$woundNumber narrows to.
        if (columnTypes.get("woundNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'woundNumber' in existing Realm file.");
        }
        // woundNumber is the only integer field that must refuse null.
        if (table.isColumnNullable(columnInfo.woundNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'woundNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundPictureUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundPictureUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundPictureUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundPictureUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundPictureUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundPictureUrl' is required. Either set @Required to field 'woundPictureUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundScore' is required. Either set @Required to field 'woundScore' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundStatus' is required. Either set @Required to field 'woundStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("woundSubType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundSubType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundSubType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundSubType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundSubTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundSubType' is required. Either set @Required to field 'woundSubType' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundSubTypeId is looked up by name like the others; its position in the table does not
        // matter.
        if (!columnTypes.containsKey("woundSubTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundSubTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundSubTypeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'woundSubTypeId' in existing Realm file.");
        }
        // This Integer field follows the string rule rather than the primitive one. Its column
        // must accept null, matching the isNull branch in realmGet$woundSubTypeId.
        if (!table.isColumnNullable(columnInfo.woundSubTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundSubTypeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'woundSubTypeId' or migrate using RealmObjectSchema.setNullable().");
        }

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
        // woundTypeId must be STRING. Unlike woundSubTypeId, an INTEGER column for it fails.
        if (columnTypes.get("woundTypeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundTypeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundTypeId' is required. Either set @Required to field 'woundTypeId' or migrate using RealmObjectSchema.setNullable().");
        }

        // woundId is the last of the 28 checks, in the same position it holds in FIELD_NAMES.
        if (!columnTypes.containsKey("woundId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'woundId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("woundId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'woundId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.woundIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'woundId' is required. Either set @Required to field 'woundId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passed. The returned indices are the ones the accessors
        // and row writers then use.
        return columnInfo;
    }

    /**
     * Returns the unmodifiable list built in the static block, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row, then copies each key present in the JSON through the proxy
     * setters. Keys absent from the JSON leave the new row's values as they were, and keys not
     * named below are ignored. Every call creates a new row; no existing row is looked up.
     */
    @SuppressWarnings("cast")
    public static WoundsHistoryModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so an empty list is passed on.
        final List<String> excludeFields = Collections.emptyList();
        // Requests that default values be accepted, so values set while the object is constructed
        // stay in the row. copy passes false here and rejects them.
        WoundsHistoryModel obj = realm.createObjectInternal(WoundsHistoryModel.class, true, excludeFields);

        // has separates a missing key, which skips the field entirely, from a key mapped to JSON
        // null, which isNull then catches.
        if (json.has("additionalLocations")) {
            // JSON null clears the nullable string. Any other value goes through getString, which
            // coerces non-strings, so the number 3 is stored as the text 3.
            if (json.isNull("additionalLocations")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$additionalLocations(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$additionalLocations((String) json.getString("additionalLocations"));
            }
        }
        // Same pattern for changeInTissueInjuryLevel: absent means untouched, null means cleared,
        // anything else is stored as text.
        if (json.has("changeInTissueInjuryLevel")) {
            if (json.isNull("changeInTissueInjuryLevel")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$changeInTissueInjuryLevel(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$changeInTissueInjuryLevel((String) json.getString("changeInTissueInjuryLevel"));
            }
        }
        // depth is optional in the JSON. When it is absent, the row keeps the value it was created
        // with.
        if (json.has("depth")) {
            // A null depth throws IllegalArgumentException. This method does not remove the row
            // created above, so fields processed earlier stay set on it.
            if (json.isNull("depth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'depth' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$depth((double) json.getDouble("depth"));
            }
        }
        // episodeId follows the nullable string pattern.
        if (json.has("episodeId")) {
            if (json.isNull("episodeId")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$episodeId(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$episodeId((String) json.getString("episodeId"));
            }
        }
        // isActive, when present, must hold a real value.
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                // The throw comes before any setter call for this key, so isActive itself is left
                // as the new row held it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Null is refused as for isActive, before any setter runs for this key.
        if (json.has("isReactivateable")) {
            if (json.isNull("isReactivateable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReactivateable' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$isReactivateable((boolean) json.getBoolean("isReactivateable"));
            }
        }
        // lastVisitDate is copied as text. A date string passes through unparsed.
        if (json.has("lastVisitDate")) {
            if (json.isNull("lastVisitDate")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$lastVisitDate(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$lastVisitDate((String) json.getString("lastVisitDate"));
            }
        }
        // latestWoundNoteId is copied as text, or cleared on null.
        if (json.has("latestWoundNoteId")) {
            if (json.isNull("latestWoundNoteId")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$latestWoundNoteId(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$latestWoundNoteId((String) json.getString("latestWoundNoteId"));
            }
        }
        // length is read with getDouble when present.
        if (json.has("length")) {
            // Null length is rejected the same way as depth.
            if (json.isNull("length")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'length' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$length((double) json.getDouble("length"));
            }
        }
        // location and the string fields after it follow the same has and isNull pattern as
        // additionalLocations.
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("measurement")) {
            if (json.isNull("measurement")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$measurement(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$measurement((String) json.getString("measurement"));
            }
        }
        if (json.has("onsetDate")) {
            if (json.isNull("onsetDate")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$onsetDate(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$onsetDate((String) json.getString("onsetDate"));
            }
        }
        if (json.has("presentOnAdmission")) {
            if (json.isNull("presentOnAdmission")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$presentOnAdmission(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$presentOnAdmission((String) json.getString("presentOnAdmission"));
            }
        }
        if (json.has("squareArea")) {
            if (json.isNull("squareArea")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$squareArea(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$squareArea((String) json.getString("squareArea"));
            }
        }
        if (json.has("symptomsOfInfection")) {
            if (json.isNull("symptomsOfInfection")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$symptomsOfInfection(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$symptomsOfInfection((String) json.getString("symptomsOfInfection"));
            }
        }
        // width is the last of the three doubles, checked like depth and length.
        if (json.has("width")) {
            if (json.isNull("width")) {
                // Null width throws after every earlier field in this method has already been
                // written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$width((double) json.getDouble("width"));
            }
        }
        if (json.has("woundAgeInDays")) {
            if (json.isNull("woundAgeInDays")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundAgeInDays(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundAgeInDays((String) json.getString("woundAgeInDays"));
            }
        }
        if (json.has("woundDescription")) {
            if (json.isNull("woundDescription")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundDescription(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundDescription((String) json.getString("woundDescription"));
            }
        }
        if (json.has("woundMeasurementStatus")) {
            if (json.isNull("woundMeasurementStatus")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundMeasurementStatus(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundMeasurementStatus((String) json.getString("woundMeasurementStatus"));
            }
        }
        // woundNumber, when present, must be a number or a numeric string.
        if (json.has("woundNumber")) {
            if (json.isNull("woundNumber")) {
                // A null woundNumber is rejected, because the column is a required integer.
                throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundNumber((int) json.getInt("woundNumber"));
            }
        }
        if (json.has("woundPictureUrl")) {
            if (json.isNull("woundPictureUrl")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundPictureUrl(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundPictureUrl((String) json.getString("woundPictureUrl"));
            }
        }
        if (json.has("woundScore")) {
            if (json.isNull("woundScore")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundScore(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundScore((String) json.getString("woundScore"));
            }
        }
        if (json.has("woundStatus")) {
            if (json.isNull("woundStatus")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundStatus(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundStatus((String) json.getString("woundStatus"));
            }
        }
        if (json.has("woundSubType")) {
            if (json.isNull("woundSubType")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubType(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubType((String) json.getString("woundSubType"));
            }
        }
        // Null is allowed here and clears the Integer column. A value goes through getInt and is
        // boxed before realmSet$woundSubTypeId stores it as a long.
        if (json.has("woundSubTypeId")) {
            if (json.isNull("woundSubTypeId")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubTypeId(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubTypeId((int) json.getInt("woundSubTypeId"));
            }
        }
        if (json.has("woundType")) {
            if (json.isNull("woundType")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundType(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundType((String) json.getString("woundType"));
            }
        }
        // woundTypeId is read with getString, so a numeric JSON value becomes text here, while
        // woundSubTypeId above stays numeric.
        if (json.has("woundTypeId")) {
            if (json.isNull("woundTypeId")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundTypeId(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundTypeId((String) json.getString("woundTypeId"));
            }
        }
        // woundId is copied like any other string. No duplicate check is made against existing
        // rows.
        if (json.has("woundId")) {
            if (json.isNull("woundId")) {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundId(null);
            } else {
                ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundId((String) json.getString("woundId"));
            }
        }
        // Returns the managed object. If no keys matched, it is a row holding only the values
        // present when it was created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged WoundsHistoryModel, then copies it
     * into the Realm in one step. Unlike createOrUpdateUsingJsonObject, no row is created until
     * the whole object has been read, so a failure midway leaves no row from this call.
     */
    @SuppressWarnings("cast")
    public static WoundsHistoryModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so no row exists until copyToRealm at the end.
        WoundsHistoryModel obj = new WoundsHistoryModel();
        // The stream must be positioned at the start of an object. beginObject throws otherwise.
        reader.beginObject();
        // Names are handled in the order they appear. A name repeated in the input calls its
        // setter again, so the last occurrence wins.
        while (reader.hasNext()) {
            // Each pass consumes one name, and every branch below must consume exactly one value,
            // or the reader loses its place.
            String name = reader.nextName();
            // Matching is exact and case-sensitive, so additionallocations falls through to the
            // skip branch at the end.
            if (name.equals("additionalLocations")) {
                // peek inspects the value without consuming it, so a null must be consumed with
                // skipValue before the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$additionalLocations(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$additionalLocations((String) reader.nextString());
                }
            } else if (name.equals("changeInTissueInjuryLevel")) {
                // Same null-then-skip pattern for changeInTissueInjuryLevel. A non-null value is
                // read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$changeInTissueInjuryLevel(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$changeInTissueInjuryLevel((String) reader.nextString());
                }
            } else if (name.equals("depth")) {
                // Null is not accepted for the primitive depth.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, then rejected. The reader is left inside
                    // the object and nothing is copied into the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'depth' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$depth((double) reader.nextDouble());
                }
            } else if (name.equals("episodeId")) {
                // nextString also returns the text of a number token, so an episodeId written as
                // 42 is stored as the string 42.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$episodeId(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$episodeId((String) reader.nextString());
                }
            } else if (name.equals("isActive")) {
                // nextBoolean accepts only a JSON true or false token. A quoted "true" throws,
                // unlike getBoolean in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The exception leaves obj partly filled and discarded, since copyToRealm is
                    // never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isReactivateable")) {
                // isReactivateable has the same null refusal and boolean-token rule as isActive.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReactivateable' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$isReactivateable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastVisitDate")) {
                // lastVisitDate is read as text, null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$lastVisitDate(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$lastVisitDate((String) reader.nextString());
                }
            } else if (name.equals("latestWoundNoteId")) {
                // latestWoundNoteId is read as text, null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$latestWoundNoteId(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$latestWoundNoteId((String) reader.nextString());
                }
            } else if (name.equals("length")) {
                // nextDouble accepts a number or a numeric string, so 3.25 and "3.25" both give
                // 3.25.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null length aborts the whole parse, as for depth.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'length' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$length((double) reader.nextDouble());
                }
            } else if (name.equals("location")) {
                // location and the string fields after it follow the same null-or-nextString
                // pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("measurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$measurement(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$measurement((String) reader.nextString());
                }
            } else if (name.equals("onsetDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$onsetDate(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$onsetDate((String) reader.nextString());
                }
            } else if (name.equals("presentOnAdmission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$presentOnAdmission(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$presentOnAdmission((String) reader.nextString());
                }
            } else if (name.equals("squareArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$squareArea(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$squareArea((String) reader.nextString());
                }
            } else if (name.equals("symptomsOfInfection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$symptomsOfInfection(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$symptomsOfInfection((String) reader.nextString());
                }
            } else if (name.equals("width")) {
                // width is read with nextDouble, with null refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$width((double) reader.nextDouble());
                }
            } else if (name.equals("woundAgeInDays")) {
                // woundAgeInDays is read with nextString, so a numeric age token is kept as its
                // text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundAgeInDays(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundAgeInDays((String) reader.nextString());
                }
            } else if (name.equals("woundDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundDescription(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundDescription((String) reader.nextString());
                }
            } else if (name.equals("woundMeasurementStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundMeasurementStatus(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundMeasurementStatus((String) reader.nextString());
                }
            } else if (name.equals("woundNumber")) {
                // nextInt throws NumberFormatException for a value such as 2.5 that is not an
                // exact int. getInt in the JSONObject path truncates instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Null is rejected for the required woundNumber column.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'woundNumber' to null.");
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundNumber((int) reader.nextInt());
                }
            } else if (name.equals("woundPictureUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundPictureUrl(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundPictureUrl((String) reader.nextString());
                }
            } else if (name.equals("woundScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundScore(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundScore((String) reader.nextString());
                }
            } else if (name.equals("woundStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundStatus(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundStatus((String) reader.nextString());
                }
            } else if (name.equals("woundSubType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubType(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubType((String) reader.nextString());
                }
            } else if (name.equals("woundSubTypeId")) {
                // A null here is legal and leaves the Integer field null. A number goes through
                // nextInt, with the same exact-int rule as woundNumber.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubTypeId(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundSubTypeId((int) reader.nextInt());
                }
            } else if (name.equals("woundType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundType(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundType((String) reader.nextString());
                }
            } else if (name.equals("woundTypeId")) {
                // woundTypeId is read with nextString, so it stays text even when the token is
                // numeric.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundTypeId(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundTypeId((String) reader.nextString());
                }
            } else if (name.equals("woundId")) {
                // woundId is the last recognised name. Any other name reaches the final else.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundId(null);
                } else {
                    ((WoundsHistoryModelRealmProxyInterface) obj).realmSet$woundId((String) reader.nextString());
                }
            } else {
                // Names not listed above are skipped with their whole value, including nested
                // objects or arrays, so unknown keys never fail the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just after this object.
        reader.endObject();
        // Returns the managed instance made by copyToRealm, not obj. Later changes to obj do not
        // reach the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed instance for object in realm. That is the object itself when it already
     * lives in a Realm at the same path, an instance already copied in this operation from cache,
     * or a fresh copy made by copy.
     */
    public static WoundsHistoryModel copyOrUpdate(Realm realm, WoundsHistoryModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose state has no Realm skips both checks below and goes on to the cache and
        // copy path.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
            if (realmGet$proxyState.getRealm$realm() != null) {
                // An object managed by a Realm on another thread is refused before any path
                // comparison, so it is never returned as is or copied.
                if (realmGet$proxyState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
            if (realmGet$proxyState.getRealm$realm() != null) {
                // Same file path means the object already belongs here, so it is returned without
                // copying. A match on path alone is enough; the thread test has already passed.
                if (realmGet$proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one operation, so the same source
        // passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WoundsHistoryModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one new row and copies all 28 fields into it through the proxy setters. The source
     * can be any WoundsHistoryModel whose accessors can be read.
     */
    public static WoundsHistoryModel copy(Realm realm, WoundsHistoryModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here, so a direct call to copy still returns the earlier copy for a source
        // it has already seen.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WoundsHistoryModel) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            WoundsHistoryModel realmObject = realm.createObjectInternal(WoundsHistoryModel.class, false, Collections.<String>emptyList());
            // The source is cached before any field is copied, so a re-entrant call for the same
            // source during copying returns this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);

                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$additionalLocations(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$additionalLocations());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$changeInTissueInjuryLevel(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$changeInTissueInjuryLevel());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$depth(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$depth());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$episodeId(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$episodeId());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$isActive(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$isActive());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$isReactivateable(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$isReactivateable());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$lastVisitDate(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$lastVisitDate());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$latestWoundNoteId(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$latestWoundNoteId());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$length(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$length());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$location(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$location());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$measurement(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$measurement());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$onsetDate(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$onsetDate());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$presentOnAdmission(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$presentOnAdmission());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$squareArea(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$squareArea());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$symptomsOfInfection(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$symptomsOfInfection());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$width(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$width());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundAgeInDays(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundAgeInDays());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundDescription(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundDescription());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundMeasurementStatus(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundMeasurementStatus());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundNumber(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundNumber());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundPictureUrl(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundPictureUrl());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundScore(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundScore());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundStatus(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundStatus());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundSubType(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundSubType());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundSubTypeId(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundSubTypeId());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundType(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundType());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundTypeId(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundTypeId());
                    ((WoundsHistoryModelRealmProxyInterface) realmObject).realmSet$woundId(((WoundsHistoryModelRealmProxyInterface) newObject).realmGet$woundId());
            // Returns the new managed proxy, already registered in cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native setters and returns the row index. No managed proxy
     * is built or returned.
     */
    public static long insert(Realm realm, WoundsHistoryModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
            if (realmGet$proxyState.getRealm$realm() != null) {
                // An object already managed at the same path is not written again. Its existing
                // row index is returned and the cache is left unchanged.
                if (realmGet$proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(WoundsHistoryModel.class);
        // The native table pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        WoundsHistoryModelColumnInfo columnInfo = (WoundsHistoryModelColumnInfo) realm.schema.getColumnInfo(WoundsHistoryModel.class);
        // The row is created and cached before any column is written, so the cache holds the index
        // even if a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$additionalLocations = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$additionalLocations();
        // Null strings are skipped rather than written, so the column keeps the value the new row
        // was created with.
        if (realmGet$additionalLocations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, realmGet$additionalLocations, false);
        }
        String realmGet$changeInTissueInjuryLevel = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$changeInTissueInjuryLevel();
        if (realmGet$changeInTissueInjuryLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, realmGet$changeInTissueInjuryLevel, false);
        }
        // Primitive columns are always written, since there is no null to skip.
        Table.nativeSetDouble(tableNativePtr, columnInfo.depthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$depth(), false);
        String realmGet$episodeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$episodeId();
        if (realmGet$episodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, realmGet$episodeId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReactivateableIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isReactivateable(), false);
        String realmGet$lastVisitDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$lastVisitDate();
        if (realmGet$lastVisitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, realmGet$lastVisitDate, false);
        }
        String realmGet$latestWoundNoteId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$latestWoundNoteId();
        if (realmGet$latestWoundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, realmGet$latestWoundNoteId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$length(), false);
        String realmGet$location = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$measurement = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$measurement();
        if (realmGet$measurement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIndex, rowIndex, realmGet$measurement, false);
        }
        String realmGet$onsetDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
        }
        String realmGet$presentOnAdmission = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$presentOnAdmission();
        if (realmGet$presentOnAdmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
        }
        String realmGet$squareArea = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$squareArea();
        if (realmGet$squareArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, realmGet$squareArea, false);
        }
        String realmGet$symptomsOfInfection = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$symptomsOfInfection();
        if (realmGet$symptomsOfInfection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, realmGet$symptomsOfInfection, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$woundAgeInDays = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundAgeInDays();
        if (realmGet$woundAgeInDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, realmGet$woundAgeInDays, false);
        }
        String realmGet$woundDescription = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        }
        String realmGet$woundMeasurementStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundMeasurementStatus();
        if (realmGet$woundMeasurementStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, realmGet$woundMeasurementStatus, false);
        }
        // woundNumber is passed as an int and widened to long by the native setter's parameter.
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundNumber(), false);
        String realmGet$woundPictureUrl = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundPictureUrl();
        if (realmGet$woundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, realmGet$woundPictureUrl, false);
        }
        String realmGet$woundScore = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundScore();
        if (realmGet$woundScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, realmGet$woundScore, false);
        }
        String realmGet$woundStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundStatus();
        if (realmGet$woundStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, realmGet$woundStatus, false);
        }
        String realmGet$woundSubType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubType();
        if (realmGet$woundSubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
        }
        // The boxed Integer is tested for null first. A non-null value is unboxed and widened to
        // long.
        Integer realmGet$woundSubTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubTypeId();
        if (realmGet$woundSubTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, realmGet$woundSubTypeId, false);
        }
        String realmGet$woundType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        }
        String realmGet$woundTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundTypeId();
        if (realmGet$woundTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId, false);
        }
        String realmGet$woundId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundId();
        if (realmGet$woundId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundIdIndex, rowIndex, realmGet$woundId, false);
        }
        // The returned index is the same value just stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are looked up once for the whole
     * iterator, then each object gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WoundsHistoryModel.class);
        long tableNativePtr = table.getNativePtr();
        WoundsHistoryModelColumnInfo columnInfo = (WoundsHistoryModelColumnInfo) realm.schema.getColumnInfo(WoundsHistoryModel.class);
        WoundsHistoryModel object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a WoundsHistoryModel. Any other RealmModel throws
            // ClassCastException here.
            object = (WoundsHistoryModel) objects.next();
            // An object already in cache, for example one listed twice, is skipped, so it gets one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
                    if (realmGet$proxyState.getRealm$realm() != null) {
                        if (realmGet$proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                            // Managed objects of the same Realm are only recorded with their
                            // existing index; continue skips the column writes.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                // From here on, field writes follow the same order and null-skipping rule as the
                // single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$additionalLocations = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$additionalLocations();
                if (realmGet$additionalLocations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, realmGet$additionalLocations, false);
                }
                String realmGet$changeInTissueInjuryLevel = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$changeInTissueInjuryLevel();
                if (realmGet$changeInTissueInjuryLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, realmGet$changeInTissueInjuryLevel, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.depthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$depth(), false);
                String realmGet$episodeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$episodeId();
                if (realmGet$episodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, realmGet$episodeId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isActive(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReactivateableIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isReactivateable(), false);
                String realmGet$lastVisitDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$lastVisitDate();
                if (realmGet$lastVisitDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, realmGet$lastVisitDate, false);
                }
                String realmGet$latestWoundNoteId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$latestWoundNoteId();
                if (realmGet$latestWoundNoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, realmGet$latestWoundNoteId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$length(), false);
                String realmGet$location = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                String realmGet$measurement = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$measurement();
                if (realmGet$measurement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIndex, rowIndex, realmGet$measurement, false);
                }
                String realmGet$onsetDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$onsetDate();
                if (realmGet$onsetDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
                }
                String realmGet$presentOnAdmission = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$presentOnAdmission();
                if (realmGet$presentOnAdmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
                }
                String realmGet$squareArea = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$squareArea();
                if (realmGet$squareArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, realmGet$squareArea, false);
                }
                String realmGet$symptomsOfInfection = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$symptomsOfInfection();
                if (realmGet$symptomsOfInfection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, realmGet$symptomsOfInfection, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$width(), false);
                String realmGet$woundAgeInDays = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundAgeInDays();
                if (realmGet$woundAgeInDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, realmGet$woundAgeInDays, false);
                }
                String realmGet$woundDescription = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundDescription();
                if (realmGet$woundDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                }
                String realmGet$woundMeasurementStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundMeasurementStatus();
                if (realmGet$woundMeasurementStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, realmGet$woundMeasurementStatus, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundNumber(), false);
                String realmGet$woundPictureUrl = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundPictureUrl();
                if (realmGet$woundPictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, realmGet$woundPictureUrl, false);
                }
                String realmGet$woundScore = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundScore();
                if (realmGet$woundScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, realmGet$woundScore, false);
                }
                String realmGet$woundStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundStatus();
                if (realmGet$woundStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, realmGet$woundStatus, false);
                }
                String realmGet$woundSubType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubType();
                if (realmGet$woundSubType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
                }
                // As in the single insert, a null woundSubTypeId writes nothing and the cell keeps
                // its initial value.
                Integer realmGet$woundSubTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubTypeId();
                if (realmGet$woundSubTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, realmGet$woundSubTypeId, false);
                }
                String realmGet$woundType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundType();
                if (realmGet$woundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                }
                String realmGet$woundTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundTypeId();
                if (realmGet$woundTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId, false);
                }
                String realmGet$woundId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundId();
                if (realmGet$woundId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundIdIndex, rowIndex, realmGet$woundId, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column is written explicitly, with its value or with
     * nativeSetNull. It always creates a new row and looks none up; the table has no primary key
     * to match on.
     */
    public static long insertOrUpdate(Realm realm, WoundsHistoryModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
            if (realmGet$proxyState.getRealm$realm() != null) {
                // An object already managed at the same path returns its row index untouched, so
                // none of its columns is rewritten.
                if (realmGet$proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(WoundsHistoryModel.class);
        long tableNativePtr = table.getNativePtr();
        WoundsHistoryModelColumnInfo columnInfo = (WoundsHistoryModelColumnInfo) realm.schema.getColumnInfo(WoundsHistoryModel.class);
        // The new row is cached at once, so later references to the same object within the call
        // map to this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$additionalLocations = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$additionalLocations();
        if (realmGet$additionalLocations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, realmGet$additionalLocations, false);
        } else {
            // Where insert skips a null string, this writes an explicit null, so the cell ends up
            // null whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, false);
        }
        String realmGet$changeInTissueInjuryLevel = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$changeInTissueInjuryLevel();
        if (realmGet$changeInTissueInjuryLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, realmGet$changeInTissueInjuryLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, false);
        }
        // Primitive columns are written just as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.depthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$depth(), false);
        String realmGet$episodeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$episodeId();
        if (realmGet$episodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, realmGet$episodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReactivateableIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isReactivateable(), false);
        String realmGet$lastVisitDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$lastVisitDate();
        if (realmGet$lastVisitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, realmGet$lastVisitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, false);
        }
        String realmGet$latestWoundNoteId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$latestWoundNoteId();
        if (realmGet$latestWoundNoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, realmGet$latestWoundNoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$length(), false);
        String realmGet$location = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$measurement = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$measurement();
        if (realmGet$measurement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementIndex, rowIndex, realmGet$measurement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementIndex, rowIndex, false);
        }
        String realmGet$onsetDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$onsetDate();
        if (realmGet$onsetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, false);
        }
        String realmGet$presentOnAdmission = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$presentOnAdmission();
        if (realmGet$presentOnAdmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, false);
        }
        String realmGet$squareArea = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$squareArea();
        if (realmGet$squareArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, realmGet$squareArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, false);
        }
        String realmGet$symptomsOfInfection = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$symptomsOfInfection();
        if (realmGet$symptomsOfInfection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, realmGet$symptomsOfInfection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$woundAgeInDays = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundAgeInDays();
        if (realmGet$woundAgeInDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, realmGet$woundAgeInDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, false);
        }
        String realmGet$woundDescription = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundDescription();
        if (realmGet$woundDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
        }
        String realmGet$woundMeasurementStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundMeasurementStatus();
        if (realmGet$woundMeasurementStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, realmGet$woundMeasurementStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundNumber(), false);
        String realmGet$woundPictureUrl = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundPictureUrl();
        if (realmGet$woundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, realmGet$woundPictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, false);
        }
        String realmGet$woundScore = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundScore();
        if (realmGet$woundScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, realmGet$woundScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, false);
        }
        String realmGet$woundStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundStatus();
        if (realmGet$woundStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, realmGet$woundStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, false);
        }
        String realmGet$woundSubType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubType();
        if (realmGet$woundSubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, false);
        }
        Integer realmGet$woundSubTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubTypeId();
        if (realmGet$woundSubTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, realmGet$woundSubTypeId, false);
        } else {
            // A null Integer is also written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, false);
        }
        String realmGet$woundType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundType();
        if (realmGet$woundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
        }
        String realmGet$woundTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundTypeId();
        if (realmGet$woundTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, false);
        }
        String realmGet$woundId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundId();
        if (realmGet$woundId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.woundIdIndex, rowIndex, realmGet$woundId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.woundIdIndex, rowIndex, false);
        }
        // Returns the index of the freshly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same one-time lookups as the bulk insert and the
     * explicit-null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WoundsHistoryModel.class);
        long tableNativePtr = table.getNativePtr();
        WoundsHistoryModelColumnInfo columnInfo = (WoundsHistoryModelColumnInfo) realm.schema.getColumnInfo(WoundsHistoryModel.class);
        WoundsHistoryModel object = null;
        while (objects.hasNext()) {
            object = (WoundsHistoryModel) objects.next();
            // A repeated object in the iterator is written only once, because its first pass put
            // it in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    ProxyState<?> realmGet$proxyState = objectProxy.realmGet$proxyState();
                    if (realmGet$proxyState.getRealm$realm() != null) {
                        if (realmGet$proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                            // Same-path managed objects are recorded with their current index, and
                            // their fields are not rewritten.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                // Each remaining object gets a new row, even when an equal-looking row already
                // exists.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$additionalLocations = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$additionalLocations();
                if (realmGet$additionalLocations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, realmGet$additionalLocations, false);
                } else {
                    // Null strings are cleared explicitly here, unlike in the bulk insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalLocationsIndex, rowIndex, false);
                }
                String realmGet$changeInTissueInjuryLevel = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$changeInTissueInjuryLevel();
                if (realmGet$changeInTissueInjuryLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, realmGet$changeInTissueInjuryLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.changeInTissueInjuryLevelIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.depthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$depth(), false);
                String realmGet$episodeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$episodeId();
                if (realmGet$episodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, realmGet$episodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isActive(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReactivateableIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$isReactivateable(), false);
                String realmGet$lastVisitDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$lastVisitDate();
                if (realmGet$lastVisitDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, realmGet$lastVisitDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitDateIndex, rowIndex, false);
                }
                String realmGet$latestWoundNoteId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$latestWoundNoteId();
                if (realmGet$latestWoundNoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, realmGet$latestWoundNoteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latestWoundNoteIdIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$length(), false);
                String realmGet$location = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                String realmGet$measurement = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$measurement();
                if (realmGet$measurement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.measurementIndex, rowIndex, realmGet$measurement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.measurementIndex, rowIndex, false);
                }
                String realmGet$onsetDate = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$onsetDate();
                if (realmGet$onsetDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, realmGet$onsetDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onsetDateIndex, rowIndex, false);
                }
                String realmGet$presentOnAdmission = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$presentOnAdmission();
                if (realmGet$presentOnAdmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, realmGet$presentOnAdmission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.presentOnAdmissionIndex, rowIndex, false);
                }
                String realmGet$squareArea = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$squareArea();
                if (realmGet$squareArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, realmGet$squareArea, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.squareAreaIndex, rowIndex, false);
                }
                String realmGet$symptomsOfInfection = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$symptomsOfInfection();
                if (realmGet$symptomsOfInfection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, realmGet$symptomsOfInfection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.symptomsOfInfectionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$width(), false);
                String realmGet$woundAgeInDays = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundAgeInDays();
                if (realmGet$woundAgeInDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, realmGet$woundAgeInDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundAgeInDaysIndex, rowIndex, false);
                }
                String realmGet$woundDescription = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundDescription();
                if (realmGet$woundDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, realmGet$woundDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundDescriptionIndex, rowIndex, false);
                }
                String realmGet$woundMeasurementStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundMeasurementStatus();
                if (realmGet$woundMeasurementStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, realmGet$woundMeasurementStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundMeasurementStatusIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.woundNumberIndex, rowIndex, ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundNumber(), false);
                String realmGet$woundPictureUrl = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundPictureUrl();
                if (realmGet$woundPictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, realmGet$woundPictureUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundPictureUrlIndex, rowIndex, false);
                }
                String realmGet$woundScore = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundScore();
                if (realmGet$woundScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, realmGet$woundScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundScoreIndex, rowIndex, false);
                }
                String realmGet$woundStatus = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundStatus();
                if (realmGet$woundStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, realmGet$woundStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundStatusIndex, rowIndex, false);
                }
                String realmGet$woundSubType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubType();
                if (realmGet$woundSubType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, realmGet$woundSubType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIndex, rowIndex, false);
                }
                Integer realmGet$woundSubTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundSubTypeId();
                if (realmGet$woundSubTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, realmGet$woundSubTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundSubTypeIdIndex, rowIndex, false);
                }
                String realmGet$woundType = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundType();
                if (realmGet$woundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, realmGet$woundType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIndex, rowIndex, false);
                }
                String realmGet$woundTypeId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundTypeId();
                if (realmGet$woundTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, realmGet$woundTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundTypeIdIndex, rowIndex, false);
                }
                String realmGet$woundId = ((WoundsHistoryModelRealmProxyInterface) object).realmGet$woundId();
                if (realmGet$woundId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.woundIdIndex, rowIndex, realmGet$woundId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.woundIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WoundsHistoryModel holding the current values of realmObject. The depth
     * limits and the CacheData entries keep one unmanaged copy per source.
     */
    public static WoundsHistoryModel createDetachedCopy(WoundsHistoryModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A currentDepth above maxDepth, or a null source, yields null. With maxDepth 0, only a
        // call at depth 0 copies anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WoundsHistoryModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WoundsHistoryModel();
            // The cache entry records the depth at which the source was first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the cached copy is returned as is,
                // without re-reading fields.
                return (WoundsHistoryModel) cachedObject.object;
            }
            unmanagedObject = (WoundsHistoryModel) cachedObject.object;
            // Met at a shallower level, say depth 1 after depth 3: the cached object is reused,
            // minDepth drops to 1, and all fields are copied again from the row.
            cachedObject.minDepth = currentDepth;
        }
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$additionalLocations(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$additionalLocations());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$changeInTissueInjuryLevel(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$changeInTissueInjuryLevel());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$depth(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$depth());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$episodeId(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$episodeId());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$isActive(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$isActive());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$isReactivateable(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$isReactivateable());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$lastVisitDate(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$lastVisitDate());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$latestWoundNoteId(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$latestWoundNoteId());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$length(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$length());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$location(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$location());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$measurement(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$measurement());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$onsetDate(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$onsetDate());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$presentOnAdmission(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$presentOnAdmission());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$squareArea(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$squareArea());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$symptomsOfInfection(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$symptomsOfInfection());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$width(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$width());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundAgeInDays(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundAgeInDays());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundDescription(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundDescription());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundMeasurementStatus(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundMeasurementStatus());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundNumber(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundNumber());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundPictureUrl(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundPictureUrl());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundScore(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundScore());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundStatus(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundStatus());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundSubType(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundSubType());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundSubTypeId(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundSubTypeId());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundType(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundType());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundTypeId(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundTypeId());
                    ((WoundsHistoryModelRealmProxyInterface) unmanagedObject).realmSet$woundId(((WoundsHistoryModelRealmProxyInterface) realmObject).realmGet$woundId());
        // The reads go through the proxy getters, so realmObject must pass checkIfValid while this
        // runs.
        return unmanagedObject;
    }

    /**
     * Formats every field as {name:value}, joined by commas inside "WoundsHistoryModel = proxy["
     * and "]". A null string field prints as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects return a fixed text instead of reading fields, since every getter first
        // calls checkIfValid on the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With only depth set to 2.5, the output starts WoundsHistoryModel =
        // proxy[{additionalLocations:null},{changeInTissueInjuryLevel:null},{depth:2.5},
        StringBuilder stringBuilder = new StringBuilder("WoundsHistoryModel = proxy[");
        stringBuilder.append("{additionalLocations:");
        // Each nullable getter is called twice, once for the test and once for the value, so two
        // row reads happen per field.
        stringBuilder.append(realmGet$additionalLocations() != null ? realmGet$additionalLocations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeInTissueInjuryLevel:");
        stringBuilder.append(realmGet$changeInTissueInjuryLevel() != null ? realmGet$changeInTissueInjuryLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depth:");
        // Doubles use Java's default formatting, so a depth of 3 prints as 3.0.
        stringBuilder.append(realmGet$depth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeId:");
        stringBuilder.append(realmGet$episodeId() != null ? realmGet$episodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        // Booleans print as true or false.
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReactivateable:");
        stringBuilder.append(realmGet$isReactivateable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitDate:");
        stringBuilder.append(realmGet$lastVisitDate() != null ? realmGet$lastVisitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestWoundNoteId:");
        stringBuilder.append(realmGet$latestWoundNoteId() != null ? realmGet$latestWoundNoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{length:");
        stringBuilder.append(realmGet$length());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurement:");
        stringBuilder.append(realmGet$measurement() != null ? realmGet$measurement() : "null");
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
        stringBuilder.append("{squareArea:");
        stringBuilder.append(realmGet$squareArea() != null ? realmGet$squareArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symptomsOfInfection:");
        stringBuilder.append(realmGet$symptomsOfInfection() != null ? realmGet$symptomsOfInfection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundAgeInDays:");
        stringBuilder.append(realmGet$woundAgeInDays() != null ? realmGet$woundAgeInDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundDescription:");
        stringBuilder.append(realmGet$woundDescription() != null ? realmGet$woundDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundMeasurementStatus:");
        stringBuilder.append(realmGet$woundMeasurementStatus() != null ? realmGet$woundMeasurementStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundNumber:");
        // woundNumber prints as the narrowed int, the same value realmGet$woundNumber returns.
        stringBuilder.append(realmGet$woundNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundPictureUrl:");
        stringBuilder.append(realmGet$woundPictureUrl() != null ? realmGet$woundPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundScore:");
        stringBuilder.append(realmGet$woundScore() != null ? realmGet$woundScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundStatus:");
        stringBuilder.append(realmGet$woundStatus() != null ? realmGet$woundStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundSubType:");
        stringBuilder.append(realmGet$woundSubType() != null ? realmGet$woundSubType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundSubTypeId:");
        // The cast to Object gives both branches a common type. The Integer is appended through
        // its text form, for example 7.
        stringBuilder.append(realmGet$woundSubTypeId() != null ? (Object) realmGet$woundSubTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundType:");
        stringBuilder.append(realmGet$woundType() != null ? realmGet$woundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundTypeId:");
        stringBuilder.append(realmGet$woundTypeId() != null ? realmGet$woundTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{woundId:");
        stringBuilder.append(realmGet$woundId() != null ? realmGet$woundId() : "null");
        stringBuilder.append("}");
        // The list closes with ] and no trailing comma, because the comma is appended only between
        // fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state used by copyOrUpdate, insert and insertOrUpdate, which read its Realm and
     * row to tell whether an object is already managed. It is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content. Realm path, table name and row index are combined with the 17
     * and 31 scheme, so two proxies for the same row hash alike even after field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xoring its high and low halves. Index 5
        // contributes 5, while 4294967297 contributes 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The getClass comparison means a plain WoundsHistoryModel never equals a proxy, even with
        // identical fields.
        if (getClass() != o.getClass()) return false;

        WoundsHistoryModelRealmProxy aWoundsHistoryModel = (WoundsHistoryModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWoundsHistoryModel.proxyState.getRealm$realm().getPath();
        // Null paths on both sides count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWoundsHistoryModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aWoundsHistoryModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same name validateTable uses to find the table, the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_WoundsHistoryModel";
    }

    /**
     * Holds the position of each of the 28 columns as found in the stored table. Accessors and row
     * writers all go through these indices, so a new field needs an index here, a line in the
     * constructor and a line in copy.
     */
    static final class WoundsHistoryModelColumnInfo extends ColumnInfo {
        long additionalLocationsIndex;
        long changeInTissueInjuryLevelIndex;
        long depthIndex;
        long episodeIdIndex;
        long isActiveIndex;
        long isReactivateableIndex;
        long lastVisitDateIndex;
        long latestWoundNoteIdIndex;
        long lengthIndex;
        long locationIndex;
        long measurementIndex;
        long onsetDateIndex;
        long presentOnAdmissionIndex;
        long squareAreaIndex;
        long symptomsOfInfectionIndex;
        long widthIndex;
        long woundAgeInDaysIndex;
        long woundDescriptionIndex;
        long woundMeasurementStatusIndex;
        long woundNumberIndex;
        long woundPictureUrlIndex;
        long woundScoreIndex;
        long woundStatusIndex;
        long woundSubTypeIndex;
        long woundSubTypeIdIndex;
        long woundTypeIndex;
        long woundTypeIdIndex;
        long woundIdIndex;

        /**
         * Resolves each index by name with its expected type. An index can differ from the
         * declaration order when the stored table is laid out differently.
         */
        WoundsHistoryModelColumnInfo(SharedRealm realm, Table table) {
            // The 28 passed here matches the column count that validateTable requires.
            super(28);
            this.additionalLocationsIndex = addColumnDetails(table, "additionalLocations", RealmFieldType.STRING);
            this.changeInTissueInjuryLevelIndex = addColumnDetails(table, "changeInTissueInjuryLevel", RealmFieldType.STRING);
            this.depthIndex = addColumnDetails(table, "depth", RealmFieldType.DOUBLE);
            this.episodeIdIndex = addColumnDetails(table, "episodeId", RealmFieldType.STRING);
            this.isActiveIndex = addColumnDetails(table, "isActive", RealmFieldType.BOOLEAN);
            this.isReactivateableIndex = addColumnDetails(table, "isReactivateable", RealmFieldType.BOOLEAN);
            this.lastVisitDateIndex = addColumnDetails(table, "lastVisitDate", RealmFieldType.STRING);
            this.latestWoundNoteIdIndex = addColumnDetails(table, "latestWoundNoteId", RealmFieldType.STRING);
            this.lengthIndex = addColumnDetails(table, "length", RealmFieldType.DOUBLE);
            this.locationIndex = addColumnDetails(table, "location", RealmFieldType.STRING);
            this.measurementIndex = addColumnDetails(table, "measurement", RealmFieldType.STRING);
            this.onsetDateIndex = addColumnDetails(table, "onsetDate", RealmFieldType.STRING);
            this.presentOnAdmissionIndex = addColumnDetails(table, "presentOnAdmission", RealmFieldType.STRING);
            this.squareAreaIndex = addColumnDetails(table, "squareArea", RealmFieldType.STRING);
            this.symptomsOfInfectionIndex = addColumnDetails(table, "symptomsOfInfection", RealmFieldType.STRING);
            this.widthIndex = addColumnDetails(table, "width", RealmFieldType.DOUBLE);
            this.woundAgeInDaysIndex = addColumnDetails(table, "woundAgeInDays", RealmFieldType.STRING);
            this.woundDescriptionIndex = addColumnDetails(table, "woundDescription", RealmFieldType.STRING);
            this.woundMeasurementStatusIndex = addColumnDetails(table, "woundMeasurementStatus", RealmFieldType.STRING);
            this.woundNumberIndex = addColumnDetails(table, "woundNumber", RealmFieldType.INTEGER);
            this.woundPictureUrlIndex = addColumnDetails(table, "woundPictureUrl", RealmFieldType.STRING);
            this.woundScoreIndex = addColumnDetails(table, "woundScore", RealmFieldType.STRING);
            this.woundStatusIndex = addColumnDetails(table, "woundStatus", RealmFieldType.STRING);
            this.woundSubTypeIndex = addColumnDetails(table, "woundSubType", RealmFieldType.STRING);
            this.woundSubTypeIdIndex = addColumnDetails(table, "woundSubTypeId", RealmFieldType.INTEGER);
            this.woundTypeIndex = addColumnDetails(table, "woundType", RealmFieldType.STRING);
            this.woundTypeIdIndex = addColumnDetails(table, "woundTypeId", RealmFieldType.STRING);
            this.woundIdIndex = addColumnDetails(table, "woundId", RealmFieldType.STRING);
        }

        /**
         * Used by copy(boolean). The superclass constructor receives the mutable flag, then copy
         * transfers all 28 indices from src.
         */
        WoundsHistoryModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Creates a separate instance carrying the same indices, with the mutable flag handed to
         * the superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WoundsHistoryModelColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so column info of another model throws
         * ClassCastException. Every index field must be listed here, or the copy keeps the default
         * 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WoundsHistoryModelColumnInfo src = (WoundsHistoryModelColumnInfo) rawSrc;
            final WoundsHistoryModelColumnInfo dst = (WoundsHistoryModelColumnInfo) rawDst;
            dst.additionalLocationsIndex = src.additionalLocationsIndex;
            dst.changeInTissueInjuryLevelIndex = src.changeInTissueInjuryLevelIndex;
            dst.depthIndex = src.depthIndex;
            dst.episodeIdIndex = src.episodeIdIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.isReactivateableIndex = src.isReactivateableIndex;
            dst.lastVisitDateIndex = src.lastVisitDateIndex;
            dst.latestWoundNoteIdIndex = src.latestWoundNoteIdIndex;
            dst.lengthIndex = src.lengthIndex;
            dst.locationIndex = src.locationIndex;
            dst.measurementIndex = src.measurementIndex;
            dst.onsetDateIndex = src.onsetDateIndex;
            dst.presentOnAdmissionIndex = src.presentOnAdmissionIndex;
            dst.squareAreaIndex = src.squareAreaIndex;
            dst.symptomsOfInfectionIndex = src.symptomsOfInfectionIndex;
            dst.widthIndex = src.widthIndex;
            dst.woundAgeInDaysIndex = src.woundAgeInDaysIndex;
            dst.woundDescriptionIndex = src.woundDescriptionIndex;
            dst.woundMeasurementStatusIndex = src.woundMeasurementStatusIndex;
            dst.woundNumberIndex = src.woundNumberIndex;
            dst.woundPictureUrlIndex = src.woundPictureUrlIndex;
            dst.woundScoreIndex = src.woundScoreIndex;
            dst.woundStatusIndex = src.woundStatusIndex;
            dst.woundSubTypeIndex = src.woundSubTypeIndex;
            dst.woundSubTypeIdIndex = src.woundSubTypeIdIndex;
            dst.woundTypeIndex = src.woundTypeIndex;
            dst.woundTypeIdIndex = src.woundTypeIdIndex;
            dst.woundIdIndex = src.woundIdIndex;
        }
    }

}
