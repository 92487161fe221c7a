/*
 * Dagger members injector for WoundTypeModel. The session database and context go through
 * BaseModel_MembersInjector first, then the model's own wound database is taken from its provider.
 * injectMDatabase sets the database field by itself.
 */
package com.dalmefen.woundcare.screen.wound_location.wound_type;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundTypeModel_MembersInjector implements MembersInjector<WoundTypeModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public WoundTypeModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    // Stores the three providers and fetches nothing at construction.
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundTypeModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundTypeModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundTypeModel instance) {
    // A null model fails here, with no provider used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, each helper receiving its provider rather than a value.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    // One get() per injection, so each injected model asks the provider once.
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets only the database field.
   */
  public static void injectMDatabase(WoundTypeModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
