/*
 * Dagger Factory supplying the BaseApiURLInterceptor from WebServiceModule.provideInterceptor. get
 * calls through provideInstance to the proxy, so each request reaches the module, and the factory
 * keeps no instance of its own.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideInterceptorFactory implements Factory<BaseApiURLInterceptor> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideInterceptorFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public BaseApiURLInterceptor get() {
    return provideInstance(module);
  }

  public static BaseApiURLInterceptor provideInstance(WebServiceModule module) {
    return proxyProvideInterceptor(module);
  }

  public static WebServiceModule_ProvideInterceptorFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideInterceptorFactory(module);
  }

  public static BaseApiURLInterceptor proxyProvideInterceptor(WebServiceModule instance) {
    // A null interceptor fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
