/*
 * Gives callers the notes V2 web service provider, building it from the context captured at
 * construction.
 */
package com.welrerix.agencycore.notesV2.service.notes.provider.implementation;

import android.content.Context;

import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesV2WebServiceProvider;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.INotesV2ServicesProvider;
import com.welrerix.agencycore.notesV2.service.notes.provider.interfaces.INotesV2ServiceProvider;

import javax.inject.Singleton;

public class NotesV2ServiceProvider implements INotesV2ServiceProvider {

    private Context mContext;

    public NotesV2ServiceProvider(Context context) {
        mContext = context;
    }

    /**
     * The method body still builds a new NotesV2WebServiceProvider from the stored context on each
     * direct call.
     */
    @Singleton
    @Override
    public INotesV2ServicesProvider getNotesV2WebServiceProvider() {
        return new NotesV2WebServiceProvider(mContext);
    }

}
