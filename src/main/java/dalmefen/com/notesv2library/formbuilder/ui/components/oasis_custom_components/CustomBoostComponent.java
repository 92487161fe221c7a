/*
 * Lists the BOOST questions in a nested RecyclerView and shows a warning while any of their
 * answers reads as true. init binds the views and loads the "Boost" question set through a
 * callback, and initQuestions builds a FormComponentAdapter for it. Each save in the list is
 * forwarded to the outer mOnQuestionSavedListener, then the question set is fetched again to
 * refresh the warning. The component's own answer is read from and saved to its form field.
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
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Custom class to display instructions for BOOST assessment for Oasis
 */
public class CustomBoostComponent extends BaseFormComponent {
    @BindView(R2.id.boost_recycler_view) RecyclerView mRecyclerView;
    @BindView(R2.id.waning_message) TextView mWarningTextView;

    private List<Question> mBoostQuestions;
    /**
     * Key mappings of the form field; showInstructions only uses them as a null guard.
     */
    private final List<KeyMappings> mBoostKeys;

    /**
     * Custom class to display instructions for BOOST assessment for Oasis
     */
    public CustomBoostComponent(final Context context, final FormField formField) {
        super(context, formField);
        mBoostKeys = formField.getKeyMappings();
    }

    @Override public View init(final int layout) {
        final View view = super.init(R.layout.custom_boost);
        ButterKnife.bind(this, view);

        getCustomQuestions("Boost", questions -> {
            mBoostQuestions = questions;
            initQuestions();
        });

        return view;
    }

    private void initQuestions() {
        // With a null or empty question list, no adapter is set and the warning stays as the
        // layout defines it.
        if (!Collections.isNullOrEmpty(mBoostQuestions)) {
            FormComponentAdapter adpt = new FormComponentAdapter(getContext());

            // Forwards the save first, then re-evaluates the warning from the stored answers.
            adpt.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }

                showInstructions();
            });

            adpt.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            adpt.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adpt.updateItems(mBoostQuestions, null);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adpt);
            // Turning off nested scrolling lets the list scroll with its parent instead of on its
            // own.
            mRecyclerView.setNestedScrollingEnabled(false);

            // Sets the warning for answers already stored when the list is first shown.
            showInstructions();
        }
    }

    /**
     * Makes the warning visible if any of the child components are checked
     */
    private void showInstructions() {
        if (mBoostKeys != null) {
            // Fetches the question set again instead of reading mBoostQuestions.
            getCustomQuestions("Boost", questionList -> {
                boolean isCheckBoxChecked = false;

                // The loop stops at the first answer that reads as true.
                for (int i = 0; i < questionList.size() && !isCheckBoxChecked; i++) {
                    final String answer = questionList.get(i).getAnswer();

                    // Boolean.valueOf ignores case, so "TRUE" counts while "yes" or "1" do not.
                    isCheckBoxChecked = (!Strings.isNullOrEmpty(answer) && Boolean.valueOf(answer));
                }

                mWarningTextView.setVisibility(!isCheckBoxChecked ? GONE : VISIBLE);
            });
        }
    }

    @Override public String getAnswer() {
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(final String answer) {
        saveAnswer(answer);
    }
}
