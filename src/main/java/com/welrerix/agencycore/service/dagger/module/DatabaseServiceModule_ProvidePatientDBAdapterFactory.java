/*
 * Makes DatabaseServiceModule.providePatientDBAdapter available as a Factory; get() and the static
 * helper both call it on the stored module, and no result is kept between calls.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvidePatientDBAdapterFactory implements Factory<PatientDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvidePatientDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public PatientDBAdapter get() {
    return providePatientDBAdapter(module);
  }

  public static DatabaseServiceModule_ProvidePatientDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvidePatientDBAdapterFactory(module);
  }

  // Example: two get() calls return two distinct PatientDBAdapter objects, each built with the
  // same Context.
  public static PatientDBAdapter providePatientDBAdapter(DatabaseServiceModule instance) {
    // Null is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDBAdapter());
  }
}
