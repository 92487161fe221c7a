/*
 * Adapts ServiceModule.provideApiServiceInitializer to Dagger's Factory interface: get() passes
 * the held module to the static helper, which calls the provider method on each request and
 * returns its result after a null check.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.ApiServiceInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_ProvideApiServiceInitializerFactory implements Factory<ApiServiceInitializer> {
  private final ServiceModule module;

  public ServiceModule_ProvideApiServiceInitializerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiServiceInitializer get() {
    return provideApiServiceInitializer(module);
  }

  public static ServiceModule_ProvideApiServiceInitializerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideApiServiceInitializerFactory(module);
  }

  public static ApiServiceInitializer provideApiServiceInitializer(ServiceModule instance) {
    // Whether results are shared depends on that provider method; this class stores only the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceInitializer());
  }
}
