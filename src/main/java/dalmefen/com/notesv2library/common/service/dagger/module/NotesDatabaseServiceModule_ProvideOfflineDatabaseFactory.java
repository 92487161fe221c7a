/*
 * Supplies the offline notes database for injection by calling provideOfflineDatabase on the
 * NotesDatabaseServiceModule stored at construction. get() and the static helper both run the same
 * null check, so a null database throws instead of being injected.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory implements Factory<NotesV2IOfflineDatabase> {
  private final NotesDatabaseServiceModule module;

  public NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory(NotesDatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public NotesV2IOfflineDatabase get() {
    // Keeps no cached value, so each get() runs the module method again.
    return provideOfflineDatabase(module);
  }

  public static NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory create(
      NotesDatabaseServiceModule module) {
    return new NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory(module);
  }

  public static NotesV2IOfflineDatabase provideOfflineDatabase(NotesDatabaseServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineDatabase());
  }
}
