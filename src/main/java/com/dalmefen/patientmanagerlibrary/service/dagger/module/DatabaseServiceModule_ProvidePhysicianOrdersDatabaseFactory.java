/*
 * Dagger Factory for the physician orders database. get() goes through provideInstance to the
 * proxy, which calls DatabaseServiceModule.providePhysicianOrdersDatabase and throws a
 * NullPointerException if the provider returned null. The proxy can reach that package-private
 * method only because this class shares the module's package, and nothing is cached, so each get()
 * asks the provider again.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory implements Factory<IPhysicianOrdersDatabase> {
    private final DatabaseServiceModule module;

    public DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory(DatabaseServiceModule module) {
        this.module = module;
    }

    @Override
    public IPhysicianOrdersDatabase get() {
        return provideInstance(this.module);
    }

    public static IPhysicianOrdersDatabase provideInstance(DatabaseServiceModule module) {
        return proxyProvidePhysicianOrdersDatabase(module);
    }

    public static DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory create(DatabaseServiceModule module) {
        return new DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory(module);
    }

    public static IPhysicianOrdersDatabase proxyProvidePhysicianOrdersDatabase(DatabaseServiceModule instance) {
        return Preconditions.checkNotNull(instance.providePhysicianOrdersDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
