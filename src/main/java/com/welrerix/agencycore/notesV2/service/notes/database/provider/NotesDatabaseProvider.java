/*
 * Supplies the notes library with its database objects. The notes and POC-order stores wrap the
 * realm returned by NotesV2Library.getManagedRealm for the stored Context. The offline store wraps
 * the application-wide realm from CoreApplication instead, so the two draw from different realm
 * sources. Each method builds a new wrapper object on every call, so a caller that needs one
 * shared instance must keep it.
 */
package com.welrerix.agencycore.notesV2.service.notes.database.provider;

import android.content.Context;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealm;
import dalmefen.com.notesv2library.common.service.database.implementation.PocOrdersRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesDatabaseProvider;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase;
import com.welrerix.agencycore.offline.OfflineHelper;

public class NotesDatabaseProvider implements INotesDatabaseProvider {
    private Context mContext;

    public NotesDatabaseProvider(Context context) {
        mContext = context;
    }

    @Override
    public ILibraryManagedRealm provideManagedRealm() {
        return NotesV2Library.getManagedRealm(mContext);
    }

    @Override
    public INotesDatabase provideNotesDatabase() {
        // Calls provideManagedRealm again, so each new NotesLibraryRealm gets whatever realm the
        // library returns for this Context at that moment.
        return new NotesLibraryRealm(provideManagedRealm());
    }

    @Override
    public IVisitDetailsDatabase provideVisitDetailsDatabase() {
        return new VisitDetailsDatabase(mContext);
    }

    @Override
    public IPocOrdersDatabase providePocOrdersDatabase() {
        return new PocOrdersRealm(provideManagedRealm());
    }

    @Override
    public NotesV2IOfflineDatabase provideOfflineDatabase() {
        // Does not use mContext and depends on CoreApplication.getInstance(), so the application
        // object must exist before this is called.
        return new OfflineHelper(CoreApplication.getInstance().getManagedRealm());
    }
}
