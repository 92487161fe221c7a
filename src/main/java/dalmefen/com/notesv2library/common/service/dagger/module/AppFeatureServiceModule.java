/*
 * Dagger module holding the Context and INotesFeaturesService given to its constructor and handing
 * them out, plus a new AppDispatcher for each IAppDispatcher request.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dalmefen.com.notesv2library.common.base.AppDispatcher;
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppFeatureServiceModule {

    private final Context mContext;
    private final INotesFeaturesService mFeatureService;

    public AppFeatureServiceModule(Context context, INotesFeaturesService notesFeaturesService) {
        mContext = context;
        mFeatureService = notesFeaturesService;
    }

    @Provides
    @Singleton
    public INotesFeaturesService provideNotesFeatureService() {
        return mFeatureService;
    }

    @Provides
    public Context provideContext() {
        return mContext;
    }

    /**
     * Unscoped, so each injection point receives its own AppDispatcher.
     */
    @Provides
    public IAppDispatcher getDispatcher() {
        return new AppDispatcher();
    }
}
