/*
 * Provides VerificationDBAdapter through the Factory interface by forwarding get() to
 * DatabaseServiceModule.provideVerificationAdapter; that provider is unscoped, so each call builds
 * a new adapter on the module's Context.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideVerificationAdapterFactory implements Factory<VerificationDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideVerificationAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public VerificationDBAdapter get() {
    return provideVerificationAdapter(module);
  }

  public static DatabaseServiceModule_ProvideVerificationAdapterFactory create(
      DatabaseServiceModule module) {
    // create() and the public constructor are equivalent; both only store the module.
    return new DatabaseServiceModule_ProvideVerificationAdapterFactory(module);
  }

  public static VerificationDBAdapter provideVerificationAdapter(DatabaseServiceModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationAdapter());
  }
}
