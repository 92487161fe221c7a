/*
 * Fills a WoundHistoryDetailsModel's injected fields from four providers. The session database and
 * context are declared on BaseModel and are set through BaseModel's injector helpers. The
 * repository and database are declared on the model itself and set directly. create and the
 * constructor only store the providers, and the repository and database providers are asked again
 * on each injection.
 */
package com.dalmefen.woundcare.screen.wound_history_details;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundHistoryDetailsModel_MembersInjector implements MembersInjector<WoundHistoryDetailsModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public WoundHistoryDetailsModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundHistoryDetailsModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundHistoryDetailsModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundHistoryDetailsModel instance) {
    // A null target fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseModel fields are set first, then this class's own.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets this one member alone by reading its provider once.
   */
  public static void injectMRepository(WoundHistoryDetailsModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(WoundHistoryDetailsModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
