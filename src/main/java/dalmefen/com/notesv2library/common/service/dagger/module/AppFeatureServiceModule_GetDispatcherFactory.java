/*
 * Dagger Factory for IAppDispatcher: get() and the static getDispatcher delegate to
 * AppFeatureServiceModule.getDispatcher, so each call yields a new AppDispatcher, and
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFeatureServiceModule_GetDispatcherFactory implements Factory<IAppDispatcher> {
  private final AppFeatureServiceModule module;

  public AppFeatureServiceModule_GetDispatcherFactory(AppFeatureServiceModule module) {
    this.module = module;
  }

  @Override
  public IAppDispatcher get() {
    return getDispatcher(module);
  }

  public static AppFeatureServiceModule_GetDispatcherFactory create(AppFeatureServiceModule module) {
    return new AppFeatureServiceModule_GetDispatcherFactory(module);
  }

  public static IAppDispatcher getDispatcher(AppFeatureServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDispatcher());
  }
}
