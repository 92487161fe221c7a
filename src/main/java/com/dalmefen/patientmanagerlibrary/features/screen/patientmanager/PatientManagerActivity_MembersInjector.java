/*
 * Gives a PatientManagerActivity its analytics service. The provider is held from construction,
 * and each injectMembers call takes one instance and assigns it to the activity's field through
 * the static setter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientManagerActivity_MembersInjector implements MembersInjector<PatientManagerActivity> {
  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  public PatientManagerActivity_MembersInjector(
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<PatientManagerActivity> create(
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    return new PatientManagerActivity_MembersInjector(mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(PatientManagerActivity instance) {
    // The service is requested at injection time, once per activity instance injected.
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMAnalyticsService(PatientManagerActivity instance, IAnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
