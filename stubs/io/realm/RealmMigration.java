// Stand-in for io.realm.RealmMigration (Realm Java 3.5): run when a stored Realm's schema version is older.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
