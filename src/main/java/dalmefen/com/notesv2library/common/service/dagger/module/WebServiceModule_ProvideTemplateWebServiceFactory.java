/*
 * Supplies ITemplateWebService. Each get() calls the module, which constructs a new
 * TemplateWebService, and passes the result through Preconditions.checkNotNullFromProvides, which
 * throws a NullPointerException on null. The static methods do the same work when given a module
 * instance.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.ITemplateWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideTemplateWebServiceFactory implements Factory<ITemplateWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideTemplateWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ITemplateWebService get() {
    return provideTemplateWebService(module);
  }

  public static WebServiceModule_ProvideTemplateWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideTemplateWebServiceFactory(module);
  }

  public static ITemplateWebService provideTemplateWebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateWebService());
  }
}
