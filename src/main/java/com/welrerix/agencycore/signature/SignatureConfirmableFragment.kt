/*
 * Shows a list of confirmation items as checkboxes and writes each checkbox's state straight back
 * into the item it was built from, so callers read the results from the objects they passed in.
 * The binding is only set in onCreateView, so calling updateConfirmableList before the view exists
 * fails on the uninitialized lateinit field.
 */
package com.welrerix.agencycore.signature

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.welrerix.agencycore.databinding.FragmentSignatureConfirmListBinding
import com.welrerix.agencycore.utilities.Collections

class SignatureConfirmableFragment : Fragment() {
    private lateinit var binding: FragmentSignatureConfirmListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignatureConfirmListBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun updateConfirmableList(confirmableList: List<SignatureConfirmable>?) {
        // Null and empty lists both hide the layout, and old checkboxes are removed on every call,
        // so repeated updates replace the list instead of adding to it.
        binding.confirmItemLayout.visibility = if (!Collections.isNullOrEmpty(confirmableList)) View.VISIBLE else View.GONE

        // Display a CheckBox for each Confirmable item.
        binding.confirmItemLayout.removeAllViews()
        confirmableList?.forEach {
            binding.confirmItemLayout.addCheckBoxConfirmable(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The retained fragment instance keeps its fields when the activity is recreated.
        setRetainInstance(true)
    }

    /** Add the [SignatureConfirmable] as a CheckBox control to the parent [ViewGroup] argument. */
    private fun ViewGroup.addCheckBoxConfirmable(signatureConfirmable: SignatureConfirmable) {
        this.addView(
            CheckBox(this@SignatureConfirmableFragment.activity).apply {
                ellipsize = TextUtils.TruncateAt.MIDDLE

                // The confirm message is rendered as HTML.
                text = HtmlCompat.fromHtml(signatureConfirmable.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The listener is attached before the initial check state is set, so setting
                // isChecked also calls it, which writes the same value back and leaves isConfirmed
                // unchanged.
                setOnCheckedChangeListener { _, isChecked ->
                    signatureConfirmable.isConfirmed = isChecked
                }
                isChecked = signatureConfirmable.isConfirmed
            }
        )
    }
}
