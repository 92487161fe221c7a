/*
 * Keeps one Realm database file per user id and caches an open instance of it. initRealm closes
 * any cached instance, stores a configuration for the given user and opens that file once.
 * getRealmInstance then opens and caches a Realm from the stored configuration on demand, so
 * initRealm must run first. closeRealm releases the cached instance, and deleteRealm removes a
 * user's file, closing the cached instance first only when that file is the configured one.
 */
package com.dalmefen.patientmanagerlibrary.service.database.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.utilities.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class ManagedRealm implements IManagedRealm {

    private Realm mRealm;

    private Context mContext;

    private RealmConfiguration mRealmConfiguration;

    public ManagedRealm(Context context) {
        mContext = context;
    }

    /**
     * For user id "abc" this yields "PM_lib_abc.realm"; deleteRealm compares this name with the
     * stored configuration's file name.
     */
    private String buildRealmName(String userId) {
        return String.format("PM_lib_%s.realm", userId);
    }

    @Override
    public Realm getRealmInstance() {
        if (isRealmClosed()) {  // Closed Realm cannot be returned.
            // Reopens from the configuration stored by initRealm whenever nothing is cached or the
            // cached instance was closed.
            mRealm = Realm.getInstance(mRealmConfiguration);
            Log.d("IRealmProvider", "Realm instance created.");
        }
        return mRealm;
    }

    @Override
    public void initRealm(String userId) {
        closeRealm();
        mRealmConfiguration = buildRealmConfig(userId);
        try {
            // Opening and closing at once creates or upgrades the file now, so a failure is raised
            // here, wrapped with the user id, instead of on the first getRealmInstance call.
            Realm.getInstance(mRealmConfiguration).close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to open Realm for user " + userId, e);
        }
    }

    @Override
    public void deleteRealm(String userId) {
        String realmName = buildRealmName(userId);
        // Another user's open instance is left open; only the configured user's file needs the
        // cached instance released before deletion.
        if (mRealmConfiguration != null && realmName.equals(mRealmConfiguration.getRealmFileName())) {
            closeRealm();
        }
        Realm.deleteRealm(buildRealmConfig(userId));
    }

    @Override
    public RealmConfiguration buildRealmConfig(String userId) {
        return new RealmConfiguration.Builder()
                .name(buildRealmName(userId))
                .schemaVersion(1)
                .migration(new PatientManagerRealmMigrations())
                .modules(new PatientManagerRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    @Override
    public void closeRealm() {
        if (!isRealmClosed()) {
            mRealm.close();
            // Clearing the field makes isRealmClosed true without calling into an already closed
            // Realm.
            mRealm = null;
            Log.d("IRealmProvider", "Realm has been closed.");
        }
    }

    @Override
    public boolean isRealmClosed() {
        return mRealm == null || mRealm.isClosed();
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
