/*
 * Fills the six injected fields of a WoundRepository from one provider each. injectMembers refuses
 * a null instance, then calls get() on every provider and assigns the results in a fixed order.
 * The static per-field methods set a single field from a provider and leave the others untouched.
 * create builds the same object as the constructor.
 */
package com.dalmefen.woundcare.services.repository.implementation;

import android.content.Context;

import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;
import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept instead of values, so every injectMembers call asks each provider again.
 * Whether that yields new objects depends on how the providers are bound.
 */
public final class WoundRepository_MembersInjector implements MembersInjector<WoundRepository> {
  private final Provider<Context> mContextProvider;

  private final Provider<IAssetWebService> mAssetWebServiceProvider;

  private final Provider<ILookupWebService> mLookupWebServiceProvider;

  private final Provider<IWoundWebService> mWoundWebServiceProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<ILookupDatabase> mLookupDatabaseProvider;

  public WoundRepository_MembersInjector(Provider<Context> mContextProvider,
      Provider<IAssetWebService> mAssetWebServiceProvider,
      Provider<ILookupWebService> mLookupWebServiceProvider,
      Provider<IWoundWebService> mWoundWebServiceProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<ILookupDatabase> mLookupDatabaseProvider) {  
    this.mContextProvider = mContextProvider;  
    this.mAssetWebServiceProvider = mAssetWebServiceProvider;  
    this.mLookupWebServiceProvider = mLookupWebServiceProvider;  
    this.mWoundWebServiceProvider = mWoundWebServiceProvider;  
    this.mDatabaseProvider = mDatabaseProvider;  
    this.mLookupDatabaseProvider = mLookupDatabaseProvider;
  }

  public static MembersInjector<WoundRepository> create(Provider<Context> mContextProvider, Provider<IAssetWebService> mAssetWebServiceProvider, Provider<ILookupWebService> mLookupWebServiceProvider, Provider<IWoundWebService> mWoundWebServiceProvider, Provider<IWoundDatabase> mDatabaseProvider, Provider<ILookupDatabase> mLookupDatabaseProvider) {  
      return new WoundRepository_MembersInjector(mContextProvider, mAssetWebServiceProvider, mLookupWebServiceProvider, mWoundWebServiceProvider, mDatabaseProvider, mLookupDatabaseProvider);
  }

  /**
   * Any exception from a provider's get() stops the sequence, leaving the fields assigned before
   * it set and the ones after it unchanged.
   */
  @Override
  public void injectMembers(WoundRepository instance) {  
    // The null check runs before any provider is asked, so a null instance triggers no get() calls
    // at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mContext = mContextProvider.get();  
    instance.mAssetWebService = mAssetWebServiceProvider.get();  
    instance.mLookupWebService = mLookupWebServiceProvider.get();  
    instance.mWoundWebService = mWoundWebServiceProvider.get();  
    instance.mDatabase = mDatabaseProvider.get();  
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
  }

  /**
   * Calls get() on the provider on each invocation; only mContext is assigned.
   */
  public static void injectMContext(WoundRepository instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMAssetWebService(WoundRepository instance, Provider<IAssetWebService> mAssetWebServiceProvider) {  
    instance.mAssetWebService = mAssetWebServiceProvider.get();
  }

  public static void injectMLookupWebService(WoundRepository instance, Provider<ILookupWebService> mLookupWebServiceProvider) {  
    instance.mLookupWebService = mLookupWebServiceProvider.get();
  }

  public static void injectMWoundWebService(WoundRepository instance, Provider<IWoundWebService> mWoundWebServiceProvider) {  
    instance.mWoundWebService = mWoundWebServiceProvider.get();
  }

  public static void injectMDatabase(WoundRepository instance, Provider<IWoundDatabase> mDatabaseProvider) {  
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMLookupDatabase(WoundRepository instance, Provider<ILookupDatabase> mLookupDatabaseProvider) {  
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
  }
}
