package dalmefen.com.notesv2library.common.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dalmefen.com.notesv2library.R
import com.google.android.material.textfield.TextInputEditText

/**
 * This extension sets the view's visibility to [View.VISIBLE]
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * This extension sets the view's visibility to [View.GONE]
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * This extension sets the view's visibility to [View.INVISIBLE]
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * This extension updates this [TextInputEditText] to display an error message if it is empty.
 */
fun TextInputEditText.setRequired() {
    // Checks run only on edits. Text already present at call time stays unchecked until it
    // changes, and each call adds another watcher.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only text counts as non-empty and clears the error.
            this@setRequired.error = if (s == null || s.isEmpty()) {
                context.getString(R.string.required)
            } else {
                null
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}
