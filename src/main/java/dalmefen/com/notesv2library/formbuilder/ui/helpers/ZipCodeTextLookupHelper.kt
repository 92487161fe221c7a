/*
 * Fills a form's city, state and county answers from a zip code that is either typed into an
 * EditText or already saved. A text watcher starts the lookups once the text is at least five
 * characters long. The city and state result is saved to the matching City and State questions.
 * The county list is saved as options on the matching County question, and an answer is then
 * chosen for it. The zip field's name decides which group of questions is updated, and the bare
 * "Zip" name maps to City, State and County. The repository and the notes database are injected
 * when the helper is built, and every lookup goes through them.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import dalmefen.com.notesv2library.common.model.notes.Option
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository
import dalmefen.com.notesv2library.common.util.NotesV2Log
import javax.inject.Inject

class ZipCodeTextLookupHelper {

    companion object {
        const val TAG = "ZipCodeTextLookup"
        /**
         * Lookups start at this length or longer, so "12345-6789" also triggers and the whole
         * string is sent as the zip code.
         */
        const val ZIP_CODE_LENGTH = 5
        const val ZIP_QUESTION = "Zip"
        const val CITY_QUESTION = "City"
        const val STATE_QUESTION = "State"
        const val COUNTY_QUESTION = "County"
        const val PRIMARY_ZIP_QUESTION = "PrimaryZipCode"
        const val PRIMARY_CITY_QUESTION = "PrimaryCity"
        const val PRIMARY_STATE_QUESTION = "PrimaryState"
        const val PRIMARY_COUNTY_QUESTION = "PrimaryCounty"
        const val MAILING_ZIP_QUESTION = "MailingZipCode"
        const val MAILING_CITY_QUESTION = "MailingCity"
        const val MAILING_STATE_QUESTION = "MailingState"
        const val MAILING_COUNTY_QUESTION = "MailingCounty"
        const val VISIT_ZIP_QUESTION = "VisitZipCode"
        const val VISIT_CITY_QUESTION = "VisitCity"
        const val VISIT_STATE_QUESTION = "VisitState"
        const val VISIT_COUNTY_QUESTION = "VisitCounty"

        /**
         * Matches only the exact, case-sensitive names of the four zip questions.
         */
        fun isZipQuestion(formField: String): Boolean {
            return ZIP_QUESTION == formField ||
                    PRIMARY_ZIP_QUESTION == formField ||
                    MAILING_ZIP_QUESTION == formField ||
                    VISIT_ZIP_QUESTION == formField
        }

        /**
         * Only the three prefixed county names count here, so the bare "County" returns false.
         */
        fun isCountyQuestion(formField: String): Boolean {
            return PRIMARY_COUNTY_QUESTION == formField ||
                    MAILING_COUNTY_QUESTION == formField ||
                    VISIT_COUNTY_QUESTION == formField
        }
    }

    /**
     * Both dependencies are lateinit and are filled by the init block, which must run before any
     * lookup.
     */
    @Inject lateinit var mLookupRepository: ILookupRepository
    @Inject lateinit var mNotesDatabase: INotesDatabase

    init {
        LibraryInjector.get().inject(this)
    }

    /**
     * A value already present only refreshes counties, with the saved answer kept, while typing
     * later also fetches city and state. Each call adds one more listener to the field.
     */
    fun observeTextField(textField: EditText, formField: String) {
        // Check if there's an existing zip code value and trigger the county lookup
        val existingValue = textField.text.toString()
        if (existingValue.length >= ZIP_CODE_LENGTH) {
            lookupCountiesByZipCode(existingValue, formField, true)
        }

        textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val zipCode = s.toString()
                // This fires on every change that leaves five or more characters, so typing a
                // sixth digit ("123456") starts another pair of lookups.
                if (zipCode.length >= ZIP_CODE_LENGTH) {
                    lookupAdditionalFieldsForZipCode(zipCode, formField)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Maps a county question back to its zip question and uses that zip's saved answer. For
     * example, "MailingCounty" reads the answer of "MailingZipCode" and looks up counties for it.
     * Unlike the watcher, there is no length check, and other names, including the bare "County",
     * do nothing.
     */
    fun getZipCodeAndLookUpCounty(formField: String, shouldShowSavedAnswer: Boolean) {
        when (formField) {
            MAILING_COUNTY_QUESTION -> {
                val zipCode = getAnswer(MAILING_ZIP_QUESTION)
                if (!zipCode.isNullOrEmpty()) lookupCountiesByZipCode(zipCode, MAILING_ZIP_QUESTION, shouldShowSavedAnswer)
            }
            PRIMARY_COUNTY_QUESTION -> {
                val zipCode = getAnswer(PRIMARY_ZIP_QUESTION)
                if (!zipCode.isNullOrEmpty()) lookupCountiesByZipCode(zipCode, PRIMARY_ZIP_QUESTION, shouldShowSavedAnswer)
            }
            VISIT_COUNTY_QUESTION -> {
                val zipCode = getAnswer(VISIT_ZIP_QUESTION)
                if (!zipCode.isNullOrEmpty()) lookupCountiesByZipCode(zipCode, VISIT_ZIP_QUESTION, shouldShowSavedAnswer)
            }
        }
    }

    /**
     * The two requests are independent, and each callback saves only its own fields.
     */
    private fun lookupAdditionalFieldsForZipCode(zipCode: String, formField: String) {
        // Lookup city and state
        lookupCityStateByZipCode(zipCode, formField)
        
        // Lookup counties
        lookupCountiesByZipCode(zipCode, formField)
    }

    private fun lookupCityStateByZipCode(zipCode: String, formField: String) {
        // An unsuccessful response or an error leaves the City and State answers unchanged; errors
        // are only logged.
        mLookupRepository.getCityStateByZipCode(
            zipCode,
            { response ->
                if (response.isSuccessful) {
                    saveCityAndState(formField, response)
                }
            },
            { error ->
                NotesV2Log.e(TAG, "Error fetching city state by zip code: ${error.message}")
            }
        )
    }

    private fun saveCityAndState(formField: String, response: CityStateLookupResponse) {
        // A question missing from the database is skipped, and an unknown formField saves nothing.
        when (formField) {
            ZIP_QUESTION -> {
                val cityQuestion = getQuestion(CITY_QUESTION)
                if (cityQuestion != null) {
                    mNotesDatabase.saveQuestion(cityQuestion, response.city)
                }
                val stateQuestion = getQuestion(STATE_QUESTION)
                if (stateQuestion != null) {
                    mNotesDatabase.saveQuestion(stateQuestion, response.state)
                }
            }
            PRIMARY_ZIP_QUESTION -> {
                val cityQuestion = getQuestion(PRIMARY_CITY_QUESTION)
                if (cityQuestion != null) {
                    mNotesDatabase.saveQuestion(cityQuestion, response.city)
                }
                val stateQuestion = getQuestion(PRIMARY_STATE_QUESTION)
                if (stateQuestion != null) {
                    mNotesDatabase.saveQuestion(stateQuestion, response.state)
                }
            }
            MAILING_ZIP_QUESTION -> {
                val cityQuestion = getQuestion(MAILING_CITY_QUESTION)
                if (cityQuestion != null) {
                    mNotesDatabase.saveQuestion(cityQuestion, response.city)
                }
                val stateQuestion = getQuestion(MAILING_STATE_QUESTION)
                if (stateQuestion != null) {
                    mNotesDatabase.saveQuestion(stateQuestion, response.state)
                }
            }
            VISIT_ZIP_QUESTION -> {
                val cityQuestion = getQuestion(VISIT_CITY_QUESTION)
                if (cityQuestion != null) {
                    mNotesDatabase.saveQuestion(cityQuestion, response.city)
                }
                val stateQuestion = getQuestion(VISIT_STATE_QUESTION)
                if (stateQuestion != null) {
                    mNotesDatabase.saveQuestion(stateQuestion, response.state)
                }
            }
        }
    }

    /**
     * The watcher relies on the default of false, so typed zip codes always fetch the county list
     * again.
     */
    private fun lookupCountiesByZipCode(zipCode: String, formField: String, shouldShowSavedAnswer: Boolean = false) {
        // Skip the lookup when options are already saved and the saved answer should be shown
        val countyField = getQuestion(getCountyQuestionForZip(formField))
        if (countyField != null) {
            // Skips the network call only when the county question already has options and the
            // saved answer should be shown. A question that is missing or has no options falls
            // through to the lookup.
            if (!countyField.options.isNullOrEmpty() && shouldShowSavedAnswer) {
                return
            }
        }

        mLookupRepository.getCountiesByZipCode(
            zipCode,
            { counties ->
                // Save counties as options for county field
                if (!counties.isNullOrEmpty()) {
                    // The question is read again inside the callback, so its answer reflects the
                    // state when the response arrives.
                    val countyQuestion = getQuestion(getCountyQuestionForZip(formField))
                    if (countyQuestion != null) {
                        // Convert counties to options format
                        val options = counties.map { countyName ->
                            Option(countyName, countyName, countyName).apply {
                                // For the county "Kings" on "PrimaryCounty", the key becomes
                                // "PrimaryCounty-Kings".
                                optionKey = "${countyQuestion.name}-${countyName}"
                                parentQuestionName = countyQuestion.name
                                dataType = null
                            }
                        }
                        // The counties here are non-empty, so the first county becomes the
                        // default; for ["Kings", "Queens"] it is "Kings".
                        val initialValue = options.firstOrNull()?.value ?: ""
                        
                        // The options are saved before the answer is written.
                        mNotesDatabase.saveQuestionOptions(countyQuestion, options)
                        // Keep the existing answer when it should be shown, otherwise use the first county
                        if (!countyQuestion.answer.isNullOrEmpty() && shouldShowSavedAnswer) {
                            // The existing answer is saved again as it is, whether or not it
                            // appears among the new options.
                            mNotesDatabase.saveQuestion(countyQuestion, countyQuestion.answer)
                        } else {
                            mNotesDatabase.saveQuestion(countyQuestion, initialValue)
                        }
                    }
                }
            },
            { error ->
                NotesV2Log.e(TAG, "Error fetching counties by zip code: ${error.message}")
            }
        )
    }

    /**
     * Any name that is not a prefixed zip question, including "Zip", maps to the bare "County"
     * question.
     */
    private fun getCountyQuestionForZip(formField: String): String {
        return when (formField) {
            PRIMARY_ZIP_QUESTION -> PRIMARY_COUNTY_QUESTION
            MAILING_ZIP_QUESTION -> MAILING_COUNTY_QUESTION
            VISIT_ZIP_QUESTION -> VISIT_COUNTY_QUESTION
            else -> COUNTY_QUESTION
        }
    }

    /**
     * Returns null when the question is missing or has no answer.
     */
    private fun getAnswer(name: String): String? {
        return mNotesDatabase.getQuestion(name)?.answer
    }

    private fun getQuestion(name: String): Question? {
        return mNotesDatabase.getQuestion(name)
    }
}
