package dalmefen.com.notesv2library.common.service.providers;

/** Implemented by the host app: hands the library the services it runs on. */
public interface IBaseNotesProvider {
    INotesServicesProvider getNotesServiceProvider();
}
