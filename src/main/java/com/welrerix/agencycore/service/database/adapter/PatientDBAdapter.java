/*
 * Persists patients and their per-patient records in an SQLCipher database: contacts, caregivers,
 * medications, episodes, orders, communication notes, drug interactions, allergies and sync
 * timestamps. It also exposes the CREATE and ALTER statements for those tables. Writes turn data
 * objects into ContentValues and either insert with CONFLICT_REPLACE or update by key. The
 * list-sync methods first delete local rows whose IDs are absent from the incoming list, then save
 * each item. Reads copy columns by name into new data objects through getStringAtColumn. Patients
 * are linked to an agency and user both by PatientMasterId ("agencyId:userId") and by
 * UserPatientRelationship rows.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;
import com.welrerix.agencycore.service.database.data.CareGiverData;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.DrugInteractionData;
import com.welrerix.agencycore.service.database.data.EmergencyContactData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.PharmacyContactData;
import com.welrerix.agencycore.service.database.data.PhysicianContactData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads run either select * or a single-column select and look up columns by name. Column order in
 * the CREATE strings therefore does not matter, but the names must match exactly. Apart from the
 * database handle and the context the adapter holds no state. Save methods that open a transaction
 * are often called from inside another method's transaction, and their writes then join that outer
 * transaction.
 */
public class PatientDBAdapter {

    /**
     * Table and column names. Each string is both the SQL identifier in the CREATE and ALTER
     * statements below and the key used with ContentValues and getColumnIndex. Changing a value
     * renames the column only in tables created afterwards, so reads and writes against an
     * existing database would stop finding it.
     */
    private static final String ALLERGIES_TABLE = "AllergiesTable";
    private static final String ALLERGY_ID = "AllergyId";
    private static final String ALLERGY_IS_DEPRECATED = "AllergyIsDeprecated";
    private static final String ALLERGY_NAME = "AllergyName";
    private static final String ALLERGY_PATIENT_ID = "AllergyPatientId";
    private static final String ALLERGY_PROFILE_ID = "AllergyProfileId";
    private static final String ALLERGY_TYPE = "AllergyType";
    private static final String CARE_GIVER_CREDENTIALS = "CareGiverCredentials";
    private static final String CARE_GIVER_FIRSTNAME = "CareGiverFirstName";
    private static final String CARE_GIVER_ID = "CareGiverId";
    private static final String CARE_GIVER_LASTNAME = "CareGiverLastName";
    private static final String CARE_GIVER_MIDDLEINITIAL = "CareGiverMiddleInitial";
    private static final String CARE_GIVER_PATIENT_ID = "CareGiverPatientId";
    private static final String CARE_GIVER_PHONE_HOME = "CareGiverPhoneHome";
    private static final String CARE_GIVER_PHONE_MOBILE = "CareGiverPhoneMobile";
    private static final String CARE_GIVER_TABLE = "CareGivers";
    private static final String CN_CREATED_DATE = "CommunicationNoteCreatedDate";
    private static final String CN_EPISODE_ID = "CommunicationNoteEpisodeId";
    private static final String CN_PATIENT_ID = "CommunicationNotePatientId";
    private static final String CN_PHYSICIAN_NAME = "CommunicationNotePhysicianName";
    private static final String CN_PHYSICIAN_NUMBER = "CommunicationNotePhysicianPhoneWork";
    private static final String CN_RECIPIENTS = "CommunicationNoteRecipients";
    private static final String CN_SIGN_DATA = "CommunicationNoteSignatureData";
    private static final String CN_SIGN_DATE = "CommunicationNoteSignatureDate";
    private static final String CN_SIGN_TEXT = "CommunicationNoteSignatureText";
    private static final String CN_STATUS = "CommunicationNoteStatus";
    private static final String CN_STATUS_NAME = "CommunicationNoteStatusName";
    private static final String CN_TEXT = "CommunicationNoteText";
    private static final String CN_USER_NAME = "CommunicationNoteUserDisplayName";
    private static final String CN_UUID = "CommunicationNoteUUID";
    private static final String COMMUNICATION_NOTES_ID = "CommunicationNoteId";
    private static final String COMMUNICATION_NOTES_TABLE = "CommunicationNotes";
    private static final String DRUG1_ID = "Drug1Id";
    private static final String DRUG1_NAME = "Drug1Name";
    private static final String DRUG2_ID = "Drug2Id";
    private static final String DRUG2_NAME = "Drug2Name";
    private static final String DRUG_INTERACTIONS_TABLE = "DrugInteractions";
    private static final String DRUG_INTERACTION_CONSUMER_TEXT = "DrugInteractionConsumerText";
    private static final String DRUG_INTERACTION_DESCRIPTION = "DrugInteractionDescription";
    private static final String DRUG_INTERACTION_ID = "DrugInteractionId";
    private static final String DRUG_INTERACTION_SEVERITY_DESCRIPTION = "DrugInteractionSeverityDescription";
    private static final String DRUG_INTERACTION_SEVERITY_ID = "DrugInteractionSeverityId";
    private static final String DRUG_PATIENT_ID = "DrugInteractionPatientId";
    private static final String EMERGENCY_CONTACTS_TABLE = "EmergencyContacts";
    private static final String EMERGENCY_CONTACT_ALTERNATEPHONE = "EmergencyContactAlternatePhone";
    /**
     * Emergency contacts use (first name, patient ID) as their primary key. With CONFLICT_REPLACE,
     * a second contact with the same first name for the same patient overwrites the first row
     * instead of adding another.
     */
    private static final String EMERGENCY_CONTACT_FIRSTNAME = "EmergencyContactFirstName";
    private static final String EMERGENCY_CONTACT_LASTNAME = "EmergencyContactLastName";
    private static final String EMERGENCY_CONTACT_PATIENT_ID = "EmergencyContactPatientId";
    private static final String EMERGENCY_CONTACT_PRIMARYPHONE = "EmergencyContactPrimaryPhone";
    private static final String EMERGENCY_CONTACT_RELATIONSHIP = "EmergencyContactRelationship";
    /**
     * Orders and communication notes cascade from this table, not from Patients. Their patient ID
     * columns carry no foreign key, while their episode ID columns reference EpisodeId ON DELETE
     * CASCADE. Deleting a patient removes them through its episodes, but only when SQLite
     * foreign-key enforcement is on for the connection.
     */
    private static final String EPISODES_TABLE = "Episodes";
    private static final String EPISODE_END_DATE = "EpisodeEndDate";
    private static final String EPISODE_ID = "EpisodeId";
    private static final String EPISODE_PATIENT_ID = "EpisodePatientId";
    private static final String EPISODE_START_DATE = "EpisodeStartDate";
    private static final String KEY_ADDRESS1 = "AddressLine1";
    private static final String KEY_ADDRESS2 = "AddressLine2";
    private static final String KEY_ALLERGIES = "Allergies";
    private static final String KEY_CASE_MANAGER_NAME = "CaseManagerName";
    private static final String KEY_CITY = "AddressCity";
    private static final String KEY_CLINICIAN = "Clinician";
    private static final String KEY_CURRENT_EPISODE = "CurrentEpisode";
    private static final String KEY_DADDRESS = "DisplayAddress";
    private static final String KEY_DME = "DME";
    private static final String KEY_DOB = "DOB";
    /**
     * Same text as EPISODE_START_DATE and EPISODE_END_DATE, but these name columns of the Patients
     * table. They hold the dates of the patient's current episode and are separate from the rows
     * in the Episodes table.
     */
    private static final String KEY_EPISODE_END_DATE = "EpisodeEndDate";
    private static final String KEY_EPISODE_START_DATE = "EpisodeStartDate";
    private static final String KEY_FIRSTNAME = "FirstName";
    private static final String KEY_GENDER = "Gender";
    /**
     * Stored as the text "true" or "false", like IsDNR; the two readers turn it back into a
     * boolean by comparing with "true".
     */
    private static final String KEY_HAS_DETAILS = "PatientDetail";
    private static final String KEY_HEALTH_PLAN_ID = "PrimaryHealthPlanId";
    private static final String KEY_ID = "PatientId";
    private static final String KEY_INSURANCE_NAME = "PrimaryInsuranceName";
    private static final String KEY_IS_DNR = "IsDNR";
    private static final String KEY_LASTNAME = "LastName";
    private static final String KEY_MEDICARE_NUMBER = "MedicareNumber";
    private static final String KEY_PATIENT_ID_NUMBER = "PatientIdNumber";
    /**
     * Not part of CREATE_PATIENT_TABLE. The column exists only after
     * ALTER_PATIENT_TABLE_WITH_ALTERNATE_PHONE has run, yet savePatientData, update,
     * getPatientList and getPatient all use it.
     */
    private static final String KEY_PHONE_ALTERNATE = "PhoneMobile";
    private static final String KEY_PHONE_HOME = "PhoneHome";
    private static final String KEY_PHOTO = "Photo";
    private static final String KEY_PRIMARY_DIAGNOSIS = "PrimaryDiagnosis";
    private static final String KEY_SECONDARY_DIAGNOSIS = "SecondaryDiagnosis";
    private static final String KEY_START_OF_CARE_DATE = "StartOfCareDate";
    private static final String KEY_STATE = "AddressStateCode";
    private static final String KEY_TIRAGE_LEVEL = "TriageLevel";
    private static final String KEY_ZIP = "AddressZipCode";
    /**
     * MedicationAddedOffline and MedicationProfileId are also missing from CREATE_MEDICATION_TABLE
     * and come only from the two medication ALTER statements. saveMedication and updateMedication
     * write both columns, and getMedications reads the profile ID.
     */
    private static final String MEDICATION_ADDED_OFFLINE = "MedicationAddedOffline";
    private static final String MEDICATION_CATEGORY = "MedicationCategory";
    private static final String MEDICATION_CLASSIFICATION = "MedicationClassification";
    private static final String MEDICATION_DC_DATE = "MedicationDCDate";
    private static final String MEDICATION_DRUG_ID = "MedicationDrugId";
    private static final String MEDICATION_FREQUENCY = "MedicationFrequency";
    private static final String MEDICATION_ID = "MedicationId";
    private static final String MEDICATION_IS_LONG_STANDING = "IsLongStanding";
    private static final String MEDICATION_NAME = "MedicationName";
    private static final String MEDICATION_PATIENT_ID = "MedicationPatientId";
    private static final String MEDICATION_PROFILE_ID = "MedicationProfileId";
    private static final String MEDICATION_ROUTE = "MedicationRoute";
    private static final String MEDICATION_START_DATE = "MedicationStartDate";
    private static final String MEDICATION_TABLE = "Medications";
    private static final String MEDICATION_TYPE = "MedicationType";
    private static final String ORDERS_TABLE = "Orders";
    private static final String ORDER_CREATED_DATE = "OrderCreatedDate";
    private static final String ORDER_EPISODE_ID = "OrderEpisodeId";
    private static final String ORDER_ID = "OrderId";
    private static final String ORDER_NUMBER = "OrderNumber";
    private static final String ORDER_PATIENT_ID = "OrderPatientId";
    private static final String ORDER_PHYSICIAN_ACCESS = "OrderPhysicianAccess";
    private static final String ORDER_PHYSICIAN_ID = "OrderPhysicianId";
    private static final String ORDER_PHYSICIAN_NAME = "OrderPhysicianName";
    private static final String ORDER_READ_BACK = "OrderReadBackAndVerified";
    private static final String ORDER_RECEIVED_DATE = "OrderReceivedDate";
    private static final String ORDER_SEND_DATE = "OrderSendDate";
    private static final String ORDER_SIGNATURE_DATA = "OrderSignatureData";
    private static final String ORDER_SIGNATURE_DATE = "OrderSignatureDate";
    private static final String ORDER_TEXT = "OrderText";
    private static final String ORDER_TYPE = "OrderType";
    /**
     * Added by ALTER_PATIENT_TABLE_WITH_PATIENT_ALLERGIES_TIMESTAMP; the other three timestamp
     * columns are already in CREATE_PATIENT_TABLE.
     */
    private static final String PATIENT_ALLERGIES_TIMESTAMP = "PatientAllergiesTimestamp";
    private static final String PATIENT_COMM_NOTE_TIMESTAMP = "PatientCommNoteTimestamp";
    /**
     * Holds "agencyId:userId"; for example, agency "A1" and user "U9" give "A1:U9". The column is
     * NOT NULL and references MasterId in the master table ON DELETE CASCADE. Deleting a master
     * row therefore removes its patients and, through them, their dependent rows.
     */
    private static final String PATIENT_MASTER_ID = "PatientMasterId";
    private static final String PATIENT_MEDICATION_TIMESTAMP = "PatientMedicationTimestamp";
    private static final String PATIENT_ORDER_TIMESTAMP = "PatientOrderTimestamp";
    /**
     * Medications, Episodes, the three contact tables, CareGivers, DrugInteractions and
     * AllergiesTable all reference PatientId ON DELETE CASCADE. Photo is the only BLOB column in
     * the schema; every other column is TEXT.
     */
    private static final String PATIENT_TABLE = "Patients";
    private static final String PHARMACY_CONTACTS_TABLE = "PharmacyContacts";
    private static final String PHARMACY_CONTACT_FIRSTNAME = "PharmacyContactFirstName";
    private static final String PHARMACY_CONTACT_LASTNAME = "PharmacyContactLastName";
    private static final String PHARMACY_CONTACT_NAME = "PharmacyContactName";
    private static final String PHARMACY_CONTACT_PATIENT_ID = "PharmacyContactPatientId";
    private static final String PHARMACY_CONTACT_PHONE = "PharmacyContactPhone";
    private static final String PHYSICIAN_CONTACTS_TABLE = "PhysicianContacts";
    private static final String PHYSICIAN_CONTACT_FIRST_NAME = "PhysicianContactFirstName";
    private static final String PHYSICIAN_CONTACT_ID = "PhysicianContactId";
    private static final String PHYSICIAN_CONTACT_LAST_NAME = "PhysicianContactLastName";
    private static final String PHYSICIAN_CONTACT_MIDDLE_NAME = "PhysicianContactMiddleName";
    private static final String PHYSICIAN_CONTACT_PATIENT_ID = "PhysicianContactPatientId";
    private static final String PHYSICIAN_CONTACT_PHONE = "PhysicianContactPhone";
    /**
     * Column of the Orders table even though the constant has no ORDER_ prefix; addOrder and both
     * order readers use it.
     */
    private static final String STATUS_NAME = "OrderStatusName";
    /**
     * Its three columns are spelled as literals ("UserId", "AgencyId", "PatientId") in
     * CREATE_USER_PATIENT_RELATIONSHIP, storePatientList and getPatientList. Those two methods
     * also name the table literally, so renaming it here alone would not move them.
     */
    private static final String USER_PATIENT_TABLE = "UserPatientRelationship";

    // Patient table
    public static final String CREATE_PATIENT_TABLE = "CREATE TABLE "
            + PATIENT_TABLE
            + "("
            + KEY_ID
            + " TEXT PRIMARY KEY,"
            + KEY_FIRSTNAME
            + " TEXT,"
            + KEY_LASTNAME
            + " TEXT,"
            + KEY_PATIENT_ID_NUMBER
            + " TEXT,"
            + KEY_DOB
            + " TEXT,"
            + KEY_ADDRESS1
            + " TEXT,"
            + KEY_ADDRESS2
            + " TEXT,"
            + KEY_CITY
            + " TEXT,"
            + KEY_STATE
            + " TEXT,"
            + KEY_ZIP
            + " TEXT,"
            + KEY_DADDRESS
            + " TEXT,"
            + KEY_MEDICARE_NUMBER
            + " TEXT,"
            + KEY_PHONE_HOME
            + " TEXT,"
            + KEY_START_OF_CARE_DATE
            + " TEXT,"
            + KEY_DME
            + " TEXT,"
            + KEY_CASE_MANAGER_NAME
            + " TEXT,"
            + KEY_TIRAGE_LEVEL
            + " TEXT,"
            + KEY_IS_DNR
            + " TEXT,"
            + KEY_CLINICIAN
            + " TEXT,"
            + KEY_ALLERGIES
            + " TEXT,"
            + KEY_CURRENT_EPISODE
            + " TEXT,"
            + KEY_EPISODE_START_DATE
            + " TEXT,"
            + KEY_EPISODE_END_DATE
            + " TEXT,"
            + KEY_PRIMARY_DIAGNOSIS
            + " TEXT,"
            + KEY_SECONDARY_DIAGNOSIS
            + " TEXT,"
            + KEY_GENDER
            + " TEXT,"
            + KEY_INSURANCE_NAME
            + " TEXT,"
            + KEY_HEALTH_PLAN_ID
            + " TEXT,"
            + KEY_PHOTO
            + " BLOB,"
            + KEY_HAS_DETAILS
            + " TEXT,"
            + PATIENT_MASTER_ID
            + " TEXT NOT NULL,"
            + PATIENT_MEDICATION_TIMESTAMP
            + " TEXT,"
            + PATIENT_ORDER_TIMESTAMP + " TEXT,"
            + PATIENT_COMM_NOTE_TIMESTAMP + " TEXT,"
            + "FOREIGN KEY(" + PATIENT_MASTER_ID + ") REFERENCES " + MasterDBAdapter.MASTER_TABLE + "(MasterId)"
            + " ON DELETE CASCADE"
            + ");";
    // Medication table
    public static final String CREATE_MEDICATION_TABLE = "CREATE TABLE "
            + MEDICATION_TABLE
            + "("
            + MEDICATION_ID
            + " TEXT PRIMARY KEY,"
            + MEDICATION_PATIENT_ID
            + " TEXT,"
            + MEDICATION_DRUG_ID
            + " TEXT,"
            + MEDICATION_NAME
            + " TEXT,"
            + MEDICATION_IS_LONG_STANDING
            + " TEXT,"
            + MEDICATION_START_DATE
            + " TEXT,"
            + MEDICATION_CATEGORY
            + " TEXT,"
            + MEDICATION_FREQUENCY
            + " TEXT,"
            + MEDICATION_ROUTE
            + " TEXT,"
            + MEDICATION_TYPE
            + " TEXT,"
            + MEDICATION_CLASSIFICATION
            + " TEXT,"
            + MEDICATION_DC_DATE
            + " TEXT,"
            + "FOREIGN KEY(" + MEDICATION_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Orders table
    public static final String CREATE_ORDERS_TABLE = "CREATE TABLE "
            + ORDERS_TABLE
            + "("
            + ORDER_ID
            + " TEXT PRIMARY KEY,"
            + ORDER_PATIENT_ID
            + " TEXT,"
            + ORDER_EPISODE_ID
            + " TEXT,"
            + ORDER_TEXT
            + " TEXT,"
            + STATUS_NAME
            + " TEXT,"
            + ORDER_PHYSICIAN_ACCESS
            + " TEXT,"
            + ORDER_CREATED_DATE
            + " TEXT,"
            + ORDER_NUMBER
            + " TEXT,"
            + ORDER_PHYSICIAN_NAME
            + " TEXT,"
            + ORDER_TYPE
            + " TEXT,"
            + ORDER_SEND_DATE
            + " TEXT,"
            + ORDER_RECEIVED_DATE
            + " TEXT,"
            + ORDER_READ_BACK
            + " TEXT,"
            + ORDER_PHYSICIAN_ID
            + " TEXT,"
            + ORDER_SIGNATURE_DATA
            + " TEXT,"
            + ORDER_SIGNATURE_DATE
            + " TEXT,"
            + "FOREIGN KEY(" + ORDER_EPISODE_ID + ") REFERENCES " + EPISODES_TABLE + "(" + EPISODE_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Episodes table
    public static final String CREATE_EPISODES_TABLE = "CREATE TABLE "
            + EPISODES_TABLE
            + "("
            + EPISODE_ID
            + " TEXT PRIMARY KEY,"
            + EPISODE_START_DATE
            + " TEXT,"
            + EPISODE_END_DATE
            + " TEXT,"
            + EPISODE_PATIENT_ID
            + " TEXT,"
            + "FOREIGN KEY(" + EPISODE_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Communication Notes Table
    public static final String CREATE_COMMUNICATION_NOTES_TABLE = "CREATE TABLE "
            + COMMUNICATION_NOTES_TABLE
            + "("
            + COMMUNICATION_NOTES_ID
            + " TEXT PRIMARY KEY,"
            + CN_PATIENT_ID
            + " TEXT,"
            + CN_TEXT
            + " TEXT,"
            + CN_STATUS_NAME
            + " TEXT,"
            + CN_USER_NAME
            + " TEXT,"
            + CN_CREATED_DATE
            + " TEXT,"
            + CN_PHYSICIAN_NAME
            + " TEXT,"
            + CN_PHYSICIAN_NUMBER
            + " TEXT,"
            + CN_SIGN_DATE
            + " TEXT,"
            + CN_SIGN_TEXT
            + " TEXT,"
            + CN_SIGN_DATA
            + " TEXT,"
            + CN_EPISODE_ID
            + " TEXT,"
            + CN_RECIPIENTS
            + " TEXT,"
            + CN_STATUS
            + " TEXT,"
            + CN_UUID
            + " TEXT,"
            + "FOREIGN KEY(" + CN_EPISODE_ID + ") REFERENCES " + EPISODES_TABLE + "(" + EPISODE_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Emergency Contacts Table
    public static final String CREATE_EMERGENCY_CONTACT_TABLE = "CREATE TABLE "
            + EMERGENCY_CONTACTS_TABLE
            + "("
            + EMERGENCY_CONTACT_FIRSTNAME
            + " TEXT,"
            + EMERGENCY_CONTACT_LASTNAME
            + " TEXT,"
            + EMERGENCY_CONTACT_PRIMARYPHONE
            + " TEXT,"
            + EMERGENCY_CONTACT_ALTERNATEPHONE
            + " TEXT,"
            + EMERGENCY_CONTACT_RELATIONSHIP
            + " TEXT,"
            + EMERGENCY_CONTACT_PATIENT_ID
            + " TEXT,"
            + "PRIMARY KEY(" + EMERGENCY_CONTACT_FIRSTNAME + ", " + EMERGENCY_CONTACT_PATIENT_ID + "),"
            + "FOREIGN KEY(" + EMERGENCY_CONTACT_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    /**
     * Pharmacy contacts are keyed by (pharmacy name, patient ID). Two contacts at the same
     * pharmacy for one patient collapse into a single row under CONFLICT_REPLACE, and the later
     * save wins.
     */
    public static final String CREATE_PHARMACY_TABLE = "CREATE TABLE "
            + PHARMACY_CONTACTS_TABLE
            + "("
            + PHARMACY_CONTACT_NAME
            + " TEXT,"
            + PHARMACY_CONTACT_FIRSTNAME
            + " TEXT,"
            + PHARMACY_CONTACT_LASTNAME
            + " TEXT,"
            + PHARMACY_CONTACT_PHONE
            + " TEXT,"
            + PHARMACY_CONTACT_PATIENT_ID
            + " TEXT,"
            + "PRIMARY KEY(" + PHARMACY_CONTACT_NAME + ", " + PHARMACY_CONTACT_PATIENT_ID + "),"
            + "FOREIGN KEY(" + PHARMACY_CONTACT_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    /**
     * Physician contacts are keyed by (first name, patient ID), not by PhysicianContactId. Two
     * physicians with the same first name for one patient therefore share a row, and the later
     * save replaces the earlier one.
     */
    public static final String CREATE_PHYSICIAN_CONTACTS_TABLE = "CREATE TABLE "
            + PHYSICIAN_CONTACTS_TABLE
            + "("
            + PHYSICIAN_CONTACT_FIRST_NAME
            + " TEXT,"
            + PHYSICIAN_CONTACT_LAST_NAME
            + " TEXT,"
            + PHYSICIAN_CONTACT_MIDDLE_NAME
            + " TEXT,"
            + PHYSICIAN_CONTACT_PHONE
            + " TEXT,"
            + PHYSICIAN_CONTACT_PATIENT_ID
            + " TEXT,"
            + PHYSICIAN_CONTACT_ID
            + " TEXT,"
            + "PRIMARY KEY(" + PHYSICIAN_CONTACT_FIRST_NAME + ", " + PHYSICIAN_CONTACT_PATIENT_ID + "),"
            + "FOREIGN KEY(" + PHYSICIAN_CONTACT_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Care Givers Table
    public static final String CREATE_CARE_GIVERS_TABLE = "CREATE TABLE "
            + CARE_GIVER_TABLE
            + "("
            + CARE_GIVER_ID
            + " TEXT PRIMARY KEY,"
            + CARE_GIVER_PATIENT_ID
            + " TEXT,"
            + CARE_GIVER_FIRSTNAME
            + " TEXT,"
            + CARE_GIVER_MIDDLEINITIAL
            + " TEXT,"
            + CARE_GIVER_LASTNAME
            + " TEXT,"
            + CARE_GIVER_CREDENTIALS
            + " TEXT,"
            + CARE_GIVER_PHONE_MOBILE
            + " TEXT,"
            + CARE_GIVER_PHONE_HOME
            + " TEXT,"
            + "FOREIGN KEY(" + CARE_GIVER_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    // Drug Interactions Table
    public static final String CREATE_DRUG_INTERACTION_TABLE = "CREATE TABLE "
            + DRUG_INTERACTIONS_TABLE
            + "("
            + DRUG_INTERACTION_ID
            + " TEXT PRIMARY KEY,"
            + DRUG_PATIENT_ID
            + " TEXT,"
            + DRUG1_ID
            + " TEXT,"
            + DRUG1_NAME
            + " TEXT,"
            + DRUG2_ID
            + " TEXT,"
            + DRUG2_NAME
            + " TEXT,"
            + DRUG_INTERACTION_SEVERITY_ID
            + " TEXT,"
            + DRUG_INTERACTION_SEVERITY_DESCRIPTION
            + " TEXT,"
            + DRUG_INTERACTION_CONSUMER_TEXT
            + " TEXT,"
            + DRUG_INTERACTION_DESCRIPTION
            + " TEXT,"
            + "FOREIGN KEY(" + DRUG_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    /**
     * AllergyIsDeprecated holds text. deprecateAllergy and restoreAllergy write "true" and
     * "false", and getActiveAllergies counts an allergy as active only when the column reads
     * "false".
     */
    public static final String CREATE_ALLERGIES_TABLE = "CREATE TABLE "
            + ALLERGIES_TABLE
            + "("
            + ALLERGY_ID
            + " TEXT PRIMARY KEY,"
            + ALLERGY_NAME
            + " TEXT,"
            + ALLERGY_TYPE
            + " TEXT,"
            + ALLERGY_IS_DEPRECATED
            + " TEXT,"
            + ALLERGY_PROFILE_ID
            + " TEXT,"
            + ALLERGY_PATIENT_ID
            + " TEXT,"
            + "FOREIGN KEY(" + ALLERGY_PATIENT_ID + ") REFERENCES " + PATIENT_TABLE + "(" + KEY_ID + ")"
            + " ON DELETE CASCADE"
            + ");";
    /**
     * No foreign key links this table to Patients, so relationship rows remain after a patient is
     * deleted; getPatientList hides them because its NATURAL JOIN needs a matching Patients row.
     * UNIQUE over all three columns lets storePatientList re-insert the same pairing with
     * CONFLICT_REPLACE without creating duplicates.
     */
    public static final String CREATE_USER_PATIENT_RELATIONSHIP = "CREATE TABLE " +
            USER_PATIENT_TABLE +
            "(" +
            "UserId TEXT, " +
            "AgencyId TEXT, " +
            "PatientId TEXT, " +
            "UNIQUE(UserId, AgencyId, PatientId)" +
            ");";
    // Alter table statements
    public static final String ALTER_MEDICATION_TABLE_WITH_MEDICATION_ADDED_OFFLINE =
            "ALTER TABLE " + MEDICATION_TABLE + " ADD COLUMN " + MEDICATION_ADDED_OFFLINE + " TEXT";
    /**
     * The ALTER statements add columns missing from the CREATE strings. Each can run only once per
     * table, because SQLite rejects adding a column that already exists.
     */
    public static final String ALTER_MEDICATION_TABLE_WITH_MEDICATION_PROFILE_ID =
            "ALTER TABLE " + MEDICATION_TABLE + " ADD COLUMN " + MEDICATION_PROFILE_ID + " TEXT";
    public static final String ALTER_PATIENT_TABLE_WITH_ALTERNATE_PHONE =
            "ALTER TABLE " + PATIENT_TABLE + " ADD COLUMN " + KEY_PHONE_ALTERNATE + " TEXT";
    public static final String ALTER_PATIENT_TABLE_WITH_PATIENT_ALLERGIES_TIMESTAMP =
            "ALTER TABLE " + PATIENT_TABLE + " ADD COLUMN " + PATIENT_ALLERGIES_TIMESTAMP + " TEXT";
    /**
     * CREATE_PHYSICIAN_CONTACTS_TABLE already defines PhysicianContactId. This statement therefore
     * fails with a duplicate-column error on a table built from that string, and applies only to a
     * table that lacks the column.
     */
    public static final String ALTER_PHYSICIAN_CONTACTS_TABLE_ADD_PHYSICIAN_ID =
            "ALTER TABLE " + PHYSICIAN_CONTACTS_TABLE + " ADD COLUMN " + PHYSICIAN_CONTACT_ID + " TEXT";
    private Context context;
    /**
     * Package-private, so other classes in this package can reach the same handle; every method in
     * this class runs its statements on it directly.
     */
    SQLiteDatabase db;

    /**
     * The database handle comes from the shared DBHelper instance for the database name returned
     * by Utilities. This adapter never closes it. The context is kept for reading DalmefenPrefs when
     * building PatientMasterId.
     */
    public PatientDBAdapter(Context context) {
        DBHelper customDBHelper =
                DBHelper.getInstance(context, Utilities.getDatabaseName(context));
        this.db = customDBHelper.returnDB();
        this.context = context;
    }

    /**
     * Syncs the patient list for one agency and user. Stored patients under "agencyId:userId"
     * whose IDs are missing from patientData are deleted, and each incoming ID gets a
     * UserPatientRelationship row. Only patients not yet in Patients are written, together with
     * their contacts. Example: stored {A, B}, incoming {B, C} gives A deleted, B kept without its
     * fields being rewritten, and C inserted. A null list does nothing at all.
     */
    public void storePatientList(List<PatientData> patientData, String agencyId, String userId) {
        // Read before the transaction begins, so the deletions compare against what was stored
        // when the call started.
        ArrayList<String> allPatientIds = getAllPatientIds(userId, agencyId);
        if (patientData != null) {
            db.beginTransaction();
            // Skips the comparison only when both lists are empty. If the incoming list is empty
            // but patients are stored, the inner loop never runs and isIdResent stays false, so
            // nothing is deleted.
            if (allPatientIds != null && !(patientData.isEmpty() && allPatientIds.isEmpty())) {
                boolean isIdResent = false;
                // isIdResent ends true only when no incoming ID matched: a match sets it false and
                // breaks, while each mismatch sets it true. Example: stored "A" against incoming
                // [B, C] leaves it true and deletes A. Against [B, A], the second comparison
                // matches and it ends false.
                for (int i = 0; i < allPatientIds.size(); i++) {
                    for (int j = 0; j < patientData.size(); j++) {
                        if (allPatientIds.get(i).equalsIgnoreCase(patientData.get(j).getID())) {
                            isIdResent = false;
                            break;
                        } else {
                            isIdResent = true;
                        }
                    }
                    if (isIdResent) {
                        // Deleting a patient cascades to its dependent rows when foreign keys are
                        // enforced. Its UserPatientRelationship rows are left as they are.
                        db.delete(PATIENT_TABLE, KEY_ID + "=?",
                                new String[]{allPatientIds.get(i)});
                        isIdResent = false;
                    }
                }
            }
            for (int i = 0; i < patientData.size(); i++) {
                PatientData pd = patientData.get(i);
                ContentValues contentValues = new ContentValues();
                // With the UNIQUE(UserId, AgencyId, PatientId) constraint, CONFLICT_REPLACE turns
                // a repeated pairing into a replacement. Calling storePatientList again for the
                // same user therefore does not duplicate relationship rows.
                contentValues.put("UserId", userId);
                contentValues.put("AgencyId", agencyId);
                contentValues.put(KEY_ID, patientData.get(i).getID());
                db.insertWithOnConflict("UserPatientRelationship", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);

                // findPatientId searches Patients across all agencies and users. A patient already
                // stored under another PatientMasterId is not saved again here, and keeps its
                // existing master ID and fields.
                if (!findPatientId(patientData.get(i).getID())) {
                    savePatientData(pd);
                    saveEmergencyContacts(pd.getID(), pd.getEmergencyContacts());
                    savePharmacyContacts(pd.getID(), pd.getPharmacyContacts());
                    savePhysicianContacts(pd.getID(), pd.getPhysicianContacts());
                }
            }
            // Commits the deletions, relationship rows and new patients together. The transactions
            // begun inside savePatientData's callers (the contact saves) nest within this one.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns the IDs of patients whose PatientMasterId equals agencyId + ":" + userId. The
     * parameter order is (userId, agencyId), while the key puts the agency first. The result is an
     * empty list, never null, when nothing matches.
     */
    public ArrayList<String> getAllPatientIds(String userId, String agencyId) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from " + PATIENT_TABLE + " where " + PATIENT_MASTER_ID + " = ?", new String[]{agencyId+":"+userId});
        try {

            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex(KEY_ID)));

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Deletes every patient row whose ID is not in patients. The delete is not limited to the
     * current PatientMasterId, so patients stored for other agencies or users are removed too.
     * With a null or empty list the statement becomes NOT IN (), which SQLite evaluates as true
     * for every row, so all patients are deleted. Dependent rows follow through the cascades.
     */
    public void removeDeletedPatients(ArrayList<PatientData> patients){
        String idsList = "";
        if (patients != null) {
            ArrayList<String> ids = new ArrayList<>();
            // Quotes inside ids are doubled so they stay inside the SQL string literal
            for (int i = 0; i < patients.size(); i++)
                ids.add("'" + String.valueOf(patients.get(i).getID()).replace("'", "''") + "'");
            // Example: IDs P1 and O'B become 'P1','O''B', so the statement ends NOT IN
            // ('P1','O''B'). String.valueOf turns a null ID into the text null, which is then
            // quoted as 'null'.
            idsList = TextUtils.join(",", ids);
        }
        db.execSQL(String.format("delete from "+PATIENT_TABLE+" where "+KEY_ID+" NOT IN (%s)", idsList));
    }

    /**
     * Lists the patients paired with this user and agency in UserPatientRelationship, not those
     * selected by PatientMasterId. NATURAL JOIN joins on every column name the two tables share,
     * which today is only PatientId. A Patients column named UserId or AgencyId would silently
     * join the condition. SQLite matches userId and agencyId to UserId and AgencyId because
     * identifiers are case-insensitive.
     */
    public ArrayList<PatientData> getPatientList(String userId, String agencyId) {
        ArrayList<PatientData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + "UserPatientRelationship" + " NATURAL JOIN " + PATIENT_TABLE + " where userId=? and agencyId=?" , new String[]{userId,agencyId});
        try {
            while (cursor.moveToNext()) {
                // Double-brace initialization: each object is an anonymous subclass of PatientData
                // whose initializer reads the cursor's current row. Like any anonymous class
                // created in an instance method, it keeps a reference to this adapter.
                PatientData patientData = new PatientData() {{
                    setID(getStringAtColumn(cursor, KEY_ID));
                    setFirstName(getStringAtColumn(cursor, KEY_FIRSTNAME));
                    setLastName(getStringAtColumn(cursor, KEY_LASTNAME));
                    setDisplayAddress(getStringAtColumn(cursor, KEY_DADDRESS));
                    setAddressLine1(getStringAtColumn(cursor, KEY_ADDRESS1));
                    setAddressLine2(getStringAtColumn(cursor, KEY_ADDRESS2));
                    setAddressCity(getStringAtColumn(cursor, KEY_CITY));
                    setAddressStateCode(getStringAtColumn(cursor, KEY_STATE));
                    setAddressZipCode(getStringAtColumn(cursor, KEY_ZIP));
                    setPatientIdNumber(getStringAtColumn(cursor, KEY_PATIENT_ID_NUMBER));
                    setDOB(getStringAtColumn(cursor, KEY_DOB));
                    setMedicalRecordNumber(getStringAtColumn(cursor, KEY_MEDICARE_NUMBER));
                    setPhoneHome(getStringAtColumn(cursor, KEY_PHONE_HOME));
                    setAlternatePhone(getStringAtColumn(cursor, KEY_PHONE_ALTERNATE));
                    setStartOfCareDate(getStringAtColumn(cursor, KEY_START_OF_CARE_DATE));
                    setDme(getStringAtColumn(cursor, KEY_DME));
                    setCaseManagerName(getStringAtColumn(cursor, KEY_CASE_MANAGER_NAME));
                    setTriageLevel(getStringAtColumn(cursor, KEY_TIRAGE_LEVEL));
                    // "true".equalsIgnoreCase gives false for null or any other text, so a row
                    // with no IsDNR value reads as not DNR. The same applies to PatientDetail
                    // below.
                    setDNR("true".equalsIgnoreCase(getStringAtColumn(cursor, KEY_IS_DNR)));
                    setClinician(getStringAtColumn(cursor, KEY_CLINICIAN));
                    setAllergies(getStringAtColumn(cursor, KEY_ALLERGIES));
                    setPrimaryDiagnosis(getStringAtColumn(cursor, KEY_PRIMARY_DIAGNOSIS));
                    setSecondaryDiagnosis(getStringAtColumn(cursor, KEY_SECONDARY_DIAGNOSIS));
                    setCurrentEpisodeId(getStringAtColumn(cursor, KEY_CURRENT_EPISODE));
                    setEpisodeStartDate(getStringAtColumn(cursor, KEY_EPISODE_START_DATE));
                    setEpisodeEndDate(getStringAtColumn(cursor, KEY_EPISODE_END_DATE));
                    setGender(getStringAtColumn(cursor, KEY_GENDER));
                    setPrimaryInsuranceName(getStringAtColumn(cursor, KEY_INSURANCE_NAME));
                    setPrimaryHealthPlanId(getStringAtColumn(cursor, KEY_HEALTH_PLAN_ID));
                    setHasDetails("true".equalsIgnoreCase(getStringAtColumn(cursor, KEY_HAS_DETAILS)));
                }};
                // Three more queries run for each patient. The photo is never loaded here;
                // getPhoto fetches it separately.
                patientData.setEmergencyContacts(getEmergencyContacts(patientData.getID()));
                patientData.setPharmacyContacts(getPharmacyContacts(patientData.getID()));
                patientData.setPhysicianContacts(getPhysicianContacts(patientData.getID()));
                list.add(patientData);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Writes the patient and its three contact lists in one outer transaction. The inner
     * beginTransaction calls in the contact save methods join it, so all four writes are committed
     * together when this method ends the transaction.
     */
    public void savePatient(PatientData patientData) {
        db.beginTransaction();
        savePatientData(patientData);
        saveEmergencyContacts(patientData.getID(), patientData.getEmergencyContacts());
        savePharmacyContacts(patientData.getID(), patientData.getPharmacyContacts());
        savePhysicianContacts(patientData.getID(), patientData.getPhysicianContacts());
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Inserts the patient when its ID is absent and otherwise delegates to update. On insert,
     * Photo and the four timestamp columns are not given, so they start as null. PatientMasterId
     * comes from the AgencyId and UserId preference strings at the moment of the call, not from
     * the caller.
     */
    public void savePatientData(PatientData patientData) {
        ContentValues contentValues = new ContentValues();
        if (!findPatientId(patientData.getID())) {
            contentValues.put(KEY_ID, patientData.getID());
            contentValues.put(KEY_FIRSTNAME, patientData.getFirstName());
            contentValues.put(KEY_LASTNAME, patientData.getLastName());
            contentValues.put(KEY_MEDICARE_NUMBER, patientData.getMedicalRecordNumber());
            contentValues.put(KEY_PATIENT_ID_NUMBER, patientData.getPatientIdNumber());
            contentValues.put(KEY_DOB, patientData.getDOB());
            contentValues.put(KEY_PHONE_HOME, patientData.getPhoneHome());
            contentValues.put(KEY_PHONE_ALTERNATE, patientData.getAlternatePhone());
            contentValues.put(KEY_START_OF_CARE_DATE, patientData.getStartOfCareDate());
            contentValues.put(KEY_DME, patientData.getDme());
            contentValues.put(KEY_CASE_MANAGER_NAME, patientData.getCaseManagerName());
            contentValues.put(KEY_TIRAGE_LEVEL, patientData.getTriageLevel());
            // Booleans are stored as the text "true" or "false"; getPatientList and getPatient
            // compare against "true" when reading them back.
            contentValues.put(KEY_IS_DNR, patientData.isDNR() ? "true" : "false");
            contentValues.put(KEY_CLINICIAN, patientData.getClinician());
            contentValues.put(KEY_ALLERGIES, patientData.getAllergies());
            contentValues.put(KEY_PRIMARY_DIAGNOSIS, patientData.getPrimaryDiagnosis());
            contentValues.put(KEY_SECONDARY_DIAGNOSIS, patientData.getSecondaryDiagnosis());
            contentValues.put(KEY_CURRENT_EPISODE, patientData.getCurrentEpisodeId());
            contentValues.put(KEY_EPISODE_START_DATE, patientData.getEpisodeStartDate());
            contentValues.put(KEY_EPISODE_END_DATE, patientData.getEpisodeEndDate());
            contentValues.put(KEY_HEALTH_PLAN_ID, patientData.getPrimaryHealthPlanId());
            contentValues.put(KEY_INSURANCE_NAME, patientData.getPrimaryInsuranceName());
            contentValues.put(KEY_ADDRESS1, patientData.getAddressLine1());
            contentValues.put(KEY_ADDRESS2, patientData.getAddressLine2());
            contentValues.put(KEY_CITY, patientData.getAddressCity());
            contentValues.put(KEY_STATE, patientData.getAddressStateCode());
            contentValues.put(KEY_ZIP, patientData.getAddressZipCode());
            contentValues.put(KEY_GENDER, patientData.getGender());
            contentValues.put(KEY_DADDRESS, patientData.getDisplayAddress());
            contentValues.put(KEY_HAS_DETAILS, patientData.getHasDetails() ? "true" : "false");
            // Built as AgencyId + ":" + UserId from the same preferences file, for example
            // "A1:U9". getAllPatientIds must be given the same pair for these rows to match.
            contentValues.put(PATIENT_MASTER_ID,
                    context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":" +
                    context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));
            // The existence check above has already ruled out a row with this ID. CONFLICT_REPLACE
            // only matters if such a row appears in between, in which case that row is replaced
            // rather than raising a constraint error.
            db.insertWithOnConflict(PATIENT_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            update(patientData);
        }
    }

    /**
     * Rewrites every patient column except Photo and the four timestamps, which keep their stored
     * values. It also resets PatientMasterId to the agency and user now in preferences, so a
     * patient stored under one pair moves to another if update runs under a different pair.
     * Nothing changes when no row has this ID.
     */
    public void update(PatientData patientData) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_ID, patientData.getID());
        contentValues.put(KEY_FIRSTNAME, patientData.getFirstName());
        contentValues.put(KEY_LASTNAME, patientData.getLastName());
        contentValues.put(KEY_MEDICARE_NUMBER, patientData.getMedicalRecordNumber());
        contentValues.put(KEY_PATIENT_ID_NUMBER, patientData.getPatientIdNumber());
        contentValues.put(KEY_DOB, patientData.getDOB());
        contentValues.put(KEY_PHONE_HOME, patientData.getPhoneHome());
        contentValues.put(KEY_PHONE_ALTERNATE, patientData.getAlternatePhone());
        contentValues.put(KEY_START_OF_CARE_DATE, patientData.getStartOfCareDate());
        contentValues.put(KEY_DME, patientData.getDme());
        contentValues.put(KEY_CASE_MANAGER_NAME, patientData.getCaseManagerName());
        contentValues.put(KEY_TIRAGE_LEVEL, patientData.getTriageLevel());
        contentValues.put(KEY_IS_DNR, patientData.isDNR() ? "true" : "false");
        contentValues.put(KEY_CLINICIAN, patientData.getClinician());
        contentValues.put(KEY_ALLERGIES, patientData.getAllergies());
        contentValues.put(KEY_PRIMARY_DIAGNOSIS, patientData.getPrimaryDiagnosis());
        contentValues.put(KEY_SECONDARY_DIAGNOSIS, patientData.getSecondaryDiagnosis());
        contentValues.put(KEY_CURRENT_EPISODE, patientData.getCurrentEpisodeId());
        contentValues.put(KEY_EPISODE_START_DATE, patientData.getEpisodeStartDate());
        contentValues.put(KEY_EPISODE_END_DATE, patientData.getEpisodeEndDate());
        contentValues.put(KEY_HEALTH_PLAN_ID, patientData.getPrimaryHealthPlanId());
        contentValues.put(KEY_INSURANCE_NAME, patientData.getPrimaryInsuranceName());
        contentValues.put(KEY_ADDRESS1, patientData.getAddressLine1());
        contentValues.put(KEY_ADDRESS2, patientData.getAddressLine2());
        contentValues.put(KEY_CITY, patientData.getAddressCity());
        contentValues.put(KEY_STATE, patientData.getAddressStateCode());
        contentValues.put(KEY_ZIP, patientData.getAddressZipCode());
        contentValues.put(KEY_GENDER, patientData.getGender());
        contentValues.put(KEY_DADDRESS, patientData.getDisplayAddress());
        contentValues.put(KEY_HAS_DETAILS, patientData.getHasDetails() ? "true" : "false");
        contentValues.put(PATIENT_MASTER_ID,
                context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":" +
                        context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));
        db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientData.getID()});
    }

    /**
     * Selects only PatientId. moveToFirst returns true when at least one row exists, and the
     * finally block closes the cursor after that value is computed.
     */
    public boolean findPatientId(String patientId) {
        net.sqlcipher.Cursor cursor = null;
        try {
            cursor = db.rawQuery("select " + KEY_ID + " from " + PATIENT_TABLE + " where " + KEY_ID + " = ?", new String[]{patientId});
            return cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Always returns an object, never null. When no row matches, every field keeps its default, so
     * callers must check its contents rather than test for null. PatientId is the primary key, so
     * the loop runs at most once.
     */
    public PatientData getPatient(String patientId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + PATIENT_TABLE + " where " + KEY_ID + " = ?", new String[]{patientId});
        PatientData patient = new PatientData();
        try {
            while (cursor.moveToNext()) {
                patient.setID(getStringAtColumn(cursor, KEY_ID));
                patient.setFirstName(getStringAtColumn(cursor, KEY_FIRSTNAME));
                patient.setLastName(getStringAtColumn(cursor, KEY_LASTNAME));
                patient.setDisplayAddress(getStringAtColumn(cursor, KEY_DADDRESS));
                patient.setAddressLine1(getStringAtColumn(cursor, KEY_ADDRESS1));
                patient.setAddressLine2(getStringAtColumn(cursor, KEY_ADDRESS2));
                patient.setAddressCity(getStringAtColumn(cursor, KEY_CITY));
                patient.setAddressStateCode(getStringAtColumn(cursor, KEY_STATE));
                patient.setAddressZipCode(getStringAtColumn(cursor, KEY_ZIP));
                patient.setPatientIdNumber(getStringAtColumn(cursor, KEY_PATIENT_ID_NUMBER));
                patient.setDOB(getStringAtColumn(cursor, KEY_DOB));
                patient.setMedicalRecordNumber(getStringAtColumn(cursor, KEY_MEDICARE_NUMBER));
                patient.setPhoneHome(getStringAtColumn(cursor, KEY_PHONE_HOME));
                patient.setAlternatePhone(getStringAtColumn(cursor, KEY_PHONE_ALTERNATE));
                patient.setStartOfCareDate(getStringAtColumn(cursor, KEY_START_OF_CARE_DATE));
                patient.setDme(getStringAtColumn(cursor, KEY_DME));
                patient.setCaseManagerName(getStringAtColumn(cursor, KEY_CASE_MANAGER_NAME));
                patient.setTriageLevel(getStringAtColumn(cursor, KEY_TIRAGE_LEVEL));
                // Unlike getPatientList, which uses equalsIgnoreCase, these two flags use a
                // case-sensitive equals("true") on the stored text.
                patient.setDNR(getStringAtColumn(cursor, KEY_IS_DNR).equals("true"));
                patient.setHasDetails(getStringAtColumn(cursor, KEY_HAS_DETAILS).equals("true"));
                patient.setClinician(getStringAtColumn(cursor, KEY_CLINICIAN));
                patient.setAllergies(getStringAtColumn(cursor, KEY_ALLERGIES));
                patient.setPrimaryDiagnosis(getStringAtColumn(cursor, KEY_PRIMARY_DIAGNOSIS));
                patient.setSecondaryDiagnosis(getStringAtColumn(cursor, KEY_SECONDARY_DIAGNOSIS));
                patient.setCurrentEpisodeId(getStringAtColumn(cursor, KEY_CURRENT_EPISODE));
                patient.setEpisodeStartDate(getStringAtColumn(cursor, KEY_EPISODE_START_DATE));
                patient.setEpisodeEndDate(getStringAtColumn(cursor, KEY_EPISODE_END_DATE));
                patient.setGender(getStringAtColumn(cursor, KEY_GENDER));
                patient.setPrimaryInsuranceName(getStringAtColumn(cursor, KEY_INSURANCE_NAME));
                patient.setPrimaryHealthPlanId(getStringAtColumn(cursor, KEY_HEALTH_PLAN_ID));
                patient.setEmergencyContacts(getEmergencyContacts(patient.getID()));
                patient.setPharmacyContacts(getPharmacyContacts(patient.getID()));
                patient.setPhysicianContacts(getPhysicianContacts(patient.getID()));
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return patient;
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and stores the bytes in Photo; a null image
     * clears the column. Every format, PNG included, is re-encoded as JPEG, which drops
     * transparency. The method only updates, so nothing is stored for an ID with no patient row.
     */
    public void savePatientImage(Bitmap image, String patientId) {
        ContentValues contentValues = new ContentValues();
        if (image != null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            byte[] result = outputStream.toByteArray();
            contentValues.put(KEY_PHOTO, result);
        } else
            contentValues.put(KEY_PHOTO, (byte[]) null);
        db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientId});
    }

    /**
     * Reads the whole patient row and decodes the Photo bytes. A null column leaves blob null, so
     * blob.length throws and the catch returns null. Undecodable bytes make decodeByteArray return
     * null, and a missing row reaches the final return null. The finally block closes the cursor
     * on each of these paths.
     */
    public Bitmap getPhoto(String patientId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + PATIENT_TABLE + " where " + KEY_ID + "=?", new String[]{patientId});
        try {
            if (cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndex(KEY_PHOTO));
                return BitmapFactory.decodeByteArray(blob, 0, blob.length);
            }
        } catch (Exception e) {
            return null;
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Upserts each contact for patientId. Contacts already stored for the patient but absent from
     * the list are kept, since nothing is deleted. A null list does nothing, while an empty one
     * opens and commits an empty transaction.
     */
    public void saveEmergencyContacts(String patientId, ArrayList<EmergencyContactData> emergencyContacts) {
        if (emergencyContacts != null) {
            db.beginTransaction();
            for (int i = 0; i < emergencyContacts.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(EMERGENCY_CONTACT_FIRSTNAME, emergencyContacts.get(i).getFirstName());
                contentValues.put(EMERGENCY_CONTACT_LASTNAME, emergencyContacts.get(i).getLastName());
                contentValues.put(EMERGENCY_CONTACT_PRIMARYPHONE, emergencyContacts.get(i).getPrimaryPhone());
                contentValues.put(EMERGENCY_CONTACT_ALTERNATEPHONE, emergencyContacts.get(i).getAlternatePhone());
                contentValues.put(EMERGENCY_CONTACT_RELATIONSHIP, emergencyContacts.get(i).getRelationship());
                contentValues.put(EMERGENCY_CONTACT_PATIENT_ID, patientId);
                db.insertWithOnConflict(EMERGENCY_CONTACTS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns an empty list when the patient has no contacts. There is no ORDER BY, so rows come
     * back in whatever order SQLite returns them.
     */
    public ArrayList<EmergencyContactData> getEmergencyContacts(String patientId) {

        ArrayList<EmergencyContactData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + EMERGENCY_CONTACTS_TABLE + " where " + EMERGENCY_CONTACT_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new EmergencyContactData() {{
                    setPatientId(getStringAtColumn(cursor, EMERGENCY_CONTACT_PATIENT_ID));
                    setFirstName(getStringAtColumn(cursor, EMERGENCY_CONTACT_FIRSTNAME));
                    setLastName(getStringAtColumn(cursor, EMERGENCY_CONTACT_LASTNAME));
                    setPrimaryPhone(getStringAtColumn(cursor, EMERGENCY_CONTACT_PRIMARYPHONE));
                    setAlternatePhone(getStringAtColumn(cursor, EMERGENCY_CONTACT_ALTERNATEPHONE));
                    setRelationship(getStringAtColumn(cursor, EMERGENCY_CONTACT_RELATIONSHIP));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Upserts pharmacy contacts, taking each row's patient ID from the contact object. Rows are
     * replaced on the (pharmacy name, patient ID) key described at CREATE_PHARMACY_TABLE. Stored
     * contacts missing from the list remain.
     */
    public void savePharmacyContacts(String patientId, ArrayList<PharmacyContactData> pharmacyContacts) {
        if (pharmacyContacts != null) {
            db.beginTransaction();
            for (int i = 0; i < pharmacyContacts.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(PHARMACY_CONTACT_FIRSTNAME, pharmacyContacts.get(i).getContactFirstName());
                contentValues.put(PHARMACY_CONTACT_LASTNAME, pharmacyContacts.get(i).getContactLastName());
                contentValues.put(PHARMACY_CONTACT_NAME, pharmacyContacts.get(i).getPharmacyName());
                contentValues.put(PHARMACY_CONTACT_PHONE, pharmacyContacts.get(i).getPhone());
                contentValues.put(PHARMACY_CONTACT_PATIENT_ID, pharmacyContacts.get(i).getPatientId());
                db.insertWithOnConflict(PHARMACY_CONTACTS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns every pharmacy row for the patient, or an empty list; the five columns are copied as
     * stored.
     */
    public ArrayList<PharmacyContactData> getPharmacyContacts(String patientId) {
        ArrayList<PharmacyContactData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + PHARMACY_CONTACTS_TABLE + " where " + PHARMACY_CONTACT_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new PharmacyContactData() {{
                    setPatientId(getStringAtColumn(cursor, PHARMACY_CONTACT_PATIENT_ID));
                    setContactFirstName(getStringAtColumn(cursor, PHARMACY_CONTACT_FIRSTNAME));
                    setContactLastName(getStringAtColumn(cursor, PHARMACY_CONTACT_LASTNAME));
                    setPhone(getStringAtColumn(cursor, PHARMACY_CONTACT_PHONE));
                    setPharmacyName(getStringAtColumn(cursor, PHARMACY_CONTACT_NAME));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Same pattern as savePharmacyContacts: the patient ID and PhysicianContactId come from each
     * contact. Rows are replaced on the (first name, patient ID) key, so PhysicianContactId does
     * not decide which row is overwritten.
     */
    public void savePhysicianContacts(String patientId, ArrayList<PhysicianContactData> physicianContacts) {
        if (physicianContacts != null) {
            db.beginTransaction();
            for (int i = 0; i < physicianContacts.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(PHYSICIAN_CONTACT_FIRST_NAME, physicianContacts.get(i).getFirstName());
                contentValues.put(PHYSICIAN_CONTACT_LAST_NAME, physicianContacts.get(i).getLastName());
                contentValues.put(PHYSICIAN_CONTACT_MIDDLE_NAME, physicianContacts.get(i).getMiddleName());
                contentValues.put(PHYSICIAN_CONTACT_PHONE, physicianContacts.get(i).getPhone());
                contentValues.put(PHYSICIAN_CONTACT_PATIENT_ID, physicianContacts.get(i).getPatientId());
                contentValues.put(PHYSICIAN_CONTACT_ID, physicianContacts.get(i).getPhysicianId());
                db.insertWithOnConflict(PHYSICIAN_CONTACTS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Reads PhysicianContactId as well, so the table must have that column, either from its CREATE
     * string or from the ALTER statement.
     */
    public ArrayList<PhysicianContactData> getPhysicianContacts(String patientId) {
        ArrayList<PhysicianContactData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + PHYSICIAN_CONTACTS_TABLE + " where " + PHYSICIAN_CONTACT_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new PhysicianContactData() {{
                    setPatientId(getStringAtColumn(cursor, PHYSICIAN_CONTACT_PATIENT_ID));
                    setFirstName(getStringAtColumn(cursor, PHYSICIAN_CONTACT_FIRST_NAME));
                    setLastName(getStringAtColumn(cursor, PHYSICIAN_CONTACT_LAST_NAME));
                    setMiddleName(getStringAtColumn(cursor, PHYSICIAN_CONTACT_MIDDLE_NAME));
                    setPhone(getStringAtColumn(cursor, PHYSICIAN_CONTACT_PHONE));
                    setPhysicianId(getStringAtColumn(cursor, PHYSICIAN_CONTACT_ID));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Upserts caregivers keyed by CareGiverId. A caregiver ID saved again, even under another
     * patient ID, replaces the earlier row and so moves to that patient. Caregivers absent from
     * the list are kept.
     */
    public void saveCareGivers(ArrayList<CareGiverData> careGivers) {
        if (careGivers != null) {
            db.beginTransaction();
            for (int i = 0; i < careGivers.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(CARE_GIVER_PATIENT_ID, careGivers.get(i).getPatientId());
                contentValues.put(CARE_GIVER_ID, careGivers.get(i).getCareGiverId());
                contentValues.put(CARE_GIVER_FIRSTNAME, careGivers.get(i).getFirstName());
                contentValues.put(CARE_GIVER_LASTNAME, careGivers.get(i).getLastName());
                contentValues.put(CARE_GIVER_MIDDLEINITIAL, careGivers.get(i).getMiddleInitial());
                contentValues.put(CARE_GIVER_CREDENTIALS, careGivers.get(i).getCredentials());
                contentValues.put(CARE_GIVER_PHONE_HOME, careGivers.get(i).getPhoneHome());
                contentValues.put(CARE_GIVER_PHONE_MOBILE, careGivers.get(i).getPhoneMobile());
                db.insertWithOnConflict(CARE_GIVER_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns all caregivers stored for the patient, or an empty list, with every column copied as
     * stored.
     */
    public ArrayList<CareGiverData> getCareGivers(String patientId) {

        ArrayList<CareGiverData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + CARE_GIVER_TABLE + " where " + CARE_GIVER_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new CareGiverData() {{
                    setCareGiverId(getStringAtColumn(cursor, CARE_GIVER_ID));
                    setPatientId(getStringAtColumn(cursor, CARE_GIVER_PATIENT_ID));
                    setFirstName(getStringAtColumn(cursor, CARE_GIVER_FIRSTNAME));
                    setLastName(getStringAtColumn(cursor, CARE_GIVER_LASTNAME));
                    setMiddleInitial(getStringAtColumn(cursor, CARE_GIVER_MIDDLEINITIAL));
                    setCredentials(getStringAtColumn(cursor, CARE_GIVER_CREDENTIALS));
                    setPhoneMobile(getStringAtColumn(cursor, CARE_GIVER_PHONE_MOBILE));
                    setPhoneHome(getStringAtColumn(cursor, CARE_GIVER_PHONE_HOME));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Changes only MedicationCategory and leaves every other column as stored; an unknown ID
     * changes no row.
     */
    public void updateMedicationCategory(String medicationId, String medicationCategory) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MEDICATION_CATEGORY, medicationCategory);
        db.update(MEDICATION_TABLE, contentValues, MEDICATION_ID + "=?", new String[]{medicationId});
    }

    /**
     * Returns the MedicationAddedOffline text of the medication: the string last passed to
     * saveMedication or updateMedication for that row, or null if a null was stored.
     */
    public String getIfMedicationAddedOffline(String medicationId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + MEDICATION_TABLE + " where " + MEDICATION_ID + " = ?", new String[]{medicationId});
        cursor.moveToNext();
        try {
            return getStringAtColumn(cursor, MEDICATION_ADDED_OFFLINE);
        } finally {
            cursor.close();
        }
    }

    /**
     * Tests for an existing row by primary key; moveToFirst returns true when any row matched.
     */
    public boolean findMedicationId(String medicationId) {
        net.sqlcipher.Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + MEDICATION_TABLE + " where " + MEDICATION_ID + " = ?", new String[]{medicationId});
            return cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Inserts or updates one medication inside its own transaction. When isMedicationAddedOffline
     * equals "true" ignoring case, the row key is Utilities.getCurrentTimeStamp() instead of the
     * medication's ID, and classification and drug ID stay null. Any other value, null included,
     * stores the given ID, classification and drug ID. The flag text itself is stored exactly as
     * passed.
     */
    public void saveMedication(MedicationData medication, String isMedicationAddedOffline) {
        if (medication != null) {
            db.beginTransaction();
            if (!findMedicationId(medication.getId())) {
                ContentValues contentValues = new ContentValues();
                // String.valueOf(true) is "true", so "TRUE" and "True" also select the offline
                // branch, while null does not.
                if(String.valueOf(true).equalsIgnoreCase(isMedicationAddedOffline))
                    contentValues.put(MEDICATION_ID, Utilities.getCurrentTimeStamp());
                else {
                    contentValues.put(MEDICATION_ID, medication.getId());
                    contentValues.put(MEDICATION_CLASSIFICATION, medication.getClassification());
                    contentValues.put(MEDICATION_DRUG_ID, medication.getDrugId());
                }
                contentValues.put(MEDICATION_PATIENT_ID, medication.getPatientId());
                contentValues.put(MEDICATION_NAME, medication.getNameDosage());
                contentValues.put(MEDICATION_IS_LONG_STANDING, medication.getIsLongStanding());
                contentValues.put(MEDICATION_START_DATE, medication.getStartDate());
                contentValues.put(MEDICATION_CATEGORY, medication.getMedicationCategory());
                contentValues.put(MEDICATION_FREQUENCY, medication.getFrequency());
                contentValues.put(MEDICATION_ROUTE, medication.getRoute());
                contentValues.put(MEDICATION_TYPE, medication.getType());
                contentValues.put(MEDICATION_DC_DATE, medication.getDCDate());
                contentValues.put(MEDICATION_ADDED_OFFLINE, isMedicationAddedOffline);
                contentValues.put(MEDICATION_PROFILE_ID, medication.getMedicationProfileId());
                db.insertWithOnConflict(MEDICATION_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                // updateMedication runs inside this method's transaction, so the update commits
                // with it.
                updateMedication(medication, isMedicationAddedOffline);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Updates the row whose key equals medication.getId(). With the offline flag, the key column
     * is rewritten to a fresh timestamp, so the row no longer matches medication.getId()
     * afterwards. In that case classification and drug ID keep their stored values. Every other
     * listed column is overwritten, nulls included.
     */
    public void updateMedication(MedicationData medication, String isMedicationAddedOffline) {
        ContentValues contentValues = new ContentValues();
        if(String.valueOf(true).equalsIgnoreCase(isMedicationAddedOffline))
            contentValues.put(MEDICATION_ID, Utilities.getCurrentTimeStamp());
        else {
            contentValues.put(MEDICATION_ID, medication.getId());
            contentValues.put(MEDICATION_CLASSIFICATION, medication.getClassification());
            contentValues.put(MEDICATION_DRUG_ID, medication.getDrugId());
        }
        contentValues.put(MEDICATION_PATIENT_ID, medication.getPatientId());
        contentValues.put(MEDICATION_NAME, medication.getNameDosage());
        contentValues.put(MEDICATION_IS_LONG_STANDING, medication.getIsLongStanding());
        contentValues.put(MEDICATION_START_DATE, medication.getStartDate());
        contentValues.put(MEDICATION_CATEGORY, medication.getMedicationCategory());
        contentValues.put(MEDICATION_FREQUENCY, medication.getFrequency());
        contentValues.put(MEDICATION_ROUTE, medication.getRoute());
        contentValues.put(MEDICATION_TYPE, medication.getType());
        contentValues.put(MEDICATION_DC_DATE, medication.getDCDate());
        contentValues.put(MEDICATION_ADDED_OFFLINE, isMedicationAddedOffline);
        contentValues.put(MEDICATION_PROFILE_ID, medication.getMedicationProfileId());
        db.update(MEDICATION_TABLE, contentValues, MEDICATION_ID + "=?", new String[]{medication.getId()});
    }

    /**
     * Collects the IDs of all medications stored for the patient; empty list when none.
     */
    public ArrayList<String> getAllMedicationIds(String patientId) {
        ArrayList<String> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + MEDICATION_TABLE + " where " + MEDICATION_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(getStringAtColumn(cursor, MEDICATION_ID));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Replaces the patient's medication set with the incoming one. Stored IDs absent from
     * medications, compared ignoring case, are deleted, including rows saved with the offline
     * flag; then each item is saved with the flag "false". Example: stored {M1, M2}, incoming {M2,
     * M3} gives M1 deleted, M2 updated and M3 inserted. An empty incoming list deletes nothing,
     * and a null one does nothing.
     */
    public void saveMedicationsList(ArrayList<MedicationData> medications, String patientId) {
        ArrayList<String> allmedicationIds = getAllMedicationIds(patientId);
        if (medications != null) {
            db.beginTransaction();
            if(allmedicationIds != null && !(medications.isEmpty() && allmedicationIds.isEmpty())){
                boolean isIdResent = false;
                for (int i = 0; i < allmedicationIds.size(); i++) {
                    for(int j = 0; j < medications.size(); j++){
                        if(allmedicationIds.get(i).equalsIgnoreCase(medications.get(j).getId())){
                            isIdResent = false;
                            break;
                        }else{
                            isIdResent = true;
                        }
                    }
                    if(isIdResent){
                        db.delete(MEDICATION_TABLE, MEDICATION_ID + "=?",
                                new String[]{allmedicationIds.get(i)});
                        isIdResent = false;
                    }
                }
            }
            for (int i = 0; i < medications.size(); i++) {
                // Passing "false" keys each row by its server ID and records it as not added
                // offline. saveMedication's nested transaction joins the one opened above.
                saveMedication(medications.get(i), "false");
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * MedicationAddedOffline is not copied into the objects; getIfMedicationAddedOffline reads it
     * per ID instead.
     */
    public ArrayList<MedicationData> getMedications(String patientId) {
        ArrayList<MedicationData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + MEDICATION_TABLE + " where " + MEDICATION_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new MedicationData() {{
                    setId(getStringAtColumn(cursor, MEDICATION_ID));
                    setNameDosage(getStringAtColumn(cursor, MEDICATION_NAME));
                    setDrugId(getStringAtColumn(cursor, MEDICATION_DRUG_ID));
                    setClassification(getStringAtColumn(cursor, MEDICATION_CLASSIFICATION));
                    setDCDate(getStringAtColumn(cursor, MEDICATION_DC_DATE));
                    setMedicationCategory(getStringAtColumn(cursor, MEDICATION_CATEGORY));
                    setFrequency(getStringAtColumn(cursor, MEDICATION_FREQUENCY));
                    setIsLongStanding(getStringAtColumn(cursor, MEDICATION_IS_LONG_STANDING));
                    setPatientId(getStringAtColumn(cursor, MEDICATION_PATIENT_ID));
                    setRoute(getStringAtColumn(cursor, MEDICATION_ROUTE));
                    setStartDate(getStringAtColumn(cursor, MEDICATION_START_DATE));
                    setType(getStringAtColumn(cursor, MEDICATION_TYPE));
                    setMedicationProfileId(getStringAtColumn(cursor, MEDICATION_PROFILE_ID));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Deletes by primary key only; an unknown ID changes no row.
     */
    public void deleteMedication(String medicationId) {
        db.delete(MEDICATION_TABLE, MEDICATION_ID + "=?",
                new String[]{medicationId});
    }

    /**
     * CONFLICT_REPLACE deletes the existing row and inserts a new one. Any column not put here,
     * such as the signature data and signature date, is null after an existing order is saved
     * again. The read-back flag is stored as the text "true" or "false", the physician-access flag
     * as 1 or 0.
     */
    public void addOrder(OrderData order) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ORDER_ID, order.getId());
        contentValues.put(ORDER_PATIENT_ID, order.getPatientId());
        // When foreign keys are enforced, OrderEpisodeId must be null or name an existing Episodes
        // row for the insert to succeed, so the episode has to be stored through saveEpisodes
        // first. The order is then deleted along with its episode.
        contentValues.put(ORDER_EPISODE_ID, order.getEpisodeId());
        contentValues.put(ORDER_TEXT, order.getText());
        contentValues.put(ORDER_PHYSICIAN_ACCESS, order.isPhysicianAccess());
        contentValues.put(ORDER_CREATED_DATE, order.getCreatedDate());
        contentValues.put(ORDER_NUMBER, order.getNumber());
        contentValues.put(STATUS_NAME, order.getStatusName());
        contentValues.put(ORDER_PHYSICIAN_NAME, order.getPhysicianName());
        contentValues.put(ORDER_SEND_DATE, order.getSendDate());
        contentValues.put(ORDER_RECEIVED_DATE, order.getReceivedDate());
        contentValues.put(ORDER_TYPE, order.getType());
        contentValues.put(ORDER_PHYSICIAN_ID, order.getPhysicianId());
        contentValues.put(ORDER_READ_BACK, order.getIsOrderReadAndVerified()? "true" : "false");
        db.insertWithOnConflict(ORDERS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Upserts every order in a single transaction. Stored orders missing from the list are kept,
     * since nothing is deleted here. A null list does nothing.
     */
    public void saveOrders(String patientId, List<OrderData> orders) {
        if (orders != null) {
            db.beginTransaction();
            for (int i = 0; i < orders.size(); i++) {
                addOrder(orders.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Filters by both patient and episode, so an order stored with a null episode ID never
     * matches. The patient ID and signature columns are not copied into the objects.
     */
    public ArrayList<OrderData> getOrders(String patientId, String episodeId) {
        ArrayList<OrderData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + ORDERS_TABLE + " where " + ORDER_PATIENT_ID + " = ? and " + ORDER_EPISODE_ID + " = ?", new String[]{patientId, episodeId});
        try {
            while (cursor.moveToNext()) {
                list.add(new OrderData() {{
                    setId(getStringAtColumn(cursor, ORDER_ID));
                    setEpisodeId(getStringAtColumn(cursor, ORDER_EPISODE_ID));
                    setText(getStringAtColumn(cursor, ORDER_TEXT));
                    setNumber(getStringAtColumn(cursor, ORDER_NUMBER));
                    setStatusName(getStringAtColumn(cursor, STATUS_NAME));
                    setSendDate(getStringAtColumn(cursor, ORDER_SEND_DATE));
                    setCreatedDate(getStringAtColumn(cursor, ORDER_CREATED_DATE));
                    setReceivedDate(getStringAtColumn(cursor, ORDER_RECEIVED_DATE));
                    setPhysicianName(getStringAtColumn(cursor, ORDER_PHYSICIAN_NAME));
                    // ContentValues stores the boolean put by addOrder as the integer 1 or 0,
                    // which reads back as the text "1" or "0". Only "1" becomes true.
                    setPhysicianAccess("1".equals(getStringAtColumn(cursor, ORDER_PHYSICIAN_ACCESS)));
                    setType(cursor.getInt(cursor.getColumnIndex(ORDER_TYPE)));
                    setPhysicianId(getStringAtColumn(cursor, ORDER_PHYSICIAN_ID));
                    setType(cursor.getInt(cursor.getColumnIndex(ORDER_TYPE)));
                    setIsOrderReadAndVerified(getStringAtColumn(cursor, ORDER_READ_BACK).equals("true"));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Moves to the matching row once and reads it inside the anonymous subclass's initializer. The
     * cursor is closed there, in finally, once the fields are copied. The patient ID and signature
     * columns are not loaded.
     */
    public OrderData getOrder(String orderId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + ORDERS_TABLE + " where " + ORDER_ID + " = ?", new String[]{orderId});
        cursor.moveToNext();
        return new OrderData() {{
            try {
                setId(getStringAtColumn(cursor, ORDER_ID));
                setEpisodeId(getStringAtColumn(cursor, ORDER_EPISODE_ID));
                setText(getStringAtColumn(cursor, ORDER_TEXT));
                setNumber(getStringAtColumn(cursor, ORDER_NUMBER));
                setStatusName(getStringAtColumn(cursor, STATUS_NAME));
                setSendDate(getStringAtColumn(cursor, ORDER_SEND_DATE));
                setCreatedDate(getStringAtColumn(cursor, ORDER_CREATED_DATE));
                setReceivedDate(getStringAtColumn(cursor, ORDER_RECEIVED_DATE));
                setPhysicianName(getStringAtColumn(cursor, ORDER_PHYSICIAN_NAME));
                setPhysicianAccess("1".equals(getStringAtColumn(cursor, ORDER_PHYSICIAN_ACCESS)));
                setType(cursor.getInt(cursor.getColumnIndex(ORDER_TYPE)));
                setPhysicianId(getStringAtColumn(cursor, ORDER_PHYSICIAN_ID));
                setType(cursor.getInt(cursor.getColumnIndex(ORDER_TYPE)));
                setIsOrderReadAndVerified(getStringAtColumn(cursor, ORDER_READ_BACK).equals("true"));
            } finally {
                cursor.close();
            }
        }};
    }

    /**
     * Writes a full note row with CONFLICT_REPLACE, so re-adding a note replaces the whole row.
     * CommunicationNotePhysicianPhoneWork is not among the values, so it is null after each save.
     * The episode ID has the same foreign-key rule as orders.
     */
    public void addCommunicationNote(CommunicationNoteData communicationNote) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COMMUNICATION_NOTES_ID, communicationNote.getId());
        contentValues.put(CN_PATIENT_ID, communicationNote.getPatientId());
        contentValues.put(CN_EPISODE_ID, communicationNote.getEpisodeId());
        contentValues.put(CN_CREATED_DATE, communicationNote.getCreatedDate());
        contentValues.put(CN_STATUS_NAME, communicationNote.getStatusName());
        contentValues.put(CN_STATUS, communicationNote.getStatus());
        contentValues.put(CN_USER_NAME, communicationNote.getUserDisplayName());
        contentValues.put(CN_SIGN_DATA, communicationNote.getSignatureData());
        contentValues.put(CN_SIGN_DATE, communicationNote.getSignatureDate());
        contentValues.put(CN_SIGN_TEXT, communicationNote.getSignatureText());
        contentValues.put(CN_TEXT, communicationNote.getText());
        contentValues.put(CN_RECIPIENTS, communicationNote.getRecipients());
        contentValues.put(CN_PHYSICIAN_NAME, communicationNote.getPhysicianName());
        contentValues.put(CN_UUID, communicationNote.getUuid());
        db.insertWithOnConflict(COMMUNICATION_NOTES_TABLE,
                null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Upserts all notes in one transaction; stored notes missing from the list are kept, and a
     * null list does nothing.
     */
    public void saveCommunicationNotes(List<CommunicationNoteData> communicationNotes) {
        if (communicationNotes != null) {
            db.beginTransaction();
            for (int i = 0; i < communicationNotes.size(); i++) {
                addCommunicationNote(communicationNotes.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Edits four columns of an existing note: text, signature date, signature text and physician
     * name. Status, signature data and the rest keep their stored values. An unknown ID changes
     * nothing, and the transaction wraps this single update.
     */
    public void saveCommunicationNote(CommunicationNoteData communication) {
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CN_TEXT, communication.getText());
        contentValues.put(CN_SIGN_DATE, communication.getSignatureDate());
        contentValues.put(CN_SIGN_TEXT, communication.getSignatureText());
        contentValues.put(CN_PHYSICIAN_NAME, communication.getPhysicianName());
        db.update(COMMUNICATION_NOTES_TABLE, contentValues, COMMUNICATION_NOTES_ID + "=?",
                new String[]{communication.getId()});
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Unlike getCommunicationNote, the objects built here do not have their episode or patient ID
     * set, although the query filters on both.
     */
    public ArrayList<CommunicationNoteData> getCommunicationNotesList(String patientId, String episodeId) {
        ArrayList<CommunicationNoteData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + COMMUNICATION_NOTES_TABLE + " where " + CN_PATIENT_ID + " = ? and " + CN_EPISODE_ID + " = ?", new String[]{patientId, episodeId});
        try {
            while (cursor.moveToNext()) {
                list.add(new CommunicationNoteData() {{
                    setId(getStringAtColumn(cursor, COMMUNICATION_NOTES_ID));
                    setUserDisplayName(getStringAtColumn(cursor, CN_USER_NAME));
                    setCreatedDate(getStringAtColumn(cursor, CN_CREATED_DATE));
                    setSignatureDate(getStringAtColumn(cursor, CN_SIGN_DATE));
                    setSignatureText(getStringAtColumn(cursor, CN_SIGN_TEXT));
                    setText(getStringAtColumn(cursor, CN_TEXT));
                    setPhysicianName(getStringAtColumn(cursor, CN_PHYSICIAN_NAME));
                    setStatusName(getStringAtColumn(cursor, CN_STATUS_NAME));
                    setStatus(getStringAtColumn(cursor, CN_STATUS));
                    setSignatureData(getStringAtColumn(cursor, CN_SIGN_DATA));
                    setRecipients(getStringAtColumn(cursor, CN_RECIPIENTS));
                    setUuid(getStringAtColumn(cursor, CN_UUID));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Copies the same columns as getCommunicationNotesList, plus episode and patient ID. The
     * cursor is closed inside the initializer after the fields are read.
     */
    public CommunicationNoteData getCommunicationNote(String communicationId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + COMMUNICATION_NOTES_TABLE + " where " + COMMUNICATION_NOTES_ID + " = ?", new String[]{communicationId});
        cursor.moveToNext();
        return new CommunicationNoteData() {{
            try {
                setId(getStringAtColumn(cursor, COMMUNICATION_NOTES_ID));
                setUserDisplayName(getStringAtColumn(cursor, CN_USER_NAME));
                setCreatedDate(getStringAtColumn(cursor, CN_CREATED_DATE));
                setSignatureDate(getStringAtColumn(cursor, CN_SIGN_DATE));
                setSignatureText(getStringAtColumn(cursor, CN_SIGN_TEXT));
                setText(getStringAtColumn(cursor, CN_TEXT));
                setPhysicianName(getStringAtColumn(cursor, CN_PHYSICIAN_NAME));
                setStatusName(getStringAtColumn(cursor, CN_STATUS_NAME));
                setStatus(getStringAtColumn(cursor, CN_STATUS));
                setSignatureData(getStringAtColumn(cursor, CN_SIGN_DATA));
                setRecipients(getStringAtColumn(cursor, CN_RECIPIENTS));
                setUuid(getStringAtColumn(cursor, CN_UUID));
                setEpisodeId(getStringAtColumn(cursor, CN_EPISODE_ID));
                setPatientId(getStringAtColumn(cursor, CN_PATIENT_ID));
            } finally {
                cursor.close();
            }
        }};
    }

    /**
     * Inserts only episodes whose IDs are not stored yet, and gives every new row the patientId
     * argument. An episode that is already present keeps its stored dates and patient ID, even if
     * the incoming data differs. Episodes are never deleted here.
     */
    public void saveEpisodes(String patientId, List<EpisodeData> episodes) {
        if (episodes != null) {
            db.beginTransaction();
            ContentValues contentValues;
            for (int i = 0; i < episodes.size(); i++) {
                if (!findEpisodeId(episodes.get(i).getId())) {
                    contentValues = new ContentValues();
                    contentValues.put(EPISODE_ID, episodes.get(i).getId());
                    contentValues.put(EPISODE_START_DATE, episodes.get(i).getStartDateString());
                    contentValues.put(EPISODE_END_DATE, episodes.get(i).getEndDateString());
                    contentValues.put(EPISODE_PATIENT_ID, patientId);
                    db.insertWithOnConflict(EPISODES_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Primary-key existence test used by saveEpisodes before each insert.
     */
    public boolean findEpisodeId(String episodeId) {
        net.sqlcipher.Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + EPISODES_TABLE + " where " + EPISODE_ID + " = ?", new String[]{episodeId});
            return cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Dates come back as the stored strings, in whatever format getStartDateString and
     * getEndDateString produced when saveEpisodes ran.
     */
    public ArrayList<EpisodeData> getEpisodes(String patientId) {
        ArrayList<EpisodeData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + EPISODES_TABLE + " where " + EPISODE_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new EpisodeData() {{
                    setId(getStringAtColumn(cursor, EPISODE_ID));
                    setStartDateString(getStringAtColumn(cursor, EPISODE_START_DATE));
                    setEndDateString(getStringAtColumn(cursor, EPISODE_END_DATE));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Upserts interactions keyed by DrugInteractionId alone. An interaction ID saved for a second
     * patient therefore replaces the first patient's row. Interactions missing from the list
     * remain.
     */
    public void saveDrugInteractions(List<DrugInteractionData> drugInteractionsList, String patientId) {
        if (drugInteractionsList != null) {
            db.beginTransaction();
            for (int i = 0; i < drugInteractionsList.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(DRUG_PATIENT_ID, patientId);
                contentValues.put(DRUG_INTERACTION_ID, drugInteractionsList.get(i).getInteractionID());
                contentValues.put(DRUG1_ID, drugInteractionsList.get(i).getGenDrugID1());
                contentValues.put(DRUG1_NAME, drugInteractionsList.get(i).getGenericName1());
                contentValues.put(DRUG2_ID, drugInteractionsList.get(i).getGenDrugID2());
                contentValues.put(DRUG2_NAME, drugInteractionsList.get(i).getGenericName2());
                contentValues.put(DRUG_INTERACTION_SEVERITY_ID, drugInteractionsList.get(i).getSeverityID());
                contentValues.put(DRUG_INTERACTION_CONSUMER_TEXT, drugInteractionsList.get(i).getConsumerText());
                contentValues.put(DRUG_INTERACTION_DESCRIPTION, drugInteractionsList.get(i).getInteractionDescription());
                contentValues.put(DRUG_INTERACTION_SEVERITY_DESCRIPTION, drugInteractionsList.get(i).getSeverityDescription());
                db.insertWithOnConflict(DRUG_INTERACTIONS_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Returns every interaction stored for the patient, or an empty list, copying all ten columns
     * as text.
     */
    public ArrayList<DrugInteractionData> getDrugInteractions(String patientId) {
        ArrayList<DrugInteractionData> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from  " + DRUG_INTERACTIONS_TABLE + " where " + DRUG_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new DrugInteractionData() {{
                    setPatientId(getStringAtColumn(cursor, DRUG_PATIENT_ID));
                    setInteractionID(getStringAtColumn(cursor, DRUG_INTERACTION_ID));
                    setGenDrugID1(getStringAtColumn(cursor, DRUG1_ID));
                    setGenericName1(getStringAtColumn(cursor, DRUG1_NAME));
                    setGenDrugID2(getStringAtColumn(cursor, DRUG2_ID));
                    setGenericName2(getStringAtColumn(cursor, DRUG2_NAME));
                    setSeverityID(getStringAtColumn(cursor, DRUG_INTERACTION_SEVERITY_ID));
                    setInteractionDescription(getStringAtColumn(cursor, DRUG_INTERACTION_DESCRIPTION));
                    setConsumerText(getStringAtColumn(cursor, DRUG_INTERACTION_CONSUMER_TEXT));
                    setSeverityDescription(getStringAtColumn(cursor, DRUG_INTERACTION_SEVERITY_DESCRIPTION));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Stores the notes sync timestamp on the patient row. A null timestamp is skipped, and an
     * unknown patient ID updates nothing.
     */
    public void saveCommNotesTimestamp(String commNoteTimeStamp, String patientId) {
        if (commNoteTimeStamp != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(PATIENT_COMM_NOTE_TIMESTAMP, commNoteTimeStamp);
            db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientId});
        }
    }

    /**
     * Returns an empty string when no patient row exists. When the row exists it returns the
     * stored value, which is null until saveCommNotesTimestamp has run.
     */
    public String getCommNotesTimestamp(String patientId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from "+PATIENT_TABLE+" where "+KEY_ID+" = ?", new String[]{patientId});
        try {
            if (cursor.moveToFirst()) {
                return getStringAtColumn(cursor, PATIENT_COMM_NOTE_TIMESTAMP);
            } else
                return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same rule as saveCommNotesTimestamp: a null value is skipped, and the update only touches an
     * existing patient row.
     */
    public void saveMedicationsTimestamp(String medicationTimeStamp, String patientId) {
        if (medicationTimeStamp != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(PATIENT_MEDICATION_TIMESTAMP, medicationTimeStamp);
            db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientId});
        }
    }

    /**
     * Returns an empty string for an unknown patient, otherwise the stored medication timestamp,
     * which may be null.
     */
    public String getMedicationsTimestamp(String patientId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from "+PATIENT_TABLE+" where "+KEY_ID+" = ?",new String[] {patientId});
        try {
            if (cursor.moveToFirst()) {
                return getStringAtColumn(cursor, PATIENT_MEDICATION_TIMESTAMP);
            } else
                return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Skips a null timestamp and otherwise updates only the order timestamp column of the patient
     * row.
     */
    public void saveOrdersTimestamp(String ordersTimeStamp, String patientId) {
        if (ordersTimeStamp != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(PATIENT_ORDER_TIMESTAMP, ordersTimeStamp);
            db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientId});
        }
    }

    /**
     * Reads through android.database.Cursor and calls getColumnIndex directly, which has the same
     * effect as getStringAtColumn.
     */
    public String getOrdersTimestamp(String patientId) {
        Cursor cursor = db.rawQuery("select * from "+PATIENT_TABLE+" where "+KEY_ID+" = ?",
                new String[]{patientId});
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(PATIENT_ORDER_TIMESTAMP));
            } else
                return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Mirrors saveMedicationsList for allergies. Stored allergy IDs absent from the list, compared
     * ignoring case, are deleted; then each allergy is inserted or updated through saveAllergy.
     * Example: stored {X, Y}, incoming {Y, Z} gives X deleted, Y updated and Z inserted. Only the
     * patientId argument selects which stored IDs are compared.
     */
    public void saveAllergiesList(ArrayList<AllergyModel> allergies, String patientId) {
        ArrayList<String> allAllergyIds = getAllAllergyIds(patientId);
        if (allergies != null) {
            db.beginTransaction();
            // As in storePatientList, an empty incoming list with stored allergies deletes
            // nothing, because the inner loop never sets the flag.
            if(allAllergyIds != null && !(allergies.isEmpty() && allAllergyIds.isEmpty())){
                boolean isIdResent = false;
                for (int i = 0; i < allAllergyIds.size(); i++) {
                    for(int j = 0; j < allergies.size(); j++) {
                        if(allAllergyIds.get(i).equalsIgnoreCase(allergies.get(j).getId())){
                            isIdResent = false;
                            break;
                        }else{
                            isIdResent = true;
                        }
                    }
                    if(isIdResent){
                        db.delete(ALLERGIES_TABLE, ALLERGY_ID + "=?",
                                new String[]{allAllergyIds.get(i)});
                        isIdResent = false;
                    }
                }
            }
            // saveAllergy opens its own transaction, which nests in this one, so deletions and
            // saves commit together.
            for (int i = 0; i < allergies.size(); i++) {
                saveAllergy(allergies.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Inserts when the ID is absent and otherwise updates every column, inside its own
     * transaction; a null allergy does nothing. The deprecated flag is stored as given, so it must
     * be the text "false" for getActiveAllergies to list the allergy.
     */
    public void saveAllergy(AllergyModel allergy) {
        if(allergy != null){
            db.beginTransaction();
            if (!findAllergyId(allergy.getId())) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(ALLERGY_ID, allergy.getId());
                contentValues.put(ALLERGY_IS_DEPRECATED, allergy.getIsDeprecated());
                contentValues.put(ALLERGY_NAME, allergy.getName());
                contentValues.put(ALLERGY_TYPE, allergy.getType());
                contentValues.put(ALLERGY_PROFILE_ID, allergy.getProfileId());
                contentValues.put(ALLERGY_PATIENT_ID, allergy.getPatientId());
                db.insertWithOnConflict(ALLERGIES_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                updateAllergy(allergy);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Overwrites all six columns of the row with this ID, including the deprecated flag and the
     * patient ID.
     */
    public void updateAllergy(AllergyModel allergy) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALLERGY_ID, allergy.getId());
        contentValues.put(ALLERGY_IS_DEPRECATED, allergy.getIsDeprecated());
        contentValues.put(ALLERGY_NAME, allergy.getName());
        contentValues.put(ALLERGY_TYPE, allergy.getType());
        contentValues.put(ALLERGY_PROFILE_ID, allergy.getProfileId());
        contentValues.put(ALLERGY_PATIENT_ID, allergy.getPatientId());
        db.update(ALLERGIES_TABLE, contentValues, ALLERGY_ID + "=?",
                new String[]{allergy.getId()});
    }

    /**
     * Private helper for saveAllergiesList, returning the IDs stored for the patient, or an empty
     * list.
     */
    private ArrayList<String> getAllAllergyIds(String patientId) {
        ArrayList<String> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + ALLERGIES_TABLE + " where " + ALLERGY_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(getStringAtColumn(cursor, ALLERGY_ID));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Primary-key existence test that decides between insert and update in saveAllergy.
     */
    private boolean findAllergyId(String allergyId) {
        net.sqlcipher.Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + ALLERGIES_TABLE + " where " + ALLERGY_ID + " = ?", new String[]{allergyId});
            return cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns all allergies for the patient, deprecated ones included; getActiveAllergies filters
     * this list.
     */
    public ArrayList<AllergyModel> getAllergies(String patientId) {
        ArrayList<AllergyModel> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from " + ALLERGIES_TABLE + " where " +
                ALLERGY_PATIENT_ID + " = ?", new String[]{patientId});
        try {
            while (cursor.moveToNext()) {
                list.add(new AllergyModel(){{
                    setId(getStringAtColumn(cursor, ALLERGY_ID));
                    setName(getStringAtColumn(cursor, ALLERGY_NAME));
                    setIsDeprecated(getStringAtColumn(cursor, ALLERGY_IS_DEPRECATED));
                    setType(getStringAtColumn(cursor, ALLERGY_TYPE));
                    setProfileId(getStringAtColumn(cursor, ALLERGY_PROFILE_ID));
                    setPatientId(getStringAtColumn(cursor, ALLERGY_PATIENT_ID));
                }});
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Shared column reader for the sqlcipher cursors. getColumnIndex returns -1 for a name the
     * result set lacks, for example a column from an ALTER that has not run. getString does not
     * accept -1 as a column index, so such a name does not come back as null.
     */
    private String getStringAtColumn(net.sqlcipher.Cursor cursor, String key) {
        return cursor.getString(cursor.getColumnIndex(key));
    }

    /**
     * Keeps only allergies whose IsDeprecated text equals "false" ignoring case. "FALSE" counts as
     * active, while null, "true" or any other text is excluded.
     */
    public ArrayList<AllergyModel> getActiveAllergies(String patientId){
        ArrayList<AllergyModel> activeAllergies = new ArrayList<>();
        for ( AllergyModel allergy : getAllergies(patientId)) {
            if ("false".equalsIgnoreCase(allergy.getIsDeprecated())){
                activeAllergies.add(allergy);
            }
        }
        return activeAllergies;
    }

    /**
     * Sets only the deprecated flag of the allergy with this ID to "true"; other columns stay, and
     * an unknown ID changes no row.
     */
    public void deprecateAllergy(AllergyModel allergy){
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALLERGY_IS_DEPRECATED, "true");
        db.update(ALLERGIES_TABLE, contentValues, ALLERGY_ID + "=?", new String[]{allergy.getId()});
    }

    /**
     * Writes "false" back into the deprecated flag, which makes getActiveAllergies include the
     * allergy again.
     */
    public void restoreAllergy(AllergyModel allergy){
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALLERGY_IS_DEPRECATED, "false");
        db.update(ALLERGIES_TABLE, contentValues, ALLERGY_ID + "=?", new String[]{allergy.getId()});
    }

    /**
     * StringUtils.isAnyEmpty is true when either argument is null or empty, so the update runs
     * only when both are present. The other timestamp setters check only the timestamp for null.
     */
    public void saveAllergiesTimestamp(String timestamp, String patientId) {
        if (!StringUtils.isAnyEmpty(timestamp, patientId)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(PATIENT_ALLERGIES_TIMESTAMP, timestamp);
            db.update(PATIENT_TABLE, contentValues, KEY_ID + "=?", new String[]{patientId});
        }
    }

    /**
     * Same lookup as the other timestamp getters: an empty string for an unknown patient,
     * otherwise the stored value, which stays null until saveAllergiesTimestamp has run.
     */
    public String getAllergiesTimestamp(String patientId) {
        net.sqlcipher.Cursor cursor = db.rawQuery("select * from "+PATIENT_TABLE+" where "+KEY_ID+" = ?",
                new String[]{patientId});
        try {
            if (cursor.moveToFirst()) {
                return getStringAtColumn(cursor, PATIENT_ALLERGIES_TIMESTAMP);
            } else
                return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
