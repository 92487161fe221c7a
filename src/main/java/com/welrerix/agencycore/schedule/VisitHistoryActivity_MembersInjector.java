/*
 * Sets VisitHistoryActivity's two @Inject web-service fields from Dagger providers. injectMembers
 * takes one instance from each provider and assigns it, and the static inject methods can set
 * either field directly. The fields are package-private, so this class must live in the same
 * package.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitHistoryActivity_MembersInjector implements MembersInjector<VisitHistoryActivity> {
  private final Provider<IPdfWebService> mPdfWebserviceProvider;

  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public VisitHistoryActivity_MembersInjector(Provider<IPdfWebService> mPdfWebserviceProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mPdfWebserviceProvider = mPdfWebserviceProvider;
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  public static MembersInjector<VisitHistoryActivity> create(
      Provider<IPdfWebService> mPdfWebserviceProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new VisitHistoryActivity_MembersInjector(mPdfWebserviceProvider, mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(VisitHistoryActivity instance) {
    // get() is called on every injection, so whether activities share an instance depends on each
    // provider's scope.
    injectMPdfWebservice(instance, mPdfWebserviceProvider.get());
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  public static void injectMPdfWebservice(VisitHistoryActivity instance,
      IPdfWebService mPdfWebservice) {
    instance.mPdfWebservice = mPdfWebservice;
  }

  public static void injectMScheduleWebService(VisitHistoryActivity instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
