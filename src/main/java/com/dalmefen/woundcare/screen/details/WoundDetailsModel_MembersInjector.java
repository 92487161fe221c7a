/*
 * Fills the injected fields of a WoundDetailsModel from six providers, one for each dependency
 * type. The model's constructor passes itself to the app injector, and that call reaches
 * injectMembers. injectMembers first lets the base model's injector set its members, then sets the
 * fields declared on this model. A single IWoundDatabase provider feeds both mWoundDatabase and
 * mDatabase. The static inject methods each set one field from a provider they are given.
 */
package com.dalmefen.woundcare.screen.details;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundDetailsModel_MembersInjector implements MembersInjector<WoundDetailsModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Shared by mWoundDatabase and mDatabase; get() is called once for each field, so whether both
   * end up holding the same object depends on this provider's scope.
   */
  private final Provider<IWoundDatabase> mDatabaseAndMWoundDatabaseProvider;

  private final Provider<IDocumentDatabase> mDocumentDatabaseProvider;

  private final Provider<IWoundRepository> mWoundRepoProvider;

  private final Provider<IManagedRealm> mManagedRealmProvider;

  public WoundDetailsModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseAndMWoundDatabaseProvider,
      Provider<IDocumentDatabase> mDocumentDatabaseProvider,
      Provider<IWoundRepository> mWoundRepoProvider,
      Provider<IManagedRealm> mManagedRealmProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseAndMWoundDatabaseProvider = mDatabaseAndMWoundDatabaseProvider;
    this.mDocumentDatabaseProvider = mDocumentDatabaseProvider;
    this.mWoundRepoProvider = mWoundRepoProvider;
    this.mManagedRealmProvider = mManagedRealmProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the argument order must match the
   * constructor's parameters.
   */
  public static MembersInjector<WoundDetailsModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseAndMWoundDatabaseProvider,
      Provider<IDocumentDatabase> mDocumentDatabaseProvider,
      Provider<IWoundRepository> mWoundRepoProvider,
      Provider<IManagedRealm> mManagedRealmProvider) {
    return new WoundDetailsModel_MembersInjector(
        mSessionDatabaseProvider,
        mContextProvider,
        mDatabaseAndMWoundDatabaseProvider,
        mDocumentDatabaseProvider,
        mWoundRepoProvider,
        mManagedRealmProvider);
  }

  @Override
  public void injectMembers(WoundDetailsModel instance) {
    // Rejects null up front rather than failing partway through setting fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the session database and context providers first; the same-named
    // fields on this model are set again below, so those two providers are asked twice per
    // injection.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    // Each field reads its provider at injection time, so a scoped provider gives a shared
    // instance and an unscoped one a fresh object.
    instance.mWoundDatabase = mDatabaseAndMWoundDatabaseProvider.get();
    instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
    instance.mWoundRepo = mWoundRepoProvider.get();
    // A second get() on the same provider that filled mWoundDatabase.
    instance.mDatabase = mDatabaseAndMWoundDatabaseProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mManagedRealm = mManagedRealmProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  /**
   * Sets a single field by calling get() once on the given provider; injectMembers does not go
   * through these methods.
   */
  public static void injectMWoundDatabase(WoundDetailsModel instance,
      Provider<IWoundDatabase> mWoundDatabaseProvider) {
    instance.mWoundDatabase = mWoundDatabaseProvider.get();
  }

  public static void injectMDocumentDatabase(WoundDetailsModel instance,
      Provider<IDocumentDatabase> mDocumentDatabaseProvider) {
    instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
  }

  public static void injectMWoundRepo(WoundDetailsModel instance,
      Provider<IWoundRepository> mWoundRepoProvider) {
    instance.mWoundRepo = mWoundRepoProvider.get();
  }

  public static void injectMDatabase(WoundDetailsModel instance,
      Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMContext(WoundDetailsModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMManagedRealm(WoundDetailsModel instance,
      Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  public static void injectMSessionDatabase(WoundDetailsModel instance,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }
}
