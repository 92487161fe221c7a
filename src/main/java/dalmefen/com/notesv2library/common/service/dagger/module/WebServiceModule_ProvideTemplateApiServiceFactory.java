/*
 * Supplies ITemplateApiService by calling the module's provideTemplateApiService on each get() and
 * rejecting null through Preconditions.checkNotNullFromProvides. Nothing is cached here, so each
 * call creates a new Retrofit instance and proxy on the shared static OkHttp client.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.controllers.ITemplateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideTemplateApiServiceFactory implements Factory<ITemplateApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideTemplateApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ITemplateApiService get() {
    return provideTemplateApiService(module);
  }

  public static WebServiceModule_ProvideTemplateApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideTemplateApiServiceFactory(module);
  }

  public static ITemplateApiService provideTemplateApiService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateApiService());
  }
}
