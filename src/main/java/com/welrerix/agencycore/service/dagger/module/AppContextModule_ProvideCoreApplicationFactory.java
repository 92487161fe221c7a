/*
 * Wraps AppContextModule.provideCoreApplication as a Factory; get() passes the held module to the
 * static helper, which makes the module cast its Context to CoreApplication on every call.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.application.CoreApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextModule_ProvideCoreApplicationFactory implements Factory<CoreApplication> {
  private final AppContextModule module;

  public AppContextModule_ProvideCoreApplicationFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public CoreApplication get() {
    return provideCoreApplication(module);
  }

  public static AppContextModule_ProvideCoreApplicationFactory create(AppContextModule module) {
    return new AppContextModule_ProvideCoreApplicationFactory(module);
  }

  public static CoreApplication provideCoreApplication(AppContextModule instance) {
    // If the module's Context is not a CoreApplication, the cast inside the module throws
    // ClassCastException before this null check runs.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApplication());
  }
}
