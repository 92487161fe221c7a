package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Adapter for the user settings table: one row per UserSettingsId, holding the app version and the
 * tutorial flag, both stored as text.
 */
public class UserSettingsDBAdapter {

    public static final String TUTORIAL_SEEN = "TutorialSeen";
    public static final String APP_VERSION = "AppVersion";
    public static String TABLE_USER_SETTINGS = "UserSettings";
    /**
     * Static, so all instances share one field, and each constructor call replaces it with the
     * database for its own context.
     */
    private static SQLiteDatabase db;
    public static final String USER_SETTINGS_ID = "UserSettingsId";

    public static final String CREATE_USER_SETTINGS_TABLE =
            "CREATE TABLE " + TABLE_USER_SETTINGS + "(" +
                    USER_SETTINGS_ID + " TEXT PRIMARY KEY," +
                    APP_VERSION + " TEXT," +
                    TUTORIAL_SEEN + " TEXT);";

    /**
     * Adapter constructor
     *
     * @param _context Context
     */
    public UserSettingsDBAdapter(Context _context) {
        db = DBHelper.getInstance(_context, Utilities.getDatabaseName(_context)).returnDB();
    }

    /**
     * Inserts values to the user settings table
     *
     * @param userSettingsId unique ID
     * @param appVersion app version in database
     * @param tutorialSeen boolean for whether tutorial seen by the user
     */
    public void addUserSettings(String userSettingsId, String appVersion, String tutorialSeen) {
        // Inserts only when no row exists. An existing row is left unchanged, unlike in
        // updateUserSettings.
        if (findUserSettingId(userSettingsId) == false) {
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(USER_SETTINGS_ID, userSettingsId);
            values.put(APP_VERSION, appVersion);
            values.put(TUTORIAL_SEEN, tutorialSeen);

            // The check above makes a conflict unexpected. If one happens, CONFLICT_REPLACE
            // overwrites the whole row.
            db.insertWithOnConflict(TABLE_USER_SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Check for the existence of user settings row
     *
     * @param id of row to be found
     * @return true if row exist for the userSettingsId
     */
    public boolean findUserSettingId(String id) {
        boolean findStatus = false;

        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + TABLE_USER_SETTINGS +
                    " where " + USER_SETTINGS_ID + " = ?", new String[]{id});
            findStatus = cursor.moveToFirst();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return findStatus;
    }

    /**
     * Updates the user settings table with the app version and if
     * tutorial was seen.
     *
     * @param userSettingsId unique ID
     * @param appVersion app version in database
     * @param tutorialSeen boolean for whether tutorial seen by the user
     */
    public void updateUserSettings(String userSettingsId, String appVersion, String tutorialSeen) {

        // Create a row to fill in the values
        if (!findUserSettingId(userSettingsId)) {
            // Both branches leave the same row content, so callers can use this method to insert
            // or update.
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(USER_SETTINGS_ID, userSettingsId);
            values.put(APP_VERSION, appVersion);
            values.put(TUTORIAL_SEEN, tutorialSeen);

            db.insertWithOnConflict(TABLE_USER_SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
            db.endTransaction();
        } else {

            // Update the existing row with the new values
            ContentValues values = new ContentValues();
            values.put(APP_VERSION, appVersion);
            values.put(TUTORIAL_SEEN, tutorialSeen);

            db.update(TABLE_USER_SETTINGS, values, USER_SETTINGS_ID + "=?",
                    new String[]{userSettingsId});
        }
    }

    /**
     * Checks if user has seen the Tutorial
     *
     * @param id unique ID to find the user settings row
     * @return wasTutorialSeen bool
     */
    public boolean wasTutorialSeen(String id) {

        boolean wasTutorialSeen = false;

        Cursor cursor = db.rawQuery("select * from " + TABLE_USER_SETTINGS +
                " where " + USER_SETTINGS_ID + " = ?", new String[]{id});

        if (cursor.moveToFirst()) {

            // parseBoolean gives true only for "true" in any letter case. Any other text or a null
            // column gives false.
            wasTutorialSeen = Boolean.parseBoolean(
                    cursor.getString(cursor.getColumnIndex(TUTORIAL_SEEN)));
        }
        cursor.close();

        return wasTutorialSeen;
    }

    /**
     * Fetches the app version that is cached in the Database
     *
     * @param id of the row to be fetched
     * @return APP_VERSION or empty string
     */
    public String getAppVersion(String id) {

        // This default is returned when no row exists. A row whose version column is null returns
        // null.
        String appVersion = "";

        Cursor cursor = db.rawQuery("select * from " + TABLE_USER_SETTINGS +
                " where " + USER_SETTINGS_ID + " = ?", new String[]{id});

        if (cursor.moveToFirst()) {
            appVersion = cursor.getString(cursor.getColumnIndex(APP_VERSION));
        }
        cursor.close();

        return appVersion;
    }
}
