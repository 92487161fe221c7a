/*
 * Fills the injectable fields of a FlowSheetModel from four providers. injectMembers first hands
 * the session database and context to the base model's injector, then assigns the flow sheet
 * repository and lookup database directly. Each field gets the value its provider's get() returns
 * at injection time. The static single-field methods let a caller set one dependency without
 * running the full injection.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowSheetModel_MembersInjector implements MembersInjector<FlowSheetModel> {
  /**
   * Stored for later: no provider is asked for a value until injectMembers or a static inject
   * method runs.
   */
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IFlowSheetRepository> mFlowSheetRepoProvider;

  private final Provider<ILookupDatabase> mLookupDatabaseProvider;

  public FlowSheetModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IFlowSheetRepository> mFlowSheetRepoProvider,
      Provider<ILookupDatabase> mLookupDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mFlowSheetRepoProvider = mFlowSheetRepoProvider;
    this.mLookupDatabaseProvider = mLookupDatabaseProvider;
  }

  /**
   * Factory that simply wraps the constructor with the same four providers, in the same order.
   */
  public static MembersInjector<FlowSheetModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IFlowSheetRepository> mFlowSheetRepoProvider,
      Provider<ILookupDatabase> mLookupDatabaseProvider) {
    return new FlowSheetModel_MembersInjector(
        mSessionDatabaseProvider, mContextProvider, mFlowSheetRepoProvider, mLookupDatabaseProvider);
  }

  @Override
  public void injectMembers(FlowSheetModel instance) {
    // A null target is rejected before any provider is consulted, so no field is touched and no
    // get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base model's fields are filled before this class's own two fields.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mFlowSheetRepo = mFlowSheetRepoProvider.get();
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
  }

  /**
   * Sets only mFlowSheetRepo, leaving every other field as it is.
   */
  public static void injectMFlowSheetRepo(
      FlowSheetModel instance, Provider<IFlowSheetRepository> mFlowSheetRepoProvider) {
    instance.mFlowSheetRepo = mFlowSheetRepoProvider.get();
  }

  /**
   * Sets only mLookupDatabase, leaving every other field as it is.
   */
  public static void injectMLookupDatabase(
      FlowSheetModel instance, Provider<ILookupDatabase> mLookupDatabaseProvider) {
    instance.mLookupDatabase = mLookupDatabaseProvider.get();
  }
}
