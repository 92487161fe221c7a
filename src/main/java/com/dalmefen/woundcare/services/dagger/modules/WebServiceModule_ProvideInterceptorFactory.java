/*
 * Dagger factory for the interceptor: get() calls provideInterceptor each time, and since the
 * module caches its instance every call returns the same object; a null result would fail the
 * check with a NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.BaseApiURLInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideInterceptorFactory implements Factory<BaseApiURLInterceptor> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideInterceptorFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public BaseApiURLInterceptor get() {
    return Preconditions.checkNotNull(module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApiURLInterceptor> create(WebServiceModule module) {
    return new WebServiceModule_ProvideInterceptorFactory(module);
  }
}
