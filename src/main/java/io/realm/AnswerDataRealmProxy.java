/*
 * Backs the AnswerData model with a row in a Realm table. Each realmGet$ and realmSet$ accessor
 * reads or writes one column of that row through the ProxyState, whose Realm and Row are taken
 * from the thread's object context when a proxy is built. The static methods move data in and out
 * of that table: they check an existing table against nine expected columns, create objects from a
 * JSONObject or a JsonReader stream, copy or update unmanaged objects, bulk-insert through native
 * table calls, and make detached copies. Code that builds a proxy must set BaseRealm.objectContext
 * first and clear it afterwards, as createOrUpdateUsingJsonObject and copyOrUpdate do. The three
 * list fields link to Question, KeyMappings and Option rows, and every walk over them passes a
 * shared cache map so an object reached twice, or through a cycle, is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;

import io.realm.exceptions.RealmException;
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
 * Subclass of AnswerData whose field accessors are redirected to a table row instead of Java
 * fields. A proxy can only be used once realm$injectObjectContext has filled proxyState and
 * columnInfo. Until then every accessor dereferences null.
 */
@SuppressWarnings("all")
public class AnswerDataRealmProxy extends AnswerData
    implements RealmObjectProxy, AnswerDataRealmProxyInterface {

    /**
     * Holds the column index of each of the nine AnswerData fields within the live table. Every
     * accessor and native write finds its column through one of these longs, so a field added to
     * the model needs an index here, a line in both copy paths and an entry in the schema below.
     */
    static final class AnswerDataColumnInfo extends ColumnInfo {
        /**
         * Column positions are looked up by name when the table is read, so they follow the actual
         * file layout rather than the order of declaration here.
         */
        long idIndex;
        long questionListIndex;
        long questionCustomListIndex;
        long optionListIndex;
        long mEpisodeIdIndex;
        long mPatientIdIndex;
        long mAssessmentTypeIndex;
        long noteSchemaIdIndex;
        long isOasisIndex;

        /**
         * Reads each index from the live table by column name and type. The 9 passed to super
         * matches the nine addColumnDetails calls, the column count checked in validateTable and
         * the nine properties built in createExpectedObjectSchemaInfo, and all four must stay in
         * step.
         */
        AnswerDataColumnInfo(SharedRealm sharedRealm, Table table) {
            super(9);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.questionListIndex = addColumnDetails(table, "questionList", RealmFieldType.LIST);
            this.questionCustomListIndex = addColumnDetails(table, "questionCustomList", RealmFieldType.LIST);
            this.optionListIndex = addColumnDetails(table, "optionList", RealmFieldType.LIST);
            this.mEpisodeIdIndex = addColumnDetails(table, "mEpisodeId", RealmFieldType.STRING);
            this.mPatientIdIndex = addColumnDetails(table, "mPatientId", RealmFieldType.STRING);
            this.mAssessmentTypeIndex = addColumnDetails(table, "mAssessmentType", RealmFieldType.STRING);
            this.noteSchemaIdIndex = addColumnDetails(table, "noteSchemaId", RealmFieldType.STRING);
            this.isOasisIndex = addColumnDetails(table, "isOasis", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives the mutability flag,
         * then copy(src, this) carries over every index so the new instance resolves the same
         * columns as the source.
         */
        AnswerDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance holding the same indexes, handing the mutable flag through to
         * the superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnswerDataColumnInfo(this, mutable);
        }

        /**
         * Transfers all nine indexes field by field. Both arguments are cast to
         * AnswerDataColumnInfo, so passing the column info of another model class throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnswerDataColumnInfo src = (AnswerDataColumnInfo) rawSrc;
            final AnswerDataColumnInfo dst = (AnswerDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.questionListIndex = src.questionListIndex;
            dst.questionCustomListIndex = src.questionCustomListIndex;
            dst.optionListIndex = src.optionListIndex;
            dst.mEpisodeIdIndex = src.mEpisodeIdIndex;
            dst.mPatientIdIndex = src.mPatientIdIndex;
            dst.mAssessmentTypeIndex = src.mAssessmentTypeIndex;
            dst.noteSchemaIdIndex = src.noteSchemaIdIndex;
            dst.isOasisIndex = src.isOasisIndex;
        }
    }

    /**
     * Set once, by realm$injectObjectContext, from the object context. It is the only source of
     * column positions for the instance accessors.
     */
    private AnswerDataColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. Its construction flag decides whether setters act as
     * default-value writes or as ordinary checked writes.
     */
    private ProxyState<AnswerData> proxyState;
    /**
     * Lazily built wrappers around the three link lists, cached per proxy so that repeated getter
     * calls return the same RealmList instance.
     */
    private RealmList<Question> questionListRealmList;
    private RealmList<KeyMappings> questionCustomListRealmList;
    private RealmList<Option> optionListRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run and
     * read the Realm, row and column info that the caller placed in BaseRealm.objectContext.
     * Marking construction finished ends the window in which the setters treat field-initializer
     * writes as defaults, so every later setter call becomes an ordinary row write.
     */
    AnswerDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once. A second call keeps the existing state instead of reading a
        // context that the caller may already have cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must have called set on this same thread just
        // before constructing the proxy. Otherwise the values read here belong to some other
        // construction or are empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnswerDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnswerData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether the setters may write values while the object is under construction.
        // The paths below that wrap an existing row, or that copy from a source object, pass
        // false, so AnswerData's own initial values never reach the row there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the construction-time setters must leave alone because the
        // caller fills them itself. createOrUpdateUsingJsonObject, for example, excludes every
        // list key present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor first checks that the Realm is still open and usable on this thread.
        // Scalar reads then go straight to the row, with no caching, so they always reflect the
        // current stored value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the key has already been supplied to the row creation call (see the
        // createObjectInternal calls below), so the initializer's write is simply dropped. After
        // construction any call throws, because the key of a stored row is fixed.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check runs before the throw, so a closed or invalid Realm reports that
        // condition rather than the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<Question> realmGet$questionList() {
        // Built on the first call and then reused. The wrapper stays bound to this row's link
        // list, so every caller shares one instance for the life of the proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionListRealmList != null) {
            return questionListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.questionListIndex);
            questionListRealmList = new RealmList<Question>(Question.class, linkView, proxyState.getRealm$realm());
            return questionListRealmList;
        }
    }

    /**
     * Replaces the whole link list with value's elements, in order. During construction, if
     * defaults are accepted and the field is not excluded, an unmanaged list is first rebuilt so
     * that each unmanaged element is copied into this Realm with copyToRealm, while managed and
     * null elements are kept as they are.
     */
    public void realmSet$questionList(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            // When wrapping an existing row or copying a source object, defaults are not accepted,
            // so the initializer's list never replaces stored links.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are filled later by the caller, so any default written here would
            // only be cleared again.
            if (proxyState.getExcludeFields$realm().contains("questionList")) {
                return;
            }
            // A managed list is passed through untouched. Only unmanaged input needs its elements
            // brought into the Realm, because links can point only at rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.questionListIndex);
        // The old links are cleared before anything is added. A null value therefore leaves the
        // list empty rather than null, and an element rejected below leaves the list holding only
        // the elements linked before it.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a live managed object, because only a row index can be stored
            // in a link list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, not by path. An element managed by a different
            // Realm instance is rejected even when it sits in a table of the right class.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored. The Java element object itself is not
            // retained by the list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<KeyMappings> realmGet$questionCustomList() {
        // Same caching rule as realmGet$questionList, for the links to KeyMappings rows.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionCustomListRealmList != null) {
            return questionCustomListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.questionCustomListIndex);
            questionCustomListRealmList = new RealmList<KeyMappings>(KeyMappings.class, linkView, proxyState.getRealm$realm());
            return questionCustomListRealmList;
        }
    }

    /**
     * Same rules as realmSet$questionList: unmanaged elements are copied in only during
     * construction, the existing links are cleared first, and each element must be a valid managed
     * object from this same Realm instance.
     */
    public void realmSet$questionCustomList(RealmList<KeyMappings> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("questionCustomList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<KeyMappings> original = value;
                value = new RealmList<KeyMappings>();
                for (KeyMappings item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.questionCustomListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Option> realmGet$optionList() {
        // Same caching rule as realmGet$questionList, for the links to Option rows.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionListRealmList != null) {
            return optionListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.optionListIndex);
            optionListRealmList = new RealmList<Option>(Option.class, linkView, proxyState.getRealm$realm());
            return optionListRealmList;
        }
    }

    /**
     * Same rules as realmSet$questionList, applied to the optionList column and the Option class.
     */
    public void realmSet$optionList(RealmList<Option> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optionList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Option> original = value;
                value = new RealmList<Option>();
                for (Option item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.optionListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mEpisodeId() {
        // The cast is a no-op on the string the row returns. A null comes back when the column
        // holds null, which the nullable column permits.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mEpisodeIdIndex);
    }

    /**
     * During construction the value goes through the table-level setter with its trailing flag set
     * to true, and a null becomes an explicit null write. Outside construction the write goes
     * through the row after the validity check. The column accepts null because validateTable
     * requires it to be nullable.
     */
    public void realmSet$mEpisodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level calls need the row's own index, taken from the same Row the proxy
            // wraps.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEpisodeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mEpisodeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null must go through setNull, so setString is only ever reached with a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEpisodeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEpisodeIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mPatientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPatientIdIndex);
    }

    /**
     * Same pattern as realmSet$mEpisodeId, writing to the mPatientId column.
     */
    public void realmSet$mPatientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPatientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPatientIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPatientIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mPatientIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mAssessmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAssessmentTypeIndex);
    }

    /**
     * Same pattern as realmSet$mEpisodeId, writing to the mAssessmentType column.
     */
    public void realmSet$mAssessmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAssessmentTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mAssessmentTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAssessmentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAssessmentTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noteSchemaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteSchemaIdIndex);
    }

    /**
     * Same pattern as realmSet$mEpisodeId, writing to the noteSchemaId column.
     */
    public void realmSet$noteSchemaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteSchemaIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteSchemaIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteSchemaIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteSchemaIdIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isOasis() {
        proxyState.getRealm$realm().checkIfValid();
        // isOasis is required in the schema, so the row always holds a boolean and the cast to a
        // primitive never meets a null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOasisIndex);
    }

    /**
     * Has no null branch, because the primitive parameter cannot be null. That matches the
     * non-nullable column that validateTable insists on.
     */
    public void realmSet$isOasis(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOasisIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOasisIndex, value);
    }

    /**
     * Describes the table this proxy expects: nine properties in the same order as FIELD_NAMES. id
     * is a nullable, indexed string primary key, the four other strings are nullable and
     * unindexed, and isOasis is required. The three lists link to the Question, KeyMappings and
     * Option classes by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnswerData");
        // arguments: primary key, indexed, required
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addLinkedProperty("questionList", RealmFieldType.LIST, "Question");
        builder.addLinkedProperty("questionCustomList", RealmFieldType.LIST, "KeyMappings");
        builder.addLinkedProperty("optionList", RealmFieldType.LIST, "Option");
        builder.addProperty("mEpisodeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("mPatientId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("mAssessmentType", RealmFieldType.STRING, false, false, false);
        builder.addProperty("noteSchemaId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isOasis", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this model and returns its column indexes if everything
     * matches. Each mismatch throws RealmMigrationNeededException carrying the Realm's path. The
     * checks run in a fixed order, so only the first problem found is reported.
     */
    public static AnswerDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AnswerData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AnswerData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AnswerData");
        final long columnCount = table.getColumnCount();
        // For example, 8 columns always throws. 10 columns only logs a debug message when
        // allowExtraColumns is true and throws otherwise. Extra columns can be tolerated because
        // every check below finds its column by name.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Name-to-type map of the table's actual columns. Every per-field presence and type check
        // below reads from it.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are read before the primary-key check because that check compares the table's
        // key column against idIndex.
        final AnswerDataColumnInfo columnInfo = new AnswerDataColumnInfo(sharedRealm, table);

        // The table must declare a primary key, and that key must sit on the id column. A key on
        // any other column is reported together with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must be nullable, matching the schema, which marks id as not required.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // id must also carry a search index, as the schema declares it indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("questionList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionList'");
        }
        if (columnTypes.get("questionList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Question' for field 'questionList'");
        }
        // For a link list, the column type alone is not enough. The target table must exist and
        // must have the same schema as the class the list links to.
        if (!sharedRealm.hasTable("class_Question")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Question' for field 'questionList'");
        }
        Table table_6 = sharedRealm.getTable("class_Question");
        if (!table.getLinkTarget(columnInfo.questionListIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'questionList': '" + table.getLinkTarget(columnInfo.questionListIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("questionCustomList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionCustomList'");
        }
        if (columnTypes.get("questionCustomList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'KeyMappings' for field 'questionCustomList'");
        }
        if (!sharedRealm.hasTable("class_KeyMappings")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_KeyMappings' for field 'questionCustomList'");
        }
        Table table_7 = sharedRealm.getTable("class_KeyMappings");
        if (!table.getLinkTarget(columnInfo.questionCustomListIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'questionCustomList': '" + table.getLinkTarget(columnInfo.questionCustomListIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("optionList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'optionList'");
        }
        if (columnTypes.get("optionList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Option' for field 'optionList'");
        }
        if (!sharedRealm.hasTable("class_Option")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Option' for field 'optionList'");
        }
        Table table_8 = sharedRealm.getTable("class_Option");
        if (!table.getLinkTarget(columnInfo.optionListIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'optionList': '" + table.getLinkTarget(columnInfo.optionListIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("mEpisodeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mEpisodeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEpisodeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mEpisodeId' in existing Realm file.");
        }
        // Each of the four string fields must be nullable, matching the optional columns in the
        // expected schema.
        if (!table.isColumnNullable(columnInfo.mEpisodeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mEpisodeId' is required. Either set @Required to field 'mEpisodeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mPatientId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPatientId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPatientId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mPatientId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mPatientIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mPatientId' is required. Either set @Required to field 'mPatientId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mAssessmentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mAssessmentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAssessmentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mAssessmentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mAssessmentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mAssessmentType' is required. Either set @Required to field 'mAssessmentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noteSchemaId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'noteSchemaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noteSchemaId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'noteSchemaId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteSchemaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'noteSchemaId' is required. Either set @Required to field 'noteSchemaId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOasis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isOasis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOasis") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isOasis' in existing Realm file.");
        }
        // isOasis is the opposite case: a nullable column is rejected because the field is a
        // primitive boolean.
        if (table.isColumnNullable(columnInfo.isOasisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOasis' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOasis' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indexes are what proxies later read through their columnInfo field.
        return columnInfo;
    }

    /**
     * The table name is the class name with a class_ prefix, the same name that validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_AnswerData";
    }

    /**
     * Field names in schema order, wrapped read-only so that callers cannot change the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("questionList");
        fieldNames.add("questionCustomList");
        fieldNames.add("optionList");
        fieldNames.add("mEpisodeId");
        fieldNames.add("mPatientId");
        fieldNames.add("mAssessmentType");
        fieldNames.add("noteSchemaId");
        fieldNames.add("isOasis");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSONObject into the Realm and returns the managed object. With update true, an
     * existing row with the same id is reused. Otherwise, or when no such row exists, a new row is
     * created, and a JSON object without an id key throws. Only keys present in the JSON are
     * written, so absent fields keep their stored or initial values. Nested list entries go to the
     * linked classes' own methods with the same update flag.
     */
    @SuppressWarnings("cast")
    public static AnswerData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of three fits the three list fields, the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(3);
        AnswerData obj = null;
        if (update) {
            Table table = realm.getTable(AnswerData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for a JSON null and for an absent key. An update
            // without an id key therefore looks for the row whose key is null, and falls through
            // to the creation branch, which throws, when none exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A reused row is wrapped with acceptDefaultValue false, so AnswerData's
                    // initializers leave stored values alone. Clearing in finally keeps the
                    // thread-local context from carrying into the next construction, even if the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AnswerData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AnswerDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Applies only to new rows. List fields named in the JSON are excluded from defaults
        // because they are replaced just below.
        if (obj == null) {
            if (json.has("questionList")) {
                excludeFields.add("questionList");
            }
            if (json.has("questionCustomList")) {
                excludeFields.add("questionCustomList");
            }
            if (json.has("optionList")) {
                excludeFields.add("optionList");
            }
            // A new row needs its key at creation time. A JSON null is passed through as a null
            // key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.AnswerDataRealmProxy) realm.createObjectInternal(AnswerData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.AnswerDataRealmProxy) realm.createObjectInternal(AnswerData.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("questionList")) {
            // A JSON null empties the list through the setter. An array replaces the current
            // contents, each entry being created or updated as its own object before it is linked.
            // For example, "questionList":[{...},{...}] leaves exactly two links, whatever the
            // list held before.
            if (json.isNull("questionList")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$questionList(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmGet$questionList().clear();
                JSONArray array = json.getJSONArray("questionList");
                for (int i = 0; i < array.length(); i++) {
                    Question item = QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AnswerDataRealmProxyInterface) obj).realmGet$questionList().add(item);
                }
            }
        }
        if (json.has("questionCustomList")) {
            if (json.isNull("questionCustomList")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$questionCustomList(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmGet$questionCustomList().clear();
                JSONArray array = json.getJSONArray("questionCustomList");
                for (int i = 0; i < array.length(); i++) {
                    KeyMappings item = KeyMappingsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AnswerDataRealmProxyInterface) obj).realmGet$questionCustomList().add(item);
                }
            }
        }
        if (json.has("optionList")) {
            if (json.isNull("optionList")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$optionList(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmGet$optionList().clear();
                JSONArray array = json.getJSONArray("optionList");
                for (int i = 0; i < array.length(); i++) {
                    Option item = OptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AnswerDataRealmProxyInterface) obj).realmGet$optionList().add(item);
                }
            }
        }
        // String fields follow three cases: a present null writes null, a present value writes
        // that value, and an absent key leaves the field unchanged.
        if (json.has("mEpisodeId")) {
            if (json.isNull("mEpisodeId")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mEpisodeId(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mEpisodeId((String) json.getString("mEpisodeId"));
            }
        }
        if (json.has("mPatientId")) {
            if (json.isNull("mPatientId")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mPatientId(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mPatientId((String) json.getString("mPatientId"));
            }
        }
        if (json.has("mAssessmentType")) {
            if (json.isNull("mAssessmentType")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mAssessmentType(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmSet$mAssessmentType((String) json.getString("mAssessmentType"));
            }
        }
        if (json.has("noteSchemaId")) {
            if (json.isNull("noteSchemaId")) {
                ((AnswerDataRealmProxyInterface) obj).realmSet$noteSchemaId(null);
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmSet$noteSchemaId((String) json.getString("noteSchemaId"));
            }
        }
        if (json.has("isOasis")) {
            // isOasis cannot hold null, so a JSON null is treated as an error rather than skipped.
            if (json.isNull("isOasis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOasis' to null.");
            } else {
                ((AnswerDataRealmProxyInterface) obj).realmSet$isOasis((boolean) json.getBoolean("isOasis"));
            }
        }
        return obj;
    }

    /**
     * Reads one object from the stream into a new unmanaged AnswerData, then copies it into the
     * Realm with copyToRealm and returns the result. Unknown names are skipped, so extra JSON keys
     * are ignored. It never updates an existing row. The object must contain an id key, though its
     * value may be null.
     */
    @SuppressWarnings("cast")
    public static AnswerData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AnswerData obj = new AnswerData();
        // Setter calls go through the interface to reach the fields of the plain AnswerData
        // object, not a row.
        final AnswerDataRealmProxyInterface objProxy = (AnswerDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the next name can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // The flag is also set for a null id, because only the key's presence is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("questionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionList(null);
                } else {
                    // A fresh list is installed first, and each array element is then read and
                    // appended through the getter.
                    objProxy.realmSet$questionList(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$questionList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("questionCustomList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionCustomList(null);
                } else {
                    objProxy.realmSet$questionCustomList(new RealmList<KeyMappings>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        KeyMappings item = KeyMappingsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$questionCustomList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("optionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optionList(null);
                } else {
                    objProxy.realmSet$optionList(new RealmList<Option>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Option item = OptionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$optionList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mEpisodeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mEpisodeId(null);
                } else {
                    objProxy.realmSet$mEpisodeId((String) reader.nextString());
                }
            } else if (name.equals("mPatientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPatientId(null);
                } else {
                    objProxy.realmSet$mPatientId((String) reader.nextString());
                }
            } else if (name.equals("mAssessmentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mAssessmentType(null);
                } else {
                    objProxy.realmSet$mAssessmentType((String) reader.nextString());
                }
            } else if (name.equals("noteSchemaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$noteSchemaId(null);
                } else {
                    objProxy.realmSet$noteSchemaId((String) reader.nextString());
                }
            } else if (name.equals("isOasis")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader has moved past the token
                    // when the exception surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOasis' to null.");
                } else {
                    objProxy.realmSet$isOasis((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so the
                // loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader has consumed the object
        // before the error is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm performs the actual write. Everything above touched only an unmanaged
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting an object into this Realm. A managed object from another thread is
     * refused, and one already belonging to a Realm at the same path is returned as it is.
     * Otherwise, with update true and an existing row holding the same id, update overwrites that
     * row. In every other case copy creates a new row.
     */
    public static AnswerData copyOrUpdate(Realm realm, AnswerData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so an object managed on another thread is refused
            // whatever file it belongs to.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this walk. An object listed
        // twice, or reached again through a cycle, therefore yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnswerData) cachedRealmObject;
        }

        AnswerData realmObject = null;
        // canUpdate drops to false when no row has the key, sending the call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AnswerData.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((AnswerDataRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AnswerData.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AnswerDataRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it. Creation passes
     * false for accepting defaults, so only the source's values reach the row.
     */
    public static AnswerData copy(Realm realm, AnswerData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnswerData) cachedRealmObject;
        }

        AnswerData realmObject = realm.createObjectInternal(AnswerData.class, ((AnswerDataRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered in the cache before the lists are walked, so a linked object that points back
        // here reuses this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final AnswerDataRealmProxyInterface realmObjectSource = (AnswerDataRealmProxyInterface) newObject;
        final AnswerDataRealmProxyInterface realmObjectCopy = (AnswerDataRealmProxyInterface) realmObject;

        RealmList<Question> questionListList = realmObjectSource.realmGet$questionList();
        // A null source list is skipped and leaves the new row's list empty. Each element comes
        // from the cache or from copyOrUpdate with the caller's update flag, so linked objects
        // follow the same create-or-overwrite choice.
        if (questionListList != null) {
            RealmList<Question> questionListRealmList = realmObjectCopy.realmGet$questionList();
            for (int i = 0; i < questionListList.size(); i++) {
                Question questionListItem = questionListList.get(i);
                Question cacheitem = (Question) cache.get(questionListItem);
                if (cacheitem != null) {
                    questionListRealmList.add(cacheitem);
                } else {
                    questionListRealmList.add(QuestionRealmProxy.copyOrUpdate(realm, questionListItem, update, cache));
                }
            }
        }

        RealmList<KeyMappings> questionCustomListList = realmObjectSource.realmGet$questionCustomList();
        if (questionCustomListList != null) {
            RealmList<KeyMappings> questionCustomListRealmList = realmObjectCopy.realmGet$questionCustomList();
            for (int i = 0; i < questionCustomListList.size(); i++) {
                KeyMappings questionCustomListItem = questionCustomListList.get(i);
                KeyMappings cacheitem = (KeyMappings) cache.get(questionCustomListItem);
                if (cacheitem != null) {
                    questionCustomListRealmList.add(cacheitem);
                } else {
                    questionCustomListRealmList.add(KeyMappingsRealmProxy.copyOrUpdate(realm, questionCustomListItem, update, cache));
                }
            }
        }

        RealmList<Option> optionListList = realmObjectSource.realmGet$optionList();
        if (optionListList != null) {
            RealmList<Option> optionListRealmList = realmObjectCopy.realmGet$optionList();
            for (int i = 0; i < optionListList.size(); i++) {
                Option optionListItem = optionListList.get(i);
                Option cacheitem = (Option) cache.get(optionListItem);
                if (cacheitem != null) {
                    optionListRealmList.add(cacheitem);
                } else {
                    optionListRealmList.add(OptionRealmProxy.copyOrUpdate(realm, optionListItem, update, cache));
                }
            }
        }

        // Scalars are copied last, through the setters, after construction has finished, so these
        // are ordinary row writes.
        realmObjectCopy.realmSet$mEpisodeId(realmObjectSource.realmGet$mEpisodeId());
        realmObjectCopy.realmSet$mPatientId(realmObjectSource.realmGet$mPatientId());
        realmObjectCopy.realmSet$mAssessmentType(realmObjectSource.realmGet$mAssessmentType());
        realmObjectCopy.realmSet$noteSchemaId(realmObjectSource.realmGet$noteSchemaId());
        realmObjectCopy.realmSet$isOasis(realmObjectSource.realmGet$isOasis());
        return realmObject;
    }

    /**
     * Writes an object straight through native table calls, without building proxies, and returns
     * its row index. An object already managed by a Realm at the same path only reports its
     * existing index. A key that is already present in the table raises a duplicate-key exception.
     */
    public static long insert(Realm realm, AnswerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnswerData.class);
        long tableNativePtr = table.getNativePtr();
        AnswerDataColumnInfo columnInfo = (AnswerDataColumnInfo) realm.schema.getColumnInfo(AnswerData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((AnswerDataRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // Null and non-null keys need different lookups. Either lookup returns -1 when no row has
        // the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // Finding the key is an error for insert. insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the children are inserted, so a linked object that refers back finds this
        // row index instead of inserting again.
        cache.put(object, rowIndex);
        RealmList<Question> questionListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionList();
        if (questionListList != null) {
            // Elements already written in this pass are linked by their cached index. Others are
            // inserted recursively first, and the index returned is linked.
            long questionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionListIndex, rowIndex);
            for (Question questionListItem : questionListList) {
                Long cacheItemIndexquestionList = cache.get(questionListItem);
                if (cacheItemIndexquestionList == null) {
                    cacheItemIndexquestionList = QuestionRealmProxy.insert(realm, questionListItem, cache);
                }
                LinkView.nativeAdd(questionListNativeLinkViewPtr, cacheItemIndexquestionList);
            }
        }

        RealmList<KeyMappings> questionCustomListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionCustomList();
        if (questionCustomListList != null) {
            long questionCustomListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionCustomListIndex, rowIndex);
            for (KeyMappings questionCustomListItem : questionCustomListList) {
                Long cacheItemIndexquestionCustomList = cache.get(questionCustomListItem);
                if (cacheItemIndexquestionCustomList == null) {
                    cacheItemIndexquestionCustomList = KeyMappingsRealmProxy.insert(realm, questionCustomListItem, cache);
                }
                LinkView.nativeAdd(questionCustomListNativeLinkViewPtr, cacheItemIndexquestionCustomList);
            }
        }

        RealmList<Option> optionListList = ((AnswerDataRealmProxyInterface) object).realmGet$optionList();
        if (optionListList != null) {
            long optionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionListIndex, rowIndex);
            for (Option optionListItem : optionListList) {
                Long cacheItemIndexoptionList = cache.get(optionListItem);
                if (cacheItemIndexoptionList == null) {
                    cacheItemIndexoptionList = OptionRealmProxy.insert(realm, optionListItem, cache);
                }
                LinkView.nativeAdd(optionListNativeLinkViewPtr, cacheItemIndexoptionList);
            }
        }

        // Null strings are skipped, so the new row's column keeps whatever value it was created
        // with.
        String realmGet$mEpisodeId = ((AnswerDataRealmProxyInterface) object).realmGet$mEpisodeId();
        if (realmGet$mEpisodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, realmGet$mEpisodeId, false);
        }

        String realmGet$mPatientId = ((AnswerDataRealmProxyInterface) object).realmGet$mPatientId();
        if (realmGet$mPatientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, realmGet$mPatientId, false);
        }

        String realmGet$mAssessmentType = ((AnswerDataRealmProxyInterface) object).realmGet$mAssessmentType();
        if (realmGet$mAssessmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, realmGet$mAssessmentType, false);
        }

        String realmGet$noteSchemaId = ((AnswerDataRealmProxyInterface) object).realmGet$noteSchemaId();
        if (realmGet$noteSchemaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, realmGet$noteSchemaId, false);
        }

        // The boolean is always written, because it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOasisIndex, rowIndex, ((AnswerDataRealmProxyInterface) object).realmGet$isOasis(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, native pointer, indexes and key column once, then
     * handles each object in turn. Objects already in the cache are skipped, and managed objects
     * from the same Realm are only recorded with their existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnswerData.class);
        long tableNativePtr = table.getNativePtr();
        AnswerDataColumnInfo columnInfo = (AnswerDataColumnInfo) realm.schema.getColumnInfo(AnswerData.class);
        long pkColumnIndex = table.getPrimaryKey();
        AnswerData object = null;
        while (objects.hasNext()) {
            object = (AnswerData) objects.next();
            // An object appearing twice in the iterator, or already inserted as another object's
            // child, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                String primaryKeyValue = ((AnswerDataRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // As with the single insert, a key that is already in the table throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Question> questionListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionList();
                if (questionListList != null) {
                    long questionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionListIndex, rowIndex);
                    for (Question questionListItem : questionListList) {
                        Long cacheItemIndexquestionList = cache.get(questionListItem);
                        if (cacheItemIndexquestionList == null) {
                            cacheItemIndexquestionList = QuestionRealmProxy.insert(realm, questionListItem, cache);
                        }
                        LinkView.nativeAdd(questionListNativeLinkViewPtr, cacheItemIndexquestionList);
                    }
                }

                RealmList<KeyMappings> questionCustomListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionCustomList();
                if (questionCustomListList != null) {
                    long questionCustomListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionCustomListIndex, rowIndex);
                    for (KeyMappings questionCustomListItem : questionCustomListList) {
                        Long cacheItemIndexquestionCustomList = cache.get(questionCustomListItem);
                        if (cacheItemIndexquestionCustomList == null) {
                            cacheItemIndexquestionCustomList = KeyMappingsRealmProxy.insert(realm, questionCustomListItem, cache);
                        }
                        LinkView.nativeAdd(questionCustomListNativeLinkViewPtr, cacheItemIndexquestionCustomList);
                    }
                }

                RealmList<Option> optionListList = ((AnswerDataRealmProxyInterface) object).realmGet$optionList();
                if (optionListList != null) {
                    long optionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionListIndex, rowIndex);
                    for (Option optionListItem : optionListList) {
                        Long cacheItemIndexoptionList = cache.get(optionListItem);
                        if (cacheItemIndexoptionList == null) {
                            cacheItemIndexoptionList = OptionRealmProxy.insert(realm, optionListItem, cache);
                        }
                        LinkView.nativeAdd(optionListNativeLinkViewPtr, cacheItemIndexoptionList);
                    }
                }

                String realmGet$mEpisodeId = ((AnswerDataRealmProxyInterface) object).realmGet$mEpisodeId();
                if (realmGet$mEpisodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, realmGet$mEpisodeId, false);
                }

                String realmGet$mPatientId = ((AnswerDataRealmProxyInterface) object).realmGet$mPatientId();
                if (realmGet$mPatientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, realmGet$mPatientId, false);
                }

                String realmGet$mAssessmentType = ((AnswerDataRealmProxyInterface) object).realmGet$mAssessmentType();
                if (realmGet$mAssessmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, realmGet$mAssessmentType, false);
                }

                String realmGet$noteSchemaId = ((AnswerDataRealmProxyInterface) object).realmGet$noteSchemaId();
                if (realmGet$noteSchemaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, realmGet$noteSchemaId, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOasisIndex, rowIndex, ((AnswerDataRealmProxyInterface) object).realmGet$isOasis(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and fully overwritten. Every
     * link list is cleared and refilled, and null strings are written as null, so the row ends up
     * matching the object even where the object holds nulls.
     */
    public static long insertOrUpdate(Realm realm, AnswerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnswerData.class);
        long tableNativePtr = table.getNativePtr();
        AnswerDataColumnInfo columnInfo = (AnswerDataColumnInfo) realm.schema.getColumnInfo(AnswerData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((AnswerDataRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list is cleared even when the source list is null, so a null list ends up empty.
        long questionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionListIndex, rowIndex);
        LinkView.nativeClear(questionListNativeLinkViewPtr);
        RealmList<Question> questionListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionList();
        if (questionListList != null) {
            for (Question questionListItem : questionListList) {
                Long cacheItemIndexquestionList = cache.get(questionListItem);
                if (cacheItemIndexquestionList == null) {
                    // Children also go through insertOrUpdate, so existing linked rows with
                    // matching keys are overwritten as well.
                    cacheItemIndexquestionList = QuestionRealmProxy.insertOrUpdate(realm, questionListItem, cache);
                }
                LinkView.nativeAdd(questionListNativeLinkViewPtr, cacheItemIndexquestionList);
            }
        }

        long questionCustomListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionCustomListIndex, rowIndex);
        LinkView.nativeClear(questionCustomListNativeLinkViewPtr);
        RealmList<KeyMappings> questionCustomListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionCustomList();
        if (questionCustomListList != null) {
            for (KeyMappings questionCustomListItem : questionCustomListList) {
                Long cacheItemIndexquestionCustomList = cache.get(questionCustomListItem);
                if (cacheItemIndexquestionCustomList == null) {
                    cacheItemIndexquestionCustomList = KeyMappingsRealmProxy.insertOrUpdate(realm, questionCustomListItem, cache);
                }
                LinkView.nativeAdd(questionCustomListNativeLinkViewPtr, cacheItemIndexquestionCustomList);
            }
        }

        long optionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionListIndex, rowIndex);
        LinkView.nativeClear(optionListNativeLinkViewPtr);
        RealmList<Option> optionListList = ((AnswerDataRealmProxyInterface) object).realmGet$optionList();
        if (optionListList != null) {
            for (Option optionListItem : optionListList) {
                Long cacheItemIndexoptionList = cache.get(optionListItem);
                if (cacheItemIndexoptionList == null) {
                    cacheItemIndexoptionList = OptionRealmProxy.insertOrUpdate(realm, optionListItem, cache);
                }
                LinkView.nativeAdd(optionListNativeLinkViewPtr, cacheItemIndexoptionList);
            }
        }

        String realmGet$mEpisodeId = ((AnswerDataRealmProxyInterface) object).realmGet$mEpisodeId();
        if (realmGet$mEpisodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, realmGet$mEpisodeId, false);
        } else {
            // The explicit null replaces any value left from the previous contents of a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, false);
        }
        String realmGet$mPatientId = ((AnswerDataRealmProxyInterface) object).realmGet$mPatientId();
        if (realmGet$mPatientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, realmGet$mPatientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, false);
        }
        String realmGet$mAssessmentType = ((AnswerDataRealmProxyInterface) object).realmGet$mAssessmentType();
        if (realmGet$mAssessmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, realmGet$mAssessmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, false);
        }
        String realmGet$noteSchemaId = ((AnswerDataRealmProxyInterface) object).realmGet$noteSchemaId();
        if (realmGet$noteSchemaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, realmGet$noteSchemaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOasisIndex, rowIndex, ((AnswerDataRealmProxyInterface) object).realmGet$isOasis(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. The table, pointer, column info
     * and key column are fetched once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnswerData.class);
        long tableNativePtr = table.getNativePtr();
        AnswerDataColumnInfo columnInfo = (AnswerDataColumnInfo) realm.schema.getColumnInfo(AnswerData.class);
        long pkColumnIndex = table.getPrimaryKey();
        AnswerData object = null;
        while (objects.hasNext()) {
            object = (AnswerData) objects.next();
            // A duplicate in the iterator is processed only once, so the values of its first
            // occurrence are the ones written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                String primaryKeyValue = ((AnswerDataRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }

                cache.put(object, rowIndex);

                long questionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionListIndex, rowIndex);
                LinkView.nativeClear(questionListNativeLinkViewPtr);
                RealmList<Question> questionListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionList();
                if (questionListList != null) {
                    for (Question questionListItem : questionListList) {
                        Long cacheItemIndexquestionList = cache.get(questionListItem);
                        if (cacheItemIndexquestionList == null) {
                            cacheItemIndexquestionList = QuestionRealmProxy.insertOrUpdate(realm, questionListItem, cache);
                        }
                        LinkView.nativeAdd(questionListNativeLinkViewPtr, cacheItemIndexquestionList);
                    }
                }

                long questionCustomListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionCustomListIndex, rowIndex);
                LinkView.nativeClear(questionCustomListNativeLinkViewPtr);
                RealmList<KeyMappings> questionCustomListList = ((AnswerDataRealmProxyInterface) object).realmGet$questionCustomList();
                if (questionCustomListList != null) {
                    for (KeyMappings questionCustomListItem : questionCustomListList) {
                        Long cacheItemIndexquestionCustomList = cache.get(questionCustomListItem);
                        if (cacheItemIndexquestionCustomList == null) {
                            cacheItemIndexquestionCustomList = KeyMappingsRealmProxy.insertOrUpdate(realm, questionCustomListItem, cache);
                        }
                        LinkView.nativeAdd(questionCustomListNativeLinkViewPtr, cacheItemIndexquestionCustomList);
                    }
                }

                long optionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.optionListIndex, rowIndex);
                LinkView.nativeClear(optionListNativeLinkViewPtr);
                RealmList<Option> optionListList = ((AnswerDataRealmProxyInterface) object).realmGet$optionList();
                if (optionListList != null) {
                    for (Option optionListItem : optionListList) {
                        Long cacheItemIndexoptionList = cache.get(optionListItem);
                        if (cacheItemIndexoptionList == null) {
                            cacheItemIndexoptionList = OptionRealmProxy.insertOrUpdate(realm, optionListItem, cache);
                        }
                        LinkView.nativeAdd(optionListNativeLinkViewPtr, cacheItemIndexoptionList);
                    }
                }

                String realmGet$mEpisodeId = ((AnswerDataRealmProxyInterface) object).realmGet$mEpisodeId();
                if (realmGet$mEpisodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, realmGet$mEpisodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mEpisodeIdIndex, rowIndex, false);
                }
                String realmGet$mPatientId = ((AnswerDataRealmProxyInterface) object).realmGet$mPatientId();
                if (realmGet$mPatientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, realmGet$mPatientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPatientIdIndex, rowIndex, false);
                }
                String realmGet$mAssessmentType = ((AnswerDataRealmProxyInterface) object).realmGet$mAssessmentType();
                if (realmGet$mAssessmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, realmGet$mAssessmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAssessmentTypeIndex, rowIndex, false);
                }
                String realmGet$noteSchemaId = ((AnswerDataRealmProxyInterface) object).realmGet$noteSchemaId();
                if (realmGet$noteSchemaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, realmGet$noteSchemaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteSchemaIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOasisIndex, rowIndex, ((AnswerDataRealmProxyInterface) object).realmGet$isOasis(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until currentDepth reaches
     * maxDepth, one level per link followed. Returns null for a null object or when currentDepth
     * is already past maxDepth.
     */
    public static AnswerData createDetachedCopy(AnswerData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with currentDepth 0 and maxDepth 1, the three lists are filled with copies
        // made at depth 1. Those copies get null lists because their depth equals maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnswerData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AnswerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AnswerData)cachedObject.object;
            }
            // The same unmanaged instance is refilled rather than replaced, so references already
            // handed out see the deeper contents. For example, an object first met at depth 2 with
            // maxDepth 2 has null lists, and meeting it again at depth 1 fills them.
            unmanagedObject = (AnswerData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AnswerDataRealmProxyInterface unmanagedCopy = (AnswerDataRealmProxyInterface) unmanagedObject;
        AnswerDataRealmProxyInterface realmSource = (AnswerDataRealmProxyInterface) realmObject;
        // id is copied directly because a detached copy is an ordinary object, not one under
        // construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of questionList
        if (currentDepth == maxDepth) {
            // At the depth limit the lists become null rather than empty, which marks links that
            // were not followed.
            unmanagedCopy.realmSet$questionList(null);
        } else {
            RealmList<Question> managedquestionListList = realmSource.realmGet$questionList();
            RealmList<Question> unmanagedquestionListList = new RealmList<Question>();
            // The new list is installed before it is filled, so the list the copy holds is the
            // same one that receives the elements.
            unmanagedCopy.realmSet$questionList(unmanagedquestionListList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionListList.size();
            for (int i = 0; i < size; i++) {
                Question item = QuestionRealmProxy.createDetachedCopy(managedquestionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionListList.add(item);
            }
        }

        // Deep copy of questionCustomList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$questionCustomList(null);
        } else {
            RealmList<KeyMappings> managedquestionCustomListList = realmSource.realmGet$questionCustomList();
            RealmList<KeyMappings> unmanagedquestionCustomListList = new RealmList<KeyMappings>();
            unmanagedCopy.realmSet$questionCustomList(unmanagedquestionCustomListList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionCustomListList.size();
            for (int i = 0; i < size; i++) {
                KeyMappings item = KeyMappingsRealmProxy.createDetachedCopy(managedquestionCustomListList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionCustomListList.add(item);
            }
        }

        // Deep copy of optionList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$optionList(null);
        } else {
            RealmList<Option> managedoptionListList = realmSource.realmGet$optionList();
            RealmList<Option> unmanagedoptionListList = new RealmList<Option>();
            unmanagedCopy.realmSet$optionList(unmanagedoptionListList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionListList.size();
            for (int i = 0; i < size; i++) {
                Option item = OptionRealmProxy.createDetachedCopy(managedoptionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionListList.add(item);
            }
        }
        // Scalars are copied at every depth, including the limit. Only links are cut off.
        unmanagedCopy.realmSet$mEpisodeId(realmSource.realmGet$mEpisodeId());
        unmanagedCopy.realmSet$mPatientId(realmSource.realmGet$mPatientId());
        unmanagedCopy.realmSet$mAssessmentType(realmSource.realmGet$mAssessmentType());
        unmanagedCopy.realmSet$noteSchemaId(realmSource.realmGet$noteSchemaId());
        unmanagedCopy.realmSet$isOasis(realmSource.realmGet$isOasis());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. Each list is cleared and
     * rebuilt from the source, its elements taken from the cache or from copyOrUpdate with update
     * forced true, so linked objects with matching keys are overwritten too. The id is left alone
     * because the row was found by that key. A null source list leaves the target list empty.
     */
    static AnswerData update(Realm realm, AnswerData realmObject, AnswerData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AnswerDataRealmProxyInterface realmObjectTarget = (AnswerDataRealmProxyInterface) realmObject;
        AnswerDataRealmProxyInterface realmObjectSource = (AnswerDataRealmProxyInterface) newObject;
        RealmList<Question> questionListList = realmObjectSource.realmGet$questionList();
        RealmList<Question> questionListRealmList = realmObjectTarget.realmGet$questionList();
        // Cleared before the null check, so the old links never survive an update.
        questionListRealmList.clear();
        if (questionListList != null) {
            for (int i = 0; i < questionListList.size(); i++) {
                Question questionListItem = questionListList.get(i);
                Question cacheitem = (Question) cache.get(questionListItem);
                if (cacheitem != null) {
                    questionListRealmList.add(cacheitem);
                } else {
                    questionListRealmList.add(QuestionRealmProxy.copyOrUpdate(realm, questionListItem, true, cache));
                }
            }
        }
        RealmList<KeyMappings> questionCustomListList = realmObjectSource.realmGet$questionCustomList();
        RealmList<KeyMappings> questionCustomListRealmList = realmObjectTarget.realmGet$questionCustomList();
        questionCustomListRealmList.clear();
        if (questionCustomListList != null) {
            for (int i = 0; i < questionCustomListList.size(); i++) {
                KeyMappings questionCustomListItem = questionCustomListList.get(i);
                KeyMappings cacheitem = (KeyMappings) cache.get(questionCustomListItem);
                if (cacheitem != null) {
                    questionCustomListRealmList.add(cacheitem);
                } else {
                    questionCustomListRealmList.add(KeyMappingsRealmProxy.copyOrUpdate(realm, questionCustomListItem, true, cache));
                }
            }
        }
        RealmList<Option> optionListList = realmObjectSource.realmGet$optionList();
        RealmList<Option> optionListRealmList = realmObjectTarget.realmGet$optionList();
        optionListRealmList.clear();
        if (optionListList != null) {
            for (int i = 0; i < optionListList.size(); i++) {
                Option optionListItem = optionListList.get(i);
                Option cacheitem = (Option) cache.get(optionListItem);
                if (cacheitem != null) {
                    optionListRealmList.add(cacheitem);
                } else {
                    optionListRealmList.add(OptionRealmProxy.copyOrUpdate(realm, optionListItem, true, cache));
                }
            }
        }
        // Scalars are overwritten unconditionally, so a null in the source replaces a stored
        // value.
        realmObjectTarget.realmSet$mEpisodeId(realmObjectSource.realmGet$mEpisodeId());
        realmObjectTarget.realmSet$mPatientId(realmObjectSource.realmGet$mPatientId());
        realmObjectTarget.realmSet$mAssessmentType(realmObjectSource.realmGet$mAssessmentType());
        realmObjectTarget.realmSet$noteSchemaId(realmObjectSource.realmGet$noteSchemaId());
        realmObjectTarget.realmSet$isOasis(realmObjectSource.realmGet$isOasis());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, whether deleted or from a closed Realm, is never read, so the method
        // returns a fixed text instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id "a1" with two questions and nothing else set gives AnswerData =
        // proxy[{id:a1},{questionList:RealmList<Question>[2]},{questionCustomList:RealmList<KeyMappings>[0]},
        // and so on up to {isOasis:false}]. Lists show only their sizes.
        StringBuilder stringBuilder = new StringBuilder("AnswerData = proxy[");
        stringBuilder.append("{id:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each field costs two row reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionList:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionCustomList:");
        stringBuilder.append("RealmList<KeyMappings>[").append(realmGet$questionCustomList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionList:");
        stringBuilder.append("RealmList<Option>[").append(realmGet$optionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEpisodeId:");
        stringBuilder.append(realmGet$mEpisodeId() != null ? realmGet$mEpisodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPatientId:");
        stringBuilder.append(realmGet$mPatientId() != null ? realmGet$mPatientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAssessmentType:");
        stringBuilder.append(realmGet$mAssessmentType() != null ? realmGet$mAssessmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noteSchemaId:");
        stringBuilder.append(realmGet$noteSchemaId() != null ? realmGet$noteSchemaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOasis:");
        stringBuilder.append(realmGet$isOasis());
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
        // Identity rests on the Realm path, table name and row index, the same three values that
        // equals compares, so two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves. For row 5 the upper half
        // is 0, so 5 is added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain AnswerData never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        AnswerDataRealmProxy aAnswerData = (AnswerDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnswerData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnswerData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aAnswerData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
