/*
 * Supplies INotesWebService to the dependency graph by calling provideNotesWebService on the
 * stored ServiceModule. Every get() calls the module again, so keeping a single instance is up to
 * whoever holds this factory, not this class.
 */
package com.welrerix.agencycore.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideNotesWebServiceFactory
    implements Factory<INotesWebService> {
  private final ServiceModule module;

  public ServiceModule_ProvideNotesWebServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public INotesWebService get() {
    return provideNotesWebService(module);
  }

  public static ServiceModule_ProvideNotesWebServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideNotesWebServiceFactory(module);
  }

  public static INotesWebService provideNotesWebService(ServiceModule instance) {
    // Throws NullPointerException if the module method returns null, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesWebService());
  }
}
