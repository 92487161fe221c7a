/*
 * Builds the navigation action from the pharmacy list screen to the pharmacy search screen,
 * carrying the visit's NoteDetails as its one argument. Callers use the companion factory, which
 * returns a private NavDirections whose getArguments packs the NoteDetails into a Bundle under the
 * key "noteDetails".
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.model.notes.NoteDetails

import java.io.Serializable

class PharmacyListFragmentDirections private constructor() {
  private data class ActionPharmacyListFragmentToPharmacySearchFragment(
    val noteDetails: NoteDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pharmacyListFragment_to_pharmacySearchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored with
      // putParcelable, and a type implementing neither fails here at runtime.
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
    fun actionPharmacyListFragmentToPharmacySearchFragment(noteDetails: NoteDetails):
        NavDirections = ActionPharmacyListFragmentToPharmacySearchFragment(noteDetails)
  }
}
