/*
 * Holds the pharmacy screen's data: the NoteDetails from the launch extras, a fixed title, and a
 * subtitle read from the injected visit details database.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy

import android.content.Context
import android.os.Bundle
import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import javax.inject.Inject

class PharmacyModel(val context: Context) : BaseModel(context) {

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    private lateinit var mNoteDetails: NoteDetails

    private val TITLE = "Pharmacy"

    init {
        // Injection runs at construction, so mVisitDetailsDatabase is set before subtitle is read.
        LibraryInjector.get().inject(this)
    }

    val title: String
        get() = TITLE

    val subtitle: String
        get() = mVisitDetailsDatabase.patientName

    val noteDetails: NoteDetails
        get() = mNoteDetails

    fun setExtras(extras: Bundle?) {
        // A null bundle or a missing entry makes this non-null cast throw; until this runs,
        // reading noteDetails throws.
        val noteDetails = extras?.getSerializable("NoteDetails") as NoteDetails

        this.mNoteDetails = noteDetails
    }
}
