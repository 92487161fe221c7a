/*
 * Dagger member injector for MainModel. It holds providers for the Context and the visit-details
 * database, and injectMembers assigns the value each provider returns to the model's
 * package-private fields. The static inject methods perform the same assignment for a single field
 * without needing an injector instance.
 */
package com.welrerix.agencycore.main;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public MainModel_MembersInjector(Provider<Context> mContextProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Context> mContextProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new MainModel_MembersInjector(mContextProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // The context is assigned before the database, and each provider is asked once per injection
    // call.
    injectMContext(instance, mContextProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMContext(MainModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMVisitDetailsDatabase(MainModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
