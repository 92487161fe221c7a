/*
 * Sets FlowSheetRepository's two injected fields from providers. injectMembers asks each provider
 * for a value on every call and assigns both fields. Each static method sets just one field. The
 * class holds only the providers, so one injector can serve many repository instances.
 */
package com.dalmefen.woundcare.services.repository.implementation;

import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowSheetRepository_MembersInjector implements MembersInjector<FlowSheetRepository> {
  private final Provider<IFlowSheetDatabase> mDatabaseProvider;

  private final Provider<IFlowSheetWebService> mWebServiceProvider;

  public FlowSheetRepository_MembersInjector(
      Provider<IFlowSheetDatabase> mDatabaseProvider,
      Provider<IFlowSheetWebService> mWebServiceProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mWebServiceProvider = mWebServiceProvider;
  }

  public static MembersInjector<FlowSheetRepository> create(
      Provider<IFlowSheetDatabase> mDatabaseProvider,
      Provider<IFlowSheetWebService> mWebServiceProvider) {
    return new FlowSheetRepository_MembersInjector(mDatabaseProvider, mWebServiceProvider);
  }

  @Override
  public void injectMembers(FlowSheetRepository instance) {
    // Rejects a null target with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Database first, then web service; whether get() builds a new object or reuses one depends on
    // the provider.
    instance.mDatabase = mDatabaseProvider.get();
    instance.mWebService = mWebServiceProvider.get();
  }

  public static void injectMDatabase(FlowSheetRepository instance, Provider<IFlowSheetDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMWebService(FlowSheetRepository instance, Provider<IFlowSheetWebService> mWebServiceProvider) {
    instance.mWebService = mWebServiceProvider.get();
  }
}
