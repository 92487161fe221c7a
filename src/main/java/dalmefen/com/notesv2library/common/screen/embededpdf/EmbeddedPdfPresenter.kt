/*
 * Coordinates the PDF screen. getPdf shows the spinner and starts a download through the model.
 * The callback then hides the spinner and either hands the response to the view or reports an
 * error. The presenter also listens to the viewer: it hides the spinner when rendering finishes
 * and reports page errors through the same dialog path.
 */
package dalmefen.com.notesv2library.common.screen.embededpdf

import android.content.Context
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.util.NotesV2Log
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmbeddedPdfPresenter(private val mEmbeddedPdfView: EmbeddedPdfView, private val mEmbeddedPdfModel: EmbeddedPdfModel) :
    BasePresenter(mEmbeddedPdfView, mEmbeddedPdfModel), OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Each request gets a new callback, which captures the context used to look up the error text.
     */
    private fun retroFitCallback(context: Context): Callback<ResponseBody> {
        return object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                mEmbeddedPdfView.showLoading(false)
                // A response that is not successful produces the same message as a network
                // failure.
                if (response.isSuccessful)
                    mEmbeddedPdfView.loadPDF(response)
                else
                    onPdfError(context.resources.getString(R.string.response_failure))
            }

            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                onPdfError(context.resources.getString(R.string.response_failure))
                mEmbeddedPdfView.showLoading(false)
            }
        }
    }

    private fun onPdfError(message: String) {
        // Every error is logged under one tag and then shown in the view's retry dialog.
        NotesV2Log.d("EMBEDDED PDF", message)
        mEmbeddedPdfView.showError(message)
    }

    fun getPdf(context: Context) {
        mEmbeddedPdfView.showLoading(true)
        mEmbeddedPdfModel.getPdf(retroFitCallback(context))
    }

    override fun loadComplete(nbPages: Int) {
        mEmbeddedPdfView.showLoading(false)
    }

    override fun onPageError(page: Int, t: Throwable?) {
        // The throwable's text becomes the dialog message, so each failing page opens its own
        // dialog.
        onPdfError(t.toString())
    }
}
