package com.dalmefen.patientmanagerlibrary.service.database.implementation;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/** Schema version 1 is the first; there is nothing to migrate yet. */
public class PatientManagerRealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
