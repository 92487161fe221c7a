/*
 * Declares the incident log data operations as suspend functions, so callers must invoke them from
 * a coroutine and receive results or exceptions directly instead of through callbacks. Patient
 * information and clinician episode data reuse the infection log models.
 */
package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.infectionlog.ClinicianWithEpisodeData
import dalmefen.com.notesv2library.common.model.infectionlog.PatientInformation
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.IncidentLogResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse

interface IIncidentLogRepository
{
    suspend fun getNote(schemaId: String): IncidentLogResponse

    suspend fun getPatientInformation(
        patientId: String
    ): PatientInformation

    // Takes the same eventId and noteType as the infection log variant.
    suspend fun getClinicianWithEpisode(
        eventId: String,
        noteType: String
    ): ClinicianWithEpisodeData

    suspend fun save(
        incidentLogSaveRequest: IncidentLogSaveRequest
    ): IncidentLogSaveResponse
}
