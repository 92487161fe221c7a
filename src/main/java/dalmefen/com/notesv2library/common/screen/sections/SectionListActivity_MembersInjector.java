/*
 * Fills the three injected fields of a SectionListActivity from Dagger providers. The providers
 * are stored when the injector is built. injectMembers asks each provider for a value at injection
 * time, in a fixed order: features service, visit details database, then analytics service. Each
 * static inject method sets one field and can be called on its own.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the activity gets its fields after Android has created
 * it, since an activity cannot take constructor arguments.
 */
public final class SectionListActivity_MembersInjector implements MembersInjector<SectionListActivity> {
  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  public SectionListActivity_MembersInjector(
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  /**
   * Static factory that returns a new injector on each call; nothing is cached, so two calls give
   * two objects over the same providers.
   */
  public static MembersInjector<SectionListActivity> create(
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    return new SectionListActivity_MembersInjector(
        mFeaturesServiceProvider, mVisitDetailsDatabaseProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(SectionListActivity instance) {
    // Each provider is asked exactly once per injectMembers call, so an unscoped provider may hand
    // this activity a fresh instance every time it is injected.
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMFeaturesService(
      SectionListActivity instance, INotesFeaturesService mFeaturesService) {
    // Writes the field directly, which needs the activity's field to be visible in this package
    // rather than private.
    instance.mFeaturesService = mFeaturesService;
  }

  public static void injectMVisitDetailsDatabase(
      SectionListActivity instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMAnalyticsService(
      SectionListActivity instance, IAnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
