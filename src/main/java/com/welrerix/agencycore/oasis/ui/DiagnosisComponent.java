/*
 * Renders one OASIS diagnosis block: a primary diagnosis with its ICD-10 code, severity and O/E
 * spinners and a date, plus two more diagnosis/code pairs. The constructor takes child questions
 * by fixed position, loads saved answers into them, inflates the layout and fills the views from
 * those answers. Taps on diagnosis or code fields hand off to the hosting Context for ICD-10
 * search. Spinner picks, date picks and the three delete icons write answers onto the question
 * models and save each through OasisUtils under a key built from the task id. When the parent form
 * supplies a grid adapter, search taps, spinner picks and date picks also save the parent
 * question's answer with this option's value appended, then notify that adapter.
 */
package com.welrerix.agencycore.oasis.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IICD10SearchFromOasis;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Answer;
import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own click, date-set and spinner-selection listener, so onClick, onDateSet and
 * onItemSelected tell their sources apart by view id rather than by separate listener objects.
 */
public class DiagnosisComponent extends FormComponent implements View.OnClickListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * True when a search was started from a diagnosis text field and false when it was started
     * from a code field; it is set just before each search call and passed along with it.
     */
    private boolean mIsSearchingByDiagnosis = true;
    private TextView mPrimaryDiagnosisLabel;

/******************************************************ICD10 View & Control Variables********************************************/
    private TextView mDiagnosisLabel1, mDiagnosisEditField1, mCodeLabel1, mCodeEditField1;
    /**
     * The first code is held as a Question, while the second and third codes are Fields taken from
     * the nested list. mCurrentOasisQuestion is the parent whose child questions feed every model
     * here, and its answer is what getValue returns.
     */
    private Question mDiagnosisCodeQuestion1, mCurrentOasisQuestion;
    private Field mDiagnosisQuestion1;

    private TextView mDiagnosisEditField2, mCodeEditField2;
    private Field mDiagnosisCodeQuestion2, mDiagnosisQuestion2;

    private TextView mDiagnosisEditField3, mCodeEditField3;
    private Field mDiagnosisCodeQuestion3, mDiagnosisQuestion3;

/*******************************************************Severity Spinner***************************************************************/
    private Spinner mSeveritySpinner;
    private TextView mSeverityLabel;
    private Question mSeverityQuestion;
    private ArrayAdapter<String> mSeveritySpinnerAdapter;
    /**
     * The options list holds the option labels in order. The spinner list holds the same labels
     * after a placeholder at index 0, so spinner position p maps to option p - 1.
     */
    private List<String> mSeveritySpinnerList, mSeverityQuestionOptionsList;
/*********************************************************O/E Spinner****************************************************************/
    private Spinner mOeSpinner;
    private TextView mOeLabel;
    private Question mOeQuestion;
    private ArrayAdapter<String> mOeSpinnerAdapter;
    /**
     * Same layout as the severity lists: the placeholder first, then the option labels.
     */
    private List<String> mOeSpinnerList, mOeQuestionOptionsList;

    private TextView mDateButton, mDateLabel;

    /**
     * There are three delete icons. The first clears the primary diagnosis row together with its
     * severity, O/E and date, and the others clear the second and third diagnosis/code pairs.
     */
    private ImageView mDeleteICD10AndSeverityAndOE, mToolTip, mToolTip1, mDeleteICD10For1021PartB, mDeleteICD10For1025PartA;
    private Question mDateQuestion;
    /**
     * Starts at the current time and then keeps the last picked date, so the picker reopens on it.
     */
    private Calendar mCalendar;
    private int mYear;
    private int mMonth;
    /**
     * mMonth follows Calendar and is zero based; updateDisplay adds one when it builds the text.
     */
    private int mDay;

    /**
     * mTaskId is appended to the server JSON tag to form the save key, and mSectionLabel is passed
     * with every save.
     */
    private String mVisitDate, mTaskId, mDataTypeOfSubSection, mMembership, mSectionLabel;
    /**
     * Looked up only when the device is offline, so it stays null when online.
     */
    private LinearLayout mFeatureNotAvailableLayout;

    private IICD10SearchFromOasis mIcd10SearchFromOasis;
    /**
     * Fetched again from getGridViewAdapter before each use. A null value means there is no parent
     * adapter, and the parent answer step is skipped.
     */
    private OnMultiSelectChildOptionSelectedListener mChildOptionSelectedListener;

    /**
     * Order matters here. The fields set first are read by the three calls below. getQuestions
     * must fill the models and option lists before finishUi builds adapters from them, and init
     * must inflate the layout before finishUi looks up and fills its views.
     */
    public DiagnosisComponent(Context context, String visitDate, Question question, String dataType, String taskId,
                              String subSectionLabel, String sectionLabel, String membership) {
        super(context);
        mContext = context;
        mCurrentOasisQuestion = question;
        mDataTypeOfSubSection = dataType;
        mTaskId = taskId;
        mVisitDate = visitDate;
        mSectionLabel = sectionLabel;
        mMembership = membership;
        // setQuestion and setSubSectionLabel are inherited. They receive the same parent question
        // and the sub-section label passed in.
        setQuestion(question);
        setSubSectionLabel(subSectionLabel);
        getQuestions();
        init();
        finishUi();
    }

    private void init() {
        // Inflating with attachToRoot set to true adds the layout as this component's children,
        // which is why later lookups call this view's own findViewById.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.oasis_diagnosis_component, this, true);

        mPrimaryDiagnosisLabel = findViewById(R.id.primary_diagnosis_label);
        mDiagnosisLabel1 = findViewById(R.id.diagnosis_label_1);
        mDiagnosisEditField1 = findViewById(R.id.diagnosis_edit_field_1);

        mCodeLabel1 = findViewById(R.id.code_label_1);
        mCodeEditField1 = findViewById(R.id.code_edit_field_1);

        mDiagnosisEditField2 = findViewById(R.id.diagnosis_edit_field_2);
        mCodeEditField2 = findViewById(R.id.code_edit_field_2);

        mDiagnosisEditField3 = findViewById(R.id.diagnosis_edit_field_3);
        mCodeEditField3 = findViewById(R.id.code_edit_field_3);

        mSeverityLabel = findViewById(R.id.severity_label);
        mSeveritySpinner = findViewById(R.id.severity_spinner);

        mOeLabel = findViewById(R.id.oe_label);
        mOeSpinner = findViewById(R.id.oe_spinner);

        mDateLabel = findViewById(R.id.date_label);
        mDateButton = findViewById(R.id.date_button);

        mToolTip = findViewById(R.id.tooltip);
        mToolTip1 = findViewById(R.id.tooltip1);
        // The two tooltip icons are shown only for a question with a non-empty code and a
        // membership other than 01, 04 and 09; otherwise they keep the visibility set in the
        // layout. A null membership also passes, because the equals checks are called on the
        // constants.
        if (!mCurrentOasisQuestion.getCode().isEmpty() && !("01".equals(mMembership)) && !("04".equals(mMembership)) && !("09".equals(mMembership))) {
            mToolTip.setVisibility(View.VISIBLE);
            // The first icon always opens the tooltip for the fixed key M1025, and the second
            // opens it for this question's own code.
            mToolTip.setOnClickListener(v ->
                new ToolTip(mContext, "M1025")
            );
            mToolTip1.setVisibility(View.VISIBLE);
            mToolTip1.setOnClickListener(v ->
                new ToolTip(mContext, mCurrentOasisQuestion.getCode())
            );
        }
    }

    /**
     * Expects at least six child questions in a fixed order. Index 5 must hold at least two nested
     * questions, each with at least two fields. A shorter structure throws
     * IndexOutOfBoundsException here, before any view exists.
     */
    private void getQuestions() {
        List<Question> questionList = mCurrentOasisQuestion.getQuestions();

        // Child 0 supplies only its first field, as diagnosis 1, while children 1 to 4 are used
        // whole as code 1, severity, O/E and date.
        mDiagnosisQuestion1 = questionList.get(0).getFields().get(0);
        mDiagnosisCodeQuestion1 = questionList.get(1);
        mSeverityQuestion = questionList.get(2);
        mOeQuestion = questionList.get(3);
        mDateQuestion = questionList.get(4);
        // Child 5 nests the other two rows: in each entry, field 0 is the diagnosis text and field
        // 1 is its code.
        List<Question> diagnosisList = questionList.get(5).getQuestions();
        mDiagnosisQuestion2 = diagnosisList.get(0).getFields().get(0);
        mDiagnosisCodeQuestion2 = diagnosisList.get(0).getFields().get(1);

        mDiagnosisQuestion3 = diagnosisList.get(1).getFields().get(0);
        mDiagnosisCodeQuestion3 = diagnosisList.get(1).getFields().get(1);


        // Each model is replaced by what readAnswersFromSaved returns for it, so later code reads
        // and writes the returned objects, not the ones taken from the list.
        Map<String, Answer> mAnswers = OasisUtils.getAnswersArray();
        mDiagnosisCodeQuestion1 = OasisUtils.readAnswersFromSaved(mDiagnosisCodeQuestion1, mAnswers);
        mDiagnosisCodeQuestion2 = OasisUtils.readAnswersFromSaved(mDiagnosisCodeQuestion2, mAnswers);
        mDiagnosisCodeQuestion3 = OasisUtils.readAnswersFromSaved(mDiagnosisCodeQuestion3, mAnswers);

        mDiagnosisQuestion1 = OasisUtils.readAnswersFromSaved(mDiagnosisQuestion1, mAnswers);
        mDiagnosisQuestion2 = OasisUtils.readAnswersFromSaved(mDiagnosisQuestion2, mAnswers);
        mDiagnosisQuestion3 = OasisUtils.readAnswersFromSaved(mDiagnosisQuestion3, mAnswers);

        mSeverityQuestion = OasisUtils.readAnswersFromSaved(mSeverityQuestion, mAnswers);
        mOeQuestion = OasisUtils.readAnswersFromSaved(mOeQuestion, mAnswers);
        mDateQuestion = OasisUtils.readAnswersFromSaved(mDateQuestion, mAnswers);

        // Only labels are kept. The spinners show labels, and setSpinnerPosition and
        // onItemSelected translate between a label and its stored value.
        mSeverityQuestionOptionsList = new ArrayList<>();
        List<Option> mSeverityOption = mSeverityQuestion.getOptions();
        for (int loopLimit = 0; loopLimit < mSeverityOption.size(); loopLimit++) {
            String severityOptionLabel = mSeverityOption.get(loopLimit).getLabel();
            mSeverityQuestionOptionsList.add(severityOptionLabel);
        }

        mOeQuestionOptionsList = new ArrayList<>();
        List<Option> mOeOption = mOeQuestion.getOptions();
        for (int loopLimit = 0; loopLimit < mOeOption.size(); loopLimit++) {
            String oeOptionLabel = mOeOption.get(loopLimit).getLabel();
            mOeQuestionOptionsList.add(oeOptionLabel);
        }
    }

    /**
     * Fills every view from the loaded answers, then attaches listeners only when the device is
     * online.
     */
    private void finishUi() {
        setupAdapter();

        // Each text field shows its saved answer, or is set to empty text when there is none.
        if (!mDiagnosisCodeQuestion1.getAnswer().isEmpty()) mCodeEditField1.setText(mDiagnosisCodeQuestion1.getAnswer());
        else mCodeEditField1.setText("");

        if (!mDiagnosisCodeQuestion2.getAnswer().isEmpty()) mCodeEditField2.setText(mDiagnosisCodeQuestion2.getAnswer());
        else mCodeEditField2.setText("");

        if (!mDiagnosisCodeQuestion3.getAnswer().isEmpty()) mCodeEditField3.setText(mDiagnosisCodeQuestion3.getAnswer());
        else mCodeEditField3.setText("");

        if (!mDiagnosisQuestion1.getAnswer().isEmpty()) mDiagnosisEditField1.setText(mDiagnosisQuestion1.getAnswer());
        else mDiagnosisEditField1.setText("");

        if (!mDiagnosisQuestion2.getAnswer().isEmpty()) mDiagnosisEditField2.setText(mDiagnosisQuestion2.getAnswer());
        else mDiagnosisEditField2.setText("");

        if (!mDiagnosisQuestion3.getAnswer().isEmpty()) mDiagnosisEditField3.setText(mDiagnosisQuestion3.getAnswer());
        else mDiagnosisEditField3.setText("");

        // Without a saved answer, the spinner keeps its default first position, which is the
        // placeholder.
        if (!mSeverityQuestion.getAnswer().isEmpty()) {
            setSpinnerPosition(mSeverityQuestion, mSeveritySpinner, mSeveritySpinnerAdapter);
        }

        if (!mOeQuestion.getAnswer().isEmpty()) {
            setSpinnerPosition(mOeQuestion, mOeSpinner, mOeSpinnerAdapter);
        }

        if (!mDateQuestion.getAnswer().isEmpty()) {
            mDateButton.setText(mDateQuestion.getAnswer());
        } else {
            mDateButton.setText("");
        }

        // The heading label keeps its layout visibility unless the parent question has a label.
        if (!mCurrentOasisQuestion.getLabel().isEmpty()) {
            mPrimaryDiagnosisLabel.setVisibility(VISIBLE);
            mPrimaryDiagnosisLabel.setText(mCurrentOasisQuestion.getLabel());
        }
        // Only the label text before the first '{' is shown
        mDiagnosisLabel1.setText(mCurrentOasisQuestion.getQuestions().get(0).getLabel().split("[{]")[0]);
        mSeverityLabel.setText(mSeverityQuestion.getLabel());
        mOeLabel.setText(mOeQuestion.getLabel());
        mDateLabel.setText(mDateQuestion.getLabel());

        // The hosting Context must implement IICD10SearchFromOasis; otherwise this cast throws
        // ClassCastException while the component is being built.
        mIcd10SearchFromOasis = (IICD10SearchFromOasis) mContext;
        mCalendar = Calendar.getInstance();
        // The delete icons are looked up here rather than in init and are always made visible,
        // offline included, although they get click handling only when online.
        mDeleteICD10AndSeverityAndOE = findViewById(R.id.delete_icd10);
        mDeleteICD10For1025PartA = findViewById(R.id.delete1_icd10);
        mDeleteICD10For1021PartB = findViewById(R.id.delete2_icd10);

        mDeleteICD10AndSeverityAndOE.setVisibility(View.VISIBLE);
        mDeleteICD10For1025PartA.setVisibility(View.VISIBLE);
        mDeleteICD10For1021PartB.setVisibility(View.VISIBLE);

        // Offline, no click or selection listeners are attached, so the text fields, the date
        // button and the delete icons do nothing and the spinners are disabled; saved values are
        // still displayed.
        if (Utilities.hasInternet(mContext)) {
            mDiagnosisEditField1.setOnClickListener(this);
            mDiagnosisEditField3.setOnClickListener(this);
            mDiagnosisEditField2.setOnClickListener(this);

            mCodeEditField1.setOnClickListener(this);
            mCodeEditField2.setOnClickListener(this);
            mCodeEditField3.setOnClickListener(this);

            mDateButton.setOnClickListener(this);
            mDeleteICD10AndSeverityAndOE.setOnClickListener(this);
            mDeleteICD10For1021PartB.setOnClickListener(this);
            mDeleteICD10For1025PartA.setOnClickListener(this);

            mSeveritySpinner.setOnItemSelectedListener(this);
            mOeSpinner.setOnItemSelectedListener(this);
        }else{
            mSeveritySpinner.setEnabled(false);
            mOeSpinner.setEnabled(false);
        }

        // hasInternet is checked a second time here, so the result of this call decides whether
        // the not-available notice is shown.
        if (!Utilities.hasInternet(mContext)) {
            mFeatureNotAvailableLayout = findViewById(R.id.feature_not_available_layout);
            mFeatureNotAvailableLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Maps the question's stored value back to a spinner row. It finds the first option whose
     * value equals the answer, takes that option's label and selects the label's position in the
     * adapter, which is one past the option index because of the placeholder. If no option
     * matches, the label stays empty, getPosition returns -1 and the placeholder at 0 is selected.
     */
    private void setSpinnerPosition(Question question, Spinner spinner, ArrayAdapter<String> spinnerAdapter) {
        String savedAnswerLabel = "";
        boolean isOptionValueFound = false;
        List<Option> values = question.getOptions();
        for (int loopLimit = 0; loopLimit < values.size(); loopLimit++) {
            // The flag keeps the first match from being overwritten by a later option with the
            // same value, although the loop still runs to the end.
            if (!isOptionValueFound) {
                Option option = values.get(loopLimit);
                String optionValue = option.getValue();
                if ((question.getAnswer()).equals(optionValue)) {
                    savedAnswerLabel = option.getLabel();
                    isOptionValueFound = true;
                }
            }
        }
        int spinnerPosition = spinnerAdapter.getPosition(savedAnswerLabel);
        spinner.setSelection(spinnerPosition == -1 ? 0 : spinnerPosition);
    }

    /**
     * Builds each spinner list with one more entry than there are options. Iteration 0 inserts the
     * placeholder and iteration i adds option i - 1, so two options give the placeholder followed
     * by both labels. Each adapter draws the placeholder row of its drop-down in a darker gray and
     * every real option in black.
     */
    private void setupAdapter() {
        mSeveritySpinnerList = new ArrayList<>();
        for (int loopLimit = 0; loopLimit <= mSeverityQuestionOptionsList.size(); loopLimit++) {
            if (loopLimit == 0) {
                mSeveritySpinnerList.add(0, "Tap To Choose");
            } else {
                mSeveritySpinnerList.add(mSeverityQuestionOptionsList.get(loopLimit - 1));
            }
        }

        mSeveritySpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mSeveritySpinnerList) {
            // The text color is set in both branches because drop-down rows can be recycled. A row
            // first used for the placeholder would otherwise keep its gray when reused for an
            // option.
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.DarkestGray));
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        mSeveritySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSeveritySpinner.setAdapter(mSeveritySpinnerAdapter);

        mOeSpinnerList = new ArrayList<>();
        for (int loopLimit = 0; loopLimit <= mOeQuestionOptionsList.size(); loopLimit++) {
            if (loopLimit == 0) {
                mOeSpinnerList.add(0, "Tap To Choose");
            } else {
                mOeSpinnerList.add(mOeQuestionOptionsList.get(loopLimit - 1));
            }
        }

        mOeSpinnerAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mOeSpinnerList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.DarkestGray));
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        mOeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mOeSpinner.setAdapter(mOeSpinnerAdapter);
    }

    /**
     * Builds month/day/year text from the stored parts, parses it and formats it back as
     * MM/dd/yyyy, which zero-pads single digits: month index 0 and day 7 become 1/7 in the built
     * text and 01/07 once formatted. Parsing ignores the trailing space after the year. The
     * formatted text becomes the date question's answer; on a ParseException, neither the button
     * nor the answer changes.
     */
    private void updateDisplay() {
        StringBuilder stringBuilder = new StringBuilder().append(mMonth + 1).append("/").append(mDay).append("/").append(mYear).append(" ");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Date selectedDate = null;
        try {
            selectedDate = formatter.parse(stringBuilder.toString());
            mDateButton.setText(formatter.format(selectedDate));
            mDateQuestion.setAnswer(mDateButton.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetAnswer(String not_used) {
        mDiagnosisEditField1.setText("");
        mDiagnosisEditField3.setText("");
        mDiagnosisEditField2.setText("");
        mCodeEditField1.setText("");
        mCodeEditField2.setText("");
        mCodeEditField3.setText("");
        mDateButton.setText("");
    }


    @Override
    public boolean setValue(String result) {
        return false;
    }

    @Override
    public String getValue() {
        return mCurrentOasisQuestion.getAnswer();
    }


    /**
     * Search taps all follow one pattern. Each sets whether the search is by diagnosis or by code,
     * then asks the host to search for that row, passing this component, the visit date, the row's
     * diagnosis and code field names and the task id. When a parent adapter exists, it then saves
     * the parent answer and notifies the adapter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diagnosis_edit_field_1:
                mIsSearchingByDiagnosis = true;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion1.getName(),
                        mDiagnosisCodeQuestion1.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    // The parent answer is saved as the parent's current answer, a comma and this
                    // option's value, so 1 and 3 give 1,3. The adapter is notified only inside the
                    // save callback, and this step runs right after the search request is made.
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.diagnosis_edit_field_2:
                mIsSearchingByDiagnosis = true;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion2.getName(),
                        mDiagnosisCodeQuestion2.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.diagnosis_edit_field_3:
                mIsSearchingByDiagnosis = true;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion3.getName(),
                        mDiagnosisCodeQuestion3.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.code_edit_field_1:
                // Code-field taps use the same row names as the diagnosis taps; they differ only
                // in passing false, so the host searches by code.
                mIsSearchingByDiagnosis = false;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion1.getName(),
                        mDiagnosisCodeQuestion1.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null){
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.code_edit_field_2:
                mIsSearchingByDiagnosis = false;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion2.getName(),
                        mDiagnosisCodeQuestion2.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.code_edit_field_3:
                mIsSearchingByDiagnosis = false;
                mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(this, mVisitDate, mDiagnosisQuestion3.getName(),
                        mDiagnosisCodeQuestion3.getName(), mTaskId, mIsSearchingByDiagnosis);
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                    String questionId = parentQuestion.getName();
                    String answerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
                break;
            case R.id.date_button:
                // The picker opens on mCalendar's date, which is the current date until a date is
                // picked and the last picked date after that; the saved answer shown on the button
                // is not used.
                mYear = mCalendar.get(Calendar.YEAR);
                mMonth = mCalendar.get(Calendar.MONTH);
                mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(mContext, this, mYear, mMonth, mDay);
                dialog.show();
                break;
            // Clears the primary row's diagnosis, code and date in both the views and the models,
            // then saves each of them along with the severity and O/E answers as they stand at
            // this point. Resetting the spinners to 0 also lets onItemSelected clear and save
            // those two answers once the selection change is reported.
            case R.id.delete_icd10:
                mDiagnosisEditField1.setText("");
                mCodeEditField1.setText("");
                mDateButton.setText("");
                mOeSpinner.setSelection(0);
                mSeveritySpinner.setSelection(0);

                mDiagnosisCodeQuestion1.setAnswer("");
                mDiagnosisQuestion1.setAnswer("");
                mDateQuestion.setAnswer("");

                // Each save passes an empty callback, so nothing waits on these saves and a delete
                // never touches the parent answer.
                String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                String questionIdDateQuestion = mDateQuestion.getName();
                String answerValueDateQuestion = mDateQuestion.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionIdDateQuestion, answerValueDateQuestion, mSectionLabel, result -> {});
                String questionIdDiagnosisCode = mDiagnosisCodeQuestion1.getName();
                answerValueDateQuestion = mDiagnosisCodeQuestion1.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionIdDiagnosisCode, answerValueDateQuestion, mSectionLabel, result -> {});
                String questionIdDiagnosis = mDiagnosisQuestion1.getName();
                answerValueDateQuestion = mDiagnosisQuestion1.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionIdDiagnosis, answerValueDateQuestion, mSectionLabel, result -> {});
                String questionIdOE = mOeQuestion.getName();
                answerValueDateQuestion = mOeQuestion.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionIdOE, answerValueDateQuestion, mSectionLabel, result -> {});
                String questionIdSeverity = mSeverityQuestion.getName();
                answerValueDateQuestion = mSeverityQuestion.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionIdSeverity, answerValueDateQuestion, mSectionLabel, result -> {});
                break;
            // Clears only the second diagnosis and its code. The model answers are cleared first,
            // so the saves below send empty strings.
            case R.id.delete1_icd10:
                mDiagnosisCodeQuestion2.setAnswer("");
                mDiagnosisQuestion2.setAnswer("");
                mDiagnosisEditField2.setText("");
                mCodeEditField2.setText("");

                String jsonKey1 = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                String questionIdCode1 = mDiagnosisCodeQuestion2.getName();
                String answerValueCode1 = mDiagnosisCodeQuestion2.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey1, questionIdCode1, answerValueCode1, mSectionLabel, result -> {});
                String questionIdDiagnosis1 = mDiagnosisQuestion2.getName();
                String answerValueDiag1 = mDiagnosisQuestion2.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey1, questionIdDiagnosis1, answerValueDiag1, mSectionLabel, result -> {});
                break;
            // Same as the second row, applied to the third diagnosis and its code.
            case R.id.delete2_icd10:
                mDiagnosisCodeQuestion3.setAnswer("");
                mDiagnosisQuestion3.setAnswer("");
                mDiagnosisEditField3.setText("");
                mCodeEditField3.setText("");

                String jsonKey2 = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
                String questionIdCode2 = mDiagnosisCodeQuestion3.getName();
                String answerValueCode2 = mDiagnosisCodeQuestion3.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey2, questionIdCode2, answerValueCode2, mSectionLabel, result -> {});
                String questionIdDiagnosis2 = mDiagnosisQuestion3.getName();
                String answerValueDiag2 = mDiagnosisQuestion3.getAnswer();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey2, questionIdDiagnosis2, answerValueDiag2, mSectionLabel, result -> {});
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        OasisUtils.updateTimeStampForSavedInMobile(mContext, Utilities.getCurrentTimeStamp());
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        updateDisplay();

        // The parent save and the adapter notice run only inside the date save's callback, so they
        // follow that save; the parent save reuses the same key.
        String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
        String questionId = mDateQuestion.getName();
        String answerValue = mDateQuestion.getAnswer();
        OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result -> {
            mChildOptionSelectedListener = getGridViewAdapter();
            if (mChildOptionSelectedListener != null) {
                String parentQuestionId = parentQuestion.getName();
                String parentAnswerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, parentQuestionId, parentAnswerValue, mSectionLabel, parentResult ->
                        mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                getOptionCheckBox(), getOptionTextView(), true, parentPosition));
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Question questionOnSpinner = null;
        if (parent.getId() == R.id.severity_spinner) {
            questionOnSpinner = mSeverityQuestion;
        } else if (parent.getId() == R.id.oe_spinner) {
            questionOnSpinner = mOeQuestion;
        }
        if (questionOnSpinner != null) {
            // Every event from the two spinners refreshes the mobile save timestamp, even when the
            // answer does not change.
            OasisUtils.updateTimeStampForSavedInMobile(mContext, Utilities.getCurrentTimeStamp());
            if (position > 0) {
                String labelSelected = parent.getItemAtPosition(position).toString();
                Option optionSelected = questionOnSpinner.getOptionByLabel(labelSelected);
                if (optionSelected != null) {
                    questionOnSpinner.setAnswer(optionSelected.getValue());
                } else {
                    questionOnSpinner.setAnswer("");
                }
            } else {
                questionOnSpinner.setAnswer("");
                // The selected view is the closed spinner's own row, which the adapter's drop-down
                // coloring does not reach, so the placeholder is grayed here.
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.DarkestGray));
                }
            }
            String jsonKey = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
            String questionId = questionOnSpinner.getName();
            String answerValue = questionOnSpinner.getAnswer();
            // As with dates, the parent answer is saved and the adapter notified only after this
            // answer's save calls back.
            OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, questionId, answerValue, mSectionLabel, result -> {
                mChildOptionSelectedListener = getGridViewAdapter();
                if (mChildOptionSelectedListener != null) {
                    String parentQuestionId = parentQuestion.getName();
                    String parentAnswerValue = parentQuestion.getAnswer() + "," + getOption().getValue();
                    OasisUtils.saveCurrentQuestionAnswer(mContext, jsonKey, parentQuestionId, parentAnswerValue, mSectionLabel, parentResult ->
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(),
                                    getOptionCheckBox(), getOptionTextView(), true, parentPosition));
                }
            });
        }
    }

    /**
     * Left empty, so losing the selection leaves the stored answer as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
