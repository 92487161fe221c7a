/*
 * A Dagger member injector that sets the three injected fields of a VisitNoteActivity: the
 * features service, the visit-details database and the analytics service. create wraps the
 * providers. Each injectMembers call draws one value from every provider and assigns it through
 * the static setters, which can also be used on their own.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitNoteActivity_MembersInjector implements MembersInjector<VisitNoteActivity> {
  /**
   * Providers are held rather than values, so each injection gets whatever the provider supplies
   * at that time.
   */
  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  public VisitNoteActivity_MembersInjector(
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
  }

  public static MembersInjector<VisitNoteActivity> create(
      Provider<INotesFeaturesService> mFeaturesServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAnalyticsService> mAnalyticsServiceProvider) {
    return new VisitNoteActivity_MembersInjector(mFeaturesServiceProvider, mVisitDetailsDatabaseProvider, mAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(VisitNoteActivity instance) {
    // The activity treats these values differently: it checks mFeaturesService for null before
    // use, but uses mAnalyticsService in onCreate without a check.
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
  }

  public static void injectMFeaturesService(VisitNoteActivity instance,
      INotesFeaturesService mFeaturesService) {
    // A direct field write, which works because the activity's injected fields are protected and
    // this class is in the same package.
    instance.mFeaturesService = mFeaturesService;
  }

  public static void injectMVisitDetailsDatabase(VisitNoteActivity instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMAnalyticsService(VisitNoteActivity instance,
      IAnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }
}
