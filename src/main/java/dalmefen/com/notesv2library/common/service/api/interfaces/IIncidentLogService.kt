/*
 * Declares the calls an incident log screen uses: load a note by schema id, save an
 * IncidentLogSaveRequest, and look up the visit's episode and the patient's data.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.IncidentLogResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse

/**
 * Each member is a suspend function that returns its result directly instead of using success and
 * error callbacks, so it must be called from a coroutine.
 */
interface IIncidentLogService {
    suspend fun getNote(schemaId: String): IncidentLogResponse

    suspend fun save(incidentLogSaveRequest: IncidentLogSaveRequest): IncidentLogSaveResponse

    suspend fun getEpisodeOfVisit(eventId: String, noteType: String): EpisodeOfVisit

    suspend fun getPatientInformation(patientId: String): PatientData
}
