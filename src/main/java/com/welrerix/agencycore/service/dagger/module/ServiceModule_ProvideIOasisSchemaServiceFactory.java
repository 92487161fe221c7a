/*
 * Exposes ServiceModule.provideIOasisSchemaService as a Factory of IOasisSchemaWebService; get()
 * forwards to the static helper with the stored module, so each request reaches the module's
 * provider method again.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_ProvideIOasisSchemaServiceFactory implements Factory<IOasisSchemaWebService> {
  private final ServiceModule module;

  public ServiceModule_ProvideIOasisSchemaServiceFactory(ServiceModule module) {
    // Set once; all calls go to this module instance.
    this.module = module;
  }

  @Override
  public IOasisSchemaWebService get() {
    return provideIOasisSchemaService(module);
  }

  public static ServiceModule_ProvideIOasisSchemaServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideIOasisSchemaServiceFactory(module);
  }

  public static IOasisSchemaWebService provideIOasisSchemaService(ServiceModule instance) {
    // A null service from the module triggers NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIOasisSchemaService());
  }
}
