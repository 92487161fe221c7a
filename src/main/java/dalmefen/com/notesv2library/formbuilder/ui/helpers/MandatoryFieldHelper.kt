package dalmefen.com.notesv2library.formbuilder.ui.helpers

import android.view.View
import android.widget.TextView
import dalmefen.com.notesv2library.common.model.notes.FormField
import dalmefen.com.notesv2library.common.helper.ValidationContainer
import dalmefen.com.notesv2library.common.service.validation.model.ValidationName

/**
 * Shows the asterisk only for a field that must be answered before the note is completed.
 */
object MandatoryFieldHelper {
    fun handleAsteriskVisibility(formField: FormField, asterisk: TextView) {
        val mandatory = ValidationContainer.INSTANCE.getValidation(formField.name)
            ?.any { it.type == ValidationName.REQUIRED_ON_COMPLETE } == true
        asterisk.visibility = if (mandatory) View.VISIBLE else View.GONE
    }
}
