/*
 * Sets the activity's analytics service field from a provider for Dagger. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which can also be called
 * directly.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePocActivity_MembersInjector implements MembersInjector<ProfilePocActivity> {
  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  public ProfilePocActivity_MembersInjector(Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<ProfilePocActivity> create(
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    return new ProfilePocActivity_MembersInjector(mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePocActivity instance) {
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMAnalyticsService(ProfilePocActivity instance,
      IAnalyticsService mAnalyticsService) {
    // A direct field write, which needs mAnalyticsService to be non-private and in the same
    // package.
    instance.mAnalyticsService = mAnalyticsService;
  }
}
