/*
 * Starts the pharmacy screen for a note, building the intent through PharmacyActivity's companion.
 */
package dalmefen.com.notesv2library.common.handlers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyActivity;

/**
 * Opens the patient's pharmacy list for the note.
 */
public class PharmacyHandler {

    /**
     * The same context builds the intent and starts the activity, and noteDetails goes straight to
     * getIntent.
     */
    public void openPharmacy(final Context context, NoteDetails noteDetails) {
        context.startActivity(PharmacyActivity.Companion.getIntent(context, noteDetails));
    }
}
