/*
 * Assigns the seven @Inject fields of a LoginModel from Dagger Providers. The constructor, or the
 * static create factory, keeps one Provider per field; injectMembers then calls get on each and
 * hands the value to a matching static setter, in the order the fields are declared. The setters
 * write the package-private fields directly, which is why this class sits in the same package as
 * LoginModel. LoginModel's constructor triggers the injection through the application component,
 * so every field is set before its other methods run.
 */
package com.welrerix.agencycore.account.login;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;
import com.welrerix.agencycore.service.database.util.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<CoreApplication> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPrefsProvider;

  private final Provider<ISecurePreferences> mSecurePrefsProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<IUserRoleWebService> mUserRoleWebServiceProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  public LoginModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<CoreApplication> mApplicationProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<ISecurePreferences> mSecurePrefsProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<IUserRoleWebService> mUserRoleWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mSecurePrefsProvider = mSecurePrefsProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mUserRoleWebServiceProvider = mUserRoleWebServiceProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
  }

  public static MembersInjector<LoginModel> create(
      Provider<Context> mContextProvider,
      Provider<CoreApplication> mApplicationProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<ISecurePreferences> mSecurePrefsProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<IUserRoleWebService> mUserRoleWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    // Passes the providers straight through to the constructor, keeping the same order of
    // arguments.
    return new LoginModel_MembersInjector(mContextProvider, mApplicationProvider, mSharedPrefsProvider, mSecurePrefsProvider, mDatabaseManagerProvider, mUserRoleWebServiceProvider, mOfflineDatabaseProvider);
  }

  /**
   * Each call asks every Provider for a value again; whether that value is shared or new depends
   * on how the binding is scoped in the component.
   */
  @Override
  public void injectMembers(LoginModel instance) {
    injectMContext(instance, mContextProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
    injectMSecurePrefs(instance, mSecurePrefsProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMUserRoleWebService(instance, mUserRoleWebServiceProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
  }

  /**
   * Static so the component can also inject a single field with an instance it already holds,
   * without building this injector.
   */
  public static void injectMContext(LoginModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplication(LoginModel instance, CoreApplication mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMSharedPrefs(LoginModel instance, SharedPreferences mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }

  public static void injectMSecurePrefs(LoginModel instance, ISecurePreferences mSecurePrefs) {
    instance.mSecurePrefs = mSecurePrefs;
  }

  public static void injectMDatabaseManager(LoginModel instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMUserRoleWebService(LoginModel instance,
      IUserRoleWebService mUserRoleWebService) {
    instance.mUserRoleWebService = mUserRoleWebService;
  }

  public static void injectMOfflineDatabase(LoginModel instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }
}
