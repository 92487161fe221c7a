/*
 * Shows the "POC_Synopsis" question set as a list inside custom_component, following the same
 * steps as the PHQ-2 component. init binds the list view and requests the questions by key. Its
 * callback stores them and builds an adapter wired to the base class's save, ICD-10 lookup and
 * subscription listeners. The component keeps no answer: getAnswer returns null and setAnswer does
 * nothing.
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

public class CustomPOCSynopsisComponent extends BaseFormComponent {

    /**
     * The list is found by the phq2_recycler_view id, which custom_component also supplies to the
     * PHQ-2 component.
     */
    @BindView(R2.id.phq2_recycler_view)
    RecyclerView mRecyclerView;
    private List<Question> mQuestions;


    public CustomPOCSynopsisComponent(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View root = super.init(R.layout.custom_component);
        ButterKnife.bind(this, root);

        // Views are bound first because the callback reaches mRecyclerView through initQuestions.
        getCustomQuestions("POC_Synopsis", questions -> {
            mQuestions = questions;
            initQuestions();
        });
        return root;
    }

    private void initQuestions() {
        // Nothing is attached when the list is null or empty.
        if (!Collections.isNullOrEmpty(mQuestions)) {
            FormComponentAdapter adapter = new FormComponentAdapter(getContext());
            adapter.setOnQuestionSavedListener((question, answer) -> {
                if (mOnQuestionSavedListener != null) {
                    mOnQuestionSavedListener.onQuestionSaved(question, answer);
                }
            });
            adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
            adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
            adapter.updateItems(mQuestions, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }
}
