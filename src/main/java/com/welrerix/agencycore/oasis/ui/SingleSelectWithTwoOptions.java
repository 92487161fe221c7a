/*
 * Shows a question as a labelled pair of toggle buttons, where at most one is selected and tapping
 * the selected one clears it. Selection state lives in toggleItemsMap, keyed by button index, and
 * selectOption turns that state into button styling and into the option value stored as the
 * question's answer. The constructor restores a saved answer by mapping its value back to a label
 * and then to a button. Each click records a timestamp, saves the answer and updates a parent
 * total component. For the parentradio data type a click also shows or hides dependent items, and
 * inside a grid option it also saves the parent question's combined answer.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectWithTwoOptions extends FormComponent implements View.OnClickListener {

    private Context context;
    private List<String> questionOptions;
    private TextView mSingleSelectTextLabel;
    private Button mSingleSelectOptionOneButton;
    private Button mSingleSelectOptionTwoButton;
    private String optionOne;
    private String optionTwo;
    /**
     * Index of the last clicked button, -1 until the first click; a click on any other view leaves
     * it unchanged.
     */
    int selectedOption = -1;
    private String taskId;
    private Question currentQuestion;
    private String answer;
    private LayoutInflater inflater;
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    private ToggleExpandableListItems toggleExpandableListItems;
    /**
     * Selected state per button index, 0 and 1. A key that was never put reads as false.
     */
    private SparseBooleanArray toggleItemsMap = new SparseBooleanArray();
    private List<Button> buttons = new ArrayList<>();
    private String subSectionLabel = "";
    private String sectionLabel;
    /**
     * Result of the latest click: true when the clicked button became selected, false when the
     * click cleared it.
     */
    private boolean isOptionSelected;

    public SingleSelectWithTwoOptions(Context context, Question question, String taskId,String subSectionLabel, String sectionLabel) {
        super(context);
        this.context = context;
        currentQuestion= question;
        this.answer = question.getAnswer();
        questionOptions = question.getOptionLabels();
        // The question must have at least two option labels; only the first two become buttons.
        optionOne = questionOptions.get(0);
        optionTwo = questionOptions.get(1);
        this.taskId = taskId;
        this.subSectionLabel = subSectionLabel;
        this.sectionLabel = sectionLabel;

        // Both buttons start unselected before any saved answer is restored.
        toggleItemsMap.put(0,false);
        toggleItemsMap.put(1,false);

        // init uses optionOne and optionTwo for the button text, so they must be set before this
        // call.
        init();
        setQuestion(question);
        setFieldName(question.getLabel());
        setType(question.getDataType());
        setQuestionName(question.getName());
        /*Restore the saved answer, if any, as the selected option.*/
        if (answer != null && !answer.equalsIgnoreCase("null")) {
            if (!answer.equalsIgnoreCase("")) {
                String selectedOptionText = "";
                int optionIndex = -1;
                List<Option> options = currentQuestion.getOptions();
                // There is no break, so if several options share the saved value, the last one's
                // label wins.
                for (int j = 0;j < options.size(); j++) {
                    Option option = options.get(j);
                    if (answer.equals(option.getValue())) {
                        selectedOptionText = option.getLabel();
                    }
                }
                // The label is matched to a button ignoring case. If it matches neither,
                // optionIndex stays -1 and selectOption(-1) styles both buttons grey without
                // touching backgrounds or the answer.
                if (optionOne.equalsIgnoreCase(selectedOptionText)) {
                    optionIndex = 0;
                } else if (optionTwo.equalsIgnoreCase(selectedOptionText)) {
                    optionIndex = 1;
                }
                // Flips the restored index from false to true, so selectOption shows it as
                // selected.
                toggleItemsMap.put(optionIndex, !toggleItemsMap.get(optionIndex));
                selectOption(optionIndex);
            }
        }
    }

    private void init() {
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.oasis_single_select_with_two_options, this, true);
        mSingleSelectTextLabel = (TextView) findViewById(R.id.radio_opt_text_label);
        mSingleSelectOptionOneButton = (Button) findViewById(R.id.single_select_option_one);
        mSingleSelectOptionTwoButton = (Button) findViewById(R.id.single_select_option_two);
        mSingleSelectOptionOneButton.setOnClickListener(this);
        mSingleSelectOptionTwoButton.setOnClickListener(this);
        mSingleSelectOptionOneButton.setText(optionOne);
        mSingleSelectOptionTwoButton.setText(optionTwo);

        buttons.add(mSingleSelectOptionOneButton);
        buttons.add(mSingleSelectOptionTwoButton);

        // The hosting context must implement ToggleExpandableListItems, or this cast throws
        // ClassCastException.
        toggleExpandableListItems = (ToggleExpandableListItems)context;

        // An empty label hides the label view instead of showing blank text.
        if (currentQuestion.getLabel().isEmpty()) {
            mSingleSelectTextLabel.setVisibility(View.GONE);
        } else {
            mSingleSelectTextLabel.setText(currentQuestion.getLabel());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.single_select_option_one:
                selectedOption = 0;
                break;
            case R.id.single_select_option_two:
                selectedOption = 1;
                break;
            default:
                break;
        }

        OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());

        // Clears every other button first, so at most one entry in toggleItemsMap is true.
        for (int i=0; i<buttons.size(); i++) {
            if (i != selectedOption) {
                toggleItemsMap.put(i, false);
            }
        }

        // Flipping lets a second tap on the selected button deselect it, which makes selectOption
        // store an empty answer.
        isOptionSelected = !toggleItemsMap.get(selectedOption);
        toggleItemsMap.put(selectedOption, isOptionSelected);

        selectOption(selectedOption);

        // Runs after selectOption, so the parent total gets the answer just stored on
        // currentQuestion.
        if (parentComponent != null) {
            if (parentComponent instanceof MultipleNonQuestionComponent) {
                ((MultipleNonQuestionComponent) parentComponent).setTotalValue(currentQuestion.getAnswer());
            }
        }

        OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel,
                success -> {});

        // Dependent items are shown when an option is selected and it is the first button, or its
        // stored value is empty or exactly "Yes". Example: selecting the second button whose value
        // is "No" hides them, and deselecting any button also hides them. Without a parent
        // component the hosting context toggles the subsection; otherwise the parent, which must
        // be a MultipleNonQuestionComponent, toggles its own components.
        if ("parentradio".equals(currentQuestion.getDataType())) {
            if (parentComponent == null) {
                if (!(isOptionSelected && (selectedOption == 0 || currentQuestion.getAnswer().isEmpty() || currentQuestion.getAnswer().equals("Yes")))) {
                    toggleExpandableListItems.onChecked(false, context, subSectionLabel);
                } else {
                    toggleExpandableListItems.onChecked(true, context, subSectionLabel);
                }
            } else {
                if (!(isOptionSelected && (selectedOption == 0 || currentQuestion.getAnswer().isEmpty() || currentQuestion.getAnswer().equals("Yes")))) {
                    ((MultipleNonQuestionComponent) parentComponent).toggleComponentsVisibility(false);
                } else {
                    ((MultipleNonQuestionComponent) parentComponent).toggleComponentsVisibility(true);
                }
            }
        }

        // When this question belongs to a grid option, also save the parent question's answer
        childOptionSelectedListener = getGridViewAdapter();
        if (childOptionSelectedListener != null) {
            // The parent answer is saved as its current answer, a comma and this grid option's
            // value, e.g. "A" and "B" give "A,B"; the listener is told the child was answered when
            // that save calls back.
            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                    parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel,
                    isBackPressed -> childOptionSelectedListener.onChildOptionAnswered(getOption(),
                            getOptionCheckBox(), getOptionTextView(), true, parentPosition));
        }
    }

    /**
     * Reads the state of optionNumber from toggleItemsMap and applies it. Only a selected matching
     * button gets green bold text; backgrounds and the stored answer change only for index 0 or 1.
     */
    private void selectOption(int optionNumber) {
        boolean val = toggleItemsMap.get(optionNumber);
        for (int i =0;i< buttons.size(); i++) {
            Button button = buttons.get(i);
            button.setTextColor(context.getResources().getColor((i == optionNumber && val) ? R.color.dalmefen_mobile_green : R.color.Gray));
            button.setTypeface(null, (i == optionNumber && val) ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (optionNumber == 0) {
            mSingleSelectOptionOneButton.setBackgroundDrawable(getResources().getDrawable(val ? R.drawable.radioopt_left_rounded_pressed : R.drawable.oasis_gray_button_left_rounded));
            mSingleSelectOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.oasis_gray_button_right_rounded));
            // Stores the option's value, not its label, or an empty string when deselected.
            currentQuestion.setAnswer(val ? getAnswer(optionOne) : "");
        } else if (optionNumber == 1) {
            mSingleSelectOptionOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.oasis_gray_button_left_rounded));
            mSingleSelectOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(val ? R.drawable.radioopt_right_rounded_pressed : R.drawable.oasis_gray_button_right_rounded));
            currentQuestion.setAnswer(val ? getAnswer(optionTwo) : "");
        }
    }

    /**
     * Returns the value of the first option whose label equals key exactly, case included, or an
     * empty string when none does. The constructor matches labels ignoring case, but this lookup
     * does not.
     */
    private String getAnswer(String key) {
        String value = "";
        List<Option> options = currentQuestion.getOptions();
        boolean found = false;
        for (int i=0; i<options.size() && !found; i++) {
            Option option = options.get(i);
            if (key.equals(option.getLabel())) {
                value = option.getValue();
                found = true;
            }
        }
        return value;
    }

    public void setLabelText(String text) {
        mSingleSelectTextLabel.setText(text);
    }

    @Override
    public void resetAnswer(String type) {
        // Clearing both entries makes the next tap on either button select it rather than toggle
        // it off.
        toggleItemsMap.put(0,false);
        toggleItemsMap.put(1,false);
        mSingleSelectOptionOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.oasis_gray_button_left_rounded));
        mSingleSelectOptionTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.oasis_gray_button_right_rounded));
        // Index 3 matches no button, so this call only resets text colour and weight. The stored
        // answer on currentQuestion is cleared separately below.
        selectOption(3);
        currentQuestion.setAnswer("");
    }

    @Override
    public String getValue() {
        // Always returns an empty string; the selection is held on currentQuestion through
        // setAnswer.
        return "";
    }

    @Override
    public boolean setValue(String value) {
        // Ignores the value and always reports false.
        return false;
    }

    /**
     * Implemented by the hosting context, which init casts to this type; onChecked receives
     * whether the subsection's expandable items should be shown.
     */
    public interface ToggleExpandableListItems {
        void onChecked(boolean isChecked, Context context, String subSectionLabel);
    }
}
