/*
 * Builds and caches dropdown option lists for form fields, pairing each display name with an id.
 * The callback overload of getDropdownValues loads episodes and patients in coroutines, evacuation
 * zones through repository callbacks, and referral options synchronously. The suspend overload
 * handles physicians, languages and referral options. Both overloads check an in-memory cache
 * keyed by field name first, and each successful build stores its result there. Failures yield
 * empty DropdownValues, which are not cached.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers

import android.content.Context

import dalmefen.com.notesv2library.common.helper.ReferralDataContainer
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.referraloptions.Option
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository
import dalmefen.com.notesv2library.common.util.NotesV2Log
import dalmefen.com.notesv2library.common.util.Utility

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DropdownAdapterValueHelper : CoroutineScope {

    @Inject
    lateinit var mInfectionLogRepository: IInfectionLogRepository

    @Inject
    lateinit var mLookupRepository: ILookupRepository

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    /**
     * Keyed by field name, not lookup type, so the first result built for a field is returned for
     * it afterwards whatever lookupType is passed. Entries are never removed while this helper
     * lives.
     */
    private val mDropdownValueCache: HashMap<String, DropdownValues> = HashMap()

    /**
     * Coroutines started with launch here begin on mAppDispatcher.main, so episode and patient
     * results reach their callbacks on that dispatcher. The getter reads the injected field, so it
     * only works after init has run the injection.
     */
    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    /**
     * Must run before any repository, dispatcher or launch use, because the lateinit fields would
     * otherwise throw UninitializedPropertyAccessException.
     */
    init {
        LibraryInjector.get().inject(this)
    }

    /**
     * A cache hit calls back synchronously on the caller's thread. Any lookupType not matched by
     * the when goes to the referral branch, and one with no case in getReferralDataList produces
     * an empty list that is cached for the field. patientId is only used for episodes.
     */
    fun getDropdownValues(fieldName: String, lookupType: String, objectCallback: ObjectCallback<DropdownValues>, patientId: String) {
        if (hasDropdownValuesInCache(fieldName)) {
            objectCallback.onCallback(getCachedDropdownValues(fieldName))
        } else {
            when (lookupType) {
                EPISODE_LOAD ->
                    createEpisodesDropdownValues(fieldName,patientId, objectCallback)
                PATIENT_LOAD ->
                    createPatientsDropdownValues(fieldName, objectCallback)
                EVACUATION_ZONE_LOAD ->
                    createEvacuationZoneDropdownValues(fieldName, objectCallback)
                else ->
                    objectCallback.onCallback(createEditPatientReferralDataDropDownValues(fieldName, lookupType))
            }
        }
    }

    /**
     * A cache hit returns without suspending. Only the physician branch switches dispatcher. The
     * language list is loaded on the caller's context. Episode, patient and evacuation-zone types
     * fall through to the referral branch here.
     */
    suspend fun getDropdownValues(fieldName: String, lookupType: String, context: Context): DropdownValues {
        if (hasDropdownValuesInCache(fieldName)) {
            return getCachedDropdownValues(fieldName)
        } else if (lookupType == PHYSICIAN_SEARCH) {
            return createPhysiciansDropdownValues(fieldName)
        } else if (lookupType == LANGUAGE_SEARCH) {
            return createLanguageDropDownValues(fieldName, context)
        } else {
            return createEditPatientReferralDataDropDownValues(fieldName, lookupType)
        }
    }

    fun hasDropdownValuesInCache(name: String): Boolean = mDropdownValueCache.containsKey(name)

    /**
     * The cast is needed because HashMap.get is nullable, and the containsKey check guarantees the
     * entry exists. Callers should check hasDropdownValuesInCache first to avoid the exception.
     */
    fun getCachedDropdownValues(name: String): DropdownValues {
        return if (mDropdownValueCache.containsKey(name)) {
            mDropdownValueCache[name] as DropdownValues
        } else {
            throw Exception(NO_VALUE_EXCEPTION_MSG)
        }
    }

    private fun addDropdownValuesToCache(name: String, dropdownValues: DropdownValues) {
        mDropdownValueCache[name] = dropdownValues
    }

    /**
     * Caches before invoking the callback, so a callback that asks for the same field again gets a
     * cache hit.
     */
    private fun dataCallback(name: String, objectCallback: ObjectCallback<DropdownValues>, dropdownValueMap: MutableMap<String, String>, dropdownValueList: MutableList<String>) {

        val dropdownValues = DropdownValues(dropdownValueMap, dropdownValueList)
        addDropdownValuesToCache(name, dropdownValues)
        objectCallback.onCallback(dropdownValues)
    }

    /**
     * Logs and delivers an empty result without caching it, so a later request for the field
     * retries the load.
     */
    private fun errorCallback(objectCallback: ObjectCallback<DropdownValues>, err: Throwable) {
        NotesV2Log.e(TAG, err.message)
        objectCallback.onCallback(DropdownValues(emptyMap(), emptyList()))
    }

    private fun createEvacuationZoneDropdownValues(name: String, objectCallback: ObjectCallback<DropdownValues>) {

        mLookupRepository.getEvacuationZones({ lookupZones ->
            val dropdownValueMap = mutableMapOf<String, String>()
            val dropdownValueList = mutableListOf<String>()

            // The map is keyed by display name, so duplicate names collide. Zones named North with
            // ids 1 then 2 give the list [North, North] and the map {North→2}.
            for (lookupZone in lookupZones) {
                dropdownValueMap[lookupZone.name] = lookupZone.id
                dropdownValueList.add(lookupZone.name)
            }

            dataCallback(name, objectCallback, dropdownValueMap, dropdownValueList)
        }, { err ->
            errorCallback(objectCallback, err)
        })
    }

    /**
     * Reads ReferralDataContainer at call time. If the referral data or the requested field is
     * null, or the endpoint matches no case, the result is an empty list.
     */
    private fun getReferralDataList(suggestValuesEndPoint: String): MutableList<Option> {

        val optionList = mutableListOf<Option>()
        when(suggestValuesEndPoint) {
            AGENCY_BRANCH_SEARCH_LOAD -> {
                ReferralDataContainer.getReferralData()?.branchId?.let{
                    optionList.addAll(it)
                }

            }
            DEFAULT_SERVICE_LOCATION_LOAD -> {
                ReferralDataContainer.getReferralData()?.serviceLocation?.let {
                    optionList.addAll(it)
                }
            }
            CLINICIAN_LOAD -> {
                ReferralDataContainer.getReferralData()?.userId?.let {
                    optionList.addAll(it)
                }
            }
            CLINICIAN_MANAGER_LOAD -> {
                ReferralDataContainer.getReferralData()?.clinicalManager?.let {
                    optionList.addAll(it)
                }
            }
            CASE_MANAGER_LOAD -> {
                ReferralDataContainer.getReferralData()?.caseManagerId?.let {
                    optionList.addAll(it)
                }
            }
            STATE_SUPERVISOR_AUDITOR_LOAD -> {
                ReferralDataContainer.getReferralData()?.auditorId?.let {
                    optionList.addAll(it)
                }
                // Drops the first auditor option, so [A, B, C] becomes [B, C]. With no auditor
                // options, removeAt throws IndexOutOfBoundsException.
                // createEditPatientReferralDataDropDownValues catches it and returns an uncached
                // empty result.
                optionList.removeAt(0)
            }
        }

        return optionList
    }

    private fun createEpisodesDropdownValues(name: String,patientId: String,objectCallback: ObjectCallback<DropdownValues>) {

        launch {
            try {

                // The repository call runs on the io dispatcher, and the list building below
                // resumes on main. Any Exception from the load is routed to errorCallback.
                val episodes = withContext(mAppDispatcher.io) {
                    mInfectionLogRepository.getPatientEpisodeList(patientId)
                }

                val dropdownValueMap = mutableMapOf<String, String>()
                val dropdownValueList = mutableListOf<String>()

                episodes.forEach {
                    dropdownValueMap[it.name] = it.id
                    dropdownValueList.add(it.name)
                }

                dataCallback(name, objectCallback, dropdownValueMap, dropdownValueList)

            } catch (e: Exception) {
                errorCallback(objectCallback, e)
            }
        }
    }

    private fun createPatientsDropdownValues(name: String, objectCallback: ObjectCallback<DropdownValues>) {
        launch {
            try {

                val patients = withContext(mAppDispatcher.io) {
                    mInfectionLogRepository.getPatientList()
                }

                val dropdownValueMap = mutableMapOf<String, String>()
                val dropdownValueList = mutableListOf<String>()

                patients.forEach {
                    dropdownValueMap[it.name] = it.id
                    dropdownValueList.add(it.name)
                }

                dataCallback(name, objectCallback, dropdownValueMap, dropdownValueList)

            } catch (e: Exception) {
                errorCallback(objectCallback, e)
            }
        }
    }

    /**
     * Unlike the callback paths, a failure here is neither logged nor cached and simply returns
     * empty values.
     */
    private suspend fun createPhysiciansDropdownValues(name: String): DropdownValues {
        try {
            val physicians = withContext(mAppDispatcher.io) {
                mInfectionLogRepository.getPhysicianList("")
            }

            val dropdownValueMap = mutableMapOf<String, String>()
            val dropdownValueList = mutableListOf<String>()

            physicians.forEach {
                dropdownValueMap[it.name] = it.id
                dropdownValueList.add(it.name)
            }

            val dropdownValues = DropdownValues(dropdownValueMap, dropdownValueList)
            addDropdownValuesToCache(name, dropdownValues)
            return dropdownValues

        } catch (e: Exception) {
            return DropdownValues(emptyMap(), emptyList())
        }
    }

    /**
     * Works synchronously from in-memory referral data. Duplicate option names keep the last id in
     * the map, as with the other builders.
     */
    private fun createEditPatientReferralDataDropDownValues(name: String, suggestValuesEndPoint: String): DropdownValues {

        try {
            val dropdownValueMap = mutableMapOf<String, String>()
            val dropdownValueList = mutableListOf<String>()
            val referralDataList = getReferralDataList(suggestValuesEndPoint)

            referralDataList.forEach {
                dropdownValueMap[it.name] = it.id
                dropdownValueList.add(it.name)
            }

            val dropdownValues = DropdownValues(dropdownValueMap, dropdownValueList)
            addDropdownValuesToCache(name, dropdownValues)
            return dropdownValues

        } catch (e: Exception) {
            return DropdownValues(emptyMap(), emptyList())
        }
    }

    /**
     * Each language string serves as both display text and value, so "French" maps to "French".
     */
    private fun createLanguageDropDownValues(name: String, context: Context): DropdownValues {

        try {
            val dropdownValueMap = mutableMapOf<String, String>()
            val dropdownValueList = Utility.loadLanguageList(context)

            dropdownValueList.forEach {
                dropdownValueMap[it] = it
            }

            val dropdownValues = DropdownValues(dropdownValueMap, dropdownValueList)
            addDropdownValuesToCache(name, dropdownValues)
            return dropdownValues

        } catch (e: Exception) {
            return DropdownValues(emptyMap(), emptyList())
        }
    }

    /**
     * valueList keeps source order and any duplicate names for display. valueMap resolves a chosen
     * name to its id.
     */
    data class DropdownValues(val valueMap: Map<String, String>, val valueList: List<String>)

    companion object {

        const val TAG = "DropdownAdapterValueHelper"

        private const val NO_VALUE_EXCEPTION_MSG = "No DropdownValues available for this field. Use hasDropdownValuesInCache() " +
                "method before calling getCachedDropdownValues() method."

        /**
         * PHYSICIAN_SEARCH and LANGUAGE_SEARCH are honoured only by the suspend overload.
         * EPISODE_LOAD, PATIENT_LOAD and EVACUATION_ZONE_LOAD are honoured only by the callback
         * overload. The remaining types select a list in getReferralDataList.
         */
        private const val PHYSICIAN_SEARCH = "physician-search"
        private const val LANGUAGE_SEARCH = "language-search"
        private const val EPISODE_LOAD = "episode-load"
        private const val PATIENT_LOAD = "patient-load"
        const val EVACUATION_ZONE_LOAD = "evacuation-zone-load"
        const val AGENCY_BRANCH_SEARCH_LOAD = "agency-branch-search-load"
        const val CASE_MANAGER_LOAD = "case-manager-load"
        const val STATE_SUPERVISOR_AUDITOR_LOAD = "state-surveyor-auditor-load"
        const val DEFAULT_SERVICE_LOCATION_LOAD = "default-service-location-load"
        const val CLINICIAN_MANAGER_LOAD = "clinical-manager-load"
        const val CLINICIAN_LOAD = "clinician-load"
    }
}
