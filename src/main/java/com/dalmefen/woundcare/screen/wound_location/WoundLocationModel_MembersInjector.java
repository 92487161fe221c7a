/*
 * Dagger members injector that fills a WoundLocationModel's injected fields from seven providers
 * held since construction. injectMembers first hands the two BaseModel fields, the session
 * database and the context, to BaseModel_MembersInjector. It then sets the model's five own fields
 * by calling get() on each matching provider. The static inject methods set one field each and can
 * be used on their own. The providers are fixed at construction, so every injection draws from the
 * same sources. Whether get() returns a shared or a new object depends on how each provider was
 * bound.
 */
package com.dalmefen.woundcare.screen.wound_location;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundLocationModel_MembersInjector implements MembersInjector<WoundLocationModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<IManagedRealm> mManagedRealmProvider;

  private final Provider<ILookupDatabase> mLookupDatabaseProvider;

  private final Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider;

  public WoundLocationModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<ILookupDatabase> mLookupDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    // The constructor only stores the providers. No get() runs here, so building the injector
    // creates none of the dependencies.
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mLookupDatabaseProvider = mLookupDatabaseProvider;
    this.mWoundCareFeaturesServiceProvider = mWoundCareFeaturesServiceProvider;
  }

  public static MembersInjector<WoundLocationModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<ILookupDatabase> mLookupDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    // Returns a new injector on each call; nothing is cached.
    return new WoundLocationModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider, mManagedRealmProvider, mLookupDatabaseProvider, mWoundCareFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(WoundLocationModel instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass fields. The base helpers receive the provider
    // itself rather than a value.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    // Each get() happens once per injection, in this order. If a provider throws, the fields after
    // it stay unset.
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    instance.mManagedRealm = mManagedRealmProvider.get();
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
  }

  /**
   * Sets only this field and leaves the other own fields and the base fields as they are.
   */
  public static void injectMRepository(WoundLocationModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(WoundLocationModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMManagedRealm(WoundLocationModel instance, Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  public static void injectMLookupDatabase(WoundLocationModel instance, Provider<ILookupDatabase> mLookupDatabaseProvider) {
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
  }

  public static void injectMWoundCareFeaturesService(WoundLocationModel instance, Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
  }
}
