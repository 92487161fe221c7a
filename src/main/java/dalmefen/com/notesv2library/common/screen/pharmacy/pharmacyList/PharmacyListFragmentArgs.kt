/*
 * Holds the noteDetails navigation argument and converts it to and from a Bundle under the key
 * "noteDetails". toBundle stores it as Parcelable when NoteDetails implements Parcelable, and as
 * Serializable otherwise. fromBundle reads it back and rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import java.io.Serializable

data class PharmacyListFragmentArgs(
    val noteDetails: NoteDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NoteDetails::class.java)) {
            result.putParcelable("noteDetails", this.noteDetails as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(NoteDetails::class.java)) {
            result.putSerializable("noteDetails", this.noteDetails as Serializable)
        } else {
            throw UnsupportedOperationException(NoteDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PharmacyListFragmentArgs {
            // The class loader is set so the bundle can unmarshal NoteDetails using this module's
            // classes.
            bundle.classLoader = PharmacyListFragmentArgs::class.java.classLoader
            val __noteDetails : NoteDetails?
            if (bundle.containsKey("noteDetails")) {
                if (Parcelable::class.java.isAssignableFrom(NoteDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NoteDetails::class.java)) {
                    __noteDetails = bundle.get("noteDetails") as NoteDetails?
                } else {
                    throw UnsupportedOperationException(NoteDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key,
                // which keeps noteDetails non-null.
                if (__noteDetails == null) {
                    throw IllegalArgumentException("Argument \"noteDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noteDetails\" is missing and does not have an android:defaultValue")
            }
            return PharmacyListFragmentArgs(__noteDetails)
        }
    }
}
