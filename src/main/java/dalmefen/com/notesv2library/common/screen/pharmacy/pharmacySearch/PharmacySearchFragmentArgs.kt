/*
 * Carries the one required NoteDetails navigation argument into and out of a Bundle under the key
 * "noteDetails". toBundle stores it as Parcelable when NoteDetails implements Parcelable, and
 * otherwise as Serializable. fromBundle reads the value back. Both methods throw when NoteDetails
 * implements neither interface, and fromBundle also throws when the key is missing or holds null.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import dalmefen.com.notesv2library.common.model.notes.NoteDetails

import java.io.Serializable

data class PharmacySearchFragmentArgs(
      val noteDetails: NoteDetails
) : NavArgs {
      fun toBundle(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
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
            fun fromBundle(bundle: Bundle): PharmacySearchFragmentArgs {
                  // Points the bundle at this class's loader so the stored NoteDetails class can
                  // be resolved when it is read back.
                  bundle.classLoader = PharmacySearchFragmentArgs::class.java.classLoader
                  val __noteDetails : NoteDetails?
                  if (bundle.containsKey("noteDetails")) {
                        if (Parcelable::class.java.isAssignableFrom(NoteDetails::class.java) ||
                                Serializable::class.java.isAssignableFrom(NoteDetails::class.java)) {
                              // bundle.get returns whichever form was stored, so one cast covers
                              // both the Parcelable and the Serializable case.
                              __noteDetails = bundle.get("noteDetails") as NoteDetails?
                        } else {
                              throw UnsupportedOperationException(NoteDetails::class.java.name +
                                      " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // A key that is present but null is rejected separately from a missing
                        // key, so the non-null constructor parameter always receives a value.
                        if (__noteDetails == null) {
                              throw IllegalArgumentException("Argument \"noteDetails\" is marked as non-null but was passed a null value.")
                        }
                  } else {
                        throw IllegalArgumentException("Required argument \"noteDetails\" is missing and does not have an android:defaultValue")
                  }
                  return PharmacySearchFragmentArgs(__noteDetails)
            }
      }
}
