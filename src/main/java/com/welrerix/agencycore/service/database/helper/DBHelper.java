/*
 * Owns one SQLCipher-encrypted database handle, held in a static field and shared by every
 * instance. encryptDB opens a fresh file and decryptDB opens the existing one, each with the
 * user's passcode, and both then call migrateDB to bring the schema up to DATABASE_VERSION.
 * migrateDB runs one migrateToVersionN step per version: step 3 builds the tables through
 * createACTables, and later steps add columns and tables and rebuild keys. Other code reaches the
 * open handle through returnDB and can rekey it with changeEncryptionKey. close and deleteDB null
 * the shared handle, which isClosed and returnDB both read.
 */
package com.welrerix.agencycore.service.database.helper;

import android.content.Context;
import android.util.Log;

import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.UserSettingsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VisitHistoryDBAdapter;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "AgencyCoreDBManager";
    /**
     * Target version for migrateDB. Raising it needs a matching branch in migrateDB and a
     * migrateToVersionN method, or the loop runs those iterations without doing anything.
     */
    private static final int DATABASE_VERSION = 18;
    /**
     * Process-wide helper handed out by getInstance; only the first call sets it.
     */
    private static DBHelper instance;
    /**
     * Static, so every DBHelper works on the same open handle. Null means closed, which isClosed
     * and returnDB rely on.
     */
    private static SQLiteDatabase sqliteDB;

    /**
     * Context given to the constructor; doesDatabaseFileExist resolves the database path through
     * it, so that check works before any handle is open.
     */
    private final Context dbContext;
    /**
     * Absolute path of the file last opened by decryptDB; encryptDB does not set it.
     */
    public String databaseFile;

    /**
     * SQLCipher's native libraries are loaded here, so the openOrCreateDatabase calls in encryptDB
     * and decryptDB can run on any instance.
     */
    public DBHelper(final Context context, final String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
        dbContext = context;
        SQLiteDatabase.loadLibs(context);
    }

    /**
     * Left empty: the tables are built by migrateDB when the stored version is below 3, not by
     * this callback.
     */
    @Override
    public void onCreate(final SQLiteDatabase database) {
        //This is called when the database gets created

    }

    /**
     * Left empty as well; version changes go through migrateDB and its migrateToVersionN steps.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {

    }

    // Creates the AgencyCore tables
    private void createACTables(final SQLiteDatabase db) {
        // Run only from migrateToVersion3, on a database that does not yet hold these tables. The
        // inline CREATE TABLE statements have no IF NOT EXISTS, so a second run throws, and
        // migrateDB catches and prints that.
        db.execSQL(MasterDBAdapter.CREATE_MASTER_TABLE);

        // ApiName is the key, so each API keeps a single timestamp row.
        final String aTimeStampsTableQuery = "CREATE TABLE ApiTimestamps(" +
                "ApiName TEXT PRIMARY KEY," +
                "ApiTimestamp TEXT);";
        db.execSQL(aTimeStampsTableQuery);

        // The UNIQUE clause lets each user, agency and patient triple be stored only once.
        final String userPatientRelationshipTableQuery = "CREATE TABLE UserPatientRelationship(" +
                "UserId TEXT, " +
                "AgencyId TEXT, " +
                "PatientId TEXT, " +
                "UNIQUE(UserId, AgencyId, PatientId));";
        db.execSQL(userPatientRelationshipTableQuery);

        db.execSQL(PatientDBAdapter.CREATE_PATIENT_TABLE);

        // With foreign keys on (see onOpen), deleting a patient deletes its episodes, and through
        // them the orders and communication notes tied to those episodes.
        final String episodesTableQuery = "CREATE TABLE Episodes(" +
                "EpisodeId TEXT PRIMARY KEY," +
                "EpisodeStartDate TEXT," +
                "EpisodeEndDate TEXT," +
                "EpisodePatientId TEXT," +
                "FOREIGN KEY(EpisodePatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(episodesTableQuery);

        // OrderPatientId has no foreign key, so orders are removed only through the cascade on
        // OrderEpisodeId.
        final String ordersTableQuery = "CREATE TABLE Orders(" +
                "OrderId TEXT PRIMARY KEY," +
                "OrderPatientId TEXT," +
                "OrderEpisodeId TEXT," +
                "OrderText TEXT," +
                "OrderStatusName TEXT," +
                "OrderPhysicianAccess TEXT," +
                "OrderCreatedDate TEXT," +
                "OrderNumber TEXT," +
                "OrderPhysicianName TEXT," +
                "OrderType TEXT," +
                "OrderSendDate TEXT," +
                "OrderReceivedDate TEXT," +
                "OrderReadBackAndVerified TEXT," +
                "OrderPhysicianId TEXT," +
                "OrderSignatureData TEXT," +
                "OrderSignatureDate TEXT," +
                "FOREIGN KEY(OrderEpisodeId) REFERENCES Episodes(EpisodeId) ON DELETE CASCADE" + ");";
        db.execSQL(ordersTableQuery);

        final String communicationNotesTableQuery = "CREATE TABLE CommunicationNotes(" +
                "CommunicationNoteId TEXT PRIMARY KEY," +
                "CommunicationNotePatientId TEXT," +
                "CommunicationNoteText TEXT," +
                "CommunicationNoteStatusName TEXT," +
                "CommunicationNoteUserDisplayName TEXT," +
                "CommunicationNoteCreatedDate TEXT," +
                "CommunicationNotePhysicianName TEXT," +
                "CommunicationNotePhysicianPhoneWork TEXT," +
                "CommunicationNoteSignatureDate TEXT," +
                "CommunicationNoteSignatureText TEXT," +
                "CommunicationNoteSignatureData TEXT," +
                "CommunicationNoteEpisodeId TEXT," +
                "CommunicationNoteRecipients TEXT," +
                "CommunicationNoteStatus TEXT," +
                "CommunicationNoteUUID TEXT," +
                "FOREIGN KEY(CommunicationNoteEpisodeId) REFERENCES Episodes(EpisodeId) ON DELETE CASCADE" + ");";
        db.execSQL(communicationNotesTableQuery);

        // Later steps add MedicationAddedOffline (version 7) and MedicationProfileId (version 9)
        // to this table.
        final String medicationsTableQuery = "CREATE TABLE Medications(" +
                "MedicationId TEXT PRIMARY KEY," +
                "MedicationPatientId TEXT," +
                "MedicationDrugId TEXT," +
                "MedicationName TEXT," +
                "IsLongStanding TEXT," +
                "MedicationStartDate TEXT," +
                "MedicationCategory TEXT," +
                "MedicationFrequency TEXT," +
                "MedicationRoute TEXT," +
                "MedicationType TEXT," +
                "MedicationClassification TEXT," +
                "MedicationDCDate TEXT," +
                "FOREIGN KEY(MedicationPatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(medicationsTableQuery);

        final String careGiversTableQuery = "CREATE TABLE CareGivers(" +
                "CareGiverId TEXT PRIMARY KEY," +
                "CareGiverPatientId TEXT," +
                "CareGiverFirstName TEXT," +
                "CareGiverMiddleInitial TEXT," +
                "CareGiverLastName TEXT," +
                "CareGiverCredentials TEXT," +
                "CareGiverPhoneMobile TEXT," +
                "CareGiverPhoneHome TEXT," +
                "FOREIGN KEY(CareGiverPatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(careGiversTableQuery);

        // The first name and patient are the primary key, so a patient's two contacts with the same
        // first name conflict, while another patient's contact of that name keeps its own row.
        final String emergencyContactsTableQuery = "CREATE TABLE EmergencyContacts(" +
                "EmergencyContactFirstName TEXT," +
                "EmergencyContactLastName TEXT," +
                "EmergencyContactPrimaryPhone TEXT," +
                "EmergencyContactAlternatePhone TEXT," +
                "EmergencyContactRelationship TEXT," +
                "EmergencyContactPatientId TEXT," +
                "PRIMARY KEY(EmergencyContactFirstName, EmergencyContactPatientId)," +
                "FOREIGN KEY(EmergencyContactPatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(emergencyContactsTableQuery);

        // The contact name and patient are the primary key, so a name appears once per patient.
        final String pharmacyContactsTableQuery = "CREATE TABLE PharmacyContacts(" +
                "PharmacyContactName TEXT," +
                "PharmacyContactFirstName TEXT," +
                "PharmacyContactLastName TEXT," +
                "PharmacyContactPhone TEXT," +
                "PharmacyContactPatientId TEXT," +
                "PRIMARY KEY(PharmacyContactName, PharmacyContactPatientId)," +
                "FOREIGN KEY(PharmacyContactPatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(pharmacyContactsTableQuery);

        // The first name and patient are the primary key, so a patient's two physicians with the
        // same first name conflict, while another patient's physician of that name keeps its row.
        final String physicianContactsTableQuery = "CREATE TABLE PhysicianContacts(" +
                "PhysicianContactFirstName TEXT," +
                "PhysicianContactLastName TEXT," +
                "PhysicianContactMiddleName TEXT," +
                "PhysicianContactPhone TEXT," +
                "PhysicianContactPatientId TEXT," +
                "PhysicianContactId TEXT," +
                "PRIMARY KEY(PhysicianContactFirstName, PhysicianContactPatientId)," +
                "FOREIGN KEY(PhysicianContactPatientId) REFERENCES Patients(PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(physicianContactsTableQuery);

        final String drugInteractionsTableQuery = "CREATE TABLE DrugInteractions(" +
                "DrugInteractionId TEXT PRIMARY KEY," +
                "DrugInteractionPatientId TEXT," +
                "Drug1Id TEXT," +
                "Drug1Name TEXT," +
                "Drug2Id TEXT," +
                "Drug2Name TEXT," +
                "DrugInteractionSeverityId TEXT," +
                "DrugInteractionSeverityDescription TEXT," +
                "DrugInteractionConsumerText TEXT," +
                "DrugInteractionDescription TEXT," +
                "FOREIGN KEY(DrugInteractionPatientId) REFERENCES Patients (PatientId) ON DELETE CASCADE" + ");";
        db.execSQL(drugInteractionsTableQuery);

        final String messagesTableQuery = MessageDBAdapter.CREATE_MESSAGE_TABLE;
        db.execSQL(messagesTableQuery);

        // MessageId is the key, so each message has one attachment row, with attachmentIds held as
        // a single text value.
        final String messageAttachTableQuery = "CREATE TABLE Message_Attach(" +
                "MessageId TEXT PRIMARY KEY," +
                "attachmentIds TEXT," +
                "fileName TEXT," +
                "contentType TEXT" +
                ");";
        db.execSQL(messageAttachTableQuery);

        // One status row per user and message pair, enforced by the UNIQUE clause.
        final String messagesUserRelationshipTableQuery = "CREATE TABLE MessageUserRelationship(" +
                "userId TEXT," +
                "status TEXT," +
                "MessageId TEXT, " +
                "UNIQUE(userId, MessageId));";
        db.execSQL(messagesUserRelationshipTableQuery);

        final String scheduleTableQuery = ScheduleDBAdapter.CREATE_SCHEDULE_TABLE;
        db.execSQL(scheduleTableQuery);

        db.execSQL(VerificationDBAdapter.CREATE_VERIFICATIONS_TABLE);

        db.execSQL(OfflineQueueDBAdapter.CREATE_OFFLINE_QUEUE_TABLE);
        db.execSQL(VisitHistoryDBAdapter.CREATE_VISIT_HISTORY_TABLE);
        db.execSQL(DocumentManagerDBAdapter.CREATE_DOCUMENT_MANAGER_TABLE);
        db.execSQL(UserSettingsDBAdapter.CREATE_USER_SETTINGS_TABLE);

    }


    /**
     * Starts a new encrypted database keyed with passcode: any file at the database path is
     * removed, a new one is opened into the shared handle, and migrateDB builds it to
     * DATABASE_VERSION. Exceptions are only logged. If the open fails, sqliteDB keeps whatever
     * value it had before, so isClosed shows whether a handle exists.
     */
    public void encryptDB(final String passcode, final Context mContext) {

        try {
            // The path comes from Utilities.getDatabaseName, the same lookup used by decryptDB,
            // deleteDB and doesDatabaseFileExist, so all four act on one file.
            final File databaseFile = mContext.getDatabasePath(Utilities.getDatabaseName(mContext));
            databaseFile.mkdirs();// creates the parent directories, the path itself is removed again below
            // Deleting first means the data in any earlier file is discarded rather than re-keyed.
            databaseFile.delete();
            sqliteDB = SQLiteDatabase.openOrCreateDatabase(databaseFile, passcode, null);
            // A new file starts at version 0, so iterations 0 and 1 do nothing, iteration 2
            // creates the tables, and iterations 3 to 17 apply the later changes, ending at 18.
            migrateDB();

        } catch (final Exception e) {
            Log.d("DBHelper", e.toString());
        }
    }

    /**
     * Opens the file with the entered passcode and migrates it, returning true when both return
     * normally. With a wrong passcode SQLCipher throws when it reads the file, giving false; any
     * other exception also gives false and logs the same line. If no file exists yet,
     * openOrCreateDatabase makes one keyed with the entered passcode.
     */
    public boolean decryptDB(final String entered_passcode, final Context context) {

        try {
            File databaseFile = context.getDatabasePath(Utilities.getDatabaseName(context));
            this.databaseFile = databaseFile.getAbsolutePath();
            // The handle is assigned only after a successful open, so a failed attempt keeps the
            // previous one.
            sqliteDB = SQLiteDatabase.openOrCreateDatabase(this.databaseFile, entered_passcode, null);
            // At DATABASE_VERSION the migration loop does nothing, so reopening an up-to-date file
            // costs only the version read.
            migrateDB();
            return true;
        } catch (final Exception e) {
            Log.d("DBHelper", "User entered wrong pin");
            return false;
        }
    }

    public void changeEncryptionKey(final String oldPassCode, final String newPasscode) {
        // Double quotes are escaped so the passcodes stay inside the quoted PRAGMA value
        final String passcodeChange = String.format("PRAGMA key = \"%s\";", oldPassCode.replace("\"", "\"\""));
        final String passcodeRekey = String.format("PRAGMA rekey = \"%s\";", newPasscode.replace("\"", "\"\""));
        sqliteDB.rawExecSQL(passcodeChange);
        sqliteDB.rawExecSQL(passcodeRekey);
    }

    /**
     * Closes the shared handle if it is open, then removes the file at the path encryptDB and
     * decryptDB use. Afterwards returnDB throws until one of them runs again.
     */
    public void deleteDB(final Context context) {
        if (!isClosed()) {
            sqliteDB.close();
            sqliteDB = null;
        }
        //Delete the database file
        final File databaseFile = context.getDatabasePath(Utilities.getDatabaseName(context));
        databaseFile.delete();
    }

    public boolean doesDatabaseFileExist() {
        final String path = this.dbContext.getDatabasePath(Utilities.getDatabaseName(this.dbContext)).getAbsolutePath();
        final File databaseFile = new File(path);
        return databaseFile.exists();
    }

    /**
     * Throws instead of returning null until encryptDB or decryptDB has opened the handle, and
     * again after close or deleteDB.
     */
    public SQLiteDatabase returnDB() {
        if (sqliteDB == null) {
            throw new RuntimeException("Could not returnDB() - database is not initialised.");
        }
        return sqliteDB;
    }

    /**
     * Only the first call constructs the helper; later calls return it whatever context or
     * passCode they pass. The application context is kept so the long-lived singleton does not
     * hold on to a shorter-lived context.
     */
    public static DBHelper getInstance(final Context ctx, final String passCode) {
        if (instance == null) {
            instance = new DBHelper(ctx.getApplicationContext(), passCode);
        }
        return instance;
    }

    /**
     * SQLite starts each connection with foreign keys off, so this turns them on to make the ON
     * DELETE CASCADE clauses take effect; read-only connections are left as they are.
     */
    @Override
    public void onOpen(final SQLiteDatabase database) {
        super.onOpen(database);
        if (!database.isReadOnly()) {
            database.execSQL("PRAGMA foreign_keys=ON");
        }
    }


    /**
     * Reads the stored version and runs each later step in turn, since every step expects the
     * schema left by the one before it. For example, stored version 15 runs steps 16, 17 and 18
     * and stops at 18, while 18 or higher runs none. A step that throws is printed, and the loop
     * moves on to the next version.
     */
    public void migrateDB() {
        final int currentVer = sqliteDB.getVersion();
        // i is the version being upgraded from, so branch i runs migrateToVersion(i + 1). Versions 0 and
        // 1 have no step of their own.
        for (int i = currentVer; i < DATABASE_VERSION; i++) {
            try {
                if (i == 2) {//moving from version 2 to 3
                    migrateToVersion3(sqliteDB);
                } else if (i == 3) {//moving from version 3 to 4
                    migrateToVersion4(sqliteDB);
                } else if (i == 4) {//moving from version 4 to 5
                    migrateToVersion5(sqliteDB);
                } else if (i == 5) {//moving from version 5 to 6
                    migrateToVersion6(sqliteDB);
                } else if (i == 6) {//moving from version 6 to 7
                    migrateToVersion7(sqliteDB);
                } else if (i == 7) {//moving from version 7 to 8
                    migrateToVersion8(sqliteDB);
                } else if (i == 8) {//moving from version 8 to 9
                    migrateToVersion9(sqliteDB);
                } /*adding the migration for version # 10 which will add allergies*/ else if(i == 9){
                    migrateToVersion10(sqliteDB);
                } else if(i == 10){
                    migrateToVersion11(sqliteDB);
                } else if(i == 11){ // Added note schema id to schedule table
                    migrateToVersion12(sqliteDB);
                } else if(i == 12){ // Added Patient Phone Mobile to patient table
                    migrateToVersion13(sqliteDB);
                } else if(i == 13){ // Added is_disabled to schedule table
                    migrateToVersion14(sqliteDB);
                } else if(i == 14){ // Added signature type to verifications table
                    migrateToVersion15(sqliteDB);
                } else if(i == 15){ // Added services and times verified to verifications table
                    migrateToVersion16(sqliteDB);
                } else if(i == 16){ // Added PhysicianContactId to PhysicianContacts table
                    migrateToVersion17(sqliteDB);
                } else if(i == 17){ // Keyed the three contacts tables by patient as well
                    migrateToVersion18(sqliteDB);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the whole base schema that every later step alters.
     */
    public void migrateToVersion3(final SQLiteDatabase db) {

        db.setVersion(3);

        createACTables(db);
    }

    public void migrateToVersion4(final SQLiteDatabase db) {

        db.setVersion(4);
        db.execSQL(ScheduleDBAdapter.ALTER_SCHEDULE_TABLE_WITH_IS_VISIT_STARTED_ONLINE);
        db.execSQL(ScheduleDBAdapter.ALTER_SCHEDULE_TABLE_WITH_IS_VISIT_ENDED_ONLINE);
    }

    private void migrateToVersion5(final SQLiteDatabase db) {

        db.setVersion(5);
        db.execSQL(ScheduleDBAdapter.ALTER_SCHEDULE_TABLE_WITH_OASIS_ASSESSMENT_TYPE);
    }

    private void migrateToVersion6(final SQLiteDatabase db){

        db.setVersion(6);
        db.execSQL(MasterDBAdapter.ALTER_MASTER_TABLE_WITH_MESSAGES_PREFERENCE);
    }

    private void migrateToVersion7(final SQLiteDatabase db){

        db.setVersion(7);
        // The column has no default, so medication rows stored before this step hold null in it.
        db.execSQL("ALTER TABLE Medications ADD COLUMN MedicationAddedOffline TEXT");
    }

    private void migrateToVersion8(final SQLiteDatabase db){

        db.setVersion(8);
        db.execSQL(MasterDBAdapter.ALTER_MASTER_TABLE_WITH_EVV_FROZEN_DATE);
    }

    private void migrateToVersion9(final SQLiteDatabase db){

        db.setVersion(9);
        db.execSQL("ALTER TABLE Medications ADD COLUMN MedicationProfileId TEXT");
    }

    /**
     * True only when the shared static handle is null; a connection opened through the superclass
     * is not considered.
     */
    public boolean isClosed() {
        return sqliteDB == null;
    }

    /**
     * Closes and clears the shared handle first, then lets the superclass close any connection it
     * opened itself.
     */
    @Override
    public void close() {
        if (sqliteDB != null) {
            sqliteDB.close();
            sqliteDB = null;
        }
        super.close();
    }

    // Adds the allergies table and the patient allergies timestamp
    private void migrateToVersion10(final SQLiteDatabase db){

        db.setVersion(10);
        final String allergiesTableCreate = "CREATE TABLE AllergiesTable(" +
                "AllergyId TEXT PRIMARY KEY," +
                "AllergyName TEXT," +
                "AllergyType TEXT," +
                "AllergyIsDeprecated TEXT," +
                "AllergyProfileId TEXT," +
                "AllergyPatientId TEXT," +
                "FOREIGN KEY(AllergyPatientId) REFERENCES Patients (PatientId) ON DELETE CASCADE" + ");";
        // Allergy rows are deleted with their patient when foreign keys are on.
        db.execSQL(allergiesTableCreate);
        final String allergiesTimestampAdd =
                "ALTER TABLE Patients ADD COLUMN PatientAllergiesTimestamp TEXT";
        // Patients stored before this step hold null in PatientAllergiesTimestamp.
        db.execSQL(allergiesTimestampAdd);
    }

    private void migrateToVersion11(final SQLiteDatabase db){
        db.setVersion(11);
        db.execSQL(MasterDBAdapter.ALTER_MASTER_TABLE_WITH_LIST_OF_PATIENTS_);
        db.execSQL(MasterDBAdapter.ALTER_MASTER_TABLE_WITH_LIST_OF_RECIPIENTS_);
    }

    private void migrateToVersion12(final SQLiteDatabase db){
        db.setVersion(12);
        db.execSQL(ScheduleDBAdapter.ALTER_SCHEDULE_TABLE_WITH_NOTE_SCHEMA_ID);
    }

    private void migrateToVersion13(final SQLiteDatabase db){
        db.setVersion(13);
        // Existing patient rows hold null in PhoneMobile.
        db.execSQL("ALTER TABLE Patients ADD COLUMN PhoneMobile TEXT");
    }

    private void migrateToVersion14(final SQLiteDatabase db){
        db.setVersion(14);
        db.execSQL(ScheduleDBAdapter.ALTER_SCHEDULE_TABLE_WITH_IS_DISABLED);
    }

    private void migrateToVersion15(final SQLiteDatabase db){
        db.setVersion(15);
        db.execSQL(VerificationDBAdapter.ALTER_VERIFICATIONS_TABLE_WITH_SIGNATURE_TYPE);
    }

    private void migrateToVersion16(final SQLiteDatabase db){
        db.setVersion(16);
        db.execSQL(VerificationDBAdapter.ALTER_VERIFICATIONS_TABLE_ADD_SERVICES_VERIFIED);
        db.execSQL(VerificationDBAdapter.ALTER_VERIFICATIONS_TABLE_ADD_TIMES_VERIFIED);
    }

    private void migrateToVersion17(final SQLiteDatabase db){
        db.setVersion(17);
        db.execSQL("ALTER TABLE PhysicianContacts ADD COLUMN PhysicianContactId TEXT");
    }

    // SQLite cannot change a primary key, so the table is rebuilt and its rows copied over
    private void migrateToVersion18(final SQLiteDatabase db){
        db.setVersion(18);
        // Each of the three tables goes through the same four statements: rename the old table to
        // free the name, create the new table from PatientDBAdapter's definition, copy the rows
        // over, and drop the old table.
        db.execSQL("ALTER TABLE EmergencyContacts RENAME TO EmergencyContactsOld");
        // On a new file this step runs too, so the three tables end up with PatientDBAdapter's
        // definitions rather than the ones written in createACTables.
        db.execSQL(PatientDBAdapter.CREATE_EMERGENCY_CONTACT_TABLE);
        // SELECT * copies by column position, so the PatientDBAdapter definition must list the
        // same columns in the same order as the old table. A row that breaks the new primary key
        // makes this INSERT throw.
        db.execSQL("INSERT INTO EmergencyContacts SELECT * FROM EmergencyContactsOld");
        db.execSQL("DROP TABLE EmergencyContactsOld");
        db.execSQL("ALTER TABLE PharmacyContacts RENAME TO PharmacyContactsOld");
        db.execSQL(PatientDBAdapter.CREATE_PHARMACY_TABLE);
        db.execSQL("INSERT INTO PharmacyContacts SELECT * FROM PharmacyContactsOld");
        db.execSQL("DROP TABLE PharmacyContactsOld");
        db.execSQL("ALTER TABLE PhysicianContacts RENAME TO PhysicianContactsOld");
        db.execSQL(PatientDBAdapter.CREATE_PHYSICIAN_CONTACTS_TABLE);
        db.execSQL("INSERT INTO PhysicianContacts SELECT * FROM PhysicianContactsOld");
        db.execSQL("DROP TABLE PhysicianContactsOld");
    }
}
