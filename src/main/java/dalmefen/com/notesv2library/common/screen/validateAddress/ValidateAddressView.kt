/*
 * Calls a presenter can make on the address validation screen: set the title, show or hide the
 * screen, fill the candidate address list, and finish.
 */
package dalmefen.com.notesv2library.common.screen.validateAddress

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse

interface ValidateAddressView : BaseView {
    fun enableUpNavigation(title: String, subTitle: String)
    fun setScreenVisibility(isVisible: Boolean)
    fun setAddressList(addressList: ArrayList<ValidateAddressResponse>)
    fun finishActivity()
}
