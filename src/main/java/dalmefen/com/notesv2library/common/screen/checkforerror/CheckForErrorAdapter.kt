/*
 * Shows a list of validation errors in a RecyclerView. Each row shows the error type as a header,
 * a description and a horizontally scrolling row of code chips, with fatal errors and all other
 * types styled differently. Lists are assigned through validationErrorList, which hands them to an
 * AsyncListDiffer. The differ compares lists in the background and notifies this adapter. Binding,
 * item count and clicks all read the differ's current list, so they stay consistent with each
 * other.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.databinding.CheckForErrorItemBinding
import dalmefen.com.notesv2library.databinding.FatalWarningCodeBinding
import dalmefen.com.notesv2library.databinding.NonfatalWarningCodeBinding
import java.util.Locale

/**
 * The callback receives the clicked position and the whole current list, so the caller looks up
 * the item itself.
 */
class CheckForErrorAdapter(private val onErrorItemClicked: (position: Int, list: List<ValidationError>) -> Unit) :
    RecyclerView.Adapter<CheckForErrorAdapter.CheckForErrorViewHolder>() {

    class CheckForErrorViewHolder(binding: CheckForErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val mDescription = binding.checkForErrorDescription
        private val mWarningCodeSection = binding.errorCodeSection
        private val mWarningHorizontalScrollView = binding.horizontalScroll
        private val mHeaderSection = binding.errorHeaderSection
        private val mHeaderTextSection = binding.checkForErrorHead
        private val mIcon = binding.errorCheckIcon

        fun bind(validationError: ValidationError) {
            mDescription.text = validationError.description
            val errorType = validationError.errorType
            // Only a type equal to "fatal" ignoring case, such as "FATAL" or "Fatal", counts as
            // fatal. Every other value gets the warning styling.
            val isFatal = errorType.lowercase(Locale.getDefault()) == "fatal"

            // Recycled holders still carry the codes of the item bound before
            mWarningCodeSection.removeAllViews()
            // errorDup holds comma-separated codes, so "E1,E2" yields two chips. Spaces are not
            // trimmed, so "E1, E2" yields a second chip reading " E2".
            val errorCodes = validationError.errorDup.split(",")
            errorCodes.forEach { code ->
                val textView: TextView =
                    if (isFatal) {
                        createTextView(code = code)
                    } else {
                        createTextView(false, code)
                    }
                mWarningCodeSection.addView(textView)
            }

            mHeaderTextSection.text = validationError.errorType
            // Both branches set every background and the icon because recycled holders keep the
            // previous item's styling. The fatal branch clears the tint that a warning bind leaves
            // on the icon.
            if (isFatal) {
                mDescription.setBackgroundResource(R.color.error_oasis_error_body)
                mWarningCodeSection.setBackgroundResource(R.color.error_oasis_error_body)
                mWarningHorizontalScrollView.setBackgroundResource(R.color.error_oasis_error_body)
                mHeaderSection.setBackgroundResource(R.color.error_oasis_error_header)
               mIcon.setImageResource(R.drawable.ic_cancel)
                mIcon.clearColorFilter()
            } else {
                mIcon.setImageResource(R.drawable.icon_error)
                mIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.black))
                mDescription.setBackgroundResource(R.color.error_oasis_warning_body)
                mWarningCodeSection.setBackgroundResource(R.color.error_oasis_warning_body)
                mWarningHorizontalScrollView.setBackgroundResource(R.color.error_oasis_warning_body)
                mHeaderSection.setBackgroundResource(R.color.error_oasis_warning_header)
            }

        }
        /**
         * isFatal defaults to true, which is why the fatal call omits it. Each call inflates a new
         * chip without a parent, and bind attaches it to the code section.
         */
        private fun createTextView(isFatal: Boolean = true, code: String): TextView {
            return if (isFatal) {
                val binding: FatalWarningCodeBinding =
                    FatalWarningCodeBinding.inflate(LayoutInflater.from(itemView.context))
                binding.root.text = code
                binding.root
            } else {
                val binding: NonfatalWarningCodeBinding =
                    NonfatalWarningCodeBinding.inflate(LayoutInflater.from(itemView.context))
                binding.root.text = code
                binding.root
            }

        }
    }

    /**
     * Both checks use equals, so an item whose fields change is diffed as a removal plus an
     * insertion rather than an in-place change.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<ValidationError>() {
        override fun areItemsTheSame(oldItem: ValidationError, newItem: ValidationError): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ValidationError, newItem: ValidationError): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * The differ posts item-range updates to this adapter once each background diff finishes, and
     * its currentList is the list every other member reads.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckForErrorViewHolder {
        val viewHolder = CheckForErrorViewHolder(
            CheckForErrorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // The listener is attached once per holder. The position is read at click time, so it
        // reflects moves made since the row was bound.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.layoutPosition
            onErrorItemClicked(position, differ.currentList)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: CheckForErrorViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        // The count comes from the same differ list that onBindViewHolder indexes, so positions
        // never exceed it.
        return validationErrorList.size
    }

    /**
     * The setter submits the list for diffing. Until that diff completes, the getter still returns
     * the previous list.
     */
    var validationErrorList: List<ValidationError>
        get() = differ.currentList
        set(value) = differ.submitList(value)
}
