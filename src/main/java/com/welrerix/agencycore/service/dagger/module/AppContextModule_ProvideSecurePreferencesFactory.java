/*
 * Turns AppContextModule.provideSecurePreferences into a Factory; because the module builds a new
 * SecurePreferences wrapper per call, every get() here yields a fresh wrapper around the
 * application's secure SharedPreferences.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.custom.interfac.ISecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextModule_ProvideSecurePreferencesFactory implements Factory<ISecurePreferences> {
  private final AppContextModule module;

  public AppContextModule_ProvideSecurePreferencesFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public ISecurePreferences get() {
    return provideSecurePreferences(module);
  }

  public static AppContextModule_ProvideSecurePreferencesFactory create(AppContextModule module) {
    return new AppContextModule_ProvideSecurePreferencesFactory(module);
  }

  public static ISecurePreferences provideSecurePreferences(AppContextModule instance) {
    // The module returns a newly constructed wrapper, so this null check passes unless an
    // exception is thrown earlier inside the module.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences());
  }
}
