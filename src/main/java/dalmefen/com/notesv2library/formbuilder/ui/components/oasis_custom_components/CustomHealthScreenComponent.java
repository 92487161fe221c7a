/*
 * Shows a twelve-item checklist backed by the custom question group "NutritionalHealthScreen",
 * keeps each box's state as a "true" or "false" answer, and displays a weighted total with one of
 * three score bands highlighted. After the views are bound, init requests the group's questions.
 * Its callback stores them and sets the boxes from the stored answers. Each box change goes
 * through its own handler to saveAnswer, which writes the child answer at that box's index and
 * recomputes the score. Reads find questions by name through the form field's key mappings, while
 * writes go straight to the question list, both using the same index from 0 to 11.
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

public class CustomHealthScreenComponent extends BaseFormComponent {

    @BindView(R2.id.option_1)
    CheckBox mOption1;
    @BindView(R2.id.option_2)
    CheckBox mOption2;
    @BindView(R2.id.option_3)
    CheckBox mOption3;
    @BindView(R2.id.option_4)
    CheckBox mOption4;
    @BindView(R2.id.option_5)
    CheckBox mOption5;
    @BindView(R2.id.option_6)
    CheckBox mOption6;
    @BindView(R2.id.option_7)
    CheckBox mOption7;
    @BindView(R2.id.option_8)
    CheckBox mOption8;
    @BindView(R2.id.option_9)
    CheckBox mOption9;
    @BindView(R2.id.option_10)
    CheckBox mOption10;
    @BindView(R2.id.option_11)
    CheckBox mOption11;
    @BindView(R2.id.option_12)
    CheckBox mOption12;
    @BindView(R2.id.nutritional_assessment_score_value)
    TextView mAssessmentScore;
    @BindView(R2.id.score_level1)
    TextView mScoreLevel1;
    @BindView(R2.id.score_level2)
    TextView mScoreLevel2;
    @BindView(R2.id.score_level3)
    TextView mScoreLevel3;

    /**
     * These hold resolved color ints, not resource ids. setScore uses green for the band the total
     * falls in and the primary color for the other bands.
     */
    @BindColor(R2.color.textPrimary)
    int mColorPrimary;
    @BindColor(R2.color.green100)
    int mGreenColor;

    /**
     * Filled by the init callback. saveAnswer indexes it by box position, so it must be assigned
     * before any box handler runs.
     */
    private List<Question> mNutritionalQuestions;
    /**
     * Captured once at construction. isChecked reads entry index to find the question name for box
     * index+1, so the list needs at least twelve entries.
     */
    private final List<KeyMappings> mChildQuestionNames;

    public CustomHealthScreenComponent(final Context context, final FormField formField) {
        super(context, formField);
        mChildQuestionNames = formField.getKeyMappings();
    }

    @Override
    public View init(final int layout) {
        // Inflates the health-screen layout whatever the layout argument is, then binds views,
        // colors and check listeners onto this component.
        final View view = super.init(R.layout.custom_health_screen);
        ButterKnife.bind(this, view);
        // Binding comes first because the callback writes to the checkboxes.
        getCustomQuestions("NutritionalHealthScreen", mNutritionalQuestions -> {
            // Stored before setCheckBoxes because CompoundButton.setChecked notifies the listener
            // when the state changes, and that handler reads this list through saveAnswer.
            this.mNutritionalQuestions = mNutritionalQuestions;
            setCheckBoxes();
        });
        return view;
    }

    /**
     * Sets box N from the answer at index N-1, then refreshes the total once. Boxes turned on here
     * also fire their handlers, which save "true" and rescore.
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
        mOption11.setChecked(isChecked(10));
        mOption12.setChecked(isChecked(11));
        setScore();
    }

    /**
     * A box is checked only when a question with the mapped name exists and its answer is exactly
     * "true". A missing question or an answer of null, empty, "TRUE" or "false" gives false.
     */
    private boolean isChecked(final int index) {
        final String childName = mChildQuestionNames.get(index).getName();
        final Question question = getQuestion(childName);
        boolean isChecked;

        if (question == null) {
            isChecked = false;
        } else {
            final String answer = question.getAnswer();

            if (Strings.isNullOrEmpty(answer)) {
                isChecked = false;
            } else {
                isChecked = "true".equals(answer);
            }
        }
        return isChecked;
    }

    /**
     * Sums getValue over each question in the group whose answer is exactly "true", then colors
     * the bands: a total of 0 highlights none, 1 to 25 the first, 26 to 55 the second, and 56 to
     * 100 the third. For example, checked boxes worth 10 and 20 give 30, so only the second band
     * turns green.
     */
    private void setScore() {
        getCustomQuestions("NutritionalHealthScreen", list -> {
            int score = 0;
            for (int i = 0; i < list.size(); i++) {
                final Question question = list.get(i);
                final String answer = question.getAnswer();
                final boolean isChecked;

                if (Strings.isNullOrEmpty(answer)) {
                    isChecked = false;
                } else {
                    isChecked = "true".equals(answer);
                }

                // Unchecked questions add nothing, and their value is not read.
                score += isChecked ? question.getValue().intValue() : 0;
            }

            mAssessmentScore.setText(Integer.toString(score));

            // Highlight the score level the total falls into
            if (score == 0) {
                mScoreLevel1.setTextColor(mColorPrimary);
                mScoreLevel2.setTextColor(mColorPrimary);
                mScoreLevel3.setTextColor(mColorPrimary);
            } else if (score > 0 && score <= 25) {
                mScoreLevel1.setTextColor(mGreenColor);
                mScoreLevel2.setTextColor(mColorPrimary);
                mScoreLevel3.setTextColor(mColorPrimary);
            } else if (score >= 26 && score <= 55) {
                mScoreLevel2.setTextColor(mGreenColor);
                mScoreLevel1.setTextColor(mColorPrimary);
                mScoreLevel3.setTextColor(mColorPrimary);
            } else if (score >= 56 && score <= 100) {
                mScoreLevel3.setTextColor(mGreenColor);
                mScoreLevel1.setTextColor(mColorPrimary);
                mScoreLevel2.setTextColor(mColorPrimary);
            }
        });
    }

    @Override
    public String getAnswer() {
        // Returns the form field's own answer, while checkbox states are written to the child
        // questions.
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(final String answer) {
        // This call goes to the inherited single-argument saveAnswer, not the private overload
        // below, which takes a flag and a position.
        saveAnswer(answer);
    }

    /**
     * Each handler passes a fixed position, from option_1 as 0 through option_12 as 11, matching
     * the order in setCheckBoxes.
     */
    @OnCheckedChanged(R2.id.option_1)
    public void onCheckedChangedOption1(final boolean isChecked) {
        saveAnswer(isChecked, 0);
    }

    @OnCheckedChanged(R2.id.option_2)
    public void onCheckedChangedOption2(final boolean isChecked) {
        saveAnswer(isChecked, 1);
    }

    @OnCheckedChanged(R2.id.option_3)
    public void onCheckedChangedOption3(final boolean isChecked) {
        saveAnswer(isChecked, 2);
    }

    @OnCheckedChanged(R2.id.option_4)
    public void onCheckedChangedOption4(final boolean isChecked) {
        saveAnswer(isChecked, 3);
    }

    @OnCheckedChanged(R2.id.option_5)
    public void onCheckedChangedOption5(final boolean isChecked) {
        saveAnswer(isChecked, 4);
    }

    @OnCheckedChanged(R2.id.option_6)
    public void onCheckedChangedOption6(final boolean isChecked) {
        saveAnswer(isChecked, 5);
    }

    @OnCheckedChanged(R2.id.option_7)
    public void onCheckedChangedOption7(final boolean isChecked) {
        saveAnswer(isChecked, 6);
    }

    @OnCheckedChanged(R2.id.option_8)
    public void onCheckedChangedOption8(final boolean isChecked) {
        saveAnswer(isChecked, 7);
    }

    @OnCheckedChanged(R2.id.option_9)
    public void onCheckedChangedOption9(final boolean isChecked) {
        saveAnswer(isChecked, 8);
    }

    @OnCheckedChanged(R2.id.option_10)
    public void onCheckedChangedOption10(final boolean isChecked) {
        saveAnswer(isChecked, 9);
    }

    @OnCheckedChanged(R2.id.option_11)
    public void onCheckedChangedOption11(final boolean isChecked) {
        saveAnswer(isChecked, 10);
    }

    @OnCheckedChanged(R2.id.option_12)
    public void onCheckedChangedOption12(final boolean isChecked) {
        saveAnswer(isChecked, 11);
    }

    /**
     * Stores the flag as "true" or "false", the same form isChecked compares against, then
     * recomputes the total so the display follows each click.
     */
    private void saveAnswer(final boolean isChecked, final int position) {
        saveChildAnswer(mNutritionalQuestions.get(position), String.valueOf(isChecked));
        setScore();
    }
}
