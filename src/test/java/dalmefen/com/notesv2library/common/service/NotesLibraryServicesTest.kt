package dalmefen.com.notesv2library.common.service

import android.app.Application
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.service.api.implementation.*
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.AddressRequestBundle
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.OriginalAddress
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.GetAgencyPharmacyListParams
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.ScheduleEventParams
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider
import dalmefen.com.notesv2library.common.service.repository.implementation.*
import dalmefen.com.notesv2library.common.util.HttpRequestHeaderValues
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import android.os.Looper
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The NotesV2 library's repositories, built as the app's NotesBaseProvider builds them, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesLibraryServicesTest {
    companion object {
        private lateinit var base: String
        private const val PATIENT = "p1000000-0000-4000-8000-000000000001"
        private const val AGENCY = "a1000000-0000-4000-8000-000000000001"
        private const val TASK = "t2000000-0000-4000-8000-000000000002"

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = backend.Backend.start(0).trimEnd('/') + "/"
        }
    }

    private val urls = object : IBaseUrlProvider {
        override fun provideBaseUrl() = base
    }
    private val pharmacy = PharmacyRepository(PharmacyService(object : PharmacyService.IBaseUrlProvider {
        override fun providePatientApiUrl() = base
    }))

    @Before
    fun logIn() {
        val body = RequestBody.create(MediaType.parse("application/json"), """{"emailAddress":"nurse@example.com","password":"Passw0rd!"}""")
        OkHttpClient().newCall(Request.Builder().url(base + "api/Auth").post(body).build()).execute().use {
            val answer = JSONObject(it.body()!!.string())
            HttpRequestHeaderValues.setAuthToken(answer.getString("TokenId"))
            HttpRequestHeaderValues.setUserId(answer.getString("UserId"))
            HttpRequestHeaderValues.setAgencyId(answer.getString("AgencyId"))
        }
    }

    /** Answers reach the main looper, as on a device: run it until the call has answered. */
    private fun answered(done: CountDownLatch): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (done.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(10, TimeUnit.MILLISECONDS)
        }
        return done.count == 0L
    }

    /** Runs a callback-style call and returns what reached the success callback; a failure fails the test with its error. */
    private fun <T> call(start: (ObjectCallback<T>, ObjectCallback<Throwable>) -> Unit): T {
        val done = CountDownLatch(1)
        var result: T? = null
        var error: Throwable? = null
        start({ result = it; done.countDown() }, { error = it; done.countDown() })
        assertTrue("no answer", answered(done))
        error?.let { throw AssertionError("call failed", it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun <T> failure(start: (ObjectCallback<T>, ObjectCallback<Throwable>) -> Unit): Throwable {
        val done = CountDownLatch(1)
        var error: Throwable? = null
        start({ done.countDown() }, { error = it; done.countDown() })
        assertTrue(answered(done))
        return error ?: throw AssertionError("the call succeeded")
    }

    @Test
    fun pharmacyListSearchAssignAddAndDelete() {
        assertEquals("Congress Ave Pharmacy", call { s, e -> pharmacy.getPharmacyList(PATIENT, s, e) }.primaryPharmacyData!!.name)
        val found = call { s, e -> pharmacy.getAgencyPharmacyList(GetAgencyPharmacyListParams(1, 10, null, "lamar"), s, e) }
        assertEquals(1, found.agencyList.size)
        assertEquals(1, found.pageCount)
        call<Void> { s, e -> pharmacy.assignPatientPharmacy(PATIENT, found.agencyList[0].id, true, s, e) }
        val list = call { s, e -> pharmacy.getPharmacyList(PATIENT, s, e) }
        assertEquals("Lamar Drug", list.primaryPharmacyData!!.name)
        assertEquals(listOf("Congress Ave Pharmacy"), list.additionalPharmacyData.map { it.name })
        val added = call { s, e -> pharmacy.addNewPharmacy(AddNewPharmacyParams("Oak Hill Drug", "1 Oak Hill", null, "Austin", "TX", "78701",
            listOf("512", "555", "0199"), null, null, null, listOf(null, null, null)), s, e) }
        assertTrue(added.isSuccessful)
        assertEquals(2, call { s, e -> pharmacy.getAgencyPharmacyList(GetAgencyPharmacyListParams(1, 2, null, null), s, e) }.pageCount)
        assertTrue(call { s, e -> pharmacy.deletePharmacy(PATIENT, found.agencyList[0].id, s, e) }.isSuccessful)
        assertTrue(failure<Any> { s, e -> pharmacy.deletePharmacy(PATIENT, found.agencyList[0].id, s, e) } is retrofit2.HttpException)
    }

    @Test
    fun callsWithoutASessionFailThroughTheErrorCallback() {
        HttpRequestHeaderValues.setAuthToken("expired")
        val error = failure<Any> { s, e -> pharmacy.getPharmacyList(PATIENT, s, e) }
        assertEquals(401, (error as retrofit2.HttpException).code())
    }

    @Test
    fun editPatientLookupsAndAddressValidation() = runBlocking {
        val service = EditPatientInformationService(object : EditPatientInformationService.IBaseUrlProvider {
            override fun provideCoreApiUrl() = base
            override fun provideSchemaApiUrl() = base
        })
        val checked = service.validateAddress(ValidateAddressRequestParams(listOf(
            AddressRequestBundle("Primary Address", OriginalAddress("500 congress ave", null, "78701")),
            AddressRequestBundle("Visit Address", OriginalAddress("9 Nowhere", null, "00000")))))
        assertEquals("Austin", checked[0].validatedAddress.city)
        assertEquals("500 CONGRESS AVE", checked[0].validatedAddress.addressLine1)
        assertNull(checked[0].validatedAddress.errorMessage)
        assertNotNull(checked[1].validatedAddress.errorMessage)
        assertEquals("Helen Marsh, MD", service.getPhysicianInfo("d1000000-0000-4000-8000-000000000001").displayName)
        assertTrue(service.getReferralOptions().data!!.userId!!.any { it.name == "Dana Reyes" })
        val lookup = LookupRepository(LookupService(urls))
        assertEquals("Austin", call { s, e -> lookup.getCityStateByZipCode("78701", s, e) }.city)
        assertFalse(call { s, e -> lookup.getCityStateByZipCode("99999", s, e) }.isSuccessful)
        assertEquals(listOf("Zone A", "Zone B"), call { s, e -> lookup.getEvacuationZones(s, e) }.map { it.name })
        assertEquals(listOf("Travis"), call { s, e -> lookup.getCountiesByZipCode("78701", s, e) })
    }

    @Test
    fun newPhysicianSearchPecosAndAdd() = runBlocking {
        val repository = NewPhysicianRepository(NewPhysicianService(object : NewPhysicianService.IBaseUrlProvider {
            override fun provideCoreApiUrl() = base
        }))
        assertEquals("Helen", repository.findPhysician("123456").single().firstName)
        assertTrue(repository.checkPecos("1234567893"))
        assertFalse(repository.checkPecos("0000000000"))
        fun request(npi: String) = AddNewPhysicianRequest(npi, "Ana", "", "Lee", "207Q00000X", "MD", npi, "", "1 Main", "", "Austin", "43",
            "78701", "", "512", "555", "0100", "", "", "", 1, 1, "", "", "", "ana@example.com")
        assertTrue(repository.addNewPhysician(request("1112223334")).isSuccessful)
        val duplicate = repository.addNewPhysician(request("1234567893"))
        assertFalse(duplicate.isSuccessful)
        assertTrue(duplicate.errorMessage.isNotBlank())
    }

    @Test
    fun supervisoryVisitIsScheduledFromTheVisitTypes() {
        val repository = SupervisoryVisitRepository(SupervisoryVisitService(urls))
        val type = call { s, e -> repository.getSupervisoryVisitTypes(s, e) }.single()
        val added = call { s, e -> repository.addScheduleEvent(ScheduleEventParams(type.customId, type.discipline, type.task,
            "e1000000-0000-4000-8000-000000000001", "2030-01-02", "false", PATIENT, HttpRequestHeaderValues.getUserId(), type.version), s, e) }
        assertEquals("9c4f2a61-7b3e-4d5a-8e1f-2a6b3c4d5e01", added.schemaId)
        val info = call { s, e -> repository.getSupervisoryScheduleInfo("e1000000-0000-4000-8000-000000000001", added.eventId!!, s, e) }
        assertEquals("2030-01-02", info.eventDate)
        assertEquals("Dana Reyes", info.userName)
    }

    @Test
    fun advancedCarePlanNoteLoadsAndSaves() {
        val repository = AdvancedCarePlanRepository(AdvancedCarePlanService(object : AdvancedCarePlanService.IBaseUrlProvider {
            override fun providePatientApiUrl() = base
            override fun provideSchemaApiUrl() = base
        }))
        val note = call { s, e -> repository.getNote(AdvancedCarePlanGetNoteParams("5e61a521-8a58-478f-a57d-ae2259b5347f", PATIENT, AGENCY), s, e) }
        assertEquals("Advanced Care Plan", note.schema.name)
        assertTrue(call { s, e -> repository.save(AdvancedCarePlanSaveRequest(PATIENT, mapOf("HasAdvanceDirective" to "Yes")), s, e) }.isSuccessful)
    }

    @Test
    fun checkForErrorsAndCaseMix() {
        val errors = call { s, e -> CheckForErrorRepository(CheckForErrorService(urls)).getCheckForError(
            CheckForErrorParams(TASK, PATIENT, "e", "1", "5e61a521-8a58-478f-a57d-ae2259b5347f"), s, e) }
        assertEquals(listOf("HasAdvanceDirective"), errors.map { it.errorDup })
        assertEquals("Fatal", errors[0].errorType)
        val hhrg = HhrgScreenRepository(HhrgScreenService(urls))
        val caseMix = call { s, e -> hhrg.getHhrgScreen(HhrgParams(TASK, PATIENT, "e", "1"), s, e) }
        assertEquals("Low", caseMix.firstThirtyDay.caseMix)
        assertTrue(call { s, e -> hhrg.uploadHhrgScreen(mapOf("Oasis_Id" to TASK), s, e) }.isSuccessful)
    }

    @Test
    fun infectionLogGathersThePatientAndSaves() = runBlocking {
        val repository = InfectionLogRepository(InfectionLogService(object : InfectionLogService.IBaseUrlProvider {
            override fun provideCoreApiUrl() = base
            override fun provideNoteApiUrl() = base
        }))
        assertEquals("Incident and Infection Log", repository.getNote("4e87ce12-e106-11e8-9d11-52540089632e").name)
        val patient = repository.getPatientInformation(PATIENT)
        assertEquals("Grant, Walter", patient.name)
        assertEquals("Helen Marsh, MD", patient.physicianName)
        assertTrue(repository.getPatientList().any { it.id == PATIENT && it.name == "Grant, Walter" })
        assertTrue(repository.getClinicianDataWithEpisode("t1000000-0000-4000-8000-000000000001", "SN").episodeName.contains(" - "))
        assertEquals(listOf("Helen Marsh, MD"), repository.getPhysicianList("marsh").map { it.name })
        val saved = repository.save(InfectionLogSaveRequest("", HttpRequestHeaderValues.getUserId(), "", TASK, "2030-01-02", "", PATIENT, "",
            mapOf("InfectionDate" to "2030-01-02"), "", "", "", "540"))
        assertTrue(saved.isSuccessful)
    }
}
