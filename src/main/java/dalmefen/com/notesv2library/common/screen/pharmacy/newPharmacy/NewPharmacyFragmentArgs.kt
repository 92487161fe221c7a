/*
 * Carries the one required navigation argument, a NoteDetails, to and from a Bundle under the key
 * "noteDetails". toBundle stores it as Parcelable or Serializable, depending on which the class
 * implements, and checks this by reflection. fromBundle reads it back after the same check and
 * throws rather than build an object without it.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import dalmefen.com.notesv2library.common.model.notes.NoteDetails

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class NewPharmacyFragmentArgs(
  val noteDetails: NoteDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both is stored as Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPharmacyFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own NoteDetails class.
      bundle.classLoader = NewPharmacyFragmentArgs::class.java.classLoader
      val __noteDetails : NoteDetails?
      if (bundle.containsKey("noteDetails")) {
        if (Parcelable::class.java.isAssignableFrom(NoteDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NoteDetails::class.java)) {
          __noteDetails = bundle.get("noteDetails") as NoteDetails?
        } else {
          throw UnsupportedOperationException(NoteDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both a stored null and a missing key end in IllegalArgumentException, because the
        // property is non-null and has no default.
        if (__noteDetails == null) {
          throw IllegalArgumentException("Argument \"noteDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noteDetails\" is missing and does not have an android:defaultValue")
      }
      return NewPharmacyFragmentArgs(__noteDetails)
    }
  }
}
