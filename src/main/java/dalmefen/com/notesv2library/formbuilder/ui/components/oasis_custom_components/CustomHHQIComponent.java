/*
 * Shows the acute-care hospitalization question group as a list, plus a total score badge coloured
 * by range. init binds the views, computes the score, then loads the group and gives it to a
 * FormComponentAdapter. setScore fetches the group again through getCustomQuestions and counts
 * answers equal to "true", leaving out the question named by hhqi_question1_name. It runs on init,
 * on setAnswer and after each saved answer, but only when the field has key mappings.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

public class CustomHHQIComponent extends BaseFormComponent {
    @BindView(R.id.hhqi_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.total_score_value) TextView mScoreTextView;
    @BindColor(R.color.dalmefen_mobile_green) int mGreen;
    @BindColor(R.color.orange) int mOrange;
    @BindColor(R.color.red) int mRed;
    @BindDrawable(R.drawable.circular_text_view) Drawable mGreenCircle;
    @BindDrawable(R.drawable.circular_text_view_orange) Drawable mOrangeCircle;
    @BindDrawable(R.drawable.circular_text_view_red) Drawable mRedCircle;
    /**
     * Name of the single question left out of the score count.
     */
    @BindString(R.string.hhqi_question1_name) String mNoProblemsQuestionName;

    private List<Question> mHHQIQuestions;
    /**
     * Key mappings taken from the form field at construction; setScore does nothing while this is
     * null.
     */
    private final List<KeyMappings> mHQQIKeys;

    public CustomHHQIComponent(Context context, FormField formField) {
        super(context, formField);
        mHQQIKeys = formField.getKeyMappings();
    }

    @Override
    public View init(int layoutId){
        View view = super.init(R.layout.custom_hhqi);
        ButterKnife.bind(this, view);

        // Calls setScore so the badge is filled before the question list is set up.
        setAnswer(null);

        getCustomQuestions("AcuteCareHospitalization", questions -> {
            mHHQIQuestions = questions;
            initQuestions();
        });

        return view;
    }

    @Override
    public String getAnswer(){
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer){
        // The argument is not stored, and the call only recomputes the score badge.
        setScore();
    }

    @SuppressLint("DefaultLocale")
    private void setScore(){
        if(mHQQIKeys != null) {
            getCustomQuestions("AcuteCareHospitalization", questions -> {
                int totalScore = 0;
                boolean lookupAnswer;
                for (int i = 0; i < questions.size(); i++) {
                    Question singleQuestion = questions.get(i);
                    String answer = singleQuestion.getAnswer();
                    // Only the exact string "true" counts, so "True" or "yes" add nothing.
                    lookupAnswer = !Strings.isNullOrEmpty(answer) && "true".equals(answer);
                    if (!singleQuestion.getName().equals(mNoProblemsQuestionName)) {
                        totalScore += lookupAnswer ? 1 : 0;
                    }
                }
                mScoreTextView.setText(String.format(Locale.US, "%d", totalScore));
                // Ranges are 0 to 2 green, 3 and 4 orange, 5 to 22 red. For example, four true
                // answers outside the excluded question give 4 and an orange badge. A score above
                // 22 matches no branch and keeps the previous colours.
                if (totalScore <= 2) {
                    mScoreTextView.setBackground(mGreenCircle);
                    mScoreTextView.setTextColor(mGreen);
                } else if (2 < totalScore && totalScore <= 4) {
                    mScoreTextView.setBackground(mOrangeCircle);
                    mScoreTextView.setTextColor(mOrange);
                } else if (4 < totalScore && totalScore <= 22) {
                    mScoreTextView.setBackground(mRedCircle);
                    mScoreTextView.setTextColor(mRed);
                }
            });
        }
    }

    private void initQuestions(){
        if (!Collections.isNullOrEmpty(mHHQIQuestions)){
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null){
                    mOnQuestionSavedListener.onQuestionSaved(question,answer);
                }
                // The score is recomputed after forwarding, so the badge follows each saved
                // answer.
                setScore();
            });
            adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mHHQIQuestions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
