/*
 * Sets the lookup repository and notes database fields of a ZipCodeTextLookupHelper from two
 * providers held since construction. injectMembers calls get on both at each call and assigns
 * repository then database; the static methods assign a single field from a ready object.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZipCodeTextLookupHelper_MembersInjector implements
		MembersInjector<ZipCodeTextLookupHelper> {
	private final Provider<ILookupRepository> mLookupRepositoryProvider;

	private final Provider<INotesDatabase> mNotesDatabaseProvider;

	public ZipCodeTextLookupHelper_MembersInjector(
			Provider<ILookupRepository> mLookupRepositoryProvider,
			Provider<INotesDatabase> mNotesDatabaseProvider) {
		this.mLookupRepositoryProvider = mLookupRepositoryProvider;
		this.mNotesDatabaseProvider = mNotesDatabaseProvider;
	}

	public static MembersInjector<ZipCodeTextLookupHelper> create(
			Provider<ILookupRepository> mLookupRepositoryProvider,
			Provider<INotesDatabase> mNotesDatabaseProvider) {
		return new ZipCodeTextLookupHelper_MembersInjector(
				mLookupRepositoryProvider, mNotesDatabaseProvider);
	}

	@Override
	public void injectMembers(ZipCodeTextLookupHelper instance) {
		injectMLookupRepository(instance, mLookupRepositoryProvider.get());
		injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
	}

	/**
	 * Assigns the field directly and needs no instance of this class.
	 */
	public static void injectMLookupRepository(
			ZipCodeTextLookupHelper instance,
			ILookupRepository mLookupRepository) {
		instance.mLookupRepository = mLookupRepository;
	}

	/**
	 * Works like the repository setter, for the database field; passing null leaves the field
	 * null.
	 */
	public static void injectMNotesDatabase(
			ZipCodeTextLookupHelper instance,
			INotesDatabase mNotesDatabase) {
		instance.mNotesDatabase = mNotesDatabase;
	}
}
