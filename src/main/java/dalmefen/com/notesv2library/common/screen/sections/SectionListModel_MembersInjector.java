/*
 * Fills the five injected fields of a SectionListModel from Dagger providers. The providers are
 * stored at construction. Each injectMembers call draws one value from each provider and writes it
 * through a static setter, in a fixed order: repository, visit details database, features service,
 * notes database, web service. The static setters can also be called one at a time to set a single
 * dependency.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionListModel_MembersInjector implements MembersInjector<SectionListModel> {
  private final Provider<INotesRepository> mNotesRepositoryProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public SectionListModel_MembersInjector(
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider) {
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
  }

  /**
   * Static factory; each call makes a new injector over the given providers, with nothing cached.
   */
  public static MembersInjector<SectionListModel> create(
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider) {
    return new SectionListModel_MembersInjector(
        mNotesRepositoryProvider,
        mVisitDetailsDatabaseProvider,
        mFeaturesServiceProvider,
        mNotesDatabaseProvider,
        mNotesWebServiceProvider);
  }

  @Override
  public void injectMembers(SectionListModel instance) {
    // Each setter writes a different field, so no write depends on an earlier one. Each provider
    // is asked once per call, and an unscoped provider may give a new instance each time.
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
  }

  public static void injectMNotesRepository(
      SectionListModel instance, INotesRepository mNotesRepository) {
    // The direct write relies on the model's @Inject fields being package-visible, as
    // SectionListModel declares them.
    instance.mNotesRepository = mNotesRepository;
  }

  public static void injectMVisitDetailsDatabase(
      SectionListModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMFeaturesService(
      SectionListModel instance, INotesFeaturesService mFeaturesService) {
    instance.mFeaturesService = mFeaturesService;
  }

  public static void injectMNotesDatabase(
      SectionListModel instance, INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMNotesWebService(
      SectionListModel instance, INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }
}
