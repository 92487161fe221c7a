/*
 * Fills PinModel's three @Inject fields, the secure preferences, the database manager and the
 * context, from Dagger providers. PinModel's own constructor starts this through the app
 * component's inject. The fields are package-private, so these static helpers can assign them
 * directly.
 */
package com.welrerix.agencycore.account.pin;

import android.content.Context;

import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.service.database.util.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinModel_MembersInjector implements MembersInjector<PinModel> {
  private final Provider<ISecurePreferences> mSecurePrefsProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<Context> mContextProvider;

  public PinModel_MembersInjector(Provider<ISecurePreferences> mSecurePrefsProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<Context> mContextProvider) {
    this.mSecurePrefsProvider = mSecurePrefsProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * This factory builds the injector from the three providers.
   */
  public static MembersInjector<PinModel> create(Provider<ISecurePreferences> mSecurePrefsProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<Context> mContextProvider) {
    return new PinModel_MembersInjector(mSecurePrefsProvider, mDatabaseManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(PinModel instance) {
    // Each call takes a value from every provider. Whether that value is shared depends on how the
    // providers are scoped.
    injectMSecurePrefs(instance, mSecurePrefsProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    // None of the three assignments reads another field, so their order does not matter.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMSecurePrefs(PinModel instance, ISecurePreferences mSecurePrefs) {
    instance.mSecurePrefs = mSecurePrefs;
  }

  public static void injectMDatabaseManager(PinModel instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMContext(PinModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
