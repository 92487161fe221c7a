/*
 * Fills the four injected fields of ProfilePocModel. The constructor keeps one Provider per
 * dependency, and injectMembers asks each Provider for a value at injection time, then hands that
 * value to a static setter. Each setter assigns one field directly, which needs same-package
 * access because the model's fields are package-private.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePocModel_MembersInjector implements MembersInjector<ProfilePocModel> {
  /**
   * Only Providers are kept here; a concrete value is fetched on each injectMembers call, not when
   * this injector is built.
   */
  private final Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider;

  private final Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  public ProfilePocModel_MembersInjector(
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider) {
    this.mPocOrdersWebServiceProvider = mPocOrdersWebServiceProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
  }

  /**
   * Static factory that does the same thing as calling the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfilePocModel> create(
      Provider<IPocOrdersWebService> mPocOrdersWebServiceProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider) {
    return new ProfilePocModel_MembersInjector(mPocOrdersWebServiceProvider, mPocOrdersDatabaseProvider, mVisitDetailsDatabaseProvider, mNotesDatabaseProvider);
  }

  @Override
  public void injectMembers(ProfilePocModel instance) {
    // Each Provider.get() runs once per call, in this fixed order: web service, orders database,
    // visit details, notes.
    injectMPocOrdersWebService(instance, mPocOrdersWebServiceProvider.get());
    injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector.
   */
  public static void injectMPocOrdersWebService(ProfilePocModel instance,
      IPocOrdersWebService mPocOrdersWebService) {
    instance.mPocOrdersWebService = mPocOrdersWebService;
  }

  public static void injectMPocOrdersDatabase(ProfilePocModel instance,
      IPocOrdersDatabase mPocOrdersDatabase) {
    instance.mPocOrdersDatabase = mPocOrdersDatabase;
  }

  public static void injectMVisitDetailsDatabase(ProfilePocModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMNotesDatabase(ProfilePocModel instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }
}
