/*
 * Implements the infection log repository by passing each suspend call straight to the injected
 * IInfectionLogService, so work runs in the caller's coroutine and any exception the service
 * throws reaches the caller unchanged. Most methods return the service result as is; exactly two,
 * getPatientInformation and getClinicianDataWithEpisode, unwrap a single field of the service
 * response.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.infectionlog.ClinicianWithEpisodeData
import dalmefen.com.notesv2library.common.model.infectionlog.Patient
import dalmefen.com.notesv2library.common.model.infectionlog.PatientEpisode
import dalmefen.com.notesv2library.common.model.infectionlog.PatientInformation
import dalmefen.com.notesv2library.common.model.infectionlog.Physician
import dalmefen.com.notesv2library.common.service.api.interfaces.IInfectionLogService
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository

/**
 * The class keeps no state beyond the service reference it is constructed with.
 */
internal class InfectionLogRepository(private val infectionLogService: IInfectionLogService) : IInfectionLogRepository
{
    // getNote is keyed by a schema id and returns a typed InfectionLogResponse, while
    // getCompleteNote below takes a different id and returns the generic ApiResponse.
    override suspend fun getNote(schemaId: String): InfectionLogResponse = infectionLogService.getNote(schemaId)

    override suspend fun getCompleteNote(id: String): ApiResponse = infectionLogService.getCompleteNote(id)

    override suspend fun getPatientList(): List<Patient> = infectionLogService.getPatientList()

    override suspend fun getPatientEpisodeList(patientId: String): List<PatientEpisode> = infectionLogService.getPatientEpisodeList(patientId)

    // Returns only the patientData field of the service response, so callers never see the wrapper
    // object that carries it.
    override suspend fun getPatientInformation(patientId: String): PatientInformation = infectionLogService.getPatientInformation(patientId).patientData

    // Like getPatientInformation, this hands back only the clinicianWithEpisodeData field of the
    // response; eventId and noteType pass through untouched.
    override suspend fun getClinicianDataWithEpisode(eventId: String, noteType: String): ClinicianWithEpisodeData =
        infectionLogService.getClinicianDataWithEpisode(eventId, noteType).clinicianWithEpisodeData

    // searchText is passed to the service as given, without trimming or checks here.
    override suspend fun getPhysicianList(searchText: String): List<Physician> = infectionLogService.getPhysicianList(searchText)

    override suspend fun save(infectionLogSaveRequest: InfectionLogSaveRequest): InfectionLogSaveResponse = infectionLogService.save(infectionLogSaveRequest)
}
