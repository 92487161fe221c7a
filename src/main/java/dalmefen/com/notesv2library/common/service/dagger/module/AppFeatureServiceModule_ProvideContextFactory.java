/*
 * Dagger Factory for Context: get() and the static provideContext return the module's stored
 * Context through Preconditions.checkNotNullFromProvides, so a module built with a null Context
 * fails here with a NullPointerException rather than at the point of use.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFeatureServiceModule_ProvideContextFactory implements Factory<Context> {
  private final AppFeatureServiceModule module;

  public AppFeatureServiceModule_ProvideContextFactory(AppFeatureServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppFeatureServiceModule_ProvideContextFactory create(
      AppFeatureServiceModule module) {
    return new AppFeatureServiceModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppFeatureServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
