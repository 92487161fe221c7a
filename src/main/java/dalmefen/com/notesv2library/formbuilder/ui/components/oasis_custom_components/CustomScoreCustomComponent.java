/*
 * Computes a score from the form field's behaviors and shows it read-only, with an optional level
 * message. init inflates score_component, binds the score and level views, and runs setScore once
 * if the field has behaviors. Sum and average behaviors add the referenced questions' answers into
 * the score field and push the result to the score view through setAnswer. Score-message behaviors
 * compare that score with a range. setScore is called only from init, and getAnswer returns null.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomScoreCustomComponent extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {

    private List<Behavior> mBehaviorList;
    @BindView(R2.id.total_score_value)
    TextView mScoreTextView;
    @BindView(R2.id.score_level)
    protected TextView mScoreLevel;
    /**
     * Running score shared by all behaviors; setScore does not reset it, so each call adds to the
     * value left by the previous one.
     */
    private int score = 0;

    public CustomScoreCustomComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View root = super.init(R.layout.score_component);
        ButterKnife.bind(this, root);
        setOnQuestionSavedListener(mOnQuestionSavedListener);
        mBehaviorList = mFormField.getBehaviors();
        if (!Collections.isNullOrEmpty(mBehaviorList))
            setScore();
        return root;
    }

    /**
     * Behaviors are applied in list order, so a score-message only sees the score (the total, or
     * the mean after values-average) from the behaviors before it. Each referenced question must
     * exist, and its answer must be empty or an int.
     */
    private void setScore() {
        for (int i = 0; i < mBehaviorList.size(); i++) {
            Behavior behavior = mBehaviorList.get(i);
            List<ValidationOption> validationOption = behavior.getOptions();
            // values-sum also needs the "calculation" type, while values-average matches on its
            // name alone.
            if (("values-sum".equals(behavior.getName()) && "calculation".equals(behavior.getBehaviorType())) || "values-average".equals(behavior.getName())) {
                for (int j = 0; j < validationOption.size(); j++) {
                    if ("values-sum".equals(behavior.getName()) && "calculation".equals(behavior.getBehaviorType())) {
                        Question question = getQuestion(validationOption.get(j).getValue());
                        String questionAnswer = question.getAnswer();
                        if (!Strings.isNullOrEmpty(questionAnswer)) {
                            score = score + (Integer.parseInt(questionAnswer));
                        }
                        // The score view is updated after every option, so the last write shows
                        // the full sum. Example: answers "2" then "3" show 2, then 5.
                        setAnswer(String.valueOf(score));
                    } else if ("values-average".equals(behavior.getName())) {
                        Question question = getQuestion(validationOption.get(j).getValue());
                        String questionAnswer = question.getAnswer();
                        if (!Strings.isNullOrEmpty(questionAnswer))
                            score = score + Integer.parseInt(questionAnswer);
                        // The running sum is divided by the full option count with integer
                        // division at every step. Example: three options answered "4", empty and
                        // "5" show 1, 1, then 3.
                        setAnswer(String.valueOf(score / validationOption.size()));
                    }
                }
                // Keeps the truncated mean in score for later behaviors; the isEmpty check avoids
                // dividing by zero.
                if ("values-average".equals(behavior.getName()) && !validationOption.isEmpty()) {
                    score = score / validationOption.size();
                }
            } else if ("score-message".equals(behavior.getName()) && "message".equals(behavior.getBehaviorType())) {
                // Options 2 and 3 are exclusive bounds, so a score equal to either one shows
                // nothing. Example: bounds 10 and 20 match scores 11 to 19.
                if (score > Integer.parseInt(validationOption.get(2).getValue()) && score < Integer.parseInt(validationOption.get(3).getValue())) {
                    // The level view is only ever made visible here. With no match, its text and
                    // visibility stay as the layout set them, and a later match overwrites an
                    // earlier one.
                    mScoreLevel.setVisibility(View.VISIBLE);
                    mScoreLevel.setText((String.format("%s : %s", validationOption.get(0).getValue().toUpperCase(), validationOption.get(1).getValue())));

                }
            }
        }
    }

    @Override
    public void setAnswer(String answer) {
        // The view is null until binding and after unbind, and calls made then are ignored.
        if (mScoreTextView != null)
            mScoreTextView.setText(answer);
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void handleReadOnlyView(View view) { }
}
