/*
 * Dagger Factory for MedicationProfileState. get() runs provideInstance and the proxy, which calls
 * DatabaseServiceModule.provideMedicationProfileState and rejects null. That module method
 * constructs a new object on each call, so two calls to get() give two distinct instances. Sharing
 * one instance per component comes only from the @Singleton scope on the module method.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideMedicationProfileStateFactory implements Factory<MedicationProfileState> {
    private final DatabaseServiceModule module;

    public DatabaseServiceModule_ProvideMedicationProfileStateFactory(DatabaseServiceModule module) {
        this.module = module;
    }

    @Override
    public MedicationProfileState get() {
        return provideInstance(this.module);
    }

    public static MedicationProfileState provideInstance(DatabaseServiceModule module) {
        return proxyProvideMedicationProfileState(module);
    }

    public static DatabaseServiceModule_ProvideMedicationProfileStateFactory create(DatabaseServiceModule module) {
        return new DatabaseServiceModule_ProvideMedicationProfileStateFactory(module);
    }

    public static MedicationProfileState proxyProvideMedicationProfileState(DatabaseServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMedicationProfileState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
