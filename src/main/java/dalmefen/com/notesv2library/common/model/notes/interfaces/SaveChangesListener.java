/*
 * Asks for changes to be saved, handing over a callback named onSaved.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

public interface SaveChangesListener {
    void saveChanges(SimpleCallback onSaved);
}
