/*
 * Holds the state and data access for the pharmacy list screen: the NoteDetails taken from the
 * screen's extras, the last fetched primary pharmacy, and injected repositories. The list and
 * delete calls pass straight to the pharmacy repository, which reports back through the given
 * success and error callbacks.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import android.content.Context
import android.os.Bundle

import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.DeletePatientPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository

import javax.inject.Inject

class PharmacyListModel(val context: Context) : BaseModel(context) {
    lateinit var noteDetails: NoteDetails
        private set


    /**
     * Set by the presenter after a successful list fetch and read when the primary pharmacy is
     * called or deleted; it stays null until then.
     */
    var primaryPharmacyData: PatientPharmacyData? = null

    private val TITLE = "Pharmacy"

    init {
        // Fills the @Inject lateinit fields declared below, so they are ready once the constructor
        // returns.
        LibraryInjector.get().inject(this)
    }

    @Inject
    lateinit var mPharmacyRepository: IPharmacyRepository

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    fun getPharmacyList(patientId : String, successCallback : ObjectCallback<PatientPharmacyResponse>,
                        errorCallback : ObjectCallback<Throwable>) {
        mPharmacyRepository.getPharmacyList(patientId, successCallback, errorCallback)
    }

    fun deletePharmacy(
        patientId : String,
        pharmacyId : String,
        successCallback: ObjectCallback<DeletePatientPharmacyResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mPharmacyRepository.deletePharmacy(patientId, pharmacyId ,successCallback, errorCallback)
    }

    fun setExtras(extras: Bundle?) {
        // Reads the key "NoteDetails"; a null Bundle or a missing entry makes the cast throw. This
        // must run before noteDetails is read, or the lateinit access throws.
        noteDetails = extras?.getSerializable("NoteDetails") as NoteDetails
    }
}
