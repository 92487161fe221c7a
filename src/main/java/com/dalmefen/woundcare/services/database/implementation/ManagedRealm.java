/*
 * Holds the realm configuration set by initRealm and hands out a Realm opened from it, reusing the
 * open one until it closes or the configuration changes.
 */
package com.dalmefen.woundcare.services.database.implementation;

import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ManagedRealm implements IManagedRealm {
    private RealmConfiguration mConfiguration;
    private Realm mRealm;

    @Override
    public void initRealm(String name) {
        mRealm = null; // the screens still open keep reading the instance they hold (a Realm counts its references)
        // Schema version 1; a model change that needs migration deletes the file and its data
        // instead of failing.
        mConfiguration = new RealmConfiguration.Builder().name(name).schemaVersion(1).deleteRealmIfMigrationNeeded().build();
    }

    @Override
    public Realm getRealmInstance() {
        if (mConfiguration == null) throw new IllegalStateException("WoundCare realm is not initialized.");
        if (mRealm == null || mRealm.isClosed()) mRealm = Realm.getInstance(mConfiguration);
        return mRealm;
    }
}
