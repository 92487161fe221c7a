/*
 * Holds the data and input rules behind the new pharmacy screen. LibraryInjector fills the
 * injected repository and database fields in init, so they are ready once the constructor returns.
 * addNewPharmacy passes the params and both callbacks straight to the repository. setExtras must
 * run before getNoteDetails, or the lateinit access throws. The isValid checks are pure string
 * tests: the name and phone are required, while zip, email and fax may be left empty.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy

import android.content.Context
import android.os.Bundle

import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository
import dalmefen.com.notesv2library.common.util.extensions.hasOnlyWhiteSpace
import dalmefen.com.notesv2library.common.util.extensions.isAllDigits
import dalmefen.com.notesv2library.common.util.extensions.isValidEmail

import javax.inject.Inject

class NewPharmacyModel constructor(private val context: Context) : BaseModel(context) {
    @Inject lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase
    @Inject lateinit var mPharmacyRepository: IPharmacyRepository
    private lateinit var mNoteDetails: NoteDetails

    init {
        LibraryInjector.get().inject(this)
    }

    fun getNoteDetails(): NoteDetails {
        return mNoteDetails
    }

    fun setExtras(extras: Bundle?) {
        // The bundle must hold a NoteDetails under the key "NoteDetails". A null bundle or a
        // missing value makes the non-null cast throw.
        mNoteDetails = extras?.getSerializable("NoteDetails") as NoteDetails
    }

    fun addNewPharmacy(
        newPharmacyParams: AddNewPharmacyParams,
        successCallback: ObjectCallback<AddNewPharmacyResponse>,
        errorCallback: ObjectCallback<Throwable>) {
        mPharmacyRepository.addNewPharmacy(newPharmacyParams,successCallback,errorCallback)
    }

    fun isValidPharmacyName(name: String): Boolean{
        // The name must be non-empty and must not consist only of whitespace. For example, "   "
        // fails.
        return name.isNotEmpty() && !name.hasOnlyWhiteSpace()
    }

    fun isValidZipCode(zipCode: String): Boolean{
        // For example, "" passes, "1234" fails on length, and "12345" passes when isAllDigits
        // holds.
        return zipCode.isEmpty() || (zipCode.isAllDigits() && zipCode.length == 5)
    }

    fun isValidPhoneNumber(number: String): Boolean{
        // Unlike the fax check, an empty number fails here. A 10-character value passes only when
        // isAllDigits holds.
        return number.isNotEmpty() && number.isAllDigits() && number.length == 10
    }

    fun isValidEmailAddress(email: String): Boolean{
        // An empty email counts as valid, and any other value is left to isValidEmail.
        return if(email.isNotEmpty()) email.isValidEmail() else true
    }

    fun isValidFaxNumber(number: String): Boolean{
        return number.isEmpty() || (number.isAllDigits() && number.length == 10)
    }

}
