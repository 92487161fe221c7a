/*
 * Dagger module that stores an application context plus the web and database modules but declares
 * no @Provides methods, so it adds no bindings to a component.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import android.content.Context;

@dagger.Module
public class RepositoryServiceModule {

    private WebServiceModule mWebServiceModule;
    private DatabaseServiceModule mDatabaseServiceModule;
    private Context mAppContext;

    public RepositoryServiceModule(Context context, WebServiceModule webServiceModule, DatabaseServiceModule databaseServiceModule) {
        this.mAppContext = context;
        this.mWebServiceModule = webServiceModule;
        this.mDatabaseServiceModule = databaseServiceModule;
    }
}
