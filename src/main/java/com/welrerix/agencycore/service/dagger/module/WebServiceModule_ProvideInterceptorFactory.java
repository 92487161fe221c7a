/*
 * Provides the BaseApiURLInterceptor for the dependency graph by calling
 * WebServiceModule.provideInterceptor. The graph creates this factory with its module and calls
 * get whenever an interceptor is injected.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;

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

  /**
   * Used by get; checkNotNullFromProvides throws if the module yields null, so callers never
   * receive one.
   */
  public static BaseApiURLInterceptor provideInterceptor(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
