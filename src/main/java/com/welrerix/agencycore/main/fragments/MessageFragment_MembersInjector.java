/*
 * Sets a MessageFragment's IScheduleWebService field from a Provider, calling get once per
 * injectMembers call; the static injectMScheduleWebService lets a value be assigned directly
 * without a Provider.
 */
package com.welrerix.agencycore.main.fragments;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public MessageFragment_MembersInjector(Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new MessageFragment_MembersInjector(mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The provider is asked for a value on every injection, so whether fragments share one service
    // instance depends on the provider's scope.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMScheduleWebService(MessageFragment instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
