/*
 * Binds a checkbox to a form field whose answer is stored as the string "true" or "false". init
 * binds the views, restores the saved answer, sets the label and locks the box when it is
 * read-only. Every check change runs the field's first behavior if it is auto-fill-select, bolds
 * or un-bolds the label and saves the new answer. Restoring a "true" answer in init also goes
 * through this path, because setChecked fires the bound listener when the state changes.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import java.util.List;

import rx.Subscription;

public class CustomCheckBox extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    /**
     * Reference to the checkbox
     */
    @BindView(R2.id.component_custom_checkbox_value)
    CheckBox mCheckbox;

    private BaseFormComponent mTextFieldComponent;

    /**
     * Subscription to the event created due to the check event
     */
    private Subscription mCheckedSubscription;

    public CustomCheckBox(@NonNull Context context) {
        super(context);
    }

    public CustomCheckBox(@NonNull Context context,
                          @NonNull FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_checkbox);
        // Binding must come before setAnswer, so that mCheckbox is non-null and the change
        // listener is already attached when the saved state is restored.
        ButterKnife.bind(this, view);

        String answer = mFormField.getAnswer();
        setAnswer(answer);

        // Setting the label
        mCheckbox.setText(mFormField.getLabel());

        handleReadOnlyView(view);

        return view;
    }

    @OnCheckedChanged(R2.id.component_custom_checkbox_value)
    public void onCheckChanged(boolean isChecked) {
        // Only the first behavior is looked at, and its type must match exactly; any later
        // behaviors are ignored.
        List<Behavior> behaviors = mFormField.getBehaviors();
        if (!Collections.isNullOrEmpty(behaviors)) {
            Behavior behavior = behaviors.get(0);
            if ("auto-fill-select".equals(behavior.getBehaviorType())) {
                handleAutoFillSelectBehavior(behavior, isChecked);
            }
        }
        setLabelStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL);
        saveAnswer(getAnswer(isChecked));
    }

    public boolean isChecked() {
        // Returns false before init has bound the view.
        return mCheckbox != null && mCheckbox.isChecked();
    }

    public static boolean isChecked(String answer) {
        // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" count as
        // unchecked.
        return Boolean.valueOf(answer);
    }

    private String getAnswer(boolean isChecked) {
        return Boolean.toString(isChecked);
    }

    @Override
    public void unbind() {
        super.unbind();
        unSubscribeChecks();
    }

    @Override
    public String getAnswer() {
        return mCheckbox == null ? null : getAnswer(mCheckbox.isChecked());
    }

    @Override
    public void setAnswer(String answer) {
        if (mCheckbox != null) {
            // Resetting to false first means a null or empty answer leaves the box unchecked
            // instead of keeping its old state. setChecked notifies only on a real change, so
            // restoring "false" on a fresh box saves nothing, while "true" triggers
            // onCheckChanged.
            mCheckbox.setChecked(false);
            if (!Strings.isNullOrEmpty(answer)) {
                mCheckbox.setChecked(isChecked(answer));
            }
        }
    }

    private void setLabelStyle(int typeface) {
        if (mCheckbox != null) {
            mCheckbox.setTypeface(null, typeface);
        }
    }

    private void unSubscribeChecks() {
        if (mCheckedSubscription != null && !mCheckedSubscription.isUnsubscribed()) {
            mCheckedSubscription.unsubscribe();
        }
    }

    @Override
    public void handleReadOnlyView(View rootView) {
        // Both are turned off so the box neither takes taps nor looks active.
        if (isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening()) {
            mCheckbox.setClickable(false);
            mCheckbox.setEnabled(false);
        }
    }

    /**
     * Each option maps a target field (its name) to a data source (its value). Checking copies the
     * source value into the target and marks it "read-only". Unchecking saves a null answer and
     * sets the access type to an empty string. Example: option name "City" with value
     * "patientCity", when checked, writes the form-data value for patientCity into City.
     */
    private void handleAutoFillSelectBehavior(Behavior behavior, boolean isChecked) {
        // Validating the behavior
        if (behavior == null || !"auto-fill-select".equalsIgnoreCase(behavior.getBehaviorType())) {
            throw new IllegalArgumentException("Invalid behavior for auto-fill-select");
        }

        // Getting the options from the behavior
        List<ValidationOption> options = behavior.getOptions();

        // Nothing happens when there are no options or the form data is empty. This holds even on
        // the EditPatientInfo path, which reads from the notes database instead.
        if (!Collections.isNullOrEmpty(options) && !Collections.isNullOrEmpty(getFormData())) {
            for (ValidationOption option : options) {
                String targetFormFieldName = option.getName();
                String dataFormFieldName = option.getValue();

                // Getting the question in the fields to be filled
                Question question = getQuestion(targetFormFieldName);

                // Validating
                if (question != null) {
                    // Getting the data value
                    String answer = null;
                    // Getting the value from form data then setting the question
                    Object formDataValue = null;
                    // For EditPatientInfo notes the source is another question's answer in the
                    // notes database; for other notes it is looked up in the form data map.
                    if (getCurrentNoteDetails().getNoteType().equals("EditPatientInfo")) {
                        formDataValue = mNotesDatabase
                            .getQuestion(dataFormFieldName).getAnswer();
                    } else {
                        formDataValue = getFormData().get(dataFormFieldName);
                    }
                    // A missing source value leaves the answer null. A checked box then clears the
                    // target while still setting it to read-only.
                    if (formDataValue != null && isChecked) {
                        answer = String.valueOf(formDataValue);
                    }

                    // Setting the access type (Revert to normal (Editable) in case of unchecked)
                    String accessType = isChecked ? "read-only" : "";

                    mNotesDatabase.saveQuestion(question, answer);
                    mNotesDatabase.setAccessType(question, accessType);
                }
            }
        }
    }
}
