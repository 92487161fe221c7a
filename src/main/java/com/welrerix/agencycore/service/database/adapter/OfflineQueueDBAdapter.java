package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Adapter for the offline request queue table. Values are always bound as query arguments, and
 * only table and column names are joined into the SQL text.
 */
public class OfflineQueueDBAdapter {

    SQLiteDatabase db;
    private static final String PATIENT_NAME = "patient_name";
    private static final String ID = "id";
    private static final String USERNAME = "UserName";
    private static final String AGENCY = "agency";
    private static final String JSON_BODY = "json_body";
    private static final String TYPE_OF_ERROR = "type_of_error";
    private static final String REQUEST_TYPE = "request_type";
    private static final String URL = "url";
    private static final String FILENAME = "filename";
    private static final String TIMESTAMP_OF_APIPOST = "timestamp_of_apipost";
    private static final String STATUS_OF_APICALL = "status_of_apicall";
    private static final String FILEPATH = "filepath";
    private static final String VISIT_TYPE = "visit_type";
    private static final String VISIT_DATE = "visit_date";
    private static final String IS_DOWNLOAD_UPLOAD = "is_dload_uload";
    /**
     * Not final, but the create statement below copies this name once, when the class is
     * initialised. Changing it later changes the queries but not the schema string.
     */
    public static String OFFLINE_QUEUE_TABLE = "offlinequeue";
    private static final String REQUEST_NAME = "requestName";
    private static final String OFFLINE_QUEUE_MASTER_ID = "OfflineQueueMasterId";

    /**
     * The id is a text primary key. Each row must name a master row through OfflineQueueMasterId.
     * The foreign key declares ON DELETE CASCADE, so where SQLite enforces foreign keys, deleting
     * that master row also deletes its queue rows.
     */
    public static final String CREATE_OFFLINE_QUEUE_TABLE =
            "CREATE TABLE " + OFFLINE_QUEUE_TABLE + "(" +
                    ID + " TEXT PRIMARY KEY," +
                    FILENAME + " TEXT," +
                    FILEPATH + " TEXT," +
                    URL + " TEXT," +
                    REQUEST_TYPE + " TEXT," +
                    TYPE_OF_ERROR + " TEXT," +
                    JSON_BODY + " TEXT," +
                    USERNAME + " TEXT," +
                    AGENCY + " TEXT," +
                    TIMESTAMP_OF_APIPOST + " TEXT," +
                    PATIENT_NAME + " TEXT," +
                    VISIT_TYPE + " TEXT," +
                    VISIT_DATE + " TEXT," +
                    IS_DOWNLOAD_UPLOAD + " TEXT," +
                    STATUS_OF_APICALL + " TEXT," +
                    REQUEST_NAME + " TEXT," +
                    OFFLINE_QUEUE_MASTER_ID + " TEXT NOT NULL," +
                    "FOREIGN KEY" + "(" + OFFLINE_QUEUE_MASTER_ID + ")" + " REFERENCES " +
                    MasterDBAdapter.MASTER_TABLE + "(" + "MasterId" + ")" + " ON DELETE CASCADE);";

    private Context context;

    /**
     * Adapter constructor
     *
     * @param _context Context
     */
    public OfflineQueueDBAdapter(Context _context) {
        // Takes the shared database from DBHelper for this context's database name. This adapter
        // never closes it.
        db = DBHelper.getInstance(_context, Utilities.getDatabaseName(_context)).returnDB();
        context = _context;
    }


    /**
     * Updates status of API call to failed or suceeded.
     *
     * @param id             The queue table's id field
     * @param errorType      type of error
     * @param statusOfApiCall success or failure
     */
    public void updateStatusOfAPICall(String id, String errorType, String statusOfApiCall) {
        ContentValues values = new ContentValues();
        // The id is written back with its own value, so the row key stays the same. An id that
        // matches no row leaves the table unchanged.
        values.put(ID, id);
        values.put(TYPE_OF_ERROR, errorType);
        values.put(STATUS_OF_APICALL, statusOfApiCall);
        db.update(OFFLINE_QUEUE_TABLE, values, ID + "=?", new String[]{id});
    }


    /**
     * Adds an item to the queue if it is not there yet.
     *
     * @param id                 unique ID of the queue item
     * @param filename           file name
     * @param requestType        HTTP request type
     * @param url                the web api service link
     * @param jsonBody           the json body to send into the web api
     * @param timestamp_apipost  timestamp of when the api call happens
     * @param patientName        patient's name
     * @param visitDate          visit date
     * @param visitType          visit type
     * @param isdloadOrUload     whether the item is a download or an upload
     * @param requestName        the api service name
     */
    public void addQueueItem(String userName, String agency, String id, String filename,
                             String requestType, String url, String jsonBody,
                             String timestamp_apipost, String patientName,
                             String visitDate, String visitType, String isdloadOrUload, String requestName) {
        // Callers pass the whole queue id, prefix included, and findQueueId adds TAG_UPLOAD again,
        // so the lookup misses and the insert below replaces a queued item with the same id: a
        // change queued again (e.g. an allergy edited twice offline) is sent with its newest body.
        if (findQueueId(id) == false) {
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(ID, id);
            values.put(FILENAME, filename);
            values.put(REQUEST_TYPE, requestType);
            values.put(URL, url);
            values.put(JSON_BODY, jsonBody);
            values.put(TIMESTAMP_OF_APIPOST, timestamp_apipost);
            values.put(USERNAME, userName);
            values.put(AGENCY, agency);
            values.put(PATIENT_NAME, patientName);
            values.put(VISIT_DATE, visitDate);
            values.put(VISIT_TYPE, visitType);
            values.put(IS_DOWNLOAD_UPLOAD, isdloadOrUload);
            values.put(REQUEST_NAME, requestName);
            // Master id is "<agencyId>:<userId>"
            values.put(OFFLINE_QUEUE_MASTER_ID, context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":" + context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));

            // If a row with this id exists anyway, CONFLICT_REPLACE deletes it and inserts this
            // one. Columns not set here (filepath, type_of_error, status_of_apicall) then become
            // null.
            db.insertWithOnConflict(OFFLINE_QUEUE_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
            db.endTransaction();
        }

    }

    /**
     * Changes only the url column of the row whose id matches exactly. No match leaves the table
     * unchanged.
     */
    public void updateUrl(String id, String url) {
        ContentValues values = new ContentValues();
        values.put(URL, url);
        db.update(OFFLINE_QUEUE_TABLE, values, ID + "=?", new String[]{id});
    }

    /**
     * Check for the existence of an API call in the queue
     * @param id from the queue
     * @return true if row exist
     */
    public boolean findQueueId(String id) {
        boolean findStatus = false;
        Cursor cursor = null;
        try {
            // The key searched for is ConstantUtil.TAG_UPLOAD followed by id, so callers pass the
            // id without that prefix.
            cursor = db.rawQuery("select * from " + OFFLINE_QUEUE_TABLE + " where " + ID + " = ?", new String[]{ConstantUtil.TAG_UPLOAD + id});
            // moveToFirst is true when at least one row matches.
            findStatus = cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return findStatus;
    }

    /**
     * Removes the API call from the db
     * @param offlineID the unique offlineID per request
     */
    public void deleteAPICALL(String offlineID) {
        // Failures are printed and not rethrown. An unknown id deletes nothing.
        try {
            db.delete(OFFLINE_QUEUE_TABLE, ID + "=?", new String[]{offlineID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get request name of API call
     * @param id from the queue
     * @return the request name of the service
     */
    public String getRequestName(String id) {

        String reqType = null;
        Cursor cursor = db.rawQuery("select * from " + OFFLINE_QUEUE_TABLE + " where " + ID + " = ?", new String[]{id});

        try {
            if (cursor.moveToFirst()) {
                reqType = cursor.getString(cursor.getColumnIndex(REQUEST_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return reqType;
    }


    /**
     * Get information for a single offline queue item
     * @param id the id of the queue item
     * @return OfflineQueueData
     */
    public OfflineQueueData getOfflineQueueData(String id) {
        // With no matching row, the freshly constructed object is returned, never null.
        OfflineQueueData offlineQueueData = new OfflineQueueData();
        String query = "select * from " + OFFLINE_QUEUE_TABLE + " where " + ID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{id});
        try {
            // Only the first row is read. The id is the primary key, so at most one row matches.
            if (cursor.moveToFirst()) {
                // Username, agency, the download/upload flag and the master id are not copied into
                // the result.
                offlineQueueData.setId(cursor.getString(cursor.getColumnIndex(ID)));
                offlineQueueData.setFileName(cursor.getString(cursor.getColumnIndex(FILENAME)));
                offlineQueueData.setFilePath(cursor.getString(cursor.getColumnIndex(FILEPATH)));
                offlineQueueData.setApiUrl(cursor.getString(cursor.getColumnIndex(URL)));
                offlineQueueData.setRequestType(cursor.getString(cursor.getColumnIndex(REQUEST_TYPE)));
                offlineQueueData.setErrorType(cursor.getString(cursor.getColumnIndex(TYPE_OF_ERROR)));
                offlineQueueData.setJsonBody(cursor.getString(cursor.getColumnIndex(JSON_BODY)));
                offlineQueueData.setTimestamp(cursor.getString(cursor.getColumnIndex(TIMESTAMP_OF_APIPOST)));
                offlineQueueData.setStatus(cursor.getString(cursor.getColumnIndex(STATUS_OF_APICALL)));
                offlineQueueData.setVisitType(cursor.getString(cursor.getColumnIndex(VISIT_TYPE)));
                offlineQueueData.setVisitDate(cursor.getString(cursor.getColumnIndex(VISIT_DATE)));
                offlineQueueData.setPatientName(cursor.getString(cursor.getColumnIndex(PATIENT_NAME)));
                offlineQueueData.setRequestName(cursor.getString(cursor.getColumnIndex(REQUEST_NAME)));
            }
        } finally {
            cursor.close();
        }
        return offlineQueueData;
    }

    /**
     * Fetches the list of offline queue data for downloads or uploads
     *
     * @return ArrayList<OfflineQueueData>
     */
    public ArrayList<OfflineQueueData> getQueueList(String isDloadOrUload) {

        ArrayList<OfflineQueueData> queueList = new ArrayList<>();
        // Matches the flag exactly as addQueueItem stored it. There is no ORDER BY, so order is
        // whatever SQLite returns, and no match gives an empty list.
        String query = "select * from " + OFFLINE_QUEUE_TABLE + " where " + IS_DOWNLOAD_UPLOAD + " = ?";

        Cursor cursor = db.rawQuery(query, new String[]{isDloadOrUload});

        try {
            while (cursor.moveToNext()) {
                OfflineQueueData offlineQueueData = new OfflineQueueData();
                offlineQueueData.setId(cursor.getString(cursor.getColumnIndex(ID)));
                offlineQueueData.setFileName(cursor.getString(cursor.getColumnIndex(FILENAME)));
                offlineQueueData.setFilePath(cursor.getString(cursor.getColumnIndex(FILEPATH)));
                offlineQueueData.setApiUrl(cursor.getString(cursor.getColumnIndex(URL)));
                offlineQueueData.setRequestType(cursor.getString(cursor.getColumnIndex(REQUEST_TYPE)));
                offlineQueueData.setErrorType(cursor.getString(cursor.getColumnIndex(TYPE_OF_ERROR)));
                offlineQueueData.setJsonBody(cursor.getString(cursor.getColumnIndex(JSON_BODY)));
                offlineQueueData.setTimestamp(cursor.getString(cursor.getColumnIndex(TIMESTAMP_OF_APIPOST)));
                offlineQueueData.setStatus(cursor.getString(cursor.getColumnIndex(STATUS_OF_APICALL)));
                offlineQueueData.setVisitType(cursor.getString(cursor.getColumnIndex(VISIT_TYPE)));
                offlineQueueData.setVisitDate(cursor.getString(cursor.getColumnIndex(VISIT_DATE)));
                offlineQueueData.setPatientName(cursor.getString(cursor.getColumnIndex(PATIENT_NAME)));
                offlineQueueData.setRequestName(cursor.getString(cursor.getColumnIndex(REQUEST_NAME)));
                queueList.add(offlineQueueData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return queueList;
    }

    /**
     * Fetch a list for all the queue data
     * @return ArrayList<OfflineQueueData>
     */
    public ArrayList<OfflineQueueData> getAllQueueList() {

        ArrayList<OfflineQueueData> queueList = new ArrayList<>();
        // Returns every row, whatever its download/upload flag.
        String query = "select * from " + OFFLINE_QUEUE_TABLE;

        Cursor cursor = db.rawQuery(query, new String[]{});

        try {
            while (cursor.moveToNext()) {
                OfflineQueueData offlineQueueData = new OfflineQueueData();
                offlineQueueData.setId(cursor.getString(cursor.getColumnIndex(ID)));
                offlineQueueData.setFileName(cursor.getString(cursor.getColumnIndex(FILENAME)));
                offlineQueueData.setFilePath(cursor.getString(cursor.getColumnIndex(FILEPATH)));
                offlineQueueData.setApiUrl(cursor.getString(cursor.getColumnIndex(URL)));
                offlineQueueData.setRequestType(cursor.getString(cursor.getColumnIndex(REQUEST_TYPE)));
                offlineQueueData.setErrorType(cursor.getString(cursor.getColumnIndex(TYPE_OF_ERROR)));
                offlineQueueData.setJsonBody(cursor.getString(cursor.getColumnIndex(JSON_BODY)));
                offlineQueueData.setTimestamp(cursor.getString(cursor.getColumnIndex(TIMESTAMP_OF_APIPOST)));
                offlineQueueData.setStatus(cursor.getString(cursor.getColumnIndex(STATUS_OF_APICALL)));
                offlineQueueData.setVisitType(cursor.getString(cursor.getColumnIndex(VISIT_TYPE)));
                offlineQueueData.setVisitDate(cursor.getString(cursor.getColumnIndex(VISIT_DATE)));
                offlineQueueData.setPatientName(cursor.getString(cursor.getColumnIndex(PATIENT_NAME)));
                offlineQueueData.setRequestName(cursor.getString(cursor.getColumnIndex(REQUEST_NAME)));
                queueList.add(offlineQueueData);
            }
        } catch (Exception e) {
            // An exception while reading is printed, and the rows built so far are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return queueList;
    }
}
