/*
 * Dagger members injector for WoundAdditionalLocationModel. injectMembers sets the session
 * database and context declared on BaseModel through BaseModel_MembersInjector, then sets the
 * model's wound database from its provider. The static injectMDatabase sets that field alone.
 */
package com.dalmefen.woundcare.screen.wound_location.wound_additional_location;

import android.content.Context;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundAdditionalLocationModel_MembersInjector implements MembersInjector<WoundAdditionalLocationModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public WoundAdditionalLocationModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    // Only keeps the providers; nothing is fetched from them yet.
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundAdditionalLocationModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundAdditionalLocationModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundAdditionalLocationModel instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set before the subclass field, and the base helper is given the provider
    // itself.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    // get() is called once for each injected instance.
    instance.mDatabase = mDatabaseProvider.get();
  }

  /**
   * Sets only this field; the base fields keep their values.
   */
  public static void injectMDatabase(WoundAdditionalLocationModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
