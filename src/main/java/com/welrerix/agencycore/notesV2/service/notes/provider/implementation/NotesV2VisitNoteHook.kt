package com.welrerix.agencycore.notesV2.service.notes.provider.implementation

import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook

/**
 * Returns an empty string for every note; the note details are not used.
 */
class NotesV2VisitNoteHook : IVisitNoteHook {
    override fun getCustomSaveNoteSuccessMessage(noteDetails: NoteDetails): String {
        // AgencyCore does not have a custom success message
        return ""
    }
}
