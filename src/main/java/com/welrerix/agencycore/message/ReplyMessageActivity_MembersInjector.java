/*
 * Dagger's member-injection contract: create wraps a provider, and each injectMembers call takes a
 * value from that provider and passes it to the static injectMScheduleWebService, which assigns
 * the activity's field.
 */
package com.welrerix.agencycore.message;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the schedule web service into a message reply activity.
 */
public final class ReplyMessageActivity_MembersInjector implements MembersInjector<ReplyMessageActivity> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public ReplyMessageActivity_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<ReplyMessageActivity> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new ReplyMessageActivity_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(ReplyMessageActivity instance) {
    // The provider is asked on every injection, so whether activities share one service depends on
    // its binding.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(ReplyMessageActivity instance,
      IScheduleWebService mScheduleWebService) {
    // A direct field write, so the field must stay non-private and visible to this package.
    instance.mScheduleWebService = mScheduleWebService;
  }
}
