/*
 * Dagger module that hands out two objects supplied at construction: the application context and
 * the features service. Nothing is built here; both methods return the stored reference, so
 * whatever the caller passed in is what gets injected.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppServiceModule {
    private Context mApplicationContext;
    private IPatientManagerFeaturesService mPatientManagerFeaturesService;

    public AppServiceModule(Context applicationContext, IPatientManagerFeaturesService service) {
        this.mApplicationContext = applicationContext;
        this.mPatientManagerFeaturesService = service;
    }

    /**
     * Unscoped, but it returns the same stored context on every call anyway.
     */
    @Provides
    public Context provideApplicationContext() {
        return this.mApplicationContext;
    }

    @Singleton
    @Provides
    public IPatientManagerFeaturesService providePatientManagerFeatureService() {
        return this.mPatientManagerFeaturesService;
    }
}
