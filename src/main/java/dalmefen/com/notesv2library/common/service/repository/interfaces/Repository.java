package dalmefen.com.notesv2library.common.service.repository.interfaces;

/** A repository whose outstanding web calls can be cancelled. */
public interface Repository {
    void cancelApiCalls();
}
