package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.Patient
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.model.infectionlog.PatientEpisode
import dalmefen.com.notesv2library.common.model.infectionlog.Physician
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse

/**
Interface that defines implementations for the InfectionLogService Class.
 */
interface IInfectionLogService {
    /**
    Make the API request to Infection Log Api, which gets the note from the backend.
    @param   schemaId: String - schemaId
    @return An InfectionLog response object.
     */
    suspend fun getNote(schemaId: String): InfectionLogResponse


    /**
    Make the API request to Infection Log Api to save the note.
    @param   infectionLogSaveRequest: InfectionLogSaveRequest - infectionLogSaveRequest Model class
    @return InfectionLogSaveResponse
     */
    suspend fun save(infectionLogSaveRequest: InfectionLogSaveRequest): InfectionLogSaveResponse


    suspend fun getPatientList(): List<Patient>


    suspend fun getPhysicianList(searchText: String): List<Physician>

    suspend fun getPatientInformation(patientId: String): PatientData

    suspend fun getPatientEpisodeList(patientId: String): List<PatientEpisode>

    suspend fun getClinicianDataWithEpisode(eventId: String, noteType: String): EpisodeOfVisit


    /**
     * Unlike the typed calls above, this returns the generic ApiResponse and accepts a null id. A
     * null result must be handled as no response. getClinicianDataWithEpisode is the only non-null
     * return here, so it has to produce a value or throw.
     */
    suspend fun getCompleteNote(id: String):ApiResponse

}
