/*
 * Combines two spinners into one of 15 answer codes, laid out as 3 arrangement rows of 5
 * assistance columns with index = (arrangement - 1) * 5 + (assistance - 1). init restores both
 * spinners by searching the codes for the stored answer. One shared listener on both spinners then
 * rebuilds the answer on every selection and saves it once both are chosen and it differs from the
 * stored value. code maps an index to an option value when the field has exactly 15 options, and
 * to a zero-padded number otherwise.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.databinding.LivingSituationComponentBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * OASIS M1100 living situation: a living arrangement and an availability of assistance pick one of
 * 15 answers, row by row (alone 01-05, with others 06-10, in congregate living 11-15). With 15
 * options the answer is the option's value, otherwise the two-digit code.
 */
public class LivingSituationComponent extends BaseFormComponent {
    /**
     * Position 0 is the placeholder, so an arrangement chosen at position p is row p - 1.
     */
    private static final String[] ARRANGEMENTS = {"Select", "Patient lives alone", "Patient lives with other person(s) in the home",
            "Patient lives in congregate situation"};
    /**
     * Five real choices follow the placeholder, one per column of a row.
     */
    private static final String[] ASSISTANCE = {"Select", "Around the clock", "Regular daytime", "Regular nighttime",
            "Occasional / short-term assistance", "No assistance available"};

    /**
     * Null until init; getAnswer uses this to fall back to the stored answer.
     */
    private LivingSituationComponentBinding mBinding;

    public LivingSituationComponent(Context context) {
        super(context);
    }

    public LivingSituationComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.living_situation_component);
        mBinding = LivingSituationComponentBinding.bind(getChildAt(getChildCount() - 1));
        mBinding.livingArrangementSpinner.setAdapter(adapter(ARRANGEMENTS));
        mBinding.availabilityAssistanceSpinner.setAdapter(adapter(ASSISTANCE));
        // The result is -1 when the stored answer is null or matches none of the 15 codes, which
        // leaves both spinners on the placeholder.
        int index = indexOfAnswer(mFormField.getAnswer());
        if (index >= 0) {
            // Example with no options: the answer 08 gives index 7, so the arrangement is 7 / 5 +
            // 1 = 2 and the assistance is 7 % 5 + 1 = 3. Passing false skips the selection
            // animation.
            mBinding.livingArrangementSpinner.setSelection(index / 5 + 1, false);
            mBinding.availabilityAssistanceSpinner.setSelection(index % 5 + 1, false);
        }
        // The assistance choice stays hidden until an answer exists here or an arrangement is
        // picked in the listener.
        mBinding.availabilityAssistanceLayout.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        boolean enabled = !isReadOnlyComponent(mFormField);
        mBinding.livingArrangementSpinner.setEnabled(enabled);
        mBinding.availabilityAssistanceSpinner.setEnabled(enabled);
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Picking the placeholder arrangement hides the assistance choice again but keeps
                // its selection.
                mBinding.availabilityAssistanceLayout.setVisibility(
                        mBinding.livingArrangementSpinner.getSelectedItemPosition() > 0 ? View.VISIBLE : View.GONE);
                String answer = getAnswer();
                // A null answer, from either spinner sitting on the placeholder, is never saved,
                // so an incomplete pair leaves the stored answer as it was; an equal answer is not
                // saved again.
                if (answer != null && !answer.equals(mFormField.getAnswer())) saveAnswer(answer);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        mBinding.livingArrangementSpinner.setOnItemSelectedListener(listener);
        mBinding.availabilityAssistanceSpinner.setOnItemSelectedListener(listener);
        return view;
    }

    private ArrayAdapter<String> adapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private int indexOfAnswer(String answer) {
        if (answer == null) return -1;
        // All 15 indexes are tried against code(i), so the lookup uses the same mapping as
        // getAnswer.
        for (int i = 0; i < 15; i++) {
            if (answer.equals(code(i))) return i;
        }
        return -1;
    }

    private String code(int index) {
        List<Option> options = mFormField.getOptions();
        // The option list is used only when it has exactly 15 entries. Any other size, or none,
        // falls back to 01 through 15: index 0 gives 01 and index 14 gives 15.
        return !Collections.isNullOrEmpty(options) && options.size() == 15 ? options.get(index).getValue() : String.format("%02d", index + 1);
    }

    @Override
    public String getAnswer() {
        // Before init there are no spinners, so the stored answer is returned.
        if (mBinding == null) return mFormField.getAnswer();
        int arrangement = mBinding.livingArrangementSpinner.getSelectedItemPosition();
        int assistance = mBinding.availabilityAssistanceSpinner.getSelectedItemPosition();
        // Example: arrangement 3 and assistance 5 give (3 - 1) * 5 + 5 - 1 = 14, which is code 15.
        // Either spinner at the placeholder gives null.
        return arrangement > 0 && assistance > 0 ? code((arrangement - 1) * 5 + assistance - 1) : null;
    }

    @Override
    public void setAnswer(String answer) {
        saveAnswer(answer);
    }
}
