/*
 * Supplies the POC orders database by calling providePocOrderDatabase on the
 * NotesDatabaseServiceModule stored at construction. Instances come from create() or the
 * constructor, and get() goes through the static helper so both paths share one null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory implements Factory<IPocOrdersDatabase> {
  private final NotesDatabaseServiceModule module;

  public NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory(NotesDatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IPocOrdersDatabase get() {
    // Nothing is cached here; every get() reaches the module method again.
    return providePocOrderDatabase(module);
  }

  public static NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory create(
      NotesDatabaseServiceModule module) {
    return new NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory(module);
  }

  public static IPocOrdersDatabase providePocOrderDatabase(NotesDatabaseServiceModule instance) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePocOrderDatabase());
  }
}
