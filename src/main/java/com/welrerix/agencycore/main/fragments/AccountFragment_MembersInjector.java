/*
 * Sets AccountFragment's mMasterDBAdapter field from a Provider. injectMembers asks the provider
 * for an instance each time it runs. The static injectMMasterDBAdapter does the field write and
 * can also be called on its own. The fragment triggers this through its inject(this) call in
 * onCreateView.
 */
package com.welrerix.agencycore.main.fragments;

import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<MasterDBAdapter> mMasterDBAdapterProvider;

  public AccountFragment_MembersInjector(Provider<MasterDBAdapter> mMasterDBAdapterProvider) {
    this.mMasterDBAdapterProvider = mMasterDBAdapterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<MasterDBAdapter> mMasterDBAdapterProvider) {
    return new AccountFragment_MembersInjector(mMasterDBAdapterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectMMasterDBAdapter(instance, mMasterDBAdapterProvider.get());
  }

  public static void injectMMasterDBAdapter(AccountFragment instance,
      MasterDBAdapter mMasterDBAdapter) {
    instance.mMasterDBAdapter = mMasterDBAdapter;
  }
}
