/*
 * Fills an Icd10Model's injected fields from two providers, one per field. injectMembers sets the
 * shared preferences and the web service in one pass, while each static inject method sets a
 * single field.
 */
package com.dalmefen.icd10library.screens;

import com.dalmefen.icd10library.services.api.Icd10WebService;
import com.dalmefen.icd10library.utility.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Icd10Model_MembersInjector
    implements MembersInjector<Icd10Model> {
  private final Provider<SharedPrefs> mSharedPrefsProvider;
  private final Provider<Icd10WebService> mWebServiceProvider;
  public Icd10Model_MembersInjector(
      Provider<SharedPrefs> mSharedPrefsProvider,
      Provider<Icd10WebService> mWebServiceProvider) {
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mWebServiceProvider = mWebServiceProvider;
  }
  public static MembersInjector<Icd10Model> create(
      Provider<SharedPrefs> mSharedPrefsProvider,
      Provider<Icd10WebService> mWebServiceProvider) {
    return new Icd10Model_MembersInjector(mSharedPrefsProvider, mWebServiceProvider);
  }
  @Override
  public void injectMembers(Icd10Model instance) {
    // Rejects null up front so the failure carries a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider again, so whether models share one instance depends on how the
    // providers are scoped.
    instance.mSharedPrefs = mSharedPrefsProvider.get();
    instance.mWebService = mWebServiceProvider.get();
  }
  public static void injectMSharedPrefs(
      Icd10Model instance, Provider<SharedPrefs> mSharedPrefsProvider) {
    instance.mSharedPrefs = mSharedPrefsProvider.get();
  }
  public static void injectMWebService(
      Icd10Model instance, Provider<Icd10WebService> mWebServiceProvider) {
    instance.mWebService = mWebServiceProvider.get();
  }
}
