// Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java 3.5): a stored Realm has an
// older schema version and its configuration gives neither a migration nor deleteRealmIfMigrationNeeded.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }
}
