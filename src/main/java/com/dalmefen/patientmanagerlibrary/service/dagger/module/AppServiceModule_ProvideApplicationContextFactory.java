/*
 * Dagger Factory for the Context returned by AppServiceModule.provideApplicationContext. get and
 * provideInstance both end in the proxy method, which calls the module every time and keeps no
 * cached value.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideApplicationContextFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppServiceModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppServiceModule_ProvideApplicationContextFactory create(AppServiceModule module) {
    return new AppServiceModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(AppServiceModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than later where the Context is used.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
