/*
 * Fills the @Inject fields of a VerificationUseCase from one Provider per field. The constructor
 * and create() only store the seven providers. injectMembers then asks each provider for a value
 * and assigns it through a static setter, one field at a time. The static setters work on any
 * instance and are also usable on their own.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationUseCase_MembersInjector implements MembersInjector<VerificationUseCase> {
    private final Provider<IPatientWebService> mPatientWebServiceProvider;
    private final Provider<IScheduleWebService> mScheduleWebServiceProvider;
    private final Provider<PatientDBAdapter> mPatientDBAdapterProvider;
    private final Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider;
    private final Provider<VerificationDBAdapter> mVerificationDBAdapterProvider;
    private final Provider<SharedPreferences> mSharedPrefsProvider;
    private final Provider<Context> mContextProvider;

    /**
     * The argument order must match the order in which the providers are passed to create(). Since
     * all parameters are Providers of different types, a swap only fails at compile time if the
     * types differ.
     */
    public VerificationUseCase_MembersInjector(Provider<IPatientWebService> patientWebServiceProvider, Provider<IScheduleWebService> scheduleWebServiceProvider, Provider<PatientDBAdapter> patientDBAdapterProvider, Provider<ScheduleDBAdapter> scheduleDBAdapterProvider, Provider<VerificationDBAdapter> verificationDBAdapterProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<Context> contextProvider) {
        this.mPatientWebServiceProvider = patientWebServiceProvider;
        this.mScheduleWebServiceProvider = scheduleWebServiceProvider;
        this.mPatientDBAdapterProvider = patientDBAdapterProvider;
        this.mScheduleDBAdapterProvider = scheduleDBAdapterProvider;
        this.mVerificationDBAdapterProvider = verificationDBAdapterProvider;
        this.mSharedPrefsProvider = sharedPrefsProvider;
        this.mContextProvider = contextProvider;
    }

    /**
     * This factory adds nothing beyond the constructor. It gives callers a MembersInjector-typed
     * handle.
     */
    public static MembersInjector<VerificationUseCase> create(Provider<IPatientWebService> patientWebServiceProvider, Provider<IScheduleWebService> scheduleWebServiceProvider, Provider<PatientDBAdapter> patientDBAdapterProvider, Provider<ScheduleDBAdapter> scheduleDBAdapterProvider, Provider<VerificationDBAdapter> verificationDBAdapterProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<Context> contextProvider) {
        return new VerificationUseCase_MembersInjector(patientWebServiceProvider, scheduleWebServiceProvider, patientDBAdapterProvider, scheduleDBAdapterProvider, verificationDBAdapterProvider, sharedPrefsProvider, contextProvider);
    }

    @Override
    public void injectMembers(VerificationUseCase instance) {
        // Each get() call is made at injection time, not at construction. Scoping in the providers
        // decides whether each instance receives a shared or a fresh object.
        injectMPatientWebService(instance, mPatientWebServiceProvider.get());
        injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
        injectMPatientDBAdapter(instance, mPatientDBAdapterProvider.get());
        injectMScheduleDBAdapter(instance, mScheduleDBAdapterProvider.get());
        injectMVerificationDBAdapter(instance, mVerificationDBAdapterProvider.get());
        injectMSharedPrefs(instance, mSharedPrefsProvider.get());
        // mContext is assigned last. Because VerificationUseCase calls injection inside its
        // constructor after storing its own context, the injected Context replaces the one passed
        // to that constructor.
        injectMContext(instance, mContextProvider.get());
    }

    /**
     * These setters write the fields directly. They rely on the target fields having package
     * access and on this class sitting in the same package as VerificationUseCase; making a field
     * private would break them.
     */
    public static void injectMPatientWebService(VerificationUseCase instance, IPatientWebService mPatientWebService) {
        instance.mPatientWebService = mPatientWebService;
    }

    public static void injectMScheduleWebService(VerificationUseCase instance, IScheduleWebService mScheduleWebService) {
        instance.mScheduleWebService = mScheduleWebService;
    }

    public static void injectMPatientDBAdapter(VerificationUseCase instance, PatientDBAdapter mPatientDBAdapter) {
        instance.mPatientDBAdapter = mPatientDBAdapter;
    }

    public static void injectMScheduleDBAdapter(VerificationUseCase instance, ScheduleDBAdapter mScheduleDBAdapter) {
        instance.mScheduleDBAdapter = mScheduleDBAdapter;
    }

    public static void injectMVerificationDBAdapter(VerificationUseCase instance, VerificationDBAdapter mVerificationDBAdapter) {
        instance.mVerificationDBAdapter = mVerificationDBAdapter;
    }

    public static void injectMSharedPrefs(VerificationUseCase instance, SharedPreferences mSharedPrefs) {
        instance.mSharedPrefs = mSharedPrefs;
    }

    public static void injectMContext(VerificationUseCase instance, Context mContext) {
        instance.mContext = mContext;
    }
}
