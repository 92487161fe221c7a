/*
 * Opens the supervisory visit screen for a note.
 */
package dalmefen.com.notesv2library.common.handlers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitActivity;

public class SupervisoryVisitHandler {

    public void onSupervisoryVisitClicked(final Context context, NoteDetails noteDetails) {
        // The intent, built by SupervisoryVisitActivity from the context and the note details, is
        // started from the given context.
        context.startActivity(SupervisoryVisitActivity.getIntent(context, noteDetails));
    }
}
