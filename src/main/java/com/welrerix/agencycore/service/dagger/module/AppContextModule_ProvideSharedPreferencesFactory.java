/*
 * Serves AppContextModule.provideSharedPreferences through the Factory interface; get() delegates
 * to the static helper, which makes the module call getSharedPreferences again on each request
 * rather than holding a reference here.
 */
package com.welrerix.agencycore.service.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppContextModule module;

  public AppContextModule_ProvideSharedPreferencesFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppContextModule_ProvideSharedPreferencesFactory create(AppContextModule module) {
    return new AppContextModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(AppContextModule instance) {
    // Null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
