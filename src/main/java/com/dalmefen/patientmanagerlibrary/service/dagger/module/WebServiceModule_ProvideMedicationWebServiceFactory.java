/*
 * Dagger Factory handing out IMedicationWebService from
 * WebServiceModule.provideMedicationWebService. The static provideInstance and proxy methods let
 * callers reach the module without building a factory, and get is just the instance route to the
 * same call.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideMedicationWebServiceFactory implements Factory<IMedicationWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideMedicationWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IMedicationWebService get() {
    return provideInstance(module);
  }

  public static IMedicationWebService provideInstance(WebServiceModule module) {
    return proxyProvideMedicationWebService(module);
  }

  public static WebServiceModule_ProvideMedicationWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideMedicationWebServiceFactory(module);
  }

  public static IMedicationWebService proxyProvideMedicationWebService(WebServiceModule instance) {
    // checkNotNull makes a null return fail here with this message, instead of passing null to the
    // code that receives it.
    return Preconditions.checkNotNull(instance.provideMedicationWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
