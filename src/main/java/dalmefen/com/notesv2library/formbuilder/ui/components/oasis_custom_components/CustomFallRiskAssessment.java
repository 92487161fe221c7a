/*
 * Shows a ten-item fall-risk checklist and a count of its checked items, colouring the risk text
 * red at four or more. init binds the views and loads the "FallRiskAssessment" question set
 * through a callback. setCheckBoxes then ticks each box from the stored answer whose name is at
 * the same key-mapping position. Each box change saves "true" or "false" to the question at that
 * index and recounts over a freshly fetched set. Box index, key-mapping position and question-list
 * index must therefore all line up, and both lists need at least ten entries.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import java.util.List;

/**
 * Custom class to calculate fall risk score for Oasis
 */
public class CustomFallRiskAssessment extends BaseFormComponent {
    @BindView(R2.id.fall_risk_assessment_total) TextView mAssessmentTotalScore;
    @BindView(R2.id.fall_risk_assessment_text) TextView mFallRiskText;

    @BindView(R2.id.optionOne) CheckBox mOption1;
    @BindView(R2.id.optionTwo) CheckBox mOption2;
    @BindView(R2.id.optionThree) CheckBox mOption3;
    @BindView(R2.id.optionFour) CheckBox mOption4;
    @BindView(R2.id.optionFive) CheckBox mOption5;
    @BindView(R2.id.optionSix) CheckBox mOption6;
    @BindView(R2.id.optionSeven) CheckBox mOption7;
    @BindView(R2.id.optionEight) CheckBox mOption8;
    @BindView(R2.id.optionNine) CheckBox mOption9;
    @BindView(R2.id.optionTen) CheckBox mOption10;

    @BindColor(R2.color.fall_risk_assessment_red) int mRed;
    @BindColor(R2.color.text_primary) int mTextPrimary;

    /**
     * Positions 0 to 9 name the child questions behind optionOne to optionTen.
     */
    private List<KeyMappings> mChildQuestionNames;
    /**
     * Null until the init callback runs; setScore(boolean, int) writes answers into it by box
     * index.
     */
    private List<Question> mFallAssesmentQuestions;

    /**
     * Custom class to calculate fall risk score for Oasis
     */
    public CustomFallRiskAssessment(final Context context, final FormField question) {
        super(context, question);
        mChildQuestionNames = question.getKeyMappings();
    }

    @Override public View init(final int layout) {
        final View view = super.init(R.layout.custom_fall_risk_assessment);
        ButterKnife.bind(this, view);

        getCustomQuestions("FallRiskAssessment", questions -> {
            // Must be assigned before setCheckBoxes, because setChecked fires the change handlers
            // whenever a box's state changes, and they index into this list.
            mFallAssesmentQuestions = questions;
            setCheckBoxes();
        });

        return view;
    }

    /**
     * Ticking a box here also fires its handler, which saves the same value back and recounts.
     */
    private void setCheckBoxes() {
        mOption1.setChecked(isChecked(0));
        mOption2.setChecked(isChecked(1));
        mOption3.setChecked(isChecked(2));
        mOption4.setChecked(isChecked(3));
        mOption5.setChecked(isChecked(4));
        mOption6.setChecked(isChecked(5));
        mOption7.setChecked(isChecked(6));
        mOption8.setChecked(isChecked(7));
        mOption9.setChecked(isChecked(8));
        mOption10.setChecked(isChecked(9));

        setScore();
    }

    private boolean isChecked(final int index) {
        // Reads by key-mapping name through getQuestion, while saves go through
        // mFallAssesmentQuestions by index.
        Question childQuestion = getQuestion(mChildQuestionNames.get(index).getName());
        if (childQuestion != null) {
            String childQuestionAnswer = childQuestion.getAnswer();

            // Only the exact lowercase "true" counts as checked; "TRUE", null or a missing
            // question leave the box unchecked.
            return !Strings.isNullOrEmpty(childQuestionAnswer) && "true".equals(childQuestionAnswer) ? true : false;
        }

        return false;
    }

    @Override public String getAnswer() {
        return mFormField.getAnswer();
    }

    @Override public void setAnswer(final String answer) {
        saveAnswer(answer);
    }

    private void setScore(final boolean isChecked, final int index) {
        // String.valueOf stores "true" or "false", which the exact match in isChecked and the
        // counting loop read back.
        saveChildAnswer(mFallAssesmentQuestions.get(index), String.valueOf(isChecked));
        setScore();
    }

    private void setScore() {
        // Counts over every question in the fetched set, not only the ten boxes.
        getCustomQuestions("FallRiskAssessment", questions -> {
            // Counting up the number of checked boxes
            int score = 0;

            for (int i = 0; i < questions.size(); i++) {
                // This is the child question
                Question curQuestion = questions.get(i);
                String curAnswer = curQuestion.getAnswer();

                boolean isEntryChecked = !Strings.isNullOrEmpty(curAnswer) && "true".equals(curAnswer) ? true : false;

                if (isEntryChecked) {
                    score++;
                }
            }

            mAssessmentTotalScore.setText(String.valueOf(score));

            // For example, three checked items keep the primary colour and four turn the text red;
            // only the text colour changes.
            if (score >= 4) {
                mFallRiskText.setTextColor(mRed);
            } else {
                mFallRiskText.setTextColor(mTextPrimary);
            }
        });
    }

    /**
     * The ten handlers map optionOne through optionTen to indices 0 to 9.
     */
    @OnCheckedChanged(R2.id.optionOne) public void onCheckedChangedOption1(boolean isChecked) {
        setScore(isChecked, 0);
    }

    @OnCheckedChanged(R2.id.optionTwo) public void onCheckedChangedOption2(boolean isChecked) {
        setScore(isChecked, 1);
    }

    @OnCheckedChanged(R2.id.optionThree) public void onCheckedChangedOption3(boolean isChecked) {
        setScore(isChecked, 2);
    }

    @OnCheckedChanged(R2.id.optionFour) public void onCheckedChangedOption4(boolean isChecked) {
        setScore(isChecked, 3);
    }

    @OnCheckedChanged(R2.id.optionFive) public void onCheckedChangedOption5(boolean isChecked) {
        setScore(isChecked, 4);
    }

    @OnCheckedChanged(R2.id.optionSix) public void onCheckedChangedOption6(boolean isChecked) {
        setScore(isChecked, 5);
    }

    @OnCheckedChanged(R2.id.optionSeven) public void onCheckedChangedOption7(boolean isChecked) {
        setScore(isChecked, 6);
    }

    @OnCheckedChanged(R2.id.optionEight) public void onCheckedChangedOption8(boolean isChecked) {
        setScore(isChecked, 7);
    }

    @OnCheckedChanged(R2.id.optionNine) public void onCheckedChangedOption9(boolean isChecked) {
        setScore(isChecked, 8);
    }

    @OnCheckedChanged(R2.id.optionTen) public void onCheckedChangedOption10(boolean isChecked) {
        setScore(isChecked, 9);
    }
}
