/*
 * Callback that receives a question together with the answer saved for it.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

import dalmefen.com.notesv2library.common.model.notes.Question;

public interface OnQuestionSavedListener {
    void onQuestionSaved(Question question, String answer);
}
