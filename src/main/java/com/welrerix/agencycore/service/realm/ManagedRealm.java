/*
 * Caches one Realm handle and holds the configuration for an encrypted Realm file named from a
 * username. initRealm builds that configuration and proves it opens the file, turning any failure
 * into InvalidEncryptionKeyException. getRealmInstance opens a handle lazily, closeRealm releases
 * it, and deleteRealm finds the file by the same hashed name.
 */
package com.welrerix.agencycore.service.realm;

import android.content.Context;
import android.util.Log;

import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealmModule;

import com.dalmefen.patientmanagerlibrary.service.database.implementation.PatientManagerRealmModule;
import com.welrerix.agencycore.service.database.util.InvalidEncryptionKeyException;
import com.google.common.hash.Hashing;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.nio.charset.Charset;

public class ManagedRealm {
    private Realm mRealm;
    private Context mContext;
    private RealmConfiguration mRealmConfiguration;

    public ManagedRealm(Context context) {
        mContext = context;
    }

    /**
     * The SHA-1 hex of the username plus .realm gives a 40-character name; the default charset is
     * used, so non-ASCII usernames hash according to the platform charset.
     */
    private String buildRealmName(String username) {
        return Hashing.sha1().hashString(username, Charset.defaultCharset()).toString() + ".realm";
    }

    /**
     * Opens Realm.getDefaultInstance, not mRealmConfiguration, and only when the cached handle is
     * null or closed; otherwise it returns the same instance.
     */
    public Realm getRealmInstance() {
        if (isRealmClosed()) {
            mRealm = Realm.getDefaultInstance();
            Log.d("IRealmProvider", "Realm instance created.");
        }
        return mRealm;
    }

    public void initRealm(String username, byte[] salt) {

        closeRealm();

        mRealmConfiguration = buildRealmConfig(username, salt);

        // Opening and at once closing an instance checks that the key opens the file without
        // keeping a handle; any exception, not only a wrong key, is reported as
        // InvalidEncryptionKeyException.
        try {
            Realm.getInstance(mRealmConfiguration).close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new InvalidEncryptionKeyException();
        }
    }

    public void deleteRealm(String username) {
        String name = buildRealmName(username);
        java.io.File file = new java.io.File(mContext.getFilesDir(), name);
        //delete if found
        if (file.exists())
            file.delete();
    }

    /**
     * The salt becomes the Realm encryption key, which Realm requires to be 64 bytes;
     * deleteRealmIfMigrationNeeded wipes the file on a schema change instead of migrating it.
     */
    public RealmConfiguration buildRealmConfig(String username, byte[] salt) {
        return new RealmConfiguration.Builder()
                .name(buildRealmName(username))
                .modules(Realm.getDefaultModule(), new PatientManagerRealmModule(), new NotesLibraryRealmModule())
                .encryptionKey(salt)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    public RealmConfiguration buildRealmConfig(String realmName){
        return  new RealmConfiguration.Builder()
                .name(realmName)
                .modules(Realm.getDefaultModule(), new PatientManagerRealmModule(), new NotesLibraryRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build();
    }


    public void closeRealm() {
        if (!isRealmClosed()) {
            mRealm.close();
            mRealm = null;
            Log.d("IRealmProvider", "Realm has been closed.");
        }
    }

    public boolean isRealmClosed() {
        return mRealm == null || mRealm.isClosed();
    }


    public Context getContext() {
        return mContext;
    }

    public void setConfiguration(RealmConfiguration configuration) {
        mRealmConfiguration = configuration;
    }

    public RealmConfiguration getRealmConfiguration() {
        return mRealmConfiguration;
    }
}
