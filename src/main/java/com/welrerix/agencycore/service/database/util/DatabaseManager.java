/*
 * Wraps a DBHelper opened on the name from Utilities.getDatabaseName and routes key-based setup
 * through it. initDatabase closes any open handle and then decrypts with the key, while
 * createDatabase encrypts with it. forceInitDatabase chooses between the two based on whether the
 * database file already exists.
 */
package com.welrerix.agencycore.service.database.util;

import android.content.Context;

import com.welrerix.agencycore.service.database.helper.DBHelper;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DatabaseManager {
    private Context mContext;
    private DBHelper mDBHelper;

    public DatabaseManager(Context context) {
        mContext = context;
        mDBHelper = new DBHelper(context, com.welrerix.agencycore.utilities.Utilities.getDatabaseName(context));
    }

    /**
     * Closing first drops any handle opened with an earlier key before decryptDB tries the new
     * one; a false result becomes an unchecked InvalidEncryptionKeyException.
     */
    public void initDatabase(String databaseKey) {
        if (!mDBHelper.isClosed()) {
            mDBHelper.close();
        }
        if (!mDBHelper.decryptDB(databaseKey, mContext)) {
            throw new InvalidEncryptionKeyException();
        }
    }

    /**
     * A key that cannot decrypt an existing file never escapes as InvalidEncryptionKeyException:
     * it falls through to createDatabase with the same password, and a Crashlytics message records
     * the lost data.
     */
    public void forceInitDatabase(String password) {
        try {
            if (isDatabaseCreated()) {
                initDatabase(password);
            } else {
                createDatabase(password);
            }
        } catch (InvalidEncryptionKeyException e) {
            e.printStackTrace();
            createDatabase(password);
            FirebaseCrashlytics.getInstance().log("Database was deleted due to an invalid key. The user has lost their data.");
        }
    }

    public boolean doesDatabaseFileExist(){
        return mDBHelper.doesDatabaseFileExist();
    }

    public void changeDatabaseEncryptionKey(String oldKey, String newKey) {
        mDBHelper.changeEncryptionKey(oldKey, newKey);
    }

    public void createDatabase(String databaseKey){
        mDBHelper.encryptDB(databaseKey,mContext);
    }

    public void deleteDatabase() {
        mDBHelper.deleteDB(mContext);
    }

    /**
     * Checks the file at Context.getDatabasePath for the same name the constructor used;
     * forceInitDatabase relies on this to choose between decrypting and creating.
     */
    public boolean isDatabaseCreated() {
        return mContext.getDatabasePath(com.welrerix.agencycore.utilities.Utilities.getDatabaseName(mContext)).exists();
    }

    public boolean isDatabaseClosed() {
        return mDBHelper.isClosed();
    }


}
