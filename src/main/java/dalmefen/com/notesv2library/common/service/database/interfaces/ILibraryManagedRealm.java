package dalmefen.com.notesv2library.common.service.database.interfaces;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Lifecycle of the library's Realm. initRealm sets it up from a database name and flags, while
 * pruneDatabase and deleteRealm take the same database name.
 */
public interface ILibraryManagedRealm {

    void closeRealm();
    //Todo:: consider making this not available
    Realm getRealmInstance();
    boolean isRealmClosed();
    void pruneDatabase(String dbName);
    void deleteRealm(String dbName);
    RealmConfiguration getCovidConfiguration();
    void initRealm(String dbName, boolean isPocStatement, boolean isCovid);
    RealmConfiguration buildRealmConfig(String dbName);
    void setRealmConfiguration(RealmConfiguration realmConfiguration);
}
