/*
 * Dagger factory for the application Context: each get() calls the module's
 * provideApplicationContext anew and passes the result through a null check, so a null provision
 * fails with a NullPointerException instead of being injected.
 */
package com.dalmefen.woundcare.services.dagger.modules;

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
    return Preconditions.checkNotNull(module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppServiceModule module) {
    return new AppServiceModule_ProvideApplicationContextFactory(module);
  }
}
