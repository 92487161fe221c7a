/*
 * Serves the infection log screens with suspend calls for notes, patients, episodes, physicians
 * and saving. Schema note and complete note reads go to the note API URL, while patient, episode,
 * physician and save calls go to the core API URL. Each call builds a new API client from the
 * provider, so no client is kept between calls. Only the patient list is kept, in a companion
 * field shared by every instance, and nothing in this class clears it once it is set.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.Patient
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.model.infectionlog.PatientEpisode
import dalmefen.com.notesv2library.common.model.infectionlog.Physician
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IInfectionLogApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IInfectionLogService
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse

class InfectionLogService(
    private val baseIBaseUrlProvider: IBaseUrlProvider
) : IInfectionLogService {

    companion object {
        // Patient list cached across instances after the first successful load
        private var patientList: List<Patient>? = null
    }

    override suspend fun getNote(
        schemaId: String
    ): InfectionLogResponse =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideNoteApiUrl(),
            IInfectionLogApiService::class.java
        ).getNote(schemaId)

    override suspend fun getCompleteNote(
        id: String
    ): ApiResponse =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideNoteApiUrl(),
            IInfectionLogApiService::class.java
        ).getCompleteNote(id)

    /**
     * Returns the cached list when one is stored. Otherwise it fetches the list and stores it with
     * also, so a later call from any instance skips the network. An empty list counts as a result
     * and is cached too. If the fetch throws, also never runs, nothing is stored and the next call
     * tries again.
     */
    override suspend fun getPatientList(): List<Patient> {
        return patientList ?: ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).getPatientList().also { patientList = it }
    }

    override suspend fun getPatientEpisodeList(patientId: String): List<PatientEpisode> =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).getPatientEpisodeList(patientId)

    override suspend fun getPatientInformation(patientId: String): PatientData =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).getPatientInformation(patientId)

    /**
     * The public name differs from the API method: this delegates to getEpisodeOfVisit with the
     * same eventId and noteType.
     */
    override suspend fun getClinicianDataWithEpisode(
        eventId: String, noteType: String
    ): EpisodeOfVisit =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).getEpisodeOfVisit(eventId, noteType)

    /**
     * The search text is wrapped in a LookUpPhysicianRequest before sending, rather than passed as
     * a bare parameter.
     */
    override suspend fun getPhysicianList(searchText: String): List<Physician> =
        ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).getPhysician(LookUpPhysicianRequest(searchText))

    override suspend fun save(infectionLogSaveRequest: InfectionLogSaveRequest): InfectionLogSaveResponse {
        return ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IInfectionLogApiService::class.java
        ).save(infectionLogSaveRequest)
    }

    interface IBaseUrlProvider {
        fun provideCoreApiUrl(): String
        fun provideNoteApiUrl(): String
    }
}
