/*
 * Injects its fields on construction; initDatabase then names the realm file after the stored
 * patient id.
 */
package com.dalmefen.woundcare.services.database;

import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import javax.inject.Inject;

/** Opens the wound-care realm of the session's patient. */
public class DatabaseInitializer {
    @Inject IManagedRealm mManagedRealm;
    @Inject IWoundSessionDatabase mSessionDatabase;

    public DatabaseInitializer() {
        Injector.get().inject(this);
    }

    public void initDatabase() {
        // A patient id of "123" gives wound_care_123.realm; with no stored id, String.format
        // writes null, giving wound_care_null.realm.
        mManagedRealm.initRealm(String.format("wound_care_%s.realm", mSessionDatabase.getPatientId()));
    }
}
