/*
 * Dagger module binding Context to the application Context given to its constructor; each request
 * returns that same stored object.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class AppServiceModule {
    private final Context mApplicationContext;

    public AppServiceModule(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Provides
    public Context provideApplicationContext() {
        return mApplicationContext;
    }

}
