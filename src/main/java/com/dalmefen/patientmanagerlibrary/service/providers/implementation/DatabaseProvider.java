/*
 * Hands out database access objects built on one Android context. A single ManagedRealm is created
 * on first request and kept for the life of this provider. The physician-orders database is built
 * on top of that shared realm, while each session-database request builds a fresh SessionDatabase.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.database.implementation.ManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.PhysicianOrdersRealm;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;

public class DatabaseProvider implements IPatientManagerDatabaseProvider {

    private Context mContext;
    /**
     * Stays null until getManagedRealm first runs; after that it always holds the same instance.
     */
    private IManagedRealm mManagedRealm;

    public DatabaseProvider(Context context) {
        mContext = context;
    }

    @Override
    public IManagedRealm provideManagedRealm() {
        return getManagedRealm();
    }

    private IManagedRealm getManagedRealm() {
        // Creates the realm only on the first request, so later calls return the cached object
        // instead of opening another.
        if (mManagedRealm == null) {
            mManagedRealm = new ManagedRealm(mContext);
        }
        return mManagedRealm;
    }

    @Override
    public ISessionDatabase provideSessionDatabase() {
        return new SessionDatabase(mContext);
    }

    @Override
    public IPhysicianOrdersDatabase providePhysicianOrdersDatabase() {
        // Goes through provideManagedRealm so every orders database shares the cached realm rather
        // than creating its own.
        return new PhysicianOrdersRealm(provideManagedRealm());
    }
}
