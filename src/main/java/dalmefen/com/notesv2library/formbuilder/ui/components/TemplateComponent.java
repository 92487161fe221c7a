/*
 * Edits a free-text answer with a spinner of templates beside it. Choosing a template fetches its
 * text through mNotesRepository and appends it; choosing the erase position clears the text; both
 * save asynchronously. Losing focus saves the text only if it differs from mPrevAnswer, which
 * setAnswer and each focus save keep current. In COVID-screening read-only mode, both the spinner
 * and the text box are disabled and greyed.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.template.Template;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TemplateComponent extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    private static final String TEMPLATE_TAG = "TemplateComponent";
    /**
     * Positions 0 and 1 are the select and erase entries; only positions above 1 are treated as
     * templates.
     */
    private static final int POSITION_SELECT_TEMPLATE = 0;
    private static final int POSITION_ERASE = 1;

    @BindView(R2.id.template_text_edit) EditText mTemplateEditText;
    @BindView(R2.id.template_spinner) AppCompatSpinner mTemplateSpinner;

    private List<Template> mTemplateList;
    /**
     * Text at the last setAnswer or focus save; losing focus compares against it.
     */
    private String mPrevAnswer;

    public TemplateComponent(Context context, FormField formField, List<Template> templates) {
        super(context, formField);
        mTemplateList = templates;
    }

    @Override
    public View init(int layoutId) {
        View v = super.init(R.layout.template_text);
        ButterKnife.bind(this, v);

        // Runs before the focus listener is set, so the initial answer sets mPrevAnswer rather
        // than counting as a change.
        setAnswer(mFormField.getAnswer());
        handleReadOnlyView(v);
        initEditTextHint();
        initTemplateSpinner();
        initFocusChangeListener();

        return v;
    }

    private void initEditTextHint() {
        if (!Strings.isNullOrEmpty(mFormField.getPlaceHolderText())) {
            mTemplateEditText.setHint(mFormField.getPlaceHolderText());
        }
    }

    @Override
    public String getAnswer() {
        return mTemplateEditText.getText().toString();
    }

    @Override
    public void setAnswer(String answer) {
        mTemplateEditText.setText(answer);
        // Read back from the view rather than stored as given, so a null answer is recorded as ""
        // and hasAnswerChanged never sees null.
        mPrevAnswer = mTemplateEditText.getText().toString();
    }

    private void initTemplateSpinner() {
        // A null or empty template list hides the spinner.
        if (Collections.isNullOrEmpty(mTemplateList)) {
            mTemplateSpinner.setVisibility(View.GONE);
        } else {
            mTemplateSpinner.setVisibility(View.VISIBLE);
            // ArrayAdapter labels each Template with its toString.
            ArrayAdapter adapter = new ArrayAdapter<>(getContext(),
                    R.layout.custom_spinner_item,
                    mTemplateList);
            adapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
            mTemplateSpinner.setAdapter(adapter);
        }
    }

    /**
     * Takes the chosen position from its caller. Position 0 only resets the spinner, position 1
     * clears and saves, and position 2 or higher uses mTemplateList.get(position), so the list's
     * first two entries are the select and erase entries.
     */
    public void onItemSelected(int position) {
        NotesV2Log.i(TEMPLATE_TAG, "OnItemSelected position :" + position);
        if (position > POSITION_ERASE) {
            handleSelectedTemplate(mTemplateList.get(position));
        } else if (position == POSITION_ERASE) {
            mTemplateEditText.setText("");
            saveAnswerAsync(getAnswer());
        }

        // reset spinner to default position
        mTemplateSpinner.setSelection(POSITION_SELECT_TEMPLATE);
    }

    private void handleSelectedTemplate(Template selectedTemplate) {
        // Text already at 5000 characters or more blocks the append with a toast. At 4999, a
        // template is still appended even if the result goes over 5000.
        if (!Strings.isNullOrEmpty(getAnswer()) && getAnswer().length() >= 5000) {
            showToast(R.string.template_char_limit_message);
        } else if (selectedTemplate != null) {
            // Asynchronous fetch: a missing or empty template text and the failure callback both
            // show the template error toast.
            mNotesRepository.getTemplateDetail(selectedTemplate.getTemplateId(),
                    templateDetail -> {
                        if (templateDetail != null && !Strings.isNullOrEmpty(templateDetail.getTemplateText())) {
                            // Appends to the existing text, with a blank line after it to separate
                            // the next template.
                            mTemplateEditText.append(templateDetail.getTemplateText());
                            mTemplateEditText.append("\n\n");
                            saveAnswerAsync(getAnswer());
                        } else {
                            showToast(R.string.template_error);
                        }
                    },
                    () -> {
                        showToast(R.string.template_error);
                    });
        } else {
            showToast(R.string.template_error);
        }
    }

    /**
     * Saves the answer when the text field loses focus and its text has changed
     */
    private void initFocusChangeListener() {
        // On focus loss, mPrevAnswer is updated after the save so the same text is not saved again
        // on the next focus loss.
        mTemplateEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && hasAnswerChanged()) {
                String answer = getAnswer();
                NotesV2Log.i(TEMPLATE_TAG, "OnFocusChanged, saving async :" + answer);
                saveAnswerAsync(answer);
                mPrevAnswer = mTemplateEditText.getText().toString();
            }
        });
    }

    private boolean hasAnswerChanged() {
        return !mPrevAnswer.equals(mTemplateEditText.getText().toString());
    }

    @Override
    public void handleReadOnlyView(View parentLayout) {
        // Disables and greys both controls only for a read-only component in COVID screening;
        // otherwise nothing changes.
        if (isReadOnlyComponentInCovidScreening()) {
            mTemplateSpinner.setEnabled(false);
            mTemplateSpinner.setClickable(false);
            mTemplateSpinner.setBackgroundColor(mLightGreyColor);
            mTemplateEditText.setEnabled(false);
            mTemplateEditText.setClickable(false);
            mTemplateEditText.setTextColor(mDarkGrayColor);
            mTemplateEditText.setBackgroundColor(mLightGreyColor);
        }
    }
}
