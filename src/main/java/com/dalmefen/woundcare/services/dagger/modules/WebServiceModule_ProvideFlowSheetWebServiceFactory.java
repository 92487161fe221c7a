/*
 * Wraps WebServiceModule.provideFlowSheetWebService as a Factory for IFlowSheetWebService. The
 * factory caches nothing, so each get() reaches the module, and a null return fails with the
 * non-@Nullable message.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideFlowSheetWebServiceFactory implements Factory<IFlowSheetWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideFlowSheetWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IFlowSheetWebService get() {  
    return Preconditions.checkNotNull(module.provideFlowSheetWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFlowSheetWebService> create(WebServiceModule module) {  
    return new WebServiceModule_ProvideFlowSheetWebServiceFactory(module);
  }
}
