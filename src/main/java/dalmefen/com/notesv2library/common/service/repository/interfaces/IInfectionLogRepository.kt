/*
 * Declares the infection log operations as suspend functions, covering note loading, patient and
 * episode lookup, clinician and physician data, and saving. InfectionLogRepository implements each
 * one by delegating to IInfectionLogService, so results and exceptions come from the service,
 * apart from two fields that the implementation unwraps.
 */
package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.infectionlog.ClinicianWithEpisodeData
import dalmefen.com.notesv2library.common.model.infectionlog.Patient
import dalmefen.com.notesv2library.common.model.infectionlog.PatientEpisode
import dalmefen.com.notesv2library.common.model.infectionlog.PatientInformation
import dalmefen.com.notesv2library.common.model.infectionlog.Physician
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse

interface IInfectionLogRepository {
    suspend fun getNote(schemaId: String): InfectionLogResponse

    suspend fun getCompleteNote(id: String): ApiResponse

    /**
     * Takes no filter, unlike getPhysicianList, which narrows its results by searchText.
     */
    suspend fun getPatientList() : List<Patient>

    suspend fun getPatientEpisodeList(patientId: String): List<PatientEpisode>

    suspend fun getPatientInformation(patientId: String): PatientInformation

    /**
     * Returns the clinician and episode data for one eventId and noteType pair.
     */
    suspend fun getClinicianDataWithEpisode(eventId: String, noteType: String): ClinicianWithEpisodeData

    suspend fun getPhysicianList(searchText: String) : List<Physician>

    suspend fun save(infectionLogSaveRequest: InfectionLogSaveRequest): InfectionLogSaveResponse
}
