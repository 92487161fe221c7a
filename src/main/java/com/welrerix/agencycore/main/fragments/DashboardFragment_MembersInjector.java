/*
 * Supplies DashboardFragment's injected field: create wraps a Provider of MessageDBAdapter, and
 * each injectMembers call takes a value from it and assigns it to the fragment's mMessageDatabase.
 * DashboardFragment triggers this through the app component in onCreateView.
 */
package com.welrerix.agencycore.main.fragments;

import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<MessageDBAdapter> mMessageDatabaseProvider;

  public DashboardFragment_MembersInjector(Provider<MessageDBAdapter> mMessageDatabaseProvider) {
    this.mMessageDatabaseProvider = mMessageDatabaseProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<MessageDBAdapter> mMessageDatabaseProvider) {
    return new DashboardFragment_MembersInjector(mMessageDatabaseProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // A fresh get() is made on every injection; whether it returns a shared instance depends on
    // how the provider is bound.
    injectMMessageDatabase(instance, mMessageDatabaseProvider.get());
  }

  public static void injectMMessageDatabase(
      DashboardFragment instance, MessageDBAdapter mMessageDatabase) {
    instance.mMessageDatabase = mMessageDatabase;
  }
}
