/*
 * Keeps one visit verification record per task in the local SQLCipher database, holding addresses,
 * coordinates, visit in and out times, signature URLs and signature bytes for that task. The
 * constructor takes the database handle from DBHelper, and every method reads or writes the
 * Verification table through it, matching rows on the task id column. Rows are created only by
 * saveVerificationsData or savePatientLatAndLong, which check for an existing row and then insert
 * or update inside one transaction. The single-column update methods only change a row that
 * already exists. The readers return null or an empty string when no row matches.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import net.sqlcipher.database.SQLiteDatabase;

public class VerificationDBAdapter {

    /**
     * Links the row to its schedule. Every insert here gives it the same value as TASK_ID, and the
     * table's foreign key points it at the schedule table's id with ON DELETE CASCADE. The cascade
     * takes effect only when SQLite foreign key enforcement is on for the connection.
     */
    private static final String MASTER_ID = "masterId";
    private static final String SCHEDULE_ID = "scheduleId";

    public static String VERIFICATIONS_TABLE = "Verification";

    /**
     * Primary key. Every lookup and update in this class matches rows on this column, so there is
     * at most one verification row per task id.
     */
    private static final String TASK_ID = "taskId";
    private static final String PATIENT_ID = "patientId";
    private static final String PATIENT_ADDRESS = "PatientAddress";
    private static final String PATIENT_SIGNATURE_ASSET_URL = "PatientSignatureAssetUrl";
    private static final String PATIENT_SIGNATURE_TYPE = "PatientSignatureType";
    private static final String CARETAKER_SIGNATURE_ASSET_URL = "CareTakerSignatureAssetUrl";
    private static final String CLINICIAN_SIGNATURE_ASSET_URL = "ClinicianSignatureAssetUrl";
    private static final String PATIENT_UNABLE_TO_SIGN_REASON = "PatientUnableToSignReason";
    private static final String IS_PATIENT_UNABLE_TO_SIGN = "IsPatientUnableToSign";
    private static final String VERIFIED_ADDRESS = "VerifiedAddress";
    private static final String VERIFIED_DATE_TIME = "VerifiedDateTime";
    /**
     * The patient coordinates are DOUBLE columns, which SQLite gives real affinity. The verified
     * start and end coordinates below are TEXT. getVerificationData therefore reads the first pair
     * with getDouble and the others with getString.
     */
    private static final String PATIENT_LATITUDE = "PatientLatitude";
    private static final String PATIENT_LONGITUDE = "PatientLongitude";
    private static final String VERIFIED_LATITUDE = "VerifiedLatitude";
    private static final String VERIFIED_LONGITUDE = "VerifiedLongitude";
    private static final String VERIFIED_END_LATITUDE = "VerifiedEndLatitude";
    private static final String VERIFIED_END_LONGITUDE = "VerifiedEndLongitude";
    private static final String VERIFIED_VISIT_TIME_IN_DATE = "VerifiedVisitTimeInDate";
    private static final String VERIFIED_VISIT_TIME_OUT_DATE = "VerifiedVisitTimeOutDate";
    private static final String IS_UPDATED = "IsUpdated";
    /**
     * These three columns hold raw signature bytes as BLOBs. They are written by the insert in
     * saveVerificationsData or by the update*Signature methods, and read back with getBlob.
     */
    private static final String PATIENT_SIGNATURE_INPUT_STREAM = "PatientSignatureInputStream";
    private static final String CARETAKER_SIGNATURE_INPUT_STREAM = "CaretakerSignatureInputStream";
    private static final String CLINICIAN_SIGNATURE_INPUT_STREAM = "ClinicianSignatureInputStream";
    /**
     * These two columns and PATIENT_SIGNATURE_TYPE are not in CREATE_VERIFICATIONS_TABLE; the
     * ALTER statements below add them. Both flags are stored as INT 1 or 0.
     */
    private static final String WERE_SERVICES_VERIFIED = "WereServicesVerified";
    private static final String WERE_TIMES_VERIFIED = "WereTimesVerified";

    // to create Verifications
    public static final String CREATE_VERIFICATIONS_TABLE = "CREATE TABLE "+VERIFICATIONS_TABLE+"("+ TASK_ID +" TEXT PRIMARY KEY," +
            PATIENT_ID +" TEXT, "+PATIENT_ADDRESS+" TEXT," +
            PATIENT_SIGNATURE_ASSET_URL +" TEXT,"+CARETAKER_SIGNATURE_ASSET_URL +" TEXT," +
            CLINICIAN_SIGNATURE_ASSET_URL +" TEXT,"+PATIENT_UNABLE_TO_SIGN_REASON +
            " TEXT,"+IS_PATIENT_UNABLE_TO_SIGN+" TEXT,"+VERIFIED_ADDRESS+" TEXT," +
            VERIFIED_DATE_TIME +" TEXT,"+PATIENT_LATITUDE+" DOUBLE,"+PATIENT_LONGITUDE+" DOUBLE," +
            VERIFIED_LATITUDE +" TEXT,"+VERIFIED_LONGITUDE +" TEXT," +
            VERIFIED_END_LATITUDE +" TEXT,"+VERIFIED_END_LONGITUDE +
            " TEXT,"+VERIFIED_VISIT_TIME_IN_DATE+" TEXT,"+VERIFIED_VISIT_TIME_OUT_DATE+
            " TEXT,"+IS_UPDATED+" TEXT,"+PATIENT_SIGNATURE_INPUT_STREAM+" BLOB,"
            +CARETAKER_SIGNATURE_INPUT_STREAM+" BLOB,"+CLINICIAN_SIGNATURE_INPUT_STREAM+" BLOB,"+ SCHEDULE_ID +" TEXT NOT NULL," +
            "FOREIGN KEY("+ SCHEDULE_ID +") REFERENCES "+ScheduleDBAdapter.SCHEDULE_TABLE+"(id) ON DELETE CASCADE);";

    // to alter the Verifications table with adding PatientSignatureType column
    public static final String ALTER_VERIFICATIONS_TABLE_WITH_SIGNATURE_TYPE = "ALTER TABLE " +
            VERIFICATIONS_TABLE + " ADD COLUMN " +
            PATIENT_SIGNATURE_TYPE +" TEXT";

    // to alter the Verifications table with adding WereServicesVerified column
    public static final String ALTER_VERIFICATIONS_TABLE_ADD_SERVICES_VERIFIED = "ALTER TABLE " +
            VERIFICATIONS_TABLE + " ADD COLUMN " +
            WERE_SERVICES_VERIFIED + " INT";
    
    // to alter the Verifications table with adding WereTimesVerified column
    public static final String ALTER_VERIFICATIONS_TABLE_ADD_TIMES_VERIFIED = "ALTER TABLE " +
            VERIFICATIONS_TABLE + " ADD COLUMN " +
            WERE_TIMES_VERIFIED + " INT";

    /**
     * Handle shared by every method, fetched once in the constructor. saveVerificationsData calls
     * findVerificationId and updateVerificationsData inside its own transaction on this same
     * handle.
     */
    SQLiteDatabase db;

    private Context context;

    public VerificationDBAdapter(Context context) {
        // The database comes from DBHelper using the name that Utilities.getDatabaseName returns
        // for this context. This adapter never closes it.
        db = DBHelper.getInstance(context, Utilities.getDatabaseName(context)).returnDB();
        this.context = context;
    }

    /**
     * it is used to save the VerificationData in local DB.
     * if a row for the task already exists, it is updated instead.
     * @param data VerificationData object.
     * @param patientId patient id.
     * @param scheduleId task id.
     */
    public void saveVerificationsData(VerificationData data,String patientId,String scheduleId) {
        // A null argument makes the call a silent no-op: nothing is written and no transaction is
        // opened.
        if(data==null||patientId==null||scheduleId==null){
            return;
        }
        // Opening the transaction before findVerificationId puts the existence check and the
        // insert or update in one unit, so they commit together.
        db.beginTransaction();
        // Example: the first save for task "T1" finds no row and inserts a full row, including the
        // three signature blobs. A second save for "T1" goes to updateVerificationsData, which
        // leaves the stored blobs and patient coordinates unchanged.
        if(!findVerificationId(scheduleId)) {
            ContentValues verificationValues = new ContentValues();
            verificationValues.put(TASK_ID, scheduleId);
            verificationValues.put(PATIENT_ID, patientId);
            verificationValues.put(PATIENT_ADDRESS, data.getPatientAddress());
            verificationValues.put(PATIENT_SIGNATURE_ASSET_URL, data.getPatientSignatureAssetUrl());
            // This column and the two verified flags below exist only after the ALTER statements
            // have run. Without them this insert cannot store the row.
            verificationValues.put(PATIENT_SIGNATURE_TYPE, data.getPatientSignatureType());
            verificationValues.put(CARETAKER_SIGNATURE_ASSET_URL, data.getCareTakerSignatureAssetUrl());
            verificationValues.put(CLINICIAN_SIGNATURE_ASSET_URL, data.getClinicianSignatureAssetUrl());
            verificationValues.put(PATIENT_UNABLE_TO_SIGN_REASON, data.getPatientUnableToSignReason());
            verificationValues.put(IS_PATIENT_UNABLE_TO_SIGN, data.getIsPatientUnableToSign());
            verificationValues.put(VERIFIED_DATE_TIME, data.getVerifiedDateTime());
            verificationValues.put(VERIFIED_ADDRESS, data.getVerifiedAddress());
            verificationValues.put(VERIFIED_LATITUDE, data.getVerifiedLatitude());
            verificationValues.put(VERIFIED_LONGITUDE, data.getVerifiedLongitude());
            verificationValues.put(VERIFIED_END_LATITUDE, data.getVerifiedEndLatitude());
            verificationValues.put(VERIFIED_END_LONGITUDE, data.getVerifiedEndLongitude());
            verificationValues.put(VERIFIED_VISIT_TIME_IN_DATE, data.getVerifiedVisitTimeInDate());
            verificationValues.put(VERIFIED_VISIT_TIME_OUT_DATE, data.getVerifiedVisitTimeOutDate());
            // SCHEDULE_ID is NOT NULL and refers to a schedule row's id through the foreign key.
            // It gets the same value as TASK_ID.
            verificationValues.put(SCHEDULE_ID, scheduleId);
            verificationValues.put(PATIENT_SIGNATURE_INPUT_STREAM, data.getPatientSignature());
            verificationValues.put(CARETAKER_SIGNATURE_INPUT_STREAM, data.getCareTakerSignature());
            verificationValues.put(CLINICIAN_SIGNATURE_INPUT_STREAM, data.getClinicianSignature());
            // Booleans are stored as 1 or 0. getVerificationData turns only a stored 1 back into
            // true.
            verificationValues.put(WERE_SERVICES_VERIFIED, (data.getWereServicesVerified() ? 1 : 0));
            verificationValues.put(WERE_TIMES_VERIFIED, (data.getWereTimesVerified() ? 1 : 0));
            // This branch runs only when findVerificationId found no row. CONFLICT_REPLACE would
            // apply only on a primary key clash, where it deletes the old row and inserts this
            // one.
            db.insertWithOnConflict(VERIFICATIONS_TABLE, null, verificationValues,SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            updateVerificationsData(data, patientId, scheduleId);
        }
        // Marking success before endTransaction commits the check and the write. Calling
        // endTransaction without it would roll both back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * it is used to update the verification data in local DB.
     * @param data details of verification.
     * @param patientId patient id.
     * @param scheduleId task id.
     */
    public void updateVerificationsData(VerificationData data,String patientId,String scheduleId) {
        // data must be non-null, because its getters are called directly; the null checks exist
        // only in saveVerificationsData. Signature blobs, patient coordinates and SCHEDULE_ID are
        // not in these values, so the update keeps their stored contents.
        ContentValues verificationValues = new ContentValues();
        // TASK_ID is set to the value the WHERE clause already matches, so the row's key does not
        // change.
        verificationValues.put(TASK_ID, scheduleId);
        verificationValues.put(PATIENT_ID, patientId);
        verificationValues.put(PATIENT_ADDRESS, data.getPatientAddress());
        verificationValues.put(PATIENT_SIGNATURE_ASSET_URL, data.getPatientSignatureAssetUrl());
        verificationValues.put(PATIENT_SIGNATURE_TYPE, data.getPatientSignatureType());
        verificationValues.put(CARETAKER_SIGNATURE_ASSET_URL, data.getCareTakerSignatureAssetUrl());
        verificationValues.put(CLINICIAN_SIGNATURE_ASSET_URL, data.getClinicianSignatureAssetUrl());
        verificationValues.put(PATIENT_UNABLE_TO_SIGN_REASON, data.getPatientUnableToSignReason());
        verificationValues.put(IS_PATIENT_UNABLE_TO_SIGN, data.getIsPatientUnableToSign());
        verificationValues.put(VERIFIED_DATE_TIME, data.getVerifiedDateTime());
        verificationValues.put(VERIFIED_ADDRESS, data.getVerifiedAddress());
        verificationValues.put(VERIFIED_LATITUDE, data.getVerifiedLatitude());
        verificationValues.put(VERIFIED_LONGITUDE, data.getVerifiedLongitude());
        verificationValues.put(VERIFIED_END_LATITUDE, data.getVerifiedEndLatitude());
        verificationValues.put(VERIFIED_END_LONGITUDE, data.getVerifiedEndLongitude());
        verificationValues.put(VERIFIED_VISIT_TIME_IN_DATE, data.getVerifiedVisitTimeInDate());
        verificationValues.put(VERIFIED_VISIT_TIME_OUT_DATE, data.getVerifiedVisitTimeOutDate());
        verificationValues.put(WERE_SERVICES_VERIFIED, (data.getWereServicesVerified() ? 1 : 0));
        verificationValues.put(WERE_TIMES_VERIFIED, (data.getWereTimesVerified() ? 1 : 0));
        // When no row has this task id, nothing changes and no row is created. When called from
        // saveVerificationsData, this update joins that method's open transaction.
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }

    /**
     * it is used to get VerificationData object.
     * @param patientId patient id.
     * @param scheduleId task id.
     * @return VerificationData object from DB.
     */
    public VerificationData getVerificationData(String patientId, String scheduleId) {

        // Stays null when no row matches scheduleId. patientId takes no part in the lookup.
        VerificationData data = null;

        // select * returns every column, including those added by ALTER, so each getColumnIndex
        // below can find its name.
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE +" where "+TASK_ID +" = ?", new String[]{scheduleId});

        // Any exception thrown while reading is caught. Callers then see null for a failed read,
        // the same as for a missing row.
        try {
            // The primary key allows at most one row, so only the first row is read.
            if (cursor.moveToFirst()) {
                // data is created before the fields are read. If a read fails partway, the catch
                // below discards this partly filled object and null is returned.
                data = new VerificationData();
                data.setPatientAddress(cursor.getString(cursor
                        .getColumnIndex(PATIENT_ADDRESS)));
                data.setPatientSignatureAssetUrl(cursor.getString(cursor
                        .getColumnIndex(PATIENT_SIGNATURE_ASSET_URL)));
                data.setPatientSignatureType(cursor.getString(cursor
                        .getColumnIndex(PATIENT_SIGNATURE_TYPE)));
                data.setCareTakerSignatureAssetUrl(cursor.getString(cursor
                        .getColumnIndex(CARETAKER_SIGNATURE_ASSET_URL)));
                data.setClinicianSignatureAssetUrl(cursor.getString(cursor
                        .getColumnIndex(CLINICIAN_SIGNATURE_ASSET_URL)));
                data.setPatientUnableToSignReason(cursor.getString(cursor
                        .getColumnIndex(PATIENT_UNABLE_TO_SIGN_REASON)));
                data.setIsPatientUnableToSign(cursor.getString(cursor
                        .getColumnIndex(IS_PATIENT_UNABLE_TO_SIGN)));
                data.setVerifiedDateTime(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_DATE_TIME)));
                data.setVerifiedAddress(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_ADDRESS)));
                // The patient coordinates are written only by savePatientLatAndLong. A row created
                // by saveVerificationsData alone has no stored value in these two columns.
                data.setPatientLatitude(cursor.getDouble(cursor
                        .getColumnIndex(PATIENT_LATITUDE)));
                data.setPatientLongitude(cursor.getDouble(cursor
                        .getColumnIndex(PATIENT_LONGITUDE)));
                data.setVerifiedLatitude(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_LATITUDE)));
                data.setVerifiedLongitude(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_LONGITUDE)));
                data.setVerifiedEndLatitude(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_END_LATITUDE)));
                data.setVerifiedEndLongitude(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_END_LONGITUDE)));
                data.setVerifiedVisitTimeInDate(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_VISIT_TIME_IN_DATE)));
                data.setVerifiedVisitTimeOutDate(cursor.getString(cursor
                        .getColumnIndex(VERIFIED_VISIT_TIME_OUT_DATE)));
                data.setPatientSignature(cursor.getBlob(cursor
                        .getColumnIndex(PATIENT_SIGNATURE_INPUT_STREAM)));
                data.setCareTakerSignature(cursor.getBlob(cursor
                        .getColumnIndex(CARETAKER_SIGNATURE_INPUT_STREAM)));
                data.setClinicianSignature(cursor.getBlob(cursor
                        .getColumnIndex(CLINICIAN_SIGNATURE_INPUT_STREAM)));
                // Only a stored 1 becomes true; 0 or any other value gives false.
                data.setWereServicesVerified(cursor
                        .getInt(cursor.getColumnIndex(WERE_SERVICES_VERIFIED))==1);
                data.setWereTimesVerified(cursor
                        .getInt(cursor.getColumnIndex(WERE_TIMES_VERIFIED))==1);
            }
        } catch(Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            // The cursor is closed on every path, including after an exception.
            if(cursor!=null)
                cursor.close();
        }
        return data;
    }

    /**
     * used to store VerifiedVisitTimeInDate in local DB.
     * @param visitTimeInDate VerifiedVisitTimeInDate.
     * @param scheduleId task id.
     */
    public void updateVerifiedVisitTimeInDate(String visitTimeInDate,String scheduleId){
        // Only this one column changes. If no row exists for scheduleId, the update matches
        // nothing and the time is not stored, so saveVerificationsData or savePatientLatAndLong
        // must create the row first.
        ContentValues verificationValues = new ContentValues();
        verificationValues.put(VERIFIED_VISIT_TIME_IN_DATE, visitTimeInDate);
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }

    /**
     * it is used return the VerifiedVisitTimeInDate stored in local DB.
     * @param scheduleId task id.
     * @return String VerifiedVisitTimeInDate
     */
    public String getVerifiedVisitTimeInDate(String scheduleId) {
        // The result is the empty string when no row matches; otherwise it is whatever the column
        // holds.
        String date = "";
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE + " where " + TASK_ID + " = ?", new String[]{scheduleId});
        try {
            if (cursor.moveToFirst()) {
                // Reads only the time-in column from the full row returned by select *.
                date = cursor.getString(cursor.getColumnIndex(VERIFIED_VISIT_TIME_IN_DATE));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return date;
    }
    /**
     * used to store VerifiedVisitTimeOutDate in local DB.
     * @param visitTimeOutDate VerifiedVisitTimeOutDate.
     * @param scheduleId task id.
     */
    public void updateVerifiedVisitTimeOutDate(String visitTimeOutDate,String scheduleId){
        // Same pattern as the time-in update: only this column changes, and nothing is stored when
        // no row has this task id.
        ContentValues verificationValues = new ContentValues();
        verificationValues.put(VERIFIED_VISIT_TIME_OUT_DATE, visitTimeOutDate);
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }

    /**
     * it is used return the VerifiedVisitTimeOutDate stored in local DB.
     * @param scheduleId task id.
     * @return String VerifiedVisitTimeOutDate
     */
    public String getVerifiedVisitTimeOutDate(String scheduleId) {
        // The result is the empty string when no row matches scheduleId.
        String date = "";
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE + " where " + TASK_ID + " = ?", new String[]{scheduleId});
        try {
            if (cursor.moveToFirst()) {
                // Reads only the time-out column from the matched row.
                date = cursor.getString(cursor.getColumnIndex(VERIFIED_VISIT_TIME_OUT_DATE));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return date;
    }

    /**
     * it is used to check the verification data stored in local DB.
     * we call this method to know the verification data is already saved.
     * @param id task id.
     * @return boolean.
     */
    public boolean findVerificationId(String id) {
        // Declared outside the try block so that the finally block can test it. If rawQuery
        // throws, it stays null and no close is attempted.
        Cursor cursor = null;
        try {
            // The query spells the column TaskId. SQLite compares column names without regard to
            // case, so this matches the taskId column.
            cursor = db.rawQuery("select * from " +
                    VERIFICATIONS_TABLE + " where TaskId = ?", new String[]{id});
            // Returns true as soon as one row exists. The cursor is still closed by the finally
            // block before the method returns.
            if (cursor.moveToFirst()) {
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
    /**
     * it is used to save the patient latitude and longitude in local DB.
     * @param scheduleId task id.
     * @param latitude latitude.
     * @param longitude longitude.
     */
    public void savePatientLatAndLong(String scheduleId,String latitude,String longitude) {
        // As in saveVerificationsData, the check and the write share one transaction. Example: for
        // a new task "T1" with "12.5" and "77.6", the inserted row holds only the key, both
        // coordinates and SCHEDULE_ID. Every other column stays null until saveVerificationsData
        // updates the row.
        db.beginTransaction();
        if(!findVerificationId(scheduleId)) {
            ContentValues verificationValues = new ContentValues();
            verificationValues.put(TASK_ID, scheduleId);
            // The coordinates arrive as strings. The DOUBLE columns have real affinity, so SQLite
            // stores numeric text as a real number, which getVerificationData reads with
            // getDouble.
            verificationValues.put(PATIENT_LATITUDE,latitude);
            verificationValues.put(PATIENT_LONGITUDE,longitude);
            verificationValues.put(SCHEDULE_ID, scheduleId);
            db.insertWithOnConflict(VERIFICATIONS_TABLE, null, verificationValues, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            // For an existing row only the two coordinates are rewritten; every other column keeps
            // its stored value.
            ContentValues verificationValues = new ContentValues();
            verificationValues.put(TASK_ID, scheduleId);
            verificationValues.put(PATIENT_LATITUDE,latitude);
            verificationValues.put(PATIENT_LONGITUDE,longitude);
            db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * it is used to save the PatientSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @param signatureData signature data.
     */
    public void updatePatientSignature(String scheduleId, byte[] signatureData){
        // Overwrites only the patient signature bytes. As with the other single-column updates,
        // nothing is stored when no row has this task id.
        ContentValues verificationValues = new ContentValues();
        verificationValues.put(PATIENT_SIGNATURE_INPUT_STREAM, signatureData);
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }

    /**
     * it is used to save the CaretakerSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @param signatureData signature data.
     */
    public void updateCaretakerSignature(String scheduleId, byte[] signatureData){
        // Overwrites only the caretaker signature bytes of the existing row for this task id.
        ContentValues verificationValues = new ContentValues();
        verificationValues.put(CARETAKER_SIGNATURE_INPUT_STREAM, signatureData);
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }

    /**
     * it is used to save the ClinicianSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @param signatureData signature data.
     */
    public void updateClinicianSignature(String scheduleId, byte[] signatureData){
        // Overwrites only the clinician signature bytes of the existing row for this task id.
        ContentValues verificationValues = new ContentValues();
        verificationValues.put(CLINICIAN_SIGNATURE_INPUT_STREAM, signatureData);
        db.update(VERIFICATIONS_TABLE, verificationValues, TASK_ID + "=?", new String[]{scheduleId});
    }
    /**
     * used to get the stored PatientSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @return byte[] signature data
     */
    public byte[] getPatientSignature(String scheduleId){
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE +" where "+TASK_ID +" = ?", new String[]{scheduleId});
        // Stays null when no row matches scheduleId.
        byte[] signatureData = null;
        try {
            if(cursor.moveToFirst()){
                signatureData = cursor.getBlob(cursor
                        .getColumnIndex(PATIENT_SIGNATURE_INPUT_STREAM));
            }
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return signatureData;
    }

    /**
     * used to get the stored CaretakerSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @return byte[] signature data
     */
    public byte[] getCaretakerSignature(String scheduleId){
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE +" where "+TASK_ID +" = ?", new String[]{scheduleId});
        // Stays null when no row matches scheduleId.
        byte[] signatureData = null;
        try {
            if(cursor.moveToFirst()){
                signatureData = cursor.getBlob(cursor
                        .getColumnIndex(CARETAKER_SIGNATURE_INPUT_STREAM));
            }
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return signatureData;
    }

    /**
     * used to get the stored ClinicianSignatureInputStream in local DB.
     * @param scheduleId task id.
     * @return byte[] signature data
     */
    public byte[] getClinicianSignature(String scheduleId){
        Cursor cursor = db.rawQuery("select * from " +
                VERIFICATIONS_TABLE +" where "+TASK_ID +" = ?", new String[]{scheduleId});
        // Stays null when no row matches scheduleId.
        byte[] signatureData = null;
        try {
            if(cursor.moveToFirst()){
                signatureData = cursor.getBlob(cursor
                        .getColumnIndex(CLINICIAN_SIGNATURE_INPUT_STREAM));
            }
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return signatureData;
    }
}
