/*
 * Shows the "MiniMental" question set as a list, with a running total and a level label under it.
 * init binds the views and asks the base class for the questions. Its callback stores them, and
 * initQuestions then wires an adapter whose save listener forwards each answer and calls setScore.
 * setScore fetches the same question set again and sums the integer answers. No answer is kept
 * here: getAnswer returns null and setAnswer does nothing.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomOasisMiniMentalExamComponent extends BaseFormComponent {

    @BindView(R2.id.mini_mental_exam_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.total_score_value)
    TextView mScoreTextView;

    @BindView(R2.id.score_level)
    TextView mScoreLevel;

    /**
     * Labels for the three score bands chosen in setScore; they are read from string resources
     * when the views are bound.
     */
    @BindString(R2.string.mini_mental_exam_level_1)
    String mLevel1;
    @BindString(R2.string.mini_mental_exam_level_2)
    String mLevel2;
    @BindString(R2.string.mini_mental_exam_level_3)
    String mLevel3;

    private List<Question> mQuestions;

    public CustomOasisMiniMentalExamComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored and custom_mini_mental_exam is always inflated. Binding
        // comes before the question request because the callback reaches mRecyclerView and the
        // score views.
        View root = super.init(R.layout.custom_mini_mental_exam);
        ButterKnife.bind(this, root);
        getCustomQuestions("MiniMental", questions -> {
            mQuestions = questions;
            initQuestions();
        });
        return root;
    }

    private void initQuestions() {
        // With a null or empty question list nothing is wired, so the list gets no adapter and no
        // score is computed.
        if (!Collections.isNullOrEmpty(mQuestions)) {
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }
                // The total is recomputed after the outer listener has been told of the save, so
                // each saved answer refreshes both the score and the level.
                setScore();
            });
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mQuestions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
            // Fills in the score once, for answers already present before any save.
            setScore();
        }
    }

    private void setScore() {
        getCustomQuestions("MiniMental", questions -> {
            int score = 0;
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                // Null or empty answers count as 0. Any other answer must parse as an int, or
                // Integer.parseInt throws NumberFormatException. Example: answers "3", "" and "20"
                // give 23, which falls in level 2.
                score = score + (!Strings.isNullOrEmpty(question.getAnswer()) ? Integer.parseInt(question.getAnswer()) : 0);
            }

            mScoreTextView.setText(String.valueOf(score));
            // Bands: 1–17 is level 1, 18–23 is level 2, and 24 and up is level 3. A total of 0
            // matches no band and clears the label.
            if (score > 0 && score <= 17) {
                mScoreLevel.setText(mLevel1);
            } else if (score >= 18 && score <= 23) {
                mScoreLevel.setText(mLevel2);
            } else if (score >= 24) {
                mScoreLevel.setText(mLevel3);
            } else {
                // A negative total also lands here, since every band test fails for it.
                mScoreLevel.setText("");
            }
        });
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) { }
}
