/*
 * Dagger Factory for the application Context: get() and the static provideApplicationContext call
 * AppServiceModule.provideApplicationContext and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException when the module
 * holds null; create() only wraps the module.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideApplicationContextFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AppServiceModule_ProvideApplicationContextFactory create(AppServiceModule module) {
    return new AppServiceModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(AppServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
