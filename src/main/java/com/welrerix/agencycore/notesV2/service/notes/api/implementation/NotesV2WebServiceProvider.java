/*
 * Builds the two schema service objects on demand from the stored context; nothing is cached, so
 * each call returns a new instance.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.implementation;

import android.content.Context;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.INotesV2ServicesProvider;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.OasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule;

/**
 * Hands out the schema services: the app's OasisSchemaWebService and the Retrofit schema API.
 */
public class NotesV2WebServiceProvider implements INotesV2ServicesProvider {

    private final Context mContext;

    public NotesV2WebServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    public IOasisSchemaWebService ProvideSchemaAPIService() {
        return new OasisSchemaWebService(mContext);
    }

    @Override
    public IOasisSchemaAPIService provideSchemaIdWebService() {
        // A new WebServiceModule is built on every call and given the application context rather
        // than the one passed in, so the module is not tied to the lifetime of that context.
        return new WebServiceModule(mContext.getApplicationContext()).provideIOasisSchemaAPIService();
    }
}
