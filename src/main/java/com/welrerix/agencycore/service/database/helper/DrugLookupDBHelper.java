/*
 * Serves drug lookups from a prebuilt SQLCipher database shipped in the app's assets.
 * openOrCreateDatabase copies the asset into the databases directory on first use and opens it
 * into a static handle. searchDrugName and getDrugClassifications query that handle, so they need
 * openOrCreateDatabase to have returned a non-null database first.
 */
package com.welrerix.agencycore.service.database.helper;

import android.content.Context;

import com.welrerix.agencycore.service.database.data.MedicationData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DrugLookupDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "DrugLookup.db";

    private static final String DRUG_SEARCH_TABLE = "DrugSearch";
    private static final String DRUG_CLASSIFICATION_TABLE = "DrugClassifications";

    private static final String DRUG_ID = "DRUG_ID";
    private static final String DRUG_SEARCH_NAME = "DRUG_SEARCH_NAME";
    private static final String DRUG_CLASSIFICATION = "DRUG_CLASSIFICATION";

    private static final int DATABASE_VERSION = 1;
    private Context mContext;
    private String mDatabaseFile;

    /**
     * Static handle shared by every caller; null until openOrCreateDatabase succeeds.
     */
    private static SQLiteDatabase sSqliteDb;
    private static DrugLookupDBHelper sDrugLookupDBHelper;

    /**
     * Private, so instances come only from getInstance; SQLCipher's native libraries are loaded
     * before any open.
     */
    private DrugLookupDBHelper(final Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = ctx;
        SQLiteDatabase.loadLibs(ctx);
    }

    /**
     * Left empty: the schema arrives with the copied asset file.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

    /**
     * Only the first call's context is kept; later calls return the same helper.
     */
    public static DrugLookupDBHelper getInstance(final Context ctx) {
        if (sDrugLookupDBHelper == null) {
            sDrugLookupDBHelper = new DrugLookupDBHelper(ctx);
        }
        return sDrugLookupDBHelper;
    }

    /**
     * Handles three cases: with no file yet it copies and then opens, with a file but no handle it
     * opens, and with both it returns the existing handle. An IOException from the copy is
     * printed, and the current handle, possibly null, is returned.
     */
    public SQLiteDatabase openOrCreateDatabase() {

        try {

            if (!checkDataBase()) {
                copyDataBase();
                final File databaseFile = mContext.getDatabasePath(DATABASE_NAME);
                mDatabaseFile = databaseFile.getAbsolutePath();
                sSqliteDb = SQLiteDatabase.openOrCreateDatabase(mDatabaseFile, "" /* No password */, null);

            } else if (sSqliteDb == null) {
                final File databaseFile = mContext.getDatabasePath(DATABASE_NAME);
                mDatabaseFile = databaseFile.getAbsolutePath();
                sSqliteDb = SQLiteDatabase.openOrCreateDatabase(mDatabaseFile, "" /* No password */, null);
            }

        } catch (final IOException e) {
            e.printStackTrace();
        }

        return sSqliteDb;
    }

    /**
     * Matches on a substring of the search name: the key asp becomes %asp%, which matches a name
     * such as Aspirin, since SQLite's LIKE ignores ASCII case. Percent and underscore inside key
     * still act as wildcards, and an empty key matches every row. Each row becomes a
     * MedicationData built from LexiDrugId and Name, and a row whose JSON fails is skipped.
     */
    public ArrayList<MedicationData> searchDrugName(final String key) {
        String drugSearchName, drugId;
        final ArrayList<MedicationData> drugLookupArrayList = new ArrayList<>();
        final Cursor cursor = sSqliteDb.rawQuery("select * from DrugSearch where DRUG_SEARCH_NAME LIKE ?", new String[]{"%" + key + "%"});
        try {
            while (cursor.moveToNext()) {
                try {
                    drugId = cursor.getString(cursor.getColumnIndex(DRUG_ID));
                    drugSearchName = cursor.getString(cursor.getColumnIndex(DRUG_SEARCH_NAME));
                    final JSONObject medicationObject = new JSONObject();
                    medicationObject.put("LexiDrugId", drugId);
                    medicationObject.put("Name", drugSearchName);
                    final MedicationData medicationData = new MedicationData(medicationObject);
                    drugLookupArrayList.add(medicationData);

                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return drugLookupArrayList;
    }

    /**
     * Exact match on DRUG_ID; returns one entry per classification row, or an empty list when the
     * id has none.
     */
    public ArrayList<String> getDrugClassifications(final String key) {
        final ArrayList<String> drugLookupArrayList = new ArrayList<>();
        final Cursor cursor = sSqliteDb.rawQuery("select * from DrugClassifications where DRUG_ID = ?", new String[]{key});
        try {
            while (cursor.moveToNext()) {
                final String drugClassification = cursor.getString(cursor.getColumnIndex(DRUG_CLASSIFICATION));
                drugLookupArrayList.add(drugClassification);

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return drugLookupArrayList;
    }

    /**
     * Only checks that the file exists, not its contents or version.
     */
    private boolean checkDataBase() {
        final File databaseFile = mContext.getDatabasePath(DATABASE_NAME);
        return databaseFile.exists();
    }

    /**
     * Streams the asset into a .tmp file in 1024-byte chunks, then renames it to the database
     * path.
     */
    private void copyDataBase() throws IOException {

        final InputStream inputStream = mContext.getAssets().open(DATABASE_NAME);
        final String outputFileName = mContext.getDatabasePath(DATABASE_NAME).getAbsolutePath();
        final File tempFile = new File(outputFileName + ".tmp");
        try {
            final OutputStream outStream = new FileOutputStream(tempFile);
            try {
                final byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outStream.write(buffer, 0, length);
                }

                outStream.flush();
            } finally {
                outStream.close();
            }
        } finally {
            inputStream.close();
        }
        // The rename comes last, so a half-written copy never sits at the path that checkDataBase
        // treats as complete.
        if (!tempFile.renameTo(new File(outputFileName))) {
            throw new IOException("Could not move " + tempFile + " to " + outputFileName);
        }
    }
}
