/*
 * Dagger members injector for NestedWoundTypeModel. injectMembers sets the two BaseModel fields
 * through BaseModel_MembersInjector, then sets the wound database from its provider.
 * injectMDatabase sets that one field on its own.
 */
package com.dalmefen.woundcare.screen.wound_location.nested_wound_type;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestedWoundTypeModel_MembersInjector implements MembersInjector<NestedWoundTypeModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public NestedWoundTypeModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    // Only stores the providers; no dependency is created until injection.
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<NestedWoundTypeModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new NestedWoundTypeModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(NestedWoundTypeModel instance) {
    // A null target fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first. The base helpers take the provider, not a value.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    // One get() per injection. How often a new database object results depends on the provider's
    // binding.
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets only the database field and leaves the base fields untouched.
   */
  public static void injectMDatabase(NestedWoundTypeModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
