/*
 * Shows the "PHQ-2" question set as a list inside the shared custom_component layout. init binds
 * the list view and requests the questions by that key. Its callback stores them, and
 * initQuestions attaches an adapter that passes saves, ICD-10 lookups and subscription callbacks
 * to the listeners held by the base class. No total is computed. getAnswer returns the form
 * field's stored answer, and setAnswer ignores its input.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentAdapter;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomPHQ2Component extends BaseFormComponent {

    @BindView(R2.id.phq2_recycler_view)
    RecyclerView mRecyclerView;
    private List<Question> mPHQ2Questions;

    public CustomPHQ2Component(Context context) {
        super(context);
    }

    public CustomPHQ2Component(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        // layoutId is ignored in favour of custom_component. The views are bound first because the
        // question callback touches mRecyclerView.
        View root = super.init(R.layout.custom_component);
        ButterKnife.bind(this, root);
        getCustomQuestions("PHQ-2", questions -> {
            mPHQ2Questions = questions;
            initQuestions();
        });
        return root;
    }


    @Override
    public String getAnswer() {
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer) { }

    private void initQuestions() {
        // A null or empty list leaves the list view without an adapter.
        if (!Collections.isNullOrEmpty(mPHQ2Questions)) {
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            // Saves are only passed on; they are dropped while no outer listener is set.
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }
            });
            adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mPHQ2Questions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
