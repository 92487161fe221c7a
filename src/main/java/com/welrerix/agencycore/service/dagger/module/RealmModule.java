/*
 * Supplies the ManagedRealm given at construction and builds NotesV2IOfflineDatabase
 * implementations on top of it; the class also carries Realm's module annotation covering all
 * model classes.
 */
package com.welrerix.agencycore.service.dagger.module;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import com.welrerix.agencycore.offline.OfflineHelper;
import com.welrerix.agencycore.service.realm.ManagedRealm;

import dagger.Provides;

@dagger.Module
@io.realm.annotations.RealmModule(allClasses = true)
public class RealmModule {

    private ManagedRealm mManagedRealm;

    public RealmModule(ManagedRealm managedRealm) {
        mManagedRealm = managedRealm;
    }


    @Provides
    public ManagedRealm provideManagedRealm() {
        return mManagedRealm;
    }

    @Provides
    public NotesV2IOfflineDatabase provideOfflineDatabase() {
        // A new OfflineHelper per injection, all over the same ManagedRealm.
        return new OfflineHelper(mManagedRealm);
    }
}
