/*
 * Callback that receives an option together with the answer saved for it.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

import dalmefen.com.notesv2library.common.model.notes.Option;

public interface OnOptionSavedListener {
    void onOptionSaved(Option option, String answer);
}
