/*
 * Fetches a physician record by id on the IO dispatcher and turns it into a multi-line text block
 * whose labels come from string resources. The injected dispatcher and repository are filled in at
 * construction, and the class's coroutine scope runs on the main dispatcher. Callers get null when
 * either the fetch or the formatting throws.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers

import android.content.Context
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.model.editpatient.PhysicianInfo
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PhysicianInfoLookupHelper : CoroutineScope {

    companion object {
        const val PHYSICIAN_SEARCH = "physician-search"
    }

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    @Inject
    lateinit var mEditPatientInformationRepository: IEditPatientInformationRepository

    /**
     * Read on every access, so it depends on injection having already filled the lateinit
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    init {
        // Must run before anything touches the lateinit fields; reading them uninitialized throws
        // UninitializedPropertyAccessException.
        LibraryInjector.get().inject(this)
    }

    suspend fun getPhysicianInfo(id: String, context: Context): String? {
        return try {
            withContext(mAppDispatcher.io) {
                mEditPatientInformationRepository.getPhysicianInfo(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This return leaves getPhysicianInfo entirely, so the formatting block never sees a
            // failed fetch.
            return null
        }.let {
            try {
                val physicianInfo: PhysicianInfo = it
                StringBuilder().apply {
                    append(context.getString(R.string.physician_name))
                    append(" ")
                    append(physicianInfo.displayName)
                    append(",")
                    append("\n")
                    append(context.getString(R.string.npi))
                    append(" ")
                    append(physicianInfo.npi)
                    append("\n")
                    append(context.getString(R.string.address))
                    append(" ")
                    append(physicianInfo.addressLine1)
                    append("\n")
                    // The second address line gets its own line only when it is non-empty, so an
                    // absent value adds no blank line.
                    append(if (physicianInfo.addressLine2.isNullOrEmpty()) "" else (physicianInfo.addressLine2 + "\n"))
                    // City, state code and zip are joined by bare commas, for example
                    // "Austin,TX,78701".
                    append(physicianInfo.addressCity)
                    append(",")
                    append(physicianInfo.addressStateCode)
                    append(",")
                    append(physicianInfo.addressZipCode)
                    append("\n")
                    append(context.getString(R.string.phone))
                    append(" ")
                    append(physicianInfo.phoneWork)
                    append("\n")
                    // The fax label is added only with a number; otherwise the text ends with the
                    // newline after the phone.
                    append(if (physicianInfo.faxNumber.isNullOrEmpty()) "" else (context.getString(R.string.fax) + " ${physicianInfo.faxNumber}"))
                }.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
