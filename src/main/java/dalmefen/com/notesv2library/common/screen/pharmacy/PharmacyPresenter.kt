/*
 * Sets up the pharmacy screen. onCreated passes the model's title and subtitle to the view and
 * asks the view to set up navigation. Extras and note details pass straight through to the model.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy

import android.os.Bundle
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.notes.NoteDetails

class PharmacyPresenter(private val mView: PharmacyView, private val mModel: PharmacyModel) :
    BasePresenter(mView, mModel) {

    override fun onCreated() {
        mView.enableUpNavigation(mModel.title, mModel.subtitle)
        mView.setupNavigation()
    }

    fun setExtras(extras: Bundle?) = mModel.setExtras(extras)

    fun getNoteDetails(): NoteDetails = mModel.noteDetails
}
