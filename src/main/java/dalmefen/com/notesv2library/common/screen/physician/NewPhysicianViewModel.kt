/*
 * Backs a form for adding a physician: save checks the request locally and sends it to the
 * repository only when no required field is missing, while three debounced lookups (physician by
 * NPI, PECOS check, city and state by zip code) run on the IO dispatcher. Results reach the screen
 * through read-only LiveData, each backed by a private MutableLiveData. Each lookup keeps its own
 * Job, and a new call cancels the pending one, so only the last input within the delay reaches the
 * repository.
 */
package dalmefen.com.notesv2library.common.screen.physician

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.model.physician.PhysicianDataByNPI
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.response.AddNewPhysicianResponse
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewPhysicianViewModel : ViewModel() {

    companion object {
        /**
         * Delay in milliseconds before a lookup runs; calls made less than 1000 ms apart collapse
         * into the last one.
         */
        private const val DEBOUNCE = 1000L
    }

    @Inject
    lateinit var repository: INewPhysicianRepository

    @Inject
    lateinit var appDispatcher: IAppDispatcher

    private var findPhysicianJob: Job? = null
    private var verifyNPIJob: Job? = null
    private var zipCodeJob: Job? = null

    init {
        // Fills the lateinit repository and appDispatcher, so this must run before any public
        // method; otherwise reading them throws UninitializedPropertyAccessException.
        LibraryInjector.get().inject(this)
    }

    private val physicians = MutableLiveData<List<PhysicianDataByNPI>>()

    internal val physiciansByNPI: LiveData<List<PhysicianDataByNPI>>
        get() = physicians

    private val pecos = MutableLiveData<Boolean>()

    internal val pecosCheck: LiveData<Boolean>
        get() = pecos

    private val validation = MutableLiveData<List<RequiredField>>()

    internal val validationForSave: LiveData<List<RequiredField>>
        get() = validation

    private val addNewPhysician = MutableLiveData<AddNewPhysicianResponse>()

    internal val save: LiveData<AddNewPhysicianResponse>
        get() = addNewPhysician

    private val cityAddress = MutableLiveData<CityStateLookupResponse>()

    internal val validateZipCode: LiveData<CityStateLookupResponse>
        get() = cityAddress

    /**
     * Publishes either the list of missing fields to validationForSave, with no network call, or
     * the repository's response to save, never both for one call.
     */
    fun save(request: AddNewPhysicianRequest) {
        val validationError = validate(request)
        if (validationError.isEmpty()) {
            viewModelScope.launch {
                try {
                    val response = withContext(appDispatcher.io) {
                        repository.addNewPhysician(request)
                    }
                    addNewPhysician.value = response
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Any exception during the call still gives observers a result, with false as
                    // the first argument.
                    addNewPhysician.value = AddNewPhysicianResponse(false, "")
                }
            }

        } else {
            validation.value = validationError
        }

    }

    /**
     * Checks every field instead of stopping at the first gap, in a fixed order; an empty list
     * means the request is valid. For example, a blank first name and zip code "123" with all else
     * filled gives [FIRST_NAME, ZIPCODE_5_DIGIT]. Whitespace-only values count as blank.
     */
    private fun validate(request: AddNewPhysicianRequest): List<RequiredField> {
        val missingFields = mutableListOf<RequiredField>()
        if (request.firstName.isBlank()) {
            missingFields.add(RequiredField.FIRST_NAME)
        }
        if (request.lastName.isBlank()) {
            missingFields.add(RequiredField.LAST_NAME)
        }
        if (request.npi.isBlank()) {
            missingFields.add(RequiredField.NPI)
        }
        if (request.addressLine1.isBlank()) {
            missingFields.add(RequiredField.ADDRESS_LINE_1)
        }
        if (request.city.isBlank()) {
            missingFields.add(RequiredField.CITY)
        }
        if (request.zipCode.isBlank()) {
            missingFields.add(RequiredField.ZIPCODE)
        } else if (request.zipCode.length < 5) {
            missingFields.add(RequiredField.ZIPCODE_5_DIGIT)
        }
        // A single PRIMARY_PHONE entry covers any of the three phone parts being blank.
        if (request.primaryPhonePart1.isBlank() || request.primaryPhonePart2.isBlank() || request.primaryPhonePart3.isBlank()) {
            missingFields.add(RequiredField.PRIMARY_PHONE)
        }
        return missingFields
    }

    fun findPhysician(npiNo: String) {
        // A job cancelled during its delay throws CancellationException and never reaches the
        // repository.
        findPhysicianJob?.cancel()
        findPhysicianJob = viewModelScope.launch {
            delay(DEBOUNCE)
            try {
                val response = withContext(appDispatcher.io) {
                    repository.findPhysician(npiNo)
                }
                physicians.value = response
            } catch (ex: CancellationException) {
                // Rethrown so that a cancelled lookup ends quietly instead of posting an empty
                // list over the newer search's result.
                throw ex
            } catch (ex: Exception) {
                ex.printStackTrace()
                physicians.value = emptyList()
            }

        }
    }

    fun checkPecos(npiNo: String) {
        verifyNPIJob?.cancel()
        verifyNPIJob = viewModelScope.launch {
            delay(DEBOUNCE)
            try {
                val response = withContext(appDispatcher.io) {
                    repository.checkPecos(npiNo)
                }
                pecos.value = response
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failed check is reported as false, the same value observers see for a negative
                // result.
                pecos.value = false
            }
        }
    }

    fun checkCityState(zipCode: String) {
        zipCodeJob?.cancel()
        zipCodeJob = viewModelScope.launch {
            delay(DEBOUNCE)
            try {
                val response = withContext(appDispatcher.io) {
                    repository.getCityState(zipCode)
                }
                cityAddress.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Values that validate emits; the screen reads them from validationForSave to mark which
     * inputs need attention.
     */
    enum class RequiredField {
        FIRST_NAME,
        LAST_NAME,
        NPI,
        ADDRESS_LINE_1,
        CITY,
        ZIPCODE,
        PRIMARY_PHONE,
        ZIPCODE_5_DIGIT
    }

}
