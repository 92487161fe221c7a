/*
 * Fills the dependency fields of WoundDocumentationModel from eight Providers for Dagger's
 * MembersInjector contract. The constructor and create only store the providers, and no provider's
 * get() is called until injectMembers runs. injectMembers first hands the session database and
 * context providers to BaseModel_MembersInjector for the inherited fields. It then assigns the
 * model's own fields one by one. The static inject methods let a caller set a single field from
 * its provider.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WoundDocumentationModel_MembersInjector implements MembersInjector<WoundDocumentationModel> {
    // Used twice per injection: it is passed to the base injector and also read directly for
    // mSessionDatabase, so its get() runs again and the direct assignment comes last.
    private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<IWoundRepository> mRepositoryProvider;

    private final Provider<IWoundDatabase> mDatabaseProvider;

    private final Provider<IDocumentDatabase> mDocumentDatabaseProvider;

    private final Provider<IManagedRealm> mManagedRealmProvider;

    private final Provider<IActiveWoundDatabase> mActiveWoundDatabaseProvider;

    private final Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider;

    // Stores the providers only; dependencies are resolved later, each time injectMembers is
    // called.
    public WoundDocumentationModel_MembersInjector(
            Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
            Provider<Context> mContextProvider,
            Provider<IWoundRepository> mRepositoryProvider,
            Provider<IWoundDatabase> mDatabaseProvider,
            Provider<IDocumentDatabase> mDocumentDatabaseProvider,
            Provider<IManagedRealm> mManagedRealmProvider,
            Provider<IActiveWoundDatabase> mActiveWoundDatabaseProvider,
            Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
        this.mSessionDatabaseProvider = mSessionDatabaseProvider;
        this.mContextProvider = mContextProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.mDatabaseProvider = mDatabaseProvider;
        this.mDocumentDatabaseProvider = mDocumentDatabaseProvider;
        this.mManagedRealmProvider = mManagedRealmProvider;
        this.mActiveWoundDatabaseProvider = mActiveWoundDatabaseProvider;
        this.mWoundCareFeaturesServiceProvider = mWoundCareFeaturesServiceProvider;
    }

    // Static factory with the same arguments and result as the constructor.
    public static MembersInjector<WoundDocumentationModel> create(Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
                                                                  Provider<Context> mContextProvider,
                                                                  Provider<IWoundRepository> mRepositoryProvider,
                                                                  Provider<IWoundDatabase> mDatabaseProvider,
                                                                  Provider<IDocumentDatabase> mDocumentDatabaseProvider,
                                                                  Provider<IManagedRealm> mManagedRealmProvider,
                                                                  Provider<IActiveWoundDatabase> mActiveWoundDatabaseProvider,
                                                                  Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
        return new WoundDocumentationModel_MembersInjector(mSessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider, mDocumentDatabaseProvider, mManagedRealmProvider, mActiveWoundDatabaseProvider, mWoundCareFeaturesServiceProvider);
    }

    @Override
    public void injectMembers(WoundDocumentationModel instance) {
        // Fails fast with a clear message before any provider is queried.
        if ( instance == null ) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set before the model's own fields.
        BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
        BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
        // Each field takes whatever its provider's get() returns at injection time; whether
        // repeated injections share an instance depends on the provider.
        instance.mRepository = mRepositoryProvider.get();
        instance.mDatabase = mDatabaseProvider.get();
        instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
        instance.mManagedRealm = mManagedRealmProvider.get();
        instance.mActiveWoundDatabase = mActiveWoundDatabaseProvider.get();
        instance.mSessionDatabase = mSessionDatabaseProvider.get();
        instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
    }

    // Static single-field setters that don't check instance, so a null instance raises
    // NullPointerException on the assignment.
    public static void injectMRepository(WoundDocumentationModel instance, Provider<IWoundRepository> mRepositoryProvider) {
        instance.mRepository = mRepositoryProvider.get();
    }

    public static void injectMDatabase(WoundDocumentationModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
        instance.mDatabase = mDatabaseProvider.get();
    }

    public static void injectMDocumentDatabase(WoundDocumentationModel instance, Provider<IDocumentDatabase> mDocumentDatabaseProvider) {
        instance.mDocumentDatabase = mDocumentDatabaseProvider.get();
    }

    public static void injectMManagedRealm(WoundDocumentationModel instance, Provider<IManagedRealm> mManagedRealmProvider) {
        instance.mManagedRealm = mManagedRealmProvider.get();
    }

    public static void injectMActiveWoundDatabase(WoundDocumentationModel instance, Provider<IActiveWoundDatabase> mActiveWoundDatabaseProvider) {
        instance.mActiveWoundDatabase = mActiveWoundDatabaseProvider.get();
    }

    public static void injectMSessionDatabase(WoundDocumentationModel instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
        instance.mSessionDatabase = mSessionDatabaseProvider.get();
    }

    public static void injectMWoundCareFeaturesService(WoundDocumentationModel instance, Provider<IWoundCareFeaturesService> mWoundCareFeaturesServiceProvider) {
        instance.mWoundCareFeaturesService = mWoundCareFeaturesServiceProvider.get();
    }
}
