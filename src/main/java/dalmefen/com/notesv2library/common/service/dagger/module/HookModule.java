/*
 * Dagger module binding IVisitNoteHook to whatever the INotesServicesProvider passed in returns
 * from getVisitNoteHook, asked again on every injection; a null hook fails the factory's null
 * check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;

import dagger.Provides;

@dagger.Module
public class HookModule {

    private INotesServicesProvider mServiceProvider;

    public HookModule(INotesServicesProvider hookProvider) {
        mServiceProvider = hookProvider;
    }

    @Provides
    public IVisitNoteHook provideVisitNoteHook() {
        return mServiceProvider.getVisitNoteHook();
    }
}
