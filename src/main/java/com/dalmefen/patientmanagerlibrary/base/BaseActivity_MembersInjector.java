/*
 * Dagger members injector for BaseActivity. It holds a provider for
 * IPatientManagerFeaturesService; injectMembers fetches one instance and writes it into the
 * activity's package-private field.
 */
package com.dalmefen.patientmanagerlibrary.base;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider;

  public BaseActivity_MembersInjector(
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider) {
    this.mPatientManagerFeaturesServiceProvider = mPatientManagerFeaturesServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider) {
    return new BaseActivity_MembersInjector(mPatientManagerFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get() once per injection, so whether activities share one service depends on how the
    // provider is scoped.
    injectMPatientManagerFeaturesService(instance, mPatientManagerFeaturesServiceProvider.get());
  }

  public static void injectMPatientManagerFeaturesService(BaseActivity instance,
      IPatientManagerFeaturesService mPatientManagerFeaturesService) {
    instance.mPatientManagerFeaturesService = mPatientManagerFeaturesService;
  }
}
