/*
 * Builds the navigation action that leads from the pharmacy search screen to the add-new-pharmacy
 * screen, carrying a NoteDetails argument. Callers get the action only through the companion
 * factory, and navigation then reads its action id and calls getArguments to pack the note into a
 * Bundle.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.model.notes.NoteDetails

import java.io.Serializable

class PharmacySearchFragmentDirections private constructor() {
    private data class ActionPharmacySearchFragmentToAddNewPharmacy(
            val noteDetails: NoteDetails) : NavDirections {
        override fun getActionId(): Int = R.id.action_pharmacySearchFragment_to_addNewPharmacy

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch. If NoteDetails implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(NoteDetails::class.java)) {
                result.putParcelable("noteDetails", this.noteDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NoteDetails::class.java)) {
                result.putSerializable("noteDetails", this.noteDetails as Serializable)
            } else {
                throw UnsupportedOperationException(NoteDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionPharmacySearchFragmentToAddNewPharmacy(noteDetails: NoteDetails): NavDirections =
                ActionPharmacySearchFragmentToAddNewPharmacy(noteDetails)
    }
}
