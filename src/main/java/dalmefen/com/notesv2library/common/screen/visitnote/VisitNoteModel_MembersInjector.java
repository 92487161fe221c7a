/*
 * Fills the six injected fields of a VisitNoteModel from Dagger providers. The constructor and
 * create both store one provider per field. injectMembers calls get on each provider and assigns
 * the result straight to the model's field, in a fixed order. The static per-field methods perform
 * one such assignment, so the target fields must be visible to this package.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitNoteModel_MembersInjector implements MembersInjector<VisitNoteModel> {
  // The providers are kept and asked again on every injectMembers call, so whether models share
  // instances depends on the scope behind each provider.
  private final Provider<INotesRepository> mNotesRepositoryProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  public VisitNoteModel_MembersInjector(
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
  }

  // Behaves the same as the constructor and returns the injector under its interface type.
  public static MembersInjector<VisitNoteModel> create(
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    return new VisitNoteModel_MembersInjector(mNotesRepositoryProvider, mVisitDetailsDatabaseProvider, mFeaturesServiceProvider, mNotesDatabaseProvider, mNotesWebServiceProvider, mOfflineDatabaseProvider);
  }

  @Override
  public void injectMembers(VisitNoteModel instance) {
    // Each get call is made once per injection, so one model receives one value per field.
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
  }

  // Static, so a single field can be set without building an injector; like the others, it assigns
  // the value without checking it.
  public static void injectMNotesRepository(VisitNoteModel instance,
      INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }

  public static void injectMVisitDetailsDatabase(VisitNoteModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMFeaturesService(VisitNoteModel instance,
      INotesFeaturesService mFeaturesService) {
    instance.mFeaturesService = mFeaturesService;
  }

  public static void injectMNotesDatabase(VisitNoteModel instance, INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMNotesWebService(VisitNoteModel instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMOfflineDatabase(VisitNoteModel instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }
}
