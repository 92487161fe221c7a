/*
 * Dagger Factory for the IAnalyticsService binding: get() and the static logAnalyticEvent both
 * call AnalyticsServiceModule.logAnalyticEvent on the held module and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the provider
 * returned null; create() only wraps the module.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceModule_LogAnalyticEventFactory implements Factory<IAnalyticsService> {
  private final AnalyticsServiceModule module;

  public AnalyticsServiceModule_LogAnalyticEventFactory(AnalyticsServiceModule module) {
    this.module = module;
  }

  @Override
  public IAnalyticsService get() {
    return logAnalyticEvent(module);
  }

  public static AnalyticsServiceModule_LogAnalyticEventFactory create(
      AnalyticsServiceModule module) {
    return new AnalyticsServiceModule_LogAnalyticEventFactory(module);
  }

  public static IAnalyticsService logAnalyticEvent(AnalyticsServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.logAnalyticEvent());
  }
}
