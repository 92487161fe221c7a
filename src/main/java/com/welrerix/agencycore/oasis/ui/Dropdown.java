/*
 * Renders one form question as a labelled Spinner whose first row is a "Tap To Choose" prompt and
 * whose other rows are the question's option labels. The constructor copies the labels, inflates
 * the layout, builds the adapter and then selects the row that matches the stored answer value.
 * Picking a row maps its label back to an Option, writes that option's value (or an empty string)
 * into the Question and saves it under a key built from the task id. Under a multi-select option,
 * a finished save also appends the option value to the parent question's answer and notifies a
 * grid adapter.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class Dropdown extends FormComponent implements AdapterView.OnItemSelectedListener {
    private LinearLayout mDropdownLayout;
    private LinearLayout mLabelLayout;
    private TextView mInstructionsText;
    private Spinner spinner;
    private ImageView toolTip;
    private final Context context;
    private TextView label;
    private Question currentQuestion;
    private List<String> questionOptions;
    private ArrayAdapter<String> spinnerAdapter;
    private List<String> spinnerList;
    private LayoutInflater inflator;
    private String taskId;
    private String sectionLabel;
    /**
     * Starts true, so the first selection callback only greys the prompt and saves nothing; every
     * later callback saves.
     */
    private boolean isSpinnerInitial = true;
    private String questionLabel;
    /**
     * Holds an option value, not a label; the string "null" counts as no answer, just like null.
     */
    private String answer;
    private String subSectionLabel;
    private String membership;
    /**
     * Set inside the save callback to whichever grid adapter was found, so the nested save
     * callback can notify it later.
     */
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;

    /**
     * Order matters here: init must create the spinner before setupAdapter attaches to it, and
     * setupAdapter must fill spinnerList before the stored answer is mapped to a row.
     */
    public Dropdown(final Context context,
                    final Question question,
                    final String taskId,
                    final String sectionLabel,
                    final String subSectionLabel,
                    final String membership) {

        super(context);
        this.context = context;
        currentQuestion = question;
        this.taskId = taskId;
        this.sectionLabel = sectionLabel;
        this.subSectionLabel = subSectionLabel;
        this.membership = membership;
        this.questionOptions = new ArrayList<>();
        final List<Option> options = currentQuestion.getOptions();
        // Labels are copied in option order, so spinner row k+1 later shows options.get(k).
        for (int k = 0; k < options.size(); k++) {
            this.questionOptions.add(options.get(k).getLabel());
        }
        this.questionLabel = question.getLabel();
        this.answer = question.getAnswer();


        setType(question.getDataType());
        setQuestionName(question.getName());
        setQuestion(question);

        init();

        setupAdapter();

        if (this.answer != null && !this.answer.equalsIgnoreCase("null")) {
            String value = "";
            int index = 0;
            // An empty answer leaves the spinner on its default row, the prompt.
            if (!answer.equalsIgnoreCase("")) {
                final List<Option> optionList = currentQuestion.getOptions();
                for (int k = 0; k < optionList.size(); k++) {
                    final Option option = optionList.get(k);
                    // There is no break, so if several options share the value the last one's
                    // label wins; with no match, value stays empty.
                    if (answer.equals(option.getValue())) {
                        value = option.getLabel();
                    }
                }

                // Example: labels Yes and No with an answer matching No give spinnerList Tap To
                // Choose, Yes, No and index 2; when no label matches, index stays 0, the prompt.
                for (int l = 0; l < spinnerList.size(); l++) {
                    if (value.equals(spinnerList.get(l))) {
                        index = l;
                    }
                }

                spinner.setSelection(index);
            }
        }
    }

    /**
     * Inflates oasis_dropdown_formbuilder into this view, looks up its children and decides what
     * the label, instructions and tooltip show. It reads currentQuestion, sectionLabel,
     * subSectionLabel and membership, so the constructor must set them first.
     */
    private void init() {
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.oasis_dropdown_formbuilder, this, true);
        mDropdownLayout = (LinearLayout) findViewById(R.id.dropdown_layout);
        mLabelLayout = (LinearLayout) findViewById(R.id.oasis_dropdown_lyt);
        label = (TextView) findViewById(R.id.dropdown_label);
        spinner = (Spinner) findViewById(R.id.form_spinner);
        toolTip = (ImageView) findViewById(R.id.tooltip);
        mInstructionsText = (TextView) findViewById(R.id.instructions_text);

        // The rounded white background is applied on phones always, and on tablets only when the
        // question has a label.
        if (!currentQuestion.getLabel().isEmpty() || !Utilities.isTablet(context)) {
            mDropdownLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
        }

        if (!currentQuestion.getInstructions().isEmpty()){
            mInstructionsText.setText(currentQuestion.getInstructions());
            mInstructionsText.setVisibility(VISIBLE);
        }

        setFieldName(currentQuestion.getName());
        // An empty label hides both the label row and its text view.
        if (currentQuestion.getLabel().isEmpty()) {
            mLabelLayout.setVisibility(GONE);
            label.setVisibility(GONE);
        } else {
            mLabelLayout.setVisibility(VISIBLE);
            label.setVisibility(VISIBLE);
            label.setText(currentQuestion.getLabel());
        }


        // In the Demographics section (case-insensitive), a question that has a code, is outside
        // any OASIS subsection and has membership other than 01, 04 or 09 shows its code before
        // the label plus a tooltip. This overrides the hiding above, so an empty label still shows
        // the code.
        if ("Demographics".equalsIgnoreCase(sectionLabel) &&
                currentQuestion != null &&
                !currentQuestion.getCode().isEmpty() &&
                !subSectionLabel.contains("OASIS")
                && !"01".equals(membership)
                && !"04".equals(membership)
                && !"09".equals(membership)) {
            mLabelLayout.setVisibility(VISIBLE);
            label.setVisibility(VISIBLE);
            // For example, code X1 with label Age displays as (X1) Age.
            label.setText("(" + currentQuestion.getCode() + ") " + currentQuestion.getLabel());
            toolTip.setVisibility(VISIBLE);
            // Each tap builds a new ToolTip for the question code.
            toolTip.setOnClickListener(v -> new ToolTip(context, currentQuestion.getCode()));
        } else {
            toolTip.setVisibility(GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean setValue(String value) {


        return false;
    }

    @Override
    public String getValue() {


        return "";
    }

    /**
     * Ignores value and moves to the prompt row; when the row actually changes after the first
     * callback, onItemSelected clears the answer to an empty string and saves it.
     */
    @Override
    public void resetAnswer(String value) {
        spinner.setSelection(0);
    }


    private void setupAdapter() {
        spinnerList = new ArrayList<>();

        // first entry is a placeholder prompt, followed by the option labels
        for (int k = 0; k <= questionOptions.size(); k++) {
            // Row 0 is the prompt, so row k holds questionOptions.get(k - 1) and the list ends up
            // one longer than the options.
            if (k == 0) {
                spinnerList.add(0, "Tap To Choose");
            } else {
                String option = questionOptions.get(k - 1);
                spinnerList.add(option);
            }
        }
        // The anonymous adapter only recolours open drop-down rows: the prompt gray, option rows
        // black.
        spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinnerList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v;
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.DarkestGray));
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return v;
            }
        };

        // The closed spinner uses simple_spinner_item, while open rows use oasis_spinner_textview.
        spinnerAdapter.setDropDownViewResource(R.layout.oasis_spinner_textview);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(this);

        // Saves currentQuestion's current answer on every focus change, whether focus is gained or
        // lost, and ignores the save result.
        spinner.setOnFocusChangeListener((v, hasFocus) ->
                OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                        currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel, isSaved -> {}));

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback only greys the prompt text when row 0 is showing; it neither stamps
        // the time nor saves.
        if (isSpinnerInitial) {
            isSpinnerInitial = false;
            if (position == 0) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.DarkestGray));
            }
        } else {
            // Records the current time as the mobile save time before the answer is changed.
            OasisUtils.updateTimeStampForSavedInMobile(context, Utilities.getCurrentTimeStamp());

            Utilities.crashlyticsLog(Log.INFO, "Dropdpwn", "Selected an option from the dropdown listitems");

            if (position > 0) {
                String selected = parent.getItemAtPosition(position).toString();
                // The label is matched back to an Option; an unmatched label gives an empty answer
                // rather than keeping the old one.
                Option selectedOption = currentQuestion.getOptionByLabel(selected);
                if (selectedOption != null) {
                    currentQuestion.setAnswer(selectedOption.getValue());
                }else{
                    currentQuestion.setAnswer("");
                }
            } else {
                // Choosing the prompt clears the answer and greys its text.
                currentQuestion.setAnswer("");
                if (position == 0) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.DarkestGray));
                }
            }
            // The key is TAG_JSONTOPOSTTOSERVER followed by taskId, the same key the focus
            // listener uses; the child-option update runs only inside this callback.
            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                    currentQuestion.getName(), currentQuestion.getAnswer(), sectionLabel,
                    isSaved -> {
                        // The assignment in the condition stores this component's own grid
                        // adapter. With a non-empty answer, the parent question is saved with the
                        // option value appended (parent answer 1 and option value 3 save 1,3), and
                        // then the adapter is told the child option was answered.
                        if ((childOptionSelectedListener = getGridViewAdapter()) != null
                                && !currentQuestion.getAnswer().isEmpty()) {
                            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                    parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(),
                                    sectionLabel, isSavedChild -> childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition));

                        } else if (childOptionSelectedListener == null &&
                                parentComponent != null &&
                                (childOptionSelectedListener = parentComponent.getGridViewAdapter()) != null
                                && !currentQuestion.getAnswer().isEmpty() && parentQuestion != null && parentQuestion.getName() != null) {
                            // Reached only when this component has no adapter: the parent
                            // component's adapter is used instead, after parentQuestion and its
                            // name are checked for null.
                            OasisUtils.saveCurrentQuestionAnswer(context, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                    parentQuestion.getName(), parentQuestion.getAnswer() + "," + getOption().getValue(),
                                    sectionLabel, isSavedChild -> childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                        }
                    });

            // Runs right after the save is requested, outside its callback, and passes the answer
            // to a MultipleNonQuestionComponent parent.
            if ((parentComponent != null) && (parentComponent instanceof MultipleNonQuestionComponent)) {
                ((MultipleNonQuestionComponent) parentComponent).setTotalValue(currentQuestion.getAnswer());
            }
        }
    }

}
