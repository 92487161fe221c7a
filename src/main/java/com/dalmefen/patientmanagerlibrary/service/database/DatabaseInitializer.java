/*
 * Obtains a realm manager and the session database from the library injector when constructed.
 * initDatabase then hands the session's current user id to initRealm.
 */
package com.dalmefen.patientmanagerlibrary.service.database;

import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import javax.inject.Inject;

/** Opens the realm of the session's user. */
public class DatabaseInitializer {
    @Inject
    IManagedRealm mManagedRealm;
    @Inject
    ISessionDatabase mSessionDatabase;

    public DatabaseInitializer() {
        // Injection runs in the constructor, so both fields are set before initDatabase can be
        // called.
        LibraryInjector.get().inject(this);
    }

    public void initDatabase() {
        // The user id is read at call time, not at construction.
        mManagedRealm.initRealm(mSessionDatabase.getUserId());
    }
}
