/*
 * Sets the injected IScheduleWebService field of PatientLookupActivity for Dagger. injectMembers
 * asks the provider for an instance on every call and assigns it through the static helper, which
 * writes the field directly, so that field must remain non-private. Whether instances are shared
 * between activities depends on the provider's scope.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientLookupActivity_MembersInjector implements MembersInjector<PatientLookupActivity> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public PatientLookupActivity_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<PatientLookupActivity> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new PatientLookupActivity_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(PatientLookupActivity instance) {
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(PatientLookupActivity instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
