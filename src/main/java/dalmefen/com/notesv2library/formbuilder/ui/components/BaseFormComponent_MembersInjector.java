/*
 * Fills the service and database fields of a BaseFormComponent from nine Providers. The injector
 * keeps the providers themselves, not their values, so each `injectMembers` call asks every
 * provider again. Whether that returns a shared or a new object depends on each provider. The
 * static per-field methods do the assignments and can also be called on their own to set a single
 * field.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so Dagger can call injectMembers on a component that it did
 * not construct itself.
 */
public final class BaseFormComponent_MembersInjector implements MembersInjector<BaseFormComponent> {
  /**
   * Each provider field is final and set once in the constructor; none is checked for null here.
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
   * Arguments must be given in this exact order, which matches the field order used in
   * injectMembers.
   */
  public BaseFormComponent_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<ILookupRepository> mLookupRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mValidationServiceProvider = mValidationServiceProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mLookupRepositoryProvider = mLookupRepositoryProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
  }

  /**
   * Static factory that builds an injector from the same nine providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<BaseFormComponent> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<ILookupRepository> mLookupRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    return new BaseFormComponent_MembersInjector(mNotesDatabaseProvider, mValidationServiceProvider, mFeaturesServiceProvider, mVisitDetailsDatabaseProvider, mPocOrdersDatabaseProvider, mNotesRepositoryProvider, mOfflineDatabaseProvider, mLookupRepositoryProvider, mAppDispatcherProvider);
  }

  /**
   * Assigns all nine fields in a fixed order. If any provider's get throws, the fields after it
   * stay unassigned.
   */
  @Override
  public void injectMembers(BaseFormComponent instance) {
    // Each get call happens at injection time, so two injected components may or may not share one
    // database instance.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMValidationService(instance, mValidationServiceProvider.get());
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMLookupRepository(instance, mLookupRepositoryProvider.get());
    injectMAppDispatcher(instance, mAppDispatcherProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectMNotesDatabase(BaseFormComponent instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  /**
   * The validation service is assigned as given, with no null check.
   */
  public static void injectMValidationService(BaseFormComponent instance,
      IValidationService mValidationService) {
    instance.mValidationService = mValidationService;
  }

  public static void injectMFeaturesService(BaseFormComponent instance,
      INotesFeaturesService mFeaturesService) {
    instance.mFeaturesService = mFeaturesService;
  }

  /**
   * Like the other setters, this replaces any value already in the field.
   */
  public static void injectMVisitDetailsDatabase(BaseFormComponent instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMPocOrdersDatabase(BaseFormComponent instance,
      IPocOrdersDatabase mPocOrdersDatabase) {
    instance.mPocOrdersDatabase = mPocOrdersDatabase;
  }

  /**
   * Sets the notes repository field without reading any other field.
   */
  public static void injectMNotesRepository(BaseFormComponent instance,
      INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }

  public static void injectMOfflineDatabase(BaseFormComponent instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  /**
   * Sets the lookup repository field, overwriting whatever it held before.
   */
  public static void injectMLookupRepository(BaseFormComponent instance,
      ILookupRepository mLookupRepository) {
    instance.mLookupRepository = mLookupRepository;
  }

  /**
   * Last field assigned by injectMembers.
   */
  public static void injectMAppDispatcher(BaseFormComponent instance,
      IAppDispatcher mAppDispatcher) {
    // Plain assignment with no side effects.
    instance.mAppDispatcher = mAppDispatcher;
  }
}
