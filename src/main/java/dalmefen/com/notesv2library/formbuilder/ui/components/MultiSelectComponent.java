/*
 * Shows a form field's options as a checkbox list and keeps the field's answer in step with what
 * is checked. init builds a MultiSelectOptionAdapter, fills it from the field's options and stored
 * answer, and routes each check change to onOptionCheckChanged. That handler shows a warning for
 * described options, clears dependent data on uncheck, applies the
 * "value-must-be-only-selected-value" validation, and then saves the adapter's checked values.
 * setAnswer goes the other way: a background task turns a comma-separated answer into option
 * indices through mIndicesLookup, then checks them and saves.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.MultiSelectOptionAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.OptionView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiSelectComponent extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    private MultiSelectOptionAdapter mOptionAdapter;
    /**
     * Maps each non-null option value to its position in the field's options; rebuilt on each
     * initOptionsAndLookup call and null until init runs.
     */
    private Map<String, Integer> mIndicesLookup;
    @BindView(R2.id.multi_select_layout) LinearLayout mMultiSelectLayout;
    @BindView(R2.id.check_group) RecyclerView mOptionsRecyclerView;
    /**
     * Position of the option that must be the only one selected, recorded while it is checked; -1
     * means none is recorded.
     */
    private int mUnCheckOptionIndex = -1;

    public MultiSelectComponent(Context context) {
        super(context);
    }

    public MultiSelectComponent(Context context, FormField formField) {
        super(context, formField);
    }

    /**
     * The layoutId argument is ignored; this component always inflates R.layout.multi_select.
     * Binding must come before handleReadOnlyView because mMultiSelectLayout is only set by
     * ButterKnife.bind.
     */
    public View init(int layoutId) {
        View v = super.init(R.layout.multi_select);
        ButterKnife.bind(this, v);

        handleReadOnlyView(mMultiSelectLayout);

        // The adapter must exist before initOptionsAndLookup runs, because that call reaches
        // checkForValueMustBeOnlySelectedValue, which calls into mOptionAdapter.
        mOptionAdapter = new MultiSelectOptionAdapter(getContext());
        mOptionAdapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
        mOptionAdapter.setOnOptionSavedListener(mOnOptionSavedListener);
        mOptionAdapter.setParentQuestion(mFormField);
        mOptionAdapter.setOnOptionCheckChangedListener(this::onOptionCheckChanged);
        mOptionAdapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
        mOptionAdapter.setReadOnlyComponent(isReadOnlyComponent(mFormField));
        mOptionAdapter.updateOptions(initOptionsAndLookup());

        mOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOptionsRecyclerView.setAdapter(mOptionAdapter);
        // Scrolling is left to the enclosing container, so the list does not scroll on its own
        // inside the form.
        mOptionsRecyclerView.setNestedScrollingEnabled(false);

        return v;
    }

    private List<OptionView> initOptionsAndLookup() {
        List<OptionView> optionViews = new ArrayList<>();
        mIndicesLookup = new HashMap<>();

        if (mFormField != null && !Collections.isNullOrEmpty(mFormField.getOptions())) {
            List<Option> options = mFormField.getOptions();
            String answer = mFormField.getAnswer();

            for (int i = 0; i < options.size(); i++) {
                Option option = options.get(i);
                OptionView optionView = new OptionView(option);
                String optionValue = option.getValue();
                // An option starts checked only when both the stored answer and its value are
                // non-null and Strings.containsExactly finds the value in the answer.
                boolean checked = answer != null && optionValue != null && Strings.containsExactly(answer, optionValue);
                checkForValueMustBeOnlySelectedValue(option, checked, i);
                optionView.setIsChecked(checked);
                if (optionValue != null) {
                    // With duplicate values, the later index overwrites the earlier one, so an
                    // answer holding that value maps to the last matching option.
                    mIndicesLookup.put(optionValue, i);
                }
                optionViews.add(optionView);
            }

        }

        return optionViews;
    }

    /**
     * Saves the new answer and clears dependent fields when an option is unchecked
     */
    private void onOptionCheckChanged(Option option, boolean isChecked) {
        if (isChecked && !Strings.isNullOrEmpty(option.getDescription())) {
            Ui.showDialog(getContext(),
                    mWarning,
                    option.getDescription(),
                    true,
                    null,
                    mOkMessage,
                    null,
                    null,
                    null);
        }

        List<Option> options = mFormField.getOptions();
        // Stays 0 when the field has no options; indexOf gives -1 if the option is not in the
        // list.
        int optionIndex = 0;
        if (!Collections.isNullOrEmpty(options)) {
            optionIndex = options.indexOf(option);
        }

        if (mVisitDetailsDatabase.getIsOasis() &&
                option.hasChildren() && DataType.COMPOSITE.getLabel().equals(option.getDataType()) && isChecked) {
            mNotesDatabase.saveOption(option, String.valueOf(true));
        }

        // Nested fields are cleared only on uncheck, and only for options that have children or a
        // data type.
        if ((option.hasChildren() || option.getDataType() != null) && !isChecked) {
            clearNestedChildren(option);
        }

        if (option.getDataType() != null && !isChecked &&
                (DataType.LIST_TEXT.getLabel().equalsIgnoreCase(option.getDataType()) ||
                DataType.LIST_TEXT_AREA.getLabel().equalsIgnoreCase(option.getDataType()))) {
            clearCustomQuestions(option.getAccessType(), option.getName());
        }

        // Runs before the save so that any siblings it unchecks are left out of the saved answer.
        checkForValueMustBeOnlySelectedValue(option, isChecked, optionIndex);

        saveAnswer(getAnswer());
    }

    /**
     * Looks up the validations registered under this field's name. For each validation of the
     * exclusive type, its first parameter names the exclusive value, or "" when it has no
     * parameters, and the match ignores case. Example with options A(0), B(1), NONE(2) and
     * parameter "NONE": checking NONE unchecks the others and records 2; checking A afterwards
     * unselects index 2 and resets the index to -1. Unchecking any option changes nothing here.
     */
    private void checkForValueMustBeOnlySelectedValue(Option option, boolean isChecked, int currentOptionIndex) {
        List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(mFormField.getName());
        if (!Collections.isNullOrEmpty(validations)) {
            for (int j = 0; j < validations.size(); j++) {
                if ("value-must-be-only-selected-value".equalsIgnoreCase(validations.get(j).getType())) {
                    List<String> params = validations.get(j).getParams();
                    String optionValue = !Collections.isNullOrEmpty(params) ? params.get(0) : "";

                    if (optionValue.equalsIgnoreCase(option.getValue()) && isChecked) {
                        mOptionAdapter.unCheckSiblingOptions(currentOptionIndex);
                        mUnCheckOptionIndex = currentOptionIndex;
                        break;
                    } else if (isChecked) {
                        mOptionAdapter.unSelectUnCheckOption(mUnCheckOptionIndex);
                        mUnCheckOptionIndex = -1;
                    }
                }
            }
        }
    }

    private void clearNestedChildren(Option option) {
        mNotesDatabase.clearNestedFormFields(option);
    }

    private void clearCustomQuestions(@Nullable String accessType, String optionName) {
        mNotesDatabase.clearCustomQuestions(accessType, optionName);
    }

    @Override
    public String getAnswer() {
        // Null before init, because the adapter is created there.
        return mOptionAdapter == null ? null : mOptionAdapter.getCheckedOptionValues();
    }

    @Override
    public void setAnswer(String answer) {
        // The answer is applied to the checkboxes asynchronously and saved only after the indices
        // have been checked.
        setCheckGroupAnswer(answer, () -> saveAnswer(answer));
    }

    private void setCheckGroupAnswer(String answer, SimpleCallback callback) {
        FindOptionsTask task = new FindOptionsTask(mIndicesLookup);
        // Runs from onPostExecute, so the adapter is updated on the main thread.
        task.setCallback(list -> {
            if (mOptionAdapter != null) {
                mOptionAdapter.checkOptions(list);
            }

            if (callback != null) {
                callback.onCallback();
            }
        });
        task.execute(answer);
    }

    @Override
    public void handleReadOnlyView(View parentLayout) {
        if (isReadOnlyComponent(mFormField)) {
            parentLayout.setBackgroundColor(mLightGreyColor);
        }
    }

    private static class FindOptionsTask extends AsyncTask<String, Void, List<Integer>> {
       private Map<String, Integer> mIndicesLookup;
       private ObjectCallback<List<Integer>> mCallback;

        FindOptionsTask(Map<String, Integer> indicesLookup) {
            mIndicesLookup = indicesLookup;
        }

        FindOptionsTask setCallback(ObjectCallback<List<Integer>> callback) {
            mCallback = callback;
            return this;
        }

        @Override
        protected List<Integer> doInBackground(String... strings) {
            List<Integer> optionsList = new ArrayList<>();
            String answer = strings[0];
            if (!Strings.isNullOrEmpty(answer) && !Collections.isNullOrEmpty(mIndicesLookup)) {
                // Splits on bare commas with no trimming, so with lookup {a:0, b:1} the answer
                // "a,b" gives [0, 1]. The answer "a, b" looks up " b", and a value missing from
                // the lookup adds a null entry.
                String[] checkedValues = answer.split(",");
                for (String checkedValue : checkedValues) {
                    optionsList.add(mIndicesLookup.get(checkedValue));
                }
            }
            return optionsList;
        }

        @Override
        protected void onPostExecute(List<Integer> checkedOptions) {
            if (mCallback != null) {
                mCallback.onCallback(checkedOptions);
            }
        }
    }
}
