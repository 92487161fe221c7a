/*
 * Exposes incident log operations as suspend functions that call the service directly. Callers
 * must therefore run them in a coroutine and get results as return values, while any exception the
 * service throws propagates to them instead of arriving through a callback.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.service.api.interfaces.IIncidentLogService
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.IncidentLogResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository

class IncidentLogRepository(private val incidentLogService: IIncidentLogService) : IIncidentLogRepository {
    override suspend fun getNote(schemaId: String): IncidentLogResponse = incidentLogService.getNote(schemaId)

    /**
     * Only the patientData part of the service's response is returned, and the return type is
     * inferred from that property. The rest of the response is dropped here.
     */
    override suspend fun getPatientInformation(patientId: String) = incidentLogService.getPatientInformation(patientId).patientData

    /**
     * Likewise returns only clinicianWithEpisodeData from the service's episode-of-visit result.
     */
    override suspend fun getClinicianWithEpisode(eventId: String, noteType: String) = incidentLogService.getEpisodeOfVisit(eventId, noteType).clinicianWithEpisodeData

    override suspend fun save(incidentLogSaveRequest: IncidentLogSaveRequest): IncidentLogSaveResponse = incidentLogService.save(incidentLogSaveRequest)
}
