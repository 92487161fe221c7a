/*
 * Shows address-validation results as a list where each row puts a submitted address beside its
 * validated form and lets the user tick the validated one to use. The adapter keeps its own copy
 * of the results and hands one entry to each row holder on every bind. A holder stores the address
 * it is bound to, so its one checkbox listener, set up when the holder is created, reports ticks
 * and unticks for whatever address the row shows at that moment. Fields whose validated text
 * differs from the original are painted red, and validation errors replace the validated fields
 * and hide the checkbox.
 */
package dalmefen.com.notesv2library.common.screen.validateAddress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.screen.validateAddress.interface_.OnUseValidateAddressClickListener
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse
import dalmefen.com.notesv2library.databinding.ValidateAddressItemBinding

/**
 * The listener is passed unchanged to every holder this adapter creates, so all rows report picks
 * to the same receiver.
 */
class ValidateAddressListAdapter(private val onUseValidateAddressClickListener: OnUseValidateAddressClickListener) :
    RecyclerView.Adapter<ValidateAddressListAdapter.ViewHolder>() {

    /**
     * Rows are read by position from this list, so it must only change through setAddressList,
     * which tells the view about the change.
     */
    val mAddressList: ArrayList<ValidateAddressResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout parameters only; attachToRoot is false because
        // RecyclerView adds the row view itself.
        val binding = ValidateAddressItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onUseValidateAddressClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(mAddressList[position])

    /**
     * Copies the entries rather than keeping the caller's list, so later edits to that list do not
     * show until this is called again; every row is then redrawn.
     */
    fun setAddressList(addressList: ArrayList<ValidateAddressResponse>) {
        this.mAddressList.clear()
        this.mAddressList.addAll(addressList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mAddressList.count()

    class ViewHolder(
        val validateAddressItemBinding: ValidateAddressItemBinding,
        onUseValidateAddressClickListener: OnUseValidateAddressClickListener
    ) :
        RecyclerView.ViewHolder(validateAddressItemBinding.root) {

        // Stays null until the first bind, so a checkbox change before then reports nothing.
        private var currentAddress: ValidateAddressResponse? = null
        private val context: Context = validateAddressItemBinding.root.context
        private val validatedValueViews = listOf<TextView>(
            validateAddressItemBinding.tvValidatedAddressLine1Value,
            validateAddressItemBinding.tvValidateAddressLine2Value,
            validateAddressItemBinding.tvValidateCityValue,
            validateAddressItemBinding.tvValidatedStateValue,
            validateAddressItemBinding.tvValidatedZipValue
        )
        // Captured when the holder is built, before any bind can turn a view red, so these are the
        // colours from the layout.
        private val defaultTextColors = validatedValueViews.map { it.textColors }

        init {
            // Also fires when bind sets the box in code, not only on a user tap.
            validateAddressItemBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                currentAddress?.let { onUseValidateAddressClickListener.onUseValidateAddressClicked(it, isChecked) }
            }

        }
        fun bind(validateAddressResponse: ValidateAddressResponse) {
            // A tick belongs to the address it was given for: rebound to another address, the box
            // is cleared first, which also drops the earlier address from the picks.
            if (validateAddressResponse != currentAddress) validateAddressItemBinding.checkBox.isChecked = false
            // Assigned only after the box is cleared, so the untick above is reported for the old
            // address, not the new one.
            currentAddress = validateAddressResponse
            // Holders are reused, and red is only ever added, so without this reset a row that
            // once showed a red zip would keep it red for a later address whose zip matches.
            validatedValueViews.forEachIndexed { i, view -> view.setTextColor(defaultTextColors[i]) }
            validateAddressItemBinding.tvAddressType.text = validateAddressResponse.addressType
            validateAddressItemBinding.tvOriginalAddressLine1Value.text =
                validateAddressResponse.originalAddress.addressLine1 ?: "-"
            validateAddressItemBinding.tvOriginalAddressLine2Value.text =
                validateAddressResponse.originalAddress.addressLine2 ?: "-"
            validateAddressItemBinding.tvOriginalCityValue.text =
                validateAddressResponse.originalAddress.city ?: "-"
            validateAddressItemBinding.tvOriginalStateValue.text =
                validateAddressResponse.originalAddress.state ?: "-"
            validateAddressItemBinding.tvOriginalZipValue.text =
                validateAddressResponse.originalAddress.zip5 ?: "-"

            // A missing error message is the only sign of success; only then can the address be
            // ticked.
            if (validateAddressResponse.validatedAddress.errorMessage == null) {
                validateAddressItemBinding.checkBox.visibility = View.VISIBLE
                validateAddressItemBinding.tvValidatedAddressLine1Value.text =
                    validateAddressResponse.validatedAddress.addressLine1 ?: "-"
                // The shown texts are compared after the "-" fallback, so an original "12345"
                // against a validated "12346" turns red, while a line missing on both sides shows
                // "-" twice and stays in the default colour.
                if (validateAddressItemBinding.tvOriginalAddressLine1Value.text != validateAddressItemBinding.tvValidatedAddressLine1Value.text) {
                    setTextColorRed(validateAddressItemBinding.tvValidatedAddressLine1Value)
                }
                validateAddressItemBinding.tvValidateAddressLine2Value.text =
                    validateAddressResponse.validatedAddress.addressLine2 ?: "-"
                if (validateAddressItemBinding.tvOriginalAddressLine2Value.text != validateAddressItemBinding.tvValidateAddressLine2Value.text) {
                    setTextColorRed(validateAddressItemBinding.tvValidateAddressLine2Value)
                }
                validateAddressItemBinding.tvValidateCityValue.text =
                    validateAddressResponse.validatedAddress.city ?: "-"
                if (validateAddressItemBinding.tvOriginalCityValue.text != validateAddressItemBinding.tvValidateCityValue.text) {
                    setTextColorRed(validateAddressItemBinding.tvValidateCityValue)
                }
                validateAddressItemBinding.tvValidatedStateValue.text =
                    validateAddressResponse.validatedAddress.state ?: "-"
                if (validateAddressItemBinding.tvOriginalStateValue.text != validateAddressItemBinding.tvValidatedStateValue.text) {
                    setTextColorRed(validateAddressItemBinding.tvValidatedStateValue)
                }
                validateAddressItemBinding.tvValidatedZipValue.text =
                    validateAddressResponse.validatedAddress.zip5 ?: "-"
                if (validateAddressItemBinding.tvOriginalZipValue.text != validateAddressItemBinding.tvValidatedZipValue.text) {
                    setTextColorRed(validateAddressItemBinding.tvValidatedZipValue)
                }
            } else {
                // On failure the error message takes the line-1 slot. The other validated fields
                // show "-".
                validateAddressItemBinding.tvValidatedAddressLine1Value.text =
                    validateAddressResponse.validatedAddress.errorMessage
                setTextColorRed(validateAddressItemBinding.tvValidatedAddressLine1Value)
                validateAddressItemBinding.tvValidateAddressLine2Value.text = "-"
                validateAddressItemBinding.tvValidateCityValue.text = "-"
                validateAddressItemBinding.tvValidatedStateValue.text = "-"
                validateAddressItemBinding.tvValidatedZipValue.text = "-"
                // Hiding the box keeps an address that failed validation from being picked.
                validateAddressItemBinding.checkBox.visibility = View.GONE
            }
        }

        // The colour is looked up from the row's context each time it is applied.
        private fun setTextColorRed(textView: TextView) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.red600))
        }

    }
}
