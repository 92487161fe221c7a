/*
 * Dagger members injector for MainActivity: it holds a provider of ISecurePreferences and, in
 * injectMembers, takes one instance from it and writes it into the activity's package-visible
 * mSecurePrefs field.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.custom.interfac.ISecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ISecurePreferences> mSecurePrefsProvider;

  public MainActivity_MembersInjector(Provider<ISecurePreferences> mSecurePrefsProvider) {
    this.mSecurePrefsProvider = mSecurePrefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ISecurePreferences> mSecurePrefsProvider) {
    return new MainActivity_MembersInjector(mSecurePrefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance the provider
    // returns.
    injectMSecurePrefs(instance, mSecurePrefsProvider.get());
  }

  public static void injectMSecurePrefs(MainActivity instance, ISecurePreferences mSecurePrefs) {
    instance.mSecurePrefs = mSecurePrefs;
  }
}
