/*
 * Fills HomeModel's injectable fields. One session database provider serves both the base model's
 * session field and HomeModel's own mWoundSessionDatabase, so its get() is called twice per
 * injection. The two fields hold whatever those two calls return. Base fields are set first
 * through the base injector, then the repository and session database fields.
 */
package com.dalmefen.woundcare.screen.home;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  /**
   * A single provider shared by two fields, as its name joins both field names.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseAndMWoundSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  public HomeModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseAndMWoundSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    this.mSessionDatabaseAndMWoundSessionDatabaseProvider =
        mSessionDatabaseAndMWoundSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Factory wrapping the constructor with the same three providers.
   */
  public static MembersInjector<HomeModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseAndMWoundSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider) {
    return new HomeModel_MembersInjector(
        mSessionDatabaseAndMWoundSessionDatabaseProvider, mContextProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    // Rejects a null target before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseModel_MembersInjector.injectMSessionDatabase(
        instance, mSessionDatabaseAndMWoundSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    // Second call on the provider already used for the base session field above.
    instance.mWoundSessionDatabase = mSessionDatabaseAndMWoundSessionDatabaseProvider.get();
  }

  public static void injectMRepository(
      HomeModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  /**
   * Sets only mWoundSessionDatabase; the base class field is left as it is.
   */
  public static void injectMWoundSessionDatabase(
      HomeModel instance,
      Provider<IWoundSessionDatabase> mSessionDatabaseAndMWoundSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mSessionDatabaseAndMWoundSessionDatabaseProvider.get();
  }
}
