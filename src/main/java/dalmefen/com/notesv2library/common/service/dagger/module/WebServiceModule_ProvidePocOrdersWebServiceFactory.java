/*
 * Supplies IPocOrdersWebService by asking the module on each get(); the module forwards the
 * request to its INotesServicesProvider. Preconditions.checkNotNullFromProvides turns a null from
 * that provider into a NullPointerException. The static create and provide methods let callers
 * build the factory, or get the service, directly from a module.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidePocOrdersWebServiceFactory implements Factory<IPocOrdersWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidePocOrdersWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPocOrdersWebService get() {
    return providePocOrdersWebService(module);
  }

  public static WebServiceModule_ProvidePocOrdersWebServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvidePocOrdersWebServiceFactory(module);
  }

  public static IPocOrdersWebService providePocOrdersWebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePocOrdersWebService());
  }
}
