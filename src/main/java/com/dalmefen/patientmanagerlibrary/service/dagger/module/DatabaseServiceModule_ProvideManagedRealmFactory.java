/*
 * Dagger Factory for the managed realm. get() passes through provideInstance and the proxy to
 * DatabaseServiceModule.provideManagedRealm and then rejects null. The binding is unscoped and
 * nothing is cached here, so every get() asks the database provider for a realm again.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideManagedRealmFactory implements Factory<IManagedRealm> {
    private final DatabaseServiceModule module;

    public DatabaseServiceModule_ProvideManagedRealmFactory(DatabaseServiceModule module) {
        this.module = module;
    }

    @Override
    public IManagedRealm get() {
        return provideInstance(this.module);
    }

    public static IManagedRealm provideInstance(DatabaseServiceModule module) {
        return proxyProvideManagedRealm(module);
    }

    public static DatabaseServiceModule_ProvideManagedRealmFactory create(DatabaseServiceModule module) {
        return new DatabaseServiceModule_ProvideManagedRealmFactory(module);
    }

    public static IManagedRealm proxyProvideManagedRealm(DatabaseServiceModule instance) {
        // A null realm from the provider fails here, not later at first use.
        return Preconditions.checkNotNull(instance.provideManagedRealm(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
