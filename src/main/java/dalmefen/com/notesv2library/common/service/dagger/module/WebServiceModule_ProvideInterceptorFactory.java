/*
 * Supplies BaseApiURLInterceptor from a WebServiceModule. Each get() calls the module's
 * provideInterceptor method, and Preconditions.checkNotNullFromProvides rejects a null result with
 * a NullPointerException. The factory caches nothing, so each get() asks the module again.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideInterceptorFactory implements Factory<BaseApiURLInterceptor> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideInterceptorFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public BaseApiURLInterceptor get() {
    return provideInterceptor(module);
  }

  public static WebServiceModule_ProvideInterceptorFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideInterceptorFactory(module);
  }

  public static BaseApiURLInterceptor provideInterceptor(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
