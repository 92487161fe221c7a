/*
 * Builds a horizontal RadioGroup at init, with one button per field option or 11 buttons labeled 0
 * to 10 when there are no options. Each button's value is recorded in mValues at the same index as
 * the button. getAnswer turns the checked button's index into its value, and setAnswer turns a
 * value into the button to check. Every change of the checked button saves the current answer.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.databinding.NumericPainRatingScaleBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * A 0 to 10 pain rating: one button per option of the field (or per number when it has none);
 * the answer is the value of the checked button.
 */
public class NumericPainRatingScaleComponent extends BaseFormComponent {
    /**
     * Parallel to the children of mGroup: value i belongs to button i.
     */
    private final List<String> mValues = new ArrayList<>();
    /**
     * Null until init, and until then getAnswer falls back to the stored answer.
     */
    private RadioGroup mGroup;

    public NumericPainRatingScaleComponent(Context context) {
        super(context);
    }

    public NumericPainRatingScaleComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.numeric_pain_rating_scale);
        LinearLayout root = NumericPainRatingScaleBinding.bind(getChildAt(getChildCount() - 1)).getRoot();
        mGroup = new RadioGroup(getContext());
        mGroup.setOrientation(RadioGroup.HORIZONTAL);
        List<Option> options = mFormField.getOptions();
        int count = Collections.isNullOrEmpty(options) ? 11 : options.size();
        for (int i = 0; i < count; i++) {
            RadioButton button = new RadioButton(getContext());
            // RadioGroup tracks the checked button by id, so each button needs a distinct one.
            button.setId(View.generateViewId());
            button.setText(Collections.isNullOrEmpty(options) ? String.valueOf(i) : options.get(i).getLabel());
            mValues.add(Collections.isNullOrEmpty(options) ? String.valueOf(i) : options.get(i).getValue());
            button.setEnabled(!isReadOnlyComponent(mFormField));
            mGroup.addView(button);
            // Restores the stored answer before the group listener is set after the loop, so
            // restoring does not trigger a save.
            if (mValues.get(i).equals(mFormField.getAnswer())) button.setChecked(true);
        }
        mGroup.setOnCheckedChangeListener((group, checkedId) -> saveAnswer(getAnswer()));
        root.addView(mGroup);
        return view;
    }

    @Override
    public String getAnswer() {
        if (mGroup == null) return mFormField.getAnswer();
        // With nothing checked, no child is found and the index is -1, which gives a null answer.
        int index = mGroup.indexOfChild(mGroup.findViewById(mGroup.getCheckedRadioButtonId()));
        return index < 0 ? null : mValues.get(index);
    }

    @Override
    public void setAnswer(String answer) {
        int index = mValues.indexOf(answer);
        // An answer that matches no value checks nothing but is still saved. Checking a button
        // also fires the group listener, which saves the same value first.
        if (mGroup != null && index >= 0) ((RadioButton) mGroup.getChildAt(index)).setChecked(true);
        saveAnswer(answer);
    }
}
