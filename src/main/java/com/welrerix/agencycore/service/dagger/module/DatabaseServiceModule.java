/*
 * Builds database access objects for injection from one stored Context: the visit-details database
 * is declared @Singleton so a component with that scope keeps one instance, while each DB adapter
 * provider is unscoped and constructs a new adapter on every request. Each provider takes no
 * arguments, so nothing beyond the Context passed to the constructor is needed to satisfy them.
 */
package com.welrerix.agencycore.service.dagger.module;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module provider for providing database related interface implementations
 */

@dagger.Module
public class DatabaseServiceModule {

    /**
     * Shared by all providers; it is only assigned in the constructor, so every adapter and the
     * visit-details database receive the same Context.
     */
    private Context mContext;


    public DatabaseServiceModule(Context context) {
        mContext = context;
    }


    @Provides @Singleton
    public IVisitDetailsDatabase provideVisitDetailsDatabase() {
        return new VisitDetailsDatabase(mContext);
    }

    /**
     * Unscoped like the remaining adapter providers: each injection point gets its own new adapter
     * instance.
     */
    @Provides
    public ApiTimestampsDBAdapter provideApiTimestampsDBAdapter() {
        return new ApiTimestampsDBAdapter(mContext);
    }

    @Provides
    public PatientDBAdapter providePatientDBAdapter() {
        return new PatientDBAdapter(mContext);
    }

    @Provides
    public ScheduleDBAdapter provideScheduleAdapter() {
        return new ScheduleDBAdapter(mContext);
    }

    @Provides
    public MasterDBAdapter provideMasterDBAdapter() {
        return new MasterDBAdapter(mContext);
    }

    @Provides
    public OfflineQueueDBAdapter provideOfflineQueueDBAdapter() {
        return new OfflineQueueDBAdapter(mContext);
    }

    @Provides
    public DocumentManagerDBAdapter provideDocumentManagerDBAdapter() {
        return new DocumentManagerDBAdapter(mContext);
    }

    @Provides
    public MessageDBAdapter provideMessageDBAdapter() {
        return new MessageDBAdapter(mContext);
    }

    @Provides
    public VerificationDBAdapter provideVerificationAdapter(){
        return new VerificationDBAdapter(mContext);
    }
}
