/*
 * Sets the analytics service field of a ProblemStatementFragment from a provider queried each time
 * injectMembers runs; the static setter writes the field directly and can be used without the
 * provider.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemStatementFragment_MembersInjector implements MembersInjector<ProblemStatementFragment> {
  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  public ProblemStatementFragment_MembersInjector(
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<ProblemStatementFragment> create(
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    return new ProblemStatementFragment_MembersInjector(mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ProblemStatementFragment instance) {
    // The fragment's save buttons log through this field, so injection must happen before either
    // is clicked.
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMAnalyticsService(
      ProblemStatementFragment instance, IAnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
