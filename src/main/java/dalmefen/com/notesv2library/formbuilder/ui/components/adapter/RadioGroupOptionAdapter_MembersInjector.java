/*
 * Sets RadioGroupOptionAdapter's database field from a Provider, following Dagger's
 * MembersInjector contract. The static create and inject methods let an injector component build
 * it and set the field directly.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioGroupOptionAdapter_MembersInjector implements MembersInjector< RadioGroupOptionAdapter > {
    private final Provider< INotesDatabase > mNotesDatabaseProvider;

    public RadioGroupOptionAdapter_MembersInjector( Provider< INotesDatabase > mNotesDatabaseProvider ) {
        this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    }

    public static MembersInjector< RadioGroupOptionAdapter > create( Provider< INotesDatabase > mNotesDatabaseProvider ) {
        return new RadioGroupOptionAdapter_MembersInjector( mNotesDatabaseProvider );
    }

    @Override
    public void injectMembers( RadioGroupOptionAdapter instance ) {
        // Asks the provider for an instance on every injection, so whether adapters share a
        // database object depends on the provider's scope.
        injectMNotesDatabase( instance, mNotesDatabaseProvider.get() );
    }

    public static void injectMNotesDatabase( RadioGroupOptionAdapter instance, INotesDatabase mNotesDatabase ) {
        instance.mNotesDatabase = mNotesDatabase;
    }
}
