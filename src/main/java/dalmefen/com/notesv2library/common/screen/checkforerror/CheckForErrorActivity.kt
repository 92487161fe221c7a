/*
 * Shows the list of validation errors for the current visit and splits it into fatal entries and
 * all others to decide whether the user may go on to the signature screen. The presenter built in
 * initPresenter fetches the list through the model and calls back either getCheckForErrorList or
 * showCheckForErrorFailed; swipe refresh repeats the same fetch. Row taps go through the presenter
 * and come back to navigateToQuestionCheckForErrorActivity. One result launcher serves both the
 * signature screen and the per-question screen.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureActivity
import dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror.QuestionCheckForErrorActivity
import dalmefen.com.notesv2library.common.screen.embededpdf.EmbeddedPdf
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.databinding.ActivityCheckForErrorBinding
import java.util.ArrayList
import java.util.Observable

class CheckForErrorActivity : BaseActivity(), CheckForErrorView {

    private lateinit var mCheckForErrorPresenter: CheckForErrorPresenter
    private lateinit var mCheckForErrorAdapter: CheckForErrorAdapter
    private lateinit var mLoading: View
    /**
     * Shared by the signature screen and the question detail screen. It is registered in initView,
     * which runs from onCreate, because AndroidX requires registration before the activity is
     * started.
     */
    private lateinit var hhrgResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var binding : ActivityCheckForErrorBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckForErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lateinit presenter must already be assigned by initPresenter here, otherwise this
        // read throws.
        enableUpNavigation(mCheckForErrorPresenter.getTitle(),mCheckForErrorPresenter.getSubTitle())

        initView()
    }

    override fun update(o: Observable, arg: Any?) {  }

    override fun showLoading(loading: Boolean) {
        mLoading.bringToFront()
        // mLoading is set only at the end of initView, so this must not be called before initView
        // has finished.
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun initView() {

        hhrgResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code leaves this screen open. A success code is passed on to this
            // activity's caller before it finishes.
            if (it.resultCode == Constants.HHRG_SUCCESS_CODE) {
                setResult(it.resultCode)
                finish()
            }
        }

        mCheckForErrorPresenter.getCheckForError()

        mCheckForErrorAdapter = CheckForErrorAdapter { position, dataList ->
            onErrorQuestionClicked(position, dataList) }
        binding.oasisScrubber.setOnClickListener {
            mCheckForErrorPresenter.startOasisScrubber()
        }
        binding.saveContinueButton.setOnClickListener {
            navigateToHHRGScreen()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            mCheckForErrorPresenter.getCheckForError()
        }
        mLoading = binding.loading.notesLoading

    }


    override fun initPresenter(): Presenter {
        mCheckForErrorPresenter =
            CheckForErrorPresenter(this, CheckForErrorModel(this))
        return mCheckForErrorPresenter
    }

    override fun getCheckForErrorList(checkForErrorResponse: List<ValidationError>) {

        // Runs on the first load and on every swipe refresh, and the layout manager and adapter
        // are attached again each time.
        mCheckForErrorAdapter.validationErrorList = checkForErrorResponse
        binding.checkForErrorRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCheckForErrorAdapter
        }
        binding.swipeRefreshLayout.isRefreshing = false

        val count = countNumberFatalErrors(checkForErrorResponse)
        // Continue is offered only when no entry is fatal; warnings alone never hide it.
        if (count[0] == 0) {
            binding.saveContinueButton.visibility = View.VISIBLE
        } else {
            binding.saveContinueButton.visibility = View.GONE

        }

        // The resource is filled with the fatal count first and then the warning count.
        binding.checkErrorText.text =
            String.format(getString(R.string.no_error_warning), count[0], count[1])
    }

    override fun showCheckForErrorFailed() {
        binding.swipeRefreshLayout.isRefreshing = false
        showDialog(getString(R.string.error), getString(R.string.response_failure))
    }

    /**
     * Navigate to HHRG Screen
     */
    private fun navigateToHHRGScreen() {
        hhrgResultLauncher.launch(
            Intent(this, HHRGSignatureActivity::class.java)
        )
    }



    /*
     Clicked on the question item
     */
    private fun onErrorQuestionClicked(position: Int, errorCodeList: List<ValidationError>) {
        mCheckForErrorPresenter.onErrorItemClick(position, errorCodeList)
    }

    /**
     * Open Question Check For Error Screen
     */
    override fun navigateToQuestionCheckForErrorActivity(position: Int, errorCodeList: List<ValidationError>) {
        val intent = Intent(this, QuestionCheckForErrorActivity::class.java)
        // The detail screen gets the adapter's item count, the tapped position, the fatal and
        // warning counts of the passed list, and two lists of codes and descriptions that line up
        // by index. It is launched through the shared launcher, so its success result also closes
        // this screen.
        intent.putExtra("count", mCheckForErrorAdapter.itemCount)
        intent.putExtra("position", position)
        val listCode = ArrayList<String>()
        val descriptionCode = ArrayList<String>()
        for (item in errorCodeList) {
            listCode.add(item.errorDup)
            descriptionCode.add(item.description)
        }
        val count = countNumberFatalErrors(errorCodeList)
        intent.putExtra("fatal", count[0])
        intent.putExtra("warning", count[1])
        intent.putExtra("list_code", listCode)
        intent.putExtra("description_code", descriptionCode)
        hhrgResultLauncher.launch(intent)

    }

    /**
     * Count the number of Fatal Errors in the error list
     */
    private fun countNumberFatalErrors(checkForErrorResponse: List<ValidationError>): List<Int> {
        // Any errorType other than "fatal" in any letter case counts as a warning. For example,
        // the types Fatal, WARNING and info give [1, 2], and an empty list gives [0, 0]. Callers
        // index the result as [fatal, warning].
        var fatal = 0
        var warning = 0
        checkForErrorResponse.forEach {
            if (it.errorType.lowercase() == "fatal") {
                fatal += 1
            } else {
                warning += 1
            }
        }
        return listOf(fatal, warning)
    }

    /**
     * Navigate to OasisScrubberActivity
     */
    override fun navigateToOasisScrubberActivity() {
        val intent = Intent(this, EmbeddedPdf::class.java)
        startActivity(intent)
    }

}
