/*
 * Adapts AppContextModule.provideApplicationContext to Dagger's Factory interface: get() and the
 * static helper both call the module method on the held module instance, so each call returns
 * whatever Context the module was built with.
 */
package com.welrerix.agencycore.service.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideApplicationContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AppContextModule_ProvideApplicationContextFactory create(AppContextModule module) {
    return new AppContextModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(AppContextModule instance) {
    // A null Context from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
