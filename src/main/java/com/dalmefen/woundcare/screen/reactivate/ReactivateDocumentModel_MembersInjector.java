/*
 * Fills a ReactivateDocumentModel's injected fields from six providers. Two of them feed the
 * BaseModel fields, the session database and the context. The other four feed the model's own
 * repository, wound database, features service and managed Realm. create and the constructor only
 * store the providers. Nothing is resolved until injectMembers runs, which sets the base fields
 * first and then the model's own. Each static helper sets a single field and leaves the others
 * alone.
 */
package com.dalmefen.woundcare.screen.reactivate;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivateDocumentModel_MembersInjector implements MembersInjector<ReactivateDocumentModel> {
  /**
   * Supplies BaseModel's session database, which reactivate reads for the visit date.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  /**
   * Supplies BaseModel's context field.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the repository used for both the setup request and the reactivation request.
   */
  private final Provider<IWoundRepository> mRepositoryProvider;

  /**
   * Supplies the database that reactivate reads the stored setup response from.
   */
  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider;

  private final Provider<IManagedRealm> mManagedRealmProvider;

  /**
   * Stores the providers only. No provider is called here.
   */
  public ReactivateDocumentModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider,
      Provider<IManagedRealm> mManagedRealmProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mWoundCareFeaturesServiceProvider = mWoundCareFeaturesServiceProvider;
    this.mManagedRealmProvider = mManagedRealmProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<ReactivateDocumentModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider,
      Provider<IManagedRealm> mManagedRealmProvider) {
    return new ReactivateDocumentModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider, mWoundCareFeaturesServiceProvider, mManagedRealmProvider);
  }

  /**
   * Each provider's get() runs once per call, so repeated injection may give different instances
   * depending on provider scope.
   */
  @Override
  public void injectMembers(ReactivateDocumentModel instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseModel fields are set through BaseModel's own injector, before the subclass fields.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  /**
   * Each static helper below calls only its own provider and overwrites just that one field.
   */
  public static void injectMRepository(ReactivateDocumentModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  /**
   * Sets the database that holds the reactivation setup response.
   */
  public static void injectMDatabase(ReactivateDocumentModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets the features service field only.
   */
  public static void injectMWoundCareFeaturesService(ReactivateDocumentModel instance, Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
  }

  /**
   * Sets the managed Realm field only.
   */
  public static void injectMManagedRealm(ReactivateDocumentModel instance, Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }
}
