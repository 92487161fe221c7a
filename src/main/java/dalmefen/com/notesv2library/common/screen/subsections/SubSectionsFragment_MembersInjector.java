/*
 * Fills the two service fields of a SubSectionsFragment from providers kept since construction.
 * injectMembers asks each provider once per call, analytics first and features second, and hands
 * each value to a static setter that writes the field directly. The setters can also be called
 * alone to set one field. Because the fields are written after the fragment exists, its code
 * should not use them before injection has run.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubSectionsFragment_MembersInjector implements MembersInjector<SubSectionsFragment> {
  private final Provider<IAnalyticsService> mAnalyticsServiceProvider;

  private final Provider<INotesFeaturesService> mFeaturesServiceProvider;

  public SubSectionsFragment_MembersInjector(Provider<IAnalyticsService> mAnalyticsServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider) {
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
    this.mFeaturesServiceProvider = mFeaturesServiceProvider;
  }

  public static MembersInjector<SubSectionsFragment> create(
      Provider<IAnalyticsService> mAnalyticsServiceProvider,
      Provider<INotesFeaturesService> mFeaturesServiceProvider) {
    return new SubSectionsFragment_MembersInjector(mAnalyticsServiceProvider, mFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(SubSectionsFragment instance) {
    // Each call asks both providers again and overwrites the fields, so injecting the same
    // fragment twice replaces what the first call set.
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
    injectMFeaturesService(instance, mFeaturesServiceProvider.get());
  }

  public static void injectMAnalyticsService(SubSectionsFragment instance,
      IAnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }

  public static void injectMFeaturesService(SubSectionsFragment instance,
      INotesFeaturesService mFeaturesService) {
    instance.mFeaturesService = mFeaturesService;
  }
}
