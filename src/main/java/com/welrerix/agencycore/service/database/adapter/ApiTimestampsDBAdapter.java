/*
 * Keeps one timestamp string per API name in the ApiTimestamps table, using a database handle
 * fetched once in the constructor. saveTimestamp writes or overwrites the row for a name, and
 * getLastUpdatedTimestamp reads it back as stored text.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;

import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class ApiTimestampsDBAdapter {
    /**
     * ApiName is the primary key, so there is at most one row per API name.
     */
    public static final String CREATE_API_TIMESTAMPS_TABLE = "CREATE TABLE ApiTimestamps(ApiName TEXT PRIMARY KEY,ApiTimestamp TEXT);";
    private static final String API_TIMESTAMPS_TABLE = "ApiTimestamps";
    private static final String TIMESTAMP = "ApiTimestamp";
    private static final String API_NAME = "ApiName";

    SQLiteDatabase db;

    public ApiTimestampsDBAdapter(Context context) {
        db = DBHelper.getInstance(context, Utilities.getDatabaseName(context)).returnDB();
    }

    public void saveTimestamp(String timestamp, String apiName) {
        // A null timestamp writes nothing, so the value saved earlier stays in place.
        if (timestamp != null) {
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(API_NAME, apiName);
            values.put(TIMESTAMP, timestamp);
            // With CONFLICT_REPLACE, saving "T2" for a name that already holds "T1" replaces the
            // row, leaving only "T2".
            db.insertWithOnConflict(API_TIMESTAMPS_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    public String getLastUpdatedTimestamp(String apiname) {
        // Returned unchanged when no row matches, so callers see "" rather than null for an API
        // never saved.
        String timestampString = "";

        Cursor checkCursor = db.rawQuery("select * from " + API_TIMESTAMPS_TABLE + " where " + API_NAME + " = ?", new String[]{apiname});

        try {
            if (checkCursor.moveToFirst()) {
                timestampString = checkCursor.getString(checkCursor.getColumnIndex(TIMESTAMP));
            }
        } finally {
            if (checkCursor != null)
                checkCursor.close();
        }
        return timestampString;
    }
}
