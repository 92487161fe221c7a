/*
 * Fills the injectable fields of a CustomFrequencyCellComponent from ten providers. Nine values go
 * into BaseFormComponent fields through that class's static injector methods, and the last one
 * sets this component's own mVisitDetails. The providers are stored by the constructor, and get()
 * is called on each one every time injectMembers runs. IVisitDetailsDatabase appears twice: one
 * provider fills the base class field and the other fills the subclass field.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFrequencyCellComponent_MembersInjector implements MembersInjector<CustomFrequencyCellComponent> {
  /**
   * Providers are stored as given and are not resolved until injectMembers.
   */
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IValidationService> mValidationServiceProvider;

  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider;

  private final Provider<INotesRepository> mNotesRepositoryProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  private final Provider<ILookupRepository> mLookupRepositoryProvider;

  private final Provider<IAppDispatcher> mAppDispatcherProvider;

  /**
   * Fills the component's own mVisitDetails, which is separate from the base class's
   * mVisitDetailsDatabase even though both have the same type.
   */
  private final Provider<IVisitDetailsDatabase> mVisitDetailsProvider;

  public CustomFrequencyCellComponent_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<ILookupRepository> mLookupRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mValidationServiceProvider = mValidationServiceProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mLookupRepositoryProvider = mLookupRepositoryProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
    this.mVisitDetailsProvider = mVisitDetailsProvider;
  }

  /**
   * The argument order must match the constructor's, since the arguments are passed through by
   * position and two of them have the same type.
   */
  public static MembersInjector<CustomFrequencyCellComponent> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<ILookupRepository> mLookupRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsProvider) {
    return new CustomFrequencyCellComponent_MembersInjector(mNotesDatabaseProvider, mValidationServiceProvider, mFeaturesServiceProvider, mVisitDetailsDatabaseProvider, mPocOrdersDatabaseProvider, mNotesRepositoryProvider, mOfflineDatabaseProvider, mLookupRepositoryProvider, mAppDispatcherProvider, mVisitDetailsProvider);
  }

  @Override
  public void injectMembers(CustomFrequencyCellComponent instance) {
    // Base class fields are filled first, then the subclass field, so any override of a base field
    // would be set last by injectMVisitDetails.
    BaseFormComponent_MembersInjector.injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    BaseFormComponent_MembersInjector.injectMValidationService(instance, mValidationServiceProvider.get());
    BaseFormComponent_MembersInjector.injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    BaseFormComponent_MembersInjector.injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    BaseFormComponent_MembersInjector.injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
    BaseFormComponent_MembersInjector.injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    BaseFormComponent_MembersInjector.injectMLookupRepository(instance, mLookupRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMAppDispatcher(instance, mAppDispatcherProvider.get());
    // Calls the static helper below with a value freshly obtained from its provider.
    injectMVisitDetails(instance, mVisitDetailsProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMVisitDetails(CustomFrequencyCellComponent instance,
      IVisitDetailsDatabase mVisitDetails) {
    instance.mVisitDetails = mVisitDetails;
  }
}
