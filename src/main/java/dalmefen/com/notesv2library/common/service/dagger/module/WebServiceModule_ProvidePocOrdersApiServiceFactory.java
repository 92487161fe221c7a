/*
 * Supplies IPocOrdersApiService by calling the module's providePocOrdersApiService on each get(),
 * or through the static method given a module. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the result is null. Nothing is cached here, so every call builds a new
 * Retrofit proxy, though all of them share the module's single static OkHttp client.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.controllers.IPocOrdersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidePocOrdersApiServiceFactory implements Factory<IPocOrdersApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidePocOrdersApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPocOrdersApiService get() {
    return providePocOrdersApiService(module);
  }

  public static WebServiceModule_ProvidePocOrdersApiServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvidePocOrdersApiServiceFactory(module);
  }

  public static IPocOrdersApiService providePocOrdersApiService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePocOrdersApiService());
  }
}
