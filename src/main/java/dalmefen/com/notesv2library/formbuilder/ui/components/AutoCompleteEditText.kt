/*
 * Shows an auto-complete dropdown for a form field, loads its options in the background from a
 * helper cache keyed by field name, and saves the chosen option back into the field's key
 * mappings. init restores any saved name, starts the option load and sets the listeners. Picking
 * an item runs saveSelectedValue, which writes to the notes database and tells the question-saved
 * listener. All coroutines run on the main dispatcher as children of one SupervisorJob, cancelled
 * on detach and restarted on reattach.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatButton
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.model.notes.FormField
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.screen.physician.NewPhysicianActivity
import dalmefen.com.notesv2library.common.util.extensions.gone
import dalmefen.com.notesv2library.common.util.extensions.visible
import dalmefen.com.notesv2library.formbuilder.ui.helpers.DropdownAdapterValueHelper
import dalmefen.com.notesv2library.formbuilder.ui.helpers.PhysicianInfoLookupHelper
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AutoCompleteEditText : BaseFormComponent, CoroutineScope {

    private lateinit var autoCompleteEditText: MaterialAutoCompleteTextView
    private lateinit var tvDetails: MaterialTextView

    constructor(context: Context, formField: FormField) : super(context, formField)
    constructor(context: Context) : super(context)

    companion object {
        // Kept in the companion object, so every instance shares one helper and one cache, with
        // entries keyed by field name.
        private val helper: DropdownAdapterValueHelper by lazy {
            DropdownAdapterValueHelper()
        }
    }

    override fun init(layoutId: Int): View {
        val root = super.init(R.layout.formfield_autocomplete_edittext)
        tvDetails = root.findViewById<MaterialTextView>(R.id.tvDetails)!!
        autoCompleteEditText = root.findViewById<MaterialAutoCompleteTextView>(R.id.autoCompleteEditText)!!
            .apply {
                onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                    saveSelectedValue()
                }
                // When the text is empty, or focus leaves while the text differs from answer, the
                // name saved under "<field>-name" is put back, replacing text that is not an
                // option.
                onFocusChangeListener = OnFocusChangeListener { _, isFocused ->
                    if (this.text.toString().isEmpty() || (isFocused.not() && answer != this.text.toString())) {
                        mNotesDatabase.getKeyMapping("${mFormField.name}-name")?.let { keyMapping ->
                            setAnswer(keyMapping.answer)
                        }
                    }
                }
            }

        // Takes the starting text from the field's own "<field>-name" mapping; a null answer
        // leaves the box unchanged.
        mFormField.keyMappings.find { keyMapping ->
            keyMapping.name == "${mFormField.name}-name"
        }?.let {
            it.answer?.let { name ->
                setAnswer(name)
            }
        }

        setAdapter()

        //Set add new physician button
        val addNewPhysicianButton = findViewById<AppCompatButton>(R.id.autoCompleteAddNewPhysician)!!
        // The add-physician button is shown only when the visit name is exactly "Infection Log".
        if (mVisitDetailsDatabase.getVisitName() == "Infection Log") {
            addNewPhysicianButton.visible()
        } else {
            addNewPhysicianButton.gone()
        }
        addNewPhysicianButton.setOnClickListener {
            val context = addNewPhysicianButton.context
            context.startActivity(Intent(context, NewPhysicianActivity::class.java))
        }

        return root
    }

    /**
     * cancelChildren on detach leaves this job active, so launch still works after the view is
     * attached again.
     */
    private val job = SupervisorJob()
    /**
     * Holds the last option-load job so onAttachedToWindow can tell whether detaching cancelled
     * it.
     */
    private var adapterJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main + job

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only a cancelled load; a null job or a finished one is left alone.
        if (adapterJob?.isCancelled == true) setAdapter()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancelChildren()
    }

    /**
     * Returns "" until the options are cached, and also when the typed text is not one of the
     * option names.
     */
    override fun getAnswer(): String {
        val name = autoCompleteEditText.text.toString()
        if (helper.hasDropdownValuesInCache(mFormField.name) &&
            helper.getCachedDropdownValues(mFormField.name).valueMap.contains(name)) {
            return name
        }
        return ""
    }

    override fun setAnswer(answer: String) {
        // Skips the literal text "null"; passing false to setText keeps the dropdown filter from
        // popping up.
        if (answer != "null") {
            autoCompleteEditText.setText(answer, false)
        }

        // Physician details are shown only in "EditPatientInfo" notes for fields whose first
        // behavior is physician search.
        if ((currentNoteDetails.noteType == "EditPatientInfo") && isBehaviorPhysicianSearch()) {
            launch {
                // If the options are not cached yet, tvDetails stays as it is.
                if (!helper.hasDropdownValuesInCache(formField.name)) return@launch
                val map = helper.getCachedDropdownValues(formField.name).valueMap
                val value = map[answer]
                if (value == null) {
                    tvDetails.gone()
                } else {
                    val physicianInfo = PhysicianInfoLookupHelper().getPhysicianInfo(value, context)
                    tvDetails.text = physicianInfo
                    tvDetails.visible()
                }
            }
        }
    }

    /**
     * Uses only the first behavior's name; with no behaviors, no adapter is set.
     */
    private fun setAdapter() = launch {
        val behaviors = mFormField.behaviors
        if (behaviors.isNullOrEmpty()) return@launch
        val behaviorName = behaviors[0].name
        val valueList = helper.getDropdownValues(mFormField.name, behaviorName, context).valueList
        autoCompleteEditText.setAdapter(ArrayAdapter(autoCompleteEditText.context, R.layout.custom_spinner_drop_down_item, valueList))
    }.also { adapterJob = it }

    private fun saveSelectedValue() {
        val answer = autoCompleteEditText.text.toString()
        if (helper.hasDropdownValuesInCache(mFormField.name)) {
            val dropdownValues = helper.getCachedDropdownValues(mFormField.name)
            val valueMap = dropdownValues.valueMap
            if (valueMap.containsKey(answer)) {
                // Example: with mappings "physician-name" and "physician-id", picking "Dr A" saves
                // "Dr A" to the first and valueMap["Dr A"] to the second.
                mFormField.keyMappings.forEach { keyMapping ->
                    if(keyMapping.name == "${mFormField.name}-name")
                        mNotesDatabase.saveKeyMapping(keyMapping, answer)
                    else
                        mNotesDatabase.saveKeyMapping(keyMapping, valueMap[answer])
                }

                // The listener is called only after a saved match, and only when the field is a
                // Question.
                if (mFormField is Question) {
                    mOnQuestionSavedListener?.onQuestionSaved(mFormField as Question, answer)
                }
            }
        }
    }

    /**
     * Only the first behavior is checked; behaviors after it are ignored.
     */
    private fun isBehaviorPhysicianSearch(): Boolean {
        return (formField.behaviors.size > 0
                && formField.behaviors[0].name == "physician-search")
    }
}
