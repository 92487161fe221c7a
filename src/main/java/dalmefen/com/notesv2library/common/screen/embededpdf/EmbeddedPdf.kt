/*
 * Downloads a PDF from the server and shows it in a full-screen viewer. onCreate binds the layout
 * and locks phones to portrait. onStart asks the presenter to fetch the PDF, and the presenter
 * then calls back into showLoading, loadPDF or showError. The presenter also listens to the viewer
 * for load completion and page errors.
 */
package dalmefen.com.notesv2library.common.screen.embededpdf

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.databinding.ActivityEmbeddedPdfBinding
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.util.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class EmbeddedPdf : BaseActivity(), EmbeddedPdfView {

    /**
     * Exposed through EmbeddedPdfView and assigned from the binding in onCreate, which runs before
     * any fetch starts in onStart.
     */
    override lateinit var pdfView: PDFView
    private lateinit var mLoading: View
    /**
     * Set only in initPresenter, so startPDF and the dialog's retry both depend on initPresenter
     * having run first.
     */
    private lateinit var mEmbeddedPdfPresenter: EmbeddedPdfPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notesPdfBinding = ActivityEmbeddedPdfBinding.inflate(layoutInflater)
        pdfView = notesPdfBinding.pdfView
        mLoading = notesPdfBinding.loading.notesLoading
        setContentView(notesPdfBinding.root)
        // The is_tablet resource decides the orientation; only devices that are not tablets are
        // forced into portrait.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        enableUpNavigation()
        title = resources.getString(R.string.oasis_scrubber_pdf)
    }

    override fun onStart() {
        super.onStart()
        // The fetch runs on every start, so returning to this screen downloads and renders the PDF
        // again.
        startPDF()
    }

    private fun startPDF() {
        mEmbeddedPdfPresenter.getPdf(this)
    }

    override fun initPresenter(): Presenter {
        mEmbeddedPdfPresenter = EmbeddedPdfPresenter(this, EmbeddedPdfModel(this))
        return mEmbeddedPdfPresenter
    }

    override fun showLoading(loading: Boolean) {
        // Bringing the overlay to the front keeps the spinner drawn above the PDF view.
        mLoading.bringToFront()
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.note_save_error))
        builder.setMessage(msg)
        // Retry repeats the whole fetch, which shows the spinner again; Cancel closes the screen.
        builder.setPositiveButton(resources.getString(R.string.retry)) { _, _ ->
            mEmbeddedPdfPresenter.getPdf(this)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> finish() }
        builder.show()
    }

    override fun loadPDF(response: Response<ResponseBody>) {
        val inputStream = response.body()?.byteStream()
        // The viewer reads straight from the response stream. The title shows a one-based page
        // number, so page index 0 appears as 1. Load completion and page errors go to the
        // presenter.
        pdfView.fromStream(inputStream)
            .defaultPage(0)
            .onPageChange { page, _ ->
                title = String.format(resources.getString(R.string.oasis_scrubber_page), page + 1)
            }
            .enableAnnotationRendering(true)
            .onLoad(mEmbeddedPdfPresenter)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(mEmbeddedPdfPresenter)
            .load()
    }

    // Observed updates are not handled on this screen
    override fun update(o: Observable?, arg: Any?) {}
}
