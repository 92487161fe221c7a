/*
 * Exposes two values passed in at construction. The application context is unscoped, so each
 * request returns the same stored reference. The features service is @Singleton, so the component
 * keeps the first result it receives.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import android.content.Context;

import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppServiceModule {
    private IWoundCareFeaturesService mWoundFeatureService;
    private Context mApplicationContext;

    public AppServiceModule(Context applicationContext, IWoundCareFeaturesService woundFeaturesService) {
        mApplicationContext = applicationContext;
        mWoundFeatureService = woundFeaturesService;
    }

    @Provides
    public Context provideApplicationContext() {
        return mApplicationContext;
    }

    @Provides
    @Singleton
    public IWoundCareFeaturesService provideWoundFeaturesService() {
        return mWoundFeatureService;
    }
}
