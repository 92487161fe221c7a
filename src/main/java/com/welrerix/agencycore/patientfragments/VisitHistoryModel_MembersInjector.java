/*
 * Sets the two web-service fields of a VisitHistoryModel from their providers. injectMembers takes
 * one value from each provider and passes it to the matching static setter, the schedule service
 * first and then the PDF service. The setters can also be called on their own with ready values.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitHistoryModel_MembersInjector implements MembersInjector<VisitHistoryModel> {
    private final Provider<IScheduleWebService> mScheduleWebServiceProvider;
    private final Provider<IPdfWebService> mPdfWebserviceProvider;

    public VisitHistoryModel_MembersInjector(Provider<IScheduleWebService> mScheduleWebServiceProvider,
        Provider<IPdfWebService> mPdfWebserviceProvider) {
        this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
        this.mPdfWebserviceProvider = mPdfWebserviceProvider;
    }

    public static MembersInjector<VisitHistoryModel> create(
        Provider<IScheduleWebService> mScheduleWebServiceProvider,
        Provider<IPdfWebService> mPdfWebserviceProvider) {
        return new VisitHistoryModel_MembersInjector(mScheduleWebServiceProvider, mPdfWebserviceProvider);
    }

    @Override
    public void injectMembers(VisitHistoryModel instance) {
        // Each provider is asked once per injection, so the model holds whatever instances the
        // providers return at that time.
        injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
        injectMPdfWebservice(instance, mPdfWebserviceProvider.get());
    }

    public static void injectMScheduleWebService(VisitHistoryModel instance,
        IScheduleWebService mScheduleWebService) {
        instance.mScheduleWebService = mScheduleWebService;
    }

    public static void injectMPdfWebservice(VisitHistoryModel instance,
        IPdfWebService mPdfWebservice) {
        instance.mPdfWebservice = mPdfWebservice;
    }
}
