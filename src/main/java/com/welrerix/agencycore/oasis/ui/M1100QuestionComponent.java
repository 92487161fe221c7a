/*
 * Builds a two-dropdown form question: the first spinner lists the labels of the parent question's
 * sub-questions, and picking one fills a second spinner with that sub-question's option labels.
 * Picking an option in the second spinner stores its value as the sub-question's answer and then
 * saves the parent's combined answer. The constructor must call getQuestions before init, because
 * init reads the label list and the sub-question list that getQuestions fills. Both spinners share
 * this class as their selection listener and are told apart by view ID. Index 0 of each spinner is
 * a prompt, so spinner position p maps to list entry p - 1.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public class M1100QuestionComponent extends FormComponent implements AdapterView.OnItemSelectedListener {

    /**
     * Both spinners report to the same onItemSelected, which branches on these IDs to tell which
     * dropdown changed.
     */
    private static final int SPINNER_ID1 = R.id.form_spinner1;
    private static final int SPINNER_ID2 = R.id.form_spinner2;
    private Context mContext;
    private LayoutInflater inflator;
    private Question mCurrentQuestion;
    private Question mOasisQuestion1;
    private Question mOasisQuestion2;
    private Question mOasisQuestion3;
    /**
     * The sub-question that currently drives the second spinner; the init loop, a first-spinner
     * pick and setAvailabilityAssistanceAdapter each reassign it.
     */
    private Question mAvailabilityAssistanceQuestion;
    private List<Question> mOasisQuestionArrayList;
    private ArrayList<String> mLivingSituationQuestionOptions;
    private ArrayList<String> mAvailabilityQuestionOptions;
    private LinearLayout oasis_dropdown_lyt;
    private LinearLayout oasisdropdownParentLayout2;
    private TextView label;
    private Spinner mLivingSituationSpinner;
    private ArrayAdapter<String> mLivingSituationSpinnerAdapter;
    /**
     * Holds the prompt at index 0, followed by one label per sub-question in list order.
     */
    private ArrayList<String> mLivingSituationSpinnerList;
    private Spinner mAvailabilityAssistanceSpinner;
    private ArrayAdapter<String> mAvailabilitySpinnerAdapter;
    private ArrayList<String> mAvailabilitySpinnerList;
    private OnMultiSelectChildOptionSelectedListener childOptionSelectedListener;
    /**
     * Appended to ConstantUtil.TAG_JSONTOPOSTTOSERVER to form the key under which answers are
     * saved.
     */
    private String taskId;
    private String subSectionLabel;
    private String dataTypeOfSubSection;
    private String sectionLabel;

    public M1100QuestionComponent(Context context, Question question, String task_id, String section_label, String sub_section_label, String data_type_of_sub_sections) {

        super(context);
        mContext = context;
        mCurrentQuestion = question;
        taskId = task_id;
        sectionLabel = section_label;
        subSectionLabel = sub_section_label;
        dataTypeOfSubSection = data_type_of_sub_sections;
        // The layout built in init depends on the lists filled here, so this call must come first.
        getQuestions();
        setQuestion(mCurrentQuestion);
        init();

    }

    /**
     * Throws if the parent question has fewer than three sub-questions, because indexes 0 to 2 are
     * read unconditionally.
     */
    private void getQuestions() {
        mOasisQuestionArrayList = mCurrentQuestion.getQuestions();
        mOasisQuestion1 = mOasisQuestionArrayList.get(0);
        mOasisQuestion2 = mOasisQuestionArrayList.get(1);
        mOasisQuestion3 = mOasisQuestionArrayList.get(2);
        mLivingSituationQuestionOptions = new ArrayList<>();

        for (int i = 0; i < mOasisQuestionArrayList.size(); i++) {
            String questionOption = mOasisQuestionArrayList.get(i).getLabel();
            mLivingSituationQuestionOptions.add(questionOption);
        }
    }

    private void init() {

        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.oasis_moo1100_question_component, this, true);
        oasis_dropdown_lyt = (LinearLayout) findViewById(R.id.oasis_dropdown_lyt);
        oasisdropdownParentLayout2 = (LinearLayout) findViewById(R.id.oasis_parent_layt_2);
        label = (TextView) findViewById(R.id.label);
        mLivingSituationSpinner = (Spinner) findViewById(SPINNER_ID1);
        mAvailabilityAssistanceSpinner = (Spinner) findViewById(SPINNER_ID2);
        label.setText(mCurrentQuestion.getLabel());
        setupLivingSituationAdapter();

        // Restores saved state: the first sub-question whose saved answer is non-empty selects
        // both spinners, and the break leaves any later sub-questions unread.
        for (int i = 0; i < mOasisQuestionArrayList.size(); i++) {

            // first sub-question with a saved answer restores both spinners
            mAvailabilityAssistanceQuestion = OasisUtils.readAnswersFromSaved(mOasisQuestionArrayList.get(i),
                    OasisUtils.getAnswersArray());

            if (!mAvailabilityAssistanceQuestion.getAnswer().isEmpty()) {

                oasisdropdownParentLayout2.setVisibility(View.VISIBLE);   // set availability of assistance visible
                makeSpinnerList(mAvailabilityAssistanceQuestion);                   // get list of options to show in spinner 2
                // Finds the sub-question that owns the saved value and selects its label in the
                // first spinner.
                checkWhichLivingSituationIsSelected(mAvailabilityAssistanceQuestion.getAnswer());

                oasisdropdownParentLayout2.setVisibility(View.VISIBLE);

                mAvailabilitySpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mAvailabilitySpinnerList);
                mAvailabilitySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mAvailabilityAssistanceSpinner.setAdapter(mAvailabilitySpinnerAdapter);
                setAvailabilityAssistanceSpinnerPosition(mAvailabilityAssistanceQuestion, mAvailabilitySpinnerList, mAvailabilityAssistanceSpinner);
                break;
            }
        }
    }

    /**
     * Scans the options of every sub-question, and the spinner is reset for each option whose
     * value equals the answer. If option values repeat across sub-questions, the last match wins.
     * If the label is not in the list, selectedPosition stays 0, which is the prompt. For example,
     * with the list [prompt, A, B, C] and an answer owned by the second sub-question, the label B
     * is found at k = 2.
     */
    private void checkWhichLivingSituationIsSelected(String answer) {
        for (int j = 0; j < mOasisQuestionArrayList.size(); j++) {
            List<Option> optionList = mOasisQuestionArrayList.get(j).getOptions();
            for (int s = 0; s < optionList.size(); s++) {
                Option option = optionList.get(s);
                String value = option.getValue();
                if (value.equals(answer)) {
                    String label = mOasisQuestionArrayList.get(j).getLabel();
                    int selectedPosition = 0;
                    for (int k = 0; k < mLivingSituationSpinnerList.size(); k++) {
                        if (label.equals(mLivingSituationSpinnerList.get(k))) {
                            selectedPosition = k;
                        }
                    }
                    // The new adapter replaces the one from setupLivingSituationAdapter; the
                    // selection listener stays attached because it is set on the spinner, not the
                    // adapter.
                    mLivingSituationSpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mLivingSituationSpinnerList);
                    mLivingSituationSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mLivingSituationSpinner.setAdapter(mLivingSituationSpinnerAdapter);
                    mLivingSituationSpinner.setSelection(selectedPosition);   // set the living question option
                }
            }
        }
    }

    /**
     * Translates the stored value into its option label, since the spinner shows labels; if no
     * option has that value, the raw answer is compared instead. If nothing in the list matches,
     * the spinner keeps its current position.
     */
    private void setAvailabilityAssistanceSpinnerPosition(Question oasisQuestion, ArrayList<String> list, Spinner spinner) {
        List<Option> options = oasisQuestion.getOptions(); // get all options under this question
        String mAnswerLabel = oasisQuestion.getAnswer();
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            String value = option.getValue();
            if (oasisQuestion.getAnswer().equals(value)) {
                mAnswerLabel = option.getLabel();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (mAnswerLabel.equals(list.get(i))) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    private void setupLivingSituationAdapter() {
        mLivingSituationSpinnerList = new ArrayList<>();
        // Uses <= so the loop runs size + 1 times: slot 0 gets the prompt and slot i gets label i
        // - 1. Three labels give a list of four entries.
        for (int i = 0; i <= mLivingSituationQuestionOptions.size(); i++) {
            if (i == 0) {
                mLivingSituationSpinnerList.add(0, "Tap to choose for living arrangements");
            } else {
                mLivingSituationSpinnerList.add(mLivingSituationQuestionOptions.get(i - 1));
            }
        }
        mLivingSituationSpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mLivingSituationSpinnerList);
        mLivingSituationSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLivingSituationSpinner.setAdapter(mLivingSituationSpinnerAdapter);
        mLivingSituationSpinner.setOnItemSelectedListener(this);
    }

    private void makeSpinnerList(Question subQuestion) {
        mAvailabilitySpinnerList = new ArrayList<>();
        // Same layout as the first spinner's list: the prompt comes first, then the sub-question's
        // option labels shifted by one.
        for (int i = 0; i <= subQuestion.getOptionLabels().size(); i++) {
            if (i == 0) {
                mAvailabilitySpinnerList.add(0, "Tap to choose for availability of assistance");
            } else {
                mAvailabilitySpinnerList.add(subQuestion.getOptionLabels().get(i - 1));
            }
        }
    }

    /**
     * Called on every first-spinner pick, so each pick rebuilds the second spinner's list and
     * adapter for the chosen sub-question.
     */
    private void setAvailabilityAssistanceAdapter(final Question subQuestion) {

        oasisdropdownParentLayout2.setVisibility(View.VISIBLE);
        makeSpinnerList(subQuestion);
        // adapter for dropdown 2
        mAvailabilitySpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mAvailabilitySpinnerList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextColor(position == 0 ? getResources().getColor(R.color.dalmefen_mobile_red) : getResources().getColor(R.color.Black));
                return v;
            }
        };
        mAvailabilitySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAvailabilityAssistanceSpinner.setAdapter(mAvailabilitySpinnerAdapter);
        mAvailabilityAssistanceSpinner.setOnItemSelectedListener(this);
        // Replaces the field with the sub-question as read against saved answers, so a previously
        // saved choice is selected again.
        mAvailabilityAssistanceQuestion = OasisUtils.readAnswersFromSaved(subQuestion, OasisUtils.getAnswersArray());
        if (!mAvailabilityAssistanceQuestion.getAnswer().isEmpty()) {
            setAvailabilityAssistanceSpinnerPosition(mAvailabilityAssistanceQuestion, mAvailabilitySpinnerList, mAvailabilityAssistanceSpinner);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Runs on every selection, including the prompt, before any branching.
        OasisUtils.updateTimeStampForSavedInMobile(mContext, Utilities.getCurrentTimeStamp());

        if (parent.getId() == SPINNER_ID1) {

            if (position != 0) {

                if (position > 0) {
                    // Position 1 maps to sub-question 0 because of the prompt at index 0; position
                    // 2 maps to sub-question 1.
                    mAvailabilityAssistanceQuestion = mOasisQuestionArrayList.get(position - 1);
                    setAvailabilityAssistanceAdapter(mAvailabilityAssistanceQuestion);
                    // The parent answer is saved and the listener notified only when
                    // getGridViewAdapter returns a non-null listener.
                    childOptionSelectedListener = getGridViewAdapter();

                    if (childOptionSelectedListener != null) {
                        OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                parentQuestion.getName(),
                                parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, success -> childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                    }
                }
            }
        } else if (parent.getId() == SPINNER_ID2) {    // second dropdown spinner

            // The first check is implied by the second, so only positions 1 and up, never the
            // prompt, save anything.
            if (position != 0 && position > 0) {

                String questionLabel = parent.getItemAtPosition(position).toString();
                // Turns the displayed label back into an option so that the option's value, not
                // its label, is stored as the answer.
                Option option = mAvailabilityAssistanceQuestion.getOptionByLabel(questionLabel);    // set the values in answers from spinner
                mAvailabilityAssistanceQuestion.setAnswer(option.getValue());

                // Saves the sub-question's answer first; the parent save and the child
                // notification run only inside this save's callback.
                OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId, mAvailabilityAssistanceQuestion.getName(),
                        mAvailabilityAssistanceQuestion.getAnswer(), sectionLabel, success -> {

                            childOptionSelectedListener = getGridViewAdapter();

                            if (childOptionSelectedListener != null) {
                                OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskId,
                                        parentQuestion.getName(),
                                        parentQuestion.getAnswer() + "," + getOption().getValue(), sectionLabel, parentSaved -> childOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                            }
                        });
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returns null; this component writes its answers from onItemSelected through OasisUtils and
     * does not read them back through this method.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean setValue(String s) {
        return false;
    }

    @Override
    public void resetAnswer(String s) {

    }
}
