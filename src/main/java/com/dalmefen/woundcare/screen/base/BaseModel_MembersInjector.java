/*
 * Fills the database and context fields of an existing BaseModel from two providers. The
 * constructor or create stores the providers, and each injectMembers call asks both for a value
 * again, so every instance gets whatever the providers return at that moment. The static inject
 * methods each set one field from a provider given at the call.
 */
package com.dalmefen.woundcare.screen.base;

import android.content.Context;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  public BaseModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider) {
    return new BaseModel_MembersInjector(mSessionDatabaseProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    if (instance == null) {
      // Rejects a null target with an explicit message before either provider is asked for a
      // value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMSessionDatabase(
      BaseModel instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the field
   * assignment.
   */
  public static void injectMContext(BaseModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
