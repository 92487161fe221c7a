/*
 * Lets a holder cancel whatever calls a service still has running.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces;

public interface WebService {
    void cancelApiCalls();
}
