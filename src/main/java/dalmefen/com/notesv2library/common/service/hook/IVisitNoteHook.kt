package dalmefen.com.notesv2library.common.service.hook

import dalmefen.com.notesv2library.common.model.notes.NoteDetails

/**
 * Interface for hooks that customize note data or behavior for specific discipline
 */
interface IVisitNoteHook {
    /**
     * Defaults to an empty string, so a hook overrides this only when a discipline needs its own
     * message.
     */
    fun getCustomSaveNoteSuccessMessage(noteDetails: NoteDetails): String = ""
}
