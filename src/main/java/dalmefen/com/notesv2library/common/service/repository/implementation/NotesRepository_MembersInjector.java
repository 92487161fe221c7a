/*
 * Dagger MembersInjector that fills NotesRepository's seven @Inject fields. It keeps one
 * javax.inject Provider per field and, in injectMembers, takes a value from each Provider and
 * assigns it through a static helper, in field declaration order. The helpers write the
 * package-private fields directly, which is possible only because this class is in the same
 * package as NotesRepository. The static helpers can also set a single field without an injector
 * instance.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.ITemplateWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IWoundQuestionService;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesRepository_MembersInjector implements MembersInjector<NotesRepository> {
  /**
   * One Provider per injected field; each is asked for a value on every injectMembers call.
   */
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IValidationService> mValidationServiceProvider;

  private final Provider<IVisitDetailsDatabase> mDetailsDatabaseProvider;

  private final Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider;

  private final Provider<ITemplateWebService> mTemplateWebServiceProvider;

  private final Provider<IWoundQuestionService> mWoundQuestionServiceProvider;

  /**
   * Stores the providers only; no Provider.get() call happens until injectMembers.
   */
  public NotesRepository_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<IVisitDetailsDatabase> mDetailsDatabaseProvider,
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<ITemplateWebService> mTemplateWebServiceProvider,
      Provider<IWoundQuestionService> mWoundQuestionServiceProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mValidationServiceProvider = mValidationServiceProvider;
    this.mDetailsDatabaseProvider = mDetailsDatabaseProvider;
    this.mPocOrdersWebServiceProvider = mPocOrdersWebServiceProvider;
    this.mTemplateWebServiceProvider = mTemplateWebServiceProvider;
    this.mWoundQuestionServiceProvider = mWoundQuestionServiceProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same seven
   * providers.
   */
  public static MembersInjector<NotesRepository> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IValidationService> mValidationServiceProvider,
      Provider<IVisitDetailsDatabase> mDetailsDatabaseProvider,
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<ITemplateWebService> mTemplateWebServiceProvider,
      Provider<IWoundQuestionService> mWoundQuestionServiceProvider) {
    return new NotesRepository_MembersInjector(
        mNotesDatabaseProvider,
        mNotesWebServiceProvider,
        mValidationServiceProvider,
        mDetailsDatabaseProvider,
        mPocOrdersWebServiceProvider,
        mTemplateWebServiceProvider,
        mWoundQuestionServiceProvider);
  }

  @Override
  public void injectMembers(NotesRepository instance) {
    // Each Provider.get() runs once per injection, and whether it returns a shared or a new
    // instance depends on the binding's scope, not on this class.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMValidationService(instance, mValidationServiceProvider.get());
    injectMDetailsDatabase(instance, mDetailsDatabaseProvider.get());
    injectMPocOrdersWebService(instance, mPocOrdersWebServiceProvider.get());
    injectMTemplateWebService(instance, mTemplateWebServiceProvider.get());
    injectMWoundQuestionService(instance, mWoundQuestionServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from a Provider is stored as is.
   */
  public static void injectMNotesDatabase(NotesRepository instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMNotesWebService(NotesRepository instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMValidationService(NotesRepository instance,
      IValidationService mValidationService) {
    instance.mValidationService = mValidationService;
  }

  public static void injectMDetailsDatabase(NotesRepository instance,
      IVisitDetailsDatabase mDetailsDatabase) {
    instance.mDetailsDatabase = mDetailsDatabase;
  }

  public static void injectMPocOrdersWebService(NotesRepository instance,
      IPocOrdersWebService mPocOrdersWebService) {
    instance.mPocOrdersWebService = mPocOrdersWebService;
  }

  public static void injectMTemplateWebService(NotesRepository instance,
      ITemplateWebService mTemplateWebService) {
    instance.mTemplateWebService = mTemplateWebService;
  }

  public static void injectMWoundQuestionService(NotesRepository instance,
      IWoundQuestionService mWoundQuestionService) {
    instance.mWoundQuestionService = mWoundQuestionService;
  }
}
