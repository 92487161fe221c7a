/*
 * Shows a nested list of questions inside a RecyclerView. init inflates and binds the layout, then
 * requests the custom questions stored under "M2401_Synopsis". When that callback delivers them,
 * initQuestions builds a FormComponentAdapter. The adapter forwards each nested save to this
 * component's own save listener and passes on the subscription callback.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomM2401SynopsisComponent extends BaseFormComponent {

    @BindView(R.id.phq2_recycler_view)
    RecyclerView mRecyclerView;

    private List<Question> mQuestions;

    public CustomM2401SynopsisComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layout) {
        View component = super.init(R.layout.custom_component);
        ButterKnife.bind(this, component);
        // mQuestions is assigned only inside this callback. Until the callback runs with a
        // non-empty list, the RecyclerView has no adapter.
        getCustomQuestions("M2401_Synopsis", questions -> {
            mQuestions = questions;
            initQuestions();
        });

        return component;
    }

    private void initQuestions() {
        // A null or empty question list leaves the RecyclerView untouched.
        if (!Collections.isNullOrEmpty(mQuestions)) {
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            // mOnQuestionSavedListener is read when a save happens, not when the adapter is built.
            // A listener set later still receives saves, and a null listener drops them.
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if(mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }
            });
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mQuestions, null);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            // With nested scrolling off, the list does not scroll on its own. It moves with
            // whatever scrolling parent holds this component.
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String s) {

    }
}
