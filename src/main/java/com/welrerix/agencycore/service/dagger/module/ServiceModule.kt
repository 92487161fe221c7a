/*
 * Dagger module that binds the app's web-service interfaces to concrete classes, each built with
 * the Context given to the module's constructor. The four web services are marked @Singleton, so a
 * component scoped to Singleton creates each once and shares it. The ApiServiceInitializer binding
 * has no scope, so every injection gets a new ApiServiceInitializerImpl.
 */
package com.welrerix.agencycore.service.dagger.module

import android.content.Context
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService
import com.welrerix.agencycore.custom.interfac.IPatientWebService
import com.welrerix.agencycore.custom.interfac.IScheduleWebService
import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesWebService
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService
import com.welrerix.agencycore.patientfragments.patient_services.PatientWebService
import com.welrerix.agencycore.schedule.schedules_services.ScheduleWebService
import com.welrerix.agencycore.service.api.ApiServiceInitializer
import com.welrerix.agencycore.service.api.ApiServiceInitializerImpl
import com.welrerix.agencycore.service.api.controllers.OasisSchemaWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule(val mContext: Context) {

    @Singleton
    @Provides
    fun providePatientWebService():IPatientWebService {
        return PatientWebService(mContext);
    }

    @Singleton
    @Provides
    fun provideIOasisSchemaService():IOasisSchemaWebService {
        return OasisSchemaWebService(mContext)
    }

    /**
     * Binds the notes library's INotesWebService to the app's NotesWebService implementation.
     */
    @Singleton
    @Provides
    fun provideNotesWebService():INotesWebService {
        return NotesWebService(mContext)
    }

    @Singleton
    @Provides
    fun provideScheduleWebService():IScheduleWebService {
        return ScheduleWebService(mContext);
    }

    @Provides
    fun provideApiServiceInitializer():ApiServiceInitializer {
        return ApiServiceInitializerImpl()
    }
}
