// Stand-in for SQLCipher's net.sqlcipher.Cursor: the cursors returned by the stand-in SQLiteDatabase.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
