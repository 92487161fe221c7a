/*
 * Dagger Factory for INotesFeaturesService: get() and the static provideNotesFeatureService return
 * the service held by AppFeatureServiceModule, null-checked by
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException on null. This
 * factory caches nothing; each call returns the one object stored in the module, and create() only
 * wraps that module.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFeatureServiceModule_ProvideNotesFeatureServiceFactory implements Factory<INotesFeaturesService> {
  private final AppFeatureServiceModule module;

  public AppFeatureServiceModule_ProvideNotesFeatureServiceFactory(AppFeatureServiceModule module) {
    this.module = module;
  }

  @Override
  public INotesFeaturesService get() {
    return provideNotesFeatureService(module);
  }

  public static AppFeatureServiceModule_ProvideNotesFeatureServiceFactory create(
      AppFeatureServiceModule module) {
    return new AppFeatureServiceModule_ProvideNotesFeatureServiceFactory(module);
  }

  public static INotesFeaturesService provideNotesFeatureService(AppFeatureServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesFeatureService());
  }
}
