/*
 * Fills a WoundOptionsModel's dependencies from five providers. injectMembers first sets the
 * fields inherited from the base model through BaseModel_MembersInjector and then sets the model's
 * own repository, session database, managed realm and database. The session database provider is
 * asked twice, once for the base field and once for the model's field, and each get call may give
 * a separate instance unless the provider is scoped. The static inject methods let one field be
 * set alone.
 */
package com.dalmefen.woundcare.screen.options;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WoundOptionsModel_MembersInjector implements MembersInjector<WoundOptionsModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mWoundRepositoryProvider;

  private final Provider<IManagedRealm> mManagedRealmProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WoundOptionsModel_MembersInjector(Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider, Provider<IWoundRepository> mWoundRepositoryProvider,
      Provider<IManagedRealm> mManagedRealmProvider, Provider<IWoundDatabase> mDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mWoundRepositoryProvider = mWoundRepositoryProvider;
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  /**
   * A factory that does the same as the constructor.
   */
  public static MembersInjector<WoundOptionsModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider, Provider<Context> mContextProvider,
      Provider<IWoundRepository> mWoundRepositoryProvider, Provider<IManagedRealm> mManagedRealmProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundOptionsModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mWoundRepositoryProvider, mManagedRealmProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundOptionsModel instance) {
    // A null model fails at once with this message instead of at the first field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base model's fields are set before the model's own fields.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mWoundRepository = mWoundRepositoryProvider.get();
    // This is a second get call on the same provider that fed the base field above.
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
    instance.mManagedRealm = mManagedRealmProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Each static helper calls get once and assigns only its own field.
   */
  public static void injectMWoundRepository(WoundOptionsModel instance,
      Provider<IWoundRepository> mWoundRepositoryProvider) {
    instance.mWoundRepository = mWoundRepositoryProvider.get();
  }

  public static void injectMSessionDatabase(WoundOptionsModel instance,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  public static void injectMManagedRealm(WoundOptionsModel instance,
      Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  public static void injectMDatabase(WoundOptionsModel instance,
      Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
