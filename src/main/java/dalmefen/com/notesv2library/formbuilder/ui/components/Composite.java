/*
 * Shows a form field's child questions in a nested, non-scrolling list built by
 * FormComponentAdapter. The component's listeners and callbacks are passed on to that adapter so
 * the child views can report back. `getAnswer` joins the questions' answers, each followed by a
 * comma, and `setAnswer` ignores its input.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

@SuppressLint("ViewConstructor")
public class Composite extends BaseFormComponent
{

    /**
     * Nested RecyclerView
     */
    @BindView(R2.id.nested_layout) RecyclerView mNestedRecyclerView;

    /**
     * Constructor
     *
     * @param context   context
     * @param formField form field
     */
    public Composite(final Context context, final FormField formField)
    {
        super(context, formField);
    }

    @Override
    public View init(final int layoutId)
    {
        // Always inflates the composite layout, whatever layoutId is passed.
        View view = super.init(R.layout.composite);
        // Binding must happen before initChildren, which uses mNestedRecyclerView.
        ButterKnife.bind(this, view);

        initChildren();

        return view;
    }

    @Override
    public String getAnswer()
    {
        // Answers "a" and "b" give "a,b,", with a trailing comma. No questions, or a null list,
        // gives "".
        StringBuilder result = new StringBuilder();
        if ( Collections.isNullOrEmpty(mFormField.getQuestions()))
            return result.toString();

        for (Question question : mFormField.getQuestions()) {
            result.append(question.getAnswer());
            result.append(",");
        }

        return result.toString();
    }

    @Override
    public void setAnswer(final String answer)
    {

    }

    /**
     * Initializes the children views
     */
    private void initChildren()
    {
        // With no questions the RecyclerView gets no adapter or layout manager.
        if (Collections.isNullOrEmpty(mFormField.getQuestions())) return;

        // Each listener is read from this component's fields now, so listeners set after init do
        // not reach the children.
        FormComponentAdapter adapter = new FormComponentAdapter(getContext(), mFormField);
        adapter.setOnQuestionSavedListener(mOnQuestionSavedListener);
        adapter.setOnOptionSavedListener(mOnOptionSavedListener);
        adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);
        adapter.setOnQuestionSubscriptionCallback(mQuestionSubscriptionCallback);
        adapter.setOnQuestionValidatedListener(mOnQuestionValidatedListener);
        adapter.setOnSwitchSectionListener(mSwitchSectionListener);
        adapter.setSaveChangesListener(mSaveChangesListener);
        adapter.setOnLookupIcd10Listener(mOnLookupIcd10Listener);

        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mNestedRecyclerView.setAdapter(adapter);
        // Turned off so the inner list does not scroll separately from the form that contains it.
        mNestedRecyclerView.setNestedScrollingEnabled(false);
    }

}
