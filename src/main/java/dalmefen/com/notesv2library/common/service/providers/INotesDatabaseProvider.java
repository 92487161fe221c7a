/*
 * Gives one access point for the library's storage interfaces: the notes database, the managed
 * Realm, the visit-details store, the POC orders store and the offline database, each obtained
 * through its own provide method.
 */
package dalmefen.com.notesv2library.common.service.providers;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

public interface INotesDatabaseProvider {
    INotesDatabase provideNotesDatabase();
    ILibraryManagedRealm provideManagedRealm();
    IVisitDetailsDatabase provideVisitDetailsDatabase();
    IPocOrdersDatabase providePocOrdersDatabase();
    NotesV2IOfflineDatabase provideOfflineDatabase();
}
