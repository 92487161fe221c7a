/*
 * Dagger module for persistence objects. The realm, session database and physician orders database
 * come from the database provider passed in at construction, while the medication profile state is
 * created here. Only the profile state is @Singleton, so one instance is shared per component. The
 * three unscoped methods ask the provider again on every injection.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseServiceModule {

    private IPatientManagerDatabaseProvider mDatabaseProvider;
    private Context mContext;

    public DatabaseServiceModule(Context context, IPatientManagerDatabaseProvider databaseProvider) {
        this.mContext = context;
        this.mDatabaseProvider = databaseProvider;
    }

    @Provides
    public IManagedRealm provideManagedRealm() {
        return this.mDatabaseProvider.provideManagedRealm();
    }

    @Provides
    public ISessionDatabase provideSessionDatabase() {
        return this.mDatabaseProvider.provideSessionDatabase();
    }

    @Provides
    IPhysicianOrdersDatabase providePhysicianOrdersDatabase() {
        return this.mDatabaseProvider.providePhysicianOrdersDatabase();
    }

    @Singleton
    @Provides
    public MedicationProfileState provideMedicationProfileState() {
        return new MedicationProfileState();
    }
}
