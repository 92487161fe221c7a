/*
 * Dagger MembersInjector that fills three injected fields of EmbeddedPdfModel: the visit details
 * database, the Hhrg screen repository and the notes database. The providers are kept from
 * construction onward. On every call, injectMembers asks each provider for a value and passes it
 * to the matching static setter. Each setter writes the model's field directly, so these fields
 * must stay visible to this package.
 */
package dalmefen.com.notesv2library.common.screen.embededpdf;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmbeddedPdfModel_MembersInjector implements MembersInjector<EmbeddedPdfModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  public EmbeddedPdfModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mHhrgScreenRepositoryProvider = mHhrgScreenRepositoryProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<EmbeddedPdfModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider) {
    return new EmbeddedPdfModel_MembersInjector(mVisitDetailsDatabaseProvider, mHhrgScreenRepositoryProvider, mNotesDatabaseProvider);
  }

  @Override
  public void injectMembers(EmbeddedPdfModel instance) {
    // Fields are set in a fixed order: visit details, then Hhrg screen repository, then notes
    // database. Each Provider.get() returns a new or shared instance, as its binding decides.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMHhrgScreenRepository(instance, mHhrgScreenRepositoryProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
  }

  /**
   * The setter is static, so one field can be filled without a full injector; it overwrites any
   * earlier value.
   */
  public static void injectMVisitDetailsDatabase(EmbeddedPdfModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMHhrgScreenRepository(EmbeddedPdfModel instance, IHhrgScreenRepository mHhrgScreenRepository) {
    instance.mHhrgScreenRepository = mHhrgScreenRepository;
  }

  public static void injectMNotesDatabase(EmbeddedPdfModel instance, INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }
}
