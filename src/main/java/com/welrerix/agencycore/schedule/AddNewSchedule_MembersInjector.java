/*
 * Sets the schedule web service field of AddNewSchedule for Dagger's MembersInjector.
 * injectMembers takes one instance from the provider at each call and passes it to the static
 * setter. The setter can also be called directly with any instance.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewSchedule_MembersInjector implements MembersInjector<AddNewSchedule> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public AddNewSchedule_MembersInjector(Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<AddNewSchedule> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new AddNewSchedule_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(AddNewSchedule instance) {
    // Provider.get runs on every injection, so the binding's scope decides whether instances are
    // shared between injections.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(AddNewSchedule instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
