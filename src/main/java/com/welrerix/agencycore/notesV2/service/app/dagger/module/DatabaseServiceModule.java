/*
 * Dagger module that supplies the app's IVisitDetailsDatabase. It keeps the Context passed to its
 * constructor and builds a VisitDetailsDatabase from it. The provider is scoped as a singleton, so
 * one instance is shared within a component.
 */
package com.welrerix.agencycore.notesV2.service.app.dagger.module;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseServiceModule {
    private Context mContext;

    public DatabaseServiceModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    public IVisitDetailsDatabase provideVisitDetailsDatabase() {
        return new VisitDetailsDatabase(mContext);
    }
}
