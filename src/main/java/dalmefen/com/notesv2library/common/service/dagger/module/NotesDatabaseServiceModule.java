/*
 * Dagger module that forwards each of its five database bindings (managed Realm, notes, visit
 * details, POC orders and offline database) to the INotesDatabaseProvider given to its
 * constructor. None of the bindings is scoped, so the provider is asked on every injection, and
 * whether callers share an object depends on what the provider returns. A null from the provider
 * fails at injection with a NullPointerException from the factory's null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesDatabaseProvider;

import dagger.Provides;

@dagger.Module
public class NotesDatabaseServiceModule {

    private final INotesDatabaseProvider mDatabaseProvider;

    public NotesDatabaseServiceModule(INotesDatabaseProvider databaseProvider) {
        mDatabaseProvider = databaseProvider;
    }

    @Provides
    public ILibraryManagedRealm provideManagedRealm() {
        return mDatabaseProvider.provideManagedRealm();
    }

    @Provides
    public INotesDatabase provideNotesDatabase() {
        return mDatabaseProvider.provideNotesDatabase();
    }

    @Provides
    public IVisitDetailsDatabase provideVisitDetailsDatabase() {
        return mDatabaseProvider.provideVisitDetailsDatabase();
    }

    /**
     * Dagger only needs provider methods to be non-private, so package-private access is enough
     * here.
     */
    @Provides
    IPocOrdersDatabase providePocOrderDatabase() {
        return mDatabaseProvider.providePocOrdersDatabase();
    }

    @Provides
    public NotesV2IOfflineDatabase provideOfflineDatabase() {
        return mDatabaseProvider.provideOfflineDatabase();
    }
}
