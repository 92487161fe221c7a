/*
 * Provides the wound and flow-sheet repositories to Dagger; neither method is scoped, so each
 * injection gets a new repository built with its no-argument constructor, taking nothing from this
 * module's state.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import android.content.Context;

import com.dalmefen.woundcare.services.repository.implementation.FlowSheetRepository;
import com.dalmefen.woundcare.services.repository.implementation.WoundRepository;
import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.Provides;

@dagger.Module
public class RepositoryServiceModule {
    public RepositoryServiceModule(Context context, WebServiceModule webServiceModule, DatabaseServiceModule databaseServiceModule) {
    }

    @Provides
    public IWoundRepository provideWoundRepository() {
        return new WoundRepository();
    }

    @Provides
    public IFlowSheetRepository provideFlowSheetRepository() {
        return new FlowSheetRepository();
    }
}
