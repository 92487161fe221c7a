/*
 * Holds the note for the pharmacy search screen and passes pharmacy list and assignment requests
 * straight on to the injected pharmacy repository. The library injector fills the repository and
 * database fields during construction. setExtras must run before noteDetails is read, because the
 * note field starts uninitialized.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import android.content.Context
import android.os.Bundle

import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.GetAgencyPharmacyListParams
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository

import javax.inject.Inject

class PharmacySearchModel(private val context: Context) : BaseModel(context) {

    private lateinit var mNoteDetails: NoteDetails
    @Inject lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase
    @Inject lateinit var mPharmacyRepository: IPharmacyRepository

    init {
        // Injection runs in init, so both injected fields are set before any method of the model
        // can be called.
        LibraryInjector.get().inject(this)
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setExtras has stored a note.
     */
    val noteDetails: NoteDetails
        get() = mNoteDetails

    fun setExtras(extras: Bundle?) {
        // The key is "NoteDetails" with a capital N. A null bundle or a missing key makes the cast
        // throw, so the field is never left empty.
        mNoteDetails = extras?.getSerializable("NoteDetails") as NoteDetails
    }

    fun getAgencyList(params: GetAgencyPharmacyListParams,
                      successCallback: ObjectCallback<AgencyPharmacyResponse>,
                      errorCallback: ObjectCallback<Throwable>) {
        mPharmacyRepository.getAgencyPharmacyList(params,successCallback, errorCallback)
    }

    fun assignPatientPharmacy(patientId : String,
                              pharmacyId : String,
                              isPrimaryPharmacy: Boolean,
                              successCallback: ObjectCallback<Void?>,
                              errorCallback :ObjectCallback<Throwable>){
        mPharmacyRepository.assignPatientPharmacy( patientId, pharmacyId,isPrimaryPharmacy,successCallback, errorCallback)
    }
}
