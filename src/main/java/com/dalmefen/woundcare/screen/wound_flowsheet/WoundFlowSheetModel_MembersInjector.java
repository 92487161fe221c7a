/*
 * Fills a WoundFlowSheetModel's injected fields from three providers: the session database and
 * context through BaseModel_MembersInjector, and the flow-sheet web service directly. The
 * constructor and create only store the providers; each injectMembers call asks every provider for
 * a value again, so whether instances are shared depends on how those providers are scoped.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundFlowSheetModel_MembersInjector implements MembersInjector<WoundFlowSheetModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IFlowSheetWebService> mFlowSheetWebServiceProvider;

  public WoundFlowSheetModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IFlowSheetWebService> mFlowSheetWebServiceProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mFlowSheetWebServiceProvider = mFlowSheetWebServiceProvider;
  }

  public static MembersInjector<WoundFlowSheetModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IFlowSheetWebService> mFlowSheetWebServiceProvider) {
    return new WoundFlowSheetModel_MembersInjector(
        mSessionDatabaseProvider, mContextProvider, mFlowSheetWebServiceProvider);
  }

  @Override
  public void injectMembers(WoundFlowSheetModel instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass's own web-service field.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mFlowSheetWebService = mFlowSheetWebServiceProvider.get();
  }

  /**
   * Sets only the web-service field, for callers that inject that one member on its own.
   */
  public static void injectMFlowSheetWebService(
      WoundFlowSheetModel instance,
      Provider<IFlowSheetWebService> mFlowSheetWebServiceProvider) {
    instance.mFlowSheetWebService = mFlowSheetWebServiceProvider.get();
  }
}
