// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: hands every call on to
// android.database.sqlite.SQLiteDatabase (plain SQLite). The data stays plain, but the key is kept as
// SQLCipher keeps it: a file is created with the password given to openOrCreateDatabase (kept in a
// "-key" file beside it; none for the empty password, a plain database), any other password is refused
// with SQLCipher's error, and PRAGMA rekey sent through rawExecSQL changes it.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    private static final Pattern REKEY = Pattern.compile("\\s*PRAGMA\\s+rekey\\s*=\\s*\"((?:[^\"]|\"\")*)\"\\s*;?\\s*", Pattern.CASE_INSENSITIVE);

    /**
     * Declares no method here. SQLCipher's interface has newCursor, which the real database calls
     * to build query cursors, while this stub ignores any factory passed in.
     */
    public interface CursorFactory {
    }

    private static final class CipherCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        CipherCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Empty here. SQLCipher loads its native libraries in this call, which must happen before any
     * database is opened.
     */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
        File file = new File(path);
        String key = password == null ? "" : password;
        if (file.exists() && !key.equals(keyOf(file))) {
            throw new android.database.sqlite.SQLiteException("file is not a database: , while compiling: select count(*) from sqlite_master;");
        }
        if (!file.exists()) {
            keep(file, key);
        }
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    private static File keyFile(File database) {
        return new File(database.getPath() + "-key");
    }

    private static String keyOf(File database) {
        try {
            File key = keyFile(database);
            return key.exists() ? new String(Files.readAllBytes(key.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new android.database.sqlite.SQLiteException("unable to read the key", e);
        }
    }

    private static void keep(File database, String key) {
        try {
            if (key.isEmpty()) {
                Files.deleteIfExists(keyFile(database).toPath());
            } else {
                Files.write(keyFile(database).toPath(), key.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new android.database.sqlite.SQLiteException("unable to write the key", e);
        }
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return openOrCreateDatabase(file.getPath(), password, factory);
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CipherCursor(db.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void rawExecSQL(String sql) {
        Matcher rekey = REKEY.matcher(sql);
        if (rekey.matches()) {
            keep(new File(db.getPath()), rekey.group(1).replace("\"\"", "\""));
        } else {
            db.execSQL(sql);
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
