/*
 * Dagger module that binds IAnalyticsService to a new AnalyticsService built on the Context passed
 * to the module's constructor; the binding is unscoped, so every request gets a fresh instance.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.dagger.analytics.AnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;

import dagger.Provides;

@dagger.Module
public class AnalyticsServiceModule {

    private final Context mContext;

    public AnalyticsServiceModule(Context context) {
        mContext = context;
    }

    @Provides
    public IAnalyticsService logAnalyticEvent() {
        return new AnalyticsService(mContext);
    }
}
