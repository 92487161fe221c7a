/*
 * Builds one OASIS form field whose answer is edited as free text or, inside an ICD-10 subsection,
 * through a clickable display that passes the search to the hosting context. The constructor
 * stores the question data, init inflates the layout, decides ICD-10 mode and wires listeners, and
 * the constructor then sets the label, hint, tooltip and input type from the section and
 * subsection labels before showing any saved answer. In text mode a focus change writes the text
 * into the question, saves it under the task key and notifies the grid adapter. In ICD-10 mode a
 * click derives paired diagnosis and code keys from the question name and calls the host's search.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IICD10SearchFromOasis;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.oasis.callbacks.OnMultiSelectChildOptionSelectedListener;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

public class TextField extends FormComponent implements View.OnClickListener
{
    private LayoutInflater mInflater;
    private String mTaskId;
    private Context mContext;
    private EditText mFieldText;
    private String mAnswer;
    private Question mCurrentQuestion;
    private TextView mLabel;
    private TextView mInstructionsText;
    private LinearLayout mTextFieldLayout, mTextLabelLayout;
    private String mSubSectionLabel;
    private boolean mIsOneOrTwoColumnView;
    /**
     * Set only in ICD-10 mode, by casting the hosting context, and used by onClick to start the
     * search.
     */
    private IICD10SearchFromOasis mIcd10SearchFromOasis;
    private OnMultiSelectChildOptionSelectedListener mChildOptionSelectedListener;
    private String mDataTypeOfParentQuestion;
    private TextView mIcd10EditField;
    private String mDataTypeOfSubSection;
    /**
     * Computed in init and read later by the constructor, so init must run before the label,
     * tooltip and answer steps below.
     */
    private boolean mIsIcd10SubSection;
    private String mVisitDate;
    private String mSectionLabel;
    /**
     * Passed to the host's search: false when the question name contains "Code", true otherwise.
     */
    private boolean mIsSearchingByDiagnosis = true;
    private ImageView mToolTip;

    public TextField(final Context context, String visitDate, Question currentQuestion, String sectionLabel, String taskId, String subSectionLabel, boolean isOneOrTwoColumnView,
                     String dataTypeOfParentQuestion, String dataTypeOfSubSection, String patientEpisodeAssociation)
    {
        super(context);
        mContext = context;
        mCurrentQuestion = currentQuestion;
        mAnswer = currentQuestion.getAnswer();
        mTaskId = taskId;
        mSubSectionLabel = subSectionLabel;
        mIsOneOrTwoColumnView = isOneOrTwoColumnView;
        mDataTypeOfParentQuestion = dataTypeOfParentQuestion;
        mDataTypeOfSubSection = dataTypeOfSubSection;
        mSectionLabel = sectionLabel;
        mVisitDate = visitDate;

        // Every field is assigned before init, because init reads the question, subsection label
        // and data types.
        init();
        setQuestionName(currentQuestion.getName());
        setQuestion(currentQuestion);

        if (mCurrentQuestion != null && !Strings.isNullOrEmpty(mCurrentQuestion.getLabel()))
        {
            mTextLabelLayout.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setText(mCurrentQuestion.getLabel());
            // Vital sign fields get the generic "Enter Value" hint instead of one built from the
            // label.
            if(!subSectionLabel.contains("Vital Sign"))
            {
                mFieldText.setHint("Enter " + mCurrentQuestion.getLabel());
            }
            else
            {
                mFieldText.setHint("Enter Value");
            }

            setFieldName(mCurrentQuestion.getLabel());
        }
        else
        {
            mLabel.setVisibility(View.GONE);
            if(subSectionLabel.contains("Vital Sign"))
            {
                mFieldText.setHint("Enter Value");
            }
        }

        // The tooltip can show only in the Demographics section or an ICD-10 subsection. Every
        // other path hides it.
        if ("Demographics".equalsIgnoreCase(sectionLabel) || mIsIcd10SubSection)
        {
            // The question must have a code, the subsection label must not contain "OASIS", and
            // the association value must not be "01", "04" or "09". For example, code "X1" and
            // label "Age" show "(X1) Age" with a clickable tooltip.
            if (mCurrentQuestion != null && !Strings.isNullOrEmpty(mCurrentQuestion.getCode()) && !subSectionLabel.contains("OASIS") && !"01".equals(patientEpisodeAssociation)
                    && !"04".equals(patientEpisodeAssociation) && !"09".equals(patientEpisodeAssociation))
            {
                mTextLabelLayout.setVisibility(View.VISIBLE);
                mLabel.setVisibility(View.VISIBLE);
                mLabel.setText("(" + mCurrentQuestion.getCode() + ") " + mCurrentQuestion.getLabel());
                mToolTip.setVisibility(View.VISIBLE);
                mToolTip.setOnClickListener(v -> new ToolTip(context, mCurrentQuestion.getCode()));
            }
            else
            {
                mToolTip.setVisibility(View.GONE);
            }
        }
        else
        {
            mToolTip.setVisibility(View.GONE);
            // Decimal input applies only outside Demographics and ICD-10: when the subsection
            // label contains "M1311", equals "OASIS M1060", or the question name contains "M1060".
            if (subSectionLabel.contains("M1311") || subSectionLabel.equals("OASIS M1060") || (!mCurrentQuestion.getName().isEmpty() && mCurrentQuestion.getName()
                    .contains("M1060")))
            {
            	//accept only decimal
            	mFieldText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }

        setType(currentQuestion.getDataType());
        // The literal text "null" is treated like a missing answer, so it is never shown in the
        // field.
        if (!Strings.isNullOrEmpty(mAnswer) && !mAnswer.equalsIgnoreCase("null"))
        {
            // In ICD-10 mode the saved answer goes to the display view, and its color changes from
            // the gray placeholder set in init to black.
            if (mIsIcd10SubSection)
            {
                mFieldText.setVisibility(View.GONE);
                mIcd10EditField.setTextColor(getResources().getColor(R.color.Black));
                mIcd10EditField.setVisibility(View.VISIBLE);
                mIcd10EditField.setText(mAnswer);
            }
            else
            {
                mFieldText.setText(mAnswer);
            }
        }
    }

    private void init()
    {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.oasis_edittext_formbuilder, this, true);
        mTextFieldLayout = findViewById(R.id.text_field_layout);
        // The white rounded background is used when there is a label and the subsection is not a
        // vital sign, and always for the names GenericTemp and GenericResp.
        if ((mCurrentQuestion.getLabel() != null && !mCurrentQuestion.getLabel().isEmpty() && (!mSubSectionLabel.contains("Vital Sign")))
                || ("GenericTemp".equalsIgnoreCase(mCurrentQuestion.getName())) || ("GenericResp".equalsIgnoreCase(mCurrentQuestion.getName())))
        {
            mTextFieldLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_white_round_edges));
        }
        mTextLabelLayout = findViewById(R.id.text_label_layout);
        mLabel = findViewById(R.id.textLabel);
        mInstructionsText = findViewById(R.id.instructions_text);
        mIcd10EditField = findViewById(R.id.icd10_edit_field);
        // ICD-10 mode requires the parent question's data type to be "multiple" and the
        // subsection's to be "ICD-10". Both checks tolerate null.
        mIsIcd10SubSection = !Strings.isNullOrEmpty(mDataTypeOfParentQuestion) && mDataTypeOfParentQuestion.equals("multiple") && !Strings
                .isNullOrEmpty(mDataTypeOfSubSection) && mDataTypeOfSubSection.equals("ICD-10");
        if (!Strings.isNullOrEmpty(mCurrentQuestion.getInstructions()))
        {
            mInstructionsText.setText(mCurrentQuestion.getInstructions());
            mInstructionsText.setVisibility(View.VISIBLE);
        }
        mFieldText = findViewById(R.id.textField);
        mFieldText.setTextColor(Color.BLACK);
        mFieldText.setHintTextColor(Color.GRAY);
        mFieldText.setTextSize(14);

        if (mCurrentQuestion != null && !mCurrentQuestion.getLength().isEmpty())
        {
            // The question's length caps the number of characters typed. A non-numeric length
            // string throws NumberFormatException here.
            mFieldText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(mCurrentQuestion.getLength()))});
        }
        mFieldText.setHint(String.format("Enter %s", Strings.isNullOrEmpty(mCurrentQuestion.getLabel()) ? "Text" : mCurrentQuestion.getLabel()));

        mToolTip = findViewById(R.id.tooltip);
        mFieldText = findViewById(R.id.textField);

        if (mIsIcd10SubSection)
        {
            // The hosting context must implement IICD10SearchFromOasis; any other context throws
            // ClassCastException.
            mIcd10SearchFromOasis = (IICD10SearchFromOasis) mContext;
            // Click handlers are attached only when the device has internet at construction time.
            // Otherwise the ICD-10 display cannot open the search.
            if (Utilities.hasInternet(mContext) || (!Utilities.hasInternet(mContext) && !mIsIcd10SubSection))
            {
                mTextFieldLayout.setOnClickListener(this);
                mIcd10EditField.setOnClickListener(this);
            }
            mFieldText.setVisibility(View.GONE);
            mFieldText.setVisibility(View.GONE);
            mIcd10EditField.setVisibility(View.VISIBLE);
            mIcd10EditField.setTextColor(getResources().getColor(R.color.Gray));
            // A question name containing "Code" marks the code half of a diagnosis/code pair,
            // which selects the hint here and the key split in onClick.
            if (mCurrentQuestion.getName().contains("Code"))
            {
                mIcd10EditField.setHint("ICD-10 code");
            }
            else
            {
                mIcd10EditField.setHint("ICD-10 diagnosis");
            }
        }
        else
        {
            mFieldText.setTextColor(Color.BLACK);
            mFieldText.setHintTextColor(Color.GRAY);
            mFieldText.setHint("Enter " + (Strings.isNullOrEmpty(mCurrentQuestion.getLabel()) ? "Text" : mCurrentQuestion.getLabel()));
            // Runs on both gaining and losing focus. It saves only when the text differs from the
            // stored answer, including a change of letter case alone.
            mFieldText.setOnFocusChangeListener((v, hasFocus) -> {
                // Save the text whenever focus changes and it differs from the stored answer
                String value = mFieldText.getText().toString();
                if(!value.equals(mCurrentQuestion.getAnswer())){
                	
                	OasisUtils.updateTimeStampForSavedInMobile(mContext, Utilities.getCurrentTimeStamp());
                	
                	mCurrentQuestion.setAnswer(value);

                    // The save callback fetches the grid adapter again on each save, and notifies
                    // it only when one is attached.
                    OasisUtils.saveCurrentQuestionAnswer(mContext, ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId, mCurrentQuestion.getName(), mCurrentQuestion.getAnswer(), mSectionLabel, answer -> {
                        mChildOptionSelectedListener = getGridViewAdapter();

                        if (mChildOptionSelectedListener != null)
                        {
                            mChildOptionSelectedListener.onChildOptionAnswered(getOption(), getOptionCheckBox(), getOptionTextView(), true, parentPosition);
                        }
                    });

                    // Answer "0" shows the sibling components of the parent only when the parent
                    // has at least one. Any other answer hides them. The parent must be a
                    // MultipleNonQuestionHorizontalComponent.
                    if (mSubSectionLabel.equals("OASIS M1311"))
                    {
                        if (mCurrentQuestion.getAnswer().equals("0") && getListOfComponentsInParentComponent().size() > 0)
                        {
                            ((MultipleNonQuestionHorizontalComponent) parentComponent).toggleComponentsVisibility(true);
                        }
                        else
                        {
                            ((MultipleNonQuestionHorizontalComponent) parentComponent).toggleComponentsVisibility(false);
                        }
                    }
                    
                	
                }
            });

        }
    }

    public void setLabelText(String labelText)
    {
        mLabel.setText(labelText);
    }

    /**
     * Puts the text into both the text field and the ICD-10 display without changing the stored
     * answer. An empty string clears both, and a null answer throws NullPointerException.
     */
    @Override
    public void resetAnswer(String answer)
    {
        if(!answer.isEmpty()){
            mFieldText.setText(answer);
            mIcd10EditField.setText(answer);
        }else{
            mFieldText.setText("");
            mIcd10EditField.setText("");
        }
    }

    /**
     * Changes only the on-screen text and always reports false. The question's answer is updated
     * later, when focus changes.
     */
    @Override
    public boolean setValue(String value)
    {
        mFieldText.setText(value);

        return false;
    }

    /**
     * Returns the answer stored on the question, which can lag behind text typed since the last
     * focus change.
     */
    @Override
    public String getValue()
    {
        return mCurrentQuestion.getAnswer();
    }

    @Override
    public void onClick(View clickedView)
    {
        int id = clickedView.getId();
        // Both the display view and the surrounding layout start the same search.
        if (id == R.id.icd10_edit_field || id == R.id.text_field_layout)
        {
            String diagnosisAnswerKey, diagnosisCodeKey;

            // Derives the paired keys from the question name. Example: "XDiagnosisCode3" gives
            // answer key "XDiagnosis3" and code key "XDiagnosisCode3". A name that ends in "Code"
            // leaves an empty second element.
            if (mCurrentQuestion.getName().contains("Code"))
            {
                String[] nameSplit = mCurrentQuestion.getName().split("Code", -1);
                diagnosisAnswerKey = nameSplit[0] + nameSplit[1];
                diagnosisCodeKey = nameSplit[0] + "Code" + nameSplit[1];
                mIsSearchingByDiagnosis = false;
            }
            else
            {
                // Example: "XDiagnosis3" gives answer key "XDiagnosis3" and code key
                // "XDiagnosisCode3". A name that does not contain "Diagnosis", or ends with it,
                // throws ArrayIndexOutOfBoundsException.
                String[] nameSplit = mCurrentQuestion.getName().split("Diagnosis");
                diagnosisAnswerKey = nameSplit[0] + "Diagnosis" + nameSplit[1];
                diagnosisCodeKey = nameSplit[0] + "DiagnosisCode" + nameSplit[1];
                mIsSearchingByDiagnosis = true;
            }

            // The host receives the parent component and both keys, so it can write the chosen
            // diagnosis and code back into their paired questions.
            mIcd10SearchFromOasis.searchICD10DiagnosisAndCode(parentComponent, mVisitDate, diagnosisAnswerKey, diagnosisCodeKey, mTaskId, mIsSearchingByDiagnosis);
        }
    }
}
