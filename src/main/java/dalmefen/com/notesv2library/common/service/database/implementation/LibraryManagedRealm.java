/*
 * Builds and hands out Realm databases of three kinds: regular notes, COVID and PoC. Each kind's
 * file is named notes_lib_<name>.realm in the app's files directory. initRealm stores one
 * configuration per kind, and getRealmInstance picks among them using the flags of the injected
 * IVisitDetailsDatabase. pruneDatabase keeps a JSON map in SharedPreferences from file name to
 * timestamp, and removes databases whose entry is over 21 days old. DatabaseInitializer calls
 * pruneDatabase, then deleteRealm, then initRealm. mRealm holds whichever instance was opened
 * last, and closeRealm closes it.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class LibraryManagedRealm implements ILibraryManagedRealm {

  /**
   * SharedPreferences file whose DATABASE_HASH_STRING key holds the Gson-encoded name-to-timestamp
   * map.
   */
  private static final String DATABASE_NAMES_PREFS = "NotesV2Prefs";
  private static final String DATABASE_HASH_STRING = "dataBaseHashString";
  private final static String LOG = "LibraryManagedRealm";
  /**
   * Schema version used by both config builders in this class.
   */
  public static final int DATABASE_VERSION = 9;
  private final Context mContext;
  //region Variables
  private Realm mRealm;
  private RealmConfiguration mRealmConfiguration;
  private RealmConfiguration mCovidConfiguration;
  private RealmConfiguration mPocConfiguration;
  @Inject
  IVisitDetailsDatabase mVisitDetailDatabase;

  //endregion
  public LibraryManagedRealm(Context context) {
    this.mContext=context;
    LibraryInjector.get().inject(this);
  }

  /**
   * For "42" this gives "notes_lib_42.realm". That string is both the file name under getFilesDir
   * and the key in the prune map.
   */
  private String buildRealmName(String taskId) {
    return String.format("notes_lib_%s.realm", taskId);
  }

  /**
   * The PoC flag is checked before COVID. A kind whose config initRealm never built falls back to
   * the default instance, which is the notes config once initRealm has set it.
   */
  public Realm getRealmInstance() {
    if (mVisitDetailDatabase.isPocStatement()) {
      mRealm = mPocConfiguration != null ? Realm.getInstance(mPocConfiguration) : Realm.getDefaultInstance();
    } else if (mVisitDetailDatabase.getIsCovid()) {
      mRealm = mCovidConfiguration != null ? Realm.getInstance(mCovidConfiguration) : Realm.getDefaultInstance();
    }
    else {
      mRealm = Realm.getDefaultInstance();
    }

    Objects.requireNonNull(mRealm, "Realm instance is null");

    return mRealm;
  }

  /**
   * PoC wins over COVID here, as in getRealmInstance. Only the regular notes database becomes
   * Realm's default configuration. Failures are rethrown unchecked, keeping only the message.
   */
  public void initRealm(String dbName, boolean isPocStatement, boolean isCovid) {
    try {
      if (isCovid && !isPocStatement) {
        mCovidConfiguration = buildRealmConfig(dbName);
        NotesV2Log.i(LOG, "Init Covid db name ?-------------->" + dbName);
      } else if (!isPocStatement) {
        mRealmConfiguration = buildRealmConfig(dbName);
        // Making the notes config the default is what the fallbacks in getRealmInstance rely on.
        Realm.setDefaultConfiguration(mRealmConfiguration);
        NotesV2Log.i(LOG, "Init NoteV2 db name ?-------------->" + dbName);
      } else {
        mPocConfiguration = buildRealmConfig(dbName);
        NotesV2Log.i(LOG, "Init PoC db name ?-------------->" + dbName);
      }
    } catch (Exception ex) {
      NotesV2Log.e("ExceptionTag", ex.getMessage());
      throw new RuntimeException(ex.getMessage());
    }
  }

  public void deleteRealm(String dbName) {

    String realmName = buildRealmName(dbName);
    // Once the file for dbName exists, the Realm of dbName is emptied. deleteAll removes the data
    // but keeps the file.
    boolean doesExist = new File(mContext.getFilesDir(), realmName).exists();
    if (doesExist) {
      // The opened instance replaces mRealm and stays open, so closeRealm is what releases it.
      mRealm = Realm.getInstance(buildRealmConfig(dbName));
      mRealm.executeTransaction(realm -> realm.deleteAll());
    }
  }

  public RealmConfiguration buildRealmConfig(String dbName) {

    // The module limits this Realm to the classes in NotesLibraryRealmModule.
    return new RealmConfiguration.Builder().name(buildRealmName(dbName))
      .schemaVersion(DATABASE_VERSION)
      .migration(new RealmMigrations())
      .modules(new NotesLibraryRealmModule())
      .deleteRealmIfMigrationNeeded()
      .build();
  }

  /**
   * Only the instance held in mRealm is closed. Nulling it makes isRealmClosed true afterwards.
   */
  public void closeRealm() {
    if (!isRealmClosed()) {
      mRealm.close();
      mRealm = null;
      NotesV2Log.d("IRealmProvider", "Realm has been closed.");
    }
  }

  public boolean isRealmClosed() {
    return mRealm == null || mRealm.isClosed();
  }

  /**
   * Unlike initRealm, this does not make the config Realm's default.
   */
  public void setRealmConfiguration(RealmConfiguration realmConfiguration) {
    mRealmConfiguration = realmConfiguration;
  }

  /**
   * The current name is stamped with the current time before the scan, and an entry is dropped
   * only when it is expired and the device is online. iterator.remove deletes during the loop
   * without a ConcurrentModificationException.
   */
  public void pruneDatabase(String dbName) {
    SharedPreferences databasePref = mContext.getSharedPreferences(DATABASE_NAMES_PREFS, Context.MODE_PRIVATE);
    String appName = buildRealmName(dbName);
    Gson gson = new Gson();
    String dataBaseHashString = databasePref.getString(DATABASE_HASH_STRING, "");
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();

    // An empty stored string means there is no map yet, so a new one is saved holding only the
    // current name.
    if (dataBaseHashString.length() > 0) {
      HashMap<String, String> dataBaseHashMap = gson.fromJson(dataBaseHashString, type);
      dataBaseHashMap.put(appName, Utility.getCurrentTimeStamp());
      Iterator<Map.Entry<String, String>> iterator = dataBaseHashMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, String> hashMapValue = iterator.next();
        String dataBaseCreatedDate = hashMapValue.getValue().toString();
        String dataBaseName = hashMapValue.getKey().toString();

        if (checkDBExpiration(dataBaseCreatedDate) && Utility.hasInternet(mContext)) {
          deleteRealmDataBaseByName(dataBaseName);
          iterator.remove();
        } else {
          // The whole map, including the current name's new stamp, is written back each time an
          // entry is kept.
          String json = gson.toJson(dataBaseHashMap);
          databasePref.edit().putString(DATABASE_HASH_STRING, json).apply();
        }
      }
    } else {
      HashMap<String, String> hashMap = new HashMap<>();
      hashMap.put(appName, Utility.getCurrentTimeStamp());
      String json = gson.toJson(hashMap);
      databasePref.edit().putString(DATABASE_HASH_STRING, json).apply();
    }
  }

  public RealmConfiguration getCovidConfiguration() {
    // Falls back to the regular notes config when no COVID config was built.
    return mCovidConfiguration == null ? mRealmConfiguration : mCovidConfiguration;
  }

  /**
   * dbName here is already a full file name taken from the map key. The config is built inline
   * because buildRealmConfig would add the prefix and suffix a second time.
   */
  private void deleteRealmDataBaseByName(String dbName) {
    File file = new File(mContext.getFilesDir(), dbName);
    if (file.exists()) {
      // deleteAll runs on the Realm of this file, then the file is removed. The delete result is
      // ignored.
      Realm expiredRealm = Realm.getInstance(new RealmConfiguration.Builder().name(dbName)
        .schemaVersion(DATABASE_VERSION)
        .migration(new RealmMigrations())
        .modules(new NotesLibraryRealmModule())
        .deleteRealmIfMigrationNeeded()
        .build());
      expiredRealm.executeTransaction(realm -> realm.deleteAll());
      // The instance is closed before the file is deleted, so no open handle to it is left here.
      expiredRealm.close();
      file.delete();
    }
  }

  /**
   * For example, 22 days returns true and 21 days returns false.
   */
  private boolean checkDBExpiration(String dataBaseCreatedDate) {
    int numberOfDays = Utility.getNumberOfDays(dataBaseCreatedDate);
   return numberOfDays > 21;
  }

}
