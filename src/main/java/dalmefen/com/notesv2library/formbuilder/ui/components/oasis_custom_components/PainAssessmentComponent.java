/*
 * Lists the field's child questions through a FormComponentAdapter and shows their numeric total
 * with a severity label. The questions come from the field, or, when it has none, from
 * getCustomQuestions by field name, which passes them to initQuestions. Each question save first
 * recomputes the total and is then passed on to this component's own question listener. The
 * component's answer is the total as text, recomputed on every call rather than stored.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.databinding.CustomPainAdBinding;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * Pain assessment (also PAINAD): the scored questions of the field and their total, 0 no pain,
 * 1-3 mild, 4-6 moderate, 7-10 severe.
 */
public class PainAssessmentComponent extends BaseFormComponent {
    private CustomPainAdBinding mBinding;
    /**
     * Null until initQuestions runs; until then totalScore returns 0.
     */
    private List<Question> mQuestions;

    public PainAssessmentComponent(Context context) {
        super(context);
    }

    public PainAssessmentComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_pain_ad);
        mBinding = CustomPainAdBinding.bind(getChildAt(getChildCount() - 1));
        if (!Collections.isNullOrEmpty(mFormField.getQuestions())) {
            initQuestions(mFormField.getQuestions());
        } else {
            getCustomQuestions(mFormField.getName(), this::initQuestions);
        }
        return view;
    }

    private void initQuestions(List<Question> questions) {
        mQuestions = questions;
        FormComponentAdapter adapter = new FormComponentAdapter(getContext());
        adapter.setOnQuestionSavedListener((question, answer) -> {
            // The shown total is refreshed before the save is passed on.
            updateScore();
            if (mOnQuestionSavedListener != null) mOnQuestionSavedListener.onQuestionSaved(question, answer);
        });
        adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
        adapter.updateItems(questions, null);
        mBinding.painAdRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.painAdRecyclerView.setNestedScrollingEnabled(false);
        mBinding.painAdRecyclerView.setAdapter(adapter);
        // Shows the total of any answers already present before the user edits anything.
        updateScore();
    }

    /**
     * Sums the numeric answers; questions without a numeric answer count as 0.
     */
    static int totalScore(List<Question> questions) {
        int total = 0;
        if (questions != null) {
            for (Question question : questions) {
                try {
                    // Example: the answers 2, 3 with spaces around it, x and null give 2 + 3 = 5.
                    // trim lets padded numbers count, and a null answer throws
                    // NullPointerException and is skipped like a non-number.
                    total += Integer.parseInt(question.getAnswer().trim());
                } catch (NullPointerException | NumberFormatException ignored) {
                }
            }
        }
        return total;
    }

    static int scoreLevel(int total) {
        // Example: 0 gives no_hurt, 1 to 3 give low_risk, 4 to 6 give moderate_risk, and 7 or
        // more, including totals above 10, give high_risk.
        return total == 0 ? R.string.no_hurt : total <= 3 ? R.string.low_risk : total <= 6 ? R.string.moderate_risk : R.string.high_risk;
    }

    private void updateScore() {
        int total = totalScore(mQuestions);
        mBinding.totalScoreValue.setText(String.valueOf(total));
        mBinding.painAdScoreLevel.setText(scoreLevel(total));
    }

    @Override
    public String getAnswer() {
        // Before the questions arrive, this is 0.
        return String.valueOf(totalScore(mQuestions));
    }

    @Override
    public void setAnswer(String answer) {
        saveAnswer(answer);
    }
}
