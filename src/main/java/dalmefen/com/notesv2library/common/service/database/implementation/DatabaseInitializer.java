package dalmefen.com.notesv2library.common.service.database.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.util.Utility;

import javax.inject.Inject;

public class DatabaseInitializer {

  @Inject
  ILibraryManagedRealm mManagedRealm;
  @Inject
  Context mContext;

  public DatabaseInitializer() {
    LibraryInjector.get().inject(this);
  }

  /**
   * Prune runs first so this name's timestamp is refreshed. The clearing step then uses PoC or
   * COVID configurations left by an earlier init, because this name's config is only built last.
   */
  public void initDatabase(final String dbName, final boolean isPocStatement, final boolean isCovid) {
    mManagedRealm.pruneDatabase(dbName);
    if (Utility.hasInternet(mContext) && (isPocStatement || isCovid)) {
      mManagedRealm.deleteRealm(dbName);
    }
    mManagedRealm.initRealm(dbName, isPocStatement, isCovid);
  }
}
