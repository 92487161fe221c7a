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
   * Prune runs first so this name's timestamp is refreshed. The clearing step then empties this
   * name's Realm, before its config is built and stored last.
   */
  public void initDatabase(final String dbName, final boolean isPocStatement, final boolean isCovid) {
    mManagedRealm.pruneDatabase(dbName);
    if (Utility.hasInternet(mContext) && (isPocStatement || isCovid)) {
      mManagedRealm.deleteRealm(dbName);
    }
    mManagedRealm.initRealm(dbName, isPocStatement, isCovid);
  }
}
