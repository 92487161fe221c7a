/*
 * Shows notes validation errors one code at a time and lists the questions tied to the current
 * code so the user can correct them, then hands off to HHRGSignatureActivity once nothing blocks.
 * Error codes, descriptions, start position and fatal/warning counts arrive as intent extras and
 * go to the presenter through initModel. createView then renders the current code and wires the
 * Next and Previous buttons. A navigation click saves the questions in onNavigationButtonClicked
 * and asks for a fresh error list, and onCheckForErrorComplete rebuilds model and view at the new
 * position. The presenter owns the position and lists, while the activity keeps only views and the
 * result launcher.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureActivity
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.common.util.NotesV2Log
import dalmefen.com.notesv2library.databinding.ActivityQuestionCheckForErrorBinding
import dalmefen.com.notesv2library.databinding.ListRowFormComponentBinding

import java.util.Locale
import java.util.Observable

class QuestionCheckForErrorActivity : BaseActivity(), QuestionCheckForErrorView {
    private lateinit var mQuestionCheckForErrorPresenter: QuestionCheckForErrorPresenter
    private lateinit var binding: ActivityQuestionCheckForErrorBinding
    private lateinit var mErrorQuestionLinearLayout: LinearLayout
    private lateinit var mPreviousButton: ImageView
    private lateinit var mNextButton: ImageView
    private lateinit var mTotalQuestion: TextView
    private lateinit var mErrorDescriptionTextView: TextView
    /**
     * Format string that createView fills with the presenter's item count and total text.
     */
    private lateinit var mTotalQuestionErrorString: String
    private lateinit var mCurrentQuestionString: String
    private lateinit var mLoading: View
    /**
     * Registered in initView; a result equal to HHRG_SUCCESS_CODE is passed back as this
     * activity's result and closes it, any other result leaves this screen open.
     */
    private lateinit var hhrgResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Observable notifications are ignored; this screen reacts only to the view callbacks below.
     */
    override fun update(observable: Observable?, arg: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionCheckForErrorBinding.inflate(layoutInflater)
        setContentView(binding.root);
        // The presenter is lateinit, so initPresenter must already have run by the time
        // super.onCreate returns, otherwise this read throws.
        val title: String = mQuestionCheckForErrorPresenter.title
        val subTitle: String? = mQuestionCheckForErrorPresenter.subTitle
        enableUpNavigation(title, subTitle)
        initView()
    }

    private fun initView() {
        // Registration happens during onCreate, which the Activity Result API requires before the
        // activity is started.
        hhrgResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Constants.HHRG_SUCCESS_CODE) {
                setResult(result.resultCode)
                finish() }
        }

        var listErrorCode: List<String> = emptyList()
        var listErrorCodeDesc: List<String> = emptyList()
        var position = 0
        var noErrorTexts = 0
        var noWarningTexts = 0

        // Without extras the lists stay empty and the counts zero; getInt also returns 0 for any
        // absent key, so a missing position starts at the first code.
        val extras = intent.extras
        if (extras != null) {
            listErrorCode = extras.getStringArrayList("list_code")?.toList()?: emptyList()
            listErrorCodeDesc = extras.getStringArrayList("description_code")?.toList()?: emptyList()
            position = extras.getInt("position")
            noErrorTexts = extras.getInt("fatal")
            noWarningTexts = extras.getInt("warning")
        }

        mTotalQuestion = binding.checkErrorTotalQuestions
        mErrorQuestionLinearLayout = binding.errorCheckLinearLayout
        mNextButton = binding.checkErrorNext
        mPreviousButton = binding.checkErrorPrevious
        mErrorDescriptionTextView = binding.errorCodeDescription
        mLoading = binding.loading.notesLoading
        mTotalQuestionErrorString = getString(R.string.check_error_total_error_string)
        mCurrentQuestionString = getString(R.string.check_error_current_string)

        // The model must be filled before createView, which reads counts, descriptions and
        // questions back from the presenter.
        initModel(listErrorCode, listErrorCodeDesc, position, noErrorTexts, noWarningTexts)
        // -1 shows the "no errors" state
        if (listErrorCode.isEmpty()) {
            createView(-1)
        } else {
            createView(position)
        }
    }

    override fun showLoading(loading: Boolean) {
        // Brought to front so the overlay stays above question rows added to the layout after it.
        mLoading.bringToFront()
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun initModel(listErrorCode: List<String>,
                          listErrorCodeDescription: List<String>,
                          errorPosition: Int,
                          noOfError: Int,
                          noOfWarning: Int) {
        mQuestionCheckForErrorPresenter.updateModelWithErrorCode(listErrorCode,
                listErrorCodeDescription,
                errorPosition,
                noOfError,
                noOfWarning)
    }

    /**
     * Adds rows without clearing the layout, so any re-render must call removeViewChild first, as
     * onCheckForErrorComplete does, or rows from the previous code stay on screen.
     */
    private fun createView(currentPosition: Int) {
        // No-errors state: Next opens the HHRG screen directly, with no save call.
        if (currentPosition == -1) {
            mTotalQuestion.text = getString(R.string.hhrg_no_errors)
            mErrorDescriptionTextView.text = getString(R.string.hhrg_no_errors_present)
            disableButton(mPreviousButton)
            enableButton(mNextButton) {
                createHHRGLauncher()
            }

            return
        }
        mTotalQuestion.text = String.format(mTotalQuestionErrorString, mQuestionCheckForErrorPresenter.totalItemCount, mQuestionCheckForErrorPresenter.totalString)

        // With a single code Previous is always disabled; Next triggers a navigation click while
        // fatal warnings remain, otherwise it saves the questions and opens the HHRG screen only
        // on a valid response.
        if (mQuestionCheckForErrorPresenter.totalItemCount == 1) {
            if (mQuestionCheckForErrorPresenter.hasFatalWarnings()) {
                enableButton(mNextButton) {
                    mQuestionCheckForErrorPresenter.onNavigationButtonClick(mQuestionCheckForErrorPresenter.nextIncrement) }
            } else {
                enableButton(mNextButton) {
                    mQuestionCheckForErrorPresenter.pushQuestions(
                        { response -> if (response?.isValid == true) createHHRGLauncher() },
                        { throwable ->
                            throwable?.let {
                                NotesV2Log.e("QuestionCheckForErrorActivity", it.message) }
                            // Failure logs the throwable's message if present and shows the
                            // generic error toast; the third callback, logged as an offline save
                            // attempt, shows the same toast.
                            Toast.makeText(this,getString(R.string.error_default),Toast.LENGTH_LONG).show() },
                        {
                            NotesV2Log.d("QuestionCheckForErrorActivity","Attempt to save notes when offline")
                            Toast.makeText(this,getString(R.string.error_default),Toast.LENGTH_LONG).show()
                        }
                    )
                }
            }
            disableButton(mPreviousButton)
        } else {
            // When the presenter reports Next as disabled, fatal warnings leave it inactive;
            // without them Next becomes the same save-then-sign action as the single-code case.
            if (mQuestionCheckForErrorPresenter.isNextDisabled()) {
                if (mQuestionCheckForErrorPresenter.hasFatalWarnings()) {
                    disableButton(mNextButton)
                } else {
                    enableButton(mNextButton) {
                        mQuestionCheckForErrorPresenter.pushQuestions(
                            { response -> if (response?.isValid == true) createHHRGLauncher() },
                            { throwable ->
                                throwable?.let {
                                    NotesV2Log.e("QuestionCheckForErrorActivity", it.message) }
                                Toast.makeText(this,getString(R.string.error_default),Toast.LENGTH_LONG).show() },
                            {
                                NotesV2Log.d("QuestionCheckForErrorActivity","Attempt to save notes when offline")
                                Toast.makeText(this,getString(R.string.error_default),Toast.LENGTH_LONG).show()
                            }
                        )
                    }
                }
            } else {
                enableButton(mNextButton){ mQuestionCheckForErrorPresenter.onNavigationButtonClick(mQuestionCheckForErrorPresenter.nextIncrement) }
            }

            if (mQuestionCheckForErrorPresenter.isPreviousDisabled()) {
                disableButton(mPreviousButton)
            } else {
                enableButton(mPreviousButton) {
                    mQuestionCheckForErrorPresenter.onNavigationButtonClick(mQuestionCheckForErrorPresenter.previousIncrement) }
            }
        }
        mErrorDescriptionTextView.text = mQuestionCheckForErrorPresenter.getErrorCodeDescription(currentPosition)
        // Each question gets its own row with the error border shown; edits are saved through the
        // presenter only when both the question and its data are non-null.
        mQuestionCheckForErrorPresenter.getQuestionByNewCodePosition(currentPosition).forEach { question ->
            val view = ListRowFormComponentBinding.inflate(layoutInflater, mErrorQuestionLinearLayout, false).root
            val holder = FormComponentHolder(view)
            holder.setErrorBorderVisibility(true)
            holder.setOnQuestionSavedListener { savedQuestion: Question?, data: String? ->
                if(savedQuestion != null && data != null) {
                    mQuestionCheckForErrorPresenter.saveNotes(savedQuestion, data)
                }
            }
            holder.bind(question)
            mErrorQuestionLinearLayout.addView(holder.itemView)
        }
    }

    /**
     * The button stays visible and tappable but does nothing; the pale pink tint is the only cue,
     * and enableButton restores it with a red tint.
     */
    private fun disableButton(button: ImageView) {
        button.setOnClickListener(null)
        button.setColorFilter(ContextCompat.getColor(this, R.color.light_pink_300))
    }

    private fun enableButton(button: ImageView, clickListener : View.OnClickListener) {
        button.setOnClickListener(clickListener)
        button.setColorFilter(ContextCompat.getColor(this, R.color.red))
    }

    override fun initPresenter(): Presenter {
        mQuestionCheckForErrorPresenter = QuestionCheckForErrorPresenter(this, QuestionCheckForErrorModel(this))
        return mQuestionCheckForErrorPresenter
    }

    private fun removeViewChild() {
        mErrorQuestionLinearLayout.removeAllViews()
    }

    override fun onNavigationButtonClicked(increment: Int) {
                // Saves the shown questions before moving so the fresh check reflects the edits;
                // on failure or an invalid response only a log is written and the position stays
                // as it is.
                mQuestionCheckForErrorPresenter.pushQuestions(
                    { response ->
                        response?.let {
                            if(it.isValid) {
                                NotesV2Log.d(" Question Check For Error Activity ","QuestionCheckForErrorActivity - Successfully made Save notes call")
                                mQuestionCheckForErrorPresenter.getNewErrorNotes(increment)
                            }
                        }
                    },
                    { throwable ->
                        throwable?.let { NotesV2Log.e("Question Check For Error Activity", it.message)} },
                    {
                        NotesV2Log.e("QUESTION","Starting In an Offline Case should never happen")
                    }
                )
    }

    /**
     * Rebuilds the model from a fresh validation result and moves the position by the increment,
     * wrapping back to the first code when the move leaves the list.
     */
    override fun onCheckForErrorComplete(checkForErrorResponse: List<ValidationError>, increment: Int) {
        val currentPosition: Int = mQuestionCheckForErrorPresenter.currentPosition
        val listCodes: MutableList<String> = ArrayList()
        val listCodeDescriptions: MutableList<String> = ArrayList()
        var myErrorNotes = 0

        checkForErrorResponse.forEach { error ->
            listCodes.add(error.errorDup)
            listCodeDescriptions.add(error.description)
            // Type is compared case-insensitively with a fixed locale; every entry that is not
            // fatal counts as a warning, hence size minus fatal below.
            if (error.errorType.lowercase(Locale.ROOT) == "fatal") {
                myErrorNotes++
            }
        }

        removeViewChild()

        // The model is rebuilt with the old position; the presenter's position is moved only
        // afterwards.
        initModel(
            listCodes,
            listCodeDescriptions,
            currentPosition,
            myErrorNotes,
            checkForErrorResponse.size - myErrorNotes
        )
        val newPosition: Int = currentPosition + increment
        // Example: at position 2 with increment 1 and three codes, newPosition is 3, which is out
        // of range; the same happens when fixes shrink the list below the new index.
        if (newPosition >= listCodes.size || newPosition < 0) {
            if (listCodes.size == 0) {
                createView(-1)
            } else {
                // Passes the negated position, e.g. 2 gives -2, so the update lands on index 0,
                // the first code.
                mQuestionCheckForErrorPresenter.updateCurrentPositionBy(currentPosition * -1)
                createView(mQuestionCheckForErrorPresenter.currentPosition)
            }
        } else {
            // In range, e.g. position 0 plus increment 1 with three codes, the position simply
            // advances to 1.
            mQuestionCheckForErrorPresenter.updateCurrentPositionBy(increment)
            createView(mQuestionCheckForErrorPresenter.currentPosition)
        }
    }


    /**
     * The launcher's callback decides whether this screen finishes after the HHRG screen returns.
     */
    private fun createHHRGLauncher() {
        NotesV2Log.d("QUESTION","Starting HHRG activity")
        val intent = Intent(this, HHRGSignatureActivity::class.java)
        hhrgResultLauncher.launch(intent)
    }
}
