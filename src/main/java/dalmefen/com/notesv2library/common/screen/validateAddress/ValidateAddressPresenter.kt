package dalmefen.com.notesv2library.common.screen.validateAddress

import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse

/**
 * UI Presenter class that contains screen business logic
 */
class ValidateAddressPresenter(val mView: ValidateAddressView, val mModel: ValidateAddressModel) :
        BasePresenter(mView, mModel) {

    private val mUpdateAddressList = ArrayList<ValidateAddressResponse>()

    override fun onCreated() {
        mView.enableUpNavigation(mModel.title, mModel.subtitle)
    }

    override fun onResume() {
        super.onResume()
        // Validation runs again on every resume, not only on the first display.
        validateAddress()
    }

    /**
     * Method to validate address
     */
    fun validateAddress() {
        mView.showLoading(true)
        mView.showNetworkError(false)
        mView.setScreenVisibility(false)

        val addresses = mModel.validateAddress()

        if (addresses != null) {
            // Responses whose original Line1 is empty are dropped before display.
            val addressesWithLine1 = addresses.filterNot { it.originalAddress.addressLine1.isNullOrEmpty() }
            // Picks that no longer match a shown row are dropped; the rest stay, as their rows
            // keep their ticks.
            mUpdateAddressList.retainAll(addressesWithLine1)
            mView.setAddressList(ArrayList(addressesWithLine1))
            mView.showLoading(false)
            mView.setScreenVisibility(true)
        } else {
            mView.showLoading(false)
            mView.showNetworkError(true)
        }
    }

    /**
     * Method to update validated address
     */
    fun updateAddress() {
        // Only picks that match a row of the list shown last are applied. Duplicates added twice
        // are saved twice. An empty selection saves nothing but still finishes.
        mUpdateAddressList.forEach {
            mModel.updateAddress(it.addressType, it.validatedAddress)
        }
        mView.finishActivity()

    }

    /**
     * Method to add or remove validated address
     */
    fun addOrRemoveAddress(validateAddress: ValidateAddressResponse, shouldAdd: Boolean) {

        when (shouldAdd) {
            true -> mUpdateAddressList.add(validateAddress)
            // remove drops only the first equal entry.
            false -> mUpdateAddressList.remove(validateAddress)
        }
    }
}
