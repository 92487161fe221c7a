/*
 * Loads an incident log note, patient details and visit episode data, and saves incident logs, all
 * as suspend calls. Note lookups go to the note API URL and every other call to the core API URL,
 * both taken from the nested provider. Each method builds a fresh API client on every call, so the
 * provider is consulted each time and a changed URL takes effect on the next request. Results are
 * returned directly, and any failure reaches the calling coroutine as an exception, since nothing
 * here catches it.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IIncidentLogApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IIncidentLogService
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.IncidentLogResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse

class IncidentLogService(
    private val baseIBaseUrlProvider: IBaseUrlProvider
) : IIncidentLogService {

    override suspend fun getNote(schemaId: String): IncidentLogResponse {
        return ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideNoteApiUrl(),
            IIncidentLogApiService::class.java
        ).getNote(schemaId)
    }

    override suspend fun getPatientInformation(patientId: String): PatientData {
        return ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IIncidentLogApiService::class.java
        ).getPatientInformation(patientId)
    }

    override suspend fun getEpisodeOfVisit(
        eventId: String,
        noteType: String
    ): EpisodeOfVisit {
        return ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IIncidentLogApiService::class.java
        ).getEpisodeOfVisit(eventId, noteType)
    }

    /**
     * Saving uses the core API URL, not the note API URL that getNote uses.
     */
    override suspend fun save(incidentLogSaveRequest: IncidentLogSaveRequest): IncidentLogSaveResponse {
        return ServiceGenerator.createApiService(
            baseIBaseUrlProvider.provideCoreApiUrl(),
            IIncidentLogApiService::class.java
        ).save(incidentLogSaveRequest)
    }

    interface IBaseUrlProvider {
        fun provideNoteApiUrl(): String
        fun provideCoreApiUrl(): String
    }
}
