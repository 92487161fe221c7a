/*
 * Supplies IWoundQuestionService. Each get() calls the module, which constructs a new
 * WoundQuestionService, and passes the result through Preconditions.checkNotNullFromProvides,
 * which throws a NullPointerException on null. create() and the static provide method offer the
 * same steps without an existing factory instance.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.IWoundQuestionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWoundQuestionServiceFactory implements Factory<IWoundQuestionService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideWoundQuestionServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundQuestionService get() {
    return provideWoundQuestionService(module);
  }

  public static WebServiceModule_ProvideWoundQuestionServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideWoundQuestionServiceFactory(module);
  }

  public static IWoundQuestionService provideWoundQuestionService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWoundQuestionService());
  }
}
