/*
 * A Dagger member injector that fills the four injected fields of a ValidateAddressModel: the
 * notes database, the visit-details database, the patient-information repository and the app
 * dispatcher. create wraps the four providers. Each injectMembers call asks every provider for one
 * value and hands it to the matching static setter. The static setters can also be called on their
 * own to set a single field, for example when a model is wired by hand.
 */
package dalmefen.com.notesv2library.common.screen.validateAddress;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateAddressModel_MembersInjector implements MembersInjector<ValidateAddressModel> {
  /**
   * Providers are kept rather than values, so each injection receives whatever the provider
   * returns at that moment. Whether that is a shared instance or a new one depends on how the
   * provider is bound.
   */
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider;

  private final Provider<IAppDispatcher> mAppDispatcherProvider;

  public ValidateAddressModel_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mEditPatientInformationRepositoryProvider = mEditPatientInformationRepositoryProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
  }

  public static MembersInjector<ValidateAddressModel> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    return new ValidateAddressModel_MembersInjector(mNotesDatabaseProvider, mVisitDetailsDatabaseProvider, mEditPatientInformationRepositoryProvider, mAppDispatcherProvider);
  }

  @Override
  public void injectMembers(ValidateAddressModel instance) {
    // Fields are assigned in this fixed order. A provider that fails throws out of injectMembers
    // and leaves only the earlier fields set.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMEditPatientInformationRepository(instance, mEditPatientInformationRepositoryProvider.get());
    injectMAppDispatcher(instance, mAppDispatcherProvider.get());
  }

  public static void injectMNotesDatabase(ValidateAddressModel instance,
      INotesDatabase mNotesDatabase) {
    // The field is written directly, so it must be visible to this package and not private.
    // Passing null simply stores null.
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(ValidateAddressModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMEditPatientInformationRepository(ValidateAddressModel instance,
      IEditPatientInformationRepository mEditPatientInformationRepository) {
    instance.mEditPatientInformationRepository = mEditPatientInformationRepository;
  }

  public static void injectMAppDispatcher(ValidateAddressModel instance,
      IAppDispatcher mAppDispatcher) {
    instance.mAppDispatcher = mAppDispatcher;
  }
}
