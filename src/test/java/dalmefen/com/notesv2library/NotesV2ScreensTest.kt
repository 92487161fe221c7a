package dalmefen.com.notesv2library

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import dalmefen.com.notesv2library.common.helper.NoteFooterButtonHelper
import dalmefen.com.notesv2library.common.library.NotesV2InstanceManager
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.model.notes.Feature
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyActivity
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsModel
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsView
import dalmefen.com.notesv2library.common.util.FooterButton
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The notes library's screens, opened through NotesV2Library.start as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesV2ScreensTest {
    companion object {
        private lateinit var base: String
        private lateinit var token: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = backend.Backend.start(8089).trimEnd('/') + "/"
            val body = RequestBody.create(MediaType.parse("application/json"), """{"emailAddress":"nurse@example.com","password":"Passw0rd!"}""")
            OkHttpClient().newCall(Request.Builder().url(base + "api/Auth").post(body).build()).execute().use {
                token = JSONObject(it.body()!!.string()).getString("TokenId")
            }
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun initLibrary() = NotesV2TestLibrary.init(app, base)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun planOfCareFromAnOasisOffersAddingOrders() {
        NotesV2Library.setSession(NotesV2TestLibrary.details(token, null, isOasis = true, noteType = "Oasis"))
        val activity = Robolectric.buildActivity(ProfilePocActivity::class.java, ProfilePocActivity.newIntent(app, true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertTrue(texts(root).contains(app.getString(R.string.poc_profile_instructions)))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.add_poc_orders_button)!!.visibility)
    }

    /** The footer a note shows follows its type; an OASIS always gets the error check. */
    @Test
    fun footerButtonsFollowTheNoteType() {
        val shown = mutableListOf<FooterButton>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubSectionsView::class.java)) { _, m, args ->
            if (m.name == "toggleFooterButtonsLayout") shown.add(args[0] as FooterButton)
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as SubSectionsView
        val presenter = SubSectionsPresenter(view, SubSectionsModel(app))
        fun footer(isOasis: Boolean, noteType: String, visitName: String = "Skilled Nurse Visit"): FooterButton {
            val details = NotesV2TestLibrary.details(token, null, isOasis, noteType, visitName)
            NotesV2InstanceManager.addNoteDetails(details)
            NoteFooterButtonHelper(details, presenter)
            return shown.last()
        }
        assertEquals(FooterButton.CHECK_ERROR_AND_SAVE_EXIT, footer(true, "AdvancedCarePlan"))
        assertEquals(FooterButton.CANCEL_AND_SAVE_EXIT, footer(false, "AdvancedCarePlan"))
        assertEquals(FooterButton.CANCEL_AND_SAVE_EXIT, footer(false, "CovidScreening"))
        assertEquals(FooterButton.CANCEL_AND_SAVE_EXIT, footer(false, "EditPatientInfo"))
        assertEquals(FooterButton.CANCEL_AND_SAVE_EXIT, footer(false, "EmergencyPreparedness"))
        assertEquals(FooterButton.SAVE_AND_COMPLETE, footer(false, "SkilledNurse"))
        val details = NotesV2TestLibrary.details(token, null, true, "Oasis")
        NotesV2InstanceManager.addNoteDetails(details)
        val oasis = NoteFooterButtonHelper(details, presenter).buttonHandler
        assertThrows(WrongActionException::class.java) { oasis.onSave() }
        assertThrows(WrongActionException::class.java) { oasis.onComplete() }
    }
}
