/*
 * Fills the eight injected fields of a SubSectionsModel from providers kept since construction.
 * injectMembers asks each provider once per call and passes the value to a matching static setter
 * that writes the field directly: notes database, features, repository, web service, visit
 * details, offline database, save hook, then context. The setters do not depend on one another,
 * and each can also set a single field alone.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubSectionsModel_MembersInjector implements MembersInjector<SubSectionsModel> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<INotesRepository> mNotesRepositoryProvider;

  private final Provider<INotesWebService> mNotesWebserviceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  private final Provider<IVisitNoteHook> mSaveHookProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only the providers are kept here; no value is fetched until injectMembers runs, so a failing
   * provider fails at injection time.
   */
  public SubSectionsModel_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<INotesWebService> mNotesWebserviceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IVisitNoteHook> mSaveHookProvider, Provider<Context> mContextProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mNotesWebserviceProvider = mNotesWebserviceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mSaveHookProvider = mSaveHookProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SubSectionsModel> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<INotesWebService> mNotesWebserviceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IVisitNoteHook> mSaveHookProvider, Provider<Context> mContextProvider) {
    return new SubSectionsModel_MembersInjector(mNotesDatabaseProvider, mFeaturesServiceProvider, mNotesRepositoryProvider, mNotesWebserviceProvider, mVisitDetailsDatabaseProvider, mOfflineDatabaseProvider, mSaveHookProvider, mContextProvider);
  }

  @Override
  public void injectMembers(SubSectionsModel instance) {
    // Each call asks every provider again and overwrites the fields, so injecting one model twice
    // replaces all eight values.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    injectMNotesWebservice(instance, mNotesWebserviceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMSaveHook(instance, mSaveHookProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writes the field directly, which works because the model's injected fields have package access
   * and this class is in the same package.
   */
  public static void injectMNotesDatabase(SubSectionsModel instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMFeaturesService(SubSectionsModel instance,
      INotesFeaturesService mFeaturesService) {
    instance.mFeaturesService = mFeaturesService;
  }

  public static void injectMNotesRepository(SubSectionsModel instance,
      INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }

  public static void injectMNotesWebservice(SubSectionsModel instance,
      INotesWebService mNotesWebservice) {
    instance.mNotesWebservice = mNotesWebservice;
  }

  public static void injectMVisitDetailsDatabase(SubSectionsModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMOfflineDatabase(SubSectionsModel instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  public static void injectMSaveHook(SubSectionsModel instance, IVisitNoteHook mSaveHook) {
    instance.mSaveHook = mSaveHook;
  }

  public static void injectMContext(SubSectionsModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
