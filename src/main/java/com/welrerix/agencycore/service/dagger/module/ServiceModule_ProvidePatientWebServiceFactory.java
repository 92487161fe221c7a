/*
 * Supplies IPatientWebService to the dependency graph by calling providePatientWebService on the
 * stored ServiceModule. Each get() calls the module method again, so keeping a single instance is
 * up to whoever holds this factory, not this class.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidePatientWebServiceFactory
    implements Factory<IPatientWebService> {
  private final ServiceModule module;

  public ServiceModule_ProvidePatientWebServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IPatientWebService get() {
    return providePatientWebService(module);
  }

  public static ServiceModule_ProvidePatientWebServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvidePatientWebServiceFactory(module);
  }

  public static IPatientWebService providePatientWebService(ServiceModule instance) {
    // Throws NullPointerException if the module method returns null, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providePatientWebService());
  }
}
