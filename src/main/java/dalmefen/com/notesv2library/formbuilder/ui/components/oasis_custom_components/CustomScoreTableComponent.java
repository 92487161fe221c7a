/*
 * Lists the form field's own questions and shows the integer total of their answers. init binds
 * the list and score views and takes the questions straight from the form field. initQuestions
 * then wires an adapter whose save listener forwards the answer and recomputes the total. setScore
 * resolves each listed question by name, or by name and access type, and sums those answers.
 * getAnswer returns null and setAnswer does nothing.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomScoreTableComponent extends BaseFormComponent {

    @BindView(R2.id.score_table_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.total_score_value)
    TextView mScoreTextView;
    private List<Question> mQuestions;


    public CustomScoreTableComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View root = super.init(R.layout.custom_score_table);
        ButterKnife.bind(this, root);
        // The questions come directly from the form field, so no callback is involved before
        // initQuestions.
        mQuestions = mFormField.getQuestions();
        initQuestions();

        return root;
    }

    private void initQuestions() {
        // With a null or empty list no adapter is set and the total is never written.
        if (!Collections.isNullOrEmpty(mQuestions)) {
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }
                // Each save recomputes the whole total rather than adjusting it by the changed
                // answer.
                setScore();
            });
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mQuestions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
            setScore();
        }
    }

    private void setScore() {
        int score = 0;
        for (int i = 0; i < mQuestions.size(); i++) {
            // Answers are read from the question the lookup returns, not from the list entry; a
            // blank access type selects the name-only lookup.
            Question question = Strings.isNullOrEmpty(mQuestions.get(i).getAccessType()) ? getQuestion(mQuestions.get(i).getName()) : getQuestionWithAccessType(mQuestions.get(i).getName(), mQuestions.get(i).getAccessType());
            // Blank answers add 0, and any other answer must parse as an int. Example: answers
            // "1", "2" and empty give 3.
            score = score + (!Strings.isNullOrEmpty(question.getAnswer()) ? Integer.parseInt(question.getAnswer()) : 0);
        }
        mScoreTextView.setText(String.valueOf(score));
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }
}
