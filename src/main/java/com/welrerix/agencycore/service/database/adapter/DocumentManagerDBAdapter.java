/*
 * Caches downloaded document bytes in the documentmanager table, one row per id, each tied to a
 * master row for the current agency and user. addQueueItem inserts a new id or, via findQueueId,
 * routes an existing id to updateData; isFileDownloaded and getByteData read the stored blob back.
 * The database handle sits in a static field, so every new adapter reassigns it for all instances.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * A Class Of DB Adapter For DownLoadQueue
 */
public class DocumentManagerDBAdapter {
    public static String DOCUMENT_MANAGER_TABLE = "documentmanager";
    /**
     * The foreign key ties each row to a MasterId in the master table and is declared ON DELETE
     * CASCADE, and DocumentManagerMasterId may not be null.
     */
    public static final String CREATE_DOCUMENT_MANAGER_TABLE = "CREATE TABLE " + DOCUMENT_MANAGER_TABLE + "(id TEXT PRIMARY KEY," +
            "data BLOB,type TEXT,created_at TEXT,last_updated TEXT,DocumentManagerMasterId TEXT NOT NULL," +
            "FOREIGN KEY(DocumentManagerMasterId) REFERENCES " + MasterDBAdapter.MASTER_TABLE + "(MasterId) ON DELETE CASCADE);";
    private final static String ID = "id";
    private final static String DATA = "data";
    private final static String TYPE = "type";
    private final static String CREATED_AT = "created_at";
    private final static String LAST_UPDATED = "last_updated";
    private final static String DOCUMENT_MANAGER_MASTER_ID = "DocumentManagerMasterId";
    private final Context context;
    private static SQLiteDatabase db;

    public DocumentManagerDBAdapter(Context context) {
        db = DBHelper.getInstance(context, Utilities.getDatabaseName(context)).returnDB();
        this.context = context;
    }

    /**
     * This method is used for add download queue to database
     */
    public void addQueueItem(String id, byte[] data, String type, String createdAt, String lastUpdated) {
        // For an id already present only the data column is replaced; type, timestamps and master
        // id keep their first values.
        if (!findQueueId(id)) {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(ID, id);
            values.put(DATA, data);
            values.put(TYPE, type);
            values.put(CREATED_AT, createdAt);
            values.put(LAST_UPDATED, lastUpdated);
            // The master id is "AgencyId:UserId" read from shared preferences, e.g. agency "A1"
            // and user "U7" give "A1:U7"; with neither saved it is just ":".
            values.put(DOCUMENT_MANAGER_MASTER_ID, context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "") + ":" + context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", ""));
            db.insertWithOnConflict(DOCUMENT_MANAGER_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            updateData(id, data);
        }
    }

    /**
     * Method to find whether a id is available in db or not.
     */
    public boolean findQueueId(String id) {
        boolean findIdStatus = false;
        // A closed database reports false without querying, which addQueueItem then treats as a
        // new id.
        if (db.isOpen()) {
            try (Cursor idCursor = db.rawQuery("select * from " + DOCUMENT_MANAGER_TABLE + " where id = ?", new String[]{id})) {
                findIdStatus = idCursor.moveToFirst();
            }
        }

        return findIdStatus;
    }

    /**
     * Method to check if a file for given id has been downloaded
     */
    public boolean isFileDownloaded(String id) {
        try (Cursor cursor = db.rawQuery("select * from " + DOCUMENT_MANAGER_TABLE + " where id = ?", new String[]{id})) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                byte[] imageByte = cursor.getBlob(cursor.getColumnIndex(DATA));
                // Counts as downloaded only when the blob exists and its text form is neither
                // empty nor the literal "null", so a stored "null" string reads as not downloaded.
                if (imageByte != null) {
                    String imgByte = new String(imageByte);
                    return imgByte != null && (!imgByte.equals("") && !imgByte.equals("null"));
                }
            }
        }
        return false;
    }

    /**
     * Method to get byte array data for given id from document manager.
     */
    public byte[] getByteData(String id) {
        try (Cursor cursor = db.rawQuery("select * from " + DOCUMENT_MANAGER_TABLE + " where id = ?", new String[]{id})) {
            if (cursor.moveToFirst()) {
                // Yields the blob of the matching row; null comes back when no row has this id.
                return cursor.getBlob(cursor.getColumnIndex(DATA));
            }
        }
        return null;
    }

    /**
     * Method to update byte array data based on given id.
     */
    public void updateData(String id, byte[] byteData) {
        ContentValues values = new ContentValues();
        values.put(DATA, byteData);
        values.put(ID, id);
        // Matches by id only; an id with no row changes nothing and no row is inserted.
        db.update(DOCUMENT_MANAGER_TABLE, values, ID + "=?", new String[]{id});
    }
}
