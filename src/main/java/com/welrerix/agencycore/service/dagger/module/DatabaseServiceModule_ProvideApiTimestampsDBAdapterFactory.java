/*
 * Adapts DatabaseServiceModule.provideApiTimestampsDBAdapter to Dagger's Factory; get() and the
 * static helper forward to the held module, and since that provider is unscoped, each call
 * constructs a new ApiTimestampsDBAdapter with the module's Context.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory implements Factory<ApiTimestampsDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiTimestampsDBAdapter get() {
    return provideApiTimestampsDBAdapter(module);
  }

  public static DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory(module);
  }

  public static ApiTimestampsDBAdapter provideApiTimestampsDBAdapter(DatabaseServiceModule instance) {
    // Throws NullPointerException if the module ever hands back null, so consumers never receive a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideApiTimestampsDBAdapter());
  }
}
