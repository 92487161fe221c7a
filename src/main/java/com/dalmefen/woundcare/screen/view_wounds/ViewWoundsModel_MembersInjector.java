/*
 * Injects the dependencies of ViewWoundsModel from one Provider per dependency. injectMembers
 * first fills the fields inherited from BaseModel through BaseModel_MembersInjector, then the
 * model's own four fields, while the static inject methods set a single field each. The
 * session-database provider feeds both the base-class field and mWoundSessionDatabase, with one
 * get() call for each, so whether they share one object depends on that provider's scope.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewWoundsModel_MembersInjector implements MembersInjector<ViewWoundsModel> {
  /**
   * Shared source for BaseModel's session database and the model's mWoundSessionDatabase.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider;

  /**
   * Only stores the providers; no get() runs until injectMembers or a static inject method is
   * called, so dependencies resolve at injection time.
   */
  public ViewWoundsModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mWoundCareFeaturesServiceProvider = mWoundCareFeaturesServiceProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<ViewWoundsModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    return new ViewWoundsModel_MembersInjector(
        mSessionDatabaseProvider,
        mContextProvider,
        mRepositoryProvider,
        mDatabaseProvider,
        mWoundCareFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(ViewWoundsModel instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first; the base injector receives the providers themselves rather
    // than resolved values.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
    // A second get() on the session provider, separate from the one made for the base class above.
    instance.mWoundSessionDatabase = mSessionDatabaseProvider.get();
  }

  /**
   * Each static injector resolves its provider once and overwrites the field, even if it was
   * already set.
   */
  public static void injectMRepository(
      ViewWoundsModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(
      ViewWoundsModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMWoundCareFeaturesService(
      ViewWoundsModel instance,
      Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
    instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
  }

  public static void injectMWoundSessionDatabase(
      ViewWoundsModel instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mSessionDatabaseProvider.get();
  }
}
