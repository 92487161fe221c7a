package dalmefen.com.notesv2library

import android.content.Context
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.implementation.PharmacyService
import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealm
import dalmefen.com.notesv2library.common.service.database.implementation.PocOrdersRealm
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook
import dalmefen.com.notesv2library.common.service.providers.INotesDatabaseProvider
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider
import dalmefen.com.notesv2library.common.service.providers.IRepositoryProvider
import dalmefen.com.notesv2library.common.service.repository.implementation.PharmacyRepository
import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase
import java.lang.reflect.Proxy

/**
 * Initializes the notes library the way the host app does, with the library's own databases, the
 * app's visit-details store and the pharmacy repository against the back-end stand-in; the other
 * host services answer nothing.
 */
object NotesV2TestLibrary {
    const val PATIENT = "p1000000-0000-4000-8000-000000000001"
    const val AGENCY = "a1000000-0000-4000-8000-000000000001"

    inline fun <reified T> silent(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            String::class.java -> ""
            else -> null
        }
    } as T

    fun init(context: Context, baseUrl: String) {
        val databases = object : INotesDatabaseProvider {
            override fun provideManagedRealm() = NotesV2Library.getManagedRealm(context)
            override fun provideNotesDatabase() = NotesLibraryRealm(provideManagedRealm())
            override fun provideVisitDetailsDatabase() = VisitDetailsDatabase(context)
            override fun providePocOrdersDatabase() = PocOrdersRealm(provideManagedRealm())
            override fun provideOfflineDatabase() = silent<dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase>()
        }
        val repositories = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IRepositoryProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "providePharmacyRepository" -> PharmacyRepository(PharmacyService(object : PharmacyService.IBaseUrlProvider {
                    override fun providePatientApiUrl() = baseUrl
                }))
                else -> null
            }
        } as IRepositoryProvider
        val services = object : INotesServicesProvider {
            override fun getFeaturesService() = silent<dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService>()
            override fun getNotesWebService() = silent<dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService>()
            override fun getPocOrdersWebService() = silent<dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService>()
            override fun getDatabaseProvider() = databases
            override fun getVisitNoteHook() = object : IVisitNoteHook {}
            override fun getRepositoryProvider() = repositories
        }
        NotesV2Library.init(context) { services }
    }

    fun details(token: String, feature: String?, isOasis: Boolean = false, noteType: String = "SkilledNurse", visitName: String = "Skilled Nurse Visit",
                task: String = "t1000000-0000-4000-8000-000000000001", schema: String = "snv") =
        NoteDetails(token, "device", "Robolectric", task, AGENCY, PATIENT,
            "e1000000-0000-4000-8000-000000000001", schema, "u1", noteType, 1, "", "", "{}", feature, isOasis, "Nursing",
            "", "", "", "", "01/02/2026", "Doe, Jane", visitName, "1", false, false, false)
}
