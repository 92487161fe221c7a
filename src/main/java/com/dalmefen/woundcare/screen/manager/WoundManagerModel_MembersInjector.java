/*
 * Fills the injected fields of a WoundManagerModel from four providers. injectMembers first
 * rejects a null instance. It then sets the session database and context through the base model's
 * injector, followed by the repository, the wound database and the model's own session database
 * field. The session database provider is read twice, once for the base field and once for the
 * subclass field. The static methods each set one field for callers that inject fields
 * individually.
 */
package com.dalmefen.woundcare.screen.manager;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WoundManagerModel_MembersInjector implements MembersInjector<WoundManagerModel> {
  /**
   * Feeds both the base class and subclass session database fields.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public WoundManagerModel_MembersInjector(Provider<IWoundSessionDatabase> mSessionDatabaseProvider, Provider<Context> mContextProvider, Provider<IWoundRepository> mRepositoryProvider, Provider<IWoundDatabase> mDatabaseProvider) {  
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundManagerModel> create(Provider<IWoundSessionDatabase> mSessionDatabaseProvider, Provider<Context> mContextProvider, Provider<IWoundRepository> mRepositoryProvider, Provider<IWoundDatabase> mDatabaseProvider) {  
      return new WoundManagerModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundManagerModel instance) {  
    // Fails at once with this message, so no provider is consulted for a null model.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base class fields are filled before this class's own fields.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  /**
   * Calls get() on every invocation; whether the same object comes back depends on how the
   * provider is scoped.
   */
  public static void injectMRepository(WoundManagerModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(WoundManagerModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMSessionDatabase(WoundManagerModel instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }
}
