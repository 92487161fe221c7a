/*
 * Dagger member injector for ScheduleDetailModel, which copies an instance from each of two
 * providers into the model's package-visible @Inject fields. injectMembers must run before
 * getScheduleDetail or getPatientData, since both call these services. The static helpers set one
 * field each and can be called on their own.
 */
package com.welrerix.agencycore.schedule.schedule_detail;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailModel_MembersInjector
        implements MembersInjector<ScheduleDetailModel> {
    private final Provider<IScheduleWebService> mScheduleWebServiceProvider;
    private final Provider<IPatientWebService> mPatientWebServiceProvider;

    public ScheduleDetailModel_MembersInjector(Provider<IScheduleWebService> mScheduleWebServiceProvider,
                                               Provider<IPatientWebService> mPatientWebServiceProvider) {
        this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
        this.mPatientWebServiceProvider = mPatientWebServiceProvider;
    }

    public static MembersInjector<ScheduleDetailModel> create(Provider<IScheduleWebService> mScheduleWebServiceProvider,
                                                              Provider<IPatientWebService> mPatientWebServiceProvider) {
        return new ScheduleDetailModel_MembersInjector(mScheduleWebServiceProvider, mPatientWebServiceProvider);
    }

    /**
     * Each call asks both providers again; whether it gets the same service instances depends on
     * how the provider is scoped.
     */
    @Override
    public void injectMembers(ScheduleDetailModel instance) {
        injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
        injectMPatientWebService(instance, mPatientWebServiceProvider.get());
    }

    public static void injectMScheduleWebService(ScheduleDetailModel instance,
                                                 IScheduleWebService mScheduleWebService) {
        instance.mScheduleWebService = mScheduleWebService;
    }

    public static void injectMPatientWebService(ScheduleDetailModel instance,
                                                IPatientWebService mPatientWebService) {
        instance.mPatientWebService = mPatientWebService;
    }
}
