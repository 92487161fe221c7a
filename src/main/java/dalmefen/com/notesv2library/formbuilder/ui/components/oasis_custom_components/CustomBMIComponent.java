/*
 * Shows a BMI calculator that fills a height field (inches) and a weight field (pounds) and
 * displays a whole-number BMI with a red or green marker. init binds the views, picks a custom
 * question set by visit type and loads it through a callback. The callback prefills both fields,
 * then scores. When a field loses focus, its text is written to the BMI question list (index 0 for
 * weight, 2 for height) and to the risk-assessment question that getIsOasis() selects, and the
 * score is recomputed. Scoring reads the stored answers through key-mapping positions 0 and 2, not
 * the EditTexts. The component exposes no answer of its own.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Custom class to calculate BMI score (kg/m^2) for Oasis
 */
public class CustomBMIComponent extends BaseFormComponent {
    /**
     * Question names looked up in mNotesDatabase: the M1060 pair is used when getIsOasis() is
     * true, the vital-sign pair otherwise.
     */
    private static final String SN_VITAL_HEIGHT = "VitalSigns-vital-signs-sn-0-heighttotalinches";
    private static final String SN_VITAL_WEIGHT = "VitalSigns-vital-signs-sn-0-weight";
    private static final String mRiskHeightQuestionName = "M1060HeightInInches";
    private static final String mRiskWeightQuestionName = "M1060WeightInPounds";
    /**
     * Kilograms per pound, used to turn the weight in pounds into kilograms before dividing by
     * height squared.
     */
    private static final Double conversionFactor = 0.453592;

    /**
     * Null until the loadComponents callback runs; index 0 holds the weight question and index 2
     * the height question.
     */
    private List<Question> mBMIQuestions;

    /**
     * Key mappings of the form field; getInt and getWeight read the answer named at position 0
     * (weight) and position 2 (height).
     */
    private final List<KeyMappings> mKeys;

    @BindView(R2.id.total_score_value) TextView mTotalScoreValue;
    @BindView(R2.id.total_height_label) TextView mTotalHeightLabel;
    @BindView(R2.id.total_height_inches_et) EditText mTotalHeightInchesInput;
    @BindView(R2.id.total_weight_in_pnds_et) EditText mWeightInPounds;
    @BindView(R2.id.inches_layout) LinearLayout mInchesLayout;
    @BindView(R2.id.score_level_image) ImageView mScoreLevelImage;

    /**
     * Marker for scores outside 18.5 to under 25 (mRedWarning) and inside it (mGreenCheckMark).
     */
    @BindDrawable(R2.drawable.red_warning) Drawable mRedWarning;
    @BindDrawable(R2.drawable.green_checkmark) Drawable mGreenCheckMark;

    public CustomBMIComponent(final Context context, final FormField formField) {
        super(context, formField);
        mKeys = formField.getKeyMappings();
    }

    /**
     * The layout argument is ignored and custom_bmi is always inflated; binding must come first
     * because the question callback writes into the bound fields.
     */
    @Override public View init(final int layout) {
        final View view = super.init(R.layout.custom_bmi);
        ButterKnife.bind(this, view);

        // Non-therapy OASIS visits use BMIIMPERIAL; every other visit uses
        // BMIIMPERIAL_SKILLED_NURSE.
        String formKey = mVisitDetailsDatabase.getIsOasis() && !Disciplines.Therapy.isTherapyTask(mVisitDetailsDatabase.getDisciplineTaskId()) ? "BMIIMPERIAL" : "BMIIMPERIAL_SKILLED_NURSE";
        loadComponents(formKey);

        // The focus listeners are registered from a posted runnable, so they attach on a later
        // pass of the UI message queue rather than during init.
        mTotalHeightInchesInput.post(() -> mTotalHeightInchesInput.setOnFocusChangeListener((focusedView, isFocused) -> onInputHeightFocusChanged(isFocused)));
        mWeightInPounds.post(() -> mWeightInPounds.setOnFocusChangeListener((focusedView, isFocused) -> onInputWeightFocusChanged(isFocused)));

        return view;
    }

    /**
     * On leaving the weight field, stores the text in the BMI question and in the risk weight
     * question the prefill reads, then recalculates. An empty field stores null.
     */
    private void onInputWeightFocusChanged(boolean isFocused) {
        // Only losing focus saves; gaining focus does nothing.
        if (!isFocused) {
            String weightInPounds = getAnswerFromEditText(mWeightInPounds);
            setAnswerForCustomQuestion(mBMIQuestions.get(0), weightInPounds);
            setAnswerForRiskWeight(weightInPounds);

            setScore();
        }
    }

    /**
     * Height works like weight, using BMI question index 2 and the risk height question.
     */
    private void onInputHeightFocusChanged(boolean isFocused) {
        if (!isFocused) {
            String tempHeight = getAnswerFromEditText(mTotalHeightInchesInput);
            setAnswerForCustomQuestion(mBMIQuestions.get(2), tempHeight);
            setAnswerForRiskHeight(tempHeight);

            setScore();
        }
    }

    /**
     * Inches and pounds are stored before setScore, because getScore reads the stored answers
     * those two steps may write.
     */
    private void loadComponents(String formKey) {
        getCustomQuestions(formKey, questions -> {
            mBMIQuestions = questions;
            setInches();
            setPounds();
            setScore();
        });
    }

    /**
     * If BMI is less than 18.5, image is red warning
     * If BMI is 18.5 or greater than 18.5 up to 24.9, image is green checkmark
     * If BMI is 25 or greater than 25, image is red warning
     */
    private void setScore() {
        double bmi = getScore();

        // The rounded score prints as a double, for example "25.0".
        mTotalScoreValue.setText(String.valueOf(bmi));

        // Red scores
        if (bmi < 18.5 || bmi >= 25) {
            mScoreLevelImage.setVisibility(View.VISIBLE);
            mScoreLevelImage.setImageDrawable(mRedWarning);

            // Green score
        } else if (bmi >= 18.5 && bmi < 25) {
            mScoreLevelImage.setVisibility(View.VISIBLE);
            mScoreLevelImage.setImageDrawable(mGreenCheckMark);
        } // Grey, no score
    }

    /**
     * Returns null for empty text, so clearing a field stores null in both questions.
     */
    private String getAnswerFromEditText(EditText editText) {
        if (editText.getText() != null && !Strings.isNullOrEmpty(editText.getText().toString())) {
            return editText.getText().toString();
        }

        return null;
    }

    /**
     * Parses the stored answer as a float and truncates it toward zero, so "65.7" gives 65. An
     * empty or null answer gives 0, and non-numeric text makes Float.parseFloat throw
     * NumberFormatException.
     */
    private int getInt(int keyMapPos) {
        String input = getAnswerForCustomQuestion(mKeys.get(keyMapPos).getName());
        return !Strings.isNullOrEmpty(input) ? (int) Float.parseFloat(input) : 0;
    }

    /**
     * Returns the raw stored weight answer, unparsed.
     */
    private String getWeight() {
        return getAnswerForCustomQuestion(mKeys.get(0).getName());
    }


    /**
     * BMI calculation
     * (The int conversion here is approximate. When entering data, the user might enter a decimal; the decimal is truncated.)
     * For English units: multiply weight in pounds by conversion factor 0.453592, then divide by (height in inches multiplied by conversion factor 2.54, then divided by 100) and squared; rounded to nearest integer.
     *
     * @return BMI score
     */
    private double getScore() {
        // Worked example, 150 lb and 65 in: 150 × 0.453592 = 68.0388, which trims to 68.0 kg; 65 ×
        // 2.54 = 165.1, which rounds to 165 cm; 165 / 100 = 1.65 m, squared 2.7225; 68.0 / 2.7225
        // ≈ 24.98, which rounds to 25 and shows red.
        int pounds = getInt(0);
        int inches = getInt(2);

        // A zero or negative input in either field skips the formula and returns 0.
        if (pounds > 0 && inches > 0) {
            double bmi = (trimToFixed(pounds * conversionFactor, 1)) / Math.pow(trimToFixed(inches * 2.54, 0) / 100, 2);
            return Math.round(bmi);
        }

        return 0;
    }

    /**
     * Rounds the value to the given number of decimal places.
     */
    private double trimToFixed(double value, int decimals) {
        // Rounds half up at the given place, e.g. 68.0388 with one decimal gives round(680.388) =
        // 680, then 680 / 10 = 68.0.
        double factor = Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }


    /**
     * The risk-assessment weight wins: it is truncated, shown and saved to the BMI question.
     * Otherwise the BMI question's own weight is only shown, not saved again.
     */
    private void setPounds() {
        final String weightInPounds = trimDecimal(getRiskAssessmentWeight());

        if (!Strings.isNullOrEmpty(weightInPounds)) {
            mWeightInPounds.setText(weightInPounds);
            setAnswerForCustomQuestion(mBMIQuestions.get(0), weightInPounds);
        } else {
            final String nurseWeight = getWeight();

            if (!Strings.isNullOrEmpty(nurseWeight)) {
                mWeightInPounds.setText(nurseWeight);
            }
        }

    }

    /**
     * The risk-assessment height wins the same way. The fallback is the stored BMI height
     * truncated by getInt, and it is shown only when it is above 0.
     */
    private void setInches() {
        final String tempHeight = trimDecimal(getRiskAssessmentHeight());

        if (!Strings.isNullOrEmpty(tempHeight)) {
            mTotalHeightInchesInput.setText(tempHeight);
            setAnswerForCustomQuestion(mBMIQuestions.get(2), tempHeight);
        } else {
            final int inches = getInt(2);

            if (inches > 0) {
                mTotalHeightInchesInput.setText(String.valueOf(inches));
            }
        }
    }

    /**
     * Returns null when the question is absent or its answer is blank, so setInches falls back.
     */
    private String getRiskAssessmentHeight() {
        Question riskHeightQuestion = mNotesDatabase.getQuestion(getIsOasis() ? mRiskHeightQuestionName : SN_VITAL_HEIGHT);

        if (riskHeightQuestion != null && !Strings.isNullOrEmpty(riskHeightQuestion.getAnswer())) {
            return riskHeightQuestion.getAnswer();
        }

        return null;
    }

    private String getRiskAssessmentWeight() {
        Question riskWeightQuestion = mNotesDatabase.getQuestion(getIsOasis() ? mRiskWeightQuestionName : SN_VITAL_WEIGHT);

        if (riskWeightQuestion != null && !Strings.isNullOrEmpty(riskWeightQuestion.getAnswer())) {
            return riskWeightQuestion.getAnswer();
        }

        return null;
    }

    /**
     * Writes the question the prefill reads: M1060 for OASIS visits, the vital sign otherwise.
     */
    private void setAnswerForRiskWeight(final String answer) {
        Question riskWeightQuestion = mNotesDatabase.getQuestion(getIsOasis() ? mRiskWeightQuestionName : SN_VITAL_WEIGHT);
        mNotesDatabase.saveQuestion(riskWeightQuestion, answer);
    }

    private void setAnswerForRiskHeight(final String answer) {
        Question riskHeightQuestion = mNotesDatabase.getQuestion(getIsOasis() ? mRiskHeightQuestionName : SN_VITAL_HEIGHT);
        mNotesDatabase.saveQuestion(riskHeightQuestion, answer);
    }

    /**
     * Only text containing "." is converted, truncating "150.8" to "150". Text without a dot comes
     * back unchanged, and text that fails to parse is logged and also returned unchanged.
     */
    private String trimDecimal(final String answer) {
        if (!Strings.isNullOrEmpty(answer) && answer.contains(".")) {
            try {
                return String.valueOf((int) Double.parseDouble(answer));
            } catch (NumberFormatException e) {
                NotesV2Log.i("TextField", "Failed to convert answer from DataType.DECIMAL to DataType.INTEGER");
            }
        }

        return answer;
    }


    /**
     * Answers live in the BMI and risk questions, so the component reports none and setAnswer
     * ignores its input.
     */
    @Override public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(final String answer) {
        return;
    }
}
