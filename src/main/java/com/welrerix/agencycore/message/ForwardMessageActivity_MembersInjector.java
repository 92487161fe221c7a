/*
 * Dagger members injector for the forward-message activity: it holds a provider of the schedule
 * web service, and each injectMembers call takes one instance from that provider and writes it
 * into the activity's field.
 */
package com.welrerix.agencycore.message;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardMessageActivity_MembersInjector implements MembersInjector<ForwardMessageActivity> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public ForwardMessageActivity_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<ForwardMessageActivity> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new ForwardMessageActivity_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(ForwardMessageActivity instance) {
    // Provider.get runs on every injection, so whether two activities share an instance depends on
    // how the provider is scoped.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(ForwardMessageActivity instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
