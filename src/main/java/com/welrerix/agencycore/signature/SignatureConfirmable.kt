/*
 * Holds a named confirmation message and a changeable confirmed flag, and writes them to and reads
 * them from a Parcel so items can travel in Android bundles and intents.
 */
package com.welrerix.agencycore.signature

import android.os.Parcel
import android.os.Parcelable

data class SignatureConfirmable(
    val name: String,
    val message: String,
    var isConfirmed: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(message)
        parcel.writeInt(if (isConfirmed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignatureConfirmable> {
        override fun createFromParcel(parcel: Parcel): SignatureConfirmable {
            // Fields are read in the order writeToParcel wrote them; the flag travels as 1 or 0,
            // and any nonzero int reads back as true.
            return SignatureConfirmable(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SignatureConfirmable?> {
            return arrayOfNulls(size)
        }
    }
}
