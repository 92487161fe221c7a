/*
 * Lists address results, lets the user mark each one to add or remove, and then saves or cancels.
 * onCreate inflates the layout, calls onCreated on the presenter, and wires the list rows, the
 * retry, save and cancel buttons and the subheading text, with each action forwarded to a
 * ValidateAddressPresenter. The view methods below fill the list, switch the loading, error and
 * content visibility, and close the screen with a result code.
 */
package dalmefen.com.notesv2library.common.screen.validateAddress

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.common.screen.validateAddress.adapter.ValidateAddressListAdapter
import dalmefen.com.notesv2library.common.screen.validateAddress.interface_.OnUseValidateAddressClickListener
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.databinding.ActivityValidateAddressBinding

import java.util.Observable

class ValidateAddressActivity : BaseActivity(), ValidateAddressView {
    private lateinit var mBinding: ActivityValidateAddressBinding
    private lateinit var mValidateAddressPresenter: ValidateAddressPresenter
    private lateinit var mAdapter: ValidateAddressListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityValidateAddressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mPresenter.onCreated()

        mAdapter = ValidateAddressListAdapter(object : OnUseValidateAddressClickListener {

            // Forwards the address and whether it should be added or removed, leaving the
            // selection to the presenter.
            override fun onUseValidateAddressClicked(address: ValidateAddressResponse, shouldAdd: Boolean) {
                mValidateAddressPresenter.addOrRemoveAddress(address, shouldAdd)
            }
        })

        with(mBinding.rvAddress) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! makes a missing divider drawable throw here rather than passing null to
            // setDrawable.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_item_divider)!!)
            addItemDecoration(dividerItemDecoration)
            // Tells RecyclerView that its own size does not change with the adapter's contents.
            setHasFixedSize(true)
        }

        // Retrying after a network error runs the same validation request again.
        mBinding.loNetworkError.tryAgainButton.setOnClickListener { mValidateAddressPresenter.validateAddress() }
        mBinding.buttonSave.setOnClickListener {
            mValidateAddressPresenter.updateAddress()
        }
        // Colour the last three characters of the subheading red
        val tempString = resources.getString(R.string.validate_address_subheading)
        val spannableString = SpannableString(tempString)
        // The span runs from length - 3 to length, so a 20-character string colours indices 17 to
        // 19; the string must have at least three characters, or the start is negative and setSpan
        // throws.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.red600))
                , tempString.length - 3, tempString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        mBinding.tvValidationHint.text = spannableString
        mBinding.buttonCancel.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initPresenter(): Presenter {
        // The presenter gets this activity as its view and a model built on it; the listeners set
        // in onCreate read mValidateAddressPresenter, so this must have run before any of them
        // fires.
        mValidateAddressPresenter = ValidateAddressPresenter(this, ValidateAddressModel(this))
        return mValidateAddressPresenter
    }

    override fun setScreenVisibility(isVisible: Boolean) {
        // GONE hides the content and also frees its layout space.
        mBinding.rootView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setAddressList(addressList: ArrayList<ValidateAddressResponse>) {
        mAdapter.setAddressList(addressList)

    }

    override fun finishActivity() {
        // The result code is set before finish so that the calling screen receives it.
        setResult(Constants.VALIDATE_ACTIVITY_RESULT)
        finish()
    }

    override fun showLoading(loading: Boolean) {
        // bringToFront draws the loading overlay above the content before its visibility changes.
        mBinding.loNetworkLoading.notesLoading.bringToFront()
        mBinding.loNetworkLoading.notesLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showNetworkError(show: Boolean) {
        // Like the loading overlay, the error layout is raised above the content before it is
        // shown or hidden.
        mBinding.loNetworkError.networkErrorMessageLayout.bringToFront()
        mBinding.loNetworkError.networkErrorMessageLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Updates from an Observable are ignored on this screen.
     */
    override fun update(o: Observable?, arg: Any?) {}
}
