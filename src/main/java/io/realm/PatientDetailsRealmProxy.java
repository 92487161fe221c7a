/*
 * Maps PatientDetails model objects onto rows of the class_PatientDetails table in a Realm
 * database and back. A managed instance gets its Realm, row and column indexes from a thread-local
 * object context that callers set just before construction and clear right after. From then on,
 * every realmGet$/realmSet$ accessor reads or writes the row through the column positions held in
 * PatientDetailsColumnInfo. Static helpers describe and check the expected 18-column schema, and
 * build or update rows from JSON objects, JSON streams or unmanaged instances. Others write rows
 * directly through native table calls, or copy rows back into unmanaged objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class PatientDetailsRealmProxy extends dalmefen.com.notesv2library.common.model.notes.PatientDetails
    implements RealmObjectProxy, PatientDetailsRealmProxyInterface {

    /**
     * Column positions for the 18 persisted fields, resolved by name against the actual table so
     * the accessors do not depend on column order in the file. A field added to the model must
     * also be added to the name constructor, to copy(ColumnInfo, ColumnInfo), to FIELD_NAMES and
     * to the expected schema. Otherwise its index stays at the long default of 0 or it is left out
     * of validation.
     */
    static final class PatientDetailsColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the table column position for the field of the same name. The
         * accessors, the insert paths and validateTable read them, and a copy made through
         * copy(boolean) carries the same numbers.
         */
        long idIndex;
        long PatientNameIndex;
        long PatientIdNumberIndex;
        long IsDNRIndex;
        long IsSelectedFallsRiskAssessmentIndex;
        long IsSelectedHighRiskForHospitalizationIndex;
        long EpisodeIdIndex;
        long LocationIdIndex;
        long PhysicianIdIndex;
        long DisciplineTaskIndex;
        long CustomIdIndex;
        long VisitDateIndex;
        long Has485CreatedIndex;
        long PocIdIndex;
        long IsCommentExistIndex;
        long PersonalCommentIndex;
        long IsMedicarePrimaryInsuranceIndex;
        long RevisionNumberIndex;

        /**
         * Builds the index set from a live table: addColumnDetails looks each column up by its
         * name and records the expected type, so a table whose columns were created in another
         * order still maps correctly. validateTable calls this before its per-field checks, which
         * then use these indexes to ask about nullability and the primary key.
         */
        PatientDetailsColumnInfo(SharedRealm realm, Table table) {
            // Room for the 18 columns registered below, the same count validateTable requires of
            // the table.
            super(18);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.PatientNameIndex = addColumnDetails(table, "PatientName", RealmFieldType.STRING);
            this.PatientIdNumberIndex = addColumnDetails(table, "PatientIdNumber", RealmFieldType.STRING);
            this.IsDNRIndex = addColumnDetails(table, "IsDNR", RealmFieldType.BOOLEAN);
            this.IsSelectedFallsRiskAssessmentIndex = addColumnDetails(table, "IsSelectedFallsRiskAssessment", RealmFieldType.BOOLEAN);
            this.IsSelectedHighRiskForHospitalizationIndex = addColumnDetails(table, "IsSelectedHighRiskForHospitalization", RealmFieldType.BOOLEAN);
            this.EpisodeIdIndex = addColumnDetails(table, "EpisodeId", RealmFieldType.STRING);
            this.LocationIdIndex = addColumnDetails(table, "LocationId", RealmFieldType.STRING);
            this.PhysicianIdIndex = addColumnDetails(table, "PhysicianId", RealmFieldType.STRING);
            this.DisciplineTaskIndex = addColumnDetails(table, "DisciplineTask", RealmFieldType.INTEGER);
            this.CustomIdIndex = addColumnDetails(table, "CustomId", RealmFieldType.INTEGER);
            this.VisitDateIndex = addColumnDetails(table, "VisitDate", RealmFieldType.STRING);
            this.Has485CreatedIndex = addColumnDetails(table, "Has485Created", RealmFieldType.BOOLEAN);
            this.PocIdIndex = addColumnDetails(table, "PocId", RealmFieldType.STRING);
            this.IsCommentExistIndex = addColumnDetails(table, "IsCommentExist", RealmFieldType.BOOLEAN);
            this.PersonalCommentIndex = addColumnDetails(table, "PersonalComment", RealmFieldType.STRING);
            this.IsMedicarePrimaryInsuranceIndex = addColumnDetails(table, "IsMedicarePrimaryInsurance", RealmFieldType.BOOLEAN);
            this.RevisionNumberIndex = addColumnDetails(table, "RevisionNumber", RealmFieldType.INTEGER);
        }

        /**
         * Used by copy(boolean): the base class copies its own data and the mutability flag, then
         * copy(src, this) fills in the 18 typed indexes that the base class does not know about.
         */
        PatientDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PatientDetailsColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy of every index. Both arguments are cast to PatientDetailsColumnInfo,
         * so passing a ColumnInfo belonging to another model class throws ClassCastException
         * before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PatientDetailsColumnInfo src = (PatientDetailsColumnInfo) rawSrc;
            final PatientDetailsColumnInfo dst = (PatientDetailsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.PatientNameIndex = src.PatientNameIndex;
            dst.PatientIdNumberIndex = src.PatientIdNumberIndex;
            dst.IsDNRIndex = src.IsDNRIndex;
            dst.IsSelectedFallsRiskAssessmentIndex = src.IsSelectedFallsRiskAssessmentIndex;
            dst.IsSelectedHighRiskForHospitalizationIndex = src.IsSelectedHighRiskForHospitalizationIndex;
            dst.EpisodeIdIndex = src.EpisodeIdIndex;
            dst.LocationIdIndex = src.LocationIdIndex;
            dst.PhysicianIdIndex = src.PhysicianIdIndex;
            dst.DisciplineTaskIndex = src.DisciplineTaskIndex;
            dst.CustomIdIndex = src.CustomIdIndex;
            dst.VisitDateIndex = src.VisitDateIndex;
            dst.Has485CreatedIndex = src.Has485CreatedIndex;
            dst.PocIdIndex = src.PocIdIndex;
            dst.IsCommentExistIndex = src.IsCommentExistIndex;
            dst.PersonalCommentIndex = src.PersonalCommentIndex;
            dst.IsMedicarePrimaryInsuranceIndex = src.IsMedicarePrimaryInsuranceIndex;
            dst.RevisionNumberIndex = src.RevisionNumberIndex;
        }
    }

    /**
     * Schema the model class expects, built once when the class loads; getExpectedObjectSchemaInfo
     * returns this same instance on every call rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; null until that method has run.
     */
    private PatientDetailsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. Every accessor reaches the data through
     * it, and it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<dalmefen.com.notesv2library.common.model.notes.PatientDetails> proxyState;
    /**
     * Persisted field names in the same order as the column registration and the expected schema,
     * served unchanged by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("PatientName");
        fieldNames.add("PatientIdNumber");
        fieldNames.add("IsDNR");
        fieldNames.add("IsSelectedFallsRiskAssessment");
        fieldNames.add("IsSelectedHighRiskForHospitalization");
        fieldNames.add("EpisodeId");
        fieldNames.add("LocationId");
        fieldNames.add("PhysicianId");
        fieldNames.add("DisciplineTask");
        fieldNames.add("CustomId");
        fieldNames.add("VisitDate");
        fieldNames.add("Has485Created");
        fieldNames.add("PocId");
        fieldNames.add("IsCommentExist");
        fieldNames.add("PersonalComment");
        fieldNames.add("IsMedicarePrimaryInsurance");
        fieldNames.add("RevisionNumber");
        // Wrapped as unmodifiable because the same list is handed to every caller; an add or
        // remove on it throws UnsupportedOperationException instead of changing the shared copy.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase. After this line, every realmSet$ call takes the checked write
     * path instead of the default-value path, and realmSet$id starts throwing.
     * realm$injectObjectContext must already have filled in proxyState when this body runs, or
     * this call throws NullPointerException.
     */
    PatientDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a proxy that is already attached keeps its first Realm and
        // row, even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a context set on one thread is not visible to a proxy
        // constructed on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PatientDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<dalmefen.com.notesv2library.common.model.notes.PatientDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made before construction finishes may write into the row.
        // The update paths in this class set it to false, so construction-time assignments cannot
        // overwrite an existing row's values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names to leave out; every context set within this class passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. A null result means the row's key is null,
     * which the schema permits because id is not marked required.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the assignment is dropped
     * silently, because the row was already created with its key. After construction, any call
     * throws RealmException, even one passing the current value, which is why copy and update
     * never call this setter on a managed object.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // Validity is checked first, so on an unusable Realm the caller gets the checkIfValid
        // error rather than the primary-key RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String getter shape shared by all string fields: check the Realm, then read the column found
     * by name in PatientDetailsColumnInfo; a stored null comes back as null.
     */
    @Override
    public String realmGet$PatientName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PatientNameIndex);
    }

    /**
     * String setter shape shared by the other nullable string fields. While under construction,
     * the value is written through the table with a trailing true flag marking it as a default, or
     * dropped when the context does not accept defaults. Afterwards the Realm is checked and the
     * row updated directly, with null mapped to setNull.
     */
    @Override
    public void realmSet$PatientName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by the update paths that attach to an existing
            // row, construction-time assignments are ignored. Values assigned while the model
            // object is built therefore cannot replace what the row already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the table by row index rather than through the row accessor, and
            // skip the checkIfValid call made on the normal path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, which the nullable PatientName column accepts;
                // validateTable rejects a file where this column is not nullable.
                row.getTable().setNull(columnInfo.PatientNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PatientNameIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, every write first confirms the owning Realm is still valid before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The row API takes the null case through setNull, separate from setString.
            proxyState.getRow$realm().setNull(columnInfo.PatientNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PatientNameIndex, value);
    }

    /**
     * Same read pattern as PatientName, on the PatientIdNumber column; null when the value was
     * never set or was cleared.
     */
    @Override
    public String realmGet$PatientIdNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PatientIdNumberIndex);
    }

    /**
     * Same construction and null handling as realmSet$PatientName. JSON imports, copy and update
     * all reach this column through here.
     */
    @Override
    public void realmSet$PatientIdNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PatientIdNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PatientIdNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PatientIdNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PatientIdNumberIndex, value);
    }

    /**
     * Boolean getter: the column is non-nullable, so the stored value maps straight to the
     * primitive with no null case to handle.
     */
    @Override
    public boolean realmGet$IsDNR() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.IsDNRIndex);
    }

    /**
     * Boolean setter shape shared by the other flag fields. There is no null branch, because the
     * primitive cannot be null. The same default-value rule applies during construction, then a
     * checked setBoolean on the row.
     */
    @Override
    public void realmSet$IsDNR(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsDNRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsDNRIndex, value);
    }

    /**
     * Same boolean read as IsDNR, on its own non-nullable column.
     */
    @Override
    public boolean realmGet$IsSelectedFallsRiskAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.IsSelectedFallsRiskAssessmentIndex);
    }

    /**
     * Same construction rule and checked write as realmSet$IsDNR.
     */
    @Override
    public void realmSet$IsSelectedFallsRiskAssessment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsSelectedFallsRiskAssessmentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsSelectedFallsRiskAssessmentIndex, value);
    }

    /**
     * Same boolean read, on the IsSelectedHighRiskForHospitalization column.
     */
    @Override
    public boolean realmGet$IsSelectedHighRiskForHospitalization() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.IsSelectedHighRiskForHospitalizationIndex);
    }

    /**
     * Same construction rule and checked write as the other boolean setters.
     */
    @Override
    public void realmSet$IsSelectedHighRiskForHospitalization(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsSelectedHighRiskForHospitalizationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsSelectedHighRiskForHospitalizationIndex, value);
    }

    /**
     * Nullable string read; null when EpisodeId was never set or was cleared.
     */
    @Override
    public String realmGet$EpisodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.EpisodeIdIndex);
    }

    /**
     * Same nullable-string write as realmSet$PatientName; a JSON null sent here clears the column
     * rather than raising an error.
     */
    @Override
    public void realmSet$EpisodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EpisodeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.EpisodeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EpisodeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.EpisodeIdIndex, value);
    }

    /**
     * Nullable string read of the LocationId column.
     */
    @Override
    public String realmGet$LocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LocationIdIndex);
    }

    /**
     * Same pattern as the other string setters; null clears the column through setNull.
     */
    @Override
    public void realmSet$LocationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LocationIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.LocationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LocationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LocationIdIndex, value);
    }

    /**
     * Nullable string read of the PhysicianId column.
     */
    @Override
    public String realmGet$PhysicianId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PhysicianIdIndex);
    }

    /**
     * Same nullable-string write; during construction the value is kept only if the context
     * accepts defaults.
     */
    @Override
    public void realmSet$PhysicianId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PhysicianIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PhysicianIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PhysicianIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PhysicianIdIndex, value);
    }

    /**
     * Integer columns are stored as 64-bit longs and narrowed to int on read. Values written
     * through this class come from ints and fit, but a value stored by another writer outside int
     * range wraps. For example, 2147483648 reads back as -2147483648, and 4294967297 reads back as
     * 1.
     */
    @Override
    public int realmGet$DisciplineTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.DisciplineTaskIndex);
    }

    /**
     * Integer setter shape: the int widens to long for setLong, so every int value is stored
     * exactly. Construction follows the same default-value rule as the other setters.
     */
    @Override
    public void realmSet$DisciplineTask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.DisciplineTaskIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.DisciplineTaskIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$DisciplineTask.
     */
    @Override
    public int realmGet$CustomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CustomIdIndex);
    }

    /**
     * Same widening write and construction rule as realmSet$DisciplineTask.
     */
    @Override
    public void realmSet$CustomId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CustomIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CustomIdIndex, value);
    }

    /**
     * Read as plain text; the column holds whatever string was stored, and nothing here parses or
     * checks a date format.
     */
    @Override
    public String realmGet$VisitDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.VisitDateIndex);
    }

    /**
     * Same nullable-string write; the text is stored exactly as given, with no format check.
     */
    @Override
    public void realmSet$VisitDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.VisitDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.VisitDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.VisitDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.VisitDateIndex, value);
    }

    /**
     * Same boolean read as the other flag fields, on the Has485Created column.
     */
    @Override
    public boolean realmGet$Has485Created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.Has485CreatedIndex);
    }

    /**
     * Same construction rule and checked write as the other boolean setters.
     */
    @Override
    public void realmSet$Has485Created(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.Has485CreatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.Has485CreatedIndex, value);
    }

    /**
     * Nullable string read of the PocId column.
     */
    @Override
    public String realmGet$PocId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PocIdIndex);
    }

    /**
     * Same nullable-string write as the other string setters.
     */
    @Override
    public void realmSet$PocId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PocIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PocIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PocIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PocIdIndex, value);
    }

    /**
     * Stored separately from PersonalComment; nothing in this class keeps the flag and the comment
     * text in step.
     */
    @Override
    public boolean realmGet$IsCommentExist() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.IsCommentExistIndex);
    }

    /**
     * Same construction rule and checked write as the other boolean setters.
     */
    @Override
    public void realmSet$IsCommentExist(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsCommentExistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsCommentExistIndex, value);
    }

    /**
     * Nullable string read of the PersonalComment column.
     */
    @Override
    public String realmGet$PersonalComment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PersonalCommentIndex);
    }

    /**
     * Same nullable-string write; an empty string is stored as an empty string, distinct from
     * null.
     */
    @Override
    public void realmSet$PersonalComment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PersonalCommentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PersonalCommentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PersonalCommentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PersonalCommentIndex, value);
    }

    /**
     * Same boolean read, on the IsMedicarePrimaryInsurance column.
     */
    @Override
    public boolean realmGet$IsMedicarePrimaryInsurance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.IsMedicarePrimaryInsuranceIndex);
    }

    /**
     * Same construction rule and checked write as the other boolean setters.
     */
    @Override
    public void realmSet$IsMedicarePrimaryInsurance(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsMedicarePrimaryInsuranceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsMedicarePrimaryInsuranceIndex, value);
    }

    /**
     * Narrowed from long to int in the same way as DisciplineTask.
     */
    @Override
    public int realmGet$RevisionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RevisionNumberIndex);
    }

    /**
     * Written as given; nothing in this class increments or compares RevisionNumber.
     */
    @Override
    public void realmSet$RevisionNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RevisionNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RevisionNumberIndex, value);
    }

    /**
     * Describes the 18 properties the model expects, in the same order as FIELD_NAMES and the
     * column info. The three booleans after each type are primary key, indexed and required. id
     * alone is primary key and indexed. String fields are optional so they accept null, and
     * boolean and integer fields are required, matching the nullability validateTable enforces.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the bare class name, while the stored table is named
        // class_PatientDetails (see getTableName).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatientDetails");
        // Primary key and indexed but not required, so a null key is allowed. The JSON and insert
        // paths therefore look up a null id with findFirstNull.
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("PatientName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("PatientIdNumber", RealmFieldType.STRING, false, false, false);
        builder.addProperty("IsDNR", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("IsSelectedFallsRiskAssessment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("IsSelectedHighRiskForHospitalization", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("EpisodeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("LocationId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("PhysicianId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("DisciplineTask", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("CustomId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("VisitDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Has485Created", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("PocId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("IsCommentExist", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("PersonalComment", RealmFieldType.STRING, false, false, false);
        builder.addProperty("IsMedicarePrimaryInsurance", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("RevisionNumber", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that an existing class_PatientDetails table matches what this class reads and writes,
     * and returns the column indexes to use. It throws RealmMigrationNeededException on the first
     * mismatch. That means a missing table, too few columns, extra columns unless allowed, a
     * different primary key, or a field that is missing, mistyped or has the wrong nullability.
     */
    public static PatientDetailsColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PatientDetails")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PatientDetails' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PatientDetails");
        // Exactly 18 columns pass straight on. For example, 17 fails, while 20 only logs a debug
        // message when allowExtraColumns is true and fails otherwise. Extra columns are then
        // ignored, because indexes are looked up by name.
        final long columnCount = table.getColumnCount();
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
        // Name-to-type map of every column actually in the table, extras included, used by the
        // presence and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the field checks so that the nullability and primary-key
        // tests can address columns by position.
        final PatientDetailsColumnInfo columnInfo = new PatientDetailsColumnInfo(sharedRealm, table);

        // The file must already declare a primary key, and it must sit on the column named id; a
        // key on any other column is reported using that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // Each field gets three checks in this order: present, right type, right nullability. For
        // id, a fourth check requires a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be nullable in the file, matching the not-required flag in the expected schema.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The primary key column must carry a search index, as the expected schema marks id as
        // indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("PatientName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PatientName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PatientName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PatientName' in existing Realm file.");
        }
        // String fields must be nullable in the file, since the setters and insertOrUpdate write
        // null through setNull.
        if (!table.isColumnNullable(columnInfo.PatientNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PatientName' is required. Either set @Required to field 'PatientName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PatientIdNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PatientIdNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PatientIdNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PatientIdNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PatientIdNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PatientIdNumber' is required. Either set @Required to field 'PatientIdNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsDNR")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsDNR' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsDNR") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsDNR' in existing Realm file.");
        }
        // Primitive fields follow the opposite rule: a nullable boolean column is rejected,
        // because realmGet$IsDNR cannot return null.
        if (table.isColumnNullable(columnInfo.IsDNRIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsDNR' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsDNR' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsSelectedFallsRiskAssessment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsSelectedFallsRiskAssessment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsSelectedFallsRiskAssessment") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsSelectedFallsRiskAssessment' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsSelectedFallsRiskAssessmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsSelectedFallsRiskAssessment' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsSelectedFallsRiskAssessment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsSelectedHighRiskForHospitalization")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsSelectedHighRiskForHospitalization' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsSelectedHighRiskForHospitalization") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsSelectedHighRiskForHospitalization' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsSelectedHighRiskForHospitalizationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsSelectedHighRiskForHospitalization' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsSelectedHighRiskForHospitalization' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("EpisodeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EpisodeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EpisodeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'EpisodeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.EpisodeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EpisodeId' is required. Either set @Required to field 'EpisodeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("LocationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'LocationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LocationId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'LocationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LocationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LocationId' is required. Either set @Required to field 'LocationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PhysicianId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PhysicianId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PhysicianId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PhysicianId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PhysicianIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PhysicianId' is required. Either set @Required to field 'PhysicianId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("DisciplineTask")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DisciplineTask' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DisciplineTask") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'DisciplineTask' in existing Realm file.");
        }
        // Same rule for integer columns: a nullable column is rejected because the getter returns
        // a primitive int.
        if (table.isColumnNullable(columnInfo.DisciplineTaskIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'DisciplineTask' does support null values in the existing Realm file. Use corresponding boxed type for field 'DisciplineTask' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CustomId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CustomId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CustomId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'CustomId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CustomIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CustomId' does support null values in the existing Realm file. Use corresponding boxed type for field 'CustomId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("VisitDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'VisitDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VisitDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'VisitDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.VisitDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'VisitDate' is required. Either set @Required to field 'VisitDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Has485Created")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Has485Created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Has485Created") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'Has485Created' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.Has485CreatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Has485Created' does support null values in the existing Realm file. Use corresponding boxed type for field 'Has485Created' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PocId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PocId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PocId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PocId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PocIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PocId' is required. Either set @Required to field 'PocId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsCommentExist")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsCommentExist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsCommentExist") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsCommentExist' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsCommentExistIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsCommentExist' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsCommentExist' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PersonalComment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PersonalComment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PersonalComment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PersonalComment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PersonalCommentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PersonalComment' is required. Either set @Required to field 'PersonalComment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsMedicarePrimaryInsurance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsMedicarePrimaryInsurance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsMedicarePrimaryInsurance") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsMedicarePrimaryInsurance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsMedicarePrimaryInsuranceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsMedicarePrimaryInsurance' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsMedicarePrimaryInsurance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RevisionNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RevisionNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RevisionNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'RevisionNumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RevisionNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RevisionNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'RevisionNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed; the indexes returned are the same ones the
        // checks used.
        return columnInfo;
    }

    /**
     * Stored table name: the model class name with a class_ prefix, the same name validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_PatientDetails";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed PatientDetails from an org.json object. With update true, it
     * first tries to find the row whose id equals the JSON id and wraps it. Otherwise, or when no
     * row matches, it creates a new row with that id. It then copies each field present in the
     * JSON, and absent keys leave the field unchanged.
     */
    @SuppressWarnings("cast")
    public static dalmefen.com.notesv2library.common.model.notes.PatientDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        dalmefen.com.notesv2library.common.model.notes.PatientDetails obj = null;
        // The primary-key lookup happens only in update mode; otherwise a repeated id goes
        // straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. In update mode, a JSON
            // object with no id therefore searches for a row whose key is null. If one exists,
            // that row is updated and the missing-id error below is never raised.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            // NO_MATCH falls through with obj still null, so the object is created below, just as
            // in insert mode.
            if (rowIndex != Table.NO_MATCH) {
                // Set, construct, clear: the proxy constructor reads this thread-local. The
                // finally block clears it even if construction throws, so a later proxy on this
                // thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the existing row's values through the model's
                    // construction; only the JSON fields below overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PatientDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path, taken in insert mode or when the update lookup found no row.
        if (obj == null) {
            // has() is used here, unlike the lookup above. A missing id is therefore an error,
            // while an explicit null id creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts construction-time defaults, so fields absent from
                    // the JSON keep whatever values construction wrote.
                    obj = (io.realm.PatientDetailsRealmProxy) realm.createObjectInternal(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PatientDetailsRealmProxy) realm.createObjectInternal(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Nullable string fields: a JSON null clears the column. Any other value goes through
        // getString, which turns a number such as 42 into the text 42.
        if (json.has("PatientName")) {
            if (json.isNull("PatientName")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientName(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientName((String) json.getString("PatientName"));
            }
        }
        if (json.has("PatientIdNumber")) {
            if (json.isNull("PatientIdNumber")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientIdNumber(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientIdNumber((String) json.getString("PatientIdNumber"));
            }
        }
        // Non-nullable fields reject a JSON null with IllegalArgumentException. The row already
        // exists at this point, and the fields checked before this one have already been written
        // to it when this throws.
        if (json.has("IsDNR")) {
            if (json.isNull("IsDNR")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsDNR' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$IsDNR((boolean) json.getBoolean("IsDNR"));
            }
        }
        // getBoolean also accepts the strings true and false in any letter case; other values
        // throw JSONException.
        if (json.has("IsSelectedFallsRiskAssessment")) {
            if (json.isNull("IsSelectedFallsRiskAssessment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsSelectedFallsRiskAssessment' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$IsSelectedFallsRiskAssessment((boolean) json.getBoolean("IsSelectedFallsRiskAssessment"));
            }
        }
        if (json.has("IsSelectedHighRiskForHospitalization")) {
            if (json.isNull("IsSelectedHighRiskForHospitalization")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsSelectedHighRiskForHospitalization' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$IsSelectedHighRiskForHospitalization((boolean) json.getBoolean("IsSelectedHighRiskForHospitalization"));
            }
        }
        if (json.has("EpisodeId")) {
            if (json.isNull("EpisodeId")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$EpisodeId(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$EpisodeId((String) json.getString("EpisodeId"));
            }
        }
        if (json.has("LocationId")) {
            if (json.isNull("LocationId")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$LocationId(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$LocationId((String) json.getString("LocationId"));
            }
        }
        if (json.has("PhysicianId")) {
            if (json.isNull("PhysicianId")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PhysicianId(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PhysicianId((String) json.getString("PhysicianId"));
            }
        }
        // getInt narrows numbers and numeric strings to int, so 3.9 or the string 3.9 becomes 3; a
        // null is rejected as with the boolean fields.
        if (json.has("DisciplineTask")) {
            if (json.isNull("DisciplineTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DisciplineTask' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$DisciplineTask((int) json.getInt("DisciplineTask"));
            }
        }
        if (json.has("CustomId")) {
            if (json.isNull("CustomId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CustomId' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$CustomId((int) json.getInt("CustomId"));
            }
        }
        if (json.has("VisitDate")) {
            if (json.isNull("VisitDate")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$VisitDate(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$VisitDate((String) json.getString("VisitDate"));
            }
        }
        if (json.has("Has485Created")) {
            if (json.isNull("Has485Created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Has485Created' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$Has485Created((boolean) json.getBoolean("Has485Created"));
            }
        }
        if (json.has("PocId")) {
            if (json.isNull("PocId")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PocId(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PocId((String) json.getString("PocId"));
            }
        }
        if (json.has("IsCommentExist")) {
            if (json.isNull("IsCommentExist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsCommentExist' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$IsCommentExist((boolean) json.getBoolean("IsCommentExist"));
            }
        }
        if (json.has("PersonalComment")) {
            if (json.isNull("PersonalComment")) {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PersonalComment(null);
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$PersonalComment((String) json.getString("PersonalComment"));
            }
        }
        if (json.has("IsMedicarePrimaryInsurance")) {
            if (json.isNull("IsMedicarePrimaryInsurance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsMedicarePrimaryInsurance' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$IsMedicarePrimaryInsurance((boolean) json.getBoolean("IsMedicarePrimaryInsurance"));
            }
        }
        if (json.has("RevisionNumber")) {
            if (json.isNull("RevisionNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RevisionNumber' to null.");
            } else {
                ((PatientDetailsRealmProxyInterface) obj).realmSet$RevisionNumber((int) json.getInt("RevisionNumber"));
            }
        }
        // Returns the managed object, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged PatientDetails, then copies it into
     * the Realm. Nothing in this method writes to the Realm before copyToRealm, so a rejected
     * null, a type error or a missing id ends the import with nothing stored. That differs from
     * the JSONObject path.
     */
    @SuppressWarnings("cast")
    public static dalmefen.com.notesv2library.common.model.notes.PatientDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean foundPrimaryKey = false;
        // A plain model instance rather than a proxy, so the id can be set here, which a managed
        // proxy refuses after construction.
        final dalmefen.com.notesv2library.common.model.notes.PatientDetails obj = new dalmefen.com.notesv2library.common.model.notes.PatientDetails();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched case-sensitively with equals; a repeated key simply overwrites the
            // earlier value on the unmanaged object.
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue so that the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // An explicit null id counts as present, so only an id key that is missing
                // altogether is rejected.
                foundPrimaryKey = true;
            } else if (name.equals("PatientName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientName(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientName((String) reader.nextString());
                }
            } else if (name.equals("PatientIdNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientIdNumber(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PatientIdNumber((String) reader.nextString());
                }
            } else if (name.equals("IsDNR")) {
                // The null is consumed and then rejected; the exception ends the import before
                // copyToRealm, so nothing is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsDNR' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$IsDNR((boolean) reader.nextBoolean());
                }
            } else if (name.equals("IsSelectedFallsRiskAssessment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsSelectedFallsRiskAssessment' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$IsSelectedFallsRiskAssessment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("IsSelectedHighRiskForHospitalization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsSelectedHighRiskForHospitalization' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$IsSelectedHighRiskForHospitalization((boolean) reader.nextBoolean());
                }
            } else if (name.equals("EpisodeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$EpisodeId(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$EpisodeId((String) reader.nextString());
                }
            } else if (name.equals("LocationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$LocationId(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$LocationId((String) reader.nextString());
                }
            } else if (name.equals("PhysicianId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PhysicianId(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PhysicianId((String) reader.nextString());
                }
            } else if (name.equals("DisciplineTask")) {
                // nextInt parses numeric strings too, but throws NumberFormatException when the
                // value is not an exact int. So 3.9 fails here, while the JSONObject path would
                // store 3.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'DisciplineTask' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$DisciplineTask((int) reader.nextInt());
                }
            } else if (name.equals("CustomId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'CustomId' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$CustomId((int) reader.nextInt());
                }
            } else if (name.equals("VisitDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$VisitDate(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$VisitDate((String) reader.nextString());
                }
            } else if (name.equals("Has485Created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Has485Created' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$Has485Created((boolean) reader.nextBoolean());
                }
            } else if (name.equals("PocId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PocId(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PocId((String) reader.nextString());
                }
            } else if (name.equals("IsCommentExist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsCommentExist' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$IsCommentExist((boolean) reader.nextBoolean());
                }
            } else if (name.equals("PersonalComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PersonalComment(null);
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$PersonalComment((String) reader.nextString());
                }
            } else if (name.equals("IsMedicarePrimaryInsurance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsMedicarePrimaryInsurance' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$IsMedicarePrimaryInsurance((boolean) reader.nextBoolean());
                }
            } else if (name.equals("RevisionNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RevisionNumber' to null.");
                } else {
                    ((PatientDetailsRealmProxyInterface) obj).realmSet$RevisionNumber((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject();
        // Checked only after the whole object is read, so the id may appear anywhere among the
        // keys.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy produced by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Makes sure the given object is represented in this Realm. An object already managed by this
     * same Realm file is returned as it is, and a source already handled in this call comes from
     * the cache. Otherwise the row with the same id is updated when update is true and the row
     * exists; failing that, a new row is created by copy.
     */
    public static dalmefen.com.notesv2library.common.model.notes.PatientDetails copyOrUpdate(Realm realm, dalmefen.com.notesv2library.common.model.notes.PatientDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a Realm on another thread are refused before anything else, even
        // when they belong to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares file paths, so a managed object from a different Realm file falls through and
        // is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched early, but used only when an existing row must be wrapped in a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so the same source met
        // twice during one operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (dalmefen.com.notesv2library.common.model.notes.PatientDetails) cachedRealmObject;
        }

        io.realm.PatientDetailsRealmProxy realmObject = null;
        // Starts as the update flag and drops to false when no row with this id exists, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((PatientDetailsRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up as a null key, matching the nullable primary key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false stops the model's construction from overwriting the
                    // found row; update then writes every non-key field from the source.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PatientDetailsRealmProxy();
                    // Cached before update runs, so a repeat visit for the same source returns
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update fills the found row in place; copy creates a new row keyed by the source id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id, then copies the 17 other fields into it through
     * the managed setters.
     */
    public static dalmefen.com.notesv2library.common.model.notes.PatientDetails copy(Realm realm, dalmefen.com.notesv2library.common.model.notes.PatientDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (dalmefen.com.notesv2library.common.model.notes.PatientDetails) cachedRealmObject;
        }

        // acceptDefaultValue false drops construction-time defaults, because every field is
        // written explicitly right after.
        dalmefen.com.notesv2library.common.model.notes.PatientDetails realmObject = realm.createObjectInternal(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class, ((PatientDetailsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a later occurrence of the same source reuses
        // this row instead of creating a second one with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PatientName(((PatientDetailsRealmProxyInterface) newObject).realmGet$PatientName());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PatientIdNumber(((PatientDetailsRealmProxyInterface) newObject).realmGet$PatientIdNumber());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsDNR(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsDNR());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsSelectedFallsRiskAssessment(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsSelectedFallsRiskAssessment());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsSelectedHighRiskForHospitalization(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsSelectedHighRiskForHospitalization());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$EpisodeId(((PatientDetailsRealmProxyInterface) newObject).realmGet$EpisodeId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$LocationId(((PatientDetailsRealmProxyInterface) newObject).realmGet$LocationId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PhysicianId(((PatientDetailsRealmProxyInterface) newObject).realmGet$PhysicianId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$DisciplineTask(((PatientDetailsRealmProxyInterface) newObject).realmGet$DisciplineTask());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$CustomId(((PatientDetailsRealmProxyInterface) newObject).realmGet$CustomId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$VisitDate(((PatientDetailsRealmProxyInterface) newObject).realmGet$VisitDate());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$Has485Created(((PatientDetailsRealmProxyInterface) newObject).realmGet$Has485Created());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PocId(((PatientDetailsRealmProxyInterface) newObject).realmGet$PocId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsCommentExist(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsCommentExist());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PersonalComment(((PatientDetailsRealmProxyInterface) newObject).realmGet$PersonalComment());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsMedicarePrimaryInsurance(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsMedicarePrimaryInsurance());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$RevisionNumber(((PatientDetailsRealmProxyInterface) newObject).realmGet$RevisionNumber());
        // Returns the managed proxy, not newObject.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. An object already managed by this Realm file is not rewritten;
     * its existing row index is returned. An id already present in the table is not reused.
     */
    public static long insert(Realm realm, dalmefen.com.notesv2library.common.model.notes.PatientDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        // The native table pointer lets each field write skip proxy and Row objects entirely.
        long tableNativePtr = table.getNativePtr();
        PatientDetailsColumnInfo columnInfo = (PatientDetailsColumnInfo) realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PatientDetailsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched with the null finder, since the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match, a new row is created with its key already set. A match is reported
        // through Table.throwDuplicatePrimaryKeyException instead of being reused, which is the
        // difference from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object against its row index for the caller.
        cache.put(object, rowIndex);
        String realmGet$PatientName = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientName();
        // A null string is skipped rather than written, so on the new row that column keeps the
        // value the row was created with.
        if (realmGet$PatientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, realmGet$PatientName, false);
        }
        String realmGet$PatientIdNumber = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientIdNumber();
        if (realmGet$PatientIdNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, realmGet$PatientIdNumber, false);
        }
        // Primitive fields are written unconditionally; the final false marks them as explicit
        // values rather than defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDNRIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsDNR(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedFallsRiskAssessmentIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedFallsRiskAssessment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedHighRiskForHospitalizationIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedHighRiskForHospitalization(), false);
        String realmGet$EpisodeId = ((PatientDetailsRealmProxyInterface)object).realmGet$EpisodeId();
        if (realmGet$EpisodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, realmGet$EpisodeId, false);
        }
        String realmGet$LocationId = ((PatientDetailsRealmProxyInterface)object).realmGet$LocationId();
        if (realmGet$LocationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, realmGet$LocationId, false);
        }
        String realmGet$PhysicianId = ((PatientDetailsRealmProxyInterface)object).realmGet$PhysicianId();
        if (realmGet$PhysicianId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, realmGet$PhysicianId, false);
        }
        // int values widen to long, so no range check is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.DisciplineTaskIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$DisciplineTask(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CustomIdIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$CustomId(), false);
        String realmGet$VisitDate = ((PatientDetailsRealmProxyInterface)object).realmGet$VisitDate();
        if (realmGet$VisitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, realmGet$VisitDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Has485CreatedIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$Has485Created(), false);
        String realmGet$PocId = ((PatientDetailsRealmProxyInterface)object).realmGet$PocId();
        if (realmGet$PocId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PocIdIndex, rowIndex, realmGet$PocId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsCommentExistIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsCommentExist(), false);
        String realmGet$PersonalComment = ((PatientDetailsRealmProxyInterface)object).realmGet$PersonalComment();
        if (realmGet$PersonalComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, realmGet$PersonalComment, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMedicarePrimaryInsuranceIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsMedicarePrimaryInsurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RevisionNumberIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$RevisionNumber(), false);
        // Index of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once, then each object from the iterator is written the same way as in the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long tableNativePtr = table.getNativePtr();
        PatientDetailsColumnInfo columnInfo = (PatientDetailsColumnInfo) realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        dalmefen.com.notesv2library.common.model.notes.PatientDetails object = null;
        while (objects.hasNext()) {
            object = (dalmefen.com.notesv2library.common.model.notes.PatientDetails) objects.next();
            // Objects already in the cache were handled earlier in this batch and are skipped, so
            // an element repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                // Managed objects of this same Realm file are only recorded with their existing
                // row index, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PatientDetailsRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // As in the single insert, an id already present in the table goes to
                    // throwDuplicatePrimaryKeyException. That includes an id written earlier in
                    // this same batch by a different object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$PatientName = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientName();
                if (realmGet$PatientName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, realmGet$PatientName, false);
                }
                String realmGet$PatientIdNumber = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientIdNumber();
                if (realmGet$PatientIdNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, realmGet$PatientIdNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDNRIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsDNR(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedFallsRiskAssessmentIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedFallsRiskAssessment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedHighRiskForHospitalizationIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedHighRiskForHospitalization(), false);
                String realmGet$EpisodeId = ((PatientDetailsRealmProxyInterface)object).realmGet$EpisodeId();
                if (realmGet$EpisodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, realmGet$EpisodeId, false);
                }
                String realmGet$LocationId = ((PatientDetailsRealmProxyInterface)object).realmGet$LocationId();
                if (realmGet$LocationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, realmGet$LocationId, false);
                }
                String realmGet$PhysicianId = ((PatientDetailsRealmProxyInterface)object).realmGet$PhysicianId();
                if (realmGet$PhysicianId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, realmGet$PhysicianId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.DisciplineTaskIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$DisciplineTask(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CustomIdIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$CustomId(), false);
                String realmGet$VisitDate = ((PatientDetailsRealmProxyInterface)object).realmGet$VisitDate();
                if (realmGet$VisitDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, realmGet$VisitDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.Has485CreatedIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$Has485Created(), false);
                String realmGet$PocId = ((PatientDetailsRealmProxyInterface)object).realmGet$PocId();
                if (realmGet$PocId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PocIdIndex, rowIndex, realmGet$PocId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsCommentExistIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsCommentExist(), false);
                String realmGet$PersonalComment = ((PatientDetailsRealmProxyInterface)object).realmGet$PersonalComment();
                if (realmGet$PersonalComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, realmGet$PersonalComment, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMedicarePrimaryInsuranceIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsMedicarePrimaryInsurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RevisionNumberIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$RevisionNumber(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is overwritten in place rather
     * than reported as a duplicate, and every field of that row is rewritten from the source.
     */
    public static long insertOrUpdate(Realm realm, dalmefen.com.notesv2library.common.model.notes.PatientDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long tableNativePtr = table.getNativePtr();
        PatientDetailsColumnInfo columnInfo = (PatientDetailsColumnInfo) realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PatientDetailsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only the no-match case creates a row; a found row is reused as the write target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$PatientName = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientName();
        // Unlike insert, a null string is written as an explicit null, so an update clears the
        // stored value rather than keeping it. For example, a stored PatientName of x with a
        // source PatientName of null ends as null.
        if (realmGet$PatientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, realmGet$PatientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, false);
        }
        String realmGet$PatientIdNumber = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientIdNumber();
        if (realmGet$PatientIdNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, realmGet$PatientIdNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDNRIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsDNR(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedFallsRiskAssessmentIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedFallsRiskAssessment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedHighRiskForHospitalizationIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedHighRiskForHospitalization(), false);
        String realmGet$EpisodeId = ((PatientDetailsRealmProxyInterface)object).realmGet$EpisodeId();
        if (realmGet$EpisodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, realmGet$EpisodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, false);
        }
        String realmGet$LocationId = ((PatientDetailsRealmProxyInterface)object).realmGet$LocationId();
        if (realmGet$LocationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, realmGet$LocationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, false);
        }
        String realmGet$PhysicianId = ((PatientDetailsRealmProxyInterface)object).realmGet$PhysicianId();
        if (realmGet$PhysicianId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, realmGet$PhysicianId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.DisciplineTaskIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$DisciplineTask(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CustomIdIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$CustomId(), false);
        String realmGet$VisitDate = ((PatientDetailsRealmProxyInterface)object).realmGet$VisitDate();
        if (realmGet$VisitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, realmGet$VisitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Has485CreatedIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$Has485Created(), false);
        String realmGet$PocId = ((PatientDetailsRealmProxyInterface)object).realmGet$PocId();
        if (realmGet$PocId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PocIdIndex, rowIndex, realmGet$PocId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PocIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsCommentExistIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsCommentExist(), false);
        String realmGet$PersonalComment = ((PatientDetailsRealmProxyInterface)object).realmGet$PersonalComment();
        if (realmGet$PersonalComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, realmGet$PersonalComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMedicarePrimaryInsuranceIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsMedicarePrimaryInsurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RevisionNumberIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$RevisionNumber(), false);
        // Index of the row written, whether it was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-batch cache skip and managed-object shortcut
     * as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long tableNativePtr = table.getNativePtr();
        PatientDetailsColumnInfo columnInfo = (PatientDetailsColumnInfo) realm.schema.getColumnInfo(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        dalmefen.com.notesv2library.common.model.notes.PatientDetails object = null;
        while (objects.hasNext()) {
            object = (dalmefen.com.notesv2library.common.model.notes.PatientDetails) objects.next();
            // Already-cached objects are skipped. If two different objects in the batch share an
            // id, the later one overwrites the row written by the earlier one.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PatientDetailsRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A match is reused, so rows with a known id are overwritten instead of
                // duplicated.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$PatientName = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientName();
                if (realmGet$PatientName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, realmGet$PatientName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PatientNameIndex, rowIndex, false);
                }
                String realmGet$PatientIdNumber = ((PatientDetailsRealmProxyInterface)object).realmGet$PatientIdNumber();
                if (realmGet$PatientIdNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, realmGet$PatientIdNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PatientIdNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDNRIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsDNR(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedFallsRiskAssessmentIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedFallsRiskAssessment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsSelectedHighRiskForHospitalizationIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsSelectedHighRiskForHospitalization(), false);
                String realmGet$EpisodeId = ((PatientDetailsRealmProxyInterface)object).realmGet$EpisodeId();
                if (realmGet$EpisodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, realmGet$EpisodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EpisodeIdIndex, rowIndex, false);
                }
                String realmGet$LocationId = ((PatientDetailsRealmProxyInterface)object).realmGet$LocationId();
                if (realmGet$LocationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, realmGet$LocationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LocationIdIndex, rowIndex, false);
                }
                String realmGet$PhysicianId = ((PatientDetailsRealmProxyInterface)object).realmGet$PhysicianId();
                if (realmGet$PhysicianId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, realmGet$PhysicianId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PhysicianIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.DisciplineTaskIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$DisciplineTask(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CustomIdIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$CustomId(), false);
                String realmGet$VisitDate = ((PatientDetailsRealmProxyInterface)object).realmGet$VisitDate();
                if (realmGet$VisitDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, realmGet$VisitDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.VisitDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.Has485CreatedIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$Has485Created(), false);
                String realmGet$PocId = ((PatientDetailsRealmProxyInterface)object).realmGet$PocId();
                if (realmGet$PocId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PocIdIndex, rowIndex, realmGet$PocId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PocIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsCommentExistIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsCommentExist(), false);
                String realmGet$PersonalComment = ((PatientDetailsRealmProxyInterface)object).realmGet$PersonalComment();
                if (realmGet$PersonalComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, realmGet$PersonalComment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PersonalCommentIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMedicarePrimaryInsuranceIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$IsMedicarePrimaryInsurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RevisionNumberIndex, rowIndex, ((PatientDetailsRealmProxyInterface)object).realmGet$RevisionNumber(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PatientDetails, down to maxDepth levels of
     * nesting. The cache keeps one unmanaged copy per source, together with the shallowest depth
     * at which it was copied.
     */
    public static dalmefen.com.notesv2library.common.model.notes.PatientDetails createDetachedCopy(dalmefen.com.notesv2library.common.model.notes.PatientDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. With maxDepth 0, depth 0
        // is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        dalmefen.com.notesv2library.common.model.notes.PatientDetails unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // A plain model instance, so its setters, including the id setter, change only the
            // copy and never the stored row.
            unmanagedObject = new dalmefen.com.notesv2library.common.model.notes.PatientDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as it is. If this
            // visit is shallower, for example depth 1 after an earlier copy at depth 2, the same
            // object is refilled and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (dalmefen.com.notesv2library.common.model.notes.PatientDetails) cachedObject.object;
            }
            unmanagedObject = (dalmefen.com.notesv2library.common.model.notes.PatientDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$id(((PatientDetailsRealmProxyInterface) realmObject).realmGet$id());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$PatientName(((PatientDetailsRealmProxyInterface) realmObject).realmGet$PatientName());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$PatientIdNumber(((PatientDetailsRealmProxyInterface) realmObject).realmGet$PatientIdNumber());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$IsDNR(((PatientDetailsRealmProxyInterface) realmObject).realmGet$IsDNR());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$IsSelectedFallsRiskAssessment(((PatientDetailsRealmProxyInterface) realmObject).realmGet$IsSelectedFallsRiskAssessment());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$IsSelectedHighRiskForHospitalization(((PatientDetailsRealmProxyInterface) realmObject).realmGet$IsSelectedHighRiskForHospitalization());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$EpisodeId(((PatientDetailsRealmProxyInterface) realmObject).realmGet$EpisodeId());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$LocationId(((PatientDetailsRealmProxyInterface) realmObject).realmGet$LocationId());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$PhysicianId(((PatientDetailsRealmProxyInterface) realmObject).realmGet$PhysicianId());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$DisciplineTask(((PatientDetailsRealmProxyInterface) realmObject).realmGet$DisciplineTask());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$CustomId(((PatientDetailsRealmProxyInterface) realmObject).realmGet$CustomId());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$VisitDate(((PatientDetailsRealmProxyInterface) realmObject).realmGet$VisitDate());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$Has485Created(((PatientDetailsRealmProxyInterface) realmObject).realmGet$Has485Created());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$PocId(((PatientDetailsRealmProxyInterface) realmObject).realmGet$PocId());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$IsCommentExist(((PatientDetailsRealmProxyInterface) realmObject).realmGet$IsCommentExist());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$PersonalComment(((PatientDetailsRealmProxyInterface) realmObject).realmGet$PersonalComment());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$IsMedicarePrimaryInsurance(((PatientDetailsRealmProxyInterface) realmObject).realmGet$IsMedicarePrimaryInsurance());
        ((PatientDetailsRealmProxyInterface) unmanagedObject).realmSet$RevisionNumber(((PatientDetailsRealmProxyInterface) realmObject).realmGet$RevisionNumber());
        // Returns the cached object, so anyone holding it from an earlier visit also sees the
        // refilled fields.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject into the managed realmObject through its checked
     * setters. The id is left alone, because copyOrUpdate found this row by that id and
     * realmSet$id on a managed proxy throws. The cache parameter is not consulted here.
     */
    static dalmefen.com.notesv2library.common.model.notes.PatientDetails update(Realm realm, dalmefen.com.notesv2library.common.model.notes.PatientDetails realmObject, dalmefen.com.notesv2library.common.model.notes.PatientDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PatientName(((PatientDetailsRealmProxyInterface) newObject).realmGet$PatientName());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PatientIdNumber(((PatientDetailsRealmProxyInterface) newObject).realmGet$PatientIdNumber());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsDNR(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsDNR());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsSelectedFallsRiskAssessment(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsSelectedFallsRiskAssessment());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsSelectedHighRiskForHospitalization(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsSelectedHighRiskForHospitalization());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$EpisodeId(((PatientDetailsRealmProxyInterface) newObject).realmGet$EpisodeId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$LocationId(((PatientDetailsRealmProxyInterface) newObject).realmGet$LocationId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PhysicianId(((PatientDetailsRealmProxyInterface) newObject).realmGet$PhysicianId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$DisciplineTask(((PatientDetailsRealmProxyInterface) newObject).realmGet$DisciplineTask());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$CustomId(((PatientDetailsRealmProxyInterface) newObject).realmGet$CustomId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$VisitDate(((PatientDetailsRealmProxyInterface) newObject).realmGet$VisitDate());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$Has485Created(((PatientDetailsRealmProxyInterface) newObject).realmGet$Has485Created());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PocId(((PatientDetailsRealmProxyInterface) newObject).realmGet$PocId());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsCommentExist(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsCommentExist());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$PersonalComment(((PatientDetailsRealmProxyInterface) newObject).realmGet$PersonalComment());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$IsMedicarePrimaryInsurance(((PatientDetailsRealmProxyInterface) newObject).realmGet$IsMedicarePrimaryInsurance());
        ((PatientDetailsRealmProxyInterface) realmObject).realmSet$RevisionNumber(((PatientDetailsRealmProxyInterface) newObject).realmGet$RevisionNumber());
        return realmObject;
    }

    /**
     * Builds a text dump of all 18 fields, or returns Invalid object once the object is no longer
     * valid, for example after its row is deleted.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PatientDetails = proxy[{id:a1},{PatientName:null},...], with one
        // brace pair per field in declaration order and null written as the word null.
        StringBuilder stringBuilder = new StringBuilder("PatientDetails = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each nullable getter is called twice, once for the test and once for the value, and both
        // are live row reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PatientName:");
        stringBuilder.append(realmGet$PatientName() != null ? realmGet$PatientName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PatientIdNumber:");
        stringBuilder.append(realmGet$PatientIdNumber() != null ? realmGet$PatientIdNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDNR:");
        // Primitive fields are appended directly, so false and 0 appear as written.
        stringBuilder.append(realmGet$IsDNR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSelectedFallsRiskAssessment:");
        stringBuilder.append(realmGet$IsSelectedFallsRiskAssessment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsSelectedHighRiskForHospitalization:");
        stringBuilder.append(realmGet$IsSelectedHighRiskForHospitalization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EpisodeId:");
        stringBuilder.append(realmGet$EpisodeId() != null ? realmGet$EpisodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LocationId:");
        stringBuilder.append(realmGet$LocationId() != null ? realmGet$LocationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PhysicianId:");
        stringBuilder.append(realmGet$PhysicianId() != null ? realmGet$PhysicianId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DisciplineTask:");
        stringBuilder.append(realmGet$DisciplineTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomId:");
        stringBuilder.append(realmGet$CustomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VisitDate:");
        stringBuilder.append(realmGet$VisitDate() != null ? realmGet$VisitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Has485Created:");
        stringBuilder.append(realmGet$Has485Created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PocId:");
        stringBuilder.append(realmGet$PocId() != null ? realmGet$PocId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCommentExist:");
        stringBuilder.append(realmGet$IsCommentExist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PersonalComment:");
        stringBuilder.append(realmGet$PersonalComment() != null ? realmGet$PersonalComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsMedicarePrimaryInsurance:");
        stringBuilder.append(realmGet$IsMedicarePrimaryInsurance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RevisionNumber:");
        stringBuilder.append(realmGet$RevisionNumber());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals and the static helpers above access to another instance's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes database identity rather than field values: file path, table name and row index. Two
     * proxies for the same row in the same file therefore hash alike, consistent with equals, and
     * changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation: each part multiplies the running result by 31 before adding
        // its own hash, so the order of path, table and row matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 7 contributes 7, while 4294967296
        // contributes 4294967296 ^ 1 cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are PatientDetailsRealmProxy instances for the same row of the same table in
     * the same Realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so an unmanaged PatientDetails is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        PatientDetailsRealmProxy aPatientDetails = (PatientDetailsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPatientDetails.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPatientDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file and table with a different row index still means different objects.
        if (proxyState.getRow$realm().getIndex() != aPatientDetails.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
