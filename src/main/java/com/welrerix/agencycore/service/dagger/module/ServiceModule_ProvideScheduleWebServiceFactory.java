/*
 * Supplies IScheduleWebService to the dependency graph by calling provideScheduleWebService on the
 * stored ServiceModule. Each get() calls the module method again, so keeping a single instance is
 * up to whoever holds this factory, not this class.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideScheduleWebServiceFactory
    implements Factory<IScheduleWebService> {
  private final ServiceModule module;

  public ServiceModule_ProvideScheduleWebServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IScheduleWebService get() {
    return provideScheduleWebService(module);
  }

  public static ServiceModule_ProvideScheduleWebServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideScheduleWebServiceFactory(module);
  }

  public static IScheduleWebService provideScheduleWebService(ServiceModule instance) {
    // Throws NullPointerException if the module method returns null, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleWebService());
  }
}
