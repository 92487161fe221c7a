/*
 * Dagger members injector for the compose-message activity: it holds a provider of the schedule
 * web service, and each injectMembers call takes one instance from that provider and writes it
 * into the activity's field.
 */
package com.welrerix.agencycore.message;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMessageActivity_MembersInjector implements MembersInjector<ComposeMessageActivity> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public ComposeMessageActivity_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<ComposeMessageActivity> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new ComposeMessageActivity_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(ComposeMessageActivity instance) {
    // Provider.get runs on every injection, so whether two activities share an instance depends on
    // how the provider is scoped.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(ComposeMessageActivity instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
