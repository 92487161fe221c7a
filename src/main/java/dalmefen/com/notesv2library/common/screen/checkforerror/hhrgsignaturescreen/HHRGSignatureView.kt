/*
 * Declares the screen callbacks the HHRG signature presenter drives: rendering loaded text,
 * opening the signature or error screens, showing errors, resolving strings and finishing with a
 * result code.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse

interface HHRGSignatureView: BaseView {
    fun updateHHRGScreen(hhrgResponse: HhrgResponse)
    fun loadSignatureScreen()
    fun loadErrorScreen()
    fun displayErrorMessage(msg: String)
    fun getStringResource(id: Int): String
    fun finishActivity(code: Int)
    fun displayPdf()
    fun displayGenericErrorMessage()
}
