/*
 * Adapts AnalyticsServiceModule.provideAnalyticsService to Dagger's Factory interface. get() calls
 * the module each time, and Preconditions.checkNotNull throws a NullPointerException with the
 * shown message if it returns null, because that method is not @Nullable.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.analytics.interfaces.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceModule_ProvideAnalyticsServiceFactory implements Factory<IAnalyticsService> {
  private final AnalyticsServiceModule module;

  public AnalyticsServiceModule_ProvideAnalyticsServiceFactory(AnalyticsServiceModule module) {
    this.module = module;
  }

  @Override
  public IAnalyticsService get() {  
    return Preconditions.checkNotNull(module.provideAnalyticsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnalyticsService> create(AnalyticsServiceModule module) {  
    return new AnalyticsServiceModule_ProvideAnalyticsServiceFactory(module);
  }
}
