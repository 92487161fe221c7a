/*
 * Exposes DatabaseServiceModule.provideDocumentManagerDBAdapter as a Factory whose get() calls the
 * static helper with the stored module; nothing is cached here, so repeated get() calls produce
 * separate DocumentManagerDBAdapter objects built on the same Context.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory implements Factory<DocumentManagerDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public DocumentManagerDBAdapter get() {
    return provideDocumentManagerDBAdapter(module);
  }

  // Only stores the given module; no adapter is created until get() or the static helper runs.
  public static DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory(module);
  }

  public static DocumentManagerDBAdapter provideDocumentManagerDBAdapter(DatabaseServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentManagerDBAdapter());
  }
}
