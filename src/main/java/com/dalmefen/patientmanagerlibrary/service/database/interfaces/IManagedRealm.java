/*
 * Lifecycle of a Realm keyed by a user id: build its configuration, initialize it, fetch an
 * instance, close it, check whether it is closed, and delete it.
 */
package com.dalmefen.patientmanagerlibrary.service.database.interfaces;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public interface IManagedRealm {
    Realm getRealmInstance();

    void initRealm(String userId);

    void deleteRealm(String userId);

    RealmConfiguration buildRealmConfig(String userId);

    void closeRealm();

    boolean isRealmClosed();

    Context getContext();
}
