/*
 * Bundles the services the notes library draws on: the features service, the notes and POC orders
 * web services, the database provider, the visit-note hook and the repository provider. One object
 * can then be passed in to supply them all.
 */
package dalmefen.com.notesv2library.common.service.providers;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;

public interface INotesServicesProvider {
    INotesFeaturesService getFeaturesService();
    INotesWebService getNotesWebService();
    IPocOrdersWebService getPocOrdersWebService();
    INotesDatabaseProvider getDatabaseProvider();
    IVisitNoteHook getVisitNoteHook();
    IRepositoryProvider getRepositoryProvider();
}
