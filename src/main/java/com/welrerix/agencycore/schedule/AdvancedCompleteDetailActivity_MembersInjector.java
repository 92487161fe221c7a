/*
 * Sets the PDF web service field of AdvancedCompleteDetailActivity for Dagger. The constructor and
 * create only keep the provider. injectMembers fetches one service from it on each call and hands
 * it to the static setter, which can also set the field directly.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedCompleteDetailActivity_MembersInjector implements MembersInjector<AdvancedCompleteDetailActivity> {
  private final Provider<IPdfWebService> mPdfWebserviceProvider;

  public AdvancedCompleteDetailActivity_MembersInjector(
      Provider<IPdfWebService> mPdfWebserviceProvider) {
    this.mPdfWebserviceProvider = mPdfWebserviceProvider;
  }

  public static MembersInjector<AdvancedCompleteDetailActivity> create(
      Provider<IPdfWebService> mPdfWebserviceProvider) {
    return new AdvancedCompleteDetailActivity_MembersInjector(mPdfWebserviceProvider);
  }

  @Override
  public void injectMembers(AdvancedCompleteDetailActivity instance) {
    // A new get call happens on each injection; whether it returns the same object depends on the
    // binding's scope.
    injectMPdfWebservice(instance, mPdfWebserviceProvider.get());
  }

  public static void injectMPdfWebservice(AdvancedCompleteDetailActivity instance,
      IPdfWebService mPdfWebservice) {
    instance.mPdfWebservice = mPdfWebservice;
  }
}
