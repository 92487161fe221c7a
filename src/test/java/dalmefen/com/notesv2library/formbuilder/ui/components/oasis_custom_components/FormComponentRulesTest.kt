package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank.FillInTheBlankTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the form components that the note schemas rely on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormComponentRulesTest {
    private fun question(answer: String?, vararg children: Question) = Question().apply {
        setAnswer(answer)
        if (children.isNotEmpty()) setQuestions(children.toList())
    }

    @Test
    fun fillInTheBlankKeepsOneAnswerPerBlank() {
        val view = FillInTheBlankTextView(ApplicationProvider.getApplicationContext())
        view.setPlaceHolderText("Temp ___ F, pulse _ bpm", """["98.6"]""")
        assertEquals("Temp 98.6 F, pulse Enter Text Here bpm", view.text.toString())
        assertEquals("""["98.6",""]""", view.answer)
        view.setPlaceHolderText("No blanks", "not json")
        assertEquals("[]", view.answer)
    }

    @Test
    fun painScoreSumsTheNumericAnswersIntoALevel() {
        val scored = listOf(question("2"), question(" 3"), question(null), question("n/a"))
        assertEquals(5, PainAssessmentComponent.totalScore(scored))
        assertEquals(R.string.no_hurt, PainAssessmentComponent.scoreLevel(0))
        assertEquals(R.string.low_risk, PainAssessmentComponent.scoreLevel(3))
        assertEquals(R.string.moderate_risk, PainAssessmentComponent.scoreLevel(6))
        assertEquals(R.string.high_risk, PainAssessmentComponent.scoreLevel(7))
    }

    @Test
    fun edemaListShowsRowsUpToTheLastAnsweredOne() {
        val rows = listOf(question(null, question("01/02"), question(null)), question(null, question(null), question(null)),
            question(null, question(null), question("2")), question(null, question(null), question(null)))
        assertEquals(3, EdemaListComponent.answeredCount(rows))
        assertEquals(0, EdemaListComponent.answeredCount(rows.takeLast(1)))
    }
}
