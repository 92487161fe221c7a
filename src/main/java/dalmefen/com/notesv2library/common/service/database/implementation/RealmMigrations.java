/*
 * Upgrades the library's Realm database schema step by step, from whatever version a device holds
 * up to version nine. It is the RealmMigration that Realm calls when it opens a file whose stored
 * schema version is older than the configured one. migrate reads the live RealmSchema once and
 * hands it down a chain of private steps, each adding the classes or fields of one version. Every
 * step checks hasField or contains before changing anything, so a schema that already has a change
 * is left as it is. The string constants at the end are the Realm class and field names the steps
 * touch.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {

    /**
     * Runs the steps as a fall-through chain rather than a switch, because each block bumps
     * oldVersion so the next block matches too. A file at version 6 runs the version seven, eight
     * and nine steps in that order, while a file at version 0 runs all nine. newVersion is not
     * read, and a stored version of 9 or more runs no step at all.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // One schema object is shared by every step, so a class created by an earlier step can be
        // found by a later one through schema.get.
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0) {
            migrateToVersionOne(schema);
            oldVersion++;
        }
        if (oldVersion == 1) {
            migrateToVersionTwo(schema);
            oldVersion++;
        }
        if (oldVersion == 2) {
            migrateToVersionThree(schema);
            oldVersion++;
        }
        if (oldVersion == 3) {
            migrateToVersionFour(schema);
            oldVersion++;
        }
        if (oldVersion == 4) {
            migrateToVersionFive(schema);
            oldVersion++;
        }
        if (oldVersion == 5) {
            migrateToVersionSix(schema);
            oldVersion++;
        }
        if (oldVersion == 6) {
            migrationsToVersionSeven(schema);
            oldVersion++;
        }
        if (oldVersion == 7) {
            migrationsToVersionEight(schema);
            oldVersion++;
        }
        // Unlike the blocks above, this block does not advance oldVersion, since no step follows
        // it.
        if (oldVersion == 8) {
            migrateToVersionNine(schema);
        }
    }

    /**
     * Adds indexed primitive long timestamps to Question and Option, and as non-nullable
     * primitives they start at 0 on existing rows. Both classes are read without a null check, so
     * they must already exist in the schema.
     */
    private void migrateToVersionOne(RealmSchema schema) {

        RealmObjectSchema question = schema.get(QUESTION);
        RealmObjectSchema option = schema.get(OPTION);

        if (!question.hasField(MODIFIED_TIME)) {
            question.addField(MODIFIED_TIME, Long.TYPE, FieldAttribute.INDEXED);
        }
        if (!question.hasField(CALL_TIME)) {
            question.addField(CALL_TIME, Long.TYPE, FieldAttribute.INDEXED);
        }
        if (!option.hasField(MODIFIED_TIME)) {
            option.addField(MODIFIED_TIME, Long.TYPE, FieldAttribute.INDEXED);
        }
        if (!option.hasField(CALL_TIME)) {
            option.addField(CALL_TIME, Long.TYPE, FieldAttribute.INDEXED);
        }
    }

    /**
     * Adds indexed, nullable String fields units and labelTag to Question, Option and
     * CustomQuestion, so existing objects get null for both. Each field is guarded on its own, so
     * a class that already has one of the pair still gets the other.
     */
    private void migrateToVersionTwo(RealmSchema schema) {

        RealmObjectSchema question = schema.get(QUESTION);
        RealmObjectSchema customQuestion = schema.get(CUSTOM_QUESTION);
        RealmObjectSchema option = schema.get(OPTION);

        if (!question.hasField(UNITS)) {
            question.addField(UNITS, String.class, FieldAttribute.INDEXED);
        }
        if (!question.hasField(LABEL_TAG)) {
            question.addField(LABEL_TAG, String.class, FieldAttribute.INDEXED);
        }
        if (!option.hasField(UNITS)) {
            option.addField(UNITS, String.class, FieldAttribute.INDEXED);
        }
        if (!option.hasField(LABEL_TAG)) {
            option.addField(LABEL_TAG, String.class, FieldAttribute.INDEXED);
        }
        if (!customQuestion.hasField(UNITS)) {
            customQuestion.addField(UNITS, String.class, FieldAttribute.INDEXED);
        }
        if (!customQuestion.hasField(LABEL_TAG)) {
            customQuestion.addField(LABEL_TAG, String.class, FieldAttribute.INDEXED);
        }
    }

    /**
     * Creates the role lookup, user and user data classes in that order, because the user data
     * class holds RealmList links to the other two and schema.get must find them first.
     * PhysicianOrder is the only class in this step looked up with a null check, so a schema
     * without it skips the signatureTime change.
     */
    private void migrateToVersionThree(RealmSchema schema) {
        //Used to provide lookups
        if (!schema.contains(NOTESV2ROLE_LOOKUP)) {
            // lookUpName is the primary key, so each lookup name can be stored only once.
            schema.create(NOTESV2ROLE_LOOKUP)
                    .addField(LOOK_UP_NAME, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField(ROLES, String.class);
        }
        //Holds users list
        if (!schema.contains(NOTESV2_USERS)) {
            // Users are keyed by id, while roles is only indexed, so many users can share the same
            // roles value.
            schema.create(NOTESV2_USERS)
                    .addField(USER_NAME, String.class)
                    .addField(ID, String.class, FieldAttribute.PRIMARY_KEY)
                    .addField(ROLES, String.class, FieldAttribute.INDEXED);
        }
        //Holds datafetchwithroles
        if (!schema.contains(USER_DATE_WITH_ROLES)) {
            // userId is the primary key, so there is at most one of these objects for each user
            // id.
            schema.create(USER_DATE_WITH_ROLES)
                    .addRealmListField(LOOKUP_LIST, schema.get(NOTESV2ROLE_LOOKUP))
                    .addRealmListField(USER_LIST, schema.get(NOTESV2_USERS))
                    .addField(USER_ID, String.class, FieldAttribute.PRIMARY_KEY);
        }

        RealmObjectSchema physicianOrder = schema.get(PHYSICIAN_ORDER);
        if (physicianOrder != null && !physicianOrder.hasField(SIGNATURE_TIME)) {
            physicianOrder.addField(SIGNATURE_TIME, String.class, FieldAttribute.INDEXED);
        }

    }

    /**
     * TooltipSection must be created before ScheduleInfo, because the tooltipSections list in
     * ScheduleInfo links to it.
     */
    private void migrateToVersionFour(RealmSchema schema) {
        //Holds tool tip data
        if (!schema.contains(TOOLTIP_SECTION)) {
            schema.create(TOOLTIP_SECTION)
                    .addField(ID, String.class, FieldAttribute.PRIMARY_KEY)
                    .addField(MOO_CODE, String.class, FieldAttribute.INDEXED)
                    .addField(SCHEMA_ID, String.class, FieldAttribute.INDEXED)
                    .addField(DESCRIPTION, String.class)
                    .addField(ORDER, String.class)
                    .addField(TITLE, String.class);
        }

        //Holds data associated with schedule
        if (!schema.contains(SCHEDULE_INFO)) {
            // schemaId is the primary key of ScheduleInfo, so there is one schedule record per
            // schema id, while taskId is only indexed.
            schema.create(SCHEDULE_INFO)
                    .addField(SCHEMA_ID, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField(TASK_ID, String.class, FieldAttribute.INDEXED)
                    .addField(ETAG, String.class)
                    .addRealmListField(TOOLTIP_SECTIONS, schema.get(TOOLTIP_SECTION));
        }
    }

    /**
     * Adds to Option a subSectionName string and a subSection link, then adds to SubSection a
     * primitive hasError flag that reads false on existing rows. SubSection is looked up here, not
     * created, so it must already be in the schema.
     */
    private void migrateToVersionFive(RealmSchema schema) {

        RealmObjectSchema optionSchema = schema.get(OPTION);
        if (! optionSchema.hasField(SUBSECTION_NAME)) {
            optionSchema.addField(SUBSECTION_NAME, String.class);
        }

        if (! optionSchema.hasField(SUBSECTION_FIELD)) {
            // addRealmObjectField makes a single nullable link, so existing options hold no sub
            // section until one is set.
            optionSchema.addRealmObjectField(SUBSECTION_FIELD, schema.get(SUBSECTION));
        }

        RealmObjectSchema subSectionSchema = schema.get(SUBSECTION);
        if (! subSectionSchema.hasField(HAS_ERROR)) {
            subSectionSchema.addField(HAS_ERROR, Boolean.TYPE);
        }

    }

    /**
     * Creates Alert keyed by taskId, so each task has at most one stored alert, with a title and a
     * message.
     */
    private void migrateToVersionSix(RealmSchema schema) {
        // Holds Alert
        if (!schema.contains(ALERT)) {
            schema.create(ALERT)
                    .addField(TASK_ID, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField(TITLE, String.class)
                    .addField(MESSAGE, String.class);
        }
    }

    /**
     * Creates the two diagnosis classes before RecentDiagnoses, because RecentDiagnoses links to
     * both. Their class names are written as literals in three places each, and all of them must
     * stay identical or the later schema.get does not find the class just created.
     */
    private void migrationsToVersionSeven(RealmSchema schema) {
        //Hold Primary Diagnosis
        if (!schema.contains("PrimaryDiagnosis")) {
            // Both diagnosis classes have the same layout: code is the primary key, name is
            // indexed, and severity is a plain string.
            schema.create("PrimaryDiagnosis")
                    .addField(CODE_FIELD, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField(NAME_FIELD, String.class, FieldAttribute.INDEXED)
                    .addField(SEVERITY_FIELD, String.class);
        }

        //Hold Secondary Diagnosis
        if (!schema.contains("SecondaryDiagnosis")) {
            schema.create("SecondaryDiagnosis")
                    .addField(CODE_FIELD, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField(NAME_FIELD, String.class, FieldAttribute.INDEXED)
                    .addField(SEVERITY_FIELD, String.class);
        }

        //Hold Recent Diagnosis
        if (!schema.contains(RECENT_DIAGNOSES)) {
            // RecentDiagnoses is keyed by id and holds one link to a primary diagnosis object and
            // one to a secondary diagnosis object.
            schema.create(RECENT_DIAGNOSES)
                    .addField(ID, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addRealmObjectField(PRIMARY_DIAGNOSIS_FIELD, schema.get("PrimaryDiagnosis"))
                    .addRealmObjectField(SECONDARY_DIAGNOSIS_FIELD, schema.get("SecondaryDiagnosis"));
        }
    }

    /**
     * Adds to Option a primitive shouldDisable flag, which reads false on existing options, and a
     * nullable warningDescription string.
     */
    private void migrationsToVersionEight(RealmSchema schema) {
        RealmObjectSchema optionSchema = schema.get(OPTION);
        if (! optionSchema.hasField(SHOULD_DISABLE)) {
            optionSchema.addField(SHOULD_DISABLE, Boolean.TYPE);
        }

        if (!optionSchema.hasField(WARNING_DESCRIPTION)) {
            optionSchema.addField(WARNING_DESCRIPTION, String.class);
        }
    }

    /**
     * Adds to PatientDetails a primitive boolean and a primitive int, so existing records read
     * false and 0. Unlike the fields in the other steps, these two field names start with a
     * capital letter, and they must match the model exactly.
     */
    private void migrateToVersionNine(RealmSchema schema) {
        RealmObjectSchema patientDetails = schema.get(PATIENT_DETAILS);

        if (!patientDetails.hasField(IS_MEDICARE_PRIMARY_INSURANCE)) {
            patientDetails.addField(IS_MEDICARE_PRIMARY_INSURANCE, Boolean.TYPE);
        }

        if (!patientDetails.hasField(REVISION_NUMBER)) {
            patientDetails.addField(REVISION_NUMBER, Integer.TYPE);
        }
    }

    /**
     * Every RealmMigrations instance equals every other one, and hashCode returns one constant to
     * match. As a result, two Realm configurations built with separate instances of this migration
     * compare as the same configuration.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof RealmMigrations;
    }

    @Override
    public int hashCode() {
        return 37;
    }


    //COMMON
    private static final String ID = "id";
    /**
     * Capitalized constants name Realm classes and lower camel case ones name fields. Each must
     * match the model exactly, or a step adds a field the model does not use or looks up the wrong
     * class.
     */
    private static final String OPTION = "Option";
    private static final String NAME_FIELD = "name";
    private static final String CODE_FIELD = "code";

    //POC Orders Questions
    private static final String CALL_TIME = "callTime";
    private static final String QUESTION = "Question";
    private static final String MODIFIED_TIME = "modifiedTime";
    private static final String LABEL_TAG = "labelTag";
    private static final String UNITS = "units";
    private static final String CUSTOM_QUESTION = "CustomQuestion";

    //USER LOOK UPS AND RECENT USER
    private static final String NOTESV2ROLE_LOOKUP = "NotesV2RoleLookups";
    private static final String NOTESV2_USERS = "NotesV2Users";
    private static final String USER_DATE_WITH_ROLES = "NotesV2UserDataFetchWithRoles";
    private static final String ROLES = "roles";
    private static final String LOOK_UP_NAME = "lookUpName";
    private static final String LOOKUP_LIST = "mNotesV2RoleLookups";
    private static final String USER_LIST = "mUsers";
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";

    //PHYSICIAN ORDERS
    private static final String PHYSICIAN_ORDER = "PhysicianOrder";
    private static final String SIGNATURE_TIME = "signatureTime";

    //SCHEDULe
    private static final String TOOLTIP_SECTION = "TooltipSection";
    private static final String SCHEDULE_INFO = "ScheduleInfo";
    private static final String DESCRIPTION = "description";
    private static final String MOO_CODE = "mooCode";
    private static final String SCHEMA_ID = "schemaId";
    private static final String ORDER = "order";
    private static final String TITLE = "title";
    private static final String TASK_ID = "taskId";
    private static final String ETAG = "eTag";
    private static final String TOOLTIP_SECTIONS = "tooltipSections";

    private static final String SUBSECTION = "SubSection";
    private static final String SUBSECTION_FIELD = "subSection";
    private static final String SUBSECTION_NAME = "subSectionName";
    private static final String HAS_ERROR = "hasError";

    //ALERT
    private static final String ALERT = "Alert";
    private static final String MESSAGE_FIELD = "message";
    private static final String MESSAGE = "message";

    //RECENT DIAGNOSIS
    private static final String PRIMARY_DIAGNOSIS_FIELD = "primaryDiagnosis";
    private static final String SECONDARY_DIAGNOSIS_FIELD = "secondaryDiagnosis";
    private static final String RECENT_DIAGNOSES = "RecentDiagnoses";
    private static final String SEVERITY_FIELD = "severity";

    //Option
    private static final String SHOULD_DISABLE = "shouldDisable";
    private static final String WARNING_DESCRIPTION = "warningDescription";

    /**
     * These PatientDetails constants are used only by the version nine step.
     */
    private static final String PATIENT_DETAILS = "PatientDetails";
    private static final String IS_MEDICARE_PRIMARY_INSURANCE = "IsMedicarePrimaryInsurance";
    private static final String REVISION_NUMBER = "RevisionNumber";

}
