/*
 * Callback that starts an ICD-10 search for a question at a list position.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

public interface OnLookupIcd10Listener {
    void searchIcd10(String questionName, int position, String codeQuestionTag, String descriptionQuestionTag);
}
