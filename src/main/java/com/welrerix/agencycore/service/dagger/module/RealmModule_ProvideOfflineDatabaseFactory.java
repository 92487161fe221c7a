/*
 * Adapts RealmModule.provideOfflineDatabase to a Factory; each get() makes the module build a new
 * OfflineHelper, so consumers get separate helper objects that share the module's one
 * ManagedRealm.
 */
package com.welrerix.agencycore.service.dagger.module;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealmModule_ProvideOfflineDatabaseFactory implements Factory<NotesV2IOfflineDatabase> {
  private final RealmModule module;

  public RealmModule_ProvideOfflineDatabaseFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public NotesV2IOfflineDatabase get() {
    return provideOfflineDatabase(module);
  }

  public static RealmModule_ProvideOfflineDatabaseFactory create(RealmModule module) {
    return new RealmModule_ProvideOfflineDatabaseFactory(module);
  }

  public static NotesV2IOfflineDatabase provideOfflineDatabase(RealmModule instance) {
    // The result is typed as the NotesV2IOfflineDatabase interface; a null return is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineDatabase());
  }
}
