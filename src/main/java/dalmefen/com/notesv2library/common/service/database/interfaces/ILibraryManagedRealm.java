package dalmefen.com.notesv2library.common.service.database.interfaces;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Lifecycle of the library's Realm. initRealm sets it up from the agency id and flags, while
 * pruneDatabase and deleteRealm are scoped to a user id.
 */
public interface ILibraryManagedRealm {

    void closeRealm();
    //Todo:: consider making this not available
    Realm getRealmInstance();
    boolean isRealmClosed();
    void pruneDatabase(String userId);
    void deleteRealm(String userId);
    RealmConfiguration getCovidConfiguration();
    void initRealm(String agencyId, boolean covidEnabled, boolean isProduction);
    RealmConfiguration buildRealmConfig(String realmName);
    void setRealmConfiguration(RealmConfiguration realmConfiguration);
}
