/*
 * Sets up the app process when Android starts it. onCreate wires Firebase, PIN handling,
 * fingerprint support, the Realm configuration, encrypted preferences, the user database, the
 * Dagger component and several feature libraries, in an order where later steps read state left by
 * earlier ones. The secure preferences must exist before the stored PIN can be read. The PIN then
 * decides whether the user database and the notes library are set up at all. The same object is
 * the provider each library calls back for its services, and it exposes the database manager,
 * managed Realm and component through a static instance.
 */
package com.welrerix.agencycore.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealmModule;
import dalmefen.com.notesv2library.common.service.database.implementation.RealmMigrations;
import dalmefen.com.notesv2library.common.service.providers.IBaseNotesProvider;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;

import com.dalmefen.icd10library.Icd10Library;
import com.dalmefen.icd10library.services.provider.Icd10BaseServiceProvider;
import com.dalmefen.icd10library.services.provider.Icd10ServicesProvider;
import com.dalmefen.icd10library.utility.Strings;
import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.PatientManagerRealmModule;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IBasePatientManagerProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.pinlibrary.PinHandler;
import com.dalmefen.pinlibrary.PinInitiator;
import com.dalmefen.pinlibrary.PinSecurity;
import com.dalmefen.woundcare.WoundCare;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareBaseProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesProvider;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.custom.exception.DefaultExceptionHandler;
import com.welrerix.agencycore.custom.interfac.IMessageProvider;
import com.welrerix.agencycore.custom.interfac.IMessageServiceProvider;
import com.welrerix.agencycore.message.message_services.MessageServiceProvider;
import com.welrerix.agencycore.notesV2.service.icd10.Icd10LookUpWebService;
import com.welrerix.agencycore.notesV2.service.notes.provider.NotesBaseProvider;
import com.welrerix.agencycore.notesV2.service.notes.provider.implementation.BaseUrlProvider;
import com.welrerix.agencycore.notifications.NotificationUtil;
import com.welrerix.agencycore.oasis.interfaces.providers.IOasisProvider;
import com.welrerix.agencycore.oasis.interfaces.providers.IOasisServiceProvider;
import com.welrerix.agencycore.oasis.oasis_services.OasisServiceProvider;
import com.welrerix.agencycore.patientmanagerlibrary.provider.PatientManagerServiceProvider;
import com.welrerix.agencycore.service.dagger.AgencyCoreComponent;
import com.welrerix.agencycore.service.dagger.DaggerAgencyCoreComponent;
import com.welrerix.agencycore.service.dagger.module.AppContextModule;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule;
import com.welrerix.agencycore.service.dagger.module.RealmModule;
import com.welrerix.agencycore.service.dagger.module.ServiceModule;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.service.realm.ManagedRealm;
import com.welrerix.agencycore.utilities.SecurePreferences;
import com.welrerix.agencycore.utilities.Utilities;
import com.welrerix.agencycore.woundcarelibrary.provider.WoundCareFeaturesProvider;
import com.github.ajalt.reprint.core.Reprint;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.q42.qlassified.Qlassified;
import com.q42.qlassified.Storage.QlassifiedSharedPreferencesService;

import es.dmoral.toasty.Toasty;

import in.co.ophio.secure.core.KeyStoreKeyGenerator;
import in.co.ophio.secure.core.ObscuredPreferencesBuilder;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Implements the provider interfaces of the bundled libraries, so each library, given this
 * application at init, can call back into it for its services.
 */
public class CoreApplication extends MultiDexApplication implements IOasisProvider,
    IMessageProvider, PinInitiator, IBaseNotesProvider, Icd10BaseServiceProvider,
        IBasePatientManagerProvider, IWoundCareBaseProvider{

    /**
     * Assigned at the start of onCreate, so it is null for any caller that runs before that.
     */
    public static CoreApplication instance;

    private static final String OFFLINE_REALM_NAME = "offline.realm";
    /**
     * Secret handed to the encrypted preferences whenever the keystore cannot supply one.
     */
    private static final String DEFAULT_KEY = "DEFAULT_KEY_PLACEHOLDER";
    private static final String FILE_SECURE_PREFS = "SecurePrefs";
    private DatabaseManager mDatabaseManager;
    private ManagedRealm mManagedRealm;

    /**
     * Built by initSecurePreferences and null until then; getUserPin reads through it.
     */
    private SharedPreferences mSecureSharedPrefs;

    /**
     * Stays null if onCreate throws before initDagger runs.
     */
    private AgencyCoreComponent mAppComponent;

    public CoreApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any exception below is logged and ends the rest of the setup, so later libraries stay
        // uninitialized while the process keeps running.
        try {
            instance = this;
            // Firebase must be ready before Crashlytics is used in the Realm fallback and the
            // catch blocks.
            initFireBase();

            // This application acts as the PIN initiator, and both the checker and the setter
            // screens resolve to PinActivity.
            PinHandler.getInstance().setPinInitiator(this, this);

            //fingerprint Initialisation
            Reprint.initialize(this);

            //SETUP REALM INIT
            Realm.init(this);
            RealmConfiguration config = null;
            try {
                // The primary configuration names the file, applies explicit migrations and
                // registers the schema classes of the app and of two libraries.
                config = new RealmConfiguration.Builder()
                        .name(OFFLINE_REALM_NAME)
                        .schemaVersion(9)
                        .migration(new RealmMigrations())
                        .modules(Realm.getDefaultModule(), new PatientManagerRealmModule(), new NotesLibraryRealmModule())
                        .build();
            } catch(Exception e) {
                e.printStackTrace();
                // If building the first configuration throws, the fallback leaves out migrations
                // and lets Realm delete the file when the schema no longer matches, so stored
                // offline data is dropped instead of blocking startup.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Building config without migration as migration may have failed :" + e.getMessage()));
                config = new RealmConfiguration.Builder()
                        .name(OFFLINE_REALM_NAME)
                        .schemaVersion(9)
                        .modules(Realm.getDefaultModule(), new PatientManagerRealmModule(), new NotesLibraryRealmModule())
                        .deleteRealmIfMigrationNeeded()
                        .build();
            }

            // Realm.getDefaultInstance uses this configuration from here on, and the managed Realm
            // receives the same one in initDatabaseManager.
            Realm.setDefaultConfiguration(config);

            //TOASTY CONFIGS AND INIT
            Toasty.Config.getInstance().apply();

            //Setup Qlassified keys
            Qlassified.Service.start(this);
            // The storage service is set right after the service starts, under a named preferences
            // store.
            Qlassified.Service.setStorageService(new QlassifiedSharedPreferencesService(this, "Credential Storage"));

            // Must come before initUserDatabaseIfSessionExist, which uses the database manager,
            // and before initDagger, which reads the managed Realm.
            initDatabaseManager(config);

            // Must run before any getUserPin call, because the PIN is read through these
            // preferences.
            initSecurePreferences();
            initUserDatabaseIfSessionExist();

            // A session counts only when the display name, the email and the PIN are all stored.
            PinSecurity.createInstance(this, hasSession()); //PIN SECURITY INIT

            //Default Exception Handler, to handle RunTime Exceptions:
            Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));

            // Initialize the Dagger component.
            mAppComponent = initDagger();

            // The notes library is set up only when a PIN is stored for the saved email.
            if (!com.dalmefen.icd10library.utility.Strings.isNullOrEmpty(getUserPin())) {
                NotesV2Library.init(this, this); //NOTES Lib setting up
            }

            Icd10Library.init(this, this);

            // The guard keeps PatientManager from being initialized a second time.
            if(!PatientManager.isInitialized())
                PatientManager.init(this, this);

            googleMapsSDKHotFix();

            WoundCare.init(this, this);

            NotificationUtil.createNotificationChannel(this);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(this, e);
        }
    }

    protected void initFireBase() {
        // Kept protected so a subclass can replace the Firebase setup.
        FirebaseApp.initializeApp(this);
    }

    /**
     * Builds the component with five modules. It reads getManagedRealm, so it returns a usable
     * component only after initDatabaseManager has run.
     */
    protected AgencyCoreComponent initDagger() {

        // Provide the Dagger Component to the application.
        return DaggerAgencyCoreComponent.builder()
            .webServiceModule(new WebServiceModule(this))
            .appContextModule(new AppContextModule(this))
            .databaseServiceModule(new DatabaseServiceModule(this))
            .realmModule(new RealmModule(getManagedRealm()))
            .serviceModule(new ServiceModule(this))
            .build();
    }

    /**
     * <b>Hotfix for google maps sdk crash</b>
     */
    private void googleMapsSDKHotFix() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
            // The body runs once per installation. The "fixed" flag is written only after
            // ZoomTables.data is deleted from the files directory, so later launches skip it. A
            // failure is logged and does not stop onCreate.
            if (!sharedPreferences.contains("fixed")) {
                File file = new File(getFilesDir(), "ZoomTables.data");
                file.delete();
                sharedPreferences.edit().putBoolean("fixed", true).apply();
                Log.d("GoogleMapsSDK", "Fix successful");
                Utilities.logAnalyticEvent("GOOGLE_MAPS_SDK_FIX", this);
            }
        } catch (Exception e) {
            Log.wtf("GoogleMapsSDK", "Fix failed");
            Utilities.crashlyticsLogException(this, e);
        }
    }

    private void initSecurePreferences(){
        // The secret comes from the keystore, or from the fallback paths in loadOrGenerateKeyStore
        // and deleteAndRegenerateKey.
        String secret = loadOrGenerateKeyStore();
        // Both keys and values are obscured, so entries in this file can only be read back through
        // mSecureSharedPrefs.
        mSecureSharedPrefs = new ObscuredPreferencesBuilder()
                .setApplication(this)
                .obfuscateValue(true)
                .obfuscateKey(true)
                .setSharePrefFileName(FILE_SECURE_PREFS)
                .setSecret(secret)
                .createSharedPrefs();
    }

    /**
     * Loads the keys from the Keystore.
     * @return The key loaded from the KeyStore or a default key if the keys failed to be loaded.
     */
    private String loadOrGenerateKeyStore() {
        String secret = "";
        try {
            // Security and I/O errors fall back to DEFAULT_KEY without touching stored data. Any
            // other exception wipes the stored file and preferences, then tries again.
            secret = KeyStoreKeyGenerator.get(this, this.getPackageName()).loadOrGenerateKeys();
        } catch (GeneralSecurityException | IOException e) {
            //Default Key
            secret = DEFAULT_KEY;
            e.printStackTrace();
        } catch (Exception e) {
            // Delete and regenerate the keys when the original keys fail to load
            e.printStackTrace();
            secret = deleteAndRegenerateKey();
        }
        return secret;
    }

    /**
     * Deletes the keys and the SecureSharedPreference file before generating a new key
     * @return the newly generated or the default key in the event of an exception.
     */
    private String deleteAndRegenerateKey(){
        // Deletes the file in the app files directory that is named after the package, before
        // regenerating.
        File file = new File(this.getFilesDir(), this.getPackageName());
        file.delete();
        SharedPreferences sharedPreferences = this.getSharedPreferences(FILE_SECURE_PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the old encrypted entries are gone before a new secret
        // is created. Values saved under an earlier secret cannot be read back anyway.
        sharedPreferences.edit().clear().commit();
        String secret = DEFAULT_KEY;
        try {
            // If generation fails again, DEFAULT_KEY is returned, and the preferences have already
            // been cleared.
            secret = KeyStoreKeyGenerator.get(this, this.getPackageName()).loadOrGenerateKeys();
        } catch (Exception e) {
            e.printStackTrace();
            secret = DEFAULT_KEY;
        }
        return secret;
    }


    /**
     * Returns null until onCreate has assigned the field.
     */
    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public IOasisServiceProvider getOasisServices() {
        // Returns a new provider on each call, so no state is shared between callers.
        return new OasisServiceProvider();
    }

    @Override
    public IMessageServiceProvider getMessageServices() {
        // Returns a new provider object on each call.
        return new MessageServiceProvider();
    }

    /**
     * Null until onCreate reaches initDatabaseManager.
     */
    public DatabaseManager getDatabaseManager(){
        return this.mDatabaseManager;
    }

    private void initDatabaseManager(RealmConfiguration config) {
        // Both the database manager and the managed Realm are created here, and the managed Realm
        // uses the same configuration as the Realm default.
        mDatabaseManager = new DatabaseManager(this);
        mManagedRealm = new ManagedRealm(this);
        mManagedRealm.setConfiguration(config);
    }

    @Override
    public Class<?> getPinCheckerActivity(Context context) {
        return PinActivity.class;
    }

    @Override
    public Class<?> getPinSetterActivity(Context context) {
        return PinActivity.class;
    }

    /**
     * Inits the user database if a user session exists
     */
    private void initUserDatabaseIfSessionExist(){
        String pin = getUserPin();
        // The database is forced open only with the hashed PIN, and nothing is opened when no PIN
        // is stored for the saved email.
        if (!Strings.isNullOrEmpty(pin)) {
            mDatabaseManager.forceInitDatabase(Utilities.hashPin(pin));
        }
    }

    /**
     * @return true if you have an existing session
     */
    private boolean hasSession() {
        // Reads the plain preferences file where the sign-in details are kept; the PIN itself
        // comes from the encrypted store.
        SharedPreferences preferences = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        String displayName = preferences.getString("DisplayName", null);
        String email = preferences.getString("email", null);
        String pin = getUserPin();

        return !Strings.isNullOrEmpty(displayName) && !Strings.isNullOrEmpty(email) && !Strings.isNullOrEmpty(pin);
    }

    /**
     * This will return the pin for the database.
     * @return the pin based on the account the user uses to login or in to the app.
     */
    private String getUserPin() {
        SharedPreferences preferences = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        String email = preferences.getString("email", null);
        // The PIN is stored per email in the encrypted preferences. Without a saved email there is
        // nothing to look up, and null is returned.
        if (!Strings.isNullOrEmpty(email)) {
            // Relies on mSecureSharedPrefs having been built, so calling this before
            // initSecurePreferences passes it null.
            SecurePreferences securePreferences = new SecurePreferences(mSecureSharedPrefs);
            return securePreferences.getUserPin(email);
        } else {
            return null;
        }
    }

    public ManagedRealm getManagedRealm(){
        return this.mManagedRealm;
    }

    public SharedPreferences getSecureSharedPreferences(){
        return mSecureSharedPrefs;
    }

    @Override
    public INotesServicesProvider getNotesServiceProvider() {
        // Creates a new notes provider together with its base URL provider on each call.
        return new NotesBaseProvider(this,new BaseUrlProvider(this));
    }

    @Override
    public Icd10ServicesProvider getServices() {
        // The returned provider creates a new Icd10LookUpWebService each time it is asked for one.
        return () -> new Icd10LookUpWebService(this);
    }

    /**
     * Gets the instance from certain context
     * @param context the context
     * @return {@link CoreApplication}
     */
    public static CoreApplication get(Context context) {
        // Throws ClassCastException if the application context is not a CoreApplication.
        return (CoreApplication) context.getApplicationContext();
    }

    /**
     * Returns the app component
     * @return {@link AgencyCoreComponent}
     */
    public AgencyCoreComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public IPatientManagerServicesProvider getPatientManagerServicesProvider() {
        // Creates a new provider on each call, bound to this application.
        return new PatientManagerServiceProvider(this);
    }

    @Override
    public IWoundCareFeaturesProvider getWoundCareFeaturesProvider() {
        return new WoundCareFeaturesProvider();
    }

    @Override
    public int getTimerOffThreshold() {
        // Fixed threshold value reported to the PIN library.
        return 1000;
    }
}
