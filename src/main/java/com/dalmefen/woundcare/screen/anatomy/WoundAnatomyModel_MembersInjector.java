/*
 * Fills the injected fields of a WoundAnatomyModel from four providers: the session database and
 * context through the base model's injector, then the repository and wound database directly. Each
 * injectMembers call asks every provider for a value, so the providers decide whether instances
 * are shared. The static inject methods each set one field for callers that inject fields
 * separately.
 */
package com.dalmefen.woundcare.screen.anatomy;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WoundAnatomyModel_MembersInjector implements MembersInjector<WoundAnatomyModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  /**
   * Providers are held here and not resolved until injectMembers runs.
   */
  public WoundAnatomyModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundAnatomyModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundAnatomyModel_MembersInjector(
        mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundAnatomyModel instance) {
    // A null instance throws NullPointerException with this message before any provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set first, then this class's own two.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets only mRepository, resolving the provider on each call.
   */
  public static void injectMRepository(
      WoundAnatomyModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(
      WoundAnatomyModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
