/*
 * Screen contract for the pharmacy host: title bar and navigation setup.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy

import dalmefen.com.notesv2library.common.base.BaseView

interface PharmacyView : BaseView {
    fun enableUpNavigation(title: String, subTitle: String)
    fun setupNavigation()
}
