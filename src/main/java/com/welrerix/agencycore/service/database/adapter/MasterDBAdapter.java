/*
 * Stores one row per agency-and-user pair in the Master table of the database handed out by
 * DBHelper, keyed by a MasterId built as agencyId + ":" + userId. addMasterData is the entry point
 * for login data: it inserts new rows with default settings or passes existing ones to
 * updateMasterData, all inside one transaction. Small setters change single columns of an existing
 * row by the same composite key, and getters read one column or rebuild MasterData objects from
 * rows. The messages preference, EVV frozen date, recipient list and patient list columns are
 * absent from CREATE_MASTER_TABLE and exist only once the matching ALTER statements have run.
 */
package com.welrerix.agencycore.service.database.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welrerix.agencycore.service.database.data.MasterData;
import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterDBAdapter {
    /**
     * Table name used in every statement below; the DDL constants take its value when the class is
     * initialised, while the queries read it at call time.
     */
    public static String MASTER_TABLE = "Master";
    private static final String HAS_DATA = "hasData";
    /**
     * Primary key column; each row's value is agencyId + ":" + userId, so agency "12" and user "7"
     * give "12:7", and all lookups and updates match on it.
     */
    public static final String MASTER_ID = "MasterId";
    private static final String BASE_API_URL = "BaseApiUrl";
    private static final String HAS_MULTIPLE_ACCOUNTS = "HasMultipleAccounts";
    private static final String AGENCY_FEATURES = "AgencyFeatures";
    private static final String AGENCY_ADDRESS_STATE_CODE = "AgencyAddressStateCode";
    private static final String AGENCY_ADDRESS_CITY = "AgencyAddressCity";
    private static final String USER_ID = "UserId";
    private static final String DISPLAY_NAME= "DisplayName";
    private static final String ISOFFLINE= "IsOffline";
    private static final String LAST_ONLINE_TIMESTAMP= "lastOnlineTimestamp";
    private static final String HAS_EVV= "HasEVV";
    private static final String USER_PERMISSIONS= "UserPermissions";
    private static final String TOKEN_ID= "TokenId";
    private static final String AGENCY_NAME= "AgencyName";
    private static final String OFFLINE_USAGE_DAYS_LIMIT= "offlineUsageDaysLimit";
    private static final String AGENCY_ADDRESS_ZIP_CODE= "AgencyAddressZipCode";
    private static final String AGENCY_ADDRESS_LINE2= "AgencyAddressLine2";
    private static final String AGENCY_ADDRESS_LINE1= "AgencyAddressLine1";
    private static final String AGENCIES= "Agencies";
    private static final String MESSAGES_PREFERENCE= "messagesPreference";

    private static final String MOBILE_APP_VERSION= "MobileAppVersion";
    private static final String AGENCY_ID= "AgencyId";
    private static final String USER_CREDENTIALS= "UserCredentials";
    private static final String AGENCY_PHONE= "AgencyPhone";
    private static final String CREATED_DATE= "CreatedDate";
    private static final String TITLE = "Title";
    private static final String LIST_OF_RECIPIENTS = "ListOfRecipients";
    private static final String EVV_FROZEN_DATE = "EVVFrozenDate";
    private static final String LIST_OF_PATIENTS = "ListOfPatients";
    /**
     * Schema for a fresh table. AGENCIES is declared BLOB but is written as the JSON text of the
     * agencies array, and OFFLINE_USAGE_DAYS_LIMIT is the only INTEGER column here; the flags and
     * dates are stored as TEXT.
     */
    public static final String CREATE_MASTER_TABLE = "CREATE TABLE " +MASTER_TABLE + "(" + MASTER_ID + " TEXT PRIMARY KEY," +
            BASE_API_URL+ " TEXT," +
            HAS_MULTIPLE_ACCOUNTS + " TEXT," +
            AGENCY_FEATURES+ " TEXT," +
            AGENCY_ADDRESS_STATE_CODE + " TEXT," +
            AGENCY_ADDRESS_CITY+ " TEXT," +
            USER_ID+ " TEXT," +
            DISPLAY_NAME+ " TEXT," +
            USER_PERMISSIONS+ " TEXT," +
            TOKEN_ID+ " TEXT," +
            AGENCY_NAME+ " TEXT," +
            AGENCIES+ " BLOB," +
            AGENCY_ADDRESS_ZIP_CODE+ " TEXT," +
            AGENCY_ADDRESS_LINE2+ " TEXT," +
            AGENCY_ADDRESS_LINE1+ " TEXT," +
            MOBILE_APP_VERSION + " TEXT," +
            AGENCY_ID+ " TEXT," +
            USER_CREDENTIALS+ " TEXT," +
            AGENCY_PHONE+ " TEXT," +
            CREATED_DATE+ " TEXT," +
            TITLE+ " TEXT," +
            ISOFFLINE+ " TEXT,"+
            HAS_EVV+ " TEXT," +
            LAST_ONLINE_TIMESTAMP+ " TEXT,"+
            OFFLINE_USAGE_DAYS_LIMIT +"  INTEGER,"+
            HAS_DATA + " TEXT" + ");";

    /**
     * Adds the messages-retention column; both insert paths in addMasterData and updateMasterData
     * write it, so it must exist before either runs.
     */
    public static final String ALTER_MASTER_TABLE_WITH_MESSAGES_PREFERENCE = "ALTER TABLE " +MASTER_TABLE +
            " ADD COLUMN "  + MESSAGES_PREFERENCE + " INTEGER" ;

    /**
     * Adds the column written by both insert paths and updateMasterData and read by
     * getEvvFrozenDate.
     */
    public static final String ALTER_MASTER_TABLE_WITH_EVV_FROZEN_DATE = "ALTER TABLE " +MASTER_TABLE +
            " ADD COLUMN "  + EVV_FROZEN_DATE + " TEXT" ;
    /**
     * Adds the column written by saveListOfRecipients; no insert path sets it, so new rows hold
     * NULL there until that setter runs.
     */
    public static final String ALTER_MASTER_TABLE_WITH_LIST_OF_RECIPIENTS_ = "ALTER TABLE " +MASTER_TABLE +
            " ADD COLUMN "  + LIST_OF_RECIPIENTS + " TEXT" ;
    /**
     * Adds the column written by saveListOfPatients; like the recipients list, it stays NULL on
     * new rows until saved.
     */
    public static final String ALTER_MASTER_TABLE_WITH_LIST_OF_PATIENTS_ = "ALTER TABLE " +MASTER_TABLE +
                " ADD COLUMN "  + LIST_OF_PATIENTS + " TEXT" ;


    /**
     * Handle fetched once in the constructor and used by every method; nothing in this class opens
     * or closes it.
     */
    net.sqlcipher.database.SQLiteDatabase db;

    public MasterDBAdapter(Context context) {
        db = DBHelper.getInstance(context, Utilities.getDatabaseName(context)).returnDB();
    }

    /**
     * Inserts or refreshes rows for a login response. When hasMultipleAccounts is exactly "false",
     * one row is written from data itself; otherwise, if data carries an agencies array, one row
     * per array entry is written; if neither holds, nothing is written and no transaction opens.
     * currentUniversalTime becomes the last online timestamp of each row written.
     */
    public void addMasterData(MasterData data, String hasMultipleAccounts, String currentUniversalTime){
        // Defaults for newly inserted rows only; existing rows keep their stored messages
        // preference, read back through getMessagesPref.
        Integer defaultValueForMessagesPreferenceInDays = 30;
        Integer defaultOfflineUsageDaysLimit = 7;

        // The string parameter, not data.getHasMultipleAccounts(), picks the branch; null or any
        // other value, such as "False", falls through to the agencies branch.
        if(hasMultipleAccounts!= null && hasMultipleAccounts.equals("false")) {
            db.beginTransaction();
            // The existence check builds the key from the same two getters as the inserted
            // MasterId, so check and insert refer to the same row.
            if(!findMasterId(data.getAgencyId() + ":" + data.getUserId())) {
                ContentValues values = new ContentValues();
                values.put(MASTER_ID , data.getAgencyId() + ":" + data.getUserId());
                values.put(HAS_MULTIPLE_ACCOUNTS , data.getHasMultipleAccounts());
                values.put(USER_ID , data.getUserId());
                values.put(TOKEN_ID , data.getTokenId());
                values.put(AGENCY_NAME , data.getAgencyName());
                // A null agencies array is stored as an empty string, which is not a valid JSON
                // array, so getAgency and getListOfAgencies cannot rebuild such a row.
                values.put(AGENCIES , data.getAgencies() == null ? "" : data.getAgencies().toString());
                values.put(MOBILE_APP_VERSION , data.getMobileAppVersion());
                values.put(AGENCY_ID , data.getAgencyId());
                values.put(CREATED_DATE , data.getCreatedDate());
                values.put(TITLE, data.getTitle());
                values.put(BASE_API_URL , data.getBaseApiUrl());
                values.put(AGENCY_FEATURES, data.getAgencyFeatures());
                values.put(AGENCY_ADDRESS_STATE_CODE , data.getAgencyAddressStateCode());
                values.put(AGENCY_ADDRESS_CITY,data.getAgencyAddressCity());
                values.put(DISPLAY_NAME , data.getDisplayName());
                values.put(USER_PERMISSIONS , data.getUserPermissions());
                values.put(AGENCY_ADDRESS_ZIP_CODE , data.getAgencyAddressZipCode());
                values.put(AGENCY_ADDRESS_LINE2 , data.getAgencyAddressLine2());
                values.put(AGENCY_ADDRESS_LINE1 , data.getAgencyAddressLine1());
                values.put(USER_CREDENTIALS , data.getUserCredentials());
                values.put(AGENCY_PHONE , data.getAgencyPhone());
                values.put(ISOFFLINE, data.getIsOffline());
                values.put(HAS_EVV, data.getHasEvv());
                // Only this single-account insert and updateMasterData set HAS_DATA to "true";
                // rows inserted by the agencies loop leave it NULL.
                values.put(HAS_DATA, "true");
                values.put(LAST_ONLINE_TIMESTAMP, currentUniversalTime);
                values.put(OFFLINE_USAGE_DAYS_LIMIT, defaultOfflineUsageDaysLimit);
                values.put(MESSAGES_PREFERENCE , defaultValueForMessagesPreferenceInDays);
                values.put(EVV_FROZEN_DATE, data.getEvvFrozenDate());

                db.insert(MASTER_TABLE, null, values);} else{
                    // The stored messages preference is looked up by data.getMasterId() and passed
                    // into the full update so it is kept; if that id names no row, getMessagesPref
                    // supplies 30 instead.
                    updateMasterData(data, currentUniversalTime, getMessagesPref(data.getMasterId()));
            }
        } else if(data.getAgencies() != null) {
            db.beginTransaction();
            // Entries are handled one by one: a JSONException from one entry is printed and the
            // loop moves on, and the transaction is still committed at the end with the entries
            // that succeeded.
            for(int flag = 0; flag<data.getAgencies().length(); flag++) {
                try {
                    JSONObject jsonObject = data.getAgencies().getJSONObject(flag);
                    // Agency and user ids, agency name, created date and title come from this
                    // parsed entry, while token, app version, multiple-accounts flag, the whole
                    // agencies array and the EVV frozen date are copied from the outer data into
                    // every row.
                    MasterData agency = new MasterData(jsonObject);
                    if(!findMasterId(agency.getAgencyId() + ":" + agency.getUserId())) {
                        ContentValues values = new ContentValues();
                        values.put(MASTER_ID , agency.getAgencyId() + ":" + agency.getUserId());
                        values.put(HAS_MULTIPLE_ACCOUNTS, data.getHasMultipleAccounts());
                        values.put(USER_ID, agency.getUserId());
                        values.put(TOKEN_ID, data.getTokenId());
                        values.put(AGENCY_NAME, agency.getAgencyName());
                        values.put(AGENCIES,  data.getAgencies() == null ? "" :data.getAgencies().toString());
                        values.put(MOBILE_APP_VERSION,data.getMobileAppVersion());
                        values.put(AGENCY_ID, agency.getAgencyId());
                        values.put(CREATED_DATE, agency.getCreatedDate());
                        values.put(TITLE, agency.getTitle());
                        values.put(LAST_ONLINE_TIMESTAMP, currentUniversalTime);
                        values.put(OFFLINE_USAGE_DAYS_LIMIT, defaultOfflineUsageDaysLimit);
                        values.put(MESSAGES_PREFERENCE, defaultValueForMessagesPreferenceInDays);
                        values.put(EVV_FROZEN_DATE, data.getEvvFrozenDate());
                        db.insert(MASTER_TABLE, null, values);
                    }else{
                        // A row that already exists is refreshed from the outer data rather than
                        // from this entry, and updateMasterData finds its row by the outer data's
                        // agency and user ids.
                        updateMasterData(data, currentUniversalTime, getMessagesPref(data.getMasterId()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Each branch opens its transaction before doing any work, so this one commit closes
        // whichever ran; when no branch ran, inTransaction is false and nothing is ended.
        if(db.inTransaction()){
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * True when at least one row has this MasterId; the result is computed before finally closes
     * the cursor.
     */
    public boolean findMasterId(String masterId) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
            return cursor.moveToFirst();

        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Changes only an existing row: the WHERE clause matches agencyId:userId and no insert
     * follows, so for an unknown pair zero rows change and the count is ignored. Key and id
     * columns are rewritten with the values they already hold.
     */
    public void updateMessagesPreference(String agencyId, String userId, int messagesPreference){
        ContentValues values = new ContentValues();
        values.put(MASTER_ID , agencyId + ":" + userId);
        values.put(AGENCY_ID, agencyId);
        values.put(USER_ID, userId);
        values.put(MESSAGES_PREFERENCE , messagesPreference);

        db.update(MASTER_TABLE,values,  "MasterId=?", new String[]{(agencyId +":"+ userId)});
    }


    /**
     * Same update-only pattern as updateMessagesPreference; the list text is stored as given and
     * returned unchanged by getListOfRecipients.
     */
    public void saveListOfRecipients(String agencyId, String userId, String listOfrecipients){
        ContentValues values = new ContentValues();
        values.put(MASTER_ID , agencyId + ":" + userId);
        values.put(AGENCY_ID, agencyId);
        values.put(USER_ID, userId);
        values.put(LIST_OF_RECIPIENTS, listOfrecipients);

        db.update(MASTER_TABLE,values,  "MasterId=?", new String[]{(agencyId +":"+ userId)});
    }

    /**
     * Same update-only pattern; an unknown agency and user pair leaves the table unchanged.
     */
    public void saveListOfPatients(String agencyId, String userId, String listOfPatients){
        ContentValues values = new ContentValues();
        values.put(MASTER_ID , agencyId + ":" + userId);
        values.put(AGENCY_ID, agencyId);
        values.put(USER_ID, userId);
        values.put(LIST_OF_PATIENTS, listOfPatients);

        db.update(MASTER_TABLE,values,  "MasterId=?", new String[]{(agencyId +":"+ userId)});
    }
    /**
     * Returns "" when no row has this MasterId, but null when the row exists and the list was
     * never saved, so callers can get two different empty results.
     */
    public String getListOfRecipients(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        String listOfRecipients = "";
        if(cursor.moveToFirst()) {
            listOfRecipients = cursor.getString(cursor.getColumnIndex(LIST_OF_RECIPIENTS));

        }
        if(cursor != null) {
            cursor.close();
        }
        return listOfRecipients;
    }

    /**
     * Same lookup as getListOfRecipients: "" for no row, null for a row whose patients list was
     * never saved.
     */
    public String getListOfPatients(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        String listOfPatients = "";
        if(cursor.moveToFirst()) {
            listOfPatients = cursor.getString(cursor.getColumnIndex(LIST_OF_PATIENTS));

        }
        if(cursor != null) {
            cursor.close();
        }
        return listOfPatients;
    }


    /**
     * Defaults to 30 days when no row matches; any exception while reading is printed, reported to
     * Crashlytics and also yields 30. The cursor is closed in finally after the value is read.
     */
    public int getMessagesPref(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        int daysToDeleteMessage = 30;
        try {
            if (cursor.moveToFirst()) {
                daysToDeleteMessage = cursor.getInt(cursor.getColumnIndex(MESSAGES_PREFERENCE));
            }
        } catch(Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }finally {
            cursor.close();
        }
        return daysToDeleteMessage;
    }


    /**
     * Update-only like the other setters; the text is stored as passed and returned as is by
     * getLastOnlineTimestamp.
     */
    public void updateLastOnlineTimeStamp(String agencyId, String userId, String currentUniversalTime){
        ContentValues values = new ContentValues();
        values.put(MASTER_ID , agencyId + ":" + userId);
        values.put(LAST_ONLINE_TIMESTAMP, currentUniversalTime);
        db.update(MASTER_TABLE,values,  "MasterId=?", new String[]{(agencyId +":"+ userId)});
    }


    /**
     * Returns "" when the MasterId is unknown.
     */
    public String getLastOnlineTimestamp(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        String lastOnlineTimeStamp = "";
            if(cursor.moveToFirst()) {
                lastOnlineTimeStamp = cursor.getString(cursor.getColumnIndex(LAST_ONLINE_TIMESTAMP));
        }
        if(cursor != null) {
            cursor.close();
        }
        return lastOnlineTimeStamp;
    }


    /**
     * Returns 0 when the MasterId is unknown, unlike the 7 that addMasterData and updateMasterData
     * store, so 0 here marks a missing row.
     */
    public int getOfflineUsageDaysLimit(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        int offlineUsageDaysLimit = 0;
        if(cursor.moveToFirst()) {
            offlineUsageDaysLimit = cursor.getInt(cursor.getColumnIndex(OFFLINE_USAGE_DAYS_LIMIT));
        }
        if(cursor != null) {
            cursor.close();
        }
        return offlineUsageDaysLimit;
    }


    /**
     * Overwrites most columns of the row found by data's agencyId:userId, sets HAS_DATA to "true",
     * stamps the given time and stores messagesPrefDays. AGENCIES, CREATED_DATE, TITLE, ISOFFLINE
     * and the recipient and patient lists are not in the value set, so they keep their stored
     * contents.
     */
    public void updateMasterData(MasterData data, String currentUniversalTime, int messagesPrefDays){
        Integer defaultOfflineUsageDaysLimit = 7;
        ContentValues values = new ContentValues();
        // MASTER_ID is written from data.getMasterId() while the WHERE clause uses
        // agencyId:userId, so the two must agree for the row's key to stay unchanged.
        values.put(MASTER_ID, data.getMasterId());
        values.put(BASE_API_URL, data.getBaseApiUrl());
        values.put(HAS_MULTIPLE_ACCOUNTS, data.getHasMultipleAccounts());
        values.put(AGENCY_FEATURES, data.getAgencyFeatures());
        values.put(AGENCY_ADDRESS_STATE_CODE, data.getAgencyAddressStateCode());
        values.put(AGENCY_ADDRESS_CITY, data.getAgencyAddressCity());
        values.put(USER_ID, data.getUserId());
        values.put(DISPLAY_NAME, data.getDisplayName());
        values.put(USER_PERMISSIONS, data.getUserPermissions());
        values.put(TOKEN_ID, data.getTokenId());
        values.put(AGENCY_NAME, data.getAgencyName());
        values.put(AGENCY_ADDRESS_ZIP_CODE, data.getAgencyAddressZipCode());
        values.put(AGENCY_ADDRESS_LINE2, data.getAgencyAddressLine2());
        values.put(AGENCY_ADDRESS_LINE1, data.getAgencyAddressLine1());
        values.put(MOBILE_APP_VERSION, data.getMobileAppVersion());
        values.put(AGENCY_ID, data.getAgencyId());
        values.put(USER_CREDENTIALS, data.getUserCredentials());
        values.put(AGENCY_PHONE, data.getAgencyPhone());
        values.put(HAS_DATA, "true");
        values.put(LAST_ONLINE_TIMESTAMP, currentUniversalTime);
        values.put(HAS_EVV, data.getHasEvv());
        // The offline limit is reset to 7 on each update, replacing whatever the row held.
        values.put(OFFLINE_USAGE_DAYS_LIMIT, defaultOfflineUsageDaysLimit);
        values.put(MESSAGES_PREFERENCE, messagesPrefDays);
        values.put(EVV_FROZEN_DATE, data.getEvvFrozenDate());

        db.update(MASTER_TABLE,values, "MasterId=?", new String[]{(data.getAgencyId() + ":"+data.getUserId())});
    }


    /**
     * Returns "" for an unknown MasterId, "true" for rows written by the single-account insert or
     * updateMasterData, and null for rows only ever inserted by the agencies loop.
     */
    public String getHasData(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        String hasData = "";
        if(cursor.moveToFirst()) {
            hasData = cursor.getString(cursor.getColumnIndex(HAS_DATA));
        }
        if(cursor != null) {
            cursor.close();
        }
        return hasData;
    }

    /**
     * Rebuilds one MasterData from the row with this MasterId, or returns null when no row matches
     * or its AGENCIES text fails to parse as a JSON array. Since MasterId is the primary key, the
     * loop body runs at most once.
     */
    public MasterData getAgency(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        MasterData agency = null;
        try {
            while(cursor.moveToNext()) {
                try {
                    // Arguments are positional and must follow MasterData's constructor order;
                    // messages preference, last online time, offline limit, HAS_DATA and the two
                    // lists are not passed.
                    agency = new MasterData(
                            cursor.getString(cursor.getColumnIndex(MASTER_ID)),
                            cursor.getString(cursor.getColumnIndex(BASE_API_URL)),
                            cursor.getString(cursor.getColumnIndex(HAS_MULTIPLE_ACCOUNTS)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_FEATURES)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_STATE_CODE)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_CITY)),
                            cursor.getString(cursor.getColumnIndex(USER_ID)),
                            cursor.getString(cursor.getColumnIndex(DISPLAY_NAME)),
                            cursor.getString(cursor.getColumnIndex(USER_PERMISSIONS)),
                            cursor.getString(cursor.getColumnIndex(TOKEN_ID)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_NAME)),
                            new JSONArray(cursor.getString(cursor.getColumnIndex(AGENCIES))),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_ZIP_CODE)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_LINE2)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_LINE1)),
                            cursor.getString(cursor.getColumnIndex(MOBILE_APP_VERSION)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ID)),
                            cursor.getString(cursor.getColumnIndex(USER_CREDENTIALS)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_PHONE)),
                            cursor.getString(cursor.getColumnIndex(CREATED_DATE)),
                            cursor.getString(cursor.getColumnIndex(TITLE)),
                            cursor.getString(cursor.getColumnIndex(ISOFFLINE)),
                            cursor.getString(cursor.getColumnIndex(HAS_EVV)),
                            cursor.getString(cursor.getColumnIndex(EVV_FROZEN_DATE)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } finally {
            cursor.close(); // make sure you close the cursor
        }

        return agency;
    }

    /**
     * Builds a MasterData for every row in cursor order; rows whose AGENCIES text fails to parse
     * are skipped, and any other exception ends the scan, returning the rows gathered so far. An
     * empty table yields an empty list, not null.
     */
    public ArrayList<MasterData> getListOfAgencies() {
        ArrayList<MasterData> masterDataArrayList = new ArrayList<>();
        MasterData agency = null;
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE, new String[] {});
        try {
            while(cursor.moveToNext()) {
                try {
                    agency = new MasterData(
                            cursor.getString(cursor.getColumnIndex(MASTER_ID)),
                            cursor.getString(cursor.getColumnIndex(BASE_API_URL)),
                            cursor.getString(cursor.getColumnIndex(HAS_MULTIPLE_ACCOUNTS)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_FEATURES)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_STATE_CODE)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_CITY)),
                            cursor.getString(cursor.getColumnIndex(USER_ID)),
                            cursor.getString(cursor.getColumnIndex(DISPLAY_NAME)),
                            cursor.getString(cursor.getColumnIndex(USER_PERMISSIONS)),
                            cursor.getString(cursor.getColumnIndex(TOKEN_ID)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_NAME)),
                            new JSONArray(cursor.getString(cursor.getColumnIndex(AGENCIES))),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_ZIP_CODE)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_LINE2)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ADDRESS_LINE1)),
                            cursor.getString(cursor.getColumnIndex(MOBILE_APP_VERSION)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_ID)),
                            cursor.getString(cursor.getColumnIndex(USER_CREDENTIALS)),
                            cursor.getString(cursor.getColumnIndex(AGENCY_PHONE)),
                            cursor.getString(cursor.getColumnIndex(CREATED_DATE)),
                            cursor.getString(cursor.getColumnIndex(TITLE)),
                            cursor.getString(cursor.getColumnIndex(ISOFFLINE)),
                            cursor.getString(cursor.getColumnIndex(HAS_EVV)),
                            cursor.getString(cursor.getColumnIndex(EVV_FROZEN_DATE)));
                    masterDataArrayList.add(agency);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }}catch (Exception e){
            e.printStackTrace();
        }
        finally {
            cursor.close(); // make sure you close the cursor
        }

        return masterDataArrayList;
    }

    /**
     * Returns "" for an unknown MasterId and null when the row exists without a frozen date; the
     * value is fixed before finally closes the cursor.
     */
    public String getEvvFrozenDate(String masterId) {
        Cursor cursor = db.rawQuery("select * from " + MASTER_TABLE + " where MasterId = ?", new String[] {masterId});
        try {
            String evvFrozenDate = "";
            if(cursor.moveToFirst()) {
                evvFrozenDate = cursor.getString(cursor.getColumnIndex(EVV_FROZEN_DATE));
            }

            return evvFrozenDate;
        } finally {
            cursor.close(); // make sure you close cursor
        }
    }

}
