package dalmefen.com.notesv2library.common.screen.validateAddress

import android.content.Context

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.AddressRequestBundle
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.OriginalAddress
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.api.response.AddressBundle
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * UI Model class that contain services business logic
 */
class ValidateAddressModel(val context: Context) : BaseModel(context), CoroutineScope {

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    @Inject
    lateinit var mEditPatientInformationRepository: IEditPatientInformationRepository

    val title: String
        get() = context.resources.getString(R.string.validate_address_title)

    /**
     * Both values are read again on each access, so the subtitle reflects the patient name and
     * visit date currently in the visit details database.
     */
    val subtitle: String
        get() = context.resources.getString(R.string.screen_subtitle,
                                            mVisitDetailsDatabase.patientName,
                                            mVisitDetailsDatabase.visitDate)

    /**
     * Coroutines launched in this scope run on the main dispatcher; validateAddress instead runs
     * its work on the io dispatcher inside runBlocking.
     */
    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    init {
        // Must run before any getter or method, since reading an uninjected lateinit field throws.
        LibraryInjector.get().inject(this)
    }

    /**
     * Service method to validate address
     */
    fun validateAddress(): List<ValidateAddressResponse>? {
        return try {
            var result: List<ValidateAddressResponse>? = null

            // runBlocking holds the calling thread until the io block returns, so the method can
            // hand its result back synchronously.
            runBlocking {
                result = withContext(mAppDispatcher.io) {
                    // The params are built on the io dispatcher too, so the database reads in
                    // getAddressParams also run there.
                    val call = mEditPatientInformationRepository.validateAddresses(getAddressParams())
                    val response = call.executeRequest()
                    val patientAddress = response.body()

                    // A null body yields a null result, the same as a failure, so the caller
                    // cannot tell the two apart.
                    patientAddress?.validateAddressResponseBundle
                }
            }

            result
        } catch (exception: Exception) {
            // Any exception from the request, the database or the dispatcher switch is swallowed
            // and reported as null.
            null
        }
    }

    /**
     * Create address request params
     */
    internal fun getAddressParams(): ValidateAddressRequestParams {
        val addressBundleList: ArrayList<AddressRequestBundle> = arrayListOf()

        if (!mNotesDatabase.getQuestion("PrimaryAddressLine1").answer.isNullOrEmpty()) {
            addressBundleList.add(AddressRequestBundle("Primary Address",
                                                       OriginalAddress(mNotesDatabase.getQuestion("PrimaryAddressLine1").answer,
                                                                       mNotesDatabase.getQuestion("PrimaryAddressLine2").answer,
                                                                       mNotesDatabase.getQuestion("PrimaryZipCode").answer)))
        }

        if (!mNotesDatabase.getQuestion("MailingAddressLine1").answer.isNullOrEmpty()) {
            addressBundleList.add(AddressRequestBundle("Mailing Address",
                                                       OriginalAddress(mNotesDatabase.getQuestion("MailingAddressLine1").answer,
                                                                       mNotesDatabase.getQuestion("MailingAddressLine2").answer,
                                                                       mNotesDatabase.getQuestion("MailingZipCode").answer)))
        }

        if (!mNotesDatabase.getQuestion("VisitAddressLine1").answer.isNullOrEmpty()) {
            addressBundleList.add(AddressRequestBundle("Visit Address",
                                                       OriginalAddress(mNotesDatabase.getQuestion("VisitAddressLine1").answer,
                                                                       mNotesDatabase.getQuestion("VisitAddressLine2").answer,
                                                                       mNotesDatabase.getQuestion("VisitZipCode").answer)))
        }

        return ValidateAddressRequestParams(addressBundleList)
    }

    /**
     * Service method to update the validated address to the original questions
     */
    fun updateAddress(addressType: String, validatedAddress: AddressBundle) {

        // addressType must equal one of the three labels used in getAddressParams exactly; any
        // other value saves nothing.
        when (addressType) {
            "Primary Address" -> {
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("PrimaryAddressLine1"), validatedAddress.addressLine1)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("PrimaryAddressLine2"), validatedAddress.addressLine2)
                // City and state are saved here even though the request sends only the lines and
                // zip.
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("PrimaryCity"), validatedAddress.city)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("PrimaryState"), validatedAddress.state)
                // The five-digit zip from the response replaces whatever was stored in the zip
                // code question.
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("PrimaryZipCode"), validatedAddress.zip5)
            }

            "Mailing Address" -> {
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("MailingAddressLine1"), validatedAddress.addressLine1)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("MailingAddressLine2"), validatedAddress.addressLine2)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("MailingCity"), validatedAddress.city)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("MailingState"), validatedAddress.state)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("MailingZipCode"), validatedAddress.zip5)
            }

            "Visit Address" -> {
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("VisitAddressLine1"), validatedAddress.addressLine1)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("VisitAddressLine2"), validatedAddress.addressLine2)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("VisitCity"), validatedAddress.city)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("VisitState"), validatedAddress.state)
                mNotesDatabase.saveQuestion(mNotesDatabase.getQuestion("VisitZipCode"), validatedAddress.zip5)
            }
        }
    }
}
