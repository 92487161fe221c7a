/*
 * Dagger Factory for IAllergiesWebService. get delegates to provideInstance, which calls the
 * proxy, which calls WebServiceModule.provideAllergiesWebService. Each call reaches the module
 * again, so any sharing of the instance is decided by the module or the component, not here.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAllergiesWebServiceFactory implements Factory<IAllergiesWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideAllergiesWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IAllergiesWebService get() {
    return provideInstance(module);
  }

  public static IAllergiesWebService provideInstance(WebServiceModule module) {
    return proxyProvideAllergiesWebService(module);
  }

  public static WebServiceModule_ProvideAllergiesWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideAllergiesWebServiceFactory(module);
  }

  public static IAllergiesWebService proxyProvideAllergiesWebService(WebServiceModule instance) {
    // A null result becomes an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAllergiesWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
