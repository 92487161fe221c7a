/*
 * Fills the two web-service fields of an OrderDetailFragmentTimeline from Dagger providers. The
 * constructor or create stores one provider per field, and each injectMembers call pulls a value
 * from each provider and passes it to a static setter that writes the fragment's field directly.
 * The setters need no provider, so other code can assign a field on its own.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragmentTimeline_MembersInjector implements MembersInjector<OrderDetailFragmentTimeline> {
  /**
   * Held for the injector's lifetime; get() runs on every injectMembers call, so whether each
   * fragment gets a new or shared service depends on how the provider is bound.
   */
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public OrderDetailFragmentTimeline_MembersInjector(
      Provider<IPatientWebService> mPatientWebServiceProvider, 
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<OrderDetailFragmentTimeline> create(
      Provider<IPatientWebService> mPatientWebServiceProvider, 
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new OrderDetailFragmentTimeline_MembersInjector(mPatientWebServiceProvider, mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragmentTimeline instance) {
    // The patient service is assigned before the schedule service, and an exception from either
    // get() leaves the later field unset.
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMPatientWebService(OrderDetailFragmentTimeline instance, IPatientWebService mPatientWebService) {
    // Overwrites any value already in the field, with no null check.
    instance.mPatientWebService = mPatientWebService;
  }

  public static void injectMScheduleWebService(OrderDetailFragmentTimeline instance, IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
