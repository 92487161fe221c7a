/*
 * Fills the six dependency fields of an OasisSchemaWebService instance through Dagger's
 * MembersInjector contract. Six Provider objects are stored at construction. injectMembers asks
 * each provider for a value and hands it to a matching static helper, which writes it straight
 * into the instance's field. Each static helper can also be called on its own to set a single
 * field without touching the others.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OasisSchemaWebService_MembersInjector implements MembersInjector<OasisSchemaWebService> {
  /**
   * Supplies the Context. Each provider field is final and set once, and get() is called only
   * inside injectMembers, so nothing is resolved before injection is requested.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<IOasisSchemaAPIService> mOasisSchemaApiServiceProvider;

  private final Provider<ILockUnLockAPIService> mLockUnlockServiceProvider;

  private final Provider<IVisitDetailsDatabase> mSessionDbProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  /**
   * Stores the six providers without calling them; the parameter order matches the order that
   * injectMembers later assigns them in.
   */
  public OasisSchemaWebService_MembersInjector(Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaApiServiceProvider,
      Provider<ILockUnLockAPIService> mLockUnlockServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mOasisSchemaApiServiceProvider = mOasisSchemaApiServiceProvider;
    this.mLockUnlockServiceProvider = mLockUnlockServiceProvider;
    this.mSessionDbProvider = mSessionDbProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OasisSchemaWebService> create(
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaApiServiceProvider,
      Provider<ILockUnLockAPIService> mLockUnlockServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    return new OasisSchemaWebService_MembersInjector(
        mContextProvider,
        mInterceptorProvider,
        mOasisSchemaApiServiceProvider,
        mLockUnlockServiceProvider,
        mSessionDbProvider,
        mOfflineDatabaseProvider);
  }

  /**
   * Resolves each provider once per call, so injecting the same instance twice asks every provider
   * again and may assign different objects when a binding is unscoped.
   */
  @Override
  public void injectMembers(OasisSchemaWebService instance) {
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMOasisSchemaApiService(instance, mOasisSchemaApiServiceProvider.get());
    injectMLockUnlockService(instance, mLockUnlockServiceProvider.get());
    injectMSessionDb(instance, mSessionDbProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectMContext(OasisSchemaWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInterceptor(OasisSchemaWebService instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  public static void injectMOasisSchemaApiService(OasisSchemaWebService instance,
      IOasisSchemaAPIService mOasisSchemaApiService) {
    instance.mOasisSchemaApiService = mOasisSchemaApiService;
  }

  public static void injectMLockUnlockService(OasisSchemaWebService instance,
      ILockUnLockAPIService mLockUnlockService) {
    instance.mLockUnlockService = mLockUnlockService;
  }

  public static void injectMSessionDb(OasisSchemaWebService instance,
      IVisitDetailsDatabase mSessionDb) {
    instance.mSessionDb = mSessionDb;
  }

  /**
   * Like the other helpers, this overwrites any value already held in the field.
   */
  public static void injectMOfflineDatabase(OasisSchemaWebService instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }
}
