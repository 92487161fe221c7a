/*
 * Fills the dependency fields of a NotesWebService after the object has been built. Each of the
 * nine dependencies is held as a javax.inject Provider. injectMembers asks every provider for a
 * value and hands it to the matching static inject method, which writes straight into the
 * instance's field. Because those methods assign the fields directly, the target fields must stay
 * visible to this package. The static helpers can also be called on their own to set a single
 * dependency without touching the others.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.app.api.controllers.IDocumentsWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesWebService_MembersInjector implements MembersInjector<NotesWebService> {
  /**
   * There is one provider per injected field. Whether get() returns a fresh object or a shared one
   * depends on how the binding is scoped, not on this class.
   */
  private final Provider<IDocumentsWebService> mDocumentsWebServiceProvider;

  private final Provider<ILockUnLockAPIService> mLockUnlockServiceProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NotesV2IOfflineDatabase>
      mOfflineDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mSessionDbProvider;

  private final Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider;

  private final Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider;

  /**
   * Only stores the providers. No provider is queried until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public NotesWebService_MembersInjector(
      Provider<IDocumentsWebService> mDocumentsWebServiceProvider,
      Provider<ILockUnLockAPIService> mLockUnlockServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider,
      Provider<Context> mContextProvider,
      Provider<NotesV2IOfflineDatabase>
          mOfflineDatabaseProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider) {
    this.mDocumentsWebServiceProvider = mDocumentsWebServiceProvider;
    this.mLockUnlockServiceProvider = mLockUnlockServiceProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mSessionDbProvider = mSessionDbProvider;
    this.mDocumentManagerDBAdapterProvider = mDocumentManagerDBAdapterProvider;
    this.mScheduleDBAdapterProvider = mScheduleDBAdapterProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and does nothing
   * else.
   */
  public static MembersInjector<NotesWebService> create(
      Provider<IDocumentsWebService> mDocumentsWebServiceProvider,
      Provider<ILockUnLockAPIService> mLockUnlockServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider,
      Provider<Context> mContextProvider,
      Provider<NotesV2IOfflineDatabase>
          mOfflineDatabaseProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<DocumentManagerDBAdapter> mDocumentManagerDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider) {
    return new NotesWebService_MembersInjector(mDocumentsWebServiceProvider,
        mLockUnlockServiceProvider, mInterceptorProvider, mOasisSchemaWebServiceProvider,
        mContextProvider, mOfflineDatabaseProvider, mSessionDbProvider,
        mDocumentManagerDBAdapterProvider, mScheduleDBAdapterProvider);
  }

  @Override
  public void injectMembers(NotesWebService instance) {
    // Every call to injectMembers queries all providers again, so injecting the same instance
    // twice can replace its fields with new objects when a binding is unscoped. Fields are set one
    // at a time in this order; if a provider throws, the fields after it stay unset.
    injectMDocumentsWebService(instance, mDocumentsWebServiceProvider.get());
    injectMLockUnlockService(instance, mLockUnlockServiceProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMSessionDb(instance, mSessionDbProvider.get());
    injectMDocumentManagerDBAdapter(instance, mDocumentManagerDBAdapterProvider.get());
    injectMScheduleDBAdapter(instance, mScheduleDBAdapterProvider.get());
  }

  /**
   * Assigns the value with no null check, so a null argument is stored as it is.
   */
  public static void injectMDocumentsWebService(NotesWebService instance,
      IDocumentsWebService mDocumentsWebService) {
    instance.mDocumentsWebService = mDocumentsWebService;
  }

  public static void injectMLockUnlockService(NotesWebService instance,
      ILockUnLockAPIService mLockUnlockService) {
    instance.mLockUnlockService = mLockUnlockService;
  }

  public static void injectMInterceptor(NotesWebService instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  public static void injectMOasisSchemaWebService(NotesWebService instance,
      IOasisSchemaAPIService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  /**
   * The instance keeps whichever Context the provider supplies for as long as it holds this field.
   */
  public static void injectMContext(NotesWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMOfflineDatabase(NotesWebService instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  public static void injectMSessionDb(NotesWebService instance, IVisitDetailsDatabase mSessionDb) {
    instance.mSessionDb = mSessionDb;
  }

  public static void injectMDocumentManagerDBAdapter(NotesWebService instance,
      DocumentManagerDBAdapter mDocumentManagerDBAdapter) {
    instance.mDocumentManagerDBAdapter = mDocumentManagerDBAdapter;
  }

  public static void injectMScheduleDBAdapter(NotesWebService instance,
      ScheduleDBAdapter mScheduleDBAdapter) {
    instance.mScheduleDBAdapter = mScheduleDBAdapter;
  }
}
