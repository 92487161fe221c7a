package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger provider for Notes Web Service Injection
 */
@dagger.Module
public class NotesWebServiceModule {

    /**
     * Returned unchanged on every request, so all injections share the instance passed to the
     * constructor, even without the scope.
     */
    private final INotesWebService mWebService;

    /**
     * Constructor for Notes Web Service Module
     * @param webService
     */
    public NotesWebServiceModule(INotesWebService webService) {
        this.mWebService = webService;
    }

    /**
     * Dagger provision for INotesWebService interface
     */
    @Provides
    @Singleton
    public INotesWebService provideNotesWebService() {
        return mWebService;
    }

}
