/*
 * Supplies IWoundQuestionApiService by calling the module's provideWoundQuestionApiService on each
 * get(), or through the static method given a module. A null result becomes a NullPointerException
 * through Preconditions.checkNotNullFromProvides. Nothing is cached, so each call builds a new
 * Retrofit proxy on the module's shared static client.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.controllers.IWoundQuestionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWoundQuestionApiServiceFactory implements Factory<IWoundQuestionApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideWoundQuestionApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundQuestionApiService get() {
    return provideWoundQuestionApiService(module);
  }

  public static WebServiceModule_ProvideWoundQuestionApiServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvideWoundQuestionApiServiceFactory(module);
  }

  public static IWoundQuestionApiService provideWoundQuestionApiService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWoundQuestionApiService());
  }
}
