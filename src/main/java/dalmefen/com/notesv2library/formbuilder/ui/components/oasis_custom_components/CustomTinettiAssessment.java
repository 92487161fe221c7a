/*
 * Shows an assessment built from the "Tinetti" custom questions. The first question feeds a
 * balance list and the second feeds a gait list, each through its own FormComponentAdapter. Every
 * save from either list goes to mOnQuestionSavedListener and then triggers setScore. setScore
 * fetches the questions again, sums the scores of answered child questions per section, and writes
 * balance, gait and total scores plus a risk label. The component holds no answer of its own, so
 * getAnswer and setAnswer carry nothing.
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
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CustomTinettiAssessment extends BaseFormComponent {

    @BindView(R2.id.gait_recycler_view) RecyclerView mGaitRecyclerView;
    @BindView(R2.id.balance_recycler_view) RecyclerView mBalanceRecyclerView;
    @BindView(R2.id.total_score_value) TextView mScoreTextView;
    @BindView(R2.id.balance_total_score_value) TextView mBalanceScoreTextView;
    @BindView(R2.id.gait_total_score_value) TextView mGaitScoreTextView;
    @BindView(R2.id.score_level) TextView mScoreLevel;

    @BindString(R2.string.high_risk) String mHighRisk;
    @BindString(R2.string.moderate_risk) String mModerateRisk;
    @BindString(R2.string.low_risk) String mLowRisk;

    /**
     * Filled by the "Tinetti" callback. initQuestions reads index 0 as the balance group and index
     * 1 as the gait group, so at least two entries are needed.
     */
    private List<Question> mQuestions;

    public CustomTinettiAssessment(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        // The layoutId argument is ignored; this component always inflates custom_tinetti.
        View view = super.init(R.layout.custom_tinetti);
        // Binding must come before getCustomQuestions, since its callback fills the bound
        // RecyclerViews and score TextViews.
        ButterKnife.bind(this, view);

        getCustomQuestions("Tinetti", questions -> {
            mQuestions = questions;

            initQuestions();
        });

        return view;
    }

    private void initQuestions(){
        if(!Collections.isNullOrEmpty(mQuestions)) {
            // Balance
            List<Question> balanceQuestions = new ArrayList<>();
            // Only the group question itself goes to the adapter; setScore later walks its child
            // questions through getQuestions.
            balanceQuestions.add(mQuestions.get(0));
            FormComponentAdapter balanceAdapter = new FormComponentAdapter(getContext());
            // Passes the save on to the outer listener, then recomputes all scores; the gait
            // adapter below does the same.
            balanceAdapter.setOnQuestionSavedListener((question, value) -> {
                if (mOnQuestionSavedListener != null)
                    mOnQuestionSavedListener.onQuestionSaved(question, value);

                setScore();
            });
            balanceAdapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            balanceAdapter.updateItems(balanceQuestions, null);
            mBalanceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBalanceRecyclerView.setAdapter(balanceAdapter);
            // With nested scrolling off, this list does not take scroll gestures of its own and
            // scrolls with its parent.
            mBalanceRecyclerView.setNestedScrollingEnabled(false);

            // Gait
            List<Question> gaitQuestions = new ArrayList<>();
            gaitQuestions.add(mQuestions.get(1));
            FormComponentAdapter gaitAdapter = new FormComponentAdapter(getContext());
            gaitAdapter.setOnQuestionSavedListener((question, value) -> {
                if (mOnQuestionSavedListener != null)
                    mOnQuestionSavedListener.onQuestionSaved(question, value);

                setScore();
            });
            gaitAdapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            gaitAdapter.updateItems(gaitQuestions, null);
            mGaitRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mGaitRecyclerView.setAdapter(gaitAdapter);
            mGaitRecyclerView.setNestedScrollingEnabled(false);

            // Fills the score views once at start-up from answers already stored, before any save
            // happens.
            setScore();
        }
    }

    /**
     * For each child question with a non-empty answer, every option whose value equals the answer
     * adds its score value, or its own value when the score value is empty. For example, balance
     * answers scored 2, 1 and 0 and gait answers scored 2 and 1 give balance 3, gait 3 and total
     * 6.
     */
    private void setScore(){
        // Reads through getCustomQuestions rather than mQuestions, so the sums use the answers
        // that call returns at that moment.
        getCustomQuestions("Tinetti", questions -> {
            Integer balanceScore = 0;
            Integer gaitScore = 0;

            List<Question> balanceQuestions = questions.get(0).getQuestions();
            List<Question> gaitQuestions    = questions.get(1).getQuestions();

            // Balance score
            for (int i=0; i<balanceQuestions.size(); i++)
            {
                Question question = balanceQuestions.get(i);
                String answer = question.getAnswer();

                // Unanswered questions add nothing, so a partly filled form shows a partial score.
                if(!Strings.isNullOrEmpty(answer)) {
                    List<Option> options = question.getOptions();

                    for(int j=0; j<options.size(); j++){
                        Option option = options.get(j);

                        if(answer.equals(option.getValue())) {
                            // Falls back to the option value when no score value is set
                            String scoreValue = Strings.isNullOrEmpty(option.getScoreValue()) ? option.getValue() : option.getScoreValue();
                            // An option with neither a score value nor a value adds 0. Any other
                            // value must be an integer string, or Integer.valueOf throws
                            // NumberFormatException.
                            balanceScore += Strings.isNullOrEmpty(scoreValue) ? 0 : Integer.valueOf(scoreValue);
                        }
                    }
                }
            }

            mBalanceScoreTextView.setText(String.valueOf(balanceScore));

            // Gait score
            for (int i=0; i<gaitQuestions.size(); i++)
            {
                Question question = gaitQuestions.get(i);
                String answer = question.getAnswer();

                if(!Strings.isNullOrEmpty(answer)) {
                    List<Option> options = question.getOptions();

                    for(int j=0; j<options.size(); j++){
                        Option option = options.get(j);

                        if(answer.equals(option.getValue())) {
                            String scoreValue = Strings.isNullOrEmpty(option.getScoreValue()) ? option.getValue() : option.getScoreValue();
                            gaitScore += Strings.isNullOrEmpty(scoreValue) ? 0 : Integer.valueOf(scoreValue);
                        }
                    }
                }
            }

            mGaitScoreTextView.setText(String.valueOf(gaitScore));

            // Total score
            Integer totalScore = balanceScore + gaitScore;

            // Risk bands on the total are 18 or less high, 19 to 23 moderate, and 24 or more low.
            // For example, 12 balance plus 9 gait gives 21, shown as moderate.
            mScoreTextView.setText(String.valueOf(totalScore));

            // Set score level
            if(totalScore <= 18)
                mScoreLevel.setText(mHighRisk);
            else if(totalScore >= 19 && totalScore <= 23)
                mScoreLevel.setText(mModerateRisk);
            else if(totalScore >= 24)
                mScoreLevel.setText(mLowRisk);
        });
    }

    /**
     * Always null; answers live in the child questions and are saved through the adapters'
     * listeners.
     */
    @Override
    public String getAnswer() {
        return null;
    }

    /**
     * Does nothing; stored answers reach the lists through getCustomQuestions in init instead.
     */
    @Override
    public void setAnswer(String answer) {

    }
}
