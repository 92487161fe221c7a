/*
 * Reports a chosen validated address, together with a flag passed along as shouldAdd.
 */
package dalmefen.com.notesv2library.common.screen.validateAddress.interface_

import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse

interface OnUseValidateAddressClickListener {
    fun onUseValidateAddressClicked(address: ValidateAddressResponse, shouldAdd: Boolean)
}
