/*
 * Fills the context field of a PatientManagerFeatureService. The injector keeps a provider of
 * Context, and injectMembers takes a value from it on each call and passes it to injectMContext,
 * which writes the field directly. That direct write needs the field to stay non-private and in
 * this package.
 */
package com.welrerix.agencycore.patientmanagerlibrary.service;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientManagerFeatureService_MembersInjector implements MembersInjector<PatientManagerFeatureService> {
    private final Provider<Context> mContextProvider;

    public PatientManagerFeatureService_MembersInjector(Provider<Context> mContextProvider) {
        this.mContextProvider = mContextProvider;
    }

    public static MembersInjector<PatientManagerFeatureService> create(Provider<Context> mContextProvider) {
        return new PatientManagerFeatureService_MembersInjector(mContextProvider);
    }

    @Override
    public void injectMembers(PatientManagerFeatureService instance) {
        injectMContext(instance, mContextProvider.get());
    }

    public static void injectMContext(PatientManagerFeatureService instance, Context mContext) {
        instance.mContext = mContext;
    }
}
