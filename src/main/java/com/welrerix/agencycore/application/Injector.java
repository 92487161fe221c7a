/*
 * Keeps one Dagger component in an enum singleton, so code without a context can reach it.
 * initialize builds the component from the application's modules, and get returns it, or null
 * until initialize has run.
 */
package com.welrerix.agencycore.application;

import com.welrerix.agencycore.service.dagger.AgencyCoreComponent;
import com.welrerix.agencycore.service.dagger.DaggerAgencyCoreComponent;
import com.welrerix.agencycore.service.dagger.module.AppContextModule;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule;
import com.welrerix.agencycore.service.dagger.module.RealmModule;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule;

public enum Injector {
    INSTANCE;

    AgencyCoreComponent applicationComponent;

    static void initialize(CoreApplication application) {
        // Reads the managed Realm, so the application must have run initDatabaseManager first.
        INSTANCE.applicationComponent = DaggerAgencyCoreComponent.builder()
                .webServiceModule(new WebServiceModule(application))
                .appContextModule(new AppContextModule(application))
                .databaseServiceModule(new DatabaseServiceModule(application))
                .realmModule(new RealmModule(application.getManagedRealm()))
                .build();
    }

    public static AgencyCoreComponent get() {
        return INSTANCE.applicationComponent;
    }
}
