/*
 * Dagger Factory for ILibraryManagedRealm: get() and the static provideManagedRealm call
 * NotesDatabaseServiceModule.provideManagedRealm, which asks INotesDatabaseProvider afresh on each
 * call, then pass the result through Preconditions.checkNotNullFromProvides so a null result
 * throws a NullPointerException. create() only wraps the module, which must be non-null for get()
 * to work.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesDatabaseServiceModule_ProvideManagedRealmFactory implements Factory<ILibraryManagedRealm> {
  private final NotesDatabaseServiceModule module;

  public NotesDatabaseServiceModule_ProvideManagedRealmFactory(NotesDatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public ILibraryManagedRealm get() {
    return provideManagedRealm(module);
  }

  public static NotesDatabaseServiceModule_ProvideManagedRealmFactory create(
      NotesDatabaseServiceModule module) {
    return new NotesDatabaseServiceModule_ProvideManagedRealmFactory(module);
  }

  public static ILibraryManagedRealm provideManagedRealm(NotesDatabaseServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManagedRealm());
  }
}
