/*
 * Dagger Factory for the session database. get() delegates through provideInstance and the proxy
 * to DatabaseServiceModule.provideSessionDatabase, and a null from the provider turns into a
 * NullPointerException with the message below. The binding is unscoped and this class keeps no
 * instance, so every get() fetches from the provider afresh.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideSessionDatabaseFactory implements Factory<ISessionDatabase> {
    private final DatabaseServiceModule module;

    public DatabaseServiceModule_ProvideSessionDatabaseFactory(DatabaseServiceModule module) {
        this.module = module;
    }

    @Override
    public ISessionDatabase get() {
        return provideInstance(this.module);
    }

    public static ISessionDatabase provideInstance(DatabaseServiceModule module) {
        return proxyProvideSessionDatabase(module);
    }

    public static DatabaseServiceModule_ProvideSessionDatabaseFactory create(DatabaseServiceModule module) {
        return new DatabaseServiceModule_ProvideSessionDatabaseFactory(module);
    }

    public static ISessionDatabase proxyProvideSessionDatabase(DatabaseServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideSessionDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
