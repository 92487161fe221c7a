/*
 * The contract the presenter uses to render a downloaded PDF, show errors and reach the viewer.
 */
package dalmefen.com.notesv2library.common.screen.embededpdf

import dalmefen.com.notesv2library.common.base.BaseView
import com.github.barteksc.pdfviewer.PDFView
import okhttp3.ResponseBody
import retrofit2.Response

interface EmbeddedPdfView : BaseView {
    fun loadPDF(response: Response<ResponseBody>)
    fun showError(msg: String)
    val pdfView: PDFView
}
